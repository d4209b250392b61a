/*
 * Wraps a list of MyCommentInfo entries as the Data field of a BaseBean subclass, and the list
 * stays null until set.
 */
package com.melreria.wm.mode.bean;

import java.util.List;

/**
 * 我的评论
 */
public class MyCommentBean extends BaseBean {
    private List<MyCommentInfo> Data;

    public List<MyCommentInfo> getData() {
        return Data;
    }

    public void setData(List<MyCommentInfo> data) {
        Data = data;
    }

    @Override
    public String toString() {
        return "MyCommentBean{" +
                "Data=" + Data +
                '}';
    }
}
