/*
 * Drives the forum post detail screen: author avatar and name, time, view count, title, a
 * rich-text body in a web view, an image banner with a page counter, a comment input and a reply
 * list, all inside a pull-to-refresh container. inflateLayout binds the views and prepares the
 * list and the banner's page listener. setData then fills the header fields, passes the post's
 * images to setPages and aims the comment box at the post. setComments hands replies to the list
 * adapter, and startTurning and stopTurning let the host pause or resume the banner's auto-scroll.
 */
package com.melreria.wm.ui.vu;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.melreria.wm.R;
import com.melreria.wm.base.Vu;
import com.melreria.wm.binddata.adapter.ReplyCommentAdapter;
import com.melreria.wm.binddata.holder.ImageHolder;
import com.melreria.wm.common.glide.GlideUtil;
import com.melreria.wm.common.transformer.ParallaxTransformer;
import com.melreria.wm.common.utils.Helper;
import com.melreria.wm.mode.bean.CommentInfo;
import com.melreria.wm.mode.bean.ForumDetail;
import com.melreria.wm.ui.activity.ScanImgActivity;
import com.melreria.wm.ui.view.BaseWebView;
import com.melreria.wm.ui.view.CommentView;
import com.melreria.wm.ui.view.NumIndicatorView;
import com.melreria.wm.ui.view.TitleBarLayout;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unused")
public class ForumDetailVu implements Vu {


