/*
 * Holds a single web view that renders the rich text passed to setInfo. inflateLayout binds it and
 * keeps the unbinder, which unBind releases; before inflation unBind does nothing.
 */
package com.melreria.wm.ui.vu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.melreria.wm.R;
import com.melreria.wm.base.Vu;
import com.melreria.wm.ui.view.BaseWebView;

public class ServiceInfoFgVu implements Vu {
    public View view;
    @BindView(R.id.webView) BaseWebView webView;

    private Unbinder unbinder;

    @Override
    public void inflateLayout(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        view = layoutInflater.inflate(R.layout.fragment_service_info, viewGroup, false);
        unbinder = ButterKnife.bind(this, view);
    }

    @Override
    public void init(Context context) {

    }

    @Override
    public View getView() {
        return view;
    }

    @Override
    public void registerClickListener(View.OnClickListener listener) {

    }

    public void setInfo(String info) {
        // Needs the bound webView, so this must come after inflateLayout and before unBind.
        webView.loadRichText(info);
    }

    public void unBind() {
        if(unbinder != null){
            unbinder.unbind();
        }
    }
}
