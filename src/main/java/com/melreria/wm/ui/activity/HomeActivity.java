package com.melreria.wm.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.KeyEvent;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.lzy.okgo.model.Response;
import com.melreria.wm.R;
import com.melreria.wm.base.BaseApp;
import com.melreria.wm.base.BasePresenterFgAppCompatActivity;
import com.melreria.wm.common.net.BeanCallback;
import com.melreria.wm.common.net.NetHelper;
import com.melreria.wm.mode.bean.HasUnReadMsgBean;
import com.melreria.wm.mode.event.HasUnReadMsgEvent;
import com.melreria.wm.mode.event.RefreshLocationEvent;
import com.melreria.wm.mode.event.ScanQrCodeEvent;
import com.melreria.wm.mode.spf.Spf_BaseInfo;
import com.melreria.wm.ui.vu.HomeVu;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;
import com.umeng.analytics.MobclickAgent;
import com.zhy.m.permission.MPermissions;
import com.zhy.m.permission.PermissionDenied;
import com.zhy.m.permission.PermissionGrant;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 首页
 */
public class HomeActivity extends BasePresenterFgAppCompatActivity<HomeVu> implements TencentLocationListener {

    /**
     * The two codes must differ from each other and match HomeActivity$$PermissionProxy. Other
     * activities reuse 111 under their own proxy.
     */
    public static final int REQUEST_CODE_P_LOCATION = 111;
    public static final int REQUEST_CODE_P_CAMERA = 112;

    private TencentLocationManager locationManager;

    @Override
    protected Class<HomeVu> getVuClass() {
        return HomeVu.class;
    }

    @Override
    protected void onBindVu() {
        super.onBindVu();
        init();
    }

    @Override
    protected void afterResume() {
        MobclickAgent.onResume(this);
        // Location permission is requested on every resume, so the location is fetched again
        // whenever the screen returns.
        checkLocationPermission();
        // The unread check also repeats on every resume.
        checkHasUnReadMsg();
    }

    @Override
    protected void beforePause() {
        super.beforePause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected Activity getActivity() {
        return HomeActivity.this;
    }

    @Override
    protected void onDestroyVu() {
        super.onDestroyVu();
        // This pairs with the registration in init(), so this screen also receives events while
        // paused.
        bus.unregister(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // NOTE: delegate the permission handling to generated method
        MPermissions.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @PermissionGrant(REQUEST_CODE_P_LOCATION)
    public void requestLocationSuccess() {
        getLocation();
    }

    @PermissionDenied(REQUEST_CODE_P_LOCATION)
    public void requestLocationFailed() {
        showPermissionDialog(getResources().getString(R.string.p_location));
    }

    @PermissionGrant(REQUEST_CODE_P_CAMERA)
    public void requestCameraSuccess() {
        startActivity(new Intent(HomeActivity.this, ScanQRCodeActivity.class));
    }

    @PermissionDenied(REQUEST_CODE_P_CAMERA)
    public void requestCameraFailed() {
        if (getActivity() == null) return;
        showPermissionDialog(getResources().getString(R.string.p_camera));
    }

    /**
     * 按返回键时将应用切到后台而不是退出
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The back key moves the task to the background, so it never finishes this activity.
            moveTaskToBack(true);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View v) {
        setEnable(v);
        switch (v.getId()) {
            case R.id.tabHomeLayout: // 首页
                // Tab indexes 0 to 4 follow the order of the tab layouts.
                vu.setCurrentItem(0);
                break;
            case R.id.tabHealthyLayout: // 养生
                vu.setCurrentItem(1);
                break;
            case R.id.tabDiscoveryLayout: // 发现
                vu.setCurrentItem(2);
                break;
            case R.id.tabBusinessLayout: // 商家
                vu.setCurrentItem(3);
                break;
            case R.id.tabMineLayout: // 我的
                vu.setCurrentItem(4);
                break;
            default:
                break;
        }
    }

    @Override
    public void onLocationChanged(TencentLocation location, int errorCode, String reason) {
        if (errorCode == TencentLocation.ERROR_OK) {
            // 位置信息定位结果的回调
            Spf_BaseInfo.create(this).edit().longitude().put("" + location.getLongitude())
                    .latitude().put("" + location.getLatitude()).apply();
            LogUtils.d("定位成功：longitude" + location.getLongitude() + "，latitude=" + location.getLatitude() + "，name=" + location.getName() + "，address=" + location.getAddress());
            bus.post(new RefreshLocationEvent(location.getLongitude(), location.getLatitude(), location.getName(), location.getAddress()));
            // Updates stop after the first good fix, and the next resume requests a new one.
            locationManager.removeUpdates(this);
        } else {
            // On failure, updates keep running, so a later callback can still succeed.
            LogUtils.e("定位失败：error=" + errorCode + "，reason=" + reason);
        }
    }

    @Override
    public void onStatusUpdate(String name, int status, String desc) {
        LogUtils.d("定位状态回调：name=" + name + "，status=" + status + "，desc=" + desc);
    }

    private void init() {
        bus.register(HomeActivity.this);
        vu.initWidget(fm);
    }

    private void checkLocationPermission() {
        MPermissions.requestPermissions(HomeActivity.this, REQUEST_CODE_P_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    private void getLocation() {
        locationManager = TencentLocationManager.getInstance(BaseApp.getInstance());
        // A nonzero return code is only logged; no retry follows.
        int error = locationManager.requestLocationUpdates(TencentLocationRequest.create(), this);
        LogUtils.d("定位结果code=" + error);
    }

    /**
     * 检查是否有未读信息
     */
    private void checkHasUnReadMsg() {
        NetHelper.hasUnReadMsg()
                .execute(new BeanCallback<HasUnReadMsgBean>(HasUnReadMsgBean.class) {
                    @Override
                    protected void onSuccess(HasUnReadMsgBean data, Response<HasUnReadMsgBean> response) {
                        if (isFinishing() || isDestroyed() || vu == null) return;
                        // The result is broadcast on the default bus instead of being applied
                        // here, so any subscriber can show the unread mark.
                        EventBus.getDefault().post(new HasUnReadMsgEvent(data.isData()));
                    }
                });
    }

    /**
     * 扫一扫
     */
    @Subscribe
    public void scanQrCode(ScanQrCodeEvent scanQrCodeEvent) {
        if (scanQrCodeEvent == null || isFinishing() || isDestroyed()) return;
        // When granted, this opens ScanQRCodeActivity; when denied, it shows the permission
        // dialog.
        MPermissions.requestPermissions(HomeActivity.this, REQUEST_CODE_P_CAMERA, Manifest.permission.CAMERA);
    }
}
