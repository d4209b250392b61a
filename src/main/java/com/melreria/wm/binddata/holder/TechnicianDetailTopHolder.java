/*
 * Holds the header block of a detail page: a background and an avatar image, a nickname, a flag
 * image, level, info and skill texts, and a web view for a rich-text profile. Every child is
 * looked up directly from the item root, so it can sit at any depth in the layout. Texts and
 * images are filled by the caller through the getters, while the profile HTML goes through
 * setProfile.
 */
package com.melreria.wm.binddata.holder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.melreria.wm.R;
import com.melreria.wm.ui.view.BaseWebView;

public class TechnicianDetailTopHolder extends RecyclerView.ViewHolder {

    private ImageView blurImg;
    private ImageView headerImg;
    private TextView nick;
    private ImageView vipFlag;
    private TextView level;
    private TextView info;
    private TextView goodAtDesc;
    private TextView goodAt;
    private BaseWebView profile;

    public TechnicianDetailTopHolder(LayoutInflater inflater, ViewGroup parent) {
        this(inflater.inflate(R.layout.item_technician_detail_top, parent, false));
    }

    public TechnicianDetailTopHolder(View itemView) {
        super(itemView);
        blurImg = (ImageView) itemView.findViewById(R.id.blurImg);
        headerImg = (ImageView) itemView.findViewById(R.id.headerImg);
        nick = (TextView) itemView.findViewById(R.id.nick);
        vipFlag = (ImageView) itemView.findViewById(R.id.vipFlag);
        level = (TextView) itemView.findViewById(R.id.level);
        info = (TextView) itemView.findViewById(R.id.info);
        goodAtDesc = (TextView) itemView.findViewById(R.id.goodAtDesc);
        goodAt = (TextView) itemView.findViewById(R.id.goodAt);
        profile = (BaseWebView) itemView.findViewById(R.id.profile);
    }

    public void setProfile(String html) {
        // The HTML goes to BaseWebView's own loadRichText rather than a stock WebView load method,
        // so any wrapping or styling of the markup happens in that call.
        profile.loadRichText(html);
    }

    public TextView getLevel() {
        return level;
    }

    public TextView getInfo() {
        return info;
    }

    public TextView getNick() {
        return nick;
    }

    /**
     * The field is exposed under the plain WebView type, so callers see only the standard API;
     * setProfile is the way to reach the rich-text loader.
     */
    public WebView getProfile() {
        return profile;
    }

    public ImageView getHeaderImg() {
        return headerImg;
    }

    public TextView getGoodAtDesc() {
        return goodAtDesc;
    }

    public TextView getGoodAt() {
        return goodAt;
    }

    public ImageView getBlurImg() {
        return blurImg;
    }

    public ImageView getVipFlag() {
        return vipFlag;
    }
}
