/*
 * A horizontal sort bar whose four text items report the user's sort choice and show which sort is
 * active. The constructors inflate the layout in init, and ButterKnife then fills the four
 * TextView fields. Tapping an item posts a SortTypeChangedEvent on the default EventBus. The
 * sales, distance and filter items also call setCurType, which draws the tapped item in font_color
 * and the others in hint_font_color. Callers can call setCurType directly to reflect a sort chosen
 * elsewhere.
 */
package com.melreria.wm.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melreria.wm.R;
import com.melreria.wm.common.utils.Helper;
import com.melreria.wm.mode.bean.SortType;
import com.melreria.wm.mode.event.SortTypeChangedEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 排序
 */

public class SortView extends RelativeLayout {

    /**
     * The four items below are assigned by ButterKnife.bind in init and set back to null on
     * unbind; each id names the layout child that the field maps to.
     */
    @BindView(R.id.sorting)
    TextView sorting;
    @BindView(R.id.soldNum)
    TextView soldNum;
    @BindView(R.id.distance)
    TextView distance;
    @BindView(R.id.filter)
    TextView filter;

    /**
     * Every constructor passes through the three-argument one, so this is set before init uses it
     * for inflation.
     */
    private Context context;

    public SortView(Context context) {
        this(context, null);
    }

    public SortView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SortView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    /**
     * Inflation must come before the bind call, because binding looks up the four ids among the
     * views just attached to this layout; in the reverse order the lookups would find nothing.
     */
    private void init() {
        LayoutInflater.from(context).inflate(R.layout.view_sort, this);
        ButterKnife.bind(this, this);
    }

    /**
     * The sorting item only asks for the sort layout to be shown and leaves the highlight alone,
     * since no option has been picked yet. The other three post their own type and then highlight
     * themselves at once.
     */
    @OnClick({R.id.sorting, R.id.soldNum, R.id.distance, R.id.filter})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.sorting:
                EventBus.getDefault().post(new SortTypeChangedEvent(SortType.SHOW_SORT_LAYOUT));
                break;
            case R.id.soldNum:
                EventBus.getDefault().post(new SortTypeChangedEvent(SortType.SALES_VOLUME));
                setCurType(SortType.SALES_VOLUME);
                break;
            case R.id.distance:
                EventBus.getDefault().post(new SortTypeChangedEvent(SortType.DISTANCE));
                setCurType(SortType.DISTANCE);
                break;
            case R.id.filter:
                EventBus.getDefault().post(new SortTypeChangedEvent(SortType.FILTER));
                setCurType(SortType.FILTER);
                break;
        }
    }


    /**
     * Maps a sort type to the bar's look. The five detailed types share one branch that writes the
     * type's own label into the sorting item and highlights it. Sales, distance and filter each
     * reset that label to the comprehensive string and highlight only their own item. A value that
     * matches no case leaves the bar unchanged. Example: setCurType(SortType.DISTANCE) gives
     * distance font_color and gives sorting, soldNum and filter hint_font_color.
     */
    public void setCurType(int curType) {
        switch (curType) {
            case SortType.COMPREHENSIVE:
            case SortType.SCORE:
            case SortType.NEWS:
            case SortType.EXPRESS:
            case SortType.SPEED:
                sorting.setText(SortType.getTypeStr(curType));
                sorting.setTextColor(Helper.getColor(R.color.font_color));
                soldNum.setTextColor(Helper.getColor(R.color.hint_font_color));
                distance.setTextColor(Helper.getColor(R.color.hint_font_color));
                filter.setTextColor(Helper.getColor(R.color.hint_font_color));
                break;
            case SortType.SALES_VOLUME:
                sorting.setText(Helper.getStr(R.string.sort_comprehensive));
                sorting.setTextColor(Helper.getColor(R.color.hint_font_color));
                soldNum.setTextColor(Helper.getColor(R.color.font_color));
                distance.setTextColor(Helper.getColor(R.color.hint_font_color));
                filter.setTextColor(Helper.getColor(R.color.hint_font_color));
                break;
            case SortType.DISTANCE:
                sorting.setText(Helper.getStr(R.string.sort_comprehensive));
                sorting.setTextColor(Helper.getColor(R.color.hint_font_color));
                soldNum.setTextColor(Helper.getColor(R.color.hint_font_color));
                distance.setTextColor(Helper.getColor(R.color.font_color));
                filter.setTextColor(Helper.getColor(R.color.hint_font_color));
                break;
            case SortType.FILTER:
                sorting.setText(Helper.getStr(R.string.sort_comprehensive));
                sorting.setTextColor(Helper.getColor(R.color.hint_font_color));
                soldNum.setTextColor(Helper.getColor(R.color.hint_font_color));
                distance.setTextColor(Helper.getColor(R.color.hint_font_color));
                filter.setTextColor(Helper.getColor(R.color.font_color));
                break;
        }
    }

    /**
     * The null check makes this do nothing once unbind has cleared the field.
     */
    public void showFilter(boolean show) {
        if (filter != null) {
            filter.setVisibility(show ? VISIBLE : GONE);
        }
    }
}
