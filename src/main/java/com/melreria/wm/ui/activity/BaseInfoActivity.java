/*
 * Lets the user change the profile picture and open the nickname editor. A click on the header row
 * opens SelectImgDialog, and its choice asks for camera or storage permission; the MPermissions
 * callbacks then start the camera or the image picker. The picked path comes back through
 * onActivityResult and goes to uploadFile. The image address that upload returns is passed to
 * modifyHeadImg, which saves it on the server, in the cached user info and in the view. The view's
 * info is reloaded on every resume, so changes made in ModifyNickActivity show on return.
 */
package com.melreria.wm.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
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
import com.melreria.wm.mode.bean.BaseBean;
import com.melreria.wm.mode.bean.UploadFileBean;
import com.melreria.wm.mode.bean.UserInfo;
import com.melreria.wm.ui.dialog.SelectImgDialog;
import com.melreria.wm.ui.vu.BaseInfoVu;
import com.umeng.analytics.MobclickAgent;
import com.yuyh.library.imgsel.ISNav;
import com.zhy.m.permission.MPermissions;
import com.zhy.m.permission.PermissionDenied;
import com.zhy.m.permission.PermissionGrant;

import java.io.File;
import java.util.List;

public class BaseInfoActivity extends BasePresenterActivity<BaseInfoVu> implements SelectImgDialog.SelectImgListener {
    /**
     * Activity request codes for the camera and picker screens, kept apart from the permission
     * request codes below that MPermissions matches on.
     */
    public static final int REQUEST_CAMERA_CODE = 20;
    public static final int REQUEST_SELECT_PHOTO_CODE = 21;
    public static final int REQUEST_CODE_P_CAMERA = 112;
    public static final int REQUEST_CODE_P_READ_EXTERNAL_STORAGE = 113;
    private SelectImgDialog selectImgDialog;


    @Override
    protected Class<BaseInfoVu> getVuClass() {
        return BaseInfoVu.class;
    }

    @Override
    protected void onBindVu() {
        super.onBindVu();
    }

    @Override
    protected void afterResume() {
        super.afterResume();
        MobclickAgent.onResume(this);
        vu.refreshInfo();
    }

