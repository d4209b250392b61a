/*
 * Order comment screen: it loads the order's comment form from the server by order type and id,
 * lets the user attach images or a video to the shop entry or to one goods entry, uploads each
 * pick at once, and publishes the whole comment. While the activity is resumed the view posts
 * ImgOperateEvent on the bus. The handler records which entry and media kind is being edited and
 * how many slots remain, then opens the picker dialog or asks for storage permission. Permission
 * results come back through MPermissions to the annotated methods, which open the camera, image
 * list or video gallery. onActivityResult passes the chosen paths to uploadFileList, whose success
 * appends the returned URLs and redraws the form.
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
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.model.Response;
import com.melreria.wm.R;
import com.melreria.wm.base.BasePresenterActivity;
import com.melreria.wm.common.net.BeanCallback;
import com.melreria.wm.common.net.NetHelper;
import com.melreria.wm.common.utils.Helper;
import com.melreria.wm.common.utils.ImgLoaderUtil;
import com.melreria.wm.mode.bean.BaseBean;
import com.melreria.wm.mode.bean.OrderCommentData;
import com.melreria.wm.mode.bean.OrderCommentDataBean;
import com.melreria.wm.mode.bean.OrderCommentsParam;
import com.melreria.wm.mode.bean.UploadFileBean;
import com.melreria.wm.mode.event.ImgOperateEvent;
import com.melreria.wm.ui.dialog.SelectImgDialog;
import com.melreria.wm.ui.vu.CommentVu;
import com.umeng.analytics.MobclickAgent;
import com.yuyh.library.imgsel.ISNav;
import com.zhy.m.permission.MPermissions;
import com.zhy.m.permission.PermissionDenied;
import com.zhy.m.permission.PermissionGrant;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * 功能：评论
 */
public class CommentActivity extends BasePresenterActivity<CommentVu> implements SelectImgDialog.SelectImgListener {

    /**
     * Permission request codes, dispatched by the permission proxy to the annotated methods below.
     */
    public static final int REQUEST_CODE_P_CAMERA = 112;
    public static final int REQUEST_CODE_P_READ_EXTERNAL_STORAGE = 113;

    /**
     * Intent extra keys read by init; a missing order type defaults to 1, and a missing order id
     * stops loading.
     */
    public static final String ORDER_TYPE = "orderType";
    public static final String ORDER_ID = "orderId";

    /**
     * Activity result codes for the camera, the image list and the video gallery, matched in
     * onActivityResult.
     */
    public static final int REQUEST_CAMERA_CODE = 20;
    public static final int REQUEST_SELECT_PHOTO_CODE = 21;
    public static final int REQUEST_SELECT_VIDEO_CODE = 22;

    private int orderType;
    private String orderId;

    private SelectImgDialog selectImgDialog;
    private int uploadNum;//需要上传的图片数量
    /**
     * These are the media URLs of the entry being edited. They are taken from the latest
     * ImgOperateEvent and appended to after each upload, and refreshOrderCommentData writes them
     * back onto that entry.
     */
    private ArrayList<String> imgUrlList;
    private ArrayList<String> videoUrlList;
    /**
     * 1 means image, 2 video, 3 or 4 a refresh. It is set by imgOperate and read again later when
     * permission is granted and when an upload returns.
     */
    private int addType;
    /**
     * True when the edited entry is the shop itself; false when it is the goods entry at curIndex.
     */
    private boolean isShop;
    private int curIndex;
    /**
     * Comment form from the server; it stays null until getCommentsData succeeds, and uploads are
     * skipped while it is null.
     */
    private OrderCommentData orderCommentData;

    @Override
    protected Class<CommentVu> getVuClass() {
        return CommentVu.class;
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
        // The bus is registered only while resumed, so ImgOperateEvents posted while paused do not
        // reach imgOperate.
        bus.register(this);
    }

    @Override
    protected void beforePause() {
        super.beforePause();
        MobclickAgent.onPause(this);
        bus.unregister(this);
    }

