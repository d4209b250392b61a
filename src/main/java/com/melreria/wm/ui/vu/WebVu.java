/*
 * Inflates the web screen layout and binds its title bar and progress web view; getView returns
 * the root and setTitle passes text to the title bar. Both read fields set only in inflateLayout,
 * so it must run first.
 */
package com.melreria.wm.ui.vu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melreria.wm.R;
import com.melreria.wm.base.Vu;
import com.melreria.wm.ui.view.ProgressWebView;
import com.melreria.wm.ui.view.TitleBarLayout;

/**
 * Title bar over a web view. The host activity drives the web view directly.
 */
public class WebVu implements Vu {
    @BindView(R.id.webView)
    public ProgressWebView webView;
    @BindView(R.id.titleBarLayout)
    TitleBarLayout titleBarLayout;

    public View view;

    @Override
    public void init(Context context) {

    }

    @Override
    public void inflateLayout(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false: container only supplies layout params, and the caller adds the
        // view itself.
        view = inflater.inflate(R.layout.activity_web, container, false);
        ButterKnife.bind(this, view);
    }

    @Override
    public View getView() {
        return view;
    }

    @Override
    public void registerClickListener(View.OnClickListener listener) {

    }

    public void setTitle(String title) {
        titleBarLayout.setTitle(title);
    }
}
