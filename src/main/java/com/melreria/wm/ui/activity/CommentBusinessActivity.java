/*
 * Shop comment screen: it shows the shop passed in the intent, lets the user attach images by
 * camera or from the image list, uploads them, and sends the comment with its text and score.
 * While the activity is resumed the view posts ImgOperateEvent; type 1 opens the picker dialog.
 * The dialog's choice asks for camera or storage permission through MPermissions, and the grant
 * opens the matching picker. onActivityResult passes the picked paths to uploadFileList, and the
 * returned URL string is kept in imgUrl and sent along by comment.
 */
package com.melreria.wm.ui.activity;

import android.Manifest;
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
import com.melreria.wm.mode.bean.BaseShopInfo;
import com.melreria.wm.mode.bean.UploadFileBean;
import com.melreria.wm.mode.event.ImgOperateEvent;
import com.melreria.wm.ui.dialog.SelectImgDialog;
import com.melreria.wm.ui.vu.CommentBusinessVu;
import com.umeng.analytics.MobclickAgent;
import com.yuyh.library.imgsel.ISNav;
import com.zhy.m.permission.MPermissions;
import com.zhy.m.permission.PermissionDenied;
import com.zhy.m.permission.PermissionGrant;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * 评论商家
 */
public class CommentBusinessActivity extends BasePresenterActivity<CommentBusinessVu> implements SelectImgDialog.SelectImgListener {

    /**
     * Permission request codes used by the proxy to pick the annotated callback.
     */
    public static final int REQUEST_CODE_P_CAMERA = 112;
    public static final int REQUEST_CODE_P_READ_EXTERNAL_STORAGE = 113;

    /**
     * Intent extra key under which the caller passes the shop as a Parcelable.
     */
    public static final String BASE_SHOP_INFO = "baseShopInfo";

    public static final int REQUEST_CAMERA_CODE = 20;
    public static final int REQUEST_SELECT_PHOTO_CODE = 21;

    private SelectImgDialog selectImgDialog;
    private BaseShopInfo shopInfo;

    /**
     * URL string from the last successful upload, sent as-is with the comment.
     */
    private String imgUrl;
    private String videoUrl;

    @Override protected Class<CommentBusinessVu> getVuClass() {
        return CommentBusinessVu.class;
    }

    @Override
    protected void onBindVu() {
        super.onBindVu();
        init();
    }

    @Override
    protected void afterResume() {
        super.afterResume();
        // The bus is registered only while resumed, so image events reach imgOperate only then.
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
        hideSelectImgDialog();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the camera and image-list results are handled here. The camera gives one path and
        // the list gives several, and either way one batch upload follows.
        if(data != null && resultCode == RESULT_OK){
            ArrayList<String> list = new ArrayList<>();
            switch (requestCode){
                case REQUEST_CAMERA_CODE:
                    list.add(data.getStringExtra("result"));
                    break;
                case REQUEST_SELECT_PHOTO_CODE:
                    list = data.getStringArrayListExtra("result");
                    break;
            }
            LogUtils.d("图片地址：" + list.toString());
            uploadFileList(list);
        }
    }

