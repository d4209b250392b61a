/*
 * Hosts a ZXingView for scanning QR codes. After inflateLayout binds it, the caller sets a
 * QRCodeView.Delegate and calls scan(true) to start, scan(false) to stop the camera, and
 * destroyScanView when done.
 */
package com.melreria.wm.ui.vu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.melreria.wm.R;
import com.melreria.wm.base.Vu;

public class ScanQRCodeVu implements Vu {

    public View view;
    @BindView(R.id.zxingview)
    ZXingView zxingview;

    @Override
    public void init(Context context) {

    }

    @Override
    public void inflateLayout(LayoutInflater inflater, ViewGroup container) {
        view = inflater.inflate(R.layout.activity_scan_qrcode, container, false);
        ButterKnife.bind(this, view);
    }

    @Override
    public View getView() {
        return view;
    }

    // 注册监听事件
    @Override
    public void registerClickListener(View.OnClickListener l) {

    }

    public void setDelegate(QRCodeView.Delegate delegate) {
        zxingview.setDelegate(delegate);
    }

    /**
     * true opens the camera and then starts recognition, in that order; false only stops the
     * camera.
     */
    public void scan(boolean scan) {
        if (scan) {
            zxingview.startCamera(); // 打开后置摄像头开始预览，但是并未开始识别
            // Recognition runs on the preview opened by the line above.
            zxingview.startSpot();
        } else {
            zxingview.stopCamera();
        }
    }

    public void destroyScanView() {
        // Final cleanup of the scan view; don't call scan after this.
        zxingview.onDestroy();
    }
}
