/*
 * Identity verification screen: when the view binds it loads any existing verification info, then
 * lets the user upload a photo of each side of an ID card and submit name, ID number and both
 * image URLs. A tap on either image sets which side the next upload fills and opens a picker
 * dialog. The dialog's choice asks for camera or storage permission, a grant opens the camera or
 * the image list, and onActivityResult passes the returned path to uploadFile. Each successful
 * upload stores its URL for that side, and authorize refuses to submit until both URLs are set.
 */
package com.melreria.wm.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.lzy.okgo.model.Response;
import com.melreria.wm.R;
import com.melreria.wm.base.BasePresenterActivity;
import com.melreria.wm.common.net.BeanCallback;
import com.melreria.wm.common.net.NetHelper;
import com.melreria.wm.common.utils.Helper;
import com.melreria.wm.common.utils.ImgLoaderUtil;
import com.melreria.wm.mode.bean.AuthenticationBean;
import com.melreria.wm.mode.bean.BaseBean;
import com.melreria.wm.mode.bean.UploadFileBean;
import com.melreria.wm.ui.dialog.SelectImgDialog;
import com.melreria.wm.ui.vu.AuthenticationVu;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;
import com.yuyh.library.imgsel.ISNav;
import com.yuyh.library.imgsel.config.ISCameraConfig;
import com.yuyh.library.imgsel.config.ISListConfig;
import com.zhy.m.permission.MPermissions;
import com.zhy.m.permission.PermissionDenied;
import com.zhy.m.permission.PermissionGrant;

import java.io.File;
import java.util.List;

