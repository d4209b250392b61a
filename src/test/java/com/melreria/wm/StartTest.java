package com.melreria.wm;

import android.app.Application;
import android.content.Intent;

import com.melreria.wm.base.BaseApp;
import com.melreria.wm.ui.activity.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void launcherStarts() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof BaseApp);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        System.out.println("launch=" + launch);
        WelcomeActivity a = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        System.out.println("welcome ok " + a);
    }
}
