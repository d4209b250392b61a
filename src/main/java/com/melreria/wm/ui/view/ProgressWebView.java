/*
 * Web view that overlays a thin progress bar at its top and reports page titles. Its chrome client
 * drives the bar from load progress and stores each received title, which getTitle returns and an
 * optional RefreshInfo listener receives. Scroll changes move the bar to the scroll offset so it
 * stays at the visible top edge.
 */
package com.melreria.wm.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.AbsoluteLayout;
import android.widget.ProgressBar;

public class ProgressWebView extends BaseWebView {

    private String webTitle;//网页标题

    public ProgressWebView(Context context) {
        this(context, null);
    }

    public ProgressWebView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProgressWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private ProgressBar progressbar;

    @Override
    public void init() {
        //加载进度条
        progressbar = new ProgressBar(getContext(), null, android.R.attr.progressBarStyleHorizontal);
        // Full width, 3 pixels high, placed at 0,0 in the WebView's absolute layout.
        AbsoluteLayout.LayoutParams params = new AbsoluteLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                3, 0, 0);
        progressbar.setLayoutParams(params);
        addView(progressbar);

        // A later setWebChromeClient call would replace this client and stop both progress and
        // title updates.
        setWebChromeClient(new MyWebChromeClient());
    }

    public class MyWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // 100 hides the bar; any lower value shows it again, so each new load brings it back.
            if (newProgress == 100) {
                progressbar.setVisibility(GONE);
            } else {
                if (progressbar.getVisibility() == GONE)
                    progressbar.setVisibility(VISIBLE);
                progressbar.setProgress(newProgress);
            }
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            webTitle = title;

            if (refreshInfo != null) {
                refreshInfo.refresh(title);
            }
        }
    }

    @Override
    public String getTitle() {
        return webTitle;
    }

    private RefreshInfo refreshInfo;

    public interface RefreshInfo {
        void refresh(String title);
    }

    public void setRefreshInfo(RefreshInfo refreshInfo) {
        this.refreshInfo = refreshInfo;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // Children of a WebView scroll with its content, so the bar is moved by the scroll offsets
        // to stay in view.
        AbsoluteLayout.LayoutParams lp = (AbsoluteLayout.LayoutParams) progressbar.getLayoutParams();
        lp.x = l;
        lp.y = t;
        progressbar.setLayoutParams(lp);
        super.onScrollChanged(l, t, oldl, oldt);
    }
}
