// Stand-in for com.luck.picture.lib.PictureSelectionModel (PictureSelector library). The video
// gallery is a device: picking hands back, as the activity result of the request, the video
// file named by the system property wm.picker.video when it exists; without it there is no
// video on this machine and the pick is cancelled. The limits are accepted only.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

public class PictureSelectionModel {

    private final Activity activity;

    PictureSelectionModel(Activity activity) {
        this.activity = activity;
    }

    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        return this;
    }

    public PictureSelectionModel previewVideo(boolean enable) {
        return this;
    }

    public PictureSelectionModel videoMaxSecond(int seconds) {
        return this;
    }

    public PictureSelectionModel recordVideoSecond(int seconds) {
        return this;
    }

    /**
     * Calls the activity's onActivityResult on the main thread after this returns: RESULT_OK with
     * the video, or RESULT_CANCELED without data.
     */
    public void forResult(final int requestCode) {
        String path = System.getProperty("wm.picker.video");
        Intent picked = null;
        if (path != null && new File(path).isFile()) {
            ArrayList<String> paths = new ArrayList<>();
            paths.add(path);
            picked = new Intent();
            picked.putStringArrayListExtra(PictureSelector.EXTRA_PATHS, paths);
        }
        final Intent data = picked;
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
