/*
 * Base for screens built from a Vu: the final onCreate creates the Vu by reflection from
 * getVuClass(), shows its view, then runs init, onBindVu and registerClickListener in that order.
 * Because the lifecycle methods are final, subclasses hook in only through onBindVu, afterResume,
 * beforePause, handleBackPressed and onDestroyVu. The loading, permission and navigation dialogs
 * are created on first use and kept in fields, so onDestroy can dismiss whichever are still
 * showing. Collection requests wrap the network call in the loading dialog, toast the outcome and
 * report success through collectionSuc. Every start and finish of a screen gets a slide
 * transition.
 */
package com.melreria.wm.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.lzy.okgo.model.Response;
import com.melreria.wm.R;
import com.melreria.wm.common.net.BeanCallback;
import com.melreria.wm.common.net.NetHelper;
import com.melreria.wm.common.utils.Helper;
import com.melreria.wm.mode.bean.BaseBean;
import com.melreria.wm.mode.bean.CollectionBean;
import com.melreria.wm.ui.dialog.LoadingDialog;
import com.melreria.wm.ui.dialog.PermissionDialog;
import com.melreria.wm.ui.dialog.SelectNavigationDialog;
import com.umeng.message.PushAgent;

import org.greenrobot.eventbus.EventBus;

/**
 * Same lifecycle scaffolding on AppCompatActivity, with the support FragmentManager, and the
 * loading, permission and navigation dialogs, collection requests and tap blocker of
 * BasePresenterActivity.
 */
