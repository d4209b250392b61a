/*
 * Immutable event carrying a search request: an int search type and the keyword string, both fixed
 * at construction. The keywords are stored as given, so trimming and empty checks are left to the
 * receiver.
 */
package com.melreria.wm.mode.event;

public class SearchEvent {
    private int type;
    private String keywords;

    public SearchEvent(int type, String keywords) {
        this.type = type;
        this.keywords = keywords;
    }

    public int getType() {
        return type;
    }

    public String getKeywords() {
        return keywords;
    }

    @Override
    public String toString() {
        return "SearchEvent{" +
                "type=" + type +
                ", keywords='" + keywords + '\'' +
                '}';
    }
}
