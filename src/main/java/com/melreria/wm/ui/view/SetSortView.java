/*
 * A drop-down sort picker built from five sort labels and a backdrop view, which are inflated from
 * a layout and bound by ButterKnife. A tap on a label posts a SortTypeChangedEvent on the default
 * EventBus and then highlights that label. setCurType is where the chosen type is stored, the
 * labels are recolored and the type is forwarded to the embedded SortView. showSortLayout shows or
 * hides the backdrop and the label panel together, and sortLayoutIsShow reads only the backdrop,
 * so the two must stay in step. showImmediately opens the panel at once or after a 200 ms delay,
 * and otherwise closes it.
 */
package com.melreria.wm.ui.view;

import android.content.Context;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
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

public class SetSortView extends RelativeLayout {
    /**
     * Kept from the constructor so init can inflate the layout with it.
     */
    private Context context;

    @BindView(R.id.sort_comprehensive)
    TextView sortComprehensive;
    @BindView(R.id.sort_score)
    TextView sortScore;
    @BindView(R.id.sort_news)
    TextView sortNews;
    @BindView(R.id.sort_express)
    TextView sortExpress;
    @BindView(R.id.sort_speed)
    TextView sortSpeed;
    @BindView(R.id.contentLayout)
    RelativeLayout contentLayout;
    @BindView(R.id.sortLayout)
    LinearLayout sortLayout;
    @BindView(R.id.bgView)
    View bgView;
    @BindView(R.id.sortView)
    SortView sortView;
    /**
     * Last value passed to setCurType. It starts at 0 and can hold SortType.SHOW_SORT_LAYOUT,
     * because setCurType stores whatever it is given.
     */
    private int curSortType;

    public SetSortView(Context context) {
        this(context,null);
    }
    public SetSortView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * All constructors end here, and the layout is inflated and bound before this returns, so the
     * bound fields are usable by any later call.
     */
    public SetSortView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    private void init() {
        // Passing this as root attaches the inflated children to this view, which is where
        // ButterKnife.bind then looks for the bound ids.
        LayoutInflater.from(context).inflate(R.layout.view_set_sort, this);
        ButterKnife.bind(this, this);
    }


