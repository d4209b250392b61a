/*
 * Shows one forum post in a list and binds it itself through setData, unlike holders that only
 * expose views. The constructor finds the views, sizes the image strip to one third of the screen
 * width, and the three-argument form picks which of two dividers is shown. setData fills the
 * author, text, counters and up to three images from a ForumInfo, and sets a row click that opens
 * ForumDetailActivity with the post id. The holder is reused by the list, so setData resets every
 * image slot each time instead of relying on what an earlier bind left.
 */
package com.melreria.wm.binddata.holder;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.melreria.wm.R;
import com.melreria.wm.common.glide.GlideUtil;
import com.melreria.wm.common.utils.Helper;
import com.melreria.wm.mode.bean.ForumInfo;
import com.melreria.wm.ui.activity.ForumDetailActivity;

import java.util.List;

public class ForumContentItemHolder extends RecyclerView.ViewHolder {

    private RelativeLayout contentLayout;

    private RelativeLayout dataLayout;

    private ImageView headerImg;

    private TextView nick;

    private TextView scanNum;

    private TextView time;

    private TextView desc;

    private TextView from;

    private LinearLayout imgLayout;

    private ImageView imgLeft;

    private ImageView imgCenter;

    private ImageView imgRight;

    private View divider;

    private TextView shareNum;

    private TextView commentNum;

    private TextView collectionNum;

    private View searchDivider;
    private View dividerView;

    public ForumContentItemHolder(LayoutInflater inflater, ViewGroup parent) {
        // Defaults to the list style: dividerView shown, searchDivider hidden.
        this(inflater, parent, false);
    }

    /**
     * The delegated constructor runs first, so both dividers are already found when their
     * visibility is set; exactly one of the two is visible afterwards.
     */
    public ForumContentItemHolder(LayoutInflater inflater, ViewGroup parent, boolean showSearchDivider) {
        this(inflater.inflate(R.layout.item_forum_content, parent, false));
        searchDivider.setVisibility(showSearchDivider ? View.VISIBLE : View.GONE);
        dividerView.setVisibility(showSearchDivider ? View.GONE : View.VISIBLE);
    }

    public ForumContentItemHolder(View itemView) {
        super(itemView);
        contentLayout = itemView.findViewById(R.id.contentLayout);
        dataLayout = contentLayout.findViewById(R.id.dataLayout);
        headerImg = dataLayout.findViewById(R.id.headerImg);
        nick = dataLayout.findViewById(R.id.nick);
        scanNum = dataLayout.findViewById(R.id.scanNum);
        time = dataLayout.findViewById(R.id.time);
        desc = dataLayout.findViewById(R.id.desc);
        imgLayout = dataLayout.findViewById(R.id.imgLayout);
        imgLeft = imgLayout.findViewById(R.id.imgLeft);
        imgCenter = imgLayout.findViewById(R.id.imgCenter);
        imgRight = imgLayout.findViewById(R.id.imgRight);
        from = dataLayout.findViewById(R.id.from);
        divider = dataLayout.findViewById(R.id.divider);
        shareNum = dataLayout.findViewById(R.id.shareNum);
        commentNum = dataLayout.findViewById(R.id.commentNum);
        collectionNum = dataLayout.findViewById(R.id.collectionNum);
        // Both dividers are looked up from the whole row, not from dataLayout.
        searchDivider = itemView.findViewById(R.id.searchDivider);
        dividerView = itemView.findViewById(R.id.dividerView);

        setImgSize();
    }

    /**
     * Only the height is set; each image's width comes from the layout. Example: 1080 px screen
     * with 36dp = 108 px gives (1080 - 108) / 3 = 324 px.
     */
    private void setImgSize() {
        int dp36 = SizeUtils.dp2px(36);
        int imgWidth = (ScreenUtils.getScreenWidth() - dp36) / 3;
        ViewGroup.LayoutParams layoutParams = imgLayout.getLayoutParams();
        layoutParams.height = imgWidth;
        imgLayout.setLayoutParams(layoutParams);
    }

    public RelativeLayout getContentLayout() {
        return contentLayout;
    }

    public TextView getScanNum() {
        return scanNum;
    }

    public TextView getFrom() {
        return from;
    }

    public TextView getDesc() {
        return desc;
    }

    public TextView getShareNum() {
        return shareNum;
    }

    public TextView getCollectionNum() {
        return collectionNum;
    }

    public ImageView getImgCenter() {
        return imgCenter;
    }

    public View getDivider() {
        return divider;
    }

    public TextView getNick() {
        return nick;
    }

    public TextView getCommentNum() {
        return commentNum;
    }

    public ImageView getHeaderImg() {
        return headerImg;
    }

    public TextView getTime() {
        return time;
    }

    public RelativeLayout getDataLayout() {
        return dataLayout;
    }

    public ImageView getImgRight() {
        return imgRight;
    }

    public LinearLayout getImgLayout() {
        return imgLayout;
    }

    public ImageView getImgLeft() {
        return imgLeft;
    }


    /**
     * A null data returns before anything is set, so a recycled holder keeps showing the previous
     * post's values.
     */
    public void setData(ForumInfo data) {
        if (data == null) {
            return;
        }
        GlideUtil.loadCircleImg(headerImg, data.getCreateUserImage());
        nick.setText(data.getCreateUserName());
        scanNum.setText(data.getBrowseNum());
        // The create time is put into the refresh_time string resource as its format argument.
        time.setText(String.format(Helper.getStr(R.string.refresh_time), data.getCreateTime()));
        desc.setText(data.getIntroduction());
        // A null or empty list hides the whole image strip.
        List<String> imgInfos = Helper.str2List(data.getSourceImgs());
        if (imgInfos == null || imgInfos.isEmpty()) {
            imgLayout.setVisibility(View.GONE);
        } else {
            imgLayout.setVisibility(View.VISIBLE);
            // All three slots are first set INVISIBLE, not GONE, so they keep their space, and
            // images left from an earlier bind do not show; then one slot is shown per URL.
            imgLeft.setVisibility(View.INVISIBLE);
            imgCenter.setVisibility(View.INVISIBLE);
            imgRight.setVisibility(View.INVISIBLE);
            // With 2 URLs, left and center load and right stays invisible; URLs past the third are
            // not shown.
            if (imgInfos.size() >= 1) {
                GlideUtil.loadImg(imgLeft, imgInfos.get(0));
                imgLeft.setVisibility(View.VISIBLE);
            }
            if (imgInfos.size() >= 2) {
                GlideUtil.loadImg(imgCenter, imgInfos.get(1));
                imgCenter.setVisibility(View.VISIBLE);
            }
            if (imgInfos.size() >= 3) {
                GlideUtil.loadImg(imgRight, imgInfos.get(2));
                imgRight.setVisibility(View.VISIBLE);
            }
        }

        from.setText(data.getTitle());
        shareNum.setText(data.getShareNum());
        commentNum.setText(data.getCommentNum());
        collectionNum.setText(data.getPraiseNum());

        // A new listener is set on every bind, replacing the old one; it captures this call's
        // data, so a click opens the post most recently bound to the row.
        contentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoForumDetailActivity(data.getId());
            }
        });
    }

    /**
     * Passes the post id under the "id" extra and starts the screen from the row's own context.
     */
    private void gotoForumDetailActivity(String id) {
        Intent intent = new Intent(contentLayout.getContext(), ForumDetailActivity.class);
        intent.putExtra("id", id);
        contentLayout.getContext().startActivity(intent);
    }

}
