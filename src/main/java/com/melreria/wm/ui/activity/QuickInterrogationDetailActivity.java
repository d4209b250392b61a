/*
 * Shows one HealthyDetailBean record with its paged comment list, and lets the user collect or
 * uncollect it or open the editor. The record id comes from the ID intent extra, and without it
 * nothing is loaded. Pull-to-refresh reloads both the detail and page 1 of the comments, while
 * load-more appends the next comment page. Event bus subscriptions are active only between resume
 * and pause: they reload the comments on RefreshCommentEvent and toggle collection from the title
 * bar's left button. A generation counter discards comment responses to requests sent before the
 * latest refresh.
 */
package com.melreria.wm.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lzy.okgo.model.Response;
import com.melreria.wm.R;
import com.melreria.wm.base.BasePresenterActivity;
import com.melreria.wm.common.net.BeanCallback;
import com.melreria.wm.common.net.NetHelper;
import com.melreria.wm.common.utils.Helper;
import com.melreria.wm.mode.bean.CollectionType;
import com.melreria.wm.mode.bean.CommentInfo;
import com.melreria.wm.mode.bean.CommentListBean;
import com.melreria.wm.mode.bean.HealthyDetailBean;
import com.melreria.wm.mode.event.RefreshCommentEvent;
import com.melreria.wm.mode.event.TitleBarClickEvent;
import com.melreria.wm.ui.vu.QuickInterrogationDetailVu;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class QuickInterrogationDetailActivity extends BasePresenterActivity<QuickInterrogationDetailVu> {

    /**
     * Intent extra key under which callers pass the record id.
     */
    public static final String ID = "id";
    private String id;
    /**
     * Id of this record's collection entry; empty or null means not collected, and it decides
     * whether collection() adds or deletes.
     */
    private String collectionId;

    /**
     * Next comment page to request; it advances only when a page returns comments.
     */
    private int curPage = 1;
    //评论列表
    private List<CommentInfo> dataList = new ArrayList<>();
    /**
     * Bumped on every refresh; responses to requests sent before the latest refresh are ignored.
     */
    private int listRequestGen = 0;

    @Override
    protected Class<QuickInterrogationDetailVu> getVuClass() {
        return QuickInterrogationDetailVu.class;
    }

    @Override
    protected void onBindVu() {
        super.onBindVu();
        init();
    }

    @Override
    protected void afterResume() {
        super.afterResume();
        // Events are only received while the screen is resumed, because beforePause drops the
        // subscription again.
        bus.register(this);
        MobclickAgent.onResume(this);
    }

    @Override
    protected void beforePause() {
        super.beforePause();
        bus.unregister(this);
        MobclickAgent.onPause(this);
    }

    @Override
    public void onClick(View v) {
        setEnable(v);
        int id = v.getId();
        if (id == R.id.inquiry) {
            gotoEditContentActivity();
        }
    }

    private void init() {
        if (getIntent() != null) {
            id = getIntent().getStringExtra(ID);
        }
        // Without an id the listener is never registered and no request is sent, so the screen
        // stays empty.
        if (TextUtils.isEmpty(id)) {
            LogUtils.e("极速问诊信息id为空，请检查！");
            return;
        }
        registerListener();
        getData();
    }

    private void gotoEditContentActivity() {
        Intent intent = new Intent(this, EditContentActivity.class);
        intent.putExtra("type", EditContentActivity.T_QUICK_INTERROGATION);
        startActivity(intent);
    }

    private void collection() {
        // Toggles the state: with no collection id it adds an entry for this record, otherwise it
        // deletes the existing one.
        if (TextUtils.isEmpty(collectionId)) {
            addCollection(CollectionType.T_QUICK_INTERROGATION, id, "");
        } else {
            delCollection(collectionId);
        }
    }

    @Override
    protected void collectionSuc(String collectionId) {
        super.collectionSuc(collectionId);
        // Stores whatever id the base class reports and marks the view collected only when that id
        // is non-empty.
        this.collectionId = collectionId;
        if (vu != null) {
            vu.setCollection(!TextUtils.isEmpty(collectionId));
        }
    }

    private void registerListener() {
        vu.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                getData();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                getComments(false);
            }
        });
    }

    private void getData() {
        // The detail and the first comment page are requested independently, so either response
        // may arrive first.
        getHealthyDetail();
        refreshData();
    }

    private void getHealthyDetail() {
        // Unlike getComments, this path touches no refresh indicator; the comment request started
        // alongside it stops the indicator.
        if (!NetworkUtils.isConnected()) {
            showToast(Helper.getStr(R.string.please_connect_net));
            return;
        }
        NetHelper.getHealthyDetail(id).execute(new BeanCallback<HealthyDetailBean>(HealthyDetailBean.class) {
            @Override
            protected void onSuccess(HealthyDetailBean bean, Response<HealthyDetailBean> response) {
                if (isFinishing() || isDestroyed() || vu == null) {
                    return;
                }
                // A missing data block leaves collectionId empty, so the view shows the record as
                // not collected and receives a null record.
                collectionId = bean.getData() != null ? bean.getData().getCollectionId() : "";
                vu.setData(!TextUtils.isEmpty(collectionId), bean.getData() != null ? bean.getData().getHealth() : null);
            }

            @Override
            protected void onError(HealthyDetailBean bean, Response<HealthyDetailBean> response) {
                super.onError(bean, response);
                showToast(NetHelper.getMsg(bean));
            }
        });
    }

    private void refreshData() {
        // Bumping the generation first makes any comment request still in flight stale. For
        // example, a load-more for page 2 sent under generation 3 that returns after this refresh
        // set it to 4 is dropped, so it neither appends old comments nor advances curPage.
        listRequestGen++;
        curPage = 1;
        if (dataList != null) {
            dataList.clear();
        } else {
            dataList = new ArrayList<>();
        }
        getComments(true);
    }

    private void getComments(boolean isRefresh) {
        if (!NetworkUtils.isConnected()) {
            showToast(Helper.getStr(R.string.please_connect_net));
            vu.finishRefreshAndLoad(isRefresh);
            return;
        }
        // Captured when the request is sent so that onSuccess can compare it with the generation
        // that is current when the response arrives.
        final int requestGen = listRequestGen;
        NetHelper.getCommentList(3, id, curPage).execute(new BeanCallback<CommentListBean>(CommentListBean.class) {
            @Override
            protected void onSuccess(CommentListBean bean, Response<CommentListBean> response) {
                if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed() || vu == null) {
                    return;
                }
                if (requestGen != listRequestGen) {
                    return;
                }
                if (dataList == null) {
                    dataList = new ArrayList<>();
                }
                // An empty page only shows a toast on load-more; the view still receives the full
                // accumulated list.
                if (bean.getData() == null || bean.getData().isEmpty()) {
                    if (!isRefresh) {
                        showToast(Helper.getStr(R.string.no_more_data));
                    }
                } else {
                    curPage++;
                    dataList.addAll(bean.getData());
                }
                vu.setComments(dataList);
            }

            @Override
            protected void onError(CommentListBean bean, Response<CommentListBean> response) {
                super.onError(bean, response);
                showToast(NetHelper.getMsg(bean));
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Runs for stale responses too, so the indicator is stopped even after a
                // generation mismatch.
                if (vu != null) {
                    vu.finishRefreshAndLoad(isRefresh);
                }
            }
        });
    }

    @Subscribe
    public void RefreshComment(RefreshCommentEvent event) {
        if (event == null || vu == null) {
            return;
        }
        // Reloads only the comments from page 1; the detail and collection state are left
        // unchanged.
        refreshData();
    }

    @Subscribe
    public void titleBarClick(TitleBarClickEvent event) {
        if (event == null || vu == null) {
            return;
        }
        // This local id shadows the record id field; it holds the clicked title bar view's id.
        int id=event.getId();
        // Only the left title bar button is handled, and it toggles collection.
        if(id == R.id.operateLeft){
            collection();
        }
    }

    @Override
    protected Activity getActivity() {
        return this;
    }
}
