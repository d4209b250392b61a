/*
 * Holds a searchType and a showViewType. The V_T_ constants name the view types TITLE, CONTENT and
 * MORE as the values 100 to 102.
 */
package com.melreria.wm.mode.bean;

public class SearchData {
    public static final int V_T_TITLE = 100;
    public static final int V_T_CONTENT = 101;
    public static final int V_T_MORE = 102;

    private int searchType;
    /**
     * This is a plain int with no check, so any value is accepted. An unset one reads as 0, which
     * matches none of the V_T_ constants.
     */
    private int showViewType;

    public int getSearchType() {
        return searchType;
    }

    public void setSearchType(int searchType) {
        this.searchType = searchType;
    }

    public int getShowViewType() {
        return showViewType;
    }

    public void setShowViewType(int showViewType) {
        this.showViewType = showViewType;
    }

    @Override
    public String toString() {
        return "SearchData{" +
                "searchType=" + searchType +
                ", showViewType=" + showViewType +
                '}';
    }
}
