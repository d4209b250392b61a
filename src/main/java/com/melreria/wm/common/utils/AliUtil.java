/*
 * Runs Alipay login authorisation and payment, then turns each result into a toast and an EventBus
 * event. getInstance must come first, because it stores the current Activity in a weak reference
 * that the other methods read. author and pay call the blocking SDK on a new thread and send the
 * result map to a static Handler, which interprets it on the thread that created it. simpleAuthor
 * instead hands control to the SDK and receives its result through openAuthCallback, which posts
 * the same auth event without a toast.
 */
package com.melreria.wm.common.utils;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.AuthTask;
import com.alipay.sdk.app.OpenAuthTask;
import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.LogUtils;
import com.melreria.wm.R;
import com.melreria.wm.mode.event.AliAuthorResultEvent;
import com.melreria.wm.mode.event.PayResultEvent;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 支付宝登录及支付工具类
 */

public class AliUtil {
    private static AliUtil aliUtil;
    /**
     * Built with the no-argument Handler constructor during the first getInstance call, so it is
     * tied to that thread's Looper. That thread must have a Looper, and every result is processed
     * on it.
     */
    private static AliHandler handler;
    /**
     * Weak, so the singleton does not keep a closed Activity alive. It is replaced on each
     * getInstance call, so results belong to the most recently passed Activity.
     */
    private static WeakReference<Activity> actReference;

    /**
     * Message codes that tell the handler whether msg.obj holds an auth result or a pay result.
     */
    private static final int MSG_ALI_AUTHOR = 100;
    private static final int MSG_ALI_PAY = 101;

    /**
     * Throws on a null Activity instead of returning an instance with no Activity bound. Otherwise
     * it creates the singleton and handler once and rebinds the Activity on every call.
     */
    public static AliUtil getInstance(Activity activity) {
        if(activity == null) {  //传入的activity为null，直接放弃操作
            throw new RuntimeException("activity is null!");
        }

        if(aliUtil == null) {
            synchronized (AliUtil.class) {
                if(aliUtil == null) {
                    aliUtil = new AliUtil();
                    handler = new AliHandler();
                }
            }
        }

        if(actReference != null) {
            actReference.clear();
            actReference = null;
        }
        actReference = new WeakReference<>(activity);
        return aliUtil;
    }

    //支付宝授权登录操作
    public void author(final String authorInfo) {
        // Empty auth info returns silently, so no toast or AliAuthorResultEvent is produced.
        if(TextUtils.isEmpty(authorInfo)) {
            return;
        }

        Thread authThread = new Thread(new Runnable() {
            @Override
            public void run() {
                // Checked inside the thread because the Activity may be gone by the time the
                // thread runs; in that case nothing is reported.
                if(actReference == null || actReference.get() == null) {
                    return;
                }
                Activity currAct = actReference.get();
                AuthTask authTask = new AuthTask(currAct);
                // authV2 blocks until the user finishes, which is why this runs off the Looper
                // thread; the result map is passed on unparsed.
                Map<String, String> authResult = authTask.authV2(authorInfo, true);
                Message msg = new Message();
                msg.what = MSG_ALI_AUTHOR;
                msg.obj = authResult;
                handler.sendMessage(msg);

            }
        });
        authThread.start();
    }

    //由支付宝完成授权操作，结果通过openAuthCallback返回
    public void simpleAuthor(String url) {
        // Runs on the caller's thread; with no live Activity, no auth is started and no event is
        // posted.
        if(actReference == null || actReference.get() == null) {
            return;
        }
        Activity currAct = actReference.get();
        // 授权请求参数
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("url", url);
        OpenAuthTask authTask = new OpenAuthTask(currAct);
        authTask.execute("wm_alipy", OpenAuthTask.BizType.AccountAuth,
                            hashMap, openAuthCallback, true);
    }

    /**
     * 支付宝支付
     * @param finalOrderInfo 订单信息
     */
    public void pay(final String finalOrderInfo) {

        // An empty order string returns without any toast or PayResultEvent.
        if (TextUtils.isEmpty(finalOrderInfo)) {
            return;
        }

        Thread payThread = new Thread(new Runnable() {

            @Override
            public void run() {
                if(actReference == null || actReference.get() == null) {
                    return;
                }

                Activity currAct = actReference.get();
                PayTask aliPay = new PayTask(currAct);
                // payV2 blocks until payment ends; the raw result map goes to the handler to be
                // interpreted.
                Map<String, String> result = aliPay.payV2(finalOrderInfo, true);

                Message msg = new Message();
                msg.what = MSG_ALI_PAY;
                msg.obj = result;
                handler.sendMessage(msg);
            }
        });

        payThread.start();
    }