    @BindView(R.id.bannerLayout)
    FrameLayout bannerLayout;
    @BindView(R.id.headerImg)
    ImageView headerImg;
    @BindView(R.id.nick)
    TextView nick;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.scanNum)
    TextView scanNum;
    @BindView(R.id.titleInfo)
    TextView titleInfo;
    @BindView(R.id.contentView)
    BaseWebView contentView;
    @BindView(R.id.fomRefreshLayout)
    TwinklingRefreshLayout fomRefreshLayout;
    @BindView(R.id.editCommentView)
    CommentView editCommentView;
    @BindView(R.id.commentInfo)
    TextView commentInfo;
    @BindView(R.id.commentView)
    RecyclerView commentView;
    @BindView(R.id.imgBanner)
    ConvenientBanner imgBanner;
    @BindView(R.id.titleBarLayout)
    TitleBarLayout titleBarLayout;
    @BindView(R.id.indicator)
    NumIndicatorView indicator;
    public View view;
    private ReplyCommentAdapter addAdapter;


    @Override
    public void inflateLayout(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        view = layoutInflater.inflate(R.layout.activity_forum_detail, viewGroup, false);
        ButterKnife.bind(this, view);
        // initWidget reads bound views, so it must follow the bind call.
        initWidget();
    }

    @Override
    public void init(Context context) {

    }

    @Override
    public View getView() {
        return view;
    }

    @Override
    public void registerClickListener(View.OnClickListener onClickListener) {

    }

    private void initWidget() {
        fomRefreshLayout.setAutoLoadMore(true);
        // Nested scrolling is turned off so the comment list scrolls with its parent instead of
        // handling scroll gestures itself.
        commentView.setNestedScrollingEnabled(false);
        commentView.setItemAnimator(new DefaultItemAnimator());
        commentView.setLayoutManager(new LinearLayoutManager(commentView.getContext(), LinearLayoutManager.VERTICAL, false));
        addAdapter = new ReplyCommentAdapter(commentView.getContext());
        commentView.setAdapter(addAdapter);
        imgBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                // Banner positions start at 0 and the counter starts at 1, so the first page shows
                // 1.
                indicator.setCurNum(position + 1);
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });
    }


    public void startRefresh() {
        fomRefreshLayout.startRefresh();
    }

    public void setOnRefreshListener(RefreshListenerAdapter refreshListenerAdapter) {
        fomRefreshLayout.setOnRefreshListener(refreshListenerAdapter);
    }

    public void finishRefreshAndLoad(boolean refresh) {
        if (refresh) {
            fomRefreshLayout.finishRefreshing();
        } else {
            fomRefreshLayout.finishLoadmore();
        }
    }

    /**
     * Configures the banner from a list of image URLs; a null or empty list hides the banner
     * instead.
     */
    public void setPages(final ArrayList<String> imageUrlList) {
        if (null != imageUrlList && !imageUrlList.isEmpty()) {
            // The counter's total is the list size, matching the 1-based current number set by the
            // page listener.
            indicator.setTotalNum(imageUrlList.size());
            imgBanner.setPages(new CBViewHolderCreator<ImageHolder>() {

                @Override
                public ImageHolder createHolder() {
                    return new ImageHolder();
                }
            }, imageUrlList);
            // With two or more images, the banner turns every 5000 ms and loops, using a parallax
            // transformer on the R.id.imageView child. With a single image it is stopped and
            // cannot loop, so it stays still.
            if (imageUrlList.size() > 1) {
                imgBanner.startTurning(5 * 1000)
                        .setPageTransformer(new ParallaxTransformer(0.5f, 0, new int[]{R.id.imageView}, true))
                        .setCanLoop(true);
            } else {
                imgBanner.stopTurning();
                imgBanner.setCanLoop(false);
            }
            imgBanner.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    // The viewer gets the tapped position and the full URL list, so it can open at
                    // the same image.
                    Intent intent = new Intent(imgBanner.getContext(), ScanImgActivity.class);
                    intent.putExtra("position", position);
                    intent.putExtra("imgUriList", imageUrlList);
                    imgBanner.getContext().startActivity(intent);
                }
            });
        } else {
            imgBanner.setVisibility(View.GONE);
        }
    }

    public void startTurning() {
        imgBanner.startTurning(5 * 1000);
    }

    public void stopTurning() {
        imgBanner.stopTurning();
    }

    public void setData(ForumDetail forumDetail) {
        // A null detail is ignored, leaving the screen as it was.
        if (forumDetail == null) {
            return;
        }
        // A non-empty collection id counts as already collected and selects the filled icon.
        setCollection(!TextUtils.isEmpty(forumDetail.getCollectionId()));
        GlideUtil.loadCircleImg(headerImg, forumDetail.getCreateUserImage());
        nick.setText(forumDetail.getCreateUserName());
        time.setText(forumDetail.getCreateTime());
        scanNum.setText(forumDetail.getBrowseNum());
        titleInfo.setText(forumDetail.getTitle());
        // The image string is turned into a list and passed to setPages, where a null or empty
        // result hides the banner.
        setPages(Helper.str2List(forumDetail.getSourceImgs()));
        contentView.loadRichText(forumDetail.getSource());
        // The comment header is built by formatting new_comments_info with the post's comment
        // count.
        commentInfo.setText(String.format(Helper.getStr(R.string.new_comments_info), forumDetail.getCommentNum()));
        // Passing null for the user id and name aims the comment box at the post itself rather
        // than at a reply to a user.
        setCommentData(forumDetail.getId(), null, null);
    }

    /**
     * Updates what the comment box targets; callers can pass a user id and name to reply to that
     * user, while setData passes only the post id.
     */
    public void setCommentData(String createId, String toUserId, String toUserName) {
        // comment type 4: forum
        editCommentView.setData(4, createId, toUserId, toUserName);
    }

    public void setCollection(boolean isLike) {
        // The left title bar icon shows the collected state: the selected icon when true, the gray
        // one otherwise.
        titleBarLayout.setOpLeftSrc(isLike ? R.drawable.icon_collection_selected : R.drawable.icon_collection_gray);
    }

    /**
     * The reply list goes straight to the adapter, which decides how to display it.
     */
    public void setComments(List<CommentInfo> commentInfoList) {
        addAdapter.setData(commentInfoList);
    }
}
