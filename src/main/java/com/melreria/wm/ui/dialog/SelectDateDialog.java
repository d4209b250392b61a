/*
 * A bottom sheet dialog for picking a year and a month with two number pickers, with the picked
 * value shown as text. Either picker's change listener rebuilds that text through formatDate,
 * which also caches it in curDateStr. Confirm hands the year, month and cached text to the
 * listener, and both buttons close the dialog.
 */
package com.melreria.wm.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.blankj.utilcode.util.LogUtils;
import com.flyco.animation.SlideEnter.SlideBottomEnter;
import com.flyco.animation.SlideExit.SlideBottomExit;
import com.flyco.dialog.widget.base.BottomBaseDialog;
import com.melreria.wm.R;
import com.melreria.wm.common.utils.Helper;

import java.util.Calendar;

public class SelectDateDialog extends BottomBaseDialog<SelectDateDialog> {
    @BindView(R.id.curDate)
    TextView curDate;
    @BindView(R.id.cancel)
    TextView cancel;
    @BindView(R.id.confirm)
    TextView confirm;
    @BindView(R.id.yearView)
    NumberPickerView yearView;
    @BindView(R.id.monthView)
    NumberPickerView monthView;

    private OnDateSelectedListener listener;
    private Context context;
    /**
     * Stays null until a picker value changes or setCurDate succeeds, so confirming before that
     * passes a null string.
     */
    private String curDateStr;

    public SelectDateDialog(Context context) {
        super(context);
        this.context = context;
    }

    public void setOnDateSelectedListener(OnDateSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView() {
        showAnim(new SlideBottomEnter());
        dismissAnim(new SlideBottomExit());
        View inflate = View.inflate(context, R.layout.dialog_select_date, null);
        ButterKnife.bind(this, inflate);
        initWidget();
        return inflate;
    }

    @Override
    public void setUiBeforShow() {

    }

    @OnClick({R.id.cancel, R.id.confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            // Falls through to the cancel case, which only breaks; dismiss below then runs for
            // both buttons.
            case R.id.confirm:
                if (listener != null)
                    listener.dateSelected(yearView.getValue(),
                            monthView.getValue(), curDateStr);
            case R.id.cancel:
                break;
        }
        dismiss();
    }

    private void initWidget() {
        final int curYear = Calendar.getInstance().get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so adding 1 gives the 1 to 12 range used by monthView.
        final int curMonth = Calendar.getInstance().get(Calendar.MONTH)+1;
        LogUtils.d("curYear="+curYear+"，curMonth="+curMonth);

        yearView.setOnValueChangedListener(new NumberPickerView.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPickerView picker, int oldVal, int newVal) {
                formatDate(newVal, monthView.getValue());
            }
        });
        monthView.setOnValueChangedListener(new NumberPickerView.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPickerView picker, int oldVal, int newVal) {
                formatDate(yearView.getValue(), newVal);
            }
        });
        // Five labels, one for each value from curYear - 4 to curYear; if the current year is Y,
        // the list reads Y-4, Y-3, Y-2, Y-1, Y, matching the min and max set below.
        String yearArray[] = new String[5];
        for (int i = 0; i < 5; i++) {
            yearArray[i] = (curYear - 4 + i) + "";
        }
        yearView.setDisplayedValues(yearArray);

        yearView.setMinValue(curYear - 4);
        yearView.setMaxValue(curYear);
        yearView.setValue(curYear);
        monthView.setMinValue(1);
        monthView.setMaxValue(12);
        monthView.setValue(curMonth);
    }

    private void formatDate(int year, int month) {
        // Skips the update once the views have been unbound and curDate is null.
        if (curDate != null) {
            curDateStr = Helper.formatYearMonthCn(year, month);
            curDate.setText(curDateStr);
        }
    }

    public String getCurDateStr() {
        return curDateStr;
    }

    /**
     * Parses the text before the first dash as the year and the text after it as the month, so
     * "06" gives month 6; empty or dashless input is ignored, and a missing or non-numeric part is
     * caught and logged.
     */
    public void setCurDate(String curDate) {
        if (TextUtils.isEmpty(curDate) || !curDate.contains("-"))
            return;
        try {
            String[] split = curDate.split("-");
            int curYear = Integer.parseInt(split[0]);
            int curMonth = Integer.parseInt(split[1]);

            // Before onCreateView binds the pickers they are null, so the parsed values are
            // dropped.
            if (yearView == null || monthView == null)
                return;

            yearView.setValue(curYear);
            monthView.setValue(curMonth);

            formatDate(yearView.getValue(), monthView.getValue());
        }catch (Exception e){
            LogUtils.e("设置日期异常："+e.getMessage());
        }
    }

    public interface OnDateSelectedListener {
        void dateSelected(int year, int month, String date);
    }

}
