/*
 * Lays out a gym's comments inside a vlayout DelegateAdapter as a header, one row per comment, and
 * a footer. The header shows the comment count and the good-comment rate, and the footer shows the
 * total. Comment rows carry the author's avatar, name, time, score, text and up to three
 * thumbnails. Tapping a thumbnail records that file in the isVideo and fileUrl fields and opens a
 * video or image viewer for it. setData supplies count, rate and list together, and comment
 * positions are shifted by one to leave room for the header.
 */
package com.melreria.wm.binddata.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.melreria.wm.R;
import com.melreria.wm.binddata.holder.ClubCommentContentHolder;
import com.melreria.wm.binddata.holder.ClubCommentHeadHolder;
import com.melreria.wm.binddata.holder.CommentBottomItemHolder;
import com.melreria.wm.common.glide.GlideUtil;
import com.melreria.wm.common.utils.Helper;
import com.melreria.wm.mode.bean.CommentInfo;
import com.melreria.wm.mode.bean.ViewType;
import com.melreria.wm.ui.activity.ScanImgActivity;
import com.melreria.wm.ui.activity.VideoActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * desc：健身房评论适配器
 */
public class ClubCommentAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener{
    private Context context;
    private List<CommentInfo> dataList;
    private int num;
    private double rate;
    /**
     * Returned from onCreateLayoutHelper. The one-argument constructor leaves it null.
     */
    private LayoutHelper helper;
    /**
     * isVideo and fileUrl are single fields for the whole adapter, written by a thumbnail click
     * and read by gotoScanActivity.
     */
    private boolean isVideo;
    private String fileUrl;

    public ClubCommentAdapter(Context context){
        this(context, null);
    }

    public ClubCommentAdapter(Context context, LayoutHelper helper){
        this.context = context;
        this.helper = helper;
    }

