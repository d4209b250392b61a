/*
 * Monthly balance detail: the view holds the selected month as a "yyyy-MM" string, and a date
 * dialog replaces it through dateSelected. getStartDate and getEndDate turn that month into
 * first-day and last-day strings, and setBalanceData passes expenditure and income totals through
 * to the view. The view's widgets need the support fragment manager, which init passes in when the
 * view binds.
 */
package com.melreria.wm.ui.activity;

import android.app.Activity;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.melreria.wm.R;
import com.melreria.wm.base.BasePresenterFgAppCompatActivity;
import com.melreria.wm.common.utils.Helper;
import com.melreria.wm.ui.dialog.SelectDateDialog;
import com.melreria.wm.ui.vu.BalanceDetailVu;
import com.umeng.analytics.MobclickAgent;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class BalanceDetailActivity extends BasePresenterFgAppCompatActivity<BalanceDetailVu>
        implements SelectDateDialog.OnDateSelectedListener {

    private SelectDateDialog selectDateDialog;

    @Override
    protected Class<BalanceDetailVu> getVuClass() {
        return BalanceDetailVu.class;
    }

    @Override
    protected void onBindVu() {
        super.onBindVu();
        init();
    }

    @Override
    protected void afterResume() {
        super.afterResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void beforePause() {
        super.beforePause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroyVu() {
        super.onDestroyVu();
        hideSelectDateDialog();
    }

    @Override
    public void onClick(View v) {
        setEnable(v);
        switch (v.getId()) {
            case R.id.time:
                showSelectDateDialog();
                break;
        }
    }

    @Override
    public void dateSelected(int year, int month, String formatDate) {
        if (vu != null) {
            vu.setFormatDate(formatDate);
        }
    }

    private void init() {
        vu.initWidget(getSupportFragmentManager());
    }

    private void showSelectDateDialog()  {
        if (selectDateDialog == null) {
            selectDateDialog = new SelectDateDialog(this);
            selectDateDialog.setOnDateSelectedListener(this);
        }
        if (!selectDateDialog.isShowing()) {
            selectDateDialog.show();
        }
        // Set on every open, after show, so the dialog starts at the month the view is showing.
        selectDateDialog.setCurDate(vu.getFormatDate());
    }

    private void hideSelectDateDialog() {
        if (selectDateDialog != null && selectDateDialog.isShowing()) {
            selectDateDialog.dismiss();
        }
    }

    public String getStartDate() {
        // The first day is always "01", so a month string "yyyy-MM" gives "yyyy-MM-01".
        return vu.getFormatDate() + "-01";
    }

    public String getEndDate() {
        try {
            // The month is parsed with the same "yyyy-MM" pattern and Helper.getDaysOfMonth's
            // value for it is appended as the day.
            return vu.getFormatDate() + "-"
                    + Helper.getDaysOfMonth(new SimpleDateFormat("yyyy-MM", Locale.CHINA)
                    .parse(vu.getFormatDate()));
        } catch (Exception e) {
            // If the month string does not parse, the error is logged and an empty string is
            // returned in place of a date.
            LogUtils.e("获取该月天数异常：" + e.getMessage());
        }
        return "";
    }

    public void setBalanceData(double expenditure,
                               double income) {
        vu.setBalanceData(expenditure, income);
    }

    @Override
    protected Activity getActivity() {
        return this;
    }
}
