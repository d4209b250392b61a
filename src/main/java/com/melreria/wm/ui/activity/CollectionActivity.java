/*
 * Shows the user's collection list with paged pull-to-refresh, plus a select mode for cancelling
 * several collections at once. A refresh bumps listRequestGen, resets curPage and empties
 * dataList, and responses from an older batch are ignored. The title bar operate button toggles
 * select mode, clearing selections when leaving it. The delete click sends the selected ids joined
 * by commas. On success it leaves select mode, removes those items locally and reloads from the
 * first page.
 */
package com.melreria.wm.ui.activity;

import android.app.Activity;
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
import com.melreria.wm.mode.bean.BaseBean;
import com.melreria.wm.mode.bean.CollectionInfo;
import com.melreria.wm.mode.bean.CollectionListBean;
import com.melreria.wm.mode.event.TitleBarClickEvent;
import com.melreria.wm.ui.vu.CollectionVu;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class CollectionActivity extends BasePresenterActivity<CollectionVu> {

    /**
     * Next page to request. It is reset to 1 on refresh and advances only when a page returns
     * items.
     */
    private int curPage = 1;
    private List<CollectionInfo> dataList = new ArrayList<>();
    /**
     * 是否处于选择模式（展示复选按钮）
     */
    private boolean selectMode;
    /**
     * 列表请求的批次，刷新时递增，旧批次的返回结果将被忽略
     */
    private int listRequestGen = 0;

    @Override
    protected void onBindVu() {
        super.onBindVu();
        init();
    }

    @Override
    protected void afterResume() {
        super.afterResume();
        MobclickAgent.onResume(this);
        // Bus events, including TitleBarClickEvent, are only received between resume and pause.
        bus.register(this);
    }

    @Override
    protected void beforePause() {
        super.beforePause();
        MobclickAgent.onPause(this);
        bus.unregister(this);
    }

    /**
     * 控件点击事件
     */
    @Override
    public void onClick(View v) {
        setEnable(v);

        if (v.getId() == R.id.delete) {
            delCollection();
        }
    }

    private void init() {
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

                getCollection(false);
            }
        });
    }

    /**
     * Returns null for a null or empty list and an empty string when nothing is selected.
     * Otherwise it returns the selected ids joined by commas.
     */
    private String getSelectedIdListStr() {
        if (dataList == null || dataList.isEmpty()) {
            return null;
        }

        StringBuilder builder = new StringBuilder();

        for (CollectionInfo collectionInfo : dataList) {
            if (collectionInfo.isSelected()) {
                builder.append(collectionInfo.getId());
                builder.append(",");
            }
        }

        String temp = builder.toString();

        if (!TextUtils.isEmpty(temp)) {
            // Drops the trailing comma; for example, items 3 and 7 selected give "3,7," and then
            // "3,7".
            temp = temp.substring(0, temp.length() -1);
        }

        return temp;
    }

    private void resetCollectionStatus() {
        if (dataList == null || dataList.isEmpty()) {
            return;
        }

        for (CollectionInfo collectionInfo : dataList) {
            // Clears every selection flag, so choices made in an earlier select mode do not carry
            // over into the next delete.
            collectionInfo.setSelected(false);
        }
    }

    private void changeSelectMode() {
        // Flips the flag and pushes the new mode to the view; calling it twice returns to the
        // starting mode.
        selectMode = !selectMode;
        vu.setSelectMode(selectMode);
    }

    private void removeSelectedCollection() {
        if (dataList == null || dataList.isEmpty()) {
            return;
        }

        // The iterator's remove deletes items during the loop without the
        // ConcurrentModificationException that removing from a for-each would raise.
        for (Iterator<CollectionInfo> iterator = dataList.iterator(); iterator.hasNext();) {
            if (iterator.next().isSelected()) {
                iterator.remove();
            }
        }

        // The shown list is updated locally, then reloaded from the first page, because the
        // server pages have shifted by the removed items.
        vu.setData(true, dataList);
        vu.startRefresh();
    }

    private void refreshData() {
        // Bumping the batch number makes any in-flight page reply stale, so it cannot be appended
        // after the list is cleared.
        listRequestGen++;
        curPage = 1;
        if (dataList != null) {
            dataList.clear();
        } else {
            dataList = new ArrayList<>();
        }
        getCollection(true);
    }

    private void getCollection(final boolean refresh) {
        if (!NetworkUtils.isConnected()) {
            showToast(Helper.getStr(R.string.please_connect_net));
            vu.finishRefreshAndLoad(refresh);
            return;
        }

        final int requestGen = listRequestGen;
        NetHelper.getCollectionList(curPage).execute(new BeanCallback<CollectionListBean>(CollectionListBean.class) {
            @Override
            protected void onSuccess(CollectionListBean bean, Response<CollectionListBean> response) {
                if (isFinishing() || isDestroyed() || vu == null) {
                    return;
                }
                // A reply from an older batch is dropped. For example, one sent with batch 1 is
                // ignored once a refresh has moved the batch to 2.
                if (requestGen != listRequestGen) {
                    return;
                }

                if (dataList == null) {
                    dataList = new ArrayList<>();
                }

                // For example, with curPage 1 and 15 returned items, curPage becomes 2 and the
                // list grows by 15. An empty page on load-more shows "no more data".
                if (bean.getData() != null && bean.getData().getShopList() != null
                        && !bean.getData().getShopList().isEmpty()) {
                    curPage++;
                    dataList.addAll(bean.getData().getShopList());
                } else if (!refresh) {
                    showToast(Helper.getStr(R.string.no_more_data));
                }
                vu.setData(refresh, dataList);
            }

            @Override
            protected void onError(CollectionListBean bean, Response<CollectionListBean> response) {
                super.onError(bean, response);
                showToast(NetHelper.getMsg(bean));
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (vu != null) {
                    // Runs after both success and error, so the refresh or load indicator always
                    // stops.
                    vu.finishRefreshAndLoad(refresh);
                }
            }
        });
    }

    private void delCollection() {
        if (!NetworkUtils.isConnected()) {
            showToast(Helper.getStr(R.string.please_connect_net));
            return;
        }

        String ids = getSelectedIdListStr();
        // Covers both a null result from an empty list and an empty string when nothing is
        // selected.
        if (TextUtils.isEmpty(ids)) {
            showToast(Helper.getStr(R.string.please_select_collection_to_cancel));
            return;
        }

        // The loading dialog is hidden in onFinish, which runs after both success and error.
        showLoadingDialog();
        NetHelper.delCollection(ids).execute(new BeanCallback<BaseBean>(BaseBean.class) {
            @Override
            protected void onSuccess(BaseBean bean, Response<BaseBean> response) {
                if (isFinishing() || isDestroyed() || vu == null) {
                    return;
                }

                showToast(Helper.getStr(R.string.cancel_collection_suc));

                // The selection flags are not cleared here, because removeSelectedCollection
                // relies on them to decide which items to drop.
                changeSelectMode();
                removeSelectedCollection();
            }

            @Override
            protected void onError(BaseBean bean, Response<BaseBean> response) {
                super.onError(bean, response);
                showToast(NetHelper.getMsg(bean));
            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideLoadingDialog();
            }
        });
    }

    /**
     * 操作按钮点击事件
     */
    @Subscribe
    public void operateClick(TitleBarClickEvent event) {
        if (event != null && event.getId() == R.id.operate) {
            // When leaving select mode, selections are cleared first, so the next entry into
            // select mode starts with nothing chosen.
            if (selectMode) {
                resetCollectionStatus();
            }

            changeSelectMode();
        }
    }

    @Override
    protected Class<CollectionVu> getVuClass() {
        return CollectionVu.class;
    }

    @Override
    protected Activity getActivity() {
        return this;
    }
}
