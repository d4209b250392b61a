/*
 * Holds the views of a comment row: avatar, nick, counter, comment text, time, praise count, a
 * reply block with user and text, and a comment icon. The constructor resolves every view inside
 * contentLayout, and the reply pair inside replayLayout. setPraised switches the icon drawn left
 * of the praise count between a coloured and a gray drawable. It reads resources from
 * BaseApp.getInstance(), so that instance must exist before the call.
 */
package com.melreria.wm.binddata.holder;

import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melreria.wm.R;
import com.melreria.wm.base.BaseApp;

public class ReplyCommentContentHolder extends RecyclerView.ViewHolder {
    private ImageView headerImg;
    private TextView nick;
    private TextView num;
    private TextView comment;
    private TextView time;
    private TextView praiseNum;
    private RelativeLayout contentLayout;
    private LinearLayout replayLayout;
    private TextView replayUser;
    private TextView replayInfo;
    private ImageView commentIcon;

    public ReplyCommentContentHolder(LayoutInflater inflater, ViewGroup parent) {
        this(inflater.inflate(R.layout.item_reply_comment_content, parent, false));
    }

    public ReplyCommentContentHolder(View itemView) {
        super(itemView);
        contentLayout = (RelativeLayout) itemView.findViewById(R.id.contentLayout);
        headerImg = (ImageView) contentLayout.findViewById(R.id.headerImg);
        nick = (TextView) contentLayout.findViewById(R.id.nick);
        num = (TextView) contentLayout.findViewById(R.id.num);
        // The reply user and reply text are looked up inside replayLayout, not contentLayout, so
        // their ids must be nested under it.
        replayLayout = (LinearLayout) contentLayout.findViewById(R.id.replayLayout);
        replayUser = (TextView) replayLayout.findViewById(R.id.replayUser);
        replayInfo = (TextView) replayLayout.findViewById(R.id.replayInfo);
        comment = (TextView) contentLayout.findViewById(R.id.comment);
        time = (TextView) contentLayout.findViewById(R.id.time);
        praiseNum = (TextView) contentLayout.findViewById(R.id.praiseNum);
        commentIcon = (ImageView) contentLayout.findViewById(R.id.commentIcon);
    }

    /**
     * true selects icon_praise and false selects icon_praise_gray. The icon shares one TextView
     * with the count, so no separate image view is needed.
     */
    public void setPraised(boolean praised) {
        Drawable drawable;
        if (praised) {
            drawable = BaseApp.getInstance().getResources().getDrawable(R.drawable.icon_praise);
        } else {
            drawable = BaseApp.getInstance().getResources().getDrawable(R.drawable.icon_praise_gray);
        }
        // setCompoundDrawables draws a drawable only with bounds already set, so the bounds are
        // fixed at its minimum size. For example, a 48 x 48 drawable gets bounds (0, 0, 48, 48).
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // The drawable goes on the left. The three nulls clear any top, right or bottom drawables.
        praiseNum.setCompoundDrawables(drawable, null, null, null);
    }

    public LinearLayout getReplayLayout() {
        return replayLayout;
    }

    public TextView getComment() {
        return comment;
    }

    public TextView getTime() {
        return time;
    }

    public TextView getNick() {
        return nick;
    }

    public ImageView getHeaderImg() {
        return headerImg;
    }

    public TextView getNum() {
        return num;
    }

    public TextView getPraiseNum() {
        return praiseNum;
    }

    public RelativeLayout getContentLayout() {
        return contentLayout;
    }

    public TextView getReplayUser() {
        return replayUser;
    }

    public TextView getReplayInfo() {
        return replayInfo;
    }

    public ImageView getCommentIcon() {
        return commentIcon;
    }
}
