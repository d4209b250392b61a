/*
 * Lets the user pick a delivery date and hour from two vertical lists. setData fills the date list
 * from all DeliveryTime entries and the hour list from the first entry only, and setHours later
 * replaces the hour list. getSelectedDate and getSelectedHour read the current picks back from the
 * two adapters, for example when the confirm button's listener runs.
 */
package com.melreria.wm.ui.vu;

import android.content.Context;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melreria.wm.R;
import com.melreria.wm.base.Vu;
import com.melreria.wm.binddata.adapter.DateAdapter;
import com.melreria.wm.binddata.adapter.HourAdapter;
import com.melreria.wm.mode.bean.DeliveryTime;
import com.melreria.wm.ui.view.TitleBarLayout;

import java.util.List;

public class DeliveryTimeVu implements Vu {
    public View view;
    @BindView(R.id.titleBarLayout)
    TitleBarLayout titleBarLayout;
    @BindView(R.id.dayView)
    RecyclerView dayView;
    @BindView(R.id.hourView)
    RecyclerView hourView;
    @BindView(R.id.confirm)
    TextView confirm;
    /**
     * Both adapters are created in initWidget, so the methods that use them need inflateLayout
     * first.
     */
    private DateAdapter dateAdapter;
    private HourAdapter hourAdapter;

    @Override
    public void init(Context context) {
    }

    @Override
    public void inflateLayout(LayoutInflater inflater, ViewGroup contentView) {
        view = inflater.inflate(R.layout.activity_delivery_time, contentView, false);
        ButterKnife.bind(this, view);
        initWidget();
    }

    public View getView() {
        return view;
    }

    @Override
    public void registerClickListener(View.OnClickListener clickListener) {
        confirm.setOnClickListener(clickListener);
    }

    private void initWidget() {
        dayView.setItemAnimator(new DefaultItemAnimator());
        dayView.setLayoutManager(new LinearLayoutManager(dayView.getContext(), OrientationHelper.VERTICAL, false));
        dateAdapter = new DateAdapter(dayView.getContext());
        dayView.setAdapter(dateAdapter);
        hourView.setItemAnimator(new DefaultItemAnimator());
        hourView.setLayoutManager(new LinearLayoutManager(hourView.getContext(), OrientationHelper.VERTICAL, false));
        hourAdapter = new HourAdapter(hourView.getContext());
        hourView.setAdapter(hourAdapter);
    }

    public void setData(List<DeliveryTime> list, String date, String hour) {
        dateAdapter.setData(list, date);
        // The hours come from list.get(0) whatever date is passed: with three days and a date
        // naming the second, the first day's hours are shown. A null or empty list passes null.
        hourAdapter.setData(list == null || list.isEmpty() ? null : list.get(0).getHours(), hour);
    }

    /**
     * The one-argument overload passes no hour to select.
     */
    public void setHours(List<String> hours) {
        hourAdapter.setData(hours);
    }

    /**
     * The value comes straight from DateAdapter, which decides what is returned when nothing is
     * picked.
     */
    public String getSelectedDate() {
        return dateAdapter.getSelectedDate();
    }

    public String getSelectedHour() {
        return hourAdapter.getSelectedHour();
    }
}
