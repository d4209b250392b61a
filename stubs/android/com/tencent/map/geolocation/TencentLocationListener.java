// Stand-in for com.tencent.map.geolocation.TencentLocationListener (Tencent location SDK):
// receives location fixes and status changes.
package com.tencent.map.geolocation;

public interface TencentLocationListener {

    void onLocationChanged(TencentLocation location, int errorCode, String reason);

    void onStatusUpdate(String name, int status, String desc);
}
