/*
 * Shows a training course detail page with a cover image, a rich-text body in a web view and a
 * collection icon in the title bar. setData fills these from a TrainingCourseDetail and keeps the
 * image URL. The image's own click handler later passes that URL to ScanImgActivity. The
 * free-audition and buy controls report to the caller's listener, while the image click is handled
 * here and never reaches that listener. inflateLayout must run before the other methods, because
 * they use bound views.
 */
package com.melreria.wm.ui.vu;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melreria.wm.R;
import com.melreria.wm.base.Vu;
import com.melreria.wm.common.glide.GlideUtil;
import com.melreria.wm.mode.bean.TrainingCourseDetail;
import com.melreria.wm.ui.activity.ScanImgActivity;
import com.melreria.wm.ui.view.BaseWebView;
import com.melreria.wm.ui.view.TitleBarLayout;

import java.util.ArrayList;

public class CourseDetailVu implements Vu {
    public View view;
    @BindView(R.id.titleBarLayout)
    TitleBarLayout titleBarLayout;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.courseDetail)
    BaseWebView courseDetail;
    @BindView(R.id.headerImg)
    ImageView headerImg;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.info)
    TextView info;
    @BindView(R.id.freeAudition)
    TextView freeAudition;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.buyLayout)
    LinearLayout buyLayout;
    @BindView(R.id.bottomLayout)
    RelativeLayout bottomLayout;
    /**
     * Set only by setData; it is null before then, so image clicks made before data arrives do
     * nothing.
     */
    private String imgUrl;

    @Override
    public void init(Context context) {

    }

    @Override
    public void inflateLayout(LayoutInflater inflater, ViewGroup contentView) {
        view = inflater.inflate(R.layout.activity_course_detail, contentView, false);
        ButterKnife.bind(this, view);
    }

    public View getView() {
        return view;
    }

    @Override
    public void registerClickListener(View.OnClickListener clickListener) {
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null or empty URL means there is no image to open.
                if (!TextUtils.isEmpty(imgUrl)) {
                    Intent intent = new Intent(img.getContext(), ScanImgActivity.class);
                    ArrayList<String> urls = new ArrayList<>();
                    urls.add(imgUrl);
                    // ScanImgActivity gets a one-item list and a position of 0, which is the index
                    // of that only URL.
                    intent.putExtra("imgUriList", urls);
                    intent.putExtra("position", 0);
                    img.getContext().startActivity(intent);
                }
            }
        });
        freeAudition.setOnClickListener(clickListener);
        buyLayout.setOnClickListener(clickListener);
    }

    public void setData(TrainingCourseDetail trainingCourseDetail) {
        // A null detail leaves every view as it was.
        if (trainingCourseDetail == null) {
            return;
        }
        // A non-empty collection id counts as collected; a null or empty id shows the gray icon.
        setCollection(!TextUtils.isEmpty(trainingCourseDetail.getCollectionId()));
        imgUrl = trainingCourseDetail.getSourceImgs();
        GlideUtil.loadImg(img, imgUrl);
        courseDetail.loadRichText(trainingCourseDetail.getSource());
    }

    /**
     * Can be called on its own to switch the icon without calling setData again.
     */
    public void setCollection(boolean isCollection) {
        titleBarLayout.setOpLeftSrc(isCollection ? R.drawable.icon_collection_selected : R.drawable.icon_collection_gray);
    }
}
