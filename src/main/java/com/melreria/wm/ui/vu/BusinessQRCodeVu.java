/*
 * Shows a business QR code screen and saves it as a JPEG. inflateLayout inflates the layout and
 * binds the annotated fields, then sizes the QR frame to the screen, loads the user's avatar and
 * draws the QR bitmap. registerClickListener must come after inflateLayout, since it uses the
 * bound save button and QR image. A long press on the QR image, or an outside call to saveImg,
 * renders contentLayout to a bitmap, writes it to a fixed file name and asks the media scanner to
 * index it.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.melreria.wm.R;
import com.melreria.wm.base.BaseApp;
import com.melreria.wm.base.Vu;
import com.melreria.wm.common.glide.GlideUtil;
import com.melreria.wm.common.utils.Helper;
import com.melreria.wm.mode.bean.UserInfo;
import com.melreria.wm.ui.view.TitleBarLayout;

import java.io.File;
import java.nio.charset.StandardCharsets;

public class BusinessQRCodeVu implements Vu {
    public View view;
    @BindView(R.id.logo)
    ImageView logo;
    @BindView(R.id.titleBarLayout)
    TitleBarLayout titleBarLayout;

    @Override
    public void init(Context context) {
    }

    @Override
    public void inflateLayout(LayoutInflater inflater, ViewGroup parent) {
        view = inflater.inflate(R.layout.activity_business_qr_code, parent, false);
        ButterKnife.bind(this, view);
        initWidget();
    }

    @Override
    public View getView() {
        return view;
    }

    @Override
    public void registerClickListener(View.OnClickListener listener) {
        // The caller's listener handles taps on save, while the long press is handled here and
        // does not reach that listener; returning false leaves the long-press event marked as not
        // consumed.
        save.setOnClickListener(listener);
        qrCodeImg.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                saveImg();
                return false;
            }
        });
    }

    @BindView(R.id.qrCodeImg)
    ImageView qrCodeImg;
    @BindView(R.id.save)
    TextView save;
    @BindView(R.id.contentLayout)
    LinearLayout contentLayout;
    @BindView(R.id.qrCodeImgLayout)
    FrameLayout qrCodeImgLayout;

    private void initWidget() {
        // 根据屏幕宽度来调整二维码显示的大小
        int border = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(93 + 27 + 2);
        ViewGroup.LayoutParams layoutParams = qrCodeImgLayout.getLayoutParams();
        layoutParams.width = border;
        layoutParams.height = border;
        qrCodeImgLayout.setLayoutParams(layoutParams);
        UserInfo userInfo = Helper.getUserInfo();
        // Without user info the logo keeps whatever the layout gives it, and the QR code is drawn
        // either way.
        if (userInfo != null) {
            GlideUtil.loadImg(logo, userInfo.getHeadImg());
        }
        setBusinessQrCode();
    }

    private void setBusinessQrCode() {
        try {
            // The string from Helper is turned into bytes with the platform default charset and
            // read back as UTF-8, then encoded into a black QR bitmap whose side comes from the
            // qr_code_size dimension; any failure, including a null string, is only logged and
            // leaves the image unset.
            String qrCodeStr = new String(Helper.getBusinessQrCodeStr().getBytes(), StandardCharsets.UTF_8);
            Bitmap bitmap = QRCodeEncoder.syncEncodeQRCode(qrCodeStr, (int) BaseApp.getInstance().getResources().getDimension(R.dimen.qr_code_size), Color.BLACK);
            qrCodeImg.setImageBitmap(bitmap);
        } catch (Exception e) {
            LogUtils.e("生成二维码异常：" + e.getMessage());
        }
    }

    public void saveImg() {
        // Saves everything inside contentLayout rather than just the QR bitmap.
        saveImg(contentLayout);
    }

    public void saveImg(View view) {
        String path = null;
        // With external storage mounted the file goes to the public DCIM folder, otherwise to the
        // app cache directory; the name is fixed, so each save overwrites the previous image at
        // that path.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {// 判断有没有内存卡
            path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + "/business_qr_code_img.jpg";
            LogUtils.e("--->" + path);
        } else {
            path = BaseApp.getInstance().getCacheDir() + "/business_qr_code_img.jpg";
        }

        try {
            // view2Bitmap renders the view as currently laid out; a false result from save stops
            // here, so no scan request or toast follows a failed write.
            if (!ImageUtils.save(ImageUtils.view2Bitmap(view), path, Bitmap.CompressFormat.JPEG)) {
                LogUtils.e("保存图片失败：" + path);
                return;
            }
            // The file is announced to the media scanner twice, once by this broadcast and once
            // through MediaScannerConnection, whose callback only logs.
            sendBroadcast2Refresh(Uri.fromFile(new File(path)));

            MediaScannerConnection.scanFile(view.getContext(), new String[]{path}, new String[]{"image/jpeg"},
                    new MediaScannerConnection.OnScanCompletedListener() {
                        @Override
                        public void onScanCompleted(String path, Uri uri) {
                            LogUtils.d("扫描图片[" + path + "]结束!");
                        }
                    });
            // Reached only if the save succeeded and nothing above threw; a failure logs and shows no toast.
            Helper.showToast(String.format(Helper.getStr(R.string.save_img_desc), path));
        } catch (Exception e) {
            LogUtils.e("保存图片异常：" + e.getMessage());
        }

    }

    /**
     * Sends the scan broadcast through the application instance, so no Activity reference is
     * needed.
     */
    private void sendBroadcast2Refresh(Uri uri) {
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent.setData(uri);
        BaseApp.getInstance().sendBroadcast(intent);
    }
}
