/*
 * Defines int codes for sort options, a filter entry and a marker for showing the sort layout.
 * getTypeStr turns a code into a display label, read through Helper.getStr from the string
 * resources.
 */
package com.melreria.wm.mode.bean;

import com.melreria.wm.R;
import com.melreria.wm.common.utils.Helper;

public class SortType {
    public static final int COMPREHENSIVE = 0;
    public static final int DISTANCE = 1;
    public static final int SCORE = 2;
    public static final int NEWS = 3;
    public static final int SALES_VOLUME = 4;
    public static final int EXPRESS = 5;
    public static final int SPEED = 6;

    /**
     * FILTER sits apart from the sort codes 0 to 6, so it can't clash with them.
     */
    public static final int FILTER = 99;

    /**
     * This code has no case in getTypeStr, so asking for its label gives an empty string.
     */
    public static final int SHOW_SORT_LAYOUT = -1;
    public static String getTypeStr(int type){
        switch (type){
            case COMPREHENSIVE:
                return Helper.getStr(R.string.sort_comprehensive);
            case DISTANCE:
                return Helper.getStr(R.string.sort_distance);
            case SCORE:
                return Helper.getStr(R.string.sort_score);
            case NEWS:
                return Helper.getStr(R.string.sort_news);
            case SALES_VOLUME:
                return Helper.getStr(R.string.sort_sales_volume);
            case EXPRESS:
                return Helper.getStr(R.string.sort_express);
            case SPEED:
                return Helper.getStr(R.string.sort_speed);
            case FILTER:
                return Helper.getStr(R.string.sort_filter);
        }
        // Any code without a case, such as 7 or -1, falls through to this empty label instead of
        // failing.
        return "";
    }
}
