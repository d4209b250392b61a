/*
 * Holds only the id of a like record, with plain accessors and no checking of the value.
 */
package com.melreria.wm.mode.bean;

/**
 * 点赞记录，Id 为空表示未点赞
 */
public class PraiseInfo {
    private String Id;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    @Override
    public String toString() {
        return "PraiseInfo{" +
                "Id='" + Id + '\'' +
                '}';
    }
}
