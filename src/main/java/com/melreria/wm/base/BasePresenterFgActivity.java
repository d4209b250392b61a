/*
 * Base FragmentActivity that locks portrait with a transparent light status bar and builds its
 * content from the class given by getVuClass(). The lifecycle and back methods are final and call
 * the hooks onBindVu, beforePause, afterResume, onDestroyVu and handleBackPressed in fixed order.
 * It adds one permission dialog, built on first use, shown and hidden through the UI thread and
 * dismissed in onDestroy if still showing.
 */
package com.melreria.wm.base;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.LogUtils;
import com.melreria.wm.R;
import com.melreria.wm.common.utils.Helper;
import com.melreria.wm.ui.dialog.PermissionDialog;
import com.umeng.message.PushAgent;

import org.greenrobot.eventbus.EventBus;

public abstract class BasePresenterFgActivity<V extends Vu> extends FragmentActivity implements View.OnClickListener {
    protected EventBus bus;
    protected FragmentManager fm;
    protected V vu;
    /**
     * Null until getPermissionDialog first runs; onDestroy checks for null before dismissing.
     */
    private PermissionDialog permissionDialog;

    /**
     * Instantiates the getVuClass() class, sets its view as content, calls init, then onBindVu,
     * and only then registers this activity for clicks. A reflection failure is only logged and
     * leaves vu null.
     */
    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        BarUtils.setStatusBarLightMode(this, true);
        BarUtils.setStatusBarColor(this, Color.TRANSPARENT);
        PushAgent.getInstance(this).onAppStart();
        // The support-library manager, matching FragmentActivity.
        fm = getSupportFragmentManager();
        bus = EventBus.getDefault();
        try {
            vu = getVuClass().newInstance();
            vu.inflateLayout(getLayoutInflater(), null);
            setContentView(vu.getView());
            vu.init(getActivity());
            onBindVu();
            vu.registerClickListener(this);
        } catch (InstantiationException e) {
            LogUtils.e(e.getMessage());
        } catch (IllegalAccessException e) {
            LogUtils.e(e.getMessage());
        }
    }

    @Override
    protected final void onPause() {
        beforePause();
        super.onPause();
    }

    protected void beforePause() {

    }

    @Override
    protected final void onResume() {
        super.onResume();
        afterResume();
    }

    /**
     * onDestroyVu runs while vu is still set; a permission dialog still showing is dismissed so it
     * does not stay attached to the destroyed activity.
     */
    @Override
    protected final void onDestroy() {
        onDestroyVu();
        vu = null;
        super.onDestroy();
        if (permissionDialog != null && permissionDialog.isShowing()) {
            permissionDialog.dismiss();
        }
    }

    @Override
    public final void onBackPressed() {
        if (!handleBackPressed()) {
            super.onBackPressed();
        }
    }

    /**
     * overridePendingTransition must directly follow finish or startActivity to apply;
     * left_in/right_out on close, right_in/left_out on open.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.left_in, R.anim.right_out);
    }

    public void onBackPressed(int enterAnim, int exitAnim) {
        super.onBackPressed();
        overridePendingTransition(enterAnim, exitAnim);
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }

    public void startActivity(Intent intent, int enterAnim, int exitAnim) {
        super.startActivity(intent);
        overridePendingTransition(enterAnim, exitAnim);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        super.startActivityForResult(intent, requestCode);
        overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }

    public void startActivityForResult(Intent intent, int requestCode, int enterAnim, int exitAnim) {
        super.startActivityForResult(intent, requestCode);
        overridePendingTransition(enterAnim, exitAnim);
    }

    /**
     * Silent once finishing or destroyed; calls from other threads are posted to the UI thread and
     * checked again there. A null or empty msg shows net_server_error instead.
     */
    public void showToast(final String msg) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (Looper.getMainLooper() != Looper.myLooper()) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (!isFinishing() && !isDestroyed()) {
                        Helper.showToast(TextUtils.isEmpty(msg) ? getString(R.string.net_server_error) : msg);
                    }
                }
            });
        } else {
            Helper.showToast(TextUtils.isEmpty(msg) ? getString(R.string.net_server_error) : msg);
        }
    }

    protected abstract Class<V> getVuClass();

    protected abstract Activity getActivity();

    protected void onBindVu() {

    }

    protected void onDestroyVu() {

    }

    public boolean handleBackPressed() {
        return false;
    }

    protected void afterResume() {

    }

    /**
     * Builds one PermissionDialog per activity and returns that same instance afterwards.
     */
    protected PermissionDialog getPermissionDialog() {
        if (permissionDialog == null) {
            permissionDialog = new PermissionDialog(this);
        }
        return permissionDialog;
    }

    /**
     * isDestroyed is checked before posting and again inside the runnable; a call while the dialog
     * is showing is ignored, so content goes into string_help_text only when it opens.
     */
    public void showPermissionDialog(final String content) {
        if(isDestroyed()){
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!isDestroyed() && !getPermissionDialog().isShowing()) {
                    getPermissionDialog().show();
                    getPermissionDialog().setContentInfo(String.format(getString(R.string.string_help_text), content));
                }
            }
        });
    }

    /**
     * Checked twice like showPermissionDialog; dismisses only when the dialog is actually showing.
     */
    public void hidePermissionDialog() {
        if(isDestroyed()){
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!isDestroyed() && getPermissionDialog().isShowing()) {
                    getPermissionDialog().dismiss();
                }
            }
        });
    }
}