    public void setData(int num, double rate, List<CommentInfo> dataList){
        this.num  = num;
        this.rate = rate;
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return helper;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        //10：头部，12：底部，其它：评论
        if(i == ViewType.V_T_COMMENT_HEAD){
            return new ClubCommentHeadHolder(LayoutInflater.from(context), viewGroup);
        }else if(i == ViewType.V_T_COMMENT_BOTTOM){
            return new CommentBottomItemHolder(LayoutInflater.from(context), viewGroup);
        }else {
            return new ClubCommentContentHolder(LayoutInflater.from(context), viewGroup);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if(dataList == null) return;
        if(holder instanceof ClubCommentHeadHolder){
            ClubCommentHeadHolder headHolder = (ClubCommentHeadHolder) holder;
            // A negative num hides the header's content, while zero still shows it.
            headHolder.getContentLayout().setVisibility(num >= 0 ? View.VISIBLE : View.GONE);
            headHolder.getCommentDataView().setCommentNum(num+"");
            headHolder.getCommentDataView().setGoodCommentRate(rate);
        }else if(holder instanceof CommentBottomItemHolder){
            CommentBottomItemHolder bottomItemHolder = (CommentBottomItemHolder) holder;
            bottomItemHolder.getCommentNum().setText(String.format(Helper.getStr(R.string.total_num), num));
            // The footer's content layout is always hidden here, so only the count text shows.
            bottomItemHolder.getContentLayout().setVisibility(View.GONE);
        }else {
            ClubCommentContentHolder contentHolder = (ClubCommentContentHolder) holder;
            // Position 0 is the header, so comment rows read dataList at position - 1. With three
            // comments, positions 1 to 3 map to indexes 0 to 2.
            GlideUtil.loadCircleImg(contentHolder.getHeaderImg(), dataList.get(position - 1).getUserimg());
            contentHolder.getNick().setText(dataList.get(position - 1).getUsername());
            contentHolder.getTime().setText(dataList.get(position - 1).getCreatetime());
            contentHolder.getRatingBar().setRating(dataList.get(position - 1).getScore());
            contentHolder.getDesc().setText(dataList.get(position - 1).getSourceContent());

            //图片列表
            contentHolder.getNum().setVisibility(View.GONE);
            ArrayList<String> urlList = dataList.get(position - 1).getUrlList();
            if(urlList != null && !urlList.isEmpty()){
                contentHolder.getImgLayout().setVisibility(View.VISIBLE);
                // All three thumbnails start INVISIBLE so a recycled holder shows no images from
                // its previous row. INVISIBLE rather than GONE keeps each thumbnail's space in the
                // layout.
                contentHolder.getImgLeft().setVisibility(View.INVISIBLE);
                contentHolder.getImgCenter().setVisibility(View.INVISIBLE);
                contentHolder.getImgRight().setVisibility(View.INVISIBLE);

                if(urlList.size() >= 1) {
                    GlideUtil.loadImg(contentHolder.getImgLeft(), urlList.get(0));
                    contentHolder.getImgLeft().setVisibility(View.VISIBLE);
                    contentHolder.getImgLeft().setOnClickListener(this);
                    // All three thumbnails store the comment index under the same R.id.imgLeft
                    // key, which onClick reads back.
                    contentHolder.getImgLeft().setTag(R.id.imgLeft, position - 1);
                }
                if(urlList.size() >= 2) {
                    GlideUtil.loadImg(contentHolder.getImgCenter(), urlList.get(1));
                    contentHolder.getImgCenter().setVisibility(View.VISIBLE);
                    contentHolder.getImgCenter().setOnClickListener(this);
                    contentHolder.getImgCenter().setTag(R.id.imgLeft, position - 1);
                }
                if(urlList.size() >= 3) {
                    GlideUtil.loadImg(contentHolder.getImgRight(), urlList.get(2));
                    contentHolder.getImgRight().setVisibility(View.VISIBLE);
                    contentHolder.getImgRight().setOnClickListener(this);
                    contentHolder.getImgRight().setTag(R.id.imgLeft, position - 1);
                    // The count text appears only when some files get no thumbnail. For example,
                    // five URLs show three thumbnails and the text 5.
                    if(urlList.size() > 3){
                        contentHolder.getNum().setVisibility(View.VISIBLE);
                        contentHolder.getNum().setText(String.format(Locale.CHINA, "%d", urlList.size()));
                    }
                }
            }else {
                contentHolder.getImgLayout().setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // All three thumbnails share this handler; each opens the file it shows.
        switch (v.getId()){
            case R.id.imgLeft:
            case R.id.imgCenter:
            case R.id.imgRight:
                // The view id gives the file's index within the comment: left is 0, center is 1
                // and right is 2.
                int index = v.getId() == R.id.imgLeft ? 0 : v.getId() == R.id.imgCenter ? 1 : 2;
                // The tag holds the dataList index stored during binding, not the adapter
                // position.
                CommentInfo info = dataList.get((Integer) v.getTag(R.id.imgLeft));
                isVideo = info.isVideo(index);
                fileUrl = info.getUrlList().get(index);
                gotoScanActivity();
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The header is at 0, the footer at size + 1 and the comments in between. With no comments
        // the list has two rows, and position 1 is the footer.
        return position == 0 ? ViewType.V_T_COMMENT_HEAD : position == (dataList.size() + 1) ? ViewType.V_T_COMMENT_BOTTOM : ViewType.V_T_COMMENT_CONTENT;
    }

    @Override
    public int getItemCount() {
        // Adds two rows for the header and footer. A null list yields zero rows, so even the
        // header is not shown.
        return dataList != null ? dataList.size() + 2 : 0;
    }

    private void gotoScanActivity(){
        Intent intent;
        // A video opens VideoActivity with the URL as videoUri. An image opens ScanImgActivity
        // with a one-item list starting at position 0.
        if(isVideo){
            intent = new Intent(context, VideoActivity.class);
            intent.putExtra("videoUri", fileUrl);
        }else {
            intent = new Intent(context, ScanImgActivity.class);
            ArrayList<String> uriList = new ArrayList<>();
            uriList.add(fileUrl);
            intent.putExtra("imgUriList", uriList);
            intent.putExtra("position", 0);
        }
        context.startActivity(intent);
    }
}
