// Stand-in for MPermissions' com.zhy.m.permission.MPermissions: asks Android for runtime
// permissions and reports the result through the activity's <Class>$$PermissionProxy.
package com.zhy.m.permission;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public final class MPermissions {

    private MPermissions() {
    }

    /** Calls grant at once when everything is already granted, otherwise asks the user. */
    public static void requestPermissions(Activity activity, int requestCode, String... permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        PermissionProxy<Activity> proxy = findProxy(activity);
        if (missing.isEmpty()) {
            proxy.grant(activity, requestCode);
            return;
        }
        if (proxy.needShowRationale(requestCode) && shouldShowRationale(activity, missing)) {
            proxy.rationale(activity, requestCode);
            return;
        }
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), requestCode);
    }

    /** Grants only when every requested permission was granted; an empty result is a denial. */
    public static void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        boolean granted = grantResults != null && grantResults.length > 0;
        if (granted) {
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                    break;
                }
            }
        }
        PermissionProxy<Activity> proxy = findProxy(activity);
        if (granted) {
            proxy.grant(activity, requestCode);
        } else {
            proxy.denied(activity, requestCode);
        }
    }

    private static boolean shouldShowRationale(Activity activity, List<String> permissions) {
        for (String permission : permissions) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    private static PermissionProxy<Activity> findProxy(Activity activity) {
        String name = activity.getClass().getName() + "$$PermissionProxy";
        try {
            return (PermissionProxy<Activity>) Class.forName(name).getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            throw new IllegalStateException("cannot create " + name, e);
        }
    }
}
