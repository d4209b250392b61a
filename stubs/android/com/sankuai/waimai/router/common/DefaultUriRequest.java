// Stand-in for com.sankuai.waimai.router.common.DefaultUriRequest (WMRouter library). Routing
// here means: the uri of the proxy activity's Intent is opened as an ACTION_VIEW Intent by
// another activity of this app that declares it (the proxy itself excluded), with the extras
// passed on.
package com.sankuai.waimai.router.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.sankuai.waimai.router.core.OnCompleteListener;
import com.sankuai.waimai.router.core.UriRequest;

import java.util.List;

public class DefaultUriRequest extends UriRequest {

    public DefaultUriRequest(Context context, Uri uri) {
        super(context, uri);
    }

    /**
     * Opens the uri the activity was started with and tells the listener the outcome.
     */
    public static void startFromProxyActivity(Activity activity, OnCompleteListener listener) {
        Intent source = activity.getIntent();
        Uri uri = source == null ? null : source.getData();
        DefaultUriRequest request = new DefaultUriRequest(activity, uri);
        if (uri == null) {
            request.setResult(CODE_BAD_REQUEST, "no uri");
            finish(request, listener);
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.setPackage(activity.getPackageName());
        List<ResolveInfo> targets = activity.getPackageManager().queryIntentActivities(intent, 0);
        ActivityInfo target = null;
        if (targets != null) {
            for (ResolveInfo info : targets) {
                if (info.activityInfo != null && !info.activityInfo.name.equals(activity.getClass().getName())) {
                    target = info.activityInfo;
                    break;
                }
            }
        }
        if (target == null) {
            request.setResult(CODE_NOT_FOUND, "no activity for " + uri);
            finish(request, listener);
            return;
        }
        intent.setClassName(target.packageName, target.name);
        if (source.getExtras() != null) {
            intent.putExtras(source.getExtras());
        }
        try {
            activity.startActivity(intent);
            request.setResult(CODE_SUCCESS, target.name);
        } catch (RuntimeException e) {
            request.setResult(CODE_ERROR, String.valueOf(e));
        }
        finish(request, listener);
    }

    private static void finish(UriRequest request, OnCompleteListener listener) {
        if (listener == null) {
            return;
        }
        if (request.getResultCode() == CODE_SUCCESS) {
            listener.onSuccess(request);
        } else {
            listener.onError(request, request.getResultCode());
        }
    }
}
