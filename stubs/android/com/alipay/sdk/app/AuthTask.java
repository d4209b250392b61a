// Stand-in for com.alipay.sdk.app.AuthTask (Alipay SDK). There is no sign-in service here: the
// user is never authorised, and the result always says cancelled (resultStatus 6001, no
// auth_code).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class AuthTask {

    public AuthTask(Activity activity) {
    }

    public Map<String, String> authV2(String authInfo, boolean isShowLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "not authorised: no sign-in service");
        return result;
    }
}
