// Stand-in for cn.carbswang.android.numberpickerview.library.NumberPickerView (NumberPickerView
// library): a vertical picker showing the value before, the selected value and the value after.
// A vertical drag moves through the values, a tap above or below the middle steps by one.
// Each value shows its entry of the displayed values, or the number itself when none are set.
package cn.carbswang.android.numberpickerview.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public class NumberPickerView extends View {

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int touchSlop;
    private String[] displayedValues;
    private int minValue;
    private int maxValue;
    private int value;
    private OnValueChangeListener onValueChangeListener;
    private float downY;
    private float lastStepY;
    private boolean dragging;

    public NumberPickerView(Context context) {
        this(context, null);
    }

    /**
     * Layout attributes reach only the View base here, so text colors, text sizes and the divider
     * color are fixed in this stub, unlike the library, which reads them from its XML attributes.
     */
    public NumberPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        textPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(0xFFDDDDDD);
        linePaint.setStrokeWidth(Math.max(1f, dp(1)));
    }

    public void setDisplayedValues(String[] displayedValues) {
        this.displayedValues = displayedValues;
        invalidate();
    }

    public void setMinValue(int minValue) {
        this.minValue = minValue;
        if (maxValue < minValue) {
            maxValue = minValue;
        }
        value = clamp(value);
        invalidate();
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
        if (minValue > maxValue) {
            minValue = maxValue;
        }
        value = clamp(value);
        invalidate();
    }

    /**
     * Selects a value, kept within min and max. The listener is not told.
     */
    public void setValue(int value) {
        this.value = clamp(value);
        invalidate();
    }

    public int getValue() {
        return value;
    }

    public void setOnValueChangedListener(OnValueChangeListener listener) {
        this.onValueChangeListener = listener;
    }

    private int clamp(int v) {
        return Math.max(minValue, Math.min(maxValue, v));
    }

    private void stepBy(int steps) {
        int oldVal = value;
        // Steps stop at min and max in this stub, whereas the library's wheel can also wrap around
        // past the ends.
        int newVal = clamp(value + steps);
        if (newVal == oldVal) {
            return;
        }
        value = newVal;
        invalidate();
        if (onValueChangeListener != null) {
            onValueChangeListener.onValueChange(this, oldVal, newVal);
        }
    }

    private String textOf(int v) {
        if (displayedValues != null) {
            int index = v - minValue;
            if (index >= 0 && index < displayedValues.length) {
                return displayedValues[index];
            }
        }
        return String.valueOf(v);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // This stub always shows three rows of 40dp, unlike the library, whose number of shown
        // rows can be set.
        setMeasuredDimension(resolveSize((int) dp(80), widthMeasureSpec),
                resolveSize((int) dp(40) * 3, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float itemHeight = getHeight() / 3f;
        float cx = getWidth() / 2f;
        canvas.drawLine(0, itemHeight, getWidth(), itemHeight, linePaint);
        canvas.drawLine(0, itemHeight * 2, getWidth(), itemHeight * 2, linePaint);
        for (int row = 0; row < 3; row++) {
            int v = value - 1 + row;
            if (v < minValue || v > maxValue) {
                continue;
            }
            boolean selected = row == 1;
            textPaint.setColor(selected ? 0xFF333333 : 0xFFAAAAAA);
            textPaint.setTextSize(sp(selected ? 18 : 14));
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            float baseline = itemHeight * row + itemHeight / 2f - (fm.ascent + fm.descent) / 2f;
            canvas.drawText(textOf(v), cx, baseline, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float itemHeight = getHeight() / 3f;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                lastStepY = downY;
                dragging = false;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(event.getY() - downY) > touchSlop) {
                    dragging = true;
                }
                // Each whole row dragged steps the value at once, with no fling or scroll
                // animation in this stub, unlike the library, which scrolls smoothly and flings.
                if (dragging && itemHeight > 0) {
                    // A drag upwards brings the following values into the middle.
                    int steps = (int) ((lastStepY - event.getY()) / itemHeight);
                    if (steps != 0) {
                        lastStepY -= steps * itemHeight;
                        stepBy(steps);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragging) {
                    if (event.getY() < itemHeight) {
                        stepBy(-1);
                    } else if (event.getY() > itemHeight * 2) {
                        stepBy(1);
                    }
                    performClick();
                }
                return true;
            default:
                return true;
        }
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }

    public interface OnValueChangeListener {
        void onValueChange(NumberPickerView picker, int oldVal, int newVal);
    }
}
