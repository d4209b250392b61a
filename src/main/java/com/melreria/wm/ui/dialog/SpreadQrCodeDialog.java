/*
 * Shows an animated dialog with a header image, nickname, id and a QR code image, whose height is
 * sized from the screen width. Save renders the whole inflated dialog view to a JPEG, writes it to
 * the public DCIM directory when external storage is mounted, or else to the app cache directory.
 * It then asks the media scanner to index the file and toasts the path. Share does nothing of its
 * own. Both buttons dismiss the dialog afterwards.
 */
package com.melreria.wm.ui.dialog;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.flyco.animation.BounceEnter.BounceTopEnter;
import com.flyco.dialog.widget.base.BaseDialog;
import com.melreria.wm.R;
import com.melreria.wm.base.BaseApp;
import com.melreria.wm.common.utils.Helper;

import java.io.File;

public class SpreadQrCodeDialog extends BaseDialog<SpreadQrCodeDialog> {

    @BindView(R.id.headerImg)
    ImageView headerImg;
    @BindView(R.id.nick)
    TextView nick;
    @BindView(R.id.id)
    TextView id;
    @BindView(R.id.divider)
    View divider;
    @BindView(R.id.qrCodeImg)
    ImageView qrCodeImg;
    @BindView(R.id.share)
    TextView share;
    @BindView(R.id.vDivider)
    TextView vDivider;
    @BindView(R.id.save)
    TextView save;

    /**
     * The root inflated in onCreateView. saveImg captures this view, not the button that was
     * clicked.
     */
    private View view;
    private Context context;

    public SpreadQrCodeDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public View onCreateView() {
        // The bounce-from-top entry animation is registered before the content view is built.
        showAnim(new BounceTopEnter());
        view = View.inflate(context, R.layout.dialog_spread_qr_code, null);
        // Fills the @BindView fields from the inflated root. It must come before setQrCodeImgSize,
        // which reads qrCodeImg.
        ButterKnife.bind(this, view);
        setQrCodeImgSize();
        return view;
    }

    @Override
    public void setUiBeforShow() {

    }

    @OnClick({R.id.save, R.id.share})
    public void onClick(View view) {
        if (view.getId() == R.id.save) {
            // Passes the dialog's root view rather than the clicked button, so the saved picture
            // is the whole card.
            saveImg(this.view);
        }
        dismiss();
    }

    /**
     * Only the height changes, and the width stays as the layout declares. For a 1080 px screen
     * with margins summing to 60 px, the size is 1080 - 60 * 2 = 960. The float result is
     * truncated by the int cast.
     */
    private void setQrCodeImgSize() {
        ViewGroup.LayoutParams lp = qrCodeImg.getLayoutParams();
        float padding = Helper.getDimen(R.dimen.spread_dialog_h_margin) + Helper.getDimen(R.dimen.spread_qr_code_h_margin);
        int size = (int) (ScreenUtils.getScreenWidth() - padding * 2.0F);
        lp.height = size;
        qrCodeImg.setLayoutParams(lp);
    }

    private void saveImg(View view) {
        if (view == null) {
            return;
        }
        String storagePath;
        String path;
        // The file name is fixed, so each save overwrites the previous image at the same path.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            path = "/spread_qr_code_img.jpg";
            storagePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + path;
            LogUtils.e("--->" + storagePath);
        } else {
            path = "/spread_qr_code_img.jpg";
            storagePath = BaseApp.getInstance().getCacheDir() + path;
        }

        try {
            // 保存图片
            ImageUtils.save(ImageUtils.view2Bitmap(view), storagePath, Bitmap.CompressFormat.JPEG);
            // 通知系统刷新图库
            File file = new File(storagePath);
            //广播通知系统图库刷新数据
            Uri uri = Uri.fromFile(file);
            // Sends the scan broadcast with the file's URI, then also requests a direct scan
            // through MediaScannerConnection, whose callback only logs.
            sendBroadcast2Refresh(uri);
            // 扫描图片变成媒体文件
            MediaScannerConnection.scanFile(
                    view.getContext(),
                    new String[]{storagePath},
                    new String[]{"image/jpeg"},
                    new MediaScannerConnection.OnScanCompletedListener() {
                        @Override
                        public void onScanCompleted(String path, Uri uri) {
                            LogUtils.d("扫描图片[" + path + "]结束!");
                        }
                    });
            // The string resource is formatted with the storage path, so the toast shows where the
            // file went.
            Helper.showToast(String.format(Helper.getStr(R.string.save_img_desc), storagePath));
        } catch (Exception e) {
            LogUtils.e("保存图片异常：" + e.getMessage());
        }
    }

    /**
     * 发送系统广播以更新图库数据
     *
     * @param uri
     */
    private void sendBroadcast2Refresh(Uri uri) {
        // ACTION_MEDIA_SCANNER_SCAN_FILE with the file URI as data asks the system to add that
        // file to the media store.
        Intent i = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        i.setData(uri);
        BaseApp.getInstance().sendBroadcast(i);
    }
}
