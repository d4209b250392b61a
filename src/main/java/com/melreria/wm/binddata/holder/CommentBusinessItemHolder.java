/*
 * Caches the views of one comment row that also shows the rated order and the shop's reply, for
 * use in a RecyclerView adapter. The inflater constructor builds the row from the
 * item_comment_business layout and passes it to the View constructor. That constructor looks up
 * every child once, so binding code can reach the children through the getters without searching
 * again. The holder sets no text or images itself; whoever calls the getters fills in all content.
 */
package com.melreria.wm.binddata.holder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melreria.wm.R;
import com.melreria.wm.ui.view.RoundRelativeLayout;

/**
 * 评论订单ItemViewHolder
 */

public class CommentBusinessItemHolder  extends RecyclerView.ViewHolder {
   //底布局
    private RelativeLayout contentLayout;
    //头像
    private ImageView headerImg;
    //昵称
    private TextView nick;
    //时间
    private TextView time;
    //评分背景布局
    private RelativeLayout scoreLayout;
    //评分描述
    private TextView scoreDesc;
    //评分控件
    private RatingBar ratingBar;
    //评论内容
    private TextView comment;

    //订单布局
    private RelativeLayout businessLayout;
    //订单图片布局
    private RoundRelativeLayout imgLayout;
    //订单图片
    private ImageView businessImg;
    //店铺名称
    private TextView businessName;
    //评论回复布局
    private RelativeLayout replayLayout;
    //已回复描述
    private TextView replyDesc;
    //商家回复
    private TextView reply;

    /**
     * Inflates against the parent so the row gets layout params that suit the RecyclerView, but
     * passes false so that the RecyclerView, not the inflater, attaches the row.
     */
    public CommentBusinessItemHolder(LayoutInflater inflater, ViewGroup parent){
        this(inflater.inflate(R.layout.item_comment_business, parent, false));
    }

    /**
     * Every lookup after the first goes through contentLayout, so that view must exist in the row
     * or the next line fails with a null reference. A view whose type differs from its cast fails
     * here with ClassCastException, not later at bind time.
     */
    public CommentBusinessItemHolder(View itemView) {
        super(itemView);
        contentLayout = (RelativeLayout) itemView.findViewById(R.id.contentLayout);
        headerImg = (ImageView) contentLayout.findViewById(R.id.headerImg);
        nick = (TextView) contentLayout.findViewById(R.id.nick);
        time = (TextView) contentLayout.findViewById(R.id.time);
        scoreLayout = (RelativeLayout) contentLayout.findViewById(R.id.scoreLayout);
        scoreDesc = (TextView) contentLayout.findViewById(R.id.scoreDesc);
        ratingBar = (RatingBar) contentLayout.findViewById(R.id.ratingBar);
        comment = (TextView) contentLayout.findViewById(R.id.comment);
        businessLayout = (RelativeLayout) contentLayout.findViewById(R.id.businessLayout);
        imgLayout = (RoundRelativeLayout) contentLayout.findViewById(R.id.imgLayout);
        // The image and shop name are searched only inside businessLayout, so they must stay
        // nested in it; imgLayout, by contrast, is searched from contentLayout and may sit
        // anywhere in the row.
        businessImg = (ImageView) businessLayout.findViewById(R.id.businessImg);
        businessName = (TextView) businessLayout.findViewById(R.id.businessName);
        replayLayout = (RelativeLayout) contentLayout.findViewById(R.id.replayLayout);
        replyDesc = (TextView) contentLayout.findViewById(R.id.replyDesc);
        reply = (TextView) contentLayout.findViewById(R.id.reply);
    }

    public ImageView getBusinessImg() {
        return businessImg;
    }

    public TextView getReplyDesc() {
        return replyDesc;
    }

    public ImageView getHeaderImg() {
        return headerImg;
    }

    public TextView getTime() {
        return time;
    }

    public TextView getComment() {
        return comment;
    }

    public TextView getScoreDesc() {
        return scoreDesc;
    }

    public RatingBar getRatingBar() {
        return ratingBar;
    }

    public TextView getReply() {
        return reply;
    }

    public TextView getNick() {
        return nick;
    }

    public RelativeLayout getBusinessLayout() {
        return businessLayout;
    }

    public RelativeLayout getContentLayout() {
        return contentLayout;
    }

    public TextView getBusinessName() {
        return businessName;
    }

    public RelativeLayout getReplayLayout() {
        return replayLayout;
    }

    public RelativeLayout getScoreLayout() {
        return scoreLayout;
    }

    public RoundRelativeLayout getImgLayout() {
        return imgLayout;
    }
}