    @Override
    protected void onDestroyVu() {
        super.onDestroyVu();
        // Dismissing the dialog here keeps it from staying attached to the destroyed activity.
        hideSelectImgDialog();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and results without data are ignored. The camera returns one path under
        // "result", the image list returns a list under the same key, and the video gallery is
        // read through PictureSelector. Each resulting path list goes to one batch upload.
        if(data != null && resultCode == RESULT_OK){
            ArrayList<String> list = new ArrayList<>();
            switch (requestCode){
                case REQUEST_CAMERA_CODE:
                    list.add(data.getStringExtra("result"));
                    break;
                case REQUEST_SELECT_PHOTO_CODE:
                    list = data.getStringArrayListExtra("result");
                    break;
                case REQUEST_SELECT_VIDEO_CODE:
                    List<LocalMedia> localMediaList = PictureSelector.obtainMultipleResult(data);
                    if(localMediaList != null && !localMediaList.isEmpty()){
                        for(LocalMedia media : localMediaList){
                            list.add(media.getPath());
                        }
                    }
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
            case R.id.publish:
                publishComments();
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // MPermissions routes the result to the proxy, which calls the annotated grant or denial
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
        showPermissionDialog(getResources().getString(R.string.p_camera));
    }

    @PermissionGrant(REQUEST_CODE_P_READ_EXTERNAL_STORAGE)
    public void requestReadExternalStorageSuccess() {
        // Storage permission serves both images and videos, so the pending addType decides which
        // picker opens; any other type opens nothing.
        if(addType == 1){
            selectImg();
        }else if(addType == 2){
            selectVideo();
        }
    }

    @PermissionDenied(REQUEST_CODE_P_READ_EXTERNAL_STORAGE)
    public void requestReadExternalStorageFailed() {
        showPermissionDialog(getResources().getString(R.string.p_read_external_storage));
    }

    @Override
    public void selectImg(int position) {
        // Called by SelectImgDialog with the chosen row: 1 asks for camera permission and 0 for
        // storage. On grant, the camera or the image list opens.
        if(position == 1){
            MPermissions.requestPermissions(this, REQUEST_CODE_P_CAMERA, Manifest.permission.CAMERA);
        }else if(position == 0){
            MPermissions.requestPermissions(this, REQUEST_CODE_P_READ_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        }
    }

    private void init(){
        if(getIntent() != null){
            orderType = getIntent().getIntExtra(ORDER_TYPE, 1);
            orderId = getIntent().getStringExtra(ORDER_ID);
        }
        // Without an order id no data is requested, so the form stays empty and uploads are
        // refused later.
        if(TextUtils.isEmpty(orderId)){
            LogUtils.e("订单id为空，请检查！");
            return;
        }
        getCommentsData();
    }

    private void takePhoto(){
        ISNav.getInstance().toCameraActivity(this, ImgLoaderUtil.getCameraConfig(true), REQUEST_CAMERA_CODE);
    }

    private void selectImg(){
        // uploadNum caps how many images can be picked, so the images already attached plus the
        // new ones do not go past five.
        ISNav.getInstance().toListActivity(this, ImgLoaderUtil.getSelectConfig(true, false, uploadNum), REQUEST_SELECT_PHOTO_CODE);
    }

    private void selectVideo(){
        // 选择视频，录制和选择的时长上限均为60秒
        PictureSelector
                .create(this)
                .openGallery(PictureMimeType.ofVideo())
                .maxSelectNum(uploadNum)
                .previewVideo(true)
                .videoMaxSecond(60)
                .recordVideoSecond(60)
                .forResult(REQUEST_SELECT_VIDEO_CODE);
    }

    /**
     * 显示选择图片dialog
     */
    public void showSelectImgDialog(){
        // The dialog is created once, wired to this activity as its listener, and reused on later
        // calls.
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
     * 刷新商家和商品数据
     */
    private void refreshOrderCommentData(){
        // Writes the current lists onto the shop entry or onto the goods entry at curIndex, then
        // redraws the whole form. It expects orderCommentData to be loaded and curIndex to be
        // within the goods list.
        if(isShop){
            orderCommentData.setImgUrlList(imgUrlList);
            orderCommentData.setVideoUrlList(videoUrlList);
        }else{
            orderCommentData.getGoodsList().get(curIndex).setImgUrlList(imgUrlList);
            orderCommentData.getGoodsList().get(curIndex).setVideoUrlList(videoUrlList);
        }
        vu.setData(orderCommentData);
    }

    private void getCommentsData(){
        if(!NetworkUtils.isConnected()){
            showToast(Helper.getStr(R.string.please_connect_net));
            return;
        }
        // The success callback drops the result if the activity is finishing or the view is gone,
        // so a late response does not touch a dead screen.
        NetHelper.getOrderCommentData(orderType, orderId).execute(new BeanCallback<OrderCommentDataBean>(OrderCommentDataBean.class) {
            @Override
            protected void onSuccess(OrderCommentDataBean bean, Response<OrderCommentDataBean> response) {
                if(isFinishing() || isDestroyed() || vu == null){
                    return;
                }
                orderCommentData = bean.getData();
                vu.setData(orderCommentData);
            }

            @Override
            protected void onError(OrderCommentDataBean bean,  Response<OrderCommentDataBean> response) {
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

    /**
     * 上传图片或视频
     */
    private void uploadFileList(List<String> filePathList){
        // Uploads are refused until the form has loaded, because the returned URLs must be
        // attached to one of its entries.
        if(orderCommentData == null){
            return;
        }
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
                if(isFinishing() || isDestroyed() || vu == null){
                    return;
                }
                // The server returns the uploaded URLs as one string, which Helper.str2List
                // splits. They are appended to the list for the current addType, which is created
                // if the event carried none. An exception while updating is logged and not
                // rethrown.
                try {
                    if(addType == 1){
                        if(imgUrlList == null){
                            imgUrlList = new ArrayList<>();
                        }
                        imgUrlList.addAll(Helper.str2List(bean.getData()));
                    }else if(addType == 2){
                        if(videoUrlList == null){
                            videoUrlList = new ArrayList<>();
                        }
                        videoUrlList.addAll(Helper.str2List(bean.getData()));
                    }
                    refreshOrderCommentData();
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtils.e("更新图片异常：" + e.getMessage());
                }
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

    /**
     * 发布评论
     */
    private void publishComments(){
        if(!NetworkUtils.isConnected()){
            showToast(Helper.getStr(R.string.please_connect_net));
            return;
        }
        // Validation and building the param are done by the view. The activity only adds the user
        // id, order id and order type before sending.
        if(!vu.inputValid()){
            return;
        }
        OrderCommentsParam param = vu.getOrderCommentsParam();
        if(param == null){
            return;
        }
        param.setUid(Helper.getUserId());
        param.setOrderId(orderId);
        param.setType(orderType);
        showLoadingDialog();
        NetHelper.publishOrderComments(param).execute(new BeanCallback<BaseBean>(BaseBean.class) {
            @Override
            protected void onSuccess(BaseBean bean, Response<BaseBean> response) {
                if(isFinishing() || isDestroyed() || vu == null){
                    return;
                }
                Helper.showToast(R.string.comment_suc);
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
        // These fields stay in effect until the next event, so permission and upload callbacks
        // that arrive later act on this entry and media kind.
        isShop = event.isShop();
        addType = event.getType();
        curIndex = event.getIndex();
        imgUrlList = event.getImgUrlList();
        videoUrlList = event.getVideoUrlList();
        // The remaining slots are five minus the images already attached, or one minus the videos
        // already attached when adding a video. For example, 2 attached
        // images give uploadNum 3. With 5 or more attached it is 0 or less, and the add is refused
        // with a toast.
        uploadNum = imgUrlList == null ? 5 : (5 - imgUrlList.size());
        if(addType == 2){
            uploadNum = videoUrlList == null ? 1 : (1 - videoUrlList.size());
        }
        if(uploadNum <= 0){
            if(addType == 1){
                Helper.showToast(String.format(Helper.getStr(R.string.max_upload_img_num), 5));
            }else if(addType == 2){
                Helper.showToast(String.format(Helper.getStr(R.string.max_upload_video_num), 1));
            }
            return;
        }
        // 1:添加图片 2:添加视频 3、4:刷新
        switch (addType){
            case 1:
                showSelectImgDialog();
                break;
            case 2:
                // Video has no camera choice here: it asks straight for storage permission, and
                // requestReadExternalStorageSuccess then opens the video gallery.
                MPermissions.requestPermissions(this, REQUEST_CODE_P_READ_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
                break;
            // Types 3 and 4 only write the event's lists back into the form and redraw it; no
            // picker opens.
            case 3:
            case 4:
                refreshOrderCommentData();
                break;
        }
    }

    @Override
    protected Activity getActivity() {
        // Hands the base class this activity as its context.
        return this;
    }
}
