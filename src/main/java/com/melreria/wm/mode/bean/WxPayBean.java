/*
 * Response wrapper whose Data is a fastjson JSONObject, so its keys are read by name at run time
 * rather than through typed fields.
 */
package com.melreria.wm.mode.bean;

import com.alibaba.fastjson.JSONObject;

public class WxPayBean extends BaseBean {
    private JSONObject Data;

    public JSONObject getData() {
        return Data;
    }

    public void setData(JSONObject data) {
        Data = data;
    }
}
