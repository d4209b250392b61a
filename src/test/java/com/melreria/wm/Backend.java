package com.melreria.wm;

import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.melreria.wm.backend.BackendServer;

import java.net.URI;
import java.time.Duration;

import okhttp3.Dispatcher;

import static org.robolectric.Shadows.shadowOf;

/**
 * The backend stand-in for runs and tests: pom.xml gives the test JVM the app's base url
 * (wm.base.url) and the port it reserved (wm.backend.port); the stand-in runs in-process on that
 * port, unless the base url names another server.
 */
final class Backend {
    private static boolean started;

    private Backend() {
    }

    static synchronized void start() {
        int port = URI.create(System.getProperty("wm.base.url")).getPort();
        if (!started && port == Integer.getInteger("wm.backend.port", -1)) {
            BackendServer.start(port);
        }
        started = true;
    }

    /** Runs the main looper until no request of the app is in flight and its answers are shown. */
    static void settle() {
        Dispatcher dispatcher = OkGo.getInstance().getOkHttpClient().dispatcher();
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (dispatcher.runningCallsCount() == 0) {
                // The answers' callbacks may send the next requests.
                shadowOf(Looper.getMainLooper()).idle();
                if (dispatcher.runningCallsCount() == 0) {
                    return;
                }
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
