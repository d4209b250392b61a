/*
 * A settings row that inflates a layout with an icon, an info label, a value label, a right arrow
 * and a divider, binds them, and then applies the styled XML attributes in initAttrs. After
 * construction, the public setters change the same views at run time. Each setter checks its view
 * for null, so calls after unbind do nothing. getValue returns a non-null string.
 */
package com.melreria.wm.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melreria.wm.R;

public class SettingItemView extends RelativeLayout {
    private Context context;

    @BindView(R.id.icon)
    ImageView icon;
    @BindView(R.id.info)
    TextView info;
    @BindView(R.id.value)
    TextView value;
    @BindView(R.id.rightArrow)
    ImageView rightArrow;
    @BindView(R.id.dividerLine)
    View dividerLine;
    @BindView(R.id.contentLayout)
    LinearLayout contentLayout;

    public SettingItemView(Context context) {
        this(context,null);
    }
    public SettingItemView(Context context,  AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SettingItemView(Context context,  AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init(attrs);
    }


    /**
     * Attributes are applied only after bind, because initAttrs writes into the bound views.
     */
    private void init(AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.item_setting_layout, this);
        ButterKnife.bind(this, this);
        initAttrs(attrs);
    }


    /**
     * Only attributes set in XML show up in this index loop, so a view whose attribute is absent
     * keeps the values from the inflated layout.
     */
    private void initAttrs(AttributeSet attrs){
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SettingItemView, 0, 0);
        for(int i=0;i<typedArray.getIndexCount();i++){
            // indices into R.styleable.SettingItemView
            switch (typedArray.getIndex(i)){
                case 0:
                    icon.setImageResource(typedArray.getResourceId(typedArray.getIndex(i), R.drawable.icon_my_team));
                    break;
                case 5:
                    // The icon and divider collapse with GONE, while the arrow below uses
                    // INVISIBLE and so keeps its space in the row.
                    icon.setVisibility(typedArray.getBoolean(typedArray.getIndex(i),false)?VISIBLE:GONE);
                    break;
                case 3:
                    rightArrow.setVisibility(typedArray.getBoolean(typedArray.getIndex(i),false)?VISIBLE:INVISIBLE);
                    break;
                case 4:
                    dividerLine.setVisibility(typedArray.getBoolean(typedArray.getIndex(i),true)?VISIBLE:GONE);
                    break;
                case 1:
                    info.setText(typedArray.getString(typedArray.getIndex(i)));
                    break;
                case 2:
                    info.setTextColor(typedArray.getColor(typedArray.getIndex(i), ContextCompat.getColor(context,R.color.font_color)));
                    break;
                case 6:
                    value.setText(typedArray.getString(typedArray.getIndex(i)));
                    break;
                case 7:
                    value.setTextColor(typedArray.getColor(typedArray.getIndex(i), ContextCompat.getColor(context,R.color.green_color)));
                    break;


            }
        }
        // recycle hands the array back for reuse, so it must not be read after this line.
        typedArray.recycle();
    }

    public void showIcon(boolean show) {
        if (icon != null) {
            icon.setVisibility(show ? VISIBLE : GONE);
        }
    }

    public void setIcon(int resId) {
        if (icon != null) {
            icon.setImageResource(resId);
        }
    }

    public void setInfo(String inf) {
        if (info != null) {
            info.setText(inf);
        }
    }

    public void setInfoTextColor(int color) {
        if (info != null) {
            info.setTextColor(color);
        }
    }

    public void setValue(String val) {
        if (value != null) {
            value.setText(val);
        }
    }

    /**
     * Returns "" instead of null when the value view is unbound or its text is null or empty.
     */
    public String getValue(){
        if(value!=null&&!TextUtils.isEmpty(value.getText())){
            return value.getText().toString();
        }
        return "";
    }

    public void setValueColor(int color){
        if(value!=null){
            value.setTextColor(color);
        }
    }

    /**
     * Hides with INVISIBLE, as initAttrs does, so the arrow's space is kept.
     */
    public void showRightArrow(boolean showRight) {
        if (rightArrow != null) {
            rightArrow.setVisibility(showRight ? VISIBLE : INVISIBLE);
        }
    }

    public void showDivider(boolean showDivider) {
        if (dividerLine != null) {
            dividerLine.setVisibility(showDivider?VISIBLE:GONE);
        }
    }

}
