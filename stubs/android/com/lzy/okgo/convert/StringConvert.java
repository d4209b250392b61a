// Stand-in for OkGo's com.lzy.okgo.convert.StringConvert: reads an OkHttp response body as text.
package com.lzy.okgo.convert;

import okhttp3.ResponseBody;

public class StringConvert {

    public String convertResponse(okhttp3.Response response) throws Throwable {
        ResponseBody body = response.body();
        if (body == null) {
            return null;
        }
        return body.string();
    }
}
