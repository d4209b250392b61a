/*
 * Drives a home screen that pairs a ViewPager with a five-tab bottom bar (home, healthy,
 * discovery, business, mine) and keeps each tab's icon and text colour in step with the visible
 * page. inflateLayout must run first, because it inflates the layout and fills every @BindView
 * field that the other methods use. initWidget then attaches the page adapter and a page-change
 * listener, and each page change reaches setTabSelected. curIndex is the state shared between
 * these steps: it holds the highlighted tab, so the previous highlight can be undone on the next
 * change.
 */
package com.melreria.wm.ui.vu;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ScreenUtils;
import com.melreria.wm.R;
import com.melreria.wm.base.Vu;
import com.melreria.wm.binddata.adapter.TabFragmentPagerAdapter;
import com.melreria.wm.common.utils.Helper;
import com.melreria.wm.mode.event.RefreshUserInfoEvent;

import org.greenrobot.eventbus.EventBus;

public class HomeVu implements Vu {

    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tabHomeIcon)
    ImageView tabHomeIcon;
    @BindView(R.id.tabHomeText)
    TextView tabHomeText;
    @BindView(R.id.tabHomeLayout)
    LinearLayout tabHomeLayout;
    @BindView(R.id.tabHealthyIcon)
    ImageView tabHealthyIcon;
    @BindView(R.id.tabHealthyText)
    TextView tabHealthyText;
    @BindView(R.id.tabHealthyLayout)
    LinearLayout tabHealthyLayout;
    @BindView(R.id.tabDiscoveryIcon)
    ImageView tabDiscoveryIcon;
    @BindView(R.id.tabDiscoveryText)
    TextView tabDiscoveryText;
    @BindView(R.id.tabDiscoveryLayout)
    LinearLayout tabDiscoveryLayout;
    @BindView(R.id.tabBusinessIcon)
    ImageView tabBusinessIcon;
    @BindView(R.id.tabBusinessText)
    TextView tabBusinessText;
    @BindView(R.id.tabBusinessLayout)
    LinearLayout tabBusinessLayout;
    @BindView(R.id.tabMineIcon)
    ImageView tabMineIcon;
    @BindView(R.id.tabMineText)
    TextView tabMineText;
    @BindView(R.id.tabMineLayout)
    LinearLayout tabMineLayout;
    @BindView(R.id.bottomLayout)
    FrameLayout bottomLayout;

    private View view;
    /**
     * Index of the tab now drawn as selected. It starts at 0 so the first page and the first tab
     * match before any page change happens.
     */
    private int curIndex = 0;

    @Override
    public void inflateLayout(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false, so the caller attaches the view it gets from getView.
        view = inflater.inflate(R.layout.activity_home, container, false);
        // Fills every @BindView field from the inflated view, so it must run before any method
        // touches a tab widget.
        ButterKnife.bind(this, view);
    }

    @Override
    public void init(Context context) {

    }

    @Override
    public View getView() {
        return view;
    }

    @Override
    public void registerClickListener(View.OnClickListener listener) {
        // One listener serves all five tab layouts; the clicked View passed to it is the only
        // thing that tells the tabs apart.
        tabHomeLayout.setOnClickListener(listener);
        tabHealthyLayout.setOnClickListener(listener);
        tabDiscoveryLayout.setOnClickListener(listener);
        tabBusinessLayout.setOnClickListener(listener);
        tabMineLayout.setOnClickListener(listener);
    }

    public void initWidget(FragmentManager fragmentManager) {
        TabFragmentPagerAdapter adapter = new TabFragmentPagerAdapter(fragmentManager);
        // The offscreen limit equals the adapter's page count, so once a page has been created it
        // stays alive while the user moves between tabs.
        viewPager.setOffscreenPageLimit(adapter.getCount());
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swipes and setCurrentItem calls both arrive here, so the tab bar follows the
                // pager whichever way the page changed.
                setTabSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Opens on curIndex, which is 0 at this point.
        viewPager.setCurrentItem(curIndex);
        // Runs after the adapter is set; it only changes the discovery tab's layout params.
        setDiscoveryTabWidth();
    }

    /**
     * 设置发现tab布局宽度
     */
    private void setDiscoveryTabWidth() {
        ViewGroup.LayoutParams layoutParams = tabDiscoveryLayout.getLayoutParams();
        // The width is one fifth of the screen width. On a 1080 px wide screen this gives 216 px,
        // which matches five equal tabs.
        layoutParams.width = ScreenUtils.getScreenWidth() / 5;
        tabDiscoveryLayout.setLayoutParams(layoutParams);
    }

    /**
     * First draws the tab at position in its selected icon and green text. Then it resets the tab
     * at the old curIndex to its normal icon and unselected colour, and finally records position.
     * A position outside 0–4 matches no branch but is still stored in curIndex. Tab 2 uses the
     * same icon_discovery drawable in both states, so only its text colour changes.
     */
    private void setTabSelected(int position) {
        if (position == 0) {
            tabHomeIcon.setImageResource(R.drawable.icon_tab_home_selected);
            tabHomeText.setTextColor(Helper.getColor(R.color.green_color));
        } else if (position == 1) {
            tabHealthyIcon.setImageResource(R.drawable.icon_tab_healthy_selected);
            tabHealthyText.setTextColor(Helper.getColor(R.color.green_color));
        } else if (position == 2) {
            tabDiscoveryIcon.setImageResource(R.drawable.icon_discovery);
            tabDiscoveryText.setTextColor(Helper.getColor(R.color.green_color));
        } else if (position == 3) {
            tabBusinessIcon.setImageResource(R.drawable.icon_tab_business_selected);
            tabBusinessText.setTextColor(Helper.getColor(R.color.green_color));
        } else if (position == 4) {
            tabMineIcon.setImageResource(R.drawable.icon_tab_mine_selected);
            tabMineText.setTextColor(Helper.getColor(R.color.green_color));
            // Every time the mine tab is selected, a RefreshUserInfoEvent is posted on the default
            // EventBus, so subscribers can reload user data.
            EventBus.getDefault().post(new RefreshUserInfoEvent());
        }

        if (curIndex == 0) {
            tabHomeIcon.setImageResource(R.drawable.icon_tab_home_normal);
            tabHomeText.setTextColor(Helper.getColor(R.color.unselected_font_color));
        } else if (curIndex == 1) {
            tabHealthyIcon.setImageResource(R.drawable.icon_tab_healthy_normal);
            tabHealthyText.setTextColor(Helper.getColor(R.color.unselected_font_color));
        } else if (curIndex == 2) {
            tabDiscoveryIcon.setImageResource(R.drawable.icon_discovery);
            tabDiscoveryText.setTextColor(Helper.getColor(R.color.unselected_font_color));
        } else if (curIndex == 3) {
            tabBusinessIcon.setImageResource(R.drawable.icon_tab_business_normal);
            tabBusinessText.setTextColor(Helper.getColor(R.color.unselected_font_color));
        } else if (curIndex == 4) {
            tabMineIcon.setImageResource(R.drawable.icon_tab_mine_normal);
            tabMineText.setTextColor(Helper.getColor(R.color.unselected_font_color));
        }
        // This must come after both branch chains, because the reset step reads the old value.
        curIndex = position;
    }

    public void setCurrentItem(int index) {
        // Jumps without a scroll animation. The page listener still calls setTabSelected when
        // index differs from the current page.
        viewPager.setCurrentItem(index, false);
    }

}
