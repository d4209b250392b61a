package com.melreria.wm;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.blankj.utilcode.util.EncryptUtils;

import com.lzy.okgo.OkGo;
import com.melreria.wm.backend.BackendServer;
import com.melreria.wm.common.net.BeanCallback;
import com.melreria.wm.common.net.NetHelper;
import com.melreria.wm.common.utils.Helper;
import com.melreria.wm.mode.bean.BaseBean;
import com.melreria.wm.ui.activity.LoginActivity;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.time.Duration;

import okhttp3.Dispatcher;

import static org.robolectric.Shadows.shadowOf;

/**
 * The backend stand-in for runs and tests: pom.xml gives the test JVM the app's base url
 * (wm.base.url) and the port it reserved (wm.backend.port); the stand-in runs in-process on that
 * port, unless the base url names another server.
 */
final class Backend {
    /** Which sandbox's stand-in holds the port: each Robolectric sandbox loads its own copy of these classes. */
    private static final String OWNER = "wm.backend.owner";
    private static final String STOP = "wm.backend.stop";

    /** The screens this test opened through open() or track(), which closeScreens() leaves. */
    private static final List<ActivityController<?>> OPENED = new ArrayList<>();

    private Backend() {
    }

    /**
     * Starts the stand-in for this sandbox if it is not running, and takes the screens of earlier
     * tests off the app's EventBus: they are never destroyed, and would answer this test's events.
     */
    static synchronized void start() {
        serve();
        OPENED.clear();
        try {
            Field subscribers = EventBus.class.getDeclaredField("typesBySubscriber");
            subscribers.setAccessible(true);
            for (Object subscriber : new ArrayList<>(((Map<?, ?>) subscribers.get(EventBus.getDefault())).keySet())) {
                EventBus.getDefault().unregister(subscriber);
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static synchronized void serve() {
        int port = URI.create(System.getProperty("wm.base.url")).getPort();
        if (port != Integer.getInteger("wm.backend.port", -1)
                || System.getProperties().get(OWNER) == Backend.class.getClassLoader()) {
            return;
        }
        Object stop = System.getProperties().get(STOP);
        if (stop instanceof Runnable) {
            ((Runnable) stop).run();
        }
        BackendServer.start(port);
        System.getProperties().put(OWNER, Backend.class.getClassLoader());
        System.getProperties().put(STOP, (Runnable) BackendServer::stop);
    }

    /**
     * Logs the user in through LoginActivity as a user does, after registering the phone with the
     * stand-in (password 123456) when it is new; tests that change a user's data each use a phone
     * of their own. Returns the HomeActivity intent that the login starts.
     */
    static Intent login(String phone) {
        serve();
        NetHelper.getVerifyCode(phone).execute(new BeanCallback<>(BaseBean.class));
        settle();
        NetHelper.register(phone, BackendServer.lastCode(phone), EncryptUtils.encryptMD5ToString("123456"))
                .execute(new BeanCallback<>(BaseBean.class));
        settle();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.phone)).setText(phone);
        ((EditText) login.findViewById(R.id.pwd)).setText("123456");
        login.findViewById(R.id.login).performClick();
        settle();
        if (!Helper.isLogin()) {
            throw new AssertionError("login of " + phone + " failed");
        }
        return shadowOf(login).getNextStartedActivity();
    }

    /** Starts the screen with the intent its caller builds, once its requests are answered. */
    static <T extends Activity> T open(Class<T> type, Intent intent) {
        return track(Robolectric.buildActivity(type, intent).setup()).get();
    }

    /** Keeps a screen the test set up for closeScreens(), once its requests are answered. */
    static <T extends Activity> ActivityController<T> track(ActivityController<T> controller) {
        OPENED.add(controller);
        settle();
        return controller;
    }

    /** Leaves the screens the test opened: they hear the app's events no longer. */
    static void closeScreens() {
        for (ActivityController<?> controller : OPENED) {
            controller.pause().stop().destroy();
        }
        OPENED.clear();
        settle();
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

    /**
     * Calls a method of the stand-in's in-memory store by name, under its lock: tests use it for
     * what the server does on its own (payments, reviews, its messages), which no request of the
     * app can make.
     */
    static Object store(String method, Object... args) {
        try {
            Field field = BackendServer.class.getDeclaredField("store");
            field.setAccessible(true);
            Object store = field.get(null);
            for (Method candidate : store.getClass().getDeclaredMethods()) {
                if (candidate.getName().equals(method) && candidate.getParameterCount() == args.length) {
                    candidate.setAccessible(true);
                    synchronized (store) {
                        return candidate.invoke(store, args);
                    }
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        throw new AssertionError("no " + method);
    }
}
