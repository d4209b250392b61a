/*
 * Top operation bar with a status-bar spacer and four image buttons: back, collection, share and
 * more. Construction inflates the layout, binds the views, sizes the spacer to the status bar and
 * then applies XML attributes that can hide each button. Every button click is posted as an
 * OpBarClickEvent carrying the clicked view's id on the default EventBus, and back also finishes
 * the hosting Activity. setCollection swaps the collection icon between its selected and
 * unselected drawables.
 */
package com.melreria.wm.ui.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.BarUtils;
import com.melreria.wm.R;
import com.melreria.wm.mode.event.OpBarClickEvent;

import org.greenrobot.eventbus.EventBus;

public class OpBarLayout extends RelativeLayout {

    private Context context;

    @BindView(R.id.statusView)
    View statusView;
    @BindView(R.id.backImg)
    ImageView backImg;
    @BindView(R.id.collection)
    ImageView collection;
    @BindView(R.id.share)
    ImageView share;
    @BindView(R.id.more)
    ImageView more;
    @BindView(R.id.opBarLayout)
    RelativeLayout opBarLayout;
    @BindView(R.id.dividerView)
    View dividerView;

    public OpBarLayout(@NonNull Context context) {
        this(context, null);
    }

    public OpBarLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OpBarLayout(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.view_op_bar, this);
        ButterKnife.bind(this, this);

        // Must follow binding, since it uses statusView and the LayoutParams it received from
        // inflation into this parent.
        setStatusViewHeight();

        initAttrs(attrs);
    }

    private void initAttrs(AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.OpBarLayout, 0, 0);
        for (int i = 0; i < a.getIndexCount(); i++) {
            int index = a.getIndex(i);
            // attribute indices: 0 back, 1 collection, 2 more, 3 share
            switch (index) {
                case 0:
                    // getIndex returns only attributes present in the XML, so a button with no
                    // attribute keeps the visibility from the layout.
                    backImg.setVisibility(a.getBoolean(a.getIndex(i), true) ? VISIBLE : GONE);
                    break;
                case 1:
                    collection.setVisibility(a.getBoolean(a.getIndex(i), true) ? VISIBLE : GONE);
                    break;
                case 2:
                    more.setVisibility(a.getBoolean(a.getIndex(i), true) ? VISIBLE : GONE);
                    break;
                case 3:
                    share.setVisibility(a.getBoolean(a.getIndex(i), true) ? VISIBLE : GONE);
                    break;
            }
        }
        a.recycle();
    }

    /**
     * 设置状态栏区域高度
     */
    private void setStatusViewHeight() {
        // Below KitKat the spacer collapses to zero height; from KitKat on it takes the status bar
        // height reported by BarUtils.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            setStatusViewHeight(BarUtils.getStatusBarHeight());
        } else {
            setStatusViewHeight(0);
        }
    }

    private void setStatusViewHeight(int height) {
        ViewGroup.LayoutParams params = statusView.getLayoutParams();
        params.height = height;
        statusView.setLayoutParams(params);
    }

    @OnClick({R.id.backImg, R.id.collection, R.id.share, R.id.more})
    public void onClick(View view) {
        // Posted for all four buttons before any local handling, so subscribers also see back
        // clicks that go on to finish the Activity.
        EventBus.getDefault().post(new OpBarClickEvent(view.getId()));
        if (backImg.getId() == view.getId()) {
            // Only an Activity context can be finished; in any other context a back click just
            // posts the event.
            if (context instanceof Activity) {
                ((Activity) context).finish();
            }
        }
    }

    public void setCollection(boolean selected) {
        collection.setImageResource(selected ? R.drawable.icon_collection_selected : R.drawable.icon_collection_white);
    }
}
