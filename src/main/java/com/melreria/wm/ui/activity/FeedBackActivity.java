/*
 * Collects feedback text, contact details and attached images, then submits them. Attaching starts
 * with an EventBus image event that opens a camera/album choice dialog; the choice triggers a
 * runtime permission request whose outcome comes back through the permission proxy to takePhoto or
 * selectImg. The picker's paths arrive in onActivityResult and are uploaded in one request, and
 * the returned URLs are appended to imgUrlList and shown. Submitting validates the form and sends
 * the text, contact fields and the joined URL list, closing the screen on success. The bus is
 * registered only between resume and pause, so image events reach only the visible screen.
 */
package com.melreria.wm.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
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
import com.melreria.wm.mode.event.ImgOperateEvent;
import com.melreria.wm.ui.dialog.SelectImgDialog;
import com.melreria.wm.ui.vu.FeedBackVu;
import com.umeng.analytics.MobclickAgent;
import com.yuyh.library.imgsel.ISNav;
import com.zhy.m.permission.MPermissions;
import com.zhy.m.permission.PermissionDenied;
import com.zhy.m.permission.PermissionGrant;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * @description: 功能：反馈界面
 */
public class FeedBackActivity extends BasePresenterActivity<FeedBackVu> implements SelectImgDialog.SelectImgListener {
    public static final int REQUEST_SELECT_PHOTO_CODE = 0x15;// 请求相册code
    public static final int REQUEST_CAMERA_CODE = 0x14;// 请求相机code
    public static final int REQUEST_CODE_P_CAMERA = 0x70;
    public static final int REQUEST_CODE_P_READ_EXTERNAL_STORAGE = 0x71;
    // 选择相片弹窗
    private SelectImgDialog selectImgDialog;
    // 图片URL数组
    private ArrayList<String> imgUrlList = new ArrayList<>();
    /**
     * Remaining image slots, recomputed on each image event as 5 minus the current list size and
     * passed to the album picker config; it is 0 until an event arrives or when the event's list
     * is null.
     */
    private int uploadImgNum;// 可上传的图片数量


    @Override
    protected Class<FeedBackVu> getVuClass() {
        return FeedBackVu.class;
    }

    @Override
    protected void afterResume() {
        super.afterResume();
        // Registering here and unregistering in beforePause limits event delivery to the resumed
        // period.
        bus.register(this);
        MobclickAgent.onResume(this);
    }

