/*
 * getResult copies the bitmap's ARGB pixels into an array, wraps them as a zxing luminance source,
 * binarises that with HybridBinarizer and decodes it with QRCodeReader, returning the decoded
 * text.
 */
package com.melreria.wm.common.utils;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.LogUtils;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

/**
 * Reads QR codes from pictures, through zxing.
 */
public class QRHelper {

    /**
     * The text of the QR code in the bitmap, or null when the bitmap is null or holds no
     * readable QR code.
     */
    public static String getResult(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // One int per pixel: a 1000x1000 image needs four million bytes, filled row by row with
        // stride width.
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);

        // The text is read as UTF-8, the reader searches harder at some cost in speed, and only QR
        // codes are looked for.
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, Collections.singletonList(BarcodeFormat.QR_CODE));
        try {
            BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
            return new QRCodeReader().decode(binaryBitmap, hints).getText();
        } catch (ReaderException e) {
            // Not finding a code, a failed checksum and a bad format all arrive as ReaderException
            // and end as null after logging.
            LogUtils.e("二维码识别失败：" + e.getMessage());
            return null;
        }
    }
}
