/*
 * Tests the start of the app under Robolectric, with the backend started before each test. One
 * test stores a logged-in user and the current version, passes the splash into HomeActivity, and
 * checks the stored location, the unread mark and every tab. Another starts with nothing stored
 * and checks that the first launch shows the guide leading to login, and that the next launch
 * shows the splash. A third reports a denied permission and expects the help dialog instead of any
 * start fragment.
 */
package com.melreria.wm;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.AppUtils;
import com.melreria.wm.base.BaseApp;
import com.melreria.wm.mode.spf.Spf_BaseInfo;
import com.melreria.wm.ui.activity.HomeActivity;
import com.melreria.wm.ui.activity.LoginActivity;
import com.melreria.wm.ui.fragment.GuideFragment;
import com.melreria.wm.ui.fragment.LauncherFragment;
import com.melreria.wm.ui.fragment.TabBusinessFragment;
import com.melreria.wm.ui.fragment.TabDiscoveryFragment;
import com.melreria.wm.ui.fragment.TabHealthyFragment;
import com.melreria.wm.ui.fragment.TabHomeFragment;
import com.melreria.wm.ui.fragment.TabMineFragment;
import com.melreria.wm.ui.activity.WelcomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

/**
 * The start: the manifest's launcher, through BaseApp, to the home screen and its five tabs.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * Set fresh in setUp, so each test works on the application Robolectric created for that test.
     */
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        Backend.start();
    }

    /**
     * Builds WelcomeActivity from the package's launcher intent, as the system would start it, and
     * runs it through create, start and resume.
     */
    private WelcomeActivity launch() {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return Robolectric.<WelcomeActivity>buildActivity(WelcomeActivity.class, launcher).setup().get();
    }

    private void grantStartPermissions() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /** The seed's demo user, logged in on an earlier run: what LoginActivity stores. */
    private void storeLoggedInUser() {
        // A user record in the stored user info is what the splash checks to choose HomeActivity
        // over LoginActivity.
        Spf_BaseInfo.create(app).userInfo().put("{\"Id\":\"10001\",\"mobile\":\"13800000000\"}");
    }

    /**
     * Needs a stored user, granted permissions and a stored last version equal to the current one;
     * without that version the guide would show instead of the splash.
     */
    @Test
    public void launcherReachesHomeAndEachTabShowsItsPage() {
        assertTrue(app instanceof BaseApp);
        grantStartPermissions();
        storeLoggedInUser();
        Spf_BaseInfo.create(app).lastVersion().put(AppUtils.getAppVersionName());

        WelcomeActivity welcome = launch();
        // Advancing exactly the splash duration lets its timer fire and start the next activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(LauncherFragment.LAUNCHER_DURATION));
        Intent next = shadowOf(welcome).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());

        // The controller is kept so that the activity can be paused and resumed later, which makes
        // it refetch the unread state.
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class, next).setup();
        HomeActivity home = controller.get();
        // Two seconds of looper time lets delayed work such as the location callback run before
        // the backend settles.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Backend.settle();
        // The location stand-in's fix is stored; the unread mark follows the backend on each resume.
        assertEquals("22.5333", Spf_BaseInfo.create(app).latitude().get());
        // Resume is where the unread mark is refreshed, so it is cycled after the backend is up,
        // then settled before the dot is checked.
        controller.pause().resume();
        Backend.settle();
        assertEquals(View.VISIBLE, home.findViewById(R.id.msgDot).getVisibility());

        ViewPager pager = home.findViewById(R.id.viewPager);
        int[] tabs = {R.id.tabHomeLayout, R.id.tabHealthyLayout, R.id.tabDiscoveryLayout,
                R.id.tabBusinessLayout, R.id.tabMineLayout};
        Class<?>[] pages = {TabHomeFragment.class, TabHealthyFragment.class, TabDiscoveryFragment.class,
                TabBusinessFragment.class, TabMineFragment.class};
        // Going from the last tab down to the first makes each click a real page change away from
        // the default page 0, and it ends on the home tab, whose colour is checked afterwards.
        for (int i = tabs.length - 1; i >= 0; i--) {
            home.findViewById(tabs[i]).performClick();
            // 600 ms covers both the pager's scroll and the app's 500 ms tap guard between clicks.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
            assertEquals(i, pager.getCurrentItem());
            // Relies on the fragment manager listing the pager's fragments in page order, so index
            // i is the fragment of tab i.
            android.support.v4.app.Fragment shown = home.getSupportFragmentManager().getFragments().get(i);
            assertEquals(pages[i], shown.getClass());
            assertTrue(shown.getView().isShown());
        }
        TextView homeText = home.findViewById(R.id.tabHomeText);
        // After the loop, the home tab is the selected one, so its label must carry the selected
        // green colour.
        assertEquals(app.getResources().getColor(R.color.green_color), homeText.getCurrentTextColor());
    }

    /**
     * No user and no last version are stored, so the first launch takes the guide-then-login path.
     */
    @Test
    public void firstRunShowsGuideAndLaterRunShowsSplash() {
        grantStartPermissions();
        WelcomeActivity first = launch();
        assertTrue(first.getSupportFragmentManager().findFragmentById(R.id.contentLayout) instanceof GuideFragment);
        View enter = first.findViewById(R.id.enter);
        ViewPager guidePager = first.findViewById(R.id.viewPager);
        // The enter button only becomes visible on the guide's last page.
        guidePager.setCurrentItem(guidePager.getAdapter().getCount() - 1);
        assertEquals(View.VISIBLE, enter.getVisibility());
        enter.performClick();
        assertEquals(LoginActivity.class.getName(),
                shadowOf(first).getNextStartedActivity().getComponent().getClassName());

        // The second launch must find state left by the first one's enter click and show the
        // splash instead of the guide.
        WelcomeActivity later = launch();
        assertTrue(later.getSupportFragmentManager().findFragmentById(R.id.contentLayout) instanceof LauncherFragment);
    }

    /**
     * No permissions are granted here. The denial is fed straight to the activity's result
     * callback rather than through a system prompt.
     */
    @Test
    public void deniedPermissionShowsPermissionDialog() {
        WelcomeActivity welcome = launch();
        welcome.onRequestPermissionsResult(WelcomeActivity.REQUEST_CODE_P_READ_PHONE_STATE,
                new String[]{Manifest.permission.READ_PHONE_STATE}, new int[]{PackageManager.PERMISSION_DENIED});
        // The dialog is shown from posted work, so the main looper is drained before looking for
        // it.
        idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        TextView content = dialog.findViewById(R.id.content);
        // The help text is formatted with the denied permission's readable name, so both strings
        // come from resources to stay correct in any locale.
        assertEquals(app.getString(R.string.string_help_text, app.getString(R.string.p_read_phone_state)),
                content.getText().toString());
        // While permission is missing, no guide or splash fragment is placed in contentLayout.
        assertTrue(welcome.getSupportFragmentManager().findFragmentById(R.id.contentLayout) == null);
    }
}
