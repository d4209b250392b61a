// Stand-in for com.tencent.map.geolocation.TencentLocationManager (Tencent location SDK). The
// location is a device: a request gets one fix, on the main thread after the call returns, from
// the system properties wm.location.lat, wm.location.lng, wm.location.name and
// wm.location.address when set, else a fixed default place. removeUpdates stops a pending fix.
package com.tencent.map.geolocation;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class TencentLocationManager {

    private static final double DEFAULT_LAT = 39.908692;
    private static final double DEFAULT_LNG = 116.397477;
    private static TencentLocationManager instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private TencentLocationListener listener;

    private TencentLocationManager() {
    }

    public static synchronized TencentLocationManager getInstance(Context context) {
        if (instance == null) {
            instance = new TencentLocationManager();
        }
        return instance;
    }

    /**
     * Returns 0, the request is accepted.
     */
    public int requestLocationUpdates(TencentLocationRequest request, final TencentLocationListener listener) {
        this.listener = listener;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null && TencentLocationManager.this.listener == listener) {
                    listener.onLocationChanged(new Fix(), TencentLocation.ERROR_OK, "OK");
                }
            }
        });
        return 0;
    }

    public void removeUpdates(TencentLocationListener listener) {
        if (this.listener == listener) {
            this.listener = null;
        }
    }

    private static double doubleProperty(String key, double def) {
        try {
            String value = System.getProperty(key);
            return value == null ? def : Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    private static class Fix implements TencentLocation {
        private final double latitude = doubleProperty("wm.location.lat", DEFAULT_LAT);
        private final double longitude = doubleProperty("wm.location.lng", DEFAULT_LNG);
        private final String name = System.getProperty("wm.location.name", "天安门");
        private final String address = System.getProperty("wm.location.address", "北京市东城区东长安街");

        @Override
        public double getLatitude() {
            return latitude;
        }

        @Override
        public double getLongitude() {
            return longitude;
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public String getAddress() {
            return address;
        }
    }
}
