/*
 * Parses each HTTP response body as JSON into a bean of a given class, then sends it to an
 * overridable success or error hook depending on the bean's suc() flag. By default the error path
 * opens the login or authentication screen when the bean asks for it and shows a toast. Subclasses
 * override the two protected hooks; the other callbacks are left empty.
 */
package com.melreria.wm.common.net;

import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.convert.StringConvert;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.melreria.wm.R;
import com.melreria.wm.base.BaseApp;
import com.melreria.wm.common.utils.Helper;
import com.melreria.wm.mode.bean.BaseBean;
import com.melreria.wm.ui.activity.AuthenticationActivity;
import com.melreria.wm.ui.activity.LoginActivity;

public class BeanCallback<T extends BaseBean> implements Callback<T> {

    /**
     * Runtime class that fastjson uses in convertResponse, since the generic T is erased and
     * cannot be read there.
     */
    private Class<T> clazz;

    public BeanCallback(Class<T> clazz) {
        this.clazz = clazz;
    }

    @Override
    public void onStart(Request<T, ? extends Request> request) {
    }

    @Override
    public void onSuccess(Response<T> response) {
        // A null response, a null body or a body whose suc() is false all go to the error hook, so
        // onSuccess(T, Response) always gets a non-null bean.
        if (null != response && null != response.body() && response.body().suc()) {
            onSuccess(response.body(), response);
        } else {
            onError((null == response) ? null : response.body(), response);
        }
    }

    protected void onSuccess(T bean, Response<T> response) {

    }

    @Override
    public void onCacheSuccess(Response<T> response) {
    }

    @Override
    public void onError(Response<T> response) {
        // Network and parse failures reach the same error hook as server-side failures, so
        // subclasses handle both in one place.
        onError((null == response) ? null : response.body(), response);
    }

    /**
     * Reads the flags from response.body() rather than from bean; needLogin wins when both flags
     * are set, and a body with neither flag does nothing here.
     */
    protected void onError(T bean, Response<T> response) {
        if (response != null && response.body() != null) {
            if (response.body().needLogin()) {
                Intent intent = new Intent(BaseApp.getInstance(), LoginActivity.class);
                // NEW_TASK is needed because the activity is started from the application context,
                // which is not an Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                BaseApp.getInstance().startActivity(intent);

                Helper.showToast(R.string.please_login_first);
            } else if (response.body().needAuthentication()) {
                Intent intent = new Intent(BaseApp.getInstance(), AuthenticationActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                BaseApp.getInstance().startActivity(intent);

                Helper.showToast(R.string.please_authentication_first);
            }
        }
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void uploadProgress(Progress progress) {
    }

    @Override
    public void downloadProgress(Progress progress) {
    }

    @Override
    public T convertResponse(okhttp3.Response response) throws Throwable {
        // The body is read fully into a string before the response is closed, so the stream is not
        // used after close.
        String jsonStr = new StringConvert().convertResponse(response);
        T bean = JSON.parseObject(jsonStr, clazz);
        response.close();
        return bean;
    }
}
