/*
 * Lets the user compose and post a forum thread with a category and attached images. Tapping the
 * category field fetches the category list and opens a picker dialog, whose choice comes back as a
 * SelectForumCategoryEvent. Image actions from the Vu arrive as ImgOperateEvent; they open a
 * camera-or-gallery dialog, go through a runtime permission request, launch the image screen, and
 * upload the returned files, whose server URLs are appended to imgUrlList. Publishing validates
 * the input, sends it with the chosen category id and the joined image URLs, and closes the screen
 * on success.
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
import com.melreria.wm.mode.bean.ForumCategory;
import com.melreria.wm.mode.bean.ForumCategoryBean;
import com.melreria.wm.mode.bean.UploadFileBean;
import com.melreria.wm.mode.event.ImgOperateEvent;
import com.melreria.wm.mode.event.SelectForumCategoryEvent;
import com.melreria.wm.ui.dialog.SelectCategoryDialog;
import com.melreria.wm.ui.dialog.SelectImgDialog;
import com.melreria.wm.ui.vu.PublishForumVu;
import com.umeng.analytics.MobclickAgent;
import com.yuyh.library.imgsel.ISNav;
import com.zhy.m.permission.MPermissions;
import com.zhy.m.permission.PermissionDenied;
import com.zhy.m.permission.PermissionGrant;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * 发帖
 */
public class PublishForumActivity extends BasePresenterActivity<PublishForumVu> implements SelectImgDialog.SelectImgListener {
    /**
     * Holds the last category list fetched from the server. selectedIndex indexes into it, and
     * both the dialog and publish read from this list.
     */
    private List<ForumCategory> categoryList;

    @Override
    protected Class<PublishForumVu> getVuClass() {
        return PublishForumVu.class;
    }

    @Override
    protected void onBindVu() {
        super.onBindVu();
    }

    @Override
    protected void afterResume() {
        super.afterResume();
        MobclickAgent.onResume(this);
        // Event handlers are registered only between resume and pause, so SelectForumCategoryEvent
        // and ImgOperateEvent posted while paused are not handled here.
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
        // Both dialogs are dismissed when the Vu is destroyed, so neither stays attached to a
        // window that is going away.
        hideSelectCategoryDialog();
        hideSelectImgDialog();
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled camera or picker returns with no data or a non-OK result, and nothing is
        // uploaded.
        if (data == null || resultCode != RESULT_OK)
            return;
        ArrayList<String> pathList = new ArrayList<>();
        // Both screens put their result under the key result: the camera as a single path, the
        // gallery as a path list. Any other request code leaves the list empty, and uploadFileList
        // then rejects it.
        switch (requestCode) {
            case REQUEST_CAMERA_CODE:
                pathList.add(data.getStringExtra("result"));
                break;
            case REQUEST_SELECT_PHOTO_CODE:
                pathList = data.getStringArrayListExtra("result");
                break;
        }
        LogUtils.d("图片地址：" + pathList.toString());
        uploadFileList(pathList);
    }

    @Override
    public void onClick(View v) {
        setEnable(v);
        switch (v.getId()) {
            case R.id.publish:
                publish();
                break;
            case R.id.value:
                getForumCategory();
                break;
        }
    }

    //动态权限----------------------------------------------------------------------------------------
    public static final int REQUEST_CODE_P_CAMERA = 112;
    public static final int REQUEST_CODE_P_READ_EXTERNAL_STORAGE = 113;

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // MPermissions dispatches the result through PublishForumActivity$$PermissionProxy to the
        // annotated methods below, before the framework's own handling runs.
        MPermissions.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @PermissionGrant(REQUEST_CODE_P_CAMERA)
    public void requestCameraSuccess() {
        takePhoto();
    }

