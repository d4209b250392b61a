/*
 * Each helper starts a Glide request tied to the ImageView and loads the url or drawable resource
 * into it, either as is, round-cropped or blurred through the private BlurTransformation. The
 * transformation holds no per-instance state, so its equals, hashCode and disk cache key depend
 * only on the class. Nothing is kept between calls.
 */
package com.melreria.wm.common.glide;

import android.graphics.Bitmap;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.request.RequestOptions;
import com.melreria.wm.R;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Image loading through Glide. A url may also be a local file path. Loads bind to the view's
 * context, so they stop with its activity.
 */
public class GlideUtil {

    public static void loadImg(ImageView imageView, String url) {
        Glide.with(imageView).load(url).into(imageView);
    }

    public static void loadImg(ImageView imageView, @DrawableRes int resId) {
        Glide.with(imageView).load(resId).into(imageView);
    }

    /**
     * Round crop for avatars. The default head image shows while loading and when the url is
     * empty or fails.
     */
    public static void loadCircleImg(ImageView imageView, String url) {
        Glide.with(imageView)
                .load(url)
                .apply(RequestOptions.circleCropTransform()
                        .placeholder(R.drawable.icon_def_head_img)
                        .error(R.drawable.icon_def_head_img))
                .into(imageView);
    }

    public static void loadCircleImg(ImageView imageView, @DrawableRes int resId) {
        // Unlike the url overload, no placeholder or error image is set, so the view keeps
        // whatever it showed until the resource loads.
        Glide.with(imageView).load(resId).apply(RequestOptions.circleCropTransform()).into(imageView);
    }

    /**
     * Loads a blurred copy of the image, for backgrounds.
     */
    public static void loadBlurImg(ImageView imageView, String url) {
        Glide.with(imageView)
                .load(url)
                .apply(RequestOptions.bitmapTransform(new BlurTransformation()))
                .into(imageView);
    }

    /**
     * Shrinks the bitmap eight times and box-blurs the small copy; the view scales it back up.
     */
    private static class BlurTransformation extends BitmapTransformation {
        private static final String ID = "com.melreria.wm.common.glide.GlideUtil.BlurTransformation";
        private static final int SCALE = 8;
        private static final int RADIUS = 2;

        @Override
        protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
            // Integer division, floored at 1 so a tiny image never gives a zero-sized bitmap; a
            // 100x60 source becomes 12x7, a 5x5 source 1x1.
            int w = Math.max(1, toTransform.getWidth() / SCALE);
            int h = Math.max(1, toTransform.getHeight() / SCALE);
            Bitmap small = Bitmap.createScaledBitmap(toTransform, w, h, true);
            int[] pixels = new int[w * h];
            small.getPixels(pixels, 0, w, 0, 0, w, h);
            int[] blurred = new int[w * h];
            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) {
                    int a = 0, r = 0, g = 0, b = 0, n = 0;
                    // Coordinates are clamped to the edges, so every output pixel averages a full
                    // 5x5 window (RADIUS 2), n always ending at 25, with border samples repeated.
                    for (int dy = -RADIUS; dy <= RADIUS; dy++) {
                        int yy = Math.min(h - 1, Math.max(0, y + dy));
                        for (int dx = -RADIUS; dx <= RADIUS; dx++) {
                            int xx = Math.min(w - 1, Math.max(0, x + dx));
                            int p = pixels[yy * w + xx];
                            // The unsigned shift keeps alpha in 0..255; each channel sum stays at
                            // most 25 * 255 = 6375, far from overflowing an int.
                            a += p >>> 24;
                            r += (p >> 16) & 0xff;
                            g += (p >> 8) & 0xff;
                            b += p & 0xff;
                            n++;
                        }
                    }
                    // Averages are truncated, so a red sum of 6374 gives 254, not 255.
                    blurred[y * w + x] = (a / n) << 24 | (r / n) << 16 | (g / n) << 8 | (b / n);
                }
            }
            // The bitmap may be reused from Glide's pool, but setPixels overwrites all w * h
            // pixels, so old contents never show; it stays at the small size.
            Bitmap result = pool.get(w, h, Bitmap.Config.ARGB_8888);
            result.setPixels(blurred, 0, w, 0, 0, w, h);
            // createScaledBitmap may return the source itself; only a separate copy is recycled,
            // since the source still belongs to Glide.
            if (small != toTransform) {
                small.recycle();
            }
            return result;
        }

        @Override
        public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
            // The key is only the ID, matching equals and hashCode, so blurred results from any
            // instance share disk cache entries.
            messageDigest.update(ID.getBytes(Charset.forName("UTF-8")));
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof BlurTransformation;
        }

        @Override
        public int hashCode() {
            return ID.hashCode();
        }
    }
}
