// Stand-in for com.sankuai.waimai.router.core.UriRequest (WMRouter library): a request to open
// the screen that handles a uri.
package com.sankuai.waimai.router.core;

import android.content.Context;
import android.net.Uri;

public class UriRequest {

    public static final int CODE_SUCCESS = 200;
    public static final int CODE_BAD_REQUEST = 400;
    public static final int CODE_NOT_FOUND = 404;
    public static final int CODE_ERROR = 500;

    private final Uri uri;
    private int resultCode;
    private String resultMessage;

    public UriRequest(Context context, Uri uri) {
        // The context is not kept in this stub, while WMRouter's UriRequest stores it and returns
        // it from getContext.
        this.uri = uri;
    }

    public int getResultCode() {
        return resultCode;
    }

    public void setResult(int resultCode, String resultMessage) {
        this.resultCode = resultCode;
        this.resultMessage = resultMessage;
    }

    public String toFullString() {
        return "UriRequest{uri=" + uri + ", resultCode=" + resultCode + ", message=" + resultMessage + "}";
    }
}
