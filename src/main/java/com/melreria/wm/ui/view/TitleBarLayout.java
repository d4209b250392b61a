/*
 * A title bar with a back button, a title, optional left and right icons, a text action and a
 * search field, configured both from XML attributes and at run time. The constructor chain
 * inflates the layout, binds the child fields through ButterKnife, pads the content below the
 * status bar and then applies the XML attributes that were set. A tap on back, either icon, the
 * text action or the search field is posted as a TitleBarClickEvent carrying the view id. Back may
 * also finish the host Activity, and search opens SearchActivity. The show and set methods do
 * nothing once unbind has cleared their fields.
 */
package com.melreria.wm.ui.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Build;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.BarUtils;
import com.melreria.wm.R;
import com.melreria.wm.mode.event.TitleBarClickEvent;
import com.melreria.wm.ui.activity.SearchActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * 标题栏
 */
public class TitleBarLayout extends RelativeLayout {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.contentLayout)
    LinearLayout contentLayout;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.operateLeft)
    ImageView operateLeft;

    @BindView(R.id.divider)
    View divider;

    @BindView(R.id.searchIcon)
    ImageView searchIcon;

    @BindView(R.id.search)
    EditText search;
    @BindView(R.id.searchLayout)
    RelativeLayout searchLayout;

    @BindView(R.id.operate)
    TextView operate;
    @BindView(R.id.operateRight)
    ImageView operateRight;

    /**
     * When true, a tap on back also finishes the Activity. It starts true, and only an XML
     * attribute in initAttrs changes it.
     */
    private boolean backDef = true;

    private Context context;

    public TitleBarLayout(@NonNull Context context) {
        this(context, null);
    }

    public TitleBarLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBarLayout(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init(attrs);
    }

    /**
     * The order is fixed: the views must be inflated and bound before the padding and attribute
     * code touch contentLayout and the other fields.
     */
    private void init(AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.title_bar_layout, this);
        ButterKnife.bind(this, this);
        // From KitKat on, the top padding equals the status bar height; older versions get zero.
        // Either way, setPadding replaces all four padding values that came from the layout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            contentLayout.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0);
        } else {
            contentLayout.setPadding(0, 0, 0, 0);
        }
        initAttrs(attrs);
    }

    private void initAttrs(AttributeSet attrs) {
        // The constructor's defStyleAttr is not passed here, so no default style adds values to
        // this array.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TitleBarLayout, 0, 0);
        // getIndexCount counts only the attributes that have a value, so anything not set in XML
        // keeps whatever the inflated layout gave it.
        for (int i = 0; i < typedArray.getIndexCount(); i++) {
            int attr = typedArray.getIndex(i);
            // positions within the R.styleable.TitleBarLayout array
            switch (attr) {
                // Each case reads the value again with getIndex(i), which is the same index
                // already held in attr. The visibility cases map true to VISIBLE and false to
                // GONE.
                case 13:
                    title.setText(typedArray.getString(typedArray.getIndex(i)));
                    break;
                case 0:
                    backDef = typedArray.getBoolean(typedArray.getIndex(i), true);
                    break;
                case 6:
                    search.setText(typedArray.getString(typedArray.getIndex(i)));
                    break;
                case 2:
                    contentLayout.setBackgroundResource(typedArray.getResourceId(typedArray.getIndex(i), R.color.white));
                    break;
                case 1:
                    back.setImageResource(typedArray.getResourceId(typedArray.getIndex(i), R.drawable.icon_black_back));
                    break;
                case 3:
                    operateLeft.setImageResource(typedArray.getResourceId(typedArray.getIndex(i), R.drawable.icon_collection_gray));
                    break;
                case 4:
                    operateRight.setImageResource(typedArray.getResourceId(typedArray.getIndex(i), R.drawable.icon_share));
                    break;
                case 7:
                    back.setVisibility(typedArray.getBoolean(typedArray.getIndex(i), true) ? VISIBLE : GONE);
                    break;
                case 8:
                    divider.setVisibility(typedArray.getBoolean(typedArray.getIndex(i), true) ? VISIBLE : GONE);
                    break;
                case 12:
                    searchLayout.setVisibility(typedArray.getBoolean(typedArray.getIndex(i), false) ? VISIBLE : GONE);
                    break;
                case 9:
                    operate.setVisibility(typedArray.getBoolean(typedArray.getIndex(i), false) ? VISIBLE : GONE);
                    break;
                case 10:
                    operateLeft.setVisibility(typedArray.getBoolean(typedArray.getIndex(i), false) ? VISIBLE : GONE);
                    break;
                case 11:
                    operateRight.setVisibility(typedArray.getBoolean(typedArray.getIndex(i), false) ? VISIBLE : GONE);
                    break;
                case 5:
                    operate.setText(typedArray.getString(typedArray.getIndex(i)));
                    break;
                case 14:
                    title.setTextColor(typedArray.getColor(typedArray.getIndex(i), ContextCompat.getColor(context, R.color.font_color)));
                    break;
            }
        }
        // The TypedArray is handed back here, so it must not be read after this line.
        typedArray.recycle();
    }

    /**
     * The event is posted before any other handling, so subscribers see every tap, including a
     * back tap that then closes the Activity. The finish happens only when backDef is true and the
     * context is itself an Activity. A tap on search starts SearchActivity from the same context.
     */
    @OnClick({R.id.back, R.id.operateLeft, R.id.operateRight, R.id.operate, R.id.search})
    public void onClick(View view) {
        EventBus.getDefault().post(new TitleBarClickEvent(view.getId()));
        if (backDef && back.getId() == view.getId() && context instanceof Activity) {
            ((Activity) context).finish();
        }
        if(search.getId() == view.getId()){
            context.startActivity(new Intent(context, SearchActivity.class));
        }
    }

    public void setTitle(String title) {
        if (this.title != null) {
            this.title.setText(title);
        }
    }

    public void setTitleColor(int color) {
        if (this.title != null) {
            this.title.setTextColor(color);
        }
    }

    /**
     * Returns "" when the title text is empty and otherwise its string form. It reads title
     * directly, so it is meant for use while the view is bound.
     */
    public String getTitle() {
        return TextUtils.isEmpty(title.getText()) ? "" : title.getText().toString();
    }

    public void showOpLeft(boolean show) {
        if (operateLeft != null) {
            operateLeft.setVisibility(show ? VISIBLE : GONE);
        }
    }

    public void setOpLeftSrc(int resId) {
        if (operateLeft != null) {
            operateLeft.setImageResource(resId);
        }
    }

    public void showOpRight(boolean show) {
        if (operateRight != null) {
            operateRight.setVisibility(show ? VISIBLE : GONE);
        }
    }

    public void setOpRightSrc(int resId) {
        if (operateRight != null) {
            operateRight.setImageResource(resId);
        }
    }

    public void showOperate(boolean show) {
        if (operate != null) {
            operate.setVisibility(show ? VISIBLE : GONE);
        }
    }

    public void setOperate(String operate) {
        if (this.operate != null) {
            this.operate.setText(operate);
        }
    }

    public void showDivider(boolean show) {
        if (divider != null) {
            divider.setVisibility(show ? VISIBLE : GONE);
        }
    }

    /**
     * Works on any view passed in, not only this bar's children; null is ignored.
     */
    public void showView(View view, boolean show) {
        if (view != null) {
            view.setVisibility(show ? VISIBLE : GONE);
        }
    }

    public void showSearch(boolean show) {
        if (searchLayout != null) {
            searchLayout.setVisibility(show ? VISIBLE : GONE);
        }
    }

    public void setSearchHint(String hint) {
        if (search != null) {
            search.setText(hint);
        }
    }

    /**
     * The three getters hand out the bound views themselves, so callers can change them directly;
     * after unbind they return null.
     */
    public ImageView getBack() {
        return back;
    }

    public ImageView getOpLeft() {
        return operateLeft;
    }

    public ImageView getOpRight() {
        return operateRight;
    }
}
