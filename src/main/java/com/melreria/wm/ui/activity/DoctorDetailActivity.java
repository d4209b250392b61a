/*
 * Loads one family doctor's detail, using the id in the intent, and lets the user toggle whether
 * that doctor is in their collections. The detail response sets both the displayed info and
 * collectionId, and an empty id stands for "not collected". A title-bar click on the left operate
 * button, received only while resumed, flips the state through the parent's add or delete
 * collection calls. collectionSuc then stores the new id and updates the view.
 */
package com.melreria.wm.ui.activity;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.lzy.okgo.model.Response;
import com.melreria.wm.R;
import com.melreria.wm.base.BasePresenterActivity;
import com.melreria.wm.common.net.BeanCallback;
import com.melreria.wm.common.net.NetHelper;
import com.melreria.wm.common.utils.Helper;
import com.melreria.wm.mode.bean.CollectionType;
import com.melreria.wm.mode.bean.FamilyDoctorDetailBean;
import com.melreria.wm.mode.event.TitleBarClickEvent;
import com.melreria.wm.ui.vu.DoctorDetailVu;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.Subscribe;

public class DoctorDetailActivity extends BasePresenterActivity<DoctorDetailVu> {

    public static final String ID = "id";

    private String id;
    /**
     * Server id of this doctor's collection entry; empty or null means not collected, and
     * collection() uses it to choose between adding and deleting.
     */
    private String collectionId;

    @Override
    protected Class<DoctorDetailVu> getVuClass() {
        return DoctorDetailVu.class;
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
        bus.register(this);
    }

    @Override
    protected void beforePause() {
        super.beforePause();
        MobclickAgent.onPause(this);
        bus.unregister(this);
    }

    @Override
    protected void onDestroyVu() {
        super.onDestroyVu();
    }

    @Override
    public void onClick(View v) {
        setEnable(v);
    }

    private void init() {
        if (getIntent() != null) {
            id = getIntent().getStringExtra(ID);
        }
        // With no doctor id the detail request is skipped and the page stays empty.
        if (TextUtils.isEmpty(id)) {
            LogUtils.e("医生id为空，请检查！");
            return;
        }
        getDoctorDetail();
    }

    // 未收藏时添加收藏，已收藏时取消收藏
    private void collection() {
        if (TextUtils.isEmpty(collectionId)) {
            // Adds the doctor under the family-doctor collection type, keyed by the doctor id.
            addCollection(CollectionType.T_FAMILY_DOCTOR, id, "");
        } else {
            delCollection(collectionId);
        }
    }

    @Override
    protected void collectionSuc(String collectionId) {
        super.collectionSuc(collectionId);
        // Keeping the returned id here makes the next toggle delete instead of add; an empty id
        // switches the view back to the not-collected state.
        this.collectionId = collectionId;
        if (vu != null) {
            vu.setCollection(!TextUtils.isEmpty(collectionId));
        }
    }

    private void getDoctorDetail() {
        if (!NetworkUtils.isConnected()) {
            showToast(Helper.getStr(R.string.please_connect_net));
            return;
        }

        // Paired with hideLoadingDialog in onFinish, which runs after success or error.
        showLoadingDialog();
        NetHelper.getFamilyDoctorDetail(id)
                .execute(new BeanCallback<FamilyDoctorDetailBean>(FamilyDoctorDetailBean.class) {
                    @Override
                    protected void onSuccess(FamilyDoctorDetailBean result, Response<FamilyDoctorDetailBean> response) {
                        if (!isFinishing() && !isDestroyed() && vu != null) {
                            // A missing data block yields an empty id, so the doctor shows as not
                            // collected and the view receives a null doctor.
                            collectionId = result.getData() != null ? result.getData().getCollectionId() : "";
                            vu.setInfo(!TextUtils.isEmpty(collectionId), result.getData() != null ? result.getData().getFamily_Doctor() : null);
                        }
                    }

                    @Override
                    protected void onError(FamilyDoctorDetailBean result, Response<FamilyDoctorDetailBean> response) {
                        super.onError(result, response);
                        showToast(NetHelper.getMsg(result));
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        hideLoadingDialog();
                    }
                });
    }

    @Subscribe
    public void titleBarClick(TitleBarClickEvent event) {
        if (event != null) {
            if (vu != null) {
                // Other title-bar buttons are ignored; events arrive only between afterResume and
                // beforePause.
                if (event.getId() == R.id.operateLeft) {
                    collection();
                }
            }
        }
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

}
