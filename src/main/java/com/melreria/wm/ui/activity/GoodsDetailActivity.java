/*
 * Goods detail screen built on AddGoodsActivity's template hooks (setType, addContentView,
 * getData, refreshUI). It loads the goods detail and the price description as two independent
 * requests. The detail response fills the merchant contact and location fields, the current and
 * recommended goods, and the collection id. It then passes the combined goods list to the
 * inherited handleGoodsList. Calling the merchant goes through MPermissions: onClick requests
 * CALL_PHONE, and the grant callback places the call.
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
import com.lzy.okgo.model.Response;
import com.melreria.wm.R;
import com.melreria.wm.common.net.BeanCallback;
import com.melreria.wm.common.net.NetHelper;
import com.melreria.wm.common.utils.Helper;
import com.melreria.wm.common.utils.NavigationUtil;
import com.melreria.wm.mode.bean.CollectionType;
import com.melreria.wm.mode.bean.GoodsDetailBean;
import com.melreria.wm.mode.bean.GoodsInfo;
import com.melreria.wm.mode.bean.PriceDescBean;
import com.melreria.wm.mode.event.OpBarClickEvent;
import com.melreria.wm.mode.event.TitleBarClickEvent;
import com.melreria.wm.ui.vu.GoodsDetailVu;
import com.umeng.analytics.MobclickAgent;
import com.zhy.m.permission.MPermissions;
import com.zhy.m.permission.PermissionDenied;
import com.zhy.m.permission.PermissionGrant;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class GoodsDetailActivity extends AddGoodsActivity {
    /**
     * Own view instance, built by hand in initGoodsDetailVu rather than supplied by the generic
     * base class.
     */
    private GoodsDetailVu vu;

    public final static String GOODS_ID = "goodsId";
    public static final int REQUEST_CODE_P_CALL_PHONE = 111;

    private String goodsId;
    private String linkPhone;
    /**
     * lng, lat and targetAddress come from the merchant block of the detail response and stay at
     * their defaults until it loads.
     */
    private double lng;
    private double lat;
    private String targetAddress;
    private String collectionId;

    private GoodsInfo curGoodsInfo;
    private List<GoodsInfo> recommendGoodsList;
    /**
     * Reused buffer for the current goods followed by its recommendations, rebuilt by
     * initGoodsList.
     */
    List<GoodsInfo> goodsInfoList = new ArrayList<>();

    @Override
    protected void onBindVu() {
        // Builds the view before super.onBindVu, because the overridden hooks dereference vu and
        // the base bind step may call them.
        initGoodsDetailVu();
        super.onBindVu();
        init();
    }

    @Override
    protected void afterResume() {
        super.afterResume();
        MobclickAgent.onResume(this);
        vu.startTurning();
    }

    @Override
    protected void beforePause() {
        super.beforePause();
        MobclickAgent.onPause(this);
        vu.stopTurning();
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Lets MPermissions dispatch the result through the generated proxy to the annotated grant
        // or deny method.
        MPermissions.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @PermissionGrant(REQUEST_CODE_P_CALL_PHONE)
    public void requestCallPhoneSuccess() {
        linkBusiness();
    }

    @PermissionDenied(REQUEST_CODE_P_CALL_PHONE)
    public void requestCallPhoneFailed() {
        showPermissionDialog(getResources().getString(R.string.p_call));
    }

    @Override
    public void onClick(View view) {
        setEnable(view);

        switch (view.getId()) {
            case R.id.linkBusiness:
                // The call itself is placed only from requestCallPhoneSuccess once the permission
                // is granted.
                MPermissions.requestPermissions(this, REQUEST_CODE_P_CALL_PHONE, "android.permission.CALL_PHONE");
                break;
            case R.id.business:

                // Opens only when a map app is available and the merchant details have loaded,
                // otherwise the tap does nothing.
                if (NavigationUtil.hasMap() && !TextUtils.isEmpty(targetAddress)) {
                    showSelectNavigationDialog(lat, lng, targetAddress);
                }
                break;
        }
    }


    private void initGoodsDetailVu() {
        vu = new GoodsDetailVu();
        vu.inflateLayout(getLayoutInflater(), null);
        vu.init(this);
        vu.registerClickListener(this);
    }

    private void init() {
        if (getIntent() != null) {
            goodsId = getIntent().getStringExtra(GOODS_ID);
        }

        // Unlike the forum screen, a missing id is only logged and setup goes on.
        if (TextUtils.isEmpty(goodsId)) {
            LogUtils.e("\u5546\u54c1id\u4e3a\u7a7a\uff0c\u8bf7\u68c0\u67e5\uff01");
        }
    }

    @Override
    protected void setType() {
        // Type 1 selects this screen's behaviour in the AddGoodsActivity base.
        setType(1);
    }

    @Override
    protected void addContentView() {
        addContentView(vu.getView());
    }

    @Override
    protected void getData() {
        // Two separate requests; either can succeed without the other.
        getGoodsDetail();
        getPriceDesc();
    }

    @Override
    protected void refreshUI() {

        // Both fields are null until the detail request succeeds, so this can run before data
        // arrives without failing.
        if (curGoodsInfo != null) {
            vu.setBuyGoodsNum(curGoodsInfo.getNum());
        }

        if (recommendGoodsList != null) {
            vu.setRecommendGoods(recommendGoodsList);
        }
    }

    @SuppressLint("MissingPermission")
    private void linkBusiness() {
        // An empty phone, for example before the detail loads or when there is no merchant block,
        // means no call is made.
        if (TextUtils.isEmpty(linkPhone)) {
            return;
        }

        // ACTION_CALL dials at once and needs CALL_PHONE, which is why this runs only after the
        // permission is granted.
        Intent intent = new Intent(Intent.ACTION_CALL);
        Uri data = Uri.parse("tel:" + linkPhone);
        intent.setData(data);
        startActivity(intent);
    }

    /**
     * Clears the list before refilling it, so repeated detail loads do not duplicate entries. For
     * example, the current goods plus 3 recommendations gives 4 entries, with the current goods
     * first.
     */
    private void initGoodsList() {
        if (goodsInfoList == null) {
            goodsInfoList = new ArrayList<>();
        } else {
            goodsInfoList.clear();
        }

        if (curGoodsInfo != null) {
            goodsInfoList.add(curGoodsInfo);
        }

        if (recommendGoodsList != null && !recommendGoodsList.isEmpty()) {
            goodsInfoList.addAll(recommendGoodsList);
        }
    }

    private void collection() {
        if (TextUtils.isEmpty(collectionId)) {
            // shopId is inherited from the base class and sent along with the goods id.
            addCollection(CollectionType.T_GOODS, goodsId, shopId);
        } else {
            delCollection(collectionId);
        }
    }

    @Override
    protected void collectionSuc(String collectionId) {
        super.collectionSuc(collectionId);
        this.collectionId = collectionId;

        if (vu != null) {
            vu.setCollection(!TextUtils.isEmpty(collectionId));
        }
    }


    private void getGoodsDetail() {
        if (!NetworkUtils.isConnected()) {
            showToast(Helper.getStr(R.string.please_connect_net));
            return;
        }

        NetHelper.getGoodsDetail(shopId, goodsId).execute(new BeanCallback<GoodsDetailBean>(GoodsDetailBean.class) {
            @Override
            protected void onSuccess(GoodsDetailBean bean, Response<GoodsDetailBean> response) {
                // A response without data is dropped whole, so earlier values stay in place.
                if (isFinishing() || isDestroyed() || vu == null || bean.getData() == null) {
                    return;
                }

                // Merchant fields are updated only when the block is present; otherwise the
                // previous contact and location values remain.
                if (bean.getData().getSuper_Merchant() != null) {
                    linkPhone = bean.getData().getSuper_Merchant().getTelephone();
                    lat = bean.getData().getSuper_Merchant().getLat();
                    lng = bean.getData().getSuper_Merchant().getLng();
                    targetAddress = bean.getData().getSuper_Merchant().getAddress();
                }

                // Assigned before initGoodsList, which reads these two fields to build the
                // combined list.
                curGoodsInfo = bean.getData().getShop_Goods();
                recommendGoodsList = bean.getData().getDpList();
                collectionId = bean.getData().getCollectionId();

                vu.setGoodsDetail(bean.getData());

                initGoodsList();
                // true is passed along with the combined list to the inherited handler.
                handleGoodsList(true, goodsInfoList);
            }

            @Override
            protected void onError(GoodsDetailBean bean, Response<GoodsDetailBean> response) {
                super.onError(bean, response);
                showToast(NetHelper.getMsg(bean));
            }
        });
    }

    private void getPriceDesc() {
        if (!NetworkUtils.isConnected()) {
            showToast(Helper.getStr(R.string.please_connect_net));
            return;
        }

        NetHelper.getPriceDesc().execute(new BeanCallback<PriceDescBean>(PriceDescBean.class) {
            @Override
            protected void onSuccess(PriceDescBean bean, Response<PriceDescBean> response) {
                if (isFinishing() || isDestroyed() || vu == null) {
                    return;
                }

                // A missing data block passes null to the view; there is no error handler, so
                // failures show no toast.
                vu.setPriceDesc(bean.getData() == null ? null : bean.getData().getPriceExplain());

            }
        });
    }



    @Subscribe
    public void titleBarClick(TitleBarClickEvent bean) {
        if (bean != null && vu != null) {
            if (bean.getId() == R.id.operateLeft) {
                collection();
            }
        }
    }

    /**
     * The operation bar's collection button toggles the collection the same way as the title bar's
     * left button.
     */
    @Subscribe
    public void opBarClick(OpBarClickEvent bean) {
        if (bean != null && vu != null) {
            if (bean.getId() == R.id.collection) {
                collection();
            }
        }
    }

    @Override
    protected Activity getActivity() {
        return this;
    }
}
