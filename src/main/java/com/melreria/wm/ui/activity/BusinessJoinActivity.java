/*
 * Collects a merchant's join application: a business type, text fields held by the view, and three
 * uploaded images for the ID front, ID back and business license. Tapping an image layout records
 * the target in selectImgType and opens a camera-or-gallery dialog. That choice requests the
 * matching permission, and the grant opens the ISNav picker. onActivityResult then uploads the
 * picked file and stores the returned URL in the field selectImgType named. Commit checks the
 * view's input and all three URLs before sending. When an id extra is present, existing
 * application data is loaded into the view first.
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
import com.melreria.wm.mode.bean.BusinessJoinBean;
import com.melreria.wm.mode.bean.BusinessJoinProtocolBean;
import com.melreria.wm.mode.bean.ShopInfo;
import com.melreria.wm.mode.bean.UploadFileBean;
import com.melreria.wm.ui.dialog.SelectImgDialog;
import com.melreria.wm.ui.dialog.SelectTypeDialog;
import com.melreria.wm.ui.vu.BusinessJoinVu;
import com.umeng.analytics.MobclickAgent;
import com.yuyh.library.imgsel.ISNav;
import com.zhy.m.permission.MPermissions;
import com.zhy.m.permission.PermissionDenied;
import com.zhy.m.permission.PermissionGrant;

import java.io.File;
import java.util.List;

/**
 * 商家申请入住界面
 */
