/*
 * Shows the detail of one notice. The launching intent supplies either a ready MsgInfo, which is
 * shown directly, or a notice id. With an id, the notice is fetched from the network and its
 * announcement is passed to the view. Analytics calls bracket resume and pause.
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
import com.melreria.wm.mode.bean.MsgInfo;
import com.melreria.wm.mode.bean.NoticeDetailBean;
import com.melreria.wm.ui.vu.NoticeDetailVu;
import com.umeng.analytics.MobclickAgent;

public class NoticeDetailActivity extends BasePresenterActivity<NoticeDetailVu> {
    /**
     * Intent extra keys: callers put the notice id under ID or a parcelable MsgInfo under
     * MSG_INFO.
     */
    public static final String ID = "id";
    public static final String MSG_INFO = "msgInfo";
    private String id;
    private MsgInfo msgInfo;

    @Override
    protected Class<NoticeDetailVu> getVuClass() {
        return NoticeDetailVu.class;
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
    }

    @Override
    protected void beforePause() {
        super.beforePause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void onClick(View v) {
        setEnable(v);
    }

    private void init() {
        if (getIntent() != null) {
            id = getIntent().getStringExtra(ID);
            msgInfo = getIntent().getParcelableExtra(MSG_INFO);
        }

        // A passed MsgInfo wins, so when both extras are present the id is ignored and no request
        // is made. With neither extra, only an error is logged and the view stays empty.
        if (msgInfo != null) {
            vu.setMsgInfo(msgInfo);
        } else if (TextUtils.isEmpty(id)) {
            LogUtils.e("公告id为空，请检查！");
        } else {
            getNoticeDetail();
        }
    }

    private void getNoticeDetail() {
        // Offline, a toast is shown and the detail is never loaded for this screen.
        if (!NetworkUtils.isConnected()) {
            showToast(Helper.getStr(R.string.please_connect_net));
            return;
        }

        NetHelper.getNoticeDetail(id).execute(new BeanCallback<NoticeDetailBean>(NoticeDetailBean.class) {
            @Override
            protected void onSuccess(NoticeDetailBean bean, Response<NoticeDetailBean> response) {
                // The callback can fire after the user has left, so results for a finishing or
                // destroyed activity are discarded.
                if (!isFinishing() && !isDestroyed() && vu != null) {
                    // A missing data block is passed on as null rather than skipped, so the view
                    // receives null when the server returns no data.
                    vu.setData(bean.getData() == null ? null : bean.getData().getAnnoun());
                }
            }

            @Override
            protected void onError(NoticeDetailBean bean, Response<NoticeDetailBean> response) {
                super.onError(bean, response);
                showToast(NetHelper.getMsg(bean));
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }

    @Override
    protected Activity getActivity() {
        return this;
    }
}
