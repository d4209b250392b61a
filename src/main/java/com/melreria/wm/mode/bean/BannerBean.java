/*
 * Reply listing banners: BaseBean supplies Code and Msg, and Data holds the BannerInfo entries as
 * the given list object.
 */
package com.melreria.wm.mode.bean;

import java.util.List;

/**
 * Banner 列表
 */
public class BannerBean extends BaseBean {
    private List<BannerInfo> Data;

    public List<BannerInfo> getData() {
        return Data;
    }

    public void setData(List<BannerInfo> data) {
        Data = data;
    }

    @Override
    public String toString() {
        return "BannerBean{" +
                "Data=" + Data +
                '}';
    }
}
