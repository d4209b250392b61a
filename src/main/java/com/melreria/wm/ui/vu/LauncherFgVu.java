/*
 * Builds a screen whose top is padded by the status bar height and whose content area is filled by
 * a WebView showing a bundled local HTML page. inflateLayout inflates, binds and then builds both
 * parts in that order, keeping the binder it gets back so that unBind can release everything
 * later. unBind tears down the WebView first, because that step still needs contentLayout, and
 * only then clears the bound fields.
 */
package com.melreria.wm.ui.vu;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.BarUtils;
import com.melreria.wm.R;
import com.melreria.wm.base.Vu;

public class LauncherFgVu implements Vu {
    public View view;
    @BindView(R.id.statusView)
    View statusView;
    @BindView(R.id.contentLayout)
    FrameLayout contentLayout;

    private WebView webView;
    /**
     * Kept from the bind call; unBind uses it to clear statusView and contentLayout.
     */
    private Unbinder unbinder;

    @Override
    public void inflateLayout(LayoutInflater inflater, ViewGroup container) {
        view = inflater.inflate(R.layout.fragment_launcher, container, false);
        unbinder = ButterKnife.bind(this, view);
        initWidget();
    }

    @Override
    public View getView() {
        return view;
    }

    @Override
    public void init(Context context) {

    }

    @Override
    public void registerClickListener(View.OnClickListener listener) {

    }

    private void initWidget() {
        setStatusView();
        addWebView();
    }

    private void setStatusView() {
        // Before KitKat the spacer is collapsed to zero height. From KitKat on it takes the status
        // bar's height, so a 72 px bar gives a 72 px spacer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            setStatusViewHeight(BarUtils.getStatusBarHeight());
        } else {
            setStatusViewHeight(0);
        }
    }

    private void setStatusViewHeight(int statusBarHeight) {
        ViewGroup.LayoutParams params = statusView.getLayoutParams();
        params.height = statusBarHeight;
        // Setting the params again is what makes the view apply the new height.
        statusView.setLayoutParams(params);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void addWebView() {
        // The WebView is created in code rather than in the layout, so this class owns it and
        // destroyWebView must destroy it.
        webView = new WebView(view.getContext());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(new WebViewClient());
        webView.setBackgroundColor(Color.WHITE);
        contentLayout.addView(webView, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);

        webView.loadUrl("file:///android_asset/launcher.html");
    }

    /**
     * Detaches both clients, turns JavaScript off and removes the view from its parent before
     * destroying it. The field is then nulled so that a repeated call does nothing.
     */
    private void destroyWebView() {
        if (webView != null) {
            webView.setWebViewClient(null);
            webView.setWebChromeClient(null);
            webView.getSettings().setJavaScriptEnabled(false);
            contentLayout.removeView(webView);
            webView.removeAllViews();
            webView.destroy();
            webView = null;
        }
    }

    public void unBind() {
        // This has to run before unbind, which sets contentLayout to null and would leave
        // removeView with no parent to call.
        destroyWebView();

        // The null check covers unBind being called before inflateLayout. After binding, the
        // binder accepts only one unbind call.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
