/*
 * Provides a quantity stepper with minus, number and plus views. Each tap changes curNum by one.
 * refreshNum then clamps it at zero and hides minus and the number at zero. After that, the
 * OnNumChanged listener receives the clamped value. setCurNum updates the display without calling
 * the listener.
 */
package com.melreria.wm.ui.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melreria.wm.R;

import java.util.Locale;

public class CountView extends LinearLayout {

    @BindView(R.id.minus)
    TextView minus;
    @BindView(R.id.num)
    TextView num;
    @BindView(R.id.add)
    TextView add;

    private Context context;
    /**
     * Never below zero once refreshNum has run. It starts at 0, but minus and the number keep
     * their layout visibility until refreshNum is first called.
     */
    private int curNum;

    private OnNumChanged onNumChanged;

    public CountView(Context context) {
        this(context, null);
    }

    public CountView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;

        init();
    }

    private void init() {
        LayoutInflater.from(context).inflate(R.layout.view_count, this);
        ButterKnife.bind(this, this);
    }

    @OnClick({R.id.add, R.id.minus})
    public void onClick(View v) {
        // Taps on a minus view that refreshNum made INVISIBLE are ignored, so the count cannot be
        // pushed below zero through it.
        if (v.getVisibility() != VISIBLE) {
            return;
        }
        switch (v.getId()) {
            case R.id.minus:
                curNum--;
                break;
            case R.id.add:
                curNum++;
                break;
        }
        // Example: at 1, a minus tap gives 0; refreshNum hides minus and the number and writes
        // "0", and the listener receives 0.
        refreshNum();
        if (onNumChanged != null) {
            onNumChanged.numChanged(curNum);
        }
    }

    public void setOnNumChanged(OnNumChanged onNumChanged) {
        this.onNumChanged = onNumChanged;
    }

    private void refreshNum() {
        // Before binding or after unbind the fields are null, so nothing is clamped or shown and
        // curNum keeps its raw value.
        if (num == null || minus == null) {
            return;
        }
        if (curNum <= 0) {
            curNum = 0;
            minus.setVisibility(INVISIBLE);
            num.setVisibility(INVISIBLE);
        } else {
            minus.setVisibility(VISIBLE);
            num.setVisibility(VISIBLE);
        }
        // The text is updated even at zero, while the number view is hidden.
        num.setText(String.format(Locale.CHINA, "%d", curNum));
    }

    public int getCurNum() {
        return curNum;
    }

    /**
     * Example: setCurNum(-3) stores -3, then refreshNum clamps it to 0 and hides minus and the
     * number; the listener is not called.
     */
    public void setCurNum(int curNum) {
        this.curNum = curNum;

        refreshNum();
    }

    public interface OnNumChanged {
        void numChanged(int num);
    }
}
