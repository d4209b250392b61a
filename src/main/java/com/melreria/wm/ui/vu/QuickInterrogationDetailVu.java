/*
 * Builds and drives the screen that shows one health detail with its comment list. inflateLayout
 * inflates the layout, binds the annotated fields and then configures the list, so every other
 * method needs it to have run first; before that the fields, adapter and view are null. The owner
 * fills the screen through setData and setComments and switches the title-bar icon through
 * setCollection. It pairs setOnRefreshListener with finishRefreshAndLoad to end whichever refresh
 * or load-more gesture it handled.
 */
package com.melreria.wm.ui.vu;

import android.content.Context;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.melreria.wm.R;
import com.melreria.wm.base.Vu;
import com.melreria.wm.binddata.adapter.CommentItemAdapter;
import com.melreria.wm.common.utils.Helper;
import com.melreria.wm.mode.bean.CommentInfo;
import com.melreria.wm.mode.bean.HealthyDetail;
import com.melreria.wm.ui.view.BaseWebView;
import com.melreria.wm.ui.view.CommentView;
import com.melreria.wm.ui.view.TitleBarLayout;

import java.util.List;

public class QuickInterrogationDetailVu implements Vu {
    /**
     * Created in initWidget and used by setComments; null until inflateLayout has run.
     */
    private CommentItemAdapter adapter;
    @BindView(R.id.info)
    TextView info;
    @BindView(R.id.commentNum)
    TextView commentNum;
    @BindView(R.id.commentView)
    CommentView commentView;
    @BindView(R.id.fomRefreshLayout)
    TwinklingRefreshLayout fomRefreshLayout;
    @BindView(R.id.dataView)
    RecyclerView dataView;
    @BindView(R.id.dataLayout)
    RelativeLayout dataLayout;
    @BindView(R.id.content)
    BaseWebView content;
    @BindView(R.id.titleInfo)
    TextView titleInfo;
    @BindView(R.id.titleBarLayout)
    TitleBarLayout titleBarLayout;
    @BindView(R.id.inquiry)
    ImageView inquiry;
    public View view;


    /**
     * Left empty; all setup happens in inflateLayout.
     */
    @Override
    public void init(Context ctx) {

    }

    @Override
    public void inflateLayout(LayoutInflater inflater, ViewGroup container) {
        view = inflater.inflate(R.layout.activity_quick_interrogation_detail, container, false);
        ButterKnife.bind(this, view);
        // Must follow the bind call because initWidget reads the bound dataView.
        initWidget();
    }

    @Override
    public View getView() {
        return view;
    }

    @Override
    public void registerClickListener(View.OnClickListener l) {
        inquiry.setOnClickListener(l);
    }

    private void initWidget() {
        // Keeps the comment list out of nested scrolling, leaving scroll gestures to the parents
        // that hold it.
        dataView.setNestedScrollingEnabled(false);
        dataView.setItemAnimator(new DefaultItemAnimator());
        dataView.setLayoutManager(new LinearLayoutManager(dataView.getContext(), LinearLayoutManager.VERTICAL, false));
        adapter = new CommentItemAdapter(dataView.getContext());
        dataView.setAdapter(adapter);
    }

    public void setOnRefreshListener(RefreshListenerAdapter refreshListener) {
        fomRefreshLayout.setOnRefreshListener(refreshListener);
    }

    /**
     * Pass true after a pull-to-refresh and false after a load-more, so the matching indicator is
     * dismissed and the other is left alone.
     */
    public void finishRefreshAndLoad(boolean isRefresh) {
        if (isRefresh) {
            fomRefreshLayout.finishRefreshing();
        } else {
            fomRefreshLayout.finishLoadmore();
        }
    }


    public void setData(boolean isInquiry, HealthyDetail detail) {
        // A null detail returns before any view is touched, so whatever was shown before stays.
        if (detail == null) {
            return;
        }
        setCollection(isInquiry);
        titleInfo.setText(detail.getTitle());
        content.loadRichText(detail.getContent());
        // Fills the two_info format with the username first and the share time second.
        info.setText(String.format(Helper.getStr(R.string.two_info),detail.getUsername(),detail.getShare_time()));
        commentNum.setText(String.format(Helper.getStr(R.string.comment_num),detail.getComment_num()));
        commentView.setData(3,detail.getId());
    }

    public void setCollection(boolean isInquiry){
        // true shows the selected collection icon in the title bar's left slot, false the gray
        // one.
        titleBarLayout.setOpLeftSrc(isInquiry ? R.drawable.icon_collection_selected : R.drawable.icon_collection_gray);
    }
    
    public void setComments(List<CommentInfo> comments){
        adapter.setData(comments);
    }
}