public class BusinessJoinActivity extends BasePresenterActivity<BusinessJoinVu>
        implements SelectImgDialog.SelectImgListener,
        SelectTypeDialog.SelectTypeListener {

    //静态常量
    public static final String ID = "id";
    /**
     * Intent extra for the business type; init falls back to 1 when it is absent.
     */
    public static final String TYPE = "type";

    /**
     * Activity request codes read in onActivityResult. They are separate from the permission codes
     * 112 and 113, which go through MPermissions.
     */
    public static final int REQUEST_CAMERA_CODE = 20;
    public static final int REQUEST_SELECT_PHOTO_CODE = 21;

    /**
     * The permission proxy matches these codes to route grants and denials to the camera or
     * storage methods below.
     */
    public static final int REQUEST_CODE_P_CAMERA = 112;
    public static final int REQUEST_CODE_P_READ_EXTERNAL_STORAGE = 113;
    //上传图片标识
    private static final int T_ID_POSITIVE_IMG = 1; //身份证正面
    private static final int T_ID_NEGATIVE_IMG = 2; //身份证反面
    private static final int T_LICENSE_IMG = 3; //营业执照

    //私有变量
    private String id;
    /**
     * Sent with the join and info requests. It starts from the TYPE extra and changes through
     * selectType.
     */
    private int type;
    /**
     * Set by the image layout clicks before the choose dialog opens, then read by uploadFile once
     * the picked file arrives.
     */
    private int selectImgType; //上传图片标识

    //对话框
    private SelectTypeDialog selectTypeDialog;
    private SelectImgDialog selectImgDialog;

    //上传图片链接变量
    private String idPositiveImgUrl; //身份证正面
    private String idNegativeImgUrl; //身份证反面
    private String licenseImgUrl; //营业执照

    @Override
    protected Class<BusinessJoinVu> getVuClass() {
        return BusinessJoinVu.class;
    }

    @Override
    protected void onBindVu() {
        super.onBindVu();
        init();
    }

    @Override
    protected void afterResume() {
        super.afterResume();
        //友盟统计
        MobclickAgent.onResume(this);
    }

    @Override
    protected void beforePause() {
        super.beforePause();
        //友盟统计
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroyVu() {
        super.onDestroyVu();
        // Dismisses any dialog still showing so it does not stay attached to the window being
        // destroyed.
        hideSelectTypeDialog();
        hideSelectImgDialog();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or absent data returns here, leaving earlier uploads untouched.
        if (data == null || resultCode != Activity.RESULT_OK) {
            return;
        }
        // Stays empty for an empty gallery list or an unknown request code, and uploadFile then
        // logs and returns.
        String result = "";
        switch (requestCode) {
            case REQUEST_CAMERA_CODE:
                result = data.getStringExtra("result");
                break;
            case REQUEST_SELECT_PHOTO_CODE:
                // The gallery returns a list, and only its first path is uploaded.
                List<String> selectList = data.getStringArrayListExtra("result");
                if (selectList != null && !selectList.isEmpty()) {
                    result = selectList.get(0);
                }
                break;
        }
        LogUtils.d("图片地址：" + result);
        uploadFile(result);
    }

    @Override
    public void onClick(View v) {
        setEnable(v);
        switch (v.getId()) {
            case R.id.value:
                // The R.id.value view opens the business type dialog.
                showSelectTypeDialog();
                break;
            case R.id.protocolLayout:
                getBusinessJoinProtocol();
                break;
            case R.id.commit:
                businessJoin();
                break;
            case R.id.positiveImgLayout:
                // The target is recorded before the dialog opens because the picked file only
                // arrives later, in onActivityResult.
                selectImgType = T_ID_POSITIVE_IMG;
                showSelectImgDialog();
                break;
            case R.id.negativeImgLayout:
                selectImgType = T_ID_NEGATIVE_IMG;
                showSelectImgDialog();
                break;
            case R.id.licenseImgLayout:
                selectImgType = T_LICENSE_IMG;
                showSelectImgDialog();
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // MPermissions needs the result so the proxy can call the annotated grant or denied
        // method.
        MPermissions.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @PermissionGrant(REQUEST_CODE_P_CAMERA)
    public void requestCameraSuccess() {
        // Opens the camera only after CAMERA has been granted.
        takePhoto();
    }

    @PermissionDenied(REQUEST_CODE_P_CAMERA)
    public void requestCameraFailed() {
        showPermissionDialog(getResources().getString(R.string.p_camera));
    }

    @PermissionGrant(REQUEST_CODE_P_READ_EXTERNAL_STORAGE)
    public void requestReadExternalStorageSuccess() {
        // Opens the gallery only after READ_EXTERNAL_STORAGE has been granted.
        selectImg();
    }

    @PermissionDenied(REQUEST_CODE_P_READ_EXTERNAL_STORAGE)
    public void requestReadExternalStorageFailed() {
        showPermissionDialog(getResources().getString(R.string.p_read_external_storage));
    }

    @Override
    public void selectType(int type) {
        // Stored for later requests and shown as the text ShopInfo.getTypeStr returns for it.
        this.type = type;
        vu.setType(ShopInfo.getTypeStr(type));
    }

    @Override
    public void selectImg(int source) {
        // Source 1 is the camera and 0 the gallery; any other value does nothing. Each path asks
        // for its permission first, and the picker opens from the grant callback.
        if (source == 1) { //拍摄
            MPermissions.requestPermissions(this,
                    REQUEST_CODE_P_CAMERA,
                    Manifest.permission.CAMERA);
        } else if (source == 0) { //选择
            MPermissions.requestPermissions(this,
                    REQUEST_CODE_P_READ_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE);
        }
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    /**
     * 初始化操作
     */
    private void init() {
        if (getIntent() != null) {
            // With no extras, type becomes 1 and id stays null, so nothing is loaded and the form
            // starts empty.
            type = getIntent().getIntExtra(TYPE, 1);
            id = getIntent().getStringExtra(ID);
        }
        if (!TextUtils.isEmpty(id)) { //不为空
            getBusinessJoinInfo();
        }
    }

    /**
     * 显示商家分类选择对话框
     */
    private void showSelectTypeDialog() {
        if (selectTypeDialog == null) {
            selectTypeDialog = new SelectTypeDialog(this);
            selectTypeDialog.setSelectTypeListener(this);
        }
        // Repeated taps never stack a second dialog, while setCurType runs each time so the dialog
        // reflects the current type.
        if (!selectTypeDialog.isShowing()) {
            selectTypeDialog.show();
        }
        selectTypeDialog.setCurType(type);
    }

    /**
     * 隐藏商家分类选择对话框
     */
    public void hideSelectTypeDialog() {
        if (selectTypeDialog != null && selectTypeDialog.isShowing()) {
            selectTypeDialog.dismiss();
        }
    }

    /**
     * 拍照
     */
    private void takePhoto() {
        // The photo comes back in onActivityResult under REQUEST_CAMERA_CODE.
        ISNav.getInstance().toCameraActivity(this,
                ImgLoaderUtil.getCameraConfig(true),
                REQUEST_CAMERA_CODE);
    }

    /**
     * 从图库选择照片
     */
    private void selectImg() {
        // The pick comes back in onActivityResult under REQUEST_SELECT_PHOTO_CODE.
        ISNav.getInstance().toListActivity(this,
                ImgLoaderUtil.getSelectConfig(false, false),
                REQUEST_SELECT_PHOTO_CODE);
    }

    /**
     * 显示选择照片方式对话框
     */
    public void showSelectImgDialog() {
        if (selectImgDialog == null) {
            selectImgDialog = new SelectImgDialog(this);
            selectImgDialog.setSelectImgListener(this);
        }
        if (!selectImgDialog.isShowing()) {
            selectImgDialog.show();
        }
    }

    /**
     * 隐藏选择照片方式对话框
     */
    private void hideSelectImgDialog() {
        if (selectImgDialog != null && selectImgDialog.isShowing()) {
            selectImgDialog.dismiss();
        }
    }

    /**
     * 获取商家申请入住信息
     */
    private void getBusinessJoinInfo() {
        if (!NetworkUtils.isConnected()) { //无网络
            showToast(Helper.getStr(R.string.please_connect_net));
            return;
        }
        // Loads the stored application for this type and id. Only the shop part of the reply
        // reaches the view, and it is null when the data object is missing.
        NetHelper.getBusinessJoinInfo(type, id)
                .execute(new BeanCallback<BusinessJoinBean>(BusinessJoinBean.class) {
                    @Override
                    protected void onSuccess(BusinessJoinBean result, Response<BusinessJoinBean> response) {
                        if (isFinishing() || isDestroyed()) {
                            return;
                        }
                        if (vu == null) {
                            return;
                        }
                        vu.setData(result.getData() == null ? null : result.getData().getShop());
                    }

                    @Override
                    protected void onError(BusinessJoinBean result, Response<BusinessJoinBean> response) {
                        super.onError(result, response);
                        showToast(NetHelper.getMsg(result));
                    }
                });
    }

    /**
     * 获取商家入驻协议
     */
    private void getBusinessJoinProtocol() {
        if (!NetworkUtils.isConnected()) { //无网络
            showToast(Helper.getStr(R.string.please_connect_net));
            return;
        }
        // The loading dialog is hidden in onFinish, which follows both success and error.
        showLoadingDialog();
        NetHelper.getBusinessJoinProtocol()
                .execute(new BeanCallback<BusinessJoinProtocolBean>(BusinessJoinProtocolBean.class) {
                    @Override
                    protected void onSuccess(BusinessJoinProtocolBean result, Response<BusinessJoinProtocolBean> response) {
                        if (isFinishing() || isDestroyed()) {
                            return;
                        }
                        if (vu == null) {
                            return;
                        }
                        // Shows the agreement note as rich text in WebActivity; a missing data
                        // object gives an empty string.
                        Intent intent = new Intent(BusinessJoinActivity.this, WebActivity.class);
                        intent.putExtra("type", WebActivity.TYPE_RICH_TEXT);
                        intent.putExtra("title", Helper.getStr(R.string.business_join_protocol));
                        intent.putExtra("richText", result.getData() == null ? "" : result.getData().getNote());
                        startActivity(intent);
                    }

                    @Override
                    protected void onError(BusinessJoinProtocolBean result, Response<BusinessJoinProtocolBean> response) {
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
     * 上传文件
     *
     * @param filePath
     */
    private void uploadFile(String filePath) {
        // The path, file and network checks all return before the loading dialog appears, so none
        // of them needs hideLoadingDialog.
        if (TextUtils.isEmpty(filePath)) {
            LogUtils.e("文件路径为空");
            return;
        }
        if (!new File(filePath).exists()) {
            LogUtils.e("文件[" + filePath + "]不存在");
            return;
        }
        if (!NetworkUtils.isConnected()) { //无网络
            showToast(Helper.getStr(R.string.please_connect_net));
            return;
        }
        showLoadingDialog();
        // Declared final so the anonymous callback can capture it.
        final int imgType = selectImgType;
        NetHelper.uploadFile(filePath)
                .execute(new BeanCallback<UploadFileBean>(UploadFileBean.class) {
                    @Override
                    protected void onSuccess(UploadFileBean result, Response<UploadFileBean> response) {
                        // A reply that reports failure, or a missing view, shows the server
                        // message and leaves the stored URL unchanged.
                        if (result == null || !result.suc() || vu == null) { //请求失败
                            showToast(NetHelper.getMsg(result));
                            return;
                        }
                        // The target field is chosen by selectImgType as it stood when the
                        // upload started, so tapping another image layout meanwhile changes nothing.
                        switch (imgType) {
                            case T_ID_POSITIVE_IMG: //身份证正面
                                // The upload's data is the URL string that is later sent with
                                // businessJoin.
                                idPositiveImgUrl = result.getData();
                                vu.setIdPositiveImg(idPositiveImgUrl);
                                break;
                            case T_ID_NEGATIVE_IMG: //身份证反面
                                idNegativeImgUrl = result.getData();
                                vu.setIdNegativeImg(idNegativeImgUrl);
                                break;
                            case T_LICENSE_IMG: //营业执照
                                licenseImgUrl = result.getData();
                                vu.setLicenseImg(licenseImgUrl);
                                break;
                        }
                    }

                    @Override
                    protected void onError(UploadFileBean result, Response<UploadFileBean> response) {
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
     * 商家申请入住
     */
    private void businessJoin() {
        // Checks run in a fixed order: view input, ID front, ID back, license, network. The first
        // failure shows its own message and stops. For example, if only the license is missing,
        // the toast is please_upload_license.
        if (!vu.checkInputInfo()) { //输入信息检查
            return;
        }
        if (TextUtils.isEmpty(idPositiveImgUrl)) {
            showToast(Helper.getStr(R.string.please_upload_id_positive_img));
            return;
        }
        if (TextUtils.isEmpty(idNegativeImgUrl)) {
            showToast(Helper.getStr(R.string.please_upload_id_negative_img));
            return;
        }
        if (TextUtils.isEmpty(licenseImgUrl)) {
            showToast(Helper.getStr(R.string.please_upload_license));
            return;
        }
        if (!NetworkUtils.isConnected()) { //无网络
            showToast(Helper.getStr(R.string.please_connect_net));
            return;
        }
        // The loading dialog is closed in onFinish, whatever the outcome.
        showLoadingDialog();
        NetHelper.businessJoin(type,
                vu.getBusinessName(),
                vu.getLinkMan(),
                vu.getLinkPhone(),
                vu.getShopAddress(),
                idPositiveImgUrl,
                idNegativeImgUrl,
                licenseImgUrl)
                .execute(new BeanCallback<BaseBean>(BaseBean.class) {
                    @Override
                    protected void onSuccess(BaseBean result, Response<BaseBean> response) {
                        // A failure is reported even while the screen is closing; only the success
                        // path checks the activity state.
                        if (result == null || !result.suc()) { //请求失败
                            showToast(NetHelper.getMsg(result));
                            return;
                        }
                        if (isFinishing() || isDestroyed()) {
                            return;
                        }
                        if (vu == null) {
                            return;
                        }
                        showToast(Helper.getStr(R.string.commit_apply_suc));
                        // Closing returns to the previous screen. BusinessJoinListActivity reloads
                        // its list in afterResume, so the new application shows there.
                        finish();
                    }

                    @Override
                    protected void onError(BaseBean result, Response<BaseBean> response) {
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

}
