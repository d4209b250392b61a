/*
 * Shows one training course, loaded by the id in the intent as soon as the view binds. It keeps
 * the course's collectionId, taken first from the server detail and then from collectionSuc. The
 * title bar's left button uses it to toggle: add the course to the collection when the id is
 * empty, remove it otherwise.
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
import com.melreria.wm.mode.bean.TrainingCourseDetailBean;
import com.melreria.wm.mode.event.TitleBarClickEvent;
import com.melreria.wm.ui.vu.CourseDetailVu;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.Subscribe;

public class CourseDetailActivity extends BasePresenterActivity<CourseDetailVu> {

    /**
     * Intent extra key for the course id.
     */
    public final static String ID = "id";

    private String id;
    /**
     * Empty or null means the course is not in the collection; otherwise it is the id needed to
     * remove it.
     */
    private String collectionId;

    @Override
    protected Class<CourseDetailVu> getVuClass() {
        return CourseDetailVu.class;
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
        switch (v.getId()) {

        }
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    private void init() {
        if (getIntent() != null) {
            id = getIntent().getStringExtra(ID);
        }
        // Only logs the missing id; the detail request is still sent, with the empty id.
        if (TextUtils.isEmpty(id)) {
            LogUtils.e("培训课程id为空，请检查！");
        }
        getCourseDetail();
    }

    private void collection() {
        if (TextUtils.isEmpty(collectionId)) { // 点击撤销 为空未选中状态,就收藏，否则取消收藏
            // An empty third argument is passed along with the course type and id.
            addCollection(CollectionType.T_TRAIN_CENTER, id, "");
        } else {
            delCollection(collectionId);
        }
    }

    /**
     * Stores the returned id and marks the view as collected only when that id is non-empty.
     */
    @Override
    protected void collectionSuc(String collectionId) {
        super.collectionSuc(collectionId);
        this.collectionId = collectionId;
        if (vu != null) vu.setCollection(!TextUtils.isEmpty(collectionId));
    }

    private void getCourseDetail() {
        if (!NetworkUtils.isConnected()) {
            showToast(Helper.getStr(R.string.please_connect_net));
            return;
        }
        NetHelper.getCourseDetail(id).execute(new BeanCallback<TrainingCourseDetailBean>
                (TrainingCourseDetailBean.class) {
            @Override
            protected void onSuccess(TrainingCourseDetailBean bean, Response<TrainingCourseDetailBean> response) {
                if (isFinishing() || isDestroyed() || vu == null) {
                    return;
                }
                // A missing data block counts as not collected, so the next tap adds the course.
                collectionId = bean.getData() != null ? bean.getData().getCollectionId() : "";
                vu.setData(bean.getData());
            }

            @Override
            protected void onError(TrainingCourseDetailBean bean, Response<TrainingCourseDetailBean> response) {
                super.onError(bean, response);
                showToast(NetHelper.getMsg(bean));
            }
        });
    }

    @Subscribe
    public void titleBarClick(TitleBarClickEvent event) {
        if (event == null || vu == null) {
            return;
        }
        if (event.getId() == R.id.operateLeft) {
            collection();
        } else if (event.getId() == R.id.operateRight) {

        }
    }
}
