/*
 * Shows web content in the view's ProgressWebView in one of three modes chosen by the TYPE extra:
 * a remote link, an HTML string, or a file in the app's assets folder. init reads all extras,
 * wires up the download listener and a WebViewClient, then loads content for the chosen mode. The
 * back key walks back through the page history before leaving. Downloads are handed to another app
 * through an ACTION_VIEW intent. A page title reported by the web view fills the toolbar only when
 * no title was passed in.
 */
package com.melreria.wm.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.blankj.utilcode.util.LogUtils;
import com.melreria.wm.base.BasePresenterActivity;
import com.melreria.wm.ui.view.ProgressWebView;
import com.melreria.wm.ui.vu.WebVu;
import com.umeng.analytics.MobclickAgent;

/**
 * 网页展示：超链接、富文本或本地资源
 */
public class WebActivity extends BasePresenterActivity<WebVu> implements DownloadListener, ProgressWebView.RefreshInfo {
    public static final String TYPE = "type";
    public static final String TITLE = "title";
    public static final String URL = "url";
    public static final String ASSETS_RES_NAME = "assetsResName";
    public static final String RICH_TEXT = "richText";
    /**
     * 超链接
     */
    public static final int TYPE_LINK = 0;
    /**
     * 富文本
     */
    public static final int TYPE_RICH_TEXT = 1;
    /**
     * 本地资源
     */
    public static final int TYPE_ASSETS = 2;
    /**
     * assets目录前缀
     */
    public static final String ASSETS = "file:///android_asset/";
    private String url;
    private String title;
    private int type;

    private String assetsResName;
    private String richText;

    private boolean finishFlag = true;

    @Override
    protected Class<WebVu> getVuClass() {
        return WebVu.class;
    }

    @Override
    protected void onBindVu() {
        super.onBindVu();
        init();

    }

    @Override
    protected void afterResume() {
        super.afterResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void beforePause() {
        super.beforePause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroyVu() {
        super.onDestroyVu();
    }

    /**
     * 返回键：网页可后退时先后退
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Stepping back one page consumes the back press by returning true. When there is no
        // history, the default handling runs and closes the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && vu.webView.canGoBack()) {
            vu.webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void init() {
        vu.webView.setRefreshInfo(this);
        if (null != getIntent()) {
            title = getIntent().getStringExtra(TITLE);
            vu.setTitle(title);
            // Without a TYPE extra the mode defaults to TYPE_LINK, so a caller that passes only
            // URL gets a plain link load.
            type = getIntent().getIntExtra(TYPE, TYPE_LINK);
            url = getIntent().getStringExtra(URL);
            assetsResName = getIntent().getStringExtra(ASSETS_RES_NAME);
            richText = getIntent().getStringExtra(RICH_TEXT);
        }
        // 下载的回调
        vu.webView.setDownloadListener(this);

        vu.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                finishFlag = true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // Load errors, including SSL errors, are only logged through webError. The page is
                // left as the web view rendered it.
                webError();
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // 默认实现会取消加载
                super.onReceivedSslError(view, handler, error);
                webError();
            }

        });

        switch (type) {
            case TYPE_LINK:
                // A missing or empty URL loads nothing, although it is still logged.
                if (!TextUtils.isEmpty(url)) {
                    vu.webView.loadUrl(url);
                }
                LogUtils.d("url-->" + url);
                break;
            case TYPE_RICH_TEXT:
                // A single-column layout with a wide viewport and overview mode fits the HTML to
                // the screen width instead of requiring horizontal scrolling.
                vu.webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
                vu.webView.getSettings().setUseWideViewPort(true);
                vu.webView.getSettings().setLoadWithOverviewMode(true);
                vu.webView.loadDataWithBaseURL("", richText, "text/html", "utf-8", null);
                break;
            case TYPE_ASSETS:
                vu.webView.loadUrl(ASSETS + assetsResName);
                LogUtils.d("url-->" + ASSETS + assetsResName);
                break;
            default:
                break;

        }

    }

    @Override
    public void onClick(View v) {
    }

    /**
     * 下载的回调
     */
    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            url = "http://" + url;
        }

        // startActivity throws when no app can handle the intent, so the exception is caught and
        // logged instead of crashing the page.
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Exception e) {
            LogUtils.e("打开内置浏览器失败");
        }
    }

    @Override
    public void refresh(String title) {
        // Only a blank title is replaced, so a TITLE extra always wins over the page's own title.
        if (TextUtils.isEmpty(this.title)) {
            this.title = title;
            vu.setTitle(title);
        }
    }

    private void webError() {
        LogUtils.e("webError");
    }

    @Override
    protected Activity getActivity() {
        return this;
    }
}
