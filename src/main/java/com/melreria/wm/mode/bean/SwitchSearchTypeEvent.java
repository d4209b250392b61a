/*
 * Immutable event carrying the search type to switch to, as an int fixed by the constructor and
 * not range-checked.
 */
package com.melreria.wm.mode.bean;

/**
 * 切换搜索类型，searchType 见 SearchResult
 */
public class SwitchSearchTypeEvent {
    private int searchType;

    public SwitchSearchTypeEvent(int searchType) {
        this.searchType = searchType;
    }

    public int getSearchType() {
        return searchType;
    }

    @Override
    public String toString() {
        return "SwitchSearchTypeEvent{" +
                "searchType=" + searchType +
                '}';
    }
}