    /**
     * A label tap posts the new type first and only then updates curSortType and the colors. A
     * backdrop tap only closes the panel and posts nothing.
     */
    @OnClick({R.id.sort_comprehensive, R.id.sort_speed, R.id.sort_score, R.id.sort_news, R.id.sort_express,R.id.bgView})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.sort_comprehensive:
                EventBus.getDefault().post(new SortTypeChangedEvent(SortType.COMPREHENSIVE));
                setCurType(SortType.COMPREHENSIVE);
                break;
            case R.id.sort_speed:
                EventBus.getDefault().post(new SortTypeChangedEvent(SortType.SPEED));
                setCurType(SortType.SPEED);
                break;
            case R.id.sort_score:
                EventBus.getDefault().post(new SortTypeChangedEvent(SortType.SCORE));
                setCurType(SortType.SCORE);
                break;
            case R.id.sort_news:
                EventBus.getDefault().post(new SortTypeChangedEvent(SortType.NEWS));
                setCurType(SortType.NEWS);
                break;
            case R.id.sort_express:
                EventBus.getDefault().post(new SortTypeChangedEvent(SortType.EXPRESS));
                setCurType(SortType.EXPRESS);
                break;
            case R.id.bgView:
                showSortLayout(false);
                break;

        }


    }

    /**
     * Sets the backdrop and the panel to the same state. Hiding uses GONE, so neither takes layout
     * space while closed.
     */
    public void showSortLayout(boolean isShow) {
        bgView.setVisibility(isShow?VISIBLE:GONE);
        sortLayout.setVisibility(isShow?VISIBLE:GONE);
    }

    /**
     * Turns the matching label orange and the other four the hint color; for example,
     * SortType.SCORE makes sortScore orange. An unlisted value sets all five to the hint color.
     * The value is forwarded to sortView in every case, SHOW_SORT_LAYOUT included.
     */
    public void setCurType(int curType) {
        curSortType = curType;
        switch (curSortType) {
            case SortType.COMPREHENSIVE:
                sortComprehensive.setTextColor(Helper.getColor(R.color.orange_color));
                sortScore.setTextColor(Helper.getColor(R.color.hint_font_color));
                sortNews.setTextColor(Helper.getColor(R.color.hint_font_color));
                sortExpress.setTextColor(Helper.getColor(R.color.hint_font_color));
                sortSpeed.setTextColor(Helper.getColor(R.color.hint_font_color));
                break;
            case SortType.SCORE:
                sortComprehensive.setTextColor(Helper.getColor(R.color.hint_font_color));
                sortScore.setTextColor(Helper.getColor(R.color.orange_color));
                sortNews.setTextColor(Helper.getColor(R.color.hint_font_color));
                sortExpress.setTextColor(Helper.getColor(R.color.hint_font_color));
                sortSpeed.setTextColor(Helper.getColor(R.color.hint_font_color));
                break;
            case SortType.NEWS:
                sortComprehensive.setTextColor(Helper.getColor(R.color.hint_font_color));
                sortScore.setTextColor(Helper.getColor(R.color.hint_font_color));
                sortNews.setTextColor(Helper.getColor(R.color.orange_color));
                sortExpress.setTextColor(Helper.getColor(R.color.hint_font_color));
                sortSpeed.setTextColor(Helper.getColor(R.color.hint_font_color));
                break;
            case SortType.EXPRESS:
                sortComprehensive.setTextColor(Helper.getColor(R.color.hint_font_color));
                sortScore.setTextColor(Helper.getColor(R.color.hint_font_color));
                sortNews.setTextColor(Helper.getColor(R.color.hint_font_color));
                sortExpress.setTextColor(Helper.getColor(R.color.orange_color));
                sortSpeed.setTextColor(Helper.getColor(R.color.hint_font_color));
                break;
            case SortType.SPEED:
                sortComprehensive.setTextColor(Helper.getColor(R.color.hint_font_color));
                sortScore.setTextColor(Helper.getColor(R.color.hint_font_color));
                sortNews.setTextColor(Helper.getColor(R.color.hint_font_color));
                sortExpress.setTextColor(Helper.getColor(R.color.hint_font_color));
                sortSpeed.setTextColor(Helper.getColor(R.color.orange_color));
                break;
            case SortType.SHOW_SORT_LAYOUT:
                // -1 leaves the current colors untouched
                break;
            default:
                sortComprehensive.setTextColor(Helper.getColor(R.color.hint_font_color));
                sortScore.setTextColor(Helper.getColor(R.color.hint_font_color));
                sortNews.setTextColor(Helper.getColor(R.color.hint_font_color));
                sortExpress.setTextColor(Helper.getColor(R.color.hint_font_color));
                sortSpeed.setTextColor(Helper.getColor(R.color.hint_font_color));
                break;
        }
        sortView.setCurType(curSortType);
    }

    /**
     * Opens only when type is SortType.SHOW_SORT_LAYOUT and the panel is closed. Any other type,
     * or a SHOW_SORT_LAYOUT call while the panel is open, closes it, so repeated calls toggle.
     * Example: with the panel closed, (SHOW_SORT_LAYOUT, false) opens it 200 ms later, and the
     * same call with it open closes it at once.
     */
    public void showImmediately(int type,boolean isImmediately){
        if(type==SortType.SHOW_SORT_LAYOUT&&!sortLayoutIsShow()){
            if(isImmediately){
                showSortLayout(true);
            }else {
                // new Handler() attaches to the calling thread's Looper, so this branch must run
                // on a thread that has one.
                final Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The binding's unbind sets bgView to null, so this skips opening if
                        // unbind ran during the delay. The open state was checked before the
                        // delay, so a close made within those 200 ms is undone here.
                        if(bgView!=null)
                            showSortLayout(true);
                    }
                }, 200);

            }
        }else {
            showSortLayout(false);
        }
    }


    public int getCurSortType() {
        return curSortType;
    }

    /**
     * Judged by the backdrop alone. It is right only while every visibility change goes through
     * showSortLayout.
     */
    public boolean sortLayoutIsShow(){
        return bgView.getVisibility()==VISIBLE?true:false;
    }
}
