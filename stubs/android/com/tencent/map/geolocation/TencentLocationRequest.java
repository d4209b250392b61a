// Stand-in for com.tencent.map.geolocation.TencentLocationRequest (Tencent location SDK): the
// options of a location request (only the defaults are used).
package com.tencent.map.geolocation;

public class TencentLocationRequest {

    private TencentLocationRequest() {
    }

    public static TencentLocationRequest create() {
        return new TencentLocationRequest();
    }
}
