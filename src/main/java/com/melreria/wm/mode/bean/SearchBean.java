/*
 * Carries one SearchResult as the payload of a BaseBean subclass. getData returns the same object
 * that setData stored.
 */
package com.melreria.wm.mode.bean;

/*
*查询结果
 */
public class SearchBean extends BaseBean {

    private SearchResult Data;

    public SearchResult getData() {
        return Data;
    }

    public void setData(SearchResult Data) {
        this.Data = Data;
    }

    @Override
    public String toString() {
        return "SearchBean{" +
                "Data=" + Data +
                '}';
    }
}
