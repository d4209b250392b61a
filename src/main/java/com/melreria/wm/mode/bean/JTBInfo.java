/*
 * Holds a conversion rate and a list of integer amounts, and builds display text from them by
 * passing numbers into format strings that Helper.getStr loads from string resources.
 */
package com.melreria.wm.mode.bean;

import com.melreria.wm.R;
import com.melreria.wm.common.utils.Helper;

import java.util.List;

public class JTBInfo {
    private double rate;// 兑换比率
    private List<Integer> list;// 兑换列表

    public double getRate() {
        return rate;
    }

    public void setRate(double rate) {
        this.rate = rate;
    }

    public List<Integer> getList() {
        return list;
    }

    public void setList(List<Integer> list) {
        this.list = list;
    }

    public String getConvertStr(int value) {
        return getConvertStr(value, rate);
    }

    public static String getConvertStr(int value, double rate) {
        // The int cast truncates the product toward zero before formatting. A value of 10 at rate
        // 1.5 gives 15, and at rate 0.25 gives 2, since 2.5 is truncated.
        return String.format(Helper.getStr(R.string.jtb_convert_str), (int) (value * rate));
    }

    public String getConvertInfo() {
        // The rate itself is truncated before formatting, so a rate of 1.9 is shown as 1.
        return String.format(Helper.getStr(R.string.jtb_convert_info), (int) rate);
    }

    @Override
    public String toString() {
        return "JTBInfo{" +
                "rate=" + rate +
                ", list=" + list +
                '}';
    }
}
