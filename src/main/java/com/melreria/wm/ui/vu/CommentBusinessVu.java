/*
 * Builds the screen for reviewing a business: shop header, star rating, comment box, a horizontal
 * strip of images and a publish button. inflateLayout binds the views and creates the image
 * adapter, and must precede every other call. The caller fills the header with setData and the
 * strip with setImgList, and passes one listener for header and publish taps. On publish it calls
 * checkValid before reading getComment and getScore.
 */
package com.melreria.wm.ui.vu;

import android.content.Context;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melreria.wm.R;
import com.melreria.wm.base.Vu;
import com.melreria.wm.binddata.adapter.ImgAdapter;
import com.melreria.wm.common.glide.GlideUtil;
import com.melreria.wm.common.utils.Helper;
import com.melreria.wm.mode.bean.BaseShopInfo;
import com.melreria.wm.ui.view.TitleBarLayout;

import java.util.ArrayList;

public class CommentBusinessVu implements Vu {
    public View view;
    @BindView(R.id.titleBarLayout)
    TitleBarLayout titleBarLayout;
    @BindView(R.id.businessImg)
    ImageView businessImg;
    @BindView(R.id.businessName)
    TextView businessName;
    @BindView(R.id.rightArrow)
    ImageView rightArrow;
    @BindView(R.id.businessLayout)
    RelativeLayout businessLayout;
    @BindView(R.id.scoreDesc)
    TextView scoreDesc;
    @BindView(R.id.ratingBar)
    RatingBar ratingBar;
    @BindView(R.id.comment)
    EditText comment;
    @BindView(R.id.imgView)
    RecyclerView imgView;
    @BindView(R.id.publish)
    TextView publish;

    @Override
    public void init(Context context) {

    }

    @Override
    public void inflateLayout(LayoutInflater inflater, ViewGroup parent) {
        view = inflater.inflate(R.layout.activity_comment_business, parent, false);
        ButterKnife.bind(this, view);
        initWidget();
    }

    @Override
    public View getView() {
        return view;
    }

    @Override
    public void registerClickListener(View.OnClickListener listener) {
        // One listener serves both the shop header and publish, so it must tell them apart by the
        // clicked view.
        businessLayout.setOnClickListener(listener);
        publish.setOnClickListener(listener);
    }

    private void initWidget() {
        imgView.setItemAnimator(new DefaultItemAnimator());
        // Images are laid out horizontally; the adapter exists only after this runs, so setImgList
        // before inflateLayout would throw.
        imgView.setLayoutManager(new LinearLayoutManager(imgView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        adapter = new ImgAdapter(imgView.getContext());
        imgView.setAdapter(adapter);
    }

    /**
     * A null shop leaves the header as it was; otherwise the image is loaded from the list image
     * URL and the name is set.
     */
    public void setData(BaseShopInfo baseShopInfo) {
        if (baseShopInfo == null) {
            return;
        }
        GlideUtil.loadImg(businessImg, baseShopInfo.getList_image_url());
        businessName.setText(baseShopInfo.getName());
    }

    private ImgAdapter adapter;

    public boolean checkValid() {
        // An empty comment shows the hint toast and returns false; whitespace-only text counts as
        // non-empty, since TextUtils.isEmpty checks length only.
        if (TextUtils.isEmpty(getComment())) {
            Helper.showToast(R.string.comment_business_hint);
            return false;
        }
        return true;
    }

    public String getComment() {
        // Returns an empty string instead of null when the box is empty.
        return TextUtils.isEmpty(comment.getText()) ? "" : comment.getText().toString();
    }

    public double getScore() {
        // The RatingBar's float rating widens to double, so 3.5 stars becomes 3.5.
        return ratingBar.getRating();
    }

    public void setImgList(ArrayList<String> imgList) {
        adapter.setData(imgList);
    }
}
