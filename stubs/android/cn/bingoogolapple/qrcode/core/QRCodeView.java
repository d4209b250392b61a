// Stand-in for cn.bingoogolapple.qrcode.core.QRCodeView (BGAQRCode library): the base of the
// camera scanner view. The camera is a device: the frame it "sees" is the picture file named by
// the system property wm.scanner.file. Once recognition starts, a QR code read from that picture
// through zxing goes to the delegate; a picture without one gives nothing, as a camera keeps
// looking. Without the property no camera opens and the delegate hears the open-camera error.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.ReaderException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

public abstract class QRCodeView extends RelativeLayout {

    private Delegate delegate;
    private String frame;
    private boolean spotting;

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    /**
     * Opens the camera: the picture named by wm.scanner.file. Without it the delegate hears the
     * open-camera error after this returns.
     */
    public void startCamera() {
        frame = System.getProperty("wm.scanner.file");
        if (frame != null) {
            return;
        }
        post(new Runnable() {
            @Override
            public void run() {
                if (delegate != null) {
                    delegate.onScanQRCodeOpenCameraError();
                }
            }
        });
    }

    /**
     * Starts recognition on the camera's frame; the text read goes to the delegate after this
     * returns.
     */
    public void startSpot() {
        if (frame == null) {
            return;
        }
        spotting = true;
        post(new Runnable() {
            @Override
            public void run() {
                String result = spotting ? decode(BitmapFactory.decodeFile(frame)) : null;
                if (delegate != null && !TextUtils.isEmpty(result)) {
                    spotting = false;
                    delegate.onScanQRCodeSuccess(result);
                }
            }
        });
    }

    public void stopCamera() {
        spotting = false;
        frame = null;
    }

    public void onDestroy() {
        stopCamera();
        delegate = null;
    }

    private static String decode(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        try {
            return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(width, height, pixels)))).getText();
        } catch (ReaderException e) {
            return null;
        }
    }

    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onScanQRCodeOpenCameraError();
    }
}
