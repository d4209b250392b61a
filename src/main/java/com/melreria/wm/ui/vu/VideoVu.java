/*
 * Shows a single video under a title bar. inflateLayout binds the player, and playVideo loads a
 * URL into it and starts playback when on Wi-Fi. No click listener is registered.
 */
package com.melreria.wm.ui.vu;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jzvd.JzvdStd;

import com.blankj.utilcode.util.NetworkUtils;
import com.melreria.wm.R;
import com.melreria.wm.base.Vu;
import com.melreria.wm.ui.view.TitleBarLayout;

public class VideoVu implements Vu {
    public View view;

    @BindView(R.id.titleBarLayout)
    TitleBarLayout titleBarLayout;
    @BindView(R.id.videoPlayer)
    JzvdStd videoPlayer;

    @Override
    public void init(Context context) {

    }

    @Override
    public void inflateLayout(LayoutInflater inflater, ViewGroup container) {
        view = inflater.inflate(R.layout.activity_video, container, false);
        ButterKnife.bind(this, view);
    }

    @Override
    public View getView() {
        return view;
    }

    @Override
    public void registerClickListener(View.OnClickListener onClickListener) {
    }

    public void playVideo(String url) {
        // An empty or null URL leaves the player untouched.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // The empty string is passed as the player's title.
        videoPlayer.setUp(url, "", 0);
        // Off Wi-Fi the video is only set up, so playback waits for the player's own start
        // control.
        if (NetworkUtils.isWifiConnected()) {//wifi 则自动播放
            videoPlayer.startVideo();
        }
    }
}