    private static class AliHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            // Results that arrive after the Activity is finishing or destroyed are dropped, so
            // listeners get no event for them.
            if(actReference == null || actReference.get() == null
                    || actReference.get().isFinishing() || actReference.get().isDestroyed()) {
                return;
            }

            switch (msg.what){
                case MSG_ALI_AUTHOR:
                    AliAuthResult authResult = new AliAuthResult((Map<String, String>) msg.obj, true);
                    String authMsg;
                    String authCode = "";
                    boolean isSuc = false;
                    // Success needs both status "9000" and result code "200". Otherwise an empty
                    // auth code is shown as a cancel and a present one as a failure; for example,
                    // status "6001" with no code posts isSuc false with authCode "".
                    if (TextUtils.equals(authResult.getResultStatus(), "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        // 授权成功
                        authMsg = Helper.getStr(R.string.author_suc);
                        authCode = authResult.getAuthCode();
                        isSuc = true;
                    } else {
                        // 其他状态值则为授权失败
                        if(TextUtils.isEmpty(authResult.getAuthCode())){
                            authMsg = Helper.getStr(R.string.author_cancel);
                        }else {
                            authMsg = Helper.getStr(R.string.author_fail);
                        }
                    }
                    Helper.showToast(authMsg);
                    LogUtils.d("支付宝授权结果：" + authMsg);
                    EventBus.getDefault().post(new AliAuthorResultEvent(isSuc, authCode));
                    break;
                case MSG_ALI_PAY:
                    boolean isPaySuc;
                    AliPayResult payResult = new AliPayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultInfo, "9000")) {
                        resultInfo = Helper.getStr(R.string.pay_suc);
                        isPaySuc = true;
                    } else {
                        // 判断resultStatus 为非"9000"则代表可能支付失败
                        // "8000"代表支付结果还在等待确认
                        if (TextUtils.equals(resultInfo, "6001")) {
                            resultInfo = Helper.getStr(R.string.pay_cancel);
                        } else if(TextUtils.equals(resultInfo, "8000")) {
                            resultInfo = Helper.getStr(R.string.pay_result_confirming);
                        } else {
                            resultInfo = Helper.getStr(R.string.pay_fail);
                        }
                        isPaySuc = false;
                    }
                    Helper.showToast(resultInfo);
                    LogUtils.d("支付宝支付结果：" + resultInfo);
                    // 2: 支付宝支付
                    EventBus.getDefault().post(new PayResultEvent(PayResultEvent.P_T_ALIPAY, isPaySuc));
                    break;
            }

        }
    }

    /**
     * Unlike the handler, this posts its event without checking the Activity. On code 9000 it
     * takes the auth code from the bundle's "auth_code" entry; any other code posts failure with
     * an empty auth code.
     */
    private final OpenAuthTask.Callback openAuthCallback = new OpenAuthTask.Callback() {
        @Override
        public void onResult(int code, String msg, Bundle bundle) {
            String result;
            String authCode = "";
            boolean isSuc;
            if (code == 9000) {
                result = String.format("支付宝授权成功，结果码: %s\n结果信息: %s\n结果数据: %s", code, msg, bundleToString(bundle));
                authCode = bundle.getString("auth_code");
                isSuc = true;
            } else {
                result = String.format("支付宝授权失败，结果码: %s\n结果信息: %s\n结果数据: %s", code, msg, bundleToString(bundle));
                isSuc = false;
            }
            LogUtils.d(result);
            EventBus.getDefault().post(new AliAuthorResultEvent(isSuc, authCode));
        }
    };

    // 处理bundle类型数据
    private static String bundleToString(Bundle bundle) {
        // A null bundle prints as "null"; otherwise it lists each key=>value on its own line, with
        // a trailing newline.
        if (bundle == null) {
            return "null";
        }
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            sb.append(key).append("=>").append(bundle.get(key)).append("\n");
        }
        return sb.toString();
    }

}
