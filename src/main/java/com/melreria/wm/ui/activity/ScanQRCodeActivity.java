/*
 * Reads QR codes from the live camera, or from a picture picked after read-storage permission is
 * granted. Both sources feed handleScanResult. It parses the text as JSON QrCodeInfo: type 1 asks
 * for confirmation and then binds a superior over the network, type 2 opens the business payment
 * screen, and other types resume scanning. Results that are not JSON or carry no code are opened
 * as web links or shown as a toast. Scanning runs between onStart and onStop and is paused
 * whenever a result arrives. The code field carries the scanned value from parsing to the confirm
 * and payment steps.
 */
package com.melreria.wm.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import cn.bingoogolapple.qrcode.core.QRCodeView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.lzy.okgo.model.Response;
import com.melreria.wm.R;
import com.melreria.wm.base.BasePresenterActivity;
import com.melreria.wm.common.net.BeanCallback;
import com.melreria.wm.common.net.NetHelper;
import com.melreria.wm.common.utils.Helper;
import com.melreria.wm.common.utils.ImgLoaderUtil;
import com.melreria.wm.common.utils.QRHelper;
import com.melreria.wm.listener.ConfirmListener;
import com.melreria.wm.mode.bean.BaseBean;
import com.melreria.wm.mode.bean.QrCodeInfo;
import com.melreria.wm.ui.dialog.ConfirmDialog;
import com.melreria.wm.ui.vu.ScanQRCodeVu;
import com.yuyh.library.imgsel.ISNav;
import com.zhy.m.permission.MPermissions;
import com.zhy.m.permission.PermissionDenied;
import com.zhy.m.permission.PermissionGrant;

import java.util.List;

public class ScanQRCodeActivity extends BasePresenterActivity<ScanQRCodeVu> implements QRCodeView.Delegate, ConfirmListener {

    /**
     * 110 goes through MPermissions and the proxy. 20 is passed to the image selector, but
     * onActivityResult handles any result with RESULT_OK and data the same way, whatever its
     * request code.
     */
    public static final int REQUEST_CODE_P_READ_EXTERNAL_STORAGE = 110;
    public static final int REQUEST_SELECT_PHOTO_CODE = 20;

    private ConfirmDialog confirmDialog;

    // 扫码结果
    private String code;

    @NonNull
    @Override
    protected Class<ScanQRCodeVu> getVuClass() {
        return ScanQRCodeVu.class;
    }

    @Override
    protected void onBindVu() {
        super.onBindVu();
        init();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Scanning is tied to visibility: it resumes on every start and is paused in onStop.
        vu.scan(true);
    }

    @Override
    protected void onStop() {
        super.onStop();
        vu.scan(false);
    }

    @Override
    protected void onDestroyVu() {
        super.onDestroyVu();
        vu.destroyScanView();
        hideConfirmDialog();
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or empty pick leaves the screen unchanged.
        if (data == null || resultCode != RESULT_OK) return;
        String imgUri = "";
        // The image selector returns paths in the "result" list, and only the first is decoded.
        // With an empty list, imgUri stays "".
        List<String> picList = data.getStringArrayListExtra("result");
        if (picList != null && !picList.isEmpty()) {
            imgUri = picList.get(0);
        }
        LogUtils.d("图片地址：" + imgUri);
        String result = QRHelper.getResult(BitmapFactory.decodeFile(imgUri));
        handleScanResult(result);
    }

