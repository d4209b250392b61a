/*
 * Builds an invitation screen that shows the user's invite code and avatar, draws a QR code for
 * the invite URL, and saves the composed layout as a JPEG image. inflateLayout binds the views and
 * fills the code and avatar from the stored user info. setInviteCodeInfo later replaces the code
 * and renders the QR bitmap. The save button goes to the caller's click listener, while a long
 * press on the QR image calls saveImg directly. saveImg writes the image to public DCIM storage or
 * the app cache, then asks the media scanner to index it so galleries can find it.
 */
package com.melreria.wm.ui.vu;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.LogUtils;
import com.melreria.wm.R;
import com.melreria.wm.base.BaseApp;
import com.melreria.wm.base.Vu;
import com.melreria.wm.common.glide.GlideUtil;
import com.melreria.wm.common.utils.Helper;
import com.melreria.wm.mode.bean.InviteCodeInfo;
import com.melreria.wm.mode.bean.UserInfo;
import com.melreria.wm.ui.view.TitleBarLayout;

import java.io.File;
import java.nio.charset.StandardCharsets;

/**
 * 我的邀请
 */
public class InviteFriendsVu implements Vu {

    @BindView(R.id.titleBarLayout)
    TitleBarLayout titleBarLayout;
    @BindView(R.id.desc)
    ImageView desc;
    @BindView(R.id.inviteCode)
    TextView inviteCode;
    @BindView(R.id.qrCodeImg)
    ImageView qrCodeImg;
    @BindView(R.id.save)
    TextView save;
    @BindView(R.id.contentLayout)
    RelativeLayout contentLayout;
    @BindView(R.id.logo)
    ImageView logo;

    /**
     * Root of the inflated layout; it is set by inflateLayout and returned by getView.
     */
    public View view;

    @Override
    public void inflateLayout(LayoutInflater inflater, ViewGroup container) {
        view = inflater.inflate(R.layout.activity_invite_friends, container, false);
        ButterKnife.bind(this, view);

        // Runs right after binding, so inviteCode and logo are already non-null here.
        initWidget();
    }

    @Override
    public void init(Context context) {

    }

    @Override
    public View getView() {
        return view;
    }

    @Override
    public void registerClickListener(View.OnClickListener listener) {
        save.setOnClickListener(listener);
        // The long-press path skips the caller's listener and saves the image directly.
        qrCodeImg.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                saveImg();
                // Returning false leaves the long press unconsumed.
                return false;
            }
        });
    }

    private void initWidget() {
        UserInfo userInfo = Helper.getUserInfo();
        // If no user info is stored, the code text and avatar keep their layout defaults.
        if (userInfo == null) {
            return;
        }
        inviteCode.setText(userInfo.getIcode());
        GlideUtil.loadImg(logo, userInfo.getHeadImg());
    }

    /**
     * A null info is ignored and the screen is left as it was. The QR side length comes from the
     * qr_code_size dimension, converted to pixels and cut to an int.
     */
    public void setInviteCodeInfo(InviteCodeInfo info) {
        if (info != null) {
            inviteCode.setText(info.getIcode());

            try {
                Bitmap qrCode = QRCodeEncoder.syncEncodeQRCode(new String(info.getUrl().getBytes(), StandardCharsets.UTF_8), (int) BaseApp.getInstance().getResources().getDimension(R.dimen.qr_code_size), Color.BLACK);
                qrCodeImg.setImageBitmap(qrCode);
            } catch (Exception e) {
                // Any failure, including a null URL, is only logged, and qrCodeImg keeps whatever
                // image it had before.
                LogUtils.e("生成二维码异常：" + e.getMessage());
            }
        }
    }

    public void saveImg() {
        // Captures the whole content layout rather than the QR image alone.
        saveImg(contentLayout);
    }

    public void saveImg(View view) {
        String filePath;
        // "mounted" is the value of Environment.MEDIA_MOUNTED. When external storage is mounted
        // the file goes to public DCIM; otherwise it goes to the app cache dir. The file name is
        // the same in both places.
        if ("mounted".equals(Environment.getExternalStorageState())) {
            filePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + "/spread_qr_code_img.jpg";
            LogUtils.e("--->" + filePath);
        } else {
            filePath = BaseApp.getInstance().getCacheDir() + "/spread_qr_code_img.jpg";
        }

        try {
            // The view is rendered as it is drawn now, so it should be laid out before this call.
            // If saving fails, the exception is caught, logged, and no toast is shown.
            ImageUtils.save(ImageUtils.view2Bitmap(view), filePath, Bitmap.CompressFormat.JPEG);
            // The broadcast and the scanFile call below both ask for the new file to be indexed.
            sendBroadcast2Refresh(Uri.fromFile(new File(filePath)));
            // 扫描图片
            MediaScannerConnection.scanFile(view.getContext(), new String[]{filePath}, new String[]{"image/jpeg"}, new MediaScannerConnection.OnScanCompletedListener() {
                @Override
                public void onScanCompleted(String path, Uri uri) {
                    LogUtils.d("扫描图片[" + path + "]结束!");
                }
            });
            // The saved path is placed into the save_img_desc format string and shown as a toast.
            Helper.showToast(String.format(Helper.getStr(R.string.save_img_desc), filePath));
        } catch (Exception e) {
            LogUtils.e("保存图片异常：" + e.getMessage());
        }
    }

    /**
     * 发送广播更新图库
     *
     * @param uri uri
     */
    private void sendBroadcast2Refresh(Uri uri) {
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent.setData(uri);
        // Sent through the application instance, so it doesn't depend on the view's context.
        BaseApp.getInstance().sendBroadcast(intent);
    }
}
