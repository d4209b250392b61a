/*
 * Shows one announcement or one message in a layout with title, time, view count and content.
 * inflateLayout must run first to bind the views. Then setData fills them from a NoticeInfo, or
 * setMsgInfo fills them from a MsgInfo; either method does nothing on null.
 */
package com.melreria.wm.ui.vu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melreria.wm.R;
import com.melreria.wm.base.Vu;
import com.melreria.wm.common.utils.Helper;
import com.melreria.wm.mode.bean.MsgInfo;
import com.melreria.wm.mode.bean.NoticeInfo;
import com.melreria.wm.ui.view.TitleBarLayout;

/**
 *  公告详情 页面View
 */
public class NoticeDetailVu implements Vu {

    @BindView(R.id.titleBarLayout)
    TitleBarLayout titleBarLayout;
    @BindView(R.id.noticeTitle)
    TextView noticeTitle;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.scanNum)
    TextView scanNum;
    @BindView(R.id.divider)
    View divider;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.dataLayout)
    RelativeLayout dataLayout;

    public View view;

    @Override
    public void init(Context context) {

    }

    @Override
    public void inflateLayout(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        view = layoutInflater.inflate(R.layout.activity_notice_detail, viewGroup, false);

        // Binds right after inflation so the setters below find non-null fields.
        ButterKnife.bind(this,view);
    }

    @Override
    public View getView() {
        return view;
    }

    @Override
    public void registerClickListener(View.OnClickListener listener) {

    }

    /**
     * 设置消息的数据
     * @param info
     */
    public void setMsgInfo(MsgInfo info){
        if(info == null){
            return;
        }

        // The message's desc fills both the title and the content text.
        noticeTitle.setText(info.getDesc());
        time.setText(info.getCreatetime());
        // Hidden for messages. setData sets the text but never changes visibility, so a later
        // setData on the same instance leaves it hidden.
        scanNum.setVisibility(View.GONE);
        content.setText(info.getDesc());
    }


    /**
     * 设置公告数据
     * @param info
     */
    public void setData(NoticeInfo info){
        if(info == null){
            return;
        }

        noticeTitle.setText(info.getTitle());
        time.setText(info.getCreattime());
        // The scan_num resource is a format pattern, and the browse count fills its placeholder.
        scanNum.setText(String.format(Helper.getStr(R.string.scan_num),info.getBrowse()));
        content.setText(info.getContent());
    }

}
