// Stand-in for cn.bingoogolapple.qrcode.core.QRCodeView (BGAQRCode library): the base of the
// camera scanner view. There is no camera here, so opening it reports the open-camera error to
// the delegate and nothing is ever scanned.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public abstract class QRCodeView extends RelativeLayout {

    private Delegate delegate;

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    /**
     * No camera can be opened, so the delegate hears the open-camera error after this returns.
     */
    public void startCamera() {
        post(new Runnable() {
            @Override
            public void run() {
                if (delegate != null) {
                    delegate.onScanQRCodeOpenCameraError();
                }
            }
        });
    }

    public void startSpot() {
    }

    public void stopCamera() {
    }

    public void onDestroy() {
        delegate = null;
    }

    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onScanQRCodeOpenCameraError();
    }
}
