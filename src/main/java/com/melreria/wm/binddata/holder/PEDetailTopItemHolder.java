/*
 * Holds the top section of a physical examination detail list: header image, nick, time, title and
 * a BaseWebView for the body. The adapter sets the text and image views through the getters. It
 * passes the body string to setContent, which hands it to the web view.
 */
package com.melreria.wm.binddata.holder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melreria.wm.R;
import com.melreria.wm.ui.view.BaseWebView;

public class PEDetailTopItemHolder extends RecyclerView.ViewHolder {
    private TextView time, nick, title;
    private RelativeLayout contentLayout;
    private ImageView headerImg;
    private BaseWebView contentView;

    public PEDetailTopItemHolder(LayoutInflater inflater, ViewGroup parent) {
        this(inflater.inflate(R.layout.item_physical_examination_detail_top, parent, false));
    }

    /**
     * Each child is searched inside contentLayout, including the BaseWebView, which is assigned to
     * a BaseWebView field.
     */
    public PEDetailTopItemHolder(View itemView) {
        super(itemView);
        contentLayout = itemView.findViewById(R.id.contentLayout);

        headerImg = contentLayout.findViewById(R.id.headerImg);
        nick = contentLayout.findViewById(R.id.nick);
        time = contentLayout.findViewById(R.id.time);
        title = contentLayout.findViewById(R.id.title);
        contentView = contentLayout.findViewById(R.id.contentView);
    }

    /**
     * The call goes straight to BaseWebView.loadRichText; this holder does not change or check the
     * string.
     */
    public void setContent(String content) {
        contentView.loadRichText(content);
    }

    /**
     * The return type is plain WebView, so callers see only WebView methods unless they cast back
     * to BaseWebView.
     */
    public WebView getContentView() {
        return contentView;
    }

    public TextView getNick() {
        return nick;
    }

    public ImageView getHeaderImg() {
        return headerImg;
    }

    public TextView getTitle() {
        return title;
    }

    public RelativeLayout getContentLayout() {
        return contentLayout;
    }

    public TextView getTime() {
        return time;
    }
}
