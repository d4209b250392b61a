/*
 * Response wrapper whose Data is a list of CommentInfo; getData returns the stored list itself,
 * and it stays null if none was set.
 */
package com.melreria.wm.mode.bean;

import java.util.List;

public class CommentListBean extends BaseBean {

    private List<CommentInfo> Data;

    public List<CommentInfo> getData() {
        return Data;
    }

    public void setData(List<CommentInfo> data) {
        Data = data;
    }

    @Override
    public String toString() {
        return "CommentListBean{" +
                "Data=" + Data +
                '}';
    }
}
