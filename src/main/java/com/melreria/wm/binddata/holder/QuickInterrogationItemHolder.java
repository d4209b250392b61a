/*
 * Binds one consultation row from an EnterpriseConsulting item and opens
 * EnterpriseConsultingDetailActivity on tap. The three-argument constructor inflates
 * item_quick_interrogation and uses lastOne to choose between two dividers. The View constructor
 * looks up the text and avatar views inside dataLayout. setData fills them, shows the label only
 * when isNotice is true, and sets a click listener that sends the item id under
 * EnterpriseConsultingDetailActivity.ID.
 */
package com.melreria.wm.binddata.holder;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melreria.wm.R;
import com.melreria.wm.common.glide.GlideUtil;
import com.melreria.wm.common.utils.Helper;
import com.melreria.wm.mode.bean.EnterpriseConsulting;
import com.melreria.wm.ui.activity.EnterpriseConsultingDetailActivity;

public class QuickInterrogationItemHolder extends RecyclerView.ViewHolder{
    private TextView time, desc, num, label, nick, title;
    private RelativeLayout contentLayout;
    private ImageView headerImg;
    private RelativeLayout dataLayout;
    private View dividerView, divider;

    /**
     * Shorthand for a row that is not the last one.
     */
    public QuickInterrogationItemHolder(LayoutInflater inflater, ViewGroup parent) {
        this(inflater, parent, false);
    }

    /**
     * For the last row, dividerView is hidden and divider is shown; for any other row the reverse
     * holds. The choice is fixed when the holder is created, not on each bind.
     */
    public QuickInterrogationItemHolder(LayoutInflater inflater, ViewGroup parent, boolean lastOne) {
        this(inflater.inflate(R.layout.item_quick_interrogation, parent, false));
        dividerView.setVisibility(lastOne ? View.GONE : View.VISIBLE);
        divider.setVisibility(lastOne ? View.VISIBLE : View.GONE);
    }

    /**
     * dataLayout is found inside contentLayout, and the content views are searched inside
     * dataLayout, so their IDs must stay nested that way.
     */
    public QuickInterrogationItemHolder(View itemView) {
        super(itemView);
        contentLayout = itemView.findViewById(R.id.contentLayout);
        dividerView = contentLayout.findViewById(R.id.dividerView);
        dataLayout = contentLayout.findViewById(R.id.dataLayout);

        title = dataLayout.findViewById(R.id.title);
        headerImg = dataLayout.findViewById(R.id.headerImg);
        nick = dataLayout.findViewById(R.id.nick);
        label = dataLayout.findViewById(R.id.label);
        desc = dataLayout.findViewById(R.id.desc);
        time = dataLayout.findViewById(R.id.time);
        num = dataLayout.findViewById(R.id.num);
        // divider is searched from the item root, unlike dividerView, which is searched inside
        // contentLayout.
        divider = itemView.findViewById(R.id.divider);
    }

    public TextView getTime() {
        return time;
    }

    public View getDividerView() {
        return dividerView;
    }

    public ImageView getHeaderImg() {
        return headerImg;
    }

    public TextView getDesc() {
        return desc;
    }

    public TextView getNum() {
        return num;
    }

    public TextView getLabel() {
        return label;
    }

    public TextView getTitle() {
        return title;
    }

    public RelativeLayout getContentLayout() {
        return contentLayout;
    }

    public TextView getNick() {
        return nick;
    }

    public RelativeLayout getDataLayout() {
        return dataLayout;
    }

    /**
     * Null data returns early and leaves the previous binding in place. desc is filled from the
     * source field. label is set to VISIBLE or GONE on every bind, so a recycled row does not keep
     * a stale label.
     */
    public void setData(EnterpriseConsulting data, boolean isNotice) {
        if (data == null) return;
        // The avatar is loaded through GlideUtil.loadCircleImg rather than loadImg.
        GlideUtil.loadCircleImg(headerImg, data.getCreateUserImage());
        nick.setText(data.getCreateUserName());
        title.setText(data.getTitle());
        desc.setText(data.getSource());
        time.setText(data.getCreateTime());
        // The scan_and_answer_num template receives the browse count first and the answer count
        // second.
        num.setText(String.format(Helper.getStr(R.string.scan_and_answer_num), data.getBrowseNum(), data.getAnswerNum()));
        label.setVisibility(isNotice ? View.VISIBLE : View.GONE);
        contentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The intent is built at tap time from the captured data, using the activity's own
                // ID constant as the extra key.
                Intent intent = new Intent(contentLayout.getContext(), EnterpriseConsultingDetailActivity.class);
                intent.putExtra(EnterpriseConsultingDetailActivity.ID, data.getId());
                contentLayout.getContext().startActivity(intent);
            }
        });
    }
}
