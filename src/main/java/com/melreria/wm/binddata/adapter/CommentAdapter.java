/*
 * Supplies one vlayout section of comments. Position 0 is a head row with the total count, then
 * one row per comment, then a bottom row. The caller passes in the LayoutHelper that places the
 * section, and setData sets the count and the list together before rebinding. Each content row
 * sits one position after its list index because of the head row.
 */
package com.melreria.wm.binddata.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.melreria.wm.R;
import com.melreria.wm.binddata.holder.CommentBottomItemHolder;
import com.melreria.wm.binddata.holder.CommentContentItemHolder;
import com.melreria.wm.binddata.holder.CommentHeadItemHolder;
import com.melreria.wm.common.glide.GlideUtil;
import com.melreria.wm.common.utils.Helper;
import com.melreria.wm.mode.bean.CommentInfo;
import com.melreria.wm.mode.bean.ViewType;

import java.util.List;

public class CommentAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {

    private Context             context;
    private LayoutHelper        helper;
    private List<CommentInfo>   dataList;
    /**
     * Total comment count shown in the head. A negative value hides the head's content.
     */
    private int                 num;

    public CommentAdapter(Context context, LayoutHelper helper) {
        this.context = context;
        this.helper = helper;
    }

    public void setData(int num, List<CommentInfo> dataList) {
        this.num = num;
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return helper;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == ViewType.V_T_COMMENT_HEAD) {
            return new CommentHeadItemHolder(LayoutInflater.from(context), parent);
        }else if (viewType == ViewType.V_T_COMMENT_BOTTOM) {
            return new CommentBottomItemHolder(LayoutInflater.from(context), parent);
        }
        return new CommentContentItemHolder(LayoutInflater.from(context), parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (dataList == null) {
            return;
        }
        // The head stays visible for a count of zero and shows that count through the formatted
        // count string.
        if (holder instanceof CommentHeadItemHolder) {
            ((CommentHeadItemHolder) holder).getContentLayout().setVisibility(num >= 0 ? View.VISIBLE : View.GONE);
            ((CommentHeadItemHolder) holder).getCommentNum().setText(String.format(Helper.getStr(R.string.comment_num_desc), num));
        }else if (holder instanceof CommentBottomItemHolder){
            ((CommentBottomItemHolder) holder).getContentLayout().setVisibility(View.GONE);
        }else {
            // Shifts by one to skip the head. With three comments the count is five: positions 1
            // to 3 read indices 0 to 2, and position 4 is the bottom row.
            GlideUtil.loadCircleImg(((CommentContentItemHolder) holder).getHeaderImg(), dataList.get(position - 1).getUserimg());
            ((CommentContentItemHolder) holder).getNick().setText(dataList.get(position - 1).getUsername());
            ((CommentContentItemHolder) holder).getTime().setText(dataList.get(position - 1).getCreatetime());
            ((CommentContentItemHolder) holder).getComment().setText(dataList.get(position - 1).getSourceContent());
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return ViewType.V_T_COMMENT_HEAD; // 头部
        }else if (position == dataList.size() + 1) {
            return ViewType.V_T_COMMENT_BOTTOM; // 底部
        }
        return ViewType.V_T_COMMENT_CONTENT; // 内容
    }

    @Override
    public int getItemCount() {
        // Adds two rows for the head and the bottom. A null list gives 0, so neither row appears
        // before setData.
        return dataList != null ? dataList.size() + 2 : 0;
    }
}
