/*
 * Shows one expert lecture and lets the user collect or uncollect it. init reads the id extra and
 * requests the detail once. The reply stores the server's collectionId and gives the view the
 * collected flag plus the lecture data. While resumed, the screen listens on the event bus for
 * title bar clicks. operateLeft adds the lecture to collections when collectionId is empty or
 * deletes it otherwise, and collectionSuc stores the id reported back and updates the icon.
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
import com.melreria.wm.mode.bean.HealthyDetailBean;
import com.melreria.wm.mode.event.TitleBarClickEvent;
import com.melreria.wm.ui.vu.ExpertLectureDetailVu;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.Subscribe;

/**
 * 功能描述：专家讲学内容详情
 */
public class ExpertLectureDetailActivity extends BasePresenterActivity<ExpertLectureDetailVu> {
    public static final String ID= "id";
    private String id;
    /**
     * Empty or null means not collected, which decides whether the toggle adds or deletes.
     */
    private String collectionId;

    @Override
    protected Class<ExpertLectureDetailVu> getVuClass() {
        return ExpertLectureDetailVu.class;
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
        // Paired with unregister in beforePause, so events arrive only while the screen is in
        // front.
        bus.register(this);
    }

    @Override
    protected void beforePause() {
        super.beforePause();
        MobclickAgent.onPause(this);
        bus.unregister(this);
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    public void onClick(View v) {
        setEnable(v);
    }

    @Override
    protected void collectionSuc(String collectionId) {
        super.collectionSuc(collectionId);
        this.collectionId = collectionId;
        if (vu ==null) {
            return;
        }

        vu.setCollection(!TextUtils.isEmpty(collectionId));
    }

    private void init() {
        if (getIntent() != null) {
            id = getIntent().getStringExtra(ID);
        }

        // A missing id logs an error and skips the request, leaving the view without data.
        if (TextUtils.isEmpty(id)) {
            LogUtils.e("讲座id为空，请检查！");
            return;
        }

        getDetailData();
    }

    private void collection() {
        // With no stored collection it adds by lecture id; otherwise it deletes by the stored
        // collection id.
        if (TextUtils.isEmpty(collectionId)) {
            addCollection(CollectionType.T_EXPERT_LECTURE, id, "");
        } else {
            delCollection(collectionId);
        }
    }

    /**
     * 健康数据详情
     */
    private void getDetailData() {
        if (!NetworkUtils.isConnected()) {
            showToast(Helper.getStr(R.string.please_connect_net));
            // Offline only a toast is shown; the detail is requested only from init.
            return;
        }

        NetHelper.getHealthyDetail(id).execute(new BeanCallback<HealthyDetailBean>(HealthyDetailBean.class) {

            @Override
            protected void onSuccess(HealthyDetailBean bean, Response<HealthyDetailBean> response) {
                if (!isFinishing() && !isDestroyed() && vu != null) {
                    // A null data block clears collectionId and passes false with a null lecture
                    // to the view.
                    collectionId = bean.getData() != null?bean.getData().getCollectionId():"";
                    vu.setData(!TextUtils.isEmpty(collectionId), bean.getData() != null?bean.getData().getHealth():null);
                }
            }

            @Override
            protected void onError(HealthyDetailBean bean, Response<HealthyDetailBean> response) {
                super.onError(bean, response);
                showToast(NetHelper.getMsg(bean));
            }
        });
    }

    // region EventBus

    @Subscribe
    public void titleBarClick(TitleBarClickEvent event) {
        if (event == null || vu == null) {
            return;
        }

        // Only operateLeft triggers the collect toggle; other title bar ids are ignored.
        if (event.getId() == R.id.operateLeft) {
            collection();
        }
    }
    // endregion

}
