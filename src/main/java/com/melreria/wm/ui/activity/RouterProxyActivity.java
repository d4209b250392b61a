/*
 * Forwards its launch request to WMRouter through DefaultUriRequest.startFromProxyActivity.
 * Whether routing succeeds or fails, it logs the full request and closes itself, so this screen
 * never stays on the back stack.
 */
package com.melreria.wm.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.blankj.utilcode.util.LogUtils;
import com.melreria.wm.R;
import com.sankuai.waimai.router.common.DefaultUriRequest;
import com.sankuai.waimai.router.core.OnCompleteListener;
import com.sankuai.waimai.router.core.UriRequest;

/**
 * 路由转发界面
 *
 */
public class RouterProxyActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_router_proxy);

        // The router resolves this activity's launching intent. Both completion callbacks finish
        // the proxy, and onError ignores resultCode apart from logging the request.
        DefaultUriRequest.startFromProxyActivity(this, new OnCompleteListener() {
            @Override
            public void onSuccess(@NonNull UriRequest request) {
                LogUtils.e(request.toFullString());
                RouterProxyActivity.this.finish();
            }

            @Override
            public void onError(@NonNull UriRequest request, int resultCode) {
                LogUtils.e(request.toFullString());
                RouterProxyActivity.this.finish();
            }
        });
    }
}
