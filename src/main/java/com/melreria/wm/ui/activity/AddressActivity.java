/*
 * Shows the user's address list, reloading it on each resume and on pull-to-refresh. Bus events
 * drive the actions. The title-bar button opens EditAddressActivity in add mode. Tapping an
 * address either returns it to the caller or makes it the default. Setting a default or deleting
 * calls the server and then reloads the list. The bus is registered at bind and unregistered at
 * destroy, so events are handled while paused as well.
 */
package com.melreria.wm.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.NetworkUtils;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lzy.okgo.model.Response;
import com.melreria.wm.R;
import com.melreria.wm.base.BasePresenterActivity;
import com.melreria.wm.common.net.BeanCallback;
import com.melreria.wm.common.net.NetHelper;
import com.melreria.wm.common.utils.Helper;
import com.melreria.wm.mode.bean.AddressInfo;
import com.melreria.wm.mode.bean.AddressListBean;
import com.melreria.wm.mode.bean.BaseBean;
import com.melreria.wm.mode.event.AddressClickEvent;
import com.melreria.wm.mode.event.DelAddressEvent;
import com.melreria.wm.mode.event.SetDefAddressEvent;
import com.melreria.wm.mode.event.TitleBarClickEvent;
import com.melreria.wm.ui.vu.AddressVu;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * @描述： 地址列表
 */
public class AddressActivity extends BasePresenterActivity<AddressVu> {
    /**
     * Intent extra for the mode; T_SELECT makes a tap return the address, and T_NORMAL is used
     * when the extra is absent.
     */
    public static final String TYPE = "type";
    public static final int T_NORMAL = 0;
    public static final int T_SELECT = 1;

    /**
     * Result extra carrying the chosen AddressInfo with RESULT_OK.
     */
    public static final String ADDRESS_INFO = "addressInfo";

    private int type;

    /**
     * Last list from the server, replaced whole on each load; tap indexes are checked against it,
     * and it is null until the first success.
     */
    private List<AddressInfo> addressInfoList;

    @Override
    protected Class<AddressVu> getVuClass() {
        return AddressVu.class;
    }

    @Override
    protected void onBindVu() {
        super.onBindVu();
        init();
    }

    @Override
    protected void afterResume() {
        super.afterResume();
        MobclickAgent.onResume(this);
        // Reloading on each resume shows addresses added or edited in EditAddressActivity on
        // return.
        getAddressList();
    }

    @Override
    protected void beforePause() {
        super.beforePause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroyVu() {
        super.onDestroyVu();
        // Matches the register in registerListener, made once at bind.
        bus.unregister(this);
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    public void onClick(View v) {
    }

    private void init() {
        if (getIntent() != null) {
            type = getIntent().getIntExtra(TYPE, T_NORMAL);
        }
        registerListener();
    }

    private void registerListener(){
        bus.register(this);
        vu.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                getAddressList();
            }
        });
    }

    private void getAddressList(){
        if (!NetworkUtils.isConnected()) {
            showToast(Helper.getStr(R.string.please_connect_net));
            // Offline, the refresh indicator is still stopped so the pull does not spin forever.
            vu.finishRefreshAndLoad(true);
            return;
        }
        NetHelper.getMyAddressList().execute(new BeanCallback<AddressListBean>(AddressListBean.class) {
            @Override
            protected void onSuccess(AddressListBean result, Response<AddressListBean> response) {
                if (isFinishing() || isDestroyed() || vu == null)
                    return;
                addressInfoList = result.getData();
                vu.setData(addressInfoList);
            }

            @Override
            protected void onError(AddressListBean result, Response<AddressListBean> response) {
                super.onError(result, response);
                showToast(NetHelper.getMsg(result));
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (vu != null) {
                    vu.finishRefreshAndLoad(true);
                }
            }
        });
    }

    private void setDefAddress(String addressId){
        if (!NetworkUtils.isConnected()) {
            showToast(Helper.getStr(R.string.please_connect_net));
            vu.finishRefreshAndLoad(true);
            return;
        }
        showLoadingDialog();
        NetHelper.setDefAddress(addressId).execute(new BeanCallback<BaseBean>(BaseBean.class) {
            // The list is reloaded so the new default shows; that reload stops its own refresh.
            @Override
            protected void onSuccess(BaseBean result, Response<BaseBean> response) {
                showToast(Helper.getStr(R.string.set_default_address_suc));
                getAddressList();
            }

            @Override
            protected void onError(BaseBean result, Response<BaseBean> response) {
                super.onError(result, response);
                showToast(NetHelper.getMsg(result));
            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideLoadingDialog();
                if (vu != null) {
                    vu.finishRefreshAndLoad(true);
                }
            }
        });
    }

    private void delAddress(String addressId){
        if (!NetworkUtils.isConnected()) {
            showToast(Helper.getStr(R.string.please_connect_net));
            vu.finishRefreshAndLoad(true);
            return;
        }
        showLoadingDialog();
        NetHelper.delAddress(addressId).execute(new BeanCallback<BaseBean>(BaseBean.class) {
            @Override
            protected void onSuccess(BaseBean result, Response<BaseBean> response) {
                // The list is reloaded so the removed address disappears.
                showToast(Helper.getStr(R.string.del_address_suc));
                getAddressList();
            }

            @Override
            protected void onError(BaseBean result, Response<BaseBean> response) {
                super.onError(result, response);
                showToast(NetHelper.getMsg(result));
            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideLoadingDialog();
                if (vu != null) {
                    vu.finishRefreshAndLoad(true);
                }
            }
        });
    }

    @Subscribe
    public void operateClick(TitleBarClickEvent event){
        // Only the title-bar button with id operate opens the editor; other title-bar clicks are
        // ignored.
        if (event != null && event.getId() == R.id.operate) {
            Intent intent = new Intent(this, EditAddressActivity.class);
            intent.putExtra("type", EditAddressActivity.T_ADD);
            startActivity(intent);
        }
    }

    @Subscribe
    public void addressClick(AddressClickEvent event){
        // Only in select mode, and only for an index inside the loaded list, is the chosen address
        // returned; otherwise it becomes the default. Out-of-range clicks are ignored.
        if (event != null && vu != null && addressInfoList != null
            && event.getIndex() >= 0 && event.getIndex() < addressInfoList.size()) {
            if (type != T_SELECT) {
                // Out of select mode, a tap makes the address the default one.
                bus.post(new SetDefAddressEvent(addressInfoList.get(event.getIndex()).getId()));
                return;
            }
            Intent intent = new Intent();
            intent.putExtra(ADDRESS_INFO, addressInfoList.get(event.getIndex()));
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Subscribe
    public void setDefAddress(SetDefAddressEvent event){
        // Empty ids and events after the view is gone are dropped.
        if (event != null && !TextUtils.isEmpty(event.getAddressId()) && vu != null) {
            setDefAddress(event.getAddressId());
        }
    }

    @Subscribe
    public void delAddress(DelAddressEvent event){
        // Same guard as for setting a default, applied before the delete request.
        if (event != null && !TextUtils.isEmpty(event.getAddressId()) && vu != null) {
            delAddress(event.getAddressId());
        }
    }
}
