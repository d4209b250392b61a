/*
 * Splash screen that waits LAUNCHER_DURATION milliseconds and then sends the user to the home
 * screen if logged in, or to login otherwise. If the screen is paused first, the countdown is
 * cancelled and a flag is set, so the next resume moves on at once instead of waiting again. The
 * timer and the flag together decide whether navigation comes from the timer or from a resume.
 */
package com.melreria.wm.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import com.melreria.wm.base.BasePresenterV4Fragment;
import com.melreria.wm.common.utils.Helper;
import com.melreria.wm.ui.activity.HomeActivity;
import com.melreria.wm.ui.activity.LoginActivity;
import com.melreria.wm.ui.vu.LauncherFgVu;

public class LauncherFragment extends BasePresenterV4Fragment<LauncherFgVu> {
    /**
     * 延时5秒
     */
    public static final int LAUNCHER_DURATION = 5000;

    /**
     * Non-null only while a countdown is running; countDown uses it to avoid starting a second
     * timer.
     */
    private CountDownTimer timer;
    /**
     * Set on pause so the next resume calls enter straight away; enter clears it.
     */
    private boolean gotoHome = false;

    public static LauncherFragment newInstance() {
        return new LauncherFragment();
    }

    @Override
    protected Class<LauncherFgVu> getVuClass() {
        return LauncherFgVu.class;
    }

    @Override
    protected void onBindVu(Bundle bundle) {
        super.onBindVu(bundle);
        init();
    }

    @Override
    protected void afterResume() {
        super.afterResume();
        if (gotoHome) {
            enter();
        }
    }

    @Override
    protected void beforePause() {
        super.beforePause();
        cancelCountDown();
        gotoHome = true;
    }

    @Override
    public void onClick(View v) {

    }

    private void init() {
        countDown();
    }

    private void countDown() {
        if (timer != null) {
            return;
        }
        // Ticks every 1000 ms over 5000 ms, but the ticks do nothing; only the final callback
        // matters.
        timer = new CountDownTimer(LAUNCHER_DURATION, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                // The timer can fire after the activity is finishing or the vu is released, and
                // then navigation is skipped.
                if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed() || vu == null) {
                    return;
                }
                enter();
                // This clears the timer field after navigating, so a later countDown call can
                // create a new timer.
                cancelCountDown();
            }
        };
        timer.start();
    }

    private void cancelCountDown() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    private void enter() {
        if (getActivity() == null) {
            return;
        }
        getActivity().finish();
        if (Helper.isLogin()) {
            getActivity().startActivity(new Intent(getActivity(), HomeActivity.class));
        } else {
            getActivity().startActivity(new Intent(getActivity(), LoginActivity.class));
        }
        // Cleared so a later resume does not navigate a second time.
        gotoHome = false;
    }
}
