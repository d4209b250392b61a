// Stand-in for com.yuyh.library.imgsel.ISNav (ImageSelector library). The camera and the gallery
// are a device: taking a photo or picking images hands back, as the activity result of the
// request, one image file that exists on this machine - the file named by the system property
// wm.picker.file, else a small PNG written to the app's cache directory. The camera answers the
// path as the String extra "result", the gallery a one-path list under the same key.
package com.yuyh.library.imgsel;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.yuyh.library.imgsel.common.ImageLoader;
import com.yuyh.library.imgsel.config.ISCameraConfig;
import com.yuyh.library.imgsel.config.ISListConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

public class ISNav {

    private static final String RESULT = "result";
    /** A 1x1 grey PNG. */
    private static final byte[] PNG = {
            (byte) 0x89, 0x50, 0x4e, 0x47, 0x0d, 0x0a, 0x1a, 0x0a, 0x00, 0x00, 0x00, 0x0d, 0x49, 0x48,
            0x44, 0x52, 0x00, 0x00, 0x00, 0x01, 0x00, 0x00, 0x00, 0x01, 0x08, 0x02, 0x00, 0x00, 0x00,
            (byte) 0x90, 0x77, 0x53, (byte) 0xde, 0x00, 0x00, 0x00, 0x0c, 0x49, 0x44, 0x41, 0x54,
            0x78, (byte) 0xda, 0x63, 0x38, 0x73, (byte) 0xe6, 0x0c, 0x00, 0x04, (byte) 0xcc, 0x02,
            0x65, 0x07, 0x67, (byte) 0xb6, (byte) 0x80, 0x00, 0x00, 0x00, 0x00, 0x49, 0x45, 0x4e,
            0x44, (byte) 0xae, 0x42, 0x60, (byte) 0x82};
    private static ISNav instance;

    private ISNav() {
    }

    public static synchronized ISNav getInstance() {
        if (instance == null) {
            instance = new ISNav();
        }
        return instance;
    }

    /**
     * The stand-in shows no thumbnails, so the loader is not needed.
     */
    public void init(ImageLoader loader) {
    }

    public void toCameraActivity(Activity activity, ISCameraConfig config, int requestCode) {
        String path = pickedFile(activity);
        Intent data = null;
        if (path != null) {
            data = new Intent();
            data.putExtra(RESULT, path);
        }
        deliver(activity, requestCode, data);
    }

    public void toListActivity(Activity activity, ISListConfig config, int requestCode) {
        String path = pickedFile(activity);
        Intent data = null;
        if (path != null) {
            ArrayList<String> paths = new ArrayList<>();
            paths.add(path);
            data = new Intent();
            data.putStringArrayListExtra(RESULT, paths);
        }
        deliver(activity, requestCode, data);
    }

    /**
     * The image to hand back, or null when none can be found or written.
     */
    private static String pickedFile(Activity activity) {
        String given = System.getProperty("wm.picker.file");
        if (given != null && new File(given).isFile()) {
            return given;
        }
        File file = new File(activity.getCacheDir(), "picked_image.png");
        if (!file.isFile()) {
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(PNG);
            } catch (IOException e) {
                return null;
            }
        }
        return file.getAbsolutePath();
    }

    /**
     * Calls the activity's onActivityResult on the main thread after the request returns: RESULT_OK
     * with data, or RESULT_CANCELED when there is no data.
     */
    private static void deliver(final Activity activity, final int requestCode, final Intent data) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }
                int resultCode = data == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK;
                try {
                    Method method = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
                    method.setAccessible(true);
                    method.invoke(activity, requestCode, resultCode, data);
                } catch (InvocationTargetException e) {
                    if (e.getCause() instanceof RuntimeException) {
                        throw (RuntimeException) e.getCause();
                    }
                    throw new IllegalStateException(e.getCause());
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        });
    }
}
