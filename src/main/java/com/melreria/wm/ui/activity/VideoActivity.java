/*
 * Plays one video whose address comes from the launching intent, handing it to the view's
 * playVideo once the view is bound. Pausing releases all Jzvd players. The back key is offered to
 * Jzvd first, so full-screen playback can exit before the activity closes.
 */
package com.melreria.wm.ui.activity;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import cn.jzvd.Jzvd;

import com.blankj.utilcode.util.LogUtils;
import com.melreria.wm.base.BasePresenterActivity;
import com.melreria.wm.ui.vu.VideoVu;
import com.umeng.analytics.MobclickAgent;

/**
 * 视频播放
 */
public class VideoActivity extends BasePresenterActivity<VideoVu> {
    public static final String VIDEO_URI = "videoUri";

    private String videoUri;

    @Override
    protected Class<VideoVu> getVuClass() {
        return VideoVu.class;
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
        Jzvd.releaseAllVideos();
    }

    @Override
    public boolean handleBackPressed() {
        // Jzvd.backPress returns true when it consumed the key, for example by leaving full
        // screen. Only otherwise does the base handler run.
        if (Jzvd.backPress()) {
            return true;
        }
        return super.handleBackPressed();

    }

    @Override
    protected void onDestroyVu() {
        super.onDestroyVu();

    }

    @Override
    public void onClick(View v) {
        setEnable(v);
    }

    private void init() {
        if (null != getIntent()) {
            videoUri = getIntent().getStringExtra(VIDEO_URI);
        }
        // A missing or empty address is logged and playback is skipped.
        if (TextUtils.isEmpty(videoUri)) {
            LogUtils.e("视频地址为空，请检查！");
            return;
        }

        vu.playVideo(videoUri);

    }

    @Override
    protected Activity getActivity() {
        return this;
    }

}
