package com.melreria.wm.base;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.LogUtils;
import com.melreria.wm.R;
import com.melreria.wm.common.utils.Helper;

import org.greenrobot.eventbus.EventBus;

/**
 * Vu lifecycle scaffolding for support fragments. The Vu lives from onCreateView to
 * onDestroyView. loadData runs once per view, when the view exists and the fragment is visible
 * to the user, so pages of a ViewPager load only when first shown.
 */
public abstract class BasePresenterV4Fragment<V extends Vu> extends Fragment implements View.OnClickListener {
    protected EventBus bus;
    protected V vu;
    private boolean viewCreated;
    private boolean dataLoaded;

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        bus = EventBus.getDefault();
        // Needs a Vu with an accessible no-argument constructor. On failure the error is only
        // logged, vu stays null and the fragment shows no view.
        try {
            vu = getVuClass().newInstance();
            vu.inflateLayout(inflater, container);
            return vu.getView();
        } catch (java.lang.InstantiationException e) {
            LogUtils.e(e.getMessage());
        } catch (IllegalAccessException e) {
            LogUtils.e(e.getMessage());
        }
        return null;
    }

    @Override
    public final void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (vu == null) {
            return;
        }
        vu.init(getActivity());
        onBindVu(savedInstanceState);
        vu.registerClickListener(this);
        viewCreated = true;
        tryLoadData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        tryLoadData();
    }

    private void tryLoadData() {
        if (viewCreated && !dataLoaded && getUserVisibleHint()) {
            dataLoaded = true;
            loadData();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        afterResume();
    }

    @Override
    public final void onPause() {
        beforePause();
        super.onPause();
    }

    @Override
    public final void onDestroyView() {
        // onDestroyVu still sees the Vu. A new view gets a new Vu and loads its data again.
        if (vu != null) {
            onDestroyVu();
        }
        vu = null;
        viewCreated = false;
        dataLoaded = false;
        super.onDestroyView();
    }

    protected abstract Class<V> getVuClass();

    protected void onBindVu(Bundle savedInstanceState) {

    }

    /**
     * First load of the page's data, after onBindVu.
     */
    protected void loadData() {

    }

    protected void onDestroyVu() {

    }

    protected void afterResume() {

    }

    protected void beforePause() {

    }

    public void showToast(final String msg) {
        // Empty or null text falls back to the server error string. Nothing is shown once the
        // fragment has left its activity or the activity is closing.
        final FragmentActivity activity = getActivity();
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        if (Looper.getMainLooper() != Looper.myLooper()) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (!activity.isFinishing() && !activity.isDestroyed()) {
                        Helper.showToast(TextUtils.isEmpty(msg) ? activity.getString(R.string.net_server_error) : msg);
                    }
                }
            });
        } else {
            Helper.showToast(TextUtils.isEmpty(msg) ? activity.getString(R.string.net_server_error) : msg);
        }
    }

    public void setEnable(final View v) {
        // Blocks repeated taps for 500 ms. Call it on the main thread.
        v.setEnabled(false);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                v.setEnabled(true);
            }
        }, 500);
    }
}