    @Override
    public void onClick(View view) {
        setEnable(view);
        switch (view.getId()){
            case R.id.businessLayout:
                gotoBusinessDetailActivity();
                break;
            case R.id.publish:
                comment();
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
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
        // Storage permission always leads to the image list here, since this screen has no video
        // picker.
        selectImg();
    }

    @PermissionDenied(REQUEST_CODE_P_READ_EXTERNAL_STORAGE)
    public void requestReadExternalStorageFailed() {
        showPermissionDialog(getResources().getString(R.string.p_read_external_storage));
    }

    @Override
    public void selectImg(int position) {
        if(position == 1){
            MPermissions.requestPermissions(this, REQUEST_CODE_P_CAMERA, Manifest.permission.CAMERA);
        }else if(position == 0){
            MPermissions.requestPermissions(this, REQUEST_CODE_P_READ_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        }
    }

    private void init(){
        if(getIntent() != null){
            shopInfo = getIntent().getParcelableExtra(BASE_SHOP_INFO);
        }
        // Without shop info the view gets no data, and both opening the shop details and
        // publishing return early.
        if(shopInfo == null){
            LogUtils.e("商家信息为空，请检查！");
            return;
        }
        vu.setData(shopInfo);
    }

    private void gotoBusinessDetailActivity(){
        if(shopInfo == null){
            return;
        }
        // Opens the shop's detail page, passing its id under the "shopId" extra.
        Intent intent = new Intent(this, SupermarketDetailActivity.class);
        intent.putExtra("shopId", shopInfo.getId());
        startActivity(intent);
    }

    private void takePhoto(){
        ISNav.getInstance().toCameraActivity(this, ImgLoaderUtil.getCameraConfig(true), REQUEST_CAMERA_CODE);
    }

    private void selectImg(){
        // Unlike the order screen, no count limit is passed to the image list here.
        ISNav.getInstance().toListActivity(this, ImgLoaderUtil.getSelectConfig(true, false), REQUEST_SELECT_PHOTO_CODE);
    }

    /**
     * 显示选择图片dialog
     */
    public void showSelectImgDialog(){
        if(selectImgDialog == null){
            selectImgDialog = new SelectImgDialog(this);
            selectImgDialog.setSelectImgListener(this);
        }
        if(!selectImgDialog.isShowing()){
            selectImgDialog.show();
        }
    }

    private void hideSelectImgDialog(){
        if(selectImgDialog != null && selectImgDialog.isShowing()){
            selectImgDialog.dismiss();
        }
    }

    /**
     * 上传图片
     */
    private void uploadFileList(List<String> filePathList){
        if(filePathList == null || filePathList.isEmpty()){
            LogUtils.e("文件路径为空");
            return;
        }
        if(!NetworkUtils.isConnected()){
            showToast(Helper.getStr(R.string.please_connect_net));
            return;
        }
        showLoadingDialog();
        NetHelper.uploadFileList(filePathList).execute(new BeanCallback<UploadFileBean>(UploadFileBean.class) {
            @Override
            protected void onSuccess(UploadFileBean bean, Response<UploadFileBean> response) {
                // The response is missing, is not successful, or the view is gone: a toast;
                // else the uploaded URLs are kept for the comment and shown.
                if(bean == null || !bean.suc() || vu == null){
                    showToast(NetHelper.getMsg(bean));
                    return;
                }
                // Each upload replaces imgUrl rather than adding to it, so only the latest batch's
                // URLs are sent with the comment.
                imgUrl = bean.getData();
                vu.setImgList(Helper.str2List(imgUrl));
            }

            @Override
            protected void onError(UploadFileBean bean, Response<UploadFileBean> response) {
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

    private void comment(){
        // Checks run in this order: shop present, view input valid, then network, and the loading
        // dialog shows only once all three pass.
        if(shopInfo == null){
            return;
        }
        if(!vu.checkValid()){
            return;
        }
        if(!NetworkUtils.isConnected()){
            showToast(Helper.getStr(R.string.please_connect_net));
            return;
        }
        showLoadingDialog();
        // Sends the shop id, text, score and stored URL strings; imgUrl is null when nothing has
        // been uploaded yet.
        NetHelper.addBusinessComment(shopInfo.getId(), vu.getComment(), imgUrl, vu.getScore(), videoUrl).execute(new BeanCallback<BaseBean>(BaseBean.class) {
            @Override
            protected void onSuccess(BaseBean bean, Response<BaseBean> response) {
                if(isFinishing() || isDestroyed() || vu == null){
                    return;
                }
                showToast(Helper.getStr(R.string.comment_suc));
                // On success the screen closes after the toast; on error it stays open with the
                // server message.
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

    @Subscribe
    public void imgOperate(ImgOperateEvent event){
        if(event == null || vu == null){
            return;
        }
        // Only type 1, adding an image, is acted on here; every other type is ignored.
        switch (event.getType()){
            case 1:
                showSelectImgDialog();
                break;
            default:
                break;
        }
    }

    @Override
    protected Activity getActivity() {
        // Hands the base class this activity as its context.
        return this;
    }
}
