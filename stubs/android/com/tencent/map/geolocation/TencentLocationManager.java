// Stand-in for com.tencent.map.geolocation.TencentLocationManager (Tencent location SDK). The
// location is a device: a request gets one fix, on the main thread a second after the call, from
// the system properties wm.location.lat, wm.location.lng, wm.location.name and
// wm.location.address when set, else a fixed default place. removeUpdates stops a pending fix.
package com.tencent.map.geolocation;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class TencentLocationManager {

    private static final double DEFAULT_LAT = 22.5333;
    private static final double DEFAULT_LNG = 113.9304;
    private static final long FIX_DELAY_MS = 1000;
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
        // This stub sends a single location a second after the call and ignores the request
        // argument, while the SDK keeps sending locations at the request's interval until
        // removeUpdates is called.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (listener != null && TencentLocationManager.this.listener == listener) {
                    listener.onLocationChanged(new Fix(), TencentLocation.ERROR_OK, "OK");
                }
            }
        }, FIX_DELAY_MS);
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
        private final String name = System.getProperty("wm.location.name", "深圳湾科技园");
        private final String address = System.getProperty("wm.location.address", "广东省深圳市南山区科技园");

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
