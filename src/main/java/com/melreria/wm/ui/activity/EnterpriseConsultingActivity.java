/*
 * Shows a paged list of consulting questions with pull-to-refresh and load-more. init subscribes
 * to the event bus, registers the refresh listener and starts a refresh. refreshData resets the
 * page and list and fetches page 1, while load-more fetches curPage. Each non-empty reply is
 * appended to dataList, advances curPage and is pushed to the view. A generation counter drops
 * replies to requests sent before the latest refresh, and a RefreshContentEvent reloads the list.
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
import com.melreria.wm.mode.bean.EnterpriseConsulting;
import com.melreria.wm.mode.bean.EnterpriseConsultingBean;
import com.melreria.wm.mode.bean.RefreshContentEvent;
import com.melreria.wm.ui.vu.EnterpriseConsultingVu;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * 功能描述：问答广场
 */

public class EnterpriseConsultingActivity extends BasePresenterActivity<EnterpriseConsultingVu> {
    private int curPage = 1;
    private List<EnterpriseConsulting> dataList = new ArrayList<>();
    /**
     * Bumped on every refresh; responses to requests sent before the latest refresh are ignored.
     */
    private int listRequestGen = 0;

    @Override
    protected Class<EnterpriseConsultingVu> getVuClass() {
        return EnterpriseConsultingVu.class;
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
    protected void onDestroyVu() {
        super.onDestroyVu();
        // Pairs with register in init, so the subscription lasts the whole view lifetime and an
        // event posted while another screen is on top still reloads this list.
        bus.unregister(this);
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    public void onClick(View v) {
        setEnable(v);
        if (v.getId() == R.id.inquiry) {
            gotoEditContentActivity();
        }
    }

    private void init() {
        bus.register(this);
        registerListener();

        vu.startRefresh();
    }

    private void registerListener() {
        vu.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                refreshData();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Load-more asks for curPage as left by the last non-empty page and keeps the
                // existing rows.
                getEnterpriseConsultingList(false);
            }
        });
    }

    /**
     * 跳转编辑页
     */
    private void gotoEditContentActivity() {
        Intent intent = new Intent(this, EditContentActivity.class);
        intent.putExtra("type", EditContentActivity.T_ENTERPRISE_CONSULTING);
        startActivity(intent);
    }

    /**
     * 分页请求数据
     */
    private void refreshData() {
        // Bumping the generation first invalidates requests already in flight. For example, a
        // load-more sent at generation 2 whose reply arrives after this moves it to 3 is ignored,
        // so stale rows never land in the freshly cleared list.
        listRequestGen++;
        curPage = 1;
        if (dataList != null) {
            dataList.clear();
        } else {
            dataList = new ArrayList<>();
        }

        getEnterpriseConsultingList(true);
    }

    /**
     * 问答广场
     *
     * @param refresh
     */
    private void getEnterpriseConsultingList(final boolean refresh) {
        // Offline, the indicator for this gesture is still stopped so the refresh or load does not
        // hang.
        if (!NetworkUtils.isConnected()) {
            showToast(Helper.getStr(R.string.please_connect_net));
            vu.finishRefreshAndLoad(refresh);
            return;
        }

        // Captured per request so the callback can compare it with the generation current when the
        // reply arrives.
        final int requestGen = listRequestGen;
        NetHelper.getEnterpriseConsultingList("", curPage).execute(new BeanCallback<EnterpriseConsultingBean>(EnterpriseConsultingBean.class) {

            @Override
            protected void onSuccess(EnterpriseConsultingBean bean, Response<EnterpriseConsultingBean> response) {
                if (requestGen != listRequestGen) {
                    return;
                }
                // The reply can arrive after the screen began closing; then nothing is touched.
                if (!isFinishing() && !isDestroyed() && vu != null) {
                    if (dataList == null) {
                        dataList = new ArrayList<>();
                    }

                    // Only a non-empty page advances the page. For example, after a refresh
                    // curPage is 1 and a full page makes it 2 for the next load-more, while an
                    // empty reply leaves it so a later load-more asks for the same page again.
                    if (bean.getData() != null && !bean.getData().isEmpty()) {
                        curPage++;
                        dataList.addAll(bean.getData());
                    } else if (!refresh) {
                        showToast(Helper.getStr(R.string.no_more_data));
                    }

                    // The whole accumulated list goes to the view each time, and refresh tells it
                    // whether this was a first page.
                    vu.setData(refresh, dataList);
                }
            }

            @Override
            protected void onError(EnterpriseConsultingBean bean, Response<EnterpriseConsultingBean> response) {
                super.onError(bean, response);
                showToast(NetHelper.getMsg(bean));
            }

            @Override
            public void onFinish() {
                // This also runs when onSuccess returned early for a stale reply, so the indicator
                // is stopped either way.
                super.onFinish();
                if (vu != null) {
                    vu.finishRefreshAndLoad(refresh);
                }
            }
        });
    }

    // region EventBus

    @Subscribe
    public void refreshContent(RefreshContentEvent event) {
        // Any non-null event reloads from page 1; its contents are not read.
        if (event == null || vu == null) {
            return;
        }

        refreshData();
    }
    // endregion
}
