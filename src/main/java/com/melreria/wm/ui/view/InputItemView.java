/*
 * One form row with a label, an editable value, an optional right arrow and a divider. The
 * constructor inflates and binds the row, then applies the XML attributes of the InputItemView
 * styleable by index. The public setters and getters let code change the same parts later, and
 * each does nothing if its view is not bound.
 */
package com.melreria.wm.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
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

import com.melreria.wm.R;

/**
 * 信息输入项
 */

public class InputItemView extends RelativeLayout {

    @BindView(R.id.info)
    TextView info;

    @BindView(R.id.value)
    EditText value;

    @BindView(R.id.rightArrow)
    ImageView rightArrow;

    @BindView(R.id.dividerLine)
    View dividerLine;

    @BindView(R.id.contentLayout)
    LinearLayout contentLayout;


    private Context context;

    public InputItemView(Context context) {
        this(context, null);
    }

    public InputItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InputItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.item_input_layout, this);
        ButterKnife.bind(this, this);
        initAttrs(attrs);
    }

    private void initAttrs(AttributeSet attrs) {
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.InputItemView, 0, 0);
        // Only attributes set in XML are visited, in the order TypedArray reports them, and each
        // index is a position in the InputItemView styleable.
        for (int i = 0; i < array.getIndexCount(); i++) {
            switch (array.getIndex(i)) {
                case 0:
                    info.setText(array.getString(array.getIndex(i)));
                    break;
                case 6:
                    value.setHint(array.getString(array.getIndex(i)));
                    break;
                case 7:
                    // One boolean drives three things: enabled, clickable and arrow visibility all
                    // take the attribute's value, so true makes an enabled, clickable row with an
                    // arrow.
                    value.setEnabled(array.getBoolean(array.getIndex(i), true));
                    value.setClickable(array.getBoolean(array.getIndex(i), false));
                    rightArrow.setVisibility(array.getBoolean(array.getIndex(i), false) ? VISIBLE : GONE);
                    break;
                case 4:
                    value.setText(array.getString(array.getIndex(i)));
                    break;
                case 5:
                    value.setFocusable(array.getBoolean(array.getIndex(i), true));
                    break;
                case 1:
                    // Index 1 and index 7 both set the arrow, and whichever is visited later
                    // decides it.
                    rightArrow.setVisibility(array.getBoolean(array.getIndex(i), false) ? VISIBLE : GONE);
                    break;
                case 2:
                    dividerLine.setVisibility(array.getBoolean(array.getIndex(i), true) ? VISIBLE : GONE);
                    break;
                case 3:
                    info.setVisibility(array.getBoolean(array.getIndex(i), true) ? VISIBLE : GONE);
                    break;
            }
        }
        array.recycle();
    }

    public void setInfo(String msg) {
        if (info != null) info.setText(msg);
    }

    public void setValueHint(String msg) {
        if (value != null) value.setHint(msg);
    }

    public void setValue(String msg) {
        if (value != null) value.setText(msg);
    }

    /**
     * Returns an empty string, never null, when the view is unbound or its text is empty.
     */
    public String getValue() {
        return value != null && !TextUtils.isEmpty(value.getText()) ? value.getText().toString() : "";
    }

    /**
     * Returns the live EditText for direct changes, and null after unbind.
     */
    public EditText getValueWidget() {
        return value;
    }

    public void showRightArrow(boolean showRightArrow) {
        // Hides with INVISIBLE, so the arrow keeps its space, whereas the attributes use GONE.
        if (rightArrow != null) rightArrow.setVisibility(showRightArrow ? VISIBLE : INVISIBLE);
    }

    public void showDivider(boolean showDivider) {
        // Unlike the arrow, hiding here uses GONE, so the row gives up the divider's space.
        if (dividerLine != null) dividerLine.setVisibility(showDivider ? VISIBLE : GONE);
    }
}
