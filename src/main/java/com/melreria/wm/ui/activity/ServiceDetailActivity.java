/*
 * Shows one service's details and its paged comments, and lets the user call the provider and add
 * or remove the service from favourites. The service id comes from the launching Intent. A
 * pull-to-refresh reloads the detail and comment page 1, while load-more appends the next comment
 * page. A call event stores the number and requests CALL_PHONE, whose result comes back through
 * MPermissions. collectionId is the shared favourite state: it is set from the detail response and
 * from collectionSuc, and it decides whether collection() adds or deletes.
 */
package com.melreria.wm.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lzy.okgo.model.Response;
import com.melreria.wm.R;
import com.melreria.wm.common.net.BeanCallback;
import com.melreria.wm.common.net.NetHelper;
import com.melreria.wm.common.utils.Helper;
import com.melreria.wm.mode.bean.CollectionType;
import com.melreria.wm.mode.bean.CommentInfo;
import com.melreria.wm.mode.bean.CommentListBean;
import com.melreria.wm.mode.bean.ServiceDetailBean;
import com.melreria.wm.mode.bean.ServiceInfo;
import com.melreria.wm.mode.event.CallPhoneEvent;
import com.melreria.wm.mode.event.OpBarClickEvent;
import com.melreria.wm.mode.event.TitleBarClickEvent;
import com.melreria.wm.ui.vu.ServiceDetailVu;
import com.umeng.analytics.MobclickAgent;
import com.zhy.m.permission.MPermissions;
import com.zhy.m.permission.PermissionDenied;
import com.zhy.m.permission.PermissionGrant;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class ServiceDetailActivity extends AddGoodsActivity {
    public static final String ID = "id";
    /**
     * Request code shared with the permission proxy, which switches on it to pick the grant or
     * deny callback.
     */
    public static final int REQUEST_CODE_P_CALL_PHONE = 111;
    private ServiceDetailVu vu;
    /**
     * Next comment page to fetch; refreshData resets it to 1, and it advances only when a page
     * returns items.
     */
    private int curPage = 1;
    /**
     * collectionId is empty or null while the service is not a favourite; linkPhone holds the
     * number from the last call event until permission is granted.
     */
    private String id, linkPhone, collectionId;
    private List<CommentInfo> dataList;
    private ServiceInfo serviceInfo;

    @Override
    protected void onBindVu() {
        // vu is built before super.onBindVu() because addContentView and refreshUI dereference it;
        // the id is read from the Intent only afterwards.
        initServiceDetailVu();
        super.onBindVu();
        init();
    }

    @Override
    protected void afterResume() {
        super.afterResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void beforePause() {
        super.beforePause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroyVu() {
        super.onDestroyVu();
        vu.hideSelectNavigationDialog();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // MPermissions matches the request code and, through the permission proxy, calls the
        // annotated grant or deny method below.
        MPermissions.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @PermissionGrant(REQUEST_CODE_P_CALL_PHONE)
    public void requestCallPhoneSuccess() {
        // Grant path of the CALL_PHONE request made in callPhone; it dials the number stored
        // there.
        linkBusiness();
    }

    @PermissionDenied(REQUEST_CODE_P_CALL_PHONE)
    public void requestCallPhoneFailed() {
        // Deny path: shows the permission dialog with the call-permission message.
        showPermissionDialog(getResources().getString(R.string.p_call));
    }

    @Override
    public void onClick(View v) {
        setEnable(v);
    }

    private void initServiceDetailVu() {
        vu = new ServiceDetailVu();
        vu.inflateLayout(getLayoutInflater(), null);
        vu.init(this);
        registerListener();
    }

    private void init() {
        if (getIntent() != null) {
            id = getIntent().getStringExtra(ID);
        }
        if (TextUtils.isEmpty(id)) LogUtils.e("服务id为空，请检查！");
    }

    private void registerListener() {
        vu.registerClickListener(this);
        vu.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Refresh resets the view's adapter, then reloads both the detail and comment page
                // 1 through getData.
                vu.addAdapter();
                getData();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                getComments(false);
            }
        });
    }

    @Override
    protected void setType() {
        setType(2);
    }

    @Override
    protected void addContentView() {
        addContentView(vu.getView());
    }

    @Override
    protected void getData() {
        getServiceDetail();
        refreshData();
    }

    @Override
    protected void refreshUI() {
        vu.setServiceInfo(serviceInfo);
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @SuppressLint("MissingPermission")
    private void linkBusiness() {
        // ACTION_CALL places the call directly and needs CALL_PHONE; this method is reached only
        // from the grant path. An empty number does nothing.
        if (TextUtils.isEmpty(linkPhone)) return;
        Intent intent = new Intent(Intent.ACTION_CALL);
        Uri data = Uri.parse("tel:" + linkPhone);
        intent.setData(data);
        startActivity(intent);
    }

    private void collection() {
        // Toggles the favourite: with no collectionId it adds this service, otherwise it deletes
        // the stored favourite.
        if (TextUtils.isEmpty(collectionId)) addCollection(CollectionType.T_SERVICE, id, shopId);
        else delCollection(collectionId);
    }

    @Override
    protected void collectionSuc(String collectionId) {
        super.collectionSuc(collectionId);
        this.collectionId = collectionId;
        // The favourite icon is shown as set exactly when the new id is non-empty.
        if (vu != null) vu.setCollection(!TextUtils.isEmpty(collectionId));
    }

    private void getServiceDetail() {
        if (!NetworkUtils.isConnected()) {
            showToast(Helper.getStr(R.string.please_connect_net));
            return;
        }
        NetHelper.getServicesDetail(id).execute(new BeanCallback<ServiceDetailBean>(ServiceDetailBean.class) {
            @Override
            protected void onSuccess(ServiceDetailBean data, Response<ServiceDetailBean> response) {
                if (isFinishing() || isDestroyed() || vu == null || data.getData() == null) return;
                serviceInfo = data.getData();
                collectionId = serviceInfo.getCollectionId();
                List<ServiceInfo> list = new ArrayList<>();
                list.add(serviceInfo);
                // The single service is wrapped in a one-item list for handleGoodsList, with the
                // refresh flag set to true.
                handleGoodsList(true, list);
                vu.setData(fm, serviceInfo);
            }

            @Override
            protected void onError(ServiceDetailBean data, Response<ServiceDetailBean> response) {
                super.onError(data, response);
                showToast(NetHelper.getMsg(data));
            }
        });
    }

    private void refreshData() {
        // Restarts paging with page 1 and an emptied list, so refreshed comments replace the old
        // ones rather than being appended.
        curPage = 1;
        if (dataList != null) dataList.clear();
        else dataList = new ArrayList<>();
        getComments(true);
    }

    private void getComments(boolean isRefresh) {
        if (!NetworkUtils.isConnected()) {
            showToast(Helper.getStr(R.string.please_connect_net));
            vu.finishRefreshAndLoad(isRefresh);
            return;
        }
        NetHelper.getCommentList(2, id, curPage).execute(new BeanCallback<CommentListBean>(CommentListBean.class) {
            @Override
            protected void onSuccess(CommentListBean data, Response<CommentListBean> response) {
                if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed() || vu == null)
                    return;
                if (dataList == null) dataList = new ArrayList<>();
                if (data.getData() != null && !data.getData().isEmpty()) {
                    // curPage advances only for a non-empty page. For example, page 1 with 10
                    // comments sets curPage to 2; an empty page 2 leaves it at 2 and, on
                    // load-more, shows the no-more-data toast.
                    curPage++;
                    dataList.addAll(data.getData());
                } else if (!isRefresh) showToast(Helper.getStr(R.string.no_more_data));
                vu.setComments(dataList);
            }

            @Override
            protected void onError(CommentListBean data, Response<CommentListBean> response) {
                super.onError(data, response);
                showToast(NetHelper.getMsg(data));
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // onFinish runs after success or error, so the refresh or load indicator is closed
                // on either outcome.
                if (vu != null) vu.finishRefreshAndLoad(isRefresh);
            }
        });
    }

    @Subscribe
    public void callPhone(CallPhoneEvent event) {
        if (event == null || TextUtils.isEmpty(event.getTelPhone()) || vu == null) return;
        // The number must be stored before the request, because the grant callback reads it from
        // linkPhone.
        linkPhone = event.getTelPhone();
        MPermissions.requestPermissions(this, REQUEST_CODE_P_CALL_PHONE, android.Manifest.permission.CALL_PHONE);
    }

    @Subscribe
    public void titleBarClick(TitleBarClickEvent event) {
        if (event == null || vu == null) return;
        // The title bar's left button and the operation bar's collection button both toggle the
        // favourite; other ids are ignored.
        switch (event.getId()) {
            case R.id.operateLeft:
                collection();
                break;
        }
    }

    @Subscribe
    public void opBarClick(OpBarClickEvent event) {
        if (event == null || vu == null) return;
        switch (event.getId()) {
            case R.id.collection:
                collection();
                break;
        }
    }
}