    @PermissionDenied(REQUEST_CODE_P_CAMERA)
    public void requestCameraFailed() {
        // A denial shows a permission dialog named after the refused permission instead of opening
        // the camera.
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
     * 拍照
     */
    public static final int REQUEST_CAMERA_CODE = 20;

    /**
     * 选择图片
     */
    public static final int REQUEST_SELECT_PHOTO_CODE = 21;

    /**
     * SelectImgDialog calls this back. An operate value of 1 asks for camera permission and 0 asks
     * for storage read permission; any other value does nothing. The camera or the picker opens
     * only after the matching grant callback above runs.
     */
    @Override
    public void selectImg(int operate) {
        if (operate == 1)
            MPermissions.requestPermissions(PublishForumActivity.this, REQUEST_CODE_P_CAMERA, "android.permission.CAMERA");
        else if (operate == 0)
            MPermissions.requestPermissions(PublishForumActivity.this, REQUEST_CODE_P_READ_EXTERNAL_STORAGE, "android.permission.READ_EXTERNAL_STORAGE");
    }

    private void takePhoto() {
        ISNav.getInstance().toCameraActivity(PublishForumActivity.this, ImgLoaderUtil.getCameraConfig(true), REQUEST_CAMERA_CODE);
    }

    private void selectImg() {
        // uploadImgNum caps how many images the picker allows; imgOperate derives it from the
        // images already attached.
        ISNav.getInstance().toListActivity(PublishForumActivity.this, ImgLoaderUtil.getSelectConfig(true, false, uploadImgNum), REQUEST_SELECT_PHOTO_CODE);
    }

    private SelectImgDialog selectImgDialog;

    public void showSelectImgDialog() {
        // The dialog is created lazily once and then reused. This activity is its listener, so the
        // user's choice comes back to selectImg(int).
        if (selectImgDialog == null) {
            selectImgDialog = new SelectImgDialog(this);
            selectImgDialog.setSelectImgListener(this);
        }
        if (!selectImgDialog.isShowing()) {
            selectImgDialog.show();
        }
    }

    private void hideSelectImgDialog() {
        if (selectImgDialog != null && selectImgDialog.isShowing())
            selectImgDialog.dismiss();
    }

    private SelectCategoryDialog selectCategoryDialog;

    private void showSelectCategoryDialog() {
        if (selectCategoryDialog == null) {
            selectCategoryDialog = new SelectCategoryDialog(this);
        }
        if (!selectCategoryDialog.isShowing()) {
            selectCategoryDialog.show();
        }
        // This runs on every show, including when the dialog is reused, so the dialog always gets
        // the latest fetched list and the current selection.
        selectCategoryDialog.setCategoryList(categoryList, selectedIndex);
    }

    public void hideSelectCategoryDialog() {
        if (selectCategoryDialog != null && selectCategoryDialog.isShowing())
            selectCategoryDialog.dismiss();
    }

    /**
     * 获取论坛分类
     */
    private void getForumCategory() {
        if (!NetworkUtils.isConnected()) {
            showToast(Helper.getStr(R.string.please_connect_net));
            return;
        }
        // The loading dialog shown here is hidden in onFinish whatever the result.
        showLoadingDialog();
        NetHelper.getForumCategory().execute(new BeanCallback<ForumCategoryBean>(ForumCategoryBean.class) {
            @Override
            protected void onSuccess(ForumCategoryBean forumCategoryBean, Response<ForumCategoryBean> response) {
                if (isFinishing() || isDestroyed() || vu == null)
                    return;
                // Replaces the cached list but keeps selectedIndex as it is; that index is passed
                // back to the dialog as the current choice.
                categoryList = forumCategoryBean.getData();
                showSelectCategoryDialog();
            }

            @Override
            protected void onError(ForumCategoryBean forumCategoryBean, Response<ForumCategoryBean> response) {
                super.onError(forumCategoryBean, response);
                showToast(NetHelper.getMsg(forumCategoryBean));
            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideLoadingDialog();
            }
        });
    }

    /**
     * Server URLs of the images already attached. Uploads append to this list, and an
     * ImgOperateEvent replaces it with the list the event carries.
     */
    private ArrayList<String> imgUrlList = new ArrayList<>();
    /**
     * Remaining image slots for the gallery picker, set to five minus the attached count; with 2
     * images attached it is 3.
     */
    private int uploadImgNum;

    /**
     * 上传文件（图片）
     *
     * @param pathList 文件路径集合
     */
    private void uploadFileList(List<String> pathList) {
        if (pathList == null || pathList.isEmpty()) {
            LogUtils.e("文件路径为空");
            return;
        }
        if (!NetworkUtils.isConnected()) {
            showToast(Helper.getStr(R.string.please_connect_net));
            return;
        }
        showLoadingDialog();
        NetHelper.uploadFileList(pathList).execute(new BeanCallback<UploadFileBean>(UploadFileBean.class) {
            @Override
            protected void onSuccess(UploadFileBean uploadFileBean, Response<UploadFileBean> response) {
                // A response that reaches onSuccess is still checked with suc(). A failing body is
                // reported with the server message and adds no images.
                if (uploadFileBean != null && uploadFileBean.suc() && vu != null) {
                    if (imgUrlList == null)
                        imgUrlList = new ArrayList<>();
                    // The returned data is split into a list by Helper.str2List and appended after
                    // the images already attached, then the whole list is redrawn.
                    imgUrlList.addAll(Helper.str2List(uploadFileBean.getData()));
                    vu.setImgList(imgUrlList);
                } else {
                    showToast(NetHelper.getMsg(uploadFileBean));
                }
            }

            @Override
            protected void onError(UploadFileBean uploadFileBean, Response<UploadFileBean> response) {
                super.onError(uploadFileBean, response);
                showToast(NetHelper.getMsg(uploadFileBean));
            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideLoadingDialog();
            }
        });
    }

    /**
     * Index into categoryList of the chosen category; it is -1 until a SelectForumCategoryEvent
     * sets it.
     */
    private int selectedIndex = -1;

    /**
     * 发帖
     */
    private void publish() {
        // Input validation is left to the Vu, which decides whether the form is complete.
        if (!vu.checkInputInfo())
            return;
        // Stops when no category list has been fetched, or when the stored index lies past the end
        // of the current list.
        if (categoryList == null || categoryList.size() <= selectedIndex)
            return;
        if (!NetworkUtils.isConnected()) {
            showToast(Helper.getStr(R.string.please_connect_net));
            return;
        }
        showLoadingDialog();
        // Images are sent as a single string that Helper.list2StrBySplitChars builds from
        // imgUrlList.
        NetHelper.publishForum(categoryList.get(selectedIndex).getId(), vu.getForumTitle(), vu.getForumProfile(), vu.getForumContent(),
                Helper.list2StrBySplitChars(imgUrlList)).execute(new BeanCallback<BaseBean>(BaseBean.class) {
            @Override
            protected void onSuccess(BaseBean baseBean, Response<BaseBean> response) {
                if (isFinishing() || isDestroyed() || vu == null)
                    return;
                showToast(Helper.getStr(R.string.publish_suc));
                // On success, the screen closes after the confirmation toast; on error it stays
                // open so the user can send again.
                finish();
            }

            @Override
            protected void onError(BaseBean baseBean, Response<BaseBean> response) {
                super.onError(baseBean, response);
                showToast(NetHelper.getMsg(baseBean));
            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideLoadingDialog();
            }
        });
    }

    @Subscribe
    public void selectForumCategory(SelectForumCategoryEvent event) {
        if (event != null && vu != null) {
            selectedIndex = event.getIndex();
            hideSelectCategoryDialog();
            // The name is looked up by index in the categoryList last passed to the dialog, so the
            // shown name matches the item that was chosen.
            vu.setCategory(categoryList.get(selectedIndex).getName());
        }
    }

    @Subscribe
    public void imgOperate(ImgOperateEvent event) {
        if (event != null && vu != null) {
            imgUrlList = event.getImgUrlList();
            // For example, an event carrying 2 images leaves 3 slots for the picker, and a null
            // list sets 0.
            uploadImgNum = imgUrlList == null ? 0 : 5 - imgUrlList.size();
            // Type 1 opens the camera-or-gallery dialog, and type 3 redraws the images with the
            // event's list. Other types only update imgUrlList and uploadImgNum.
            switch (event.getType()) {
                case 1:
                    showSelectImgDialog();
                    break;
                case 3:
                    vu.setImgList(imgUrlList);
                    break;
            }
        }
    }
}
