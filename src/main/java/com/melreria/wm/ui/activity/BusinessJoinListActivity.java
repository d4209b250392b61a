/*
 * Lists join applications and opens BusinessJoinActivity from the title bar's operate button. The
 * list loads on every resume and on pull-to-refresh, both through getBusinessJoinList, so an
 * application submitted on the join screen appears on return. The event bus subscription lasts
 * only from resume to pause, so title bar clicks are handled only while this screen is in front.
 */
package com.melreria.wm.ui.activity;

import android.app.Activity;
import android.content.Intent;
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
import com.melreria.wm.mode.bean.BusinessJoinListBean;
import com.melreria.wm.mode.event.TitleBarClickEvent;
import com.melreria.wm.ui.vu.BusinessJoinListVu;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.Subscribe;

/**
 * 商家申请入住列表界面
 */
public class BusinessJoinListActivity extends BasePresenterActivity<BusinessJoinListVu> {

    @Override
    protected Class<BusinessJoinListVu> getVuClass() {
        return BusinessJoinListVu.class;
    }

    @Override
    protected void onBindVu() {
        super.onBindVu();
        init();
    }

    @Override
    protected void afterResume() {
        super.afterResume();
        // Registration here is paired with unregister in beforePause, so each resume registers
        // once.
        bus.register(this);
        //友盟统计
        MobclickAgent.onResume(this);

        // Reloads on every resume, including the return from BusinessJoinActivity.
        getBusinessJoinList();
    }

    @Override
    protected void beforePause() {
        super.beforePause();
        bus.unregister(this);
        //友盟统计
        MobclickAgent.onPause(this);
    }

    @Override
    public void onClick(View v) {
        setEnable(v);
    }

    /**
     * 初始化操作
     */
    private void init() {
        registerListener();
    }

    /**
     * 给vu设置监听
     */
    private void registerListener() {
        vu.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                getBusinessJoinList();
            }
        });
    }

    /**
     * 获取商家申请入住列表
     */
    private void getBusinessJoinList() {
        if (!NetworkUtils.isConnected()) { //无网络
            showToast(Helper.getStr(R.string.please_connect_net));
            // The refresh is ended here as well, since no request runs and onFinish will not be
            // called to end it.
            vu.finishRefresh();
            return;
        }
        NetHelper.getBusinessJoinList()
                .execute(new BeanCallback<BusinessJoinListBean>(BusinessJoinListBean.class) {
                    @Override
                    protected void onSuccess(BusinessJoinListBean result, Response<BusinessJoinListBean> response) {
                        if (isFinishing() || isDestroyed()) {
                            return;
                        }
                        if (vu == null) {
                            return;
                        }
                        // A missing data object hands null to the view instead of a list.
                        vu.setData(result.getData() == null ? null : result.getData().getRegisterList());
                    }

                    @Override
                    protected void onError(BusinessJoinListBean result, Response<BusinessJoinListBean> response) {
                        super.onError(result, response);
                        showToast(NetHelper.getMsg(result));
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // onFinish can run after the view is gone, so vu is checked before ending
                        // the refresh.
                        if (vu != null) {
                            vu.finishRefresh();
                        }
                    }
                });
    }

    @Subscribe
    public void titleBarClick(TitleBarClickEvent event) {
        if (event == null) return;
        // Opens a blank application with no extras, so BusinessJoinActivity starts with type 1 and
        // loads nothing.
        if (event.getId() == R.id.operate) { //添加按钮
            if (vu == null) return;
            startActivity(new Intent(this, BusinessJoinActivity.class));
        }
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

}