    @Override
    protected void beforePause() {
        super.beforePause();
        bus.unregister(this);
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroyVu() {
        super.onDestroyVu();
        // The dialog is dismissed on destroy so it is not left attached to a finishing activity
        // window.
        hideSelectImgDialog();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 返回数据为空，返回
        if (data == null || resultCode != RESULT_OK) {
            return;
        }
        ArrayList<String> pathList = new ArrayList<>();
        switch (requestCode) {
            case REQUEST_CAMERA_CODE:
                // The camera returns a single path under "result", while the album returns a list
                // under the same key.
                pathList.add(data.getStringExtra("result"));
                break;
            case REQUEST_SELECT_PHOTO_CODE:
                pathList = data.getStringArrayListExtra("result");
                break;
            default:
                break;
        }
        LogUtils.d("图片地址：" + pathList.toString());
        // 上传文件列表
        uploadFileList(pathList);
    }

    @Override
    public void onClick(View v) {
        setEnable(v);
        switch (v.getId()) {
            case R.id.feedback:
                // 提交反馈
                feedback();
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // MPermissions dispatches through the proxy, which calls the annotated success or failure
        // method below.
        MPermissions.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @PermissionGrant(REQUEST_CODE_P_CAMERA)
    public void requestCameraSuccess() {
        takePhoto();
    }

    @PermissionDenied(REQUEST_CODE_P_CAMERA)
    public void requestCameraFailed() {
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
    public void selectImg(int what) {
        // 1 requests the camera permission and 0 the storage permission; any other value does
        // nothing. A grant leads to takePhoto or selectImg through the proxy.
        if (what == 1) {
            /*
             * 申请摄像头权限
             */
            MPermissions.requestPermissions(this, REQUEST_CODE_P_CAMERA, "android.permission.CAMERA");
        } else if (what == 0) {
            //申请访问SD卡权限
            MPermissions.requestPermissions(this, REQUEST_CODE_P_READ_EXTERNAL_STORAGE, "android.permission.READ_EXTERNAL_STORAGE");
        }
    }

    /**
     * 拍照
     */
    private void takePhoto() {
        // The captured path comes back to onActivityResult under REQUEST_CAMERA_CODE.
        ISNav.getInstance().toCameraActivity(this, ImgLoaderUtil.getCameraConfig(true), REQUEST_CAMERA_CODE);
    }

    /**
     * 相册
     */
    private void selectImg() {
        // The picked paths come back to onActivityResult under REQUEST_SELECT_PHOTO_CODE.
        ISNav.getInstance().toListActivity(this, ImgLoaderUtil.getSelectConfig(true, false, uploadImgNum), REQUEST_SELECT_PHOTO_CODE);
    }

    /**
     * 显示选择图片弹窗
     */
    public void showSelectImgDialog() {
        //判断selectImgDialog是否为空
        if (selectImgDialog == null) {
            selectImgDialog = new SelectImgDialog(this);
            selectImgDialog.setSelectImgListener(this);
        }
        //判断selectImgDialog是否显示状态
        if (!selectImgDialog.isShowing()) {
            selectImgDialog.show();
        }
    }

    /**
     * 隐藏相片选择相关dialog
     */
    private void hideSelectImgDialog() {
        //判断selectImgDialog不为空并且正在显示
        if (selectImgDialog != null && selectImgDialog.isShowing()) {
            selectImgDialog.dismiss();
        }
    }

    /**
     * 上传文件列表
     *
     * @param pathList 文件地址列表
     */
    private void uploadFileList(List<String> pathList) {
        // 地址为空，不上传
        if (pathList == null || pathList.isEmpty()) {
            LogUtils.e("文件路径为空");
            return;
        }
        // 判断网络
        if (!NetworkUtils.isConnected()) {
            showToast(Helper.getStr(R.string.please_connect_net));
            return;
        }
        showLoadingDialog();
        // All paths go in one request; the response data is turned into a list by Helper.str2List
        // and added after the URLs already held.
        NetHelper.uploadFileList(pathList).execute(new BeanCallback<UploadFileBean>(UploadFileBean.class) {
            @Override
            protected void onSuccess(UploadFileBean bean, Response<UploadFileBean> response) {
                // A parsed response whose suc() is false is treated like an error and shows the
                // server message.
                if (bean != null && bean.suc() && vu != null) {
                    // 请求成功
                    if (imgUrlList == null) {
                        imgUrlList = new ArrayList<>();
                    }
                    imgUrlList.addAll(Helper.str2List(bean.getData()));
                    vu.setImgList(imgUrlList);
                } else {
                    // 请求错误提示
                    showToast(NetHelper.getMsg(bean));
                }
            }

            @Override
            protected void onError(UploadFileBean bean, Response<UploadFileBean> response) {
                super.onError(bean, response);
                // 请求错误提示
                showToast(NetHelper.getMsg(bean));
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Hiding the loading dialog in onFinish closes it after both success and error.
                hideLoadingDialog();
            }
        });
    }

    /**
     * 提交反馈信息
     */
    private void feedback() {
        // 校验数据合法性
        if (!vu.checkValid()) {
            return;
        }
        // 判断网络
        if (!NetworkUtils.isConnected()) {
            showToast(Helper.getStr(R.string.please_connect_net));
            return;
        }
        showLoadingDialog();
        // The image URLs are joined into a single string by Helper.list2StrBySplitChars before
        // being sent with the text and contact fields.
        NetHelper.feedback(vu.getFeedback(), Helper.list2StrBySplitChars(imgUrlList), vu.getLinkMan(), vu.getLinkPhone()).execute(new BeanCallback<BaseBean>(BaseBean.class) {
            @Override
            protected void onSuccess(BaseBean bean, Response<BaseBean> response) {
                // The success toast and finish happen only while the activity is still alive.
                if (!isFinishing() && !isDestroyed() && vu != null) {
                    // 请求成功
                    showToast(Helper.getStr(R.string.feedback_suc));
                    finish();
                }
            }

            @Override
            protected void onError(BaseBean bean, Response<BaseBean> response) {
                super.onError(bean, response);
                // 请求错误提示
                showToast(NetHelper.getMsg(bean));
            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideLoadingDialog();
            }
        });
    }

    /**
     * EventBus
     * 图片操作事件
     */
    @Subscribe
    public void imgOperate(ImgOperateEvent event) {
        if (event == null || vu == null) {
            return;
        }
        // The event's list replaces imgUrlList outright, so each event must carry the full current
        // list. Example: an event with 2 URLs leaves uploadImgNum at 3.
        imgUrlList = event.getImgUrlList();
        // 获取可上传图片数量
        uploadImgNum = imgUrlList == null ? 0 : 5 - imgUrlList.size();
        // Type 1 opens the chooser and type 3 redraws the list; any other type only updates the
        // list and slot count.
        switch (event.getType()) {
            case 1:
                // 选择图片
                showSelectImgDialog();
                break;
            case 3:
                // 更新图片列表
                vu.setImgList(imgUrlList);
                break;
            default:
                break;
        }
    }

    @Override
    protected Activity getActivity() {
        return this;
    }
}
