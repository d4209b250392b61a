/*
 * WebView that enables JavaScript, lays content out in a single column, and uses a default
 * WebViewClient so links open in this same view. It exposes a Native object to page scripts under
 * the name native. Through it, scripts can show a toast, read the app version name and code, and
 * post a ScanImgEvent carrying a string over EventBus. loadRichText displays an HTML string
 * directly instead of loading a URL.
 */
package com.melreria.wm.ui.view;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.melreria.wm.common.utils.Helper;
import com.melreria.wm.mode.event.ScanImgEvent;
import com.yuyh.library.imgsel.utils.LogUtil;

import org.greenrobot.eventbus.EventBus;

public class BaseWebView extends WebView {

    public BaseWebView(Context context) {
        this(context, null);
    }

    public BaseWebView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Every constructor chains to this one, so the settings apply however the view is created.
        init();
    }

    /**
     * 加载富文本
     *
     * @param body
     */
    public void loadRichText(String body) {
        // The body is read as UTF-8 HTML, and no history URL is recorded.
        loadDataWithBaseURL("", body, "text/html", "utf-8", null);
    }

    public void init() {
        WebSettings webSettings = getSettings();
        //支持javascript
        webSettings.setJavaScriptEnabled(true);
        //设置Javascript接口
        addJavascriptInterface(new Native(), "native");
        //关闭大视图模式
        webSettings.setUseWideViewPort(false);
        //将图片调整到合适的大小
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        //为WebView增加默认的javascript交互功能
        setWebChromeClient(new WebChromeClient());
        //拦截WebView,点击...后使用原WebView打开
        setWebViewClient(new WebViewClient());
    }

    /**
     * Its methods are called by page scripts on a WebView background thread, not the UI thread,
     * which is why showMsg posts its toast back to the UI thread.
     */
    class Native {

        /**
         * js交互方法
         *
         * @param msg js使用'native.showMsg()'调用此方法
         */
        @JavascriptInterface
        public void showMsg(final String msg) {
            // A null or empty message is dropped without logging.
            if (TextUtils.isEmpty(msg)) {
                return;
            }
            LogUtils.d("[showMsg]-->" + msg);
            // A toast needs the UI thread. When the view's context is not an Activity, the message
            // is only logged.
            if (getContext() != null && getContext() instanceof Activity) {
                ((Activity) getContext()).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Helper.showToast(msg);
                    }
                });
            }
        }

        /**
         * js获取版本名
         *
         * @return
         */
        @JavascriptInterface
        public String getVersion() {
            LogUtils.d("[getVersion]-->" + AppUtils.getAppVersionName());
            return AppUtils.getAppVersionName();
        }

        /**
         * js获取版本号
         *
         * @return
         */
        @JavascriptInterface
        public int getVersionCode() {
            LogUtils.d("[getVersionCode]-->" + AppUtils.getAppVersionCode());
            return AppUtils.getAppVersionCode();
        }

        /**
         * js扫描图片
         *
         * @param data
         */
        @JavascriptInterface
        public void scanImg(String data) {
            LogUtil.d("[scanImg]-->" + data);
            // Hands the string to whichever EventBus subscriber handles ScanImgEvent; nothing is
            // returned to the script.
            EventBus.getDefault().post(new ScanImgEvent(data));
        }

    }
}
