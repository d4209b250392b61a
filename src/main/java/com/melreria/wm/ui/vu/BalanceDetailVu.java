/*
 * Drives the balance detail screen: it inflates the layout, binds its views through ButterKnife,
 * and fills a month label, a money summary and a tab strip over a pager of balance fragments. The
 * owning screen calls inflateLayout first, then initWidget with a FragmentManager, then
 * registerClickListener for taps on the month label. When a new month is picked, setFormatDate
 * updates the label and posts a RefreshBalanceRecordEvent so subscribers can reload. Subscribers
 * read the month back in "year-month" form through getFormatDate, and totals are shown with
 * setBalanceData.
 */
package com.melreria.wm.ui.vu;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melreria.wm.R;
import com.melreria.wm.base.Vu;
import com.melreria.wm.binddata.adapter.BalanceFragmentPagerAdapter;
import com.melreria.wm.common.utils.Helper;
import com.melreria.wm.mode.event.RefreshBalanceRecordEvent;
import com.melreria.wm.ui.view.TitleBarLayout;

import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;

public class BalanceDetailVu implements Vu {
    public View view;

    @BindView(R.id.titleBarLayout)
    TitleBarLayout titleBarLayout;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.dataLayout)
    RelativeLayout dataLayout;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    private BalanceFragmentPagerAdapter adapter;

    @Override
    public void inflateLayout(LayoutInflater layoutInflater, ViewGroup parent) {
        view = layoutInflater.inflate(R.layout.activity_balance_detail, parent, false);
        // Fills the @BindView fields; every other method here reads them, so this must run before
        // any of them.
        ButterKnife.bind(this, view);
    }

    @Override
    public View getView() {
        return view;
    }

    @Override
    public void init(Context mContext) {

    }

    @Override
    public void registerClickListener(View.OnClickListener clickListener) {
        // Only the month label is wired to the listener; the title bar, pager and money text get
        // none here.
        time.setOnClickListener(clickListener);
    }

    public void initWidget(FragmentManager fragmentManager){
        adapter = new BalanceFragmentPagerAdapter(fragmentManager);
        // Keeps every page of the adapter alive off screen, so switching tabs never destroys a
        // fragment and its loaded records.
        viewPager.setOffscreenPageLimit(adapter.getCount());
        viewPager.setAdapter(adapter);
        // Tab titles come from the adapter's page titles, so the adapter must already be set on
        // the pager before this call.
        tabLayout.setupWithViewPager(viewPager);

        // Calendar.MONTH is zero-based, hence the +1: in the fourth month get returns 3 and 4 is
        // passed on.
        time.setText(Helper.formatYearMonthCn(Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.MONTH) + 1));
    }

    public void setFormatDate(String formatDate){
        // Skips everything, including the event, if the views have not been bound yet.
        if(time != null) {
            time.setText(formatDate);
            // Posted only after the text is set, so a subscriber that calls getFormatDate gets the
            // newly chosen month.
            EventBus.getDefault().post(new RefreshBalanceRecordEvent());
        }
    }

    public String getFormatDate(){
        // Turns the displayed "year\u5e74month\u6708" text into "year-month"
        if(!TextUtils.isEmpty(time.getText()) && time.getText().toString().contains("\u5e74") && time.getText().toString().contains("\u6708"))
            return time.getText().toString().replace("\u5e74", "-").replace("\u6708", "");

        // Returned when the label is empty or lacks either marker, so callers must handle an empty
        // month string.
        return "";
    }

    public void setBalanceData(double expenditure, double income) {
        // The resource format takes the two amounts in this order: expenditure, then income.
        money.setText(String.format(Helper.getStr(R.string.balance_data_desc), expenditure, income));
    }
}