public class AuthenticationActivity extends BasePresenterActivity<AuthenticationVu>
        implements SelectImgDialog.SelectImgListener {

    /**
     * 拍照使用的请求码
     */
    public static final int REQUEST_CAMERA_CODE = 20;
    /**
     * 选择图片使用的请求码
     */
    public static final int REQUEST_SELECT_PHOTO_CODE = 21;
    /**
     * Permission request codes, kept apart from the activity result codes 20 and 21; the
     * permission proxy switches on these to pick the success or failure method.
     */
    public static final int REQUEST_CODE_P_CAMERA = 112;
    public static final int REQUEST_CODE_P_READ_EXTERNAL_STORAGE = 113;

    /**
     * 是否是设置身份证正面照
     */
    private boolean isIdPositiveImg;

    /**
     * Server URLs from successful uploads; they stay null until an upload for that side succeeds,
     * and authorize checks both before submitting.
     */
    private String idPositiveImgUrl;
    private String idNegativeImgUrl;

    /**
     * Created on first use and then reused, so the listener is attached only once; onDestroyVu
     * dismisses it if it is showing.
     */
    private SelectImgDialog selectImgDialog;

    @Override
    protected Class<AuthenticationVu> getVuClass() {
        return AuthenticationVu.class;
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
    }

    @Override
    protected void onDestroyVu() {
        super.onDestroyVu();
        // Closes a dialog that is still showing so it does not outlive the view.
        hideSelectImgDialog();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to UMShareAPI before the filter below, so share results are handled
        // even when data is null or the result was cancelled.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a result without data ends here without an upload.
        if (data == null || resultCode != Activity.RESULT_OK) {
            return;
        }
        // Stays empty for an unknown request code or an empty result list; uploadFile then logs
        // and returns.
        String path = "";
        switch (requestCode) {
            case REQUEST_CAMERA_CODE:
                // 返回的结果是文件路径
                path = data.getStringExtra("result");
                break;
            case REQUEST_SELECT_PHOTO_CODE:
                // The image list returns a list of paths; only the first entry is uploaded.
                List<String> resultList = data.getStringArrayListExtra("result");
                if (resultList != null && !resultList.isEmpty()) {
                    // 返回的结果是List<String>
                    path = resultList.get(0);
                }
                break;
        }
        LogUtils.d("图片地址：" + path);
        uploadFile(path);
    }

    @Override
    public void onClick(View v) {
        setEnable(v);
        switch (v.getId()) {
            case R.id.positiveImg:
                // The side that the next upload fills is fixed here. uploadFile reads this flag
                // when the upload starts, so later taps do not change its target.
                isIdPositiveImg = true;
                showSelectImgDialog();
                break;
            case R.id.negativeImg:
                isIdPositiveImg = false;
                showSelectImgDialog();
                break;
            case R.id.save:
                authorize();
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Hands the result to MPermissions first, which reports it through
        // requestCameraSuccess/Failed or requestReadExternalStorageSuccess/Failed for the two
        // codes above.
        MPermissions.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @PermissionGrant(REQUEST_CODE_P_CAMERA)
    public void requestCameraSuccess() {
        // The camera opens only after the permission is granted; its result comes back with
        // REQUEST_CAMERA_CODE.
        takePhoto();
    }

    @PermissionDenied(REQUEST_CODE_P_CAMERA)
    public void requestCameraFailed() {
        // A denial shows a dialog naming the missing permission and opens no picker.
        showPermissionDialog(getResources().getString(R.string.p_camera));
    }

    @PermissionGrant(REQUEST_CODE_P_READ_EXTERNAL_STORAGE)
    public void requestReadExternalStorageSuccess() {
        selectImg();
    }

    @PermissionDenied(REQUEST_CODE_P_READ_EXTERNAL_STORAGE)
    public void requestReadExternalStorageFailed() {
        showPermissionDialog(getResources().getString(R.string.p_read_external_storage));
    }

    @Override
    public void selectImg(int type) {
        // 1：拍照，0：从相册选择
        if (type == 1) {
            // The grant or denial arrives later through onRequestPermissionsResult; any type other
            // than 1 or 0 does nothing.
            MPermissions.requestPermissions(this, REQUEST_CODE_P_CAMERA, Manifest.permission.CAMERA);
        } else if (type == 0) {
            MPermissions.requestPermissions(this, REQUEST_CODE_P_READ_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        }
    }

    private void init() {
        getAuthenticationInfo();
    }

    /**
     * 拍照
     */
    private void takePhoto() {
        ISCameraConfig config = ImgLoaderUtil.getCameraConfig(true);
        ISNav.getInstance().toCameraActivity(this, config, REQUEST_CAMERA_CODE);
    }

    /**
     * 选择图片
     */
    private void selectImg() {
        ISListConfig config = ImgLoaderUtil.getSelectConfig(false, false);
        // The chosen image comes back to onActivityResult under REQUEST_SELECT_PHOTO_CODE.
        ISNav.getInstance().toListActivity(this, config, REQUEST_SELECT_PHOTO_CODE);
    }

    /**
     * 显示选择图片弹窗
     */
    public void showSelectImgDialog() {
        if (selectImgDialog == null) {
            selectImgDialog = new SelectImgDialog(this);
            // This activity is the listener, so the dialog's choice arrives in selectImg(int).
            selectImgDialog.setSelectImgListener(this);
        }
        // Repeated taps do not show the dialog twice.
        if (!selectImgDialog.isShowing()) {
            selectImgDialog.show();
        }
    }

    private void hideSelectImgDialog() {
        if (selectImgDialog != null && selectImgDialog.isShowing()) {
            selectImgDialog.dismiss();
        }
    }

    /**
     * 获取认证信息
     */
    private void getAuthenticationInfo() {
        // When offline, a toast is shown and no request is made, so the view keeps its empty
        // state.
        if (!NetworkUtils.isConnected()) {
            showToast(Helper.getStr(R.string.please_connect_net));
            return;
        }
        NetHelper.getAuthenticationInfo().execute(new BeanCallback<AuthenticationBean>(AuthenticationBean.class) {
            @Override
            protected void onSuccess(AuthenticationBean bean, Response<AuthenticationBean> response) {
                // The info is applied only for a successful bean while the activity is still
                // alive; other outcomes leave the view as it is.
                if (bean != null && bean.suc()) {
                    if (!isFinishing() && !isDestroyed() && vu != null) {
                        vu.setAuthenticationInfo(bean.getData());
                    }
                }
            }

            @Override
            protected void onError(AuthenticationBean bean, Response<AuthenticationBean> response) {
                super.onError(bean, response);
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }

    /**
     * 上传文件
     *
     * @param path 文件路径
     */
    private void uploadFile(String path) {
        // Checks run in order: empty path, missing file, then network; each failure stops before
        // any request.
        if (TextUtils.isEmpty(path)) {// 文件路径为空
            LogUtils.e("文件路径为空");
            return;
        }
        File file = new File(path);
        if (!file.exists()) {// 文件不存在
            LogUtils.e("文件[" + path + "]不存在");
            return;
        }
        if (!NetworkUtils.isConnected()) {
            showToast(Helper.getStr(R.string.please_connect_net));
            return;
        }
        // Copied into a final local so the anonymous callback can read it.
        final boolean isPositive = isIdPositiveImg;
        NetHelper.uploadFile(path).execute(new BeanCallback<UploadFileBean>(UploadFileBean.class) {
            @Override
            protected void onSuccess(UploadFileBean bean, Response<UploadFileBean> response) {
                // Stores the URL for the side chosen when the upload started. A failed upload leaves
                // the earlier URL for that side unchanged.
                if (bean != null && bean.suc() && vu != null) {
                    if (isPositive) {
                        idPositiveImgUrl = bean.getData();
                        vu.setIdPositiveImg(idPositiveImgUrl);
                    } else {
                        idNegativeImgUrl = bean.getData();
                        vu.setIdNegativeImg(idNegativeImgUrl);
                    }
                } else {
                    // A bean that is not successful, or a null view, shows the server message from
                    // NetHelper.getMsg.
                    showToast(NetHelper.getMsg(bean));
                }
            }

            @Override
            protected void onError(UploadFileBean bean, Response<UploadFileBean> response) {
                super.onError(bean, response);
                showToast(NetHelper.getMsg(bean));
            }
        });
    }

    /**
     * 提交实名认证
     */
    private void authorize() {
        // Stops when the view's own input check fails.
        if (!vu.checkInputInfo()) {
            return;
        }
        // The first missing upload, front then back, gets its own toast and stops the submit.
        if (TextUtils.isEmpty(idPositiveImgUrl)) {
            showToast(Helper.getStr(R.string.please_upload_id_positive));
            return;
        }
        if (TextUtils.isEmpty(idNegativeImgUrl)) {
            showToast(Helper.getStr(R.string.please_upload_id_negative));
            return;
        }
        if (!NetworkUtils.isConnected()) {
            showToast(Helper.getStr(R.string.please_connect_net));
            return;
        }

        // The loading dialog is hidden in onFinish, which runs after both success and error.
        showLoadingDialog();
        NetHelper.userVerification(vu.getRealName(), vu.getIdNo(), idPositiveImgUrl, idNegativeImgUrl)
                .execute(new BeanCallback<BaseBean>(BaseBean.class) {
                    @Override
                    protected void onSuccess(BaseBean bean, Response<BaseBean> response) {
                        if (bean != null && bean.suc()) {
                            // The screen closes only if the activity is still alive when the
                            // response arrives.
                            if (!isFinishing() && !isDestroyed() && vu != null) {
                                showToast(Helper.getStr(R.string.commit_authentication_suc));
                                finish();
                            }
                        } else {
                            showToast(NetHelper.getMsg(bean));
                        }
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

    @Override
    protected Activity getActivity() {
        return this;
    }
}
