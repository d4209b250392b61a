/*
 * Page indicator showing a current number and a total, hidden until a total above one is set.
 * setTotalNum decides visibility and resets the current number to 1, so callers set the total
 * first and then update the current number.
 */
package com.melreria.wm.ui.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melreria.wm.R;

import java.util.Locale;

public class NumIndicatorView extends LinearLayout {

    private Context context;

    @BindView(R.id.curNum)
    TextView curNum;
    @BindView(R.id.totalNum)
    TextView totalNum;

    public NumIndicatorView(Context context) {
        this(context, null);
    }

    public NumIndicatorView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumIndicatorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    private void init() {
        LayoutInflater.from(context).inflate(R.layout.view_num_indicator, this);
        ButterKnife.bind(this, this);

        setVisibility(GONE);
    }

    public void setCurNum(int num) {
        if (curNum != null) {
            // A fixed Locale.CHINA keeps the digits ASCII whatever the device locale is.
            curNum.setText(String.format(Locale.CHINA, "%d", num));
        }
    }

    public void setTotalNum(int num) {
        if (totalNum != null) {
            totalNum.setText(String.format(Locale.CHINA, "%d", num));
            // A total of 5 shows the indicator; 1 or 0 hides it.
            setVisibility(num > 1 ? VISIBLE : GONE);
        }

        setCurNum(1);
    }
}
