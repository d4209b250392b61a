/*
 * Response wrapper that extends BaseBean and carries a single String in Data, which toString
 * prints in quotes.
 */
package com.melreria.wm.mode.bean;

/**
 * 上传文件
 */
public class UploadFileBean extends BaseBean {
    private String Data;

    public String getData() {
        return Data;
    }

    public void setData(String data) {
        Data = data;
    }

    @Override
    public String toString() {
        return "UploadFileBean{" +
                "Data='" + Data + '\'' +
                '}';
    }
}