    @Override
    protected void beforePause() {
        super.beforePause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroyVu() {
        super.onDestroyVu();
        // Dismisses the image dialog if it is still showing when the view is torn down.
        hideSelectImgDialog();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or empty results are skipped. Any other request code leaves imgPath empty,
        // which uploadFile rejects.
        if (data != null && resultCode == RESULT_OK) {
            String imgPath = "";
            switch (requestCode) {
                case REQUEST_CAMERA_CODE:
                    // The camera screen returns one path under the key "result", while the picker
                    // returns a list under the same key, and only its first entry is used.
                    imgPath = data.getStringExtra("result");
                    break;
                case REQUEST_SELECT_PHOTO_CODE:
                    List<String> result = data.getStringArrayListExtra("result");
                    if (result != null && !result.isEmpty()) {
                        imgPath = result.get(0);
                    }
                    break;
            }
            LogUtils.d("图片地址：" + imgPath);
            uploadFile(imgPath);
        }
    }

    @Override
    public void onClick(View v) {
        setEnable(v);
        switch (v.getId()) {
            case R.id.headerImgLayout:
                showSelectImgDialog();
                break;
            case R.id.nick:
                startActivity(new Intent(this, ModifyNickActivity.class));
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Passes the result to MPermissions first, so it can call the annotated grant or denied
        // method for the request code.
        MPermissions.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @PermissionGrant(REQUEST_CODE_P_CAMERA)
    public void requestCameraSuccess() {
        takePhoto();
    }
    @PermissionDenied(REQUEST_CODE_P_CAMERA)
    public void requestCameraFailed() {
        // A denial shows a dialog naming the missing permission; no retry is made here.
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

    /**
     * type 1: 拍照, 0: 从相册选取
     */
    @Override
    public void selectImg(int type) {
        // Type 1 asks for the camera and type 0 for storage, and any other value does nothing. The
        // camera or picker opens only from the grant callback.
        if(type == 1) {
            MPermissions.requestPermissions(this, REQUEST_CODE_P_CAMERA, Manifest.permission.CAMERA);
        } else if(type == 0) {
            MPermissions.requestPermissions(this, REQUEST_CODE_P_READ_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        }
    }

    /**
     * 调用相机
     */
    private void takePhoto() {
        ISNav.getInstance().toCameraActivity(this, ImgLoaderUtil.getCameraConfig(true), REQUEST_CAMERA_CODE);
    }

    /**
     * 选取照片
     */
    private void selectImg() {
        // Unlike selectImg(int), this overload skips the permission request and is reached only
        // from the storage grant callback.
        ISNav.getInstance().toListActivity(this, ImgLoaderUtil.getSelectConfig(false, true), REQUEST_SELECT_PHOTO_CODE);
    }

    /**
     * 显示选择图片的dialog
     */
    public void showSelectImgDialog() {
        if(selectImgDialog == null) {
            selectImgDialog = new SelectImgDialog(this);
            selectImgDialog.setSelectImgListener(this);
        }
        // The dialog is created once and reused, and the isShowing check stops a second tap from
        // showing it twice.
        if(!selectImgDialog.isShowing()) selectImgDialog.show();
    }

    /**
     * 隐藏选择图片的dialog
     */
    private void hideSelectImgDialog() {
        if(selectImgDialog != null && selectImgDialog.isShowing()) selectImgDialog.dismiss();
    }

    /**
     * 上传图片文件
     * @param filePath 文件路径
     */
    private void uploadFile(String filePath) {
        // An empty path or a missing file is rejected with a log line only, so the user sees no
        // message in those cases.
        if(TextUtils.isEmpty(filePath)) {
            LogUtils.e("文件路径为空");
            return;
        }
        File file = new File(filePath);
        if(!file.exists()) {
            LogUtils.e("文件["+filePath+"]不存在");
            return;
        }
        if(!NetworkUtils.isConnected()) {
            showToast(Helper.getStr(R.string.please_connect_net));
            return ;
        }
        showLoadingDialog();
        NetHelper.uploadFile(filePath).execute(new BeanCallback<UploadFileBean>(UploadFileBean.class) {
            @Override
            protected void onSuccess(UploadFileBean result, Response<UploadFileBean> response) {
                // On success, result.getData() is the uploaded image's address and is passed
                // straight on; the vu check skips this step once the view is gone.
                if(result != null && result.suc() && vu != null) {
                    modifyHeadImg(result.getData());
                } else {
                    showToast(NetHelper.getMsg(result));
                }
            }

            @Override
            protected void onError(UploadFileBean result,Response<UploadFileBean> response) {
                super.onError(result, response);
                showToast(NetHelper.getMsg(result));
            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideLoadingDialog();
            }
        });
    }

    /**
     * 编辑用户头像
     * @param headImgUrl 头像地址
     */
    private void modifyHeadImg(final String headImgUrl) {
        if(!NetworkUtils.isConnected()) {
            showToast(Helper.getStr(R.string.please_connect_net));
            return ;
        }
        showLoadingDialog();
        NetHelper.editUserHeadImg(headImgUrl).execute(new BeanCallback<BaseBean>(BaseBean.class) {
            @Override
            protected void onSuccess(BaseBean result, Response<BaseBean> response) {
                if(result != null && result.suc() && vu != null) {
                    // Updates the cached user info so that readers of Helper.getUserInfo see the
                    // new picture; if no user is cached, only the view is updated.
                    final UserInfo info = Helper.getUserInfo();
                    if(info != null) {
                        info.setHeadImg(headImgUrl);
                        Helper.refreshUserInfo(info);
                    }
                    vu.setHeadImg(headImgUrl);
                    showToast(Helper.getStr(R.string.modify_head_img_suc));
                } else {
                    showToast(NetHelper.getMsg(result));
                }
            }

            @Override
            protected void onError(BaseBean result,Response<BaseBean> response) {
                super.onError(result, response);
                showToast(NetHelper.getMsg(result));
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
