/*
 * Shows one forum post and its paged comment list inside a pull-to-refresh layout. A refresh calls
 * getData, which loads the post detail and restarts the comments at page one, while load-more
 * fetches the next page with getComments. Comment pages build up in dataList, and curPage moves
 * forward only when a page returns items. Collection state is kept in collectionId and toggled
 * through the base class. EventBus events for comment refresh, title-bar taps and reply targets
 * arrive only between afterResume and beforePause.
 */
package com.melreria.wm.ui.activity;

import android.app.Activity;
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
import com.melreria.wm.mode.bean.ForumDetailBean;
import com.melreria.wm.mode.bean.ReplyCommentEvent;
import com.melreria.wm.mode.event.RefreshCommentEvent;
import com.melreria.wm.mode.event.TitleBarClickEvent;
import com.melreria.wm.ui.vu.ForumDetailVu;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class ForumDetailActivity extends BasePresenterActivity<ForumDetailVu> {
    /**
     * Next comment page to request; reset to 1 on refresh and advanced only after a non-empty
     * page.
     */
    private int curPage = 1;
    /**
     * The list of all comments loaded so far, handed to the view after each response; cleared, not
     * replaced, on refresh.
     */
    private List<CommentInfo> dataList = new ArrayList<>();
    /**
     * Bumped on every refresh; responses to requests sent before the latest refresh are ignored.
     */
    private int listRequestGen = 0;
    private String id;
    /**
     * Empty or null means the post is not collected, and any other value is the id that delete
     * needs.
     */
    private String collectionId;

    public final static String ID = "id";


    @Override
    protected Class<ForumDetailVu> getVuClass() {
        return ForumDetailVu.class;
    }

    @Override
    protected void onBindVu() {
        super.onBindVu();
        init();
    }

    @Override
    protected void afterResume() {
        super.afterResume();
        // Paired with the unregister in beforePause, so the @Subscribe handlers below run only
        // while the screen is resumed.
        bus.register(this);
        MobclickAgent.onResume(this);
        vu.startTurning();
    }

    @Override
    protected void beforePause() {
        super.beforePause();
        bus.unregister(this);
        MobclickAgent.onPause(this);
        vu.stopTurning();
    }


    @Override
    public void onClick(View view) {
        setEnable(view);
    }


    private void init() {
        if (getIntent() != null) {
            id = getIntent().getStringExtra(ID);
        }

        // Without a post id the listener is never registered and no refresh starts, so the screen
        // stays empty.
        if (TextUtils.isEmpty(id)) {
            LogUtils.e("\u8bba\u575b\u5e16\u5b50id\u4e3a\u7a7a\uff0c\u8bf7\u68c0\u67e5\uff01");
            return;
        }

        // Registered before startRefresh, so a refresh callback it triggers reaches getData.
        registerListener();
        vu.startRefresh();
    }

    /**
     * Toggles the collection: with no stored id it adds one, otherwise it deletes the stored id.
     */
    private void collection() {
        if (TextUtils.isEmpty(collectionId)) {
            addCollection(CollectionType.T_FORUM, id, "");
        } else {
            delCollection(collectionId);
        }
    }

    @Override
    protected void collectionSuc(String collectionId) {
        super.collectionSuc(collectionId);
        this.collectionId = collectionId;
        if (vu != null) {
            // An empty id after success means the post is no longer collected, so the icon is
            // switched off.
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
        getForumDetail();
        refreshData();
    }

    private void getForumDetail() {
        if (!NetworkUtils.isConnected()) {
            showToast(Helper.getStr(R.string.please_connect_net));
            return;
        }

        NetHelper.getForumDetail(id, curPage).execute(new BeanCallback<ForumDetailBean>(ForumDetailBean.class) {
            @Override
            protected void onSuccess(ForumDetailBean bean, Response<ForumDetailBean> response) {
                if (isFinishing() || isDestroyed() || vu == null) {
                    return;
                }

                // A missing data block clears the id, which makes the next toggle an add.
                collectionId = bean.getData() != null ? bean.getData().getCollectionId() : "";

                vu.setData(bean.getData());
            }

            @Override
            protected void onError(ForumDetailBean bean, Response<ForumDetailBean> response) {
                super.onError(bean, response);
                showToast(NetHelper.getMsg(bean));
            }
        });
    }

    /**
     * Bumping the generation before clearing makes late responses from earlier requests drop out,
     * so they cannot append to the fresh list.
     */
    private void refreshData() {
        listRequestGen++;
        curPage = 1;

        if (dataList != null) {
            dataList.clear();
        } else {
            dataList = new ArrayList<>();
        }

        getComments(true);
    }

    private void getComments(final boolean refresh) {
        if (!NetworkUtils.isConnected()) {
            showToast(Helper.getStr(R.string.please_connect_net));

            // The spinner is closed here because no request starts, so onFinish will not run.
            vu.finishRefreshAndLoad(refresh);
            return;
        }

        // Captured per request and compared in onSuccess against the field, which later refreshes
        // may have bumped.
        final int requestGen = listRequestGen;
        NetHelper.getCommentList(4, id, curPage).execute(new BeanCallback<CommentListBean>(CommentListBean.class) {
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

                // An empty page leaves curPage unchanged; only load-more reports "no more data",
                // since an empty first page is a normal empty list.
                if (bean.getData() == null || bean.getData().isEmpty()) {
                    if (!refresh) {
                        showToast(Helper.getStr(R.string.no_more_data));
                    }
                } else {
                    // For example, a refresh whose page 1 returns ten comments sets curPage to 2,
                    // so the next load-more asks for page 2.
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
                // Runs after success or error, and for stale responses too, so the refresh or
                // load-more indicator is always closed.
                super.onFinish();

                if (vu != null) {
                    vu.finishRefreshAndLoad(refresh);
                }
            }
        });
    }

    @Subscribe
    public void RefreshCommentEvent(RefreshCommentEvent bean) {
        if (bean != null && vu != null) {
            refreshData();
        }
    }

    @Subscribe
    public void titleBarClick(TitleBarClickEvent bean) {
        if (bean != null && vu != null) {
            if (bean.getId() == R.id.operateLeft) {
                collection();
            }
        }
    }

    @Subscribe
    public void replyComment(ReplyCommentEvent bean) {
        if (bean != null && vu != null) {
            LogUtils.e("----->" + bean.toString());
            // Passes the post id, the parent comment id and the nickname so the view can target
            // its comment input at that reply.
            vu.setCommentData(id, bean.getPid(), bean.getReplyNick());
        }
    }

    @Override
    protected Activity getActivity() {
        return this;
    }
}