public abstract class BasePresenterFgAppCompatActivity<V extends Vu> extends AppCompatActivity implements View.OnClickListener {
    protected EventBus bus;
    protected FragmentManager fm;
    protected V vu;
    /**
     * Null until getLoadingDialog first builds it, so onDestroy checks for null before dismissing.
     */
    private Dialog loadingDialog;
    private PermissionDialog permissionDialog;
    private SelectNavigationDialog selectNavigationDialog;

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        BarUtils.setStatusBarLightMode(this, true);
        BarUtils.setStatusBarColor(this, Color.TRANSPARENT);
        // Each screen built on this base tells the UMeng push agent that the app started.
        PushAgent.getInstance(this).onAppStart();
        fm = getSupportFragmentManager();
        bus = EventBus.getDefault();
        try {
            // The Vu class needs an accessible no-argument constructor. On a reflection failure
            // the error is only logged, vu stays null and no content view is set.
            vu = getVuClass().newInstance();
            vu.inflateLayout(getLayoutInflater(), null);
            setContentView(vu.getView());
            // init runs after setContentView, then onBindVu fills the Vu, and only then are clicks
            // routed to this activity, so no tap reaches onClick before binding.
            vu.init(getActivity());
            onBindVu();
            vu.registerClickListener(this);
        } catch (InstantiationException e) {
            LogUtils.e(e.getMessage());
        } catch (IllegalAccessException e) {
            LogUtils.e(e.getMessage());
        }
    }

    @Override
    protected final void onPause() {
        // beforePause runs while the screen is still resumed, and afterResume only after
        // super.onResume.
        beforePause();
        super.onPause();
    }

    protected void beforePause() {

    }

    @Override
    protected final void onResume() {
        super.onResume();
        afterResume();
    }

    @Override
    protected final void onDestroy() {
        // onDestroyVu still sees the Vu. Clearing vu afterwards is what makes late network answers
        // in the collection callbacks return early.
        onDestroyVu();
        vu = null;
        super.onDestroy();
        // Dialogs still showing when their activity is destroyed would leak their windows, so each
        // one that exists and is showing is dismissed here.
        hideSelectNavigationDialog();
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        if (permissionDialog != null && permissionDialog.isShowing()) {
            permissionDialog.dismiss();
        }
    }

    @Override
    public final void onBackPressed() {
        // A subclass returns true from handleBackPressed when it consumed the back press; the
        // default false keeps the normal back behaviour.
        if (!handleBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    public void finish() {
        super.finish();
        // overridePendingTransition has to follow finish or startActivity to take effect. Leaving
        // uses the reverse animations of opening.
        overridePendingTransition(R.anim.left_in, R.anim.right_out);
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        super.startActivityForResult(intent, requestCode);
        overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }

    /**
     * Null or empty text is replaced by the server error string. Off the main thread the toast is
     * posted, and the closing check is repeated because the screen may close before the post runs.
     */
    public void showToast(final String msg) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (Looper.getMainLooper() != Looper.myLooper()) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (!isFinishing() && !isDestroyed()) {
                        Helper.showToast(TextUtils.isEmpty(msg) ? getString(R.string.net_server_error) : msg);
                    }
                }
            });
        } else {
            Helper.showToast(TextUtils.isEmpty(msg) ? getString(R.string.net_server_error) : msg);
        }
    }

    protected abstract Class<V> getVuClass();

    protected abstract Activity getActivity();

    protected void onBindVu() {

    }

    protected void onDestroyVu() {

    }

    public boolean handleBackPressed() {
        return false;
    }

    protected void afterResume() {

    }

    protected Dialog getLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        return loadingDialog;
    }

    /**
     * Callable from any thread. The destroyed check is repeated inside the posted runnable, and a
     * dialog already showing is not shown twice.
     */
    public void showLoadingDialog() {
        if(isDestroyed()){
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!isDestroyed() && !getLoadingDialog().isShowing()) {
                    getLoadingDialog().show();
                }
            }
        });
    }

    public void hideLoadingDialog() {
        if(isDestroyed()){
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!isDestroyed() && getLoadingDialog().isShowing()) {
                    getLoadingDialog().dismiss();
                }
            }
        });
    }

    protected PermissionDialog getPermissionDialog() {
        if (permissionDialog == null) {
            permissionDialog = new PermissionDialog(this);
        }
        return permissionDialog;
    }

    public void showPermissionDialog(final String content) {
        if(isDestroyed()){
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!isDestroyed() && !getPermissionDialog().isShowing()) {
                    getPermissionDialog().show();
                    // The content is formatted into the string_help_text template. A call while
                    // the dialog is already showing leaves its old text.
                    getPermissionDialog().setContentInfo(String.format(getString(R.string.string_help_text), content));
                }
            }
        });
    }

    public void hidePermissionDialog() {
        if(isDestroyed()){
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!isDestroyed() && getPermissionDialog().isShowing()) {
                    getPermissionDialog().dismiss();
                }
            }
        });
    }

    /**
     * Blocks repeated taps for 500 ms. new Handler() binds to the calling thread's looper, so call
     * this on the main thread.
     */
    public void setEnable(final View v) {
        v.setEnabled(false);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                v.setEnabled(true);
            }
        },500);
    }

    /**
     * Without a network only a toast is shown and no request is sent. Otherwise the loading dialog
     * stays up until onFinish, which runs after both success and error.
     */
    public void addCollection(int type, final String objId, final String title) {
        if (!NetworkUtils.isConnected()) {
            Helper.showToast(R.string.please_connect_net);
            return;
        }
        showLoadingDialog();
        NetHelper.addCollection(type, objId, title).execute(new BeanCallback<CollectionBean>(CollectionBean.class) {
            @Override
            protected void onSuccess(CollectionBean bean, Response<CollectionBean> response) {
                // The answer may arrive after the screen closed. vu is null from onDestroy on, so
                // that case is dropped too.
                if (isFinishing() || isDestroyed() || vu == null) {
                    return;
                }
                showToast(Helper.getStr(R.string.collection_suc));
                // A success answer without data still counts as a success, with "" as the id.
                collectionSuc(bean.getData() != null ? bean.getData().getCoId() : "");
            }

            @Override
            protected void onError(CollectionBean bean, Response<CollectionBean> response) {
                super.onError(bean, response);
                // An empty message from NetHelper.getMsg falls back to the server error string
                // inside showToast.
                showToast(NetHelper.getMsg(bean));
            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideLoadingDialog();
            }
        });
    }

    /*
        取消收藏
     */
    public void delCollection(final String coId) {
        // Same flow as addCollection, keyed by the collection id that an earlier add reported.
        if (!NetworkUtils.isConnected()) {
            showToast(Helper.getStr(R.string.please_connect_net));
            return;
        }
        showLoadingDialog();
        NetHelper.delCollection(coId).execute(new BeanCallback<BaseBean>(BaseBean.class) {
            @Override
            protected void onSuccess(BaseBean bean, Response<BaseBean> response) {
                if (isFinishing() || isDestroyed() || vu == null) {
                    return;
                }
                showToast(Helper.getStr(R.string.cancel_collection_suc));
                collectionSuc("");
            }

            @Override
            protected void onError(BaseBean bean, Response<BaseBean> response) {
                super.onError(bean, response);
                showToast(NetHelper.getMsg(bean));
            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideLoadingDialog();
            }
        });
    }

    /**
     * Called after a successful add with the new collection id, or after a delete with "".
     */
    protected void collectionSuc(String coId) {

    }

    /**
     * The dialog is reused across calls. setData runs even when the dialog is already showing, so
     * a second call replaces its destination. Call this on the main thread.
     */
    public void showSelectNavigationDialog(double latitude, double longitude, String address) {
        if (selectNavigationDialog == null) {
            selectNavigationDialog = new SelectNavigationDialog(this);
        }
        if (!selectNavigationDialog.isShowing()) {
            selectNavigationDialog.show();
        }
        selectNavigationDialog.setData(latitude, longitude, address);
    }

    /**
     * Also called from onDestroy, so it tolerates a dialog that was never created.
     */
    public void hideSelectNavigationDialog() {
        if(selectNavigationDialog!=null && selectNavigationDialog.isShowing()){
            selectNavigationDialog.dismiss();
        }
    }
}