    @Override
    public void onClick(View view) {
        setEnable(view);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // MPermissions dispatches first, through the proxy class, to the annotated grant or denied
        // methods.
        MPermissions.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @PermissionGrant(REQUEST_CODE_P_READ_EXTERNAL_STORAGE)
    public void requestReadExternalStorageSuccess() {
        // Opens the image selector. The chosen image comes back through onActivityResult.
        ISNav.getInstance().toListActivity(this, ImgLoaderUtil.getSelectConfig(false, false), REQUEST_SELECT_PHOTO_CODE);
    }

    @PermissionDenied(REQUEST_CODE_P_READ_EXTERNAL_STORAGE)
    public void requestReadExternalStorageFailed() {
        showPermissionDialog(getResources().getString(R.string.p_read_external_storage));
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        LogUtils.d("扫码成功:" + result);
        // Scanning stops before the result is handled, so the same code is not delivered again
        // while a dialog is open or the screen is changing.
        vu.scan(false);
        handleScanResult(result);
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        showToast(Helper.getStr(R.string.open_camera_err));
    }

    /**
     * 确认对话框回传
     * @param view
     * @param cancelled
     */
    @Override
    public void confirm(View view, boolean cancelled) {
        // Cancelling resumes camera scanning. Confirming binds using the code saved by
        // handleScanResult.
        if (cancelled) {
            vu.scan(true);
            return;
        }
        handleBind(code);
    }

    private void init() {
        vu.setDelegate(this);
    }

    /**
     * 显示确认对话框
     */
    private void showConfirmDialog() {
        if (confirmDialog == null) {
            confirmDialog = new ConfirmDialog(this);
            confirmDialog.setConfirmListener(this);
        }
        if (!confirmDialog.isShowing()) {
            confirmDialog.show();
        }
        // The message is set after show() each time, so a reused dialog always shows the bind
        // prompt.
        confirmDialog.setConfirmMsg(Helper.getStr(R.string.confirm_to_bind_superior));
    }

    private void hideConfirmDialog() {
        if (confirmDialog != null && confirmDialog.isShowing()) {
            confirmDialog.dismiss();
        }
    }

    /**
     * 跳转到支付商家界面
     */
    private void gotoPayBusinessActivity() {
        // This screen finishes before PayBusinessActivity opens, and the scanned code travels in
        // the "id" extra.
        finish();
        Intent intent = new Intent(this, PayBusinessActivity.class);
        intent.putExtra("id", code);
        startActivity(intent);
    }

    /**
     * 扫描结果处理<p/>
     * 1、绑定上级；<p/>
     * 2、跳转到支付商家界面；
     * @param result
     */
    private void handleScanResult(String result) {
        // The device vibrates for every result, even an empty one.
        Helper.vibrate();
        LogUtils.d("扫描结果：" + result);
        // An empty result only shows a toast; camera scanning is not restarted here.
        if (TextUtils.isEmpty(result)) {
            LogUtils.e("扫码结果为空，请检查！");
            Helper.showToast(R.string.not_recognize_qr_code);
            return;
        }
        try {
            // Non-JSON text makes fastjson throw, and the catch below sends it to otherHandle.
            // Parsed JSON without a code takes the same path.
            QrCodeInfo qrCodeInfo = JSON.parseObject(result, QrCodeInfo.class);
            if (qrCodeInfo == null || TextUtils.isEmpty(qrCodeInfo.getCode())) {
                otherHandle(result);
                return;
            }
            code = qrCodeInfo.getCode();
            switch (qrCodeInfo.getType()) {
                case 1:// 消费者绑定上级
                    showConfirmDialog();
                    break;
                case 2:// 消费者用支付码向商家支付
                    gotoPayBusinessActivity();
                    break;
                default:
                    // Unknown types restart scanning so the user can try another code.
                    vu.scan(true);
                    break;
            }
        } catch (Exception e) {
            otherHandle(result);
        }
    }

    /**
     * 处理绑定
     * @param code
     */
    private void handleBind(String code) {
        if (!NetworkUtils.isConnected()) {
            showToast(Helper.getStr(R.string.please_connect_net));
            return;
        }
        showLoadingDialog();
        NetHelper.bindSuperior(code)
                .execute(new BeanCallback<BaseBean>(BaseBean.class) {
                    @Override
                    protected void onSuccess(BaseBean bean, Response<BaseBean> response) {
                        showToast(Helper.getStr(R.string.bind_suc));
                        // On success the toast confirms the bind and the screen closes; on error
                        // the scanner stays paused.
                        finish();
                    }

                    @Override
                    protected void onError(BaseBean bean, Response<BaseBean> response) {
                        super.onError(bean, response);
                        showToast(NetHelper.getMsg(bean));
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        hideLoadingDialog();
                    }
                });
    }

    private void otherHandle(String result) {
        // A result starting with "https:" and ending in ".apk" goes to the system viewer. Any
        // other http or https text opens in WebActivity as a link. Anything else, such as plain
        // words, is shown as a toast.
        if (result.startsWith("http:") || result.startsWith("https:")) {
            if (result.endsWith(".apk")) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(result)));
            } else {
                Intent intent = new Intent(this, WebActivity.class);
                intent.putExtra("type", WebActivity.TYPE_LINK);
                intent.putExtra("url", result);
                startActivity(intent);
            }
        } else {
            showToast(result);
        }
    }
}
