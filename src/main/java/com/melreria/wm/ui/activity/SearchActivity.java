/*
 * Hosts a search screen whose view builds its fragments from this activity's fragment manager.
 * init() registers the activity on the event bus, and onDestroyVu unregisters it. A
 * SwitchSearchTypeEvent passes its search type to the view, and getKeywords exposes the current
 * query to other code.
 */
package com.melreria.wm.ui.activity;

import android.app.Activity;
import android.view.View;

import com.melreria.wm.base.BasePresenterFgAppCompatActivity;
import com.melreria.wm.mode.bean.SwitchSearchTypeEvent;
import com.melreria.wm.ui.vu.SearchVu;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.Subscribe;

public class SearchActivity extends BasePresenterFgAppCompatActivity<SearchVu> {

    @Override
    protected Class<SearchVu> getVuClass() {
        return SearchVu.class;
    }

    @Override
    protected void onBindVu() {
        super.onBindVu();
        init();
    }

    @Override
    protected void afterResume() {
        super.afterResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void beforePause() {
        super.beforePause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroyVu() {
        super.onDestroyVu();
        // Pairs with the register call in init(), so the bus drops its reference to this activity
        // once the view is gone.
        bus.unregister(this);
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    public void onClick(View view) {
        setEnable(view);
    }

    private void init() {
        bus.register(this);
        // The view gets the support fragment manager, so its fragments belong to this activity.
        vu.initWidget(getSupportFragmentManager());
    }

    public String getKeywords() {
        // Returns "" instead of failing when no view is bound, so callers always get a non-null
        // string.
        return vu != null ? vu.getKeywords() : "";
    }

    @Subscribe
    public void switchSearchType(SwitchSearchTypeEvent switchSearchTypeEvent) {
        // Null events, or events that arrive with no view bound, are ignored.
        if (switchSearchTypeEvent == null || vu == null) return;
        vu.switchSearchType(switchSearchTypeEvent.getSearchType());
    }
}
