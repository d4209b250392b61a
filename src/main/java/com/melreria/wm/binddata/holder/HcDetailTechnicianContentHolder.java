/*
 * Holds one technician card for a horizontal list: header image, name, level and praise count.
 * Right after lookup, the constructor sizes the card so that four fit across the screen, with the
 * header image square. Binding is done by callers through the getters.
 */
package com.melreria.wm.binddata.holder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.melreria.wm.R;
import com.melreria.wm.ui.view.RoundRelativeLayout;

public class HcDetailTechnicianContentHolder extends RecyclerView.ViewHolder {
    private RoundRelativeLayout contentLayout;
    private ImageView headerImg;    //  头像
    private TextView name;  //名字
    private TextView level;  //等级
    private TextView praiseNum; //好评数

    public HcDetailTechnicianContentHolder(LayoutInflater inflater, ViewGroup parent) {
        this(inflater.inflate(R.layout.item_hc_detail_technician_content, parent, false));
    }

    public HcDetailTechnicianContentHolder(View itemView) {
        super(itemView);
        contentLayout = itemView.findViewById(R.id.contentLayout);
        headerImg = contentLayout.findViewById(R.id.headerImg);
        name = contentLayout.findViewById(R.id.name);
        level = contentLayout.findViewById(R.id.level);
        praiseNum = contentLayout.findViewById(R.id.praiseNum);
        setViewSize();
    }

    /**
     * The width is the screen width minus five 10dp gaps, divided by 4. For example, at 1080px
     * width and 30px per 10dp, (1080 - 150) / 4 = 232, with integer division dropping the .5. The
     * image gets that value as both width and height. It is computed once per holder, when it is
     * built.
     */
    private void setViewSize() {
        int itemNum = 4;    //一行显示4个
        int itemMargin = SizeUtils.dp2px(10.0F);
        int itemWidth = (ScreenUtils.getScreenWidth() - itemMargin * 5) / itemNum;
        ViewGroup.LayoutParams contentLayoutLP = contentLayout.getLayoutParams();
        contentLayoutLP.width = itemWidth;
        contentLayout.setLayoutParams(contentLayoutLP);

        ViewGroup.LayoutParams headerImgLP = headerImg.getLayoutParams();
        headerImgLP.width = headerImgLP.height = itemWidth;
        headerImg.setLayoutParams(headerImgLP);
    }

    public TextView getLevel() {
        return level;
    }

    public RoundRelativeLayout getContentLayout() {
        return contentLayout;
    }

    public ImageView getHeaderImg() {
        return headerImg;
    }

    public TextView getPraiseNum() {
        return praiseNum;
    }

    public TextView getName() {
        return name;
    }
}
