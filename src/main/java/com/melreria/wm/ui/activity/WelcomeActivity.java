/*
 * Starts the app by asking for two permissions in turn, phone state first and storage only after
 * phone state is granted, and then chooses the first screen. Once both are granted, init compares
 * the stored version name with the installed one. It shows the guide fragment after a fresh
 * install or an update, and the launcher fragment otherwise. A denial at either step shows a
 * permission dialog and goes no further.
 */
package com.melreria.wm.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.support.annotation.NonNull;
import android.view.View;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.melreria.wm.R;
import com.melreria.wm.base.BasePresenterFgActivity;
import com.melreria.wm.mode.spf.Spf_BaseInfo;
import com.melreria.wm.ui.fragment.GuideFragment;
import com.melreria.wm.ui.fragment.LauncherFragment;
import com.melreria.wm.ui.vu.WelcomeVu;
import com.umeng.analytics.MobclickAgent;
import com.zhy.m.permission.MPermissions;
import com.zhy.m.permission.PermissionDenied;
import com.zhy.m.permission.PermissionGrant;

public class WelcomeActivity extends BasePresenterFgActivity<WelcomeVu> {
    public static final int REQUEST_CODE_P_READ_PHONE_STATE = 10;
    public static final int REQUEST_CODE_P_READ_EXTERNAL_STORAGE = 11;

    @Override
    protected Class<WelcomeVu> getVuClass() {
        return WelcomeVu.class;
    }

    @Override
    protected void onBindVu() {
        super.onBindVu();
        MPermissions.requestPermissions(this, REQUEST_CODE_P_READ_PHONE_STATE, Manifest.permission.READ_PHONE_STATE);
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
    }

    @Override
    protected void onDestroyVu() {
        super.onDestroyVu();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // MPermissions routes the result through the generated proxy to the annotated grant or
        // denied method for that request code.
        MPermissions.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @PermissionGrant(REQUEST_CODE_P_READ_PHONE_STATE)
    public void requestReadPhoneStateSuccess() {
        // Chaining the storage request here fixes the order: init runs only after both permissions
        // have been granted.
        MPermissions.requestPermissions(this, REQUEST_CODE_P_READ_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @PermissionDenied(REQUEST_CODE_P_READ_PHONE_STATE)
    public void requestReadPhoneStateFailed() {
        showPermissionDialog(getResources().getString(R.string.p_read_phone_state));
    }

    @PermissionGrant(REQUEST_CODE_P_READ_EXTERNAL_STORAGE)
    public void requestReadExternalStorageSuccess() {
        init();
    }

    @PermissionDenied(REQUEST_CODE_P_READ_EXTERNAL_STORAGE)
    public void requestReadExternalStorageFailed() {
        showPermissionDialog(getResources().getString(R.string.p_storage));
    }

    /**
     * 通过lastVersion和curVersion来判断是否是首次开启，
     * 如果是首次，显示引导页
     * 如果不是则显示闪屏
     */
    private void init() {
        String lastVersion = Spf_BaseInfo.create(this).lastVersion().get();
        String curVersion = AppUtils.getAppVersionName();
        LogUtils.d("lastVersion=" + lastVersion + ",    curVersion=" + curVersion);

        // A missing stored value never equals the current name, so the first launch shows the
        // guide. For example, stored 1.0 and installed 1.1 differ, so 1.1 is saved and the guide
        // appears; the next launch finds them equal and shows the launcher.
        if (!curVersion.equals(lastVersion)) {
            Spf_BaseInfo.create(this).lastVersion().put(curVersion);
            // commitAllowingStateLoss lets the replace go through even if the permission callback
            // arrives after the activity state was saved, where a plain commit would throw.
            fm.beginTransaction().replace(R.id.contentLayout, GuideFragment.newInstance()).commitAllowingStateLoss();
        } else {
            fm.beginTransaction().replace(R.id.contentLayout, LauncherFragment.newInstance()).commitAllowingStateLoss();
        }

    }

    @Override
    protected Activity getActivity() {
        return this;
    }
}
