// Stand-in for com.sankuai.waimai.router.core.OnCompleteListener (WMRouter library): told whether
// a UriRequest was routed to a screen.
package com.sankuai.waimai.router.core;

import android.support.annotation.NonNull;

public interface OnCompleteListener {

    void onSuccess(@NonNull UriRequest request);

    void onError(@NonNull UriRequest request, int resultCode);
}
