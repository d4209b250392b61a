// Stand-in for com.umeng.socialize.weixin.view.WXCallbackActivity (UMeng share SDK): the
// activity WeChat returns to. There is no WeChat here, so it has nothing to hand on and closes.
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;

public class WXCallbackActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
