package com.melreria.wm.common.utils;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.LogUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat Pay. The server signs the order; this hands it to the WeChat app, and the result comes
 * back through WXPayEntryActivity.
 */
public class WXPayUtil {
    /**
     * Same app id as WXPayEntryActivity.
     */
    private static final String APP_ID = "YOUR_WECHAT_APP_ID";

    /**
     * @param payInfo the server's pay answer as JSON, with WeChat's pay fields appid, partnerid,
     *                prepayid, package, noncestr, timestamp and sign
     */
    public static void pay(Context context, String payInfo) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, APP_ID);
        if (!api.isWXAppInstalled()) {
            Helper.showToast("请先安装微信");
            return;
        }
        JSONObject info = JSON.parseObject(payInfo);
        if (info == null) {
            LogUtils.e("微信支付信息为空");
            return;
        }
        PayReq req = new PayReq();
        req.appId = info.getString("appid");
        req.partnerId = info.getString("partnerid");
        req.prepayId = info.getString("prepayid");
        req.packageValue = info.getString("package");
        req.nonceStr = info.getString("noncestr");
        req.timeStamp = info.getString("timestamp");
        req.sign = info.getString("sign");
        api.registerApp(APP_ID);
        boolean sent = api.sendReq(req);
        LogUtils.d("发起微信支付：" + sent);
    }
}
