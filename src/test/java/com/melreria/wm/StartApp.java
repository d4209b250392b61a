/*
 * Drives the app under Robolectric from its launcher intent to a chosen screen, then records what
 * that screen shows. A loop of at most ten steps handles whichever activity is current: the guide,
 * the splash or the login form. After each step it builds the activity that the current one
 * started, until HomeActivity is reached. The tab named by the property is then clicked, and
 * background work gets about a second to finish. Finally the visible texts are printed and the
 * whole window is drawn into a PNG.
 */
package com.melreria.wm;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.melreria.wm.ui.activity.HomeActivity;
import com.melreria.wm.ui.activity.LoginActivity;
import com.melreria.wm.ui.activity.WelcomeActivity;
import com.melreria.wm.ui.fragment.LauncherFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as a user opens it: from the manifest's launcher, through BaseApp, allowing
 * what it asks, through the guide and the login of the demo user to the home screen, then the
 * tab named by -Dwm.screen (home, healthy, discovery, business, mine). Prints the texts the
 * screen shows and saves target/screen-NAME.png. Run by the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    /**
     * Tab names, in the same order as TAB_IDS, so the position of a name in this list picks its
     * layout id; "mine", for example, is index 4 and maps to tabMineLayout.
     */
    private static final List<String> TABS = Arrays.asList("home", "healthy", "discovery", "business", "mine");
    private static final int[] TAB_IDS = {R.id.tabHomeLayout, R.id.tabHealthyLayout,
            R.id.tabDiscoveryLayout, R.id.tabBusinessLayout, R.id.tabMineLayout};

    /**
     * Runs as a test only so that it gets Robolectric's Android environment. It asserts nothing,
     * and it screenshots whatever screen it ends on, even when HomeActivity is never reached.
     */
    @Test
    public void start() throws Exception {
        // The backend has to be running before WelcomeActivity is built, because the screens send
        // requests to it from their first lifecycle calls onward.
        Backend.start();
        Application app = RuntimeEnvironment.getApplication();
        // Granting these three permissions up front keeps WelcomeActivity from stopping at its
        // permission prompt, which would leave the loop with nothing to click.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION);
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity screen = Robolectric.buildActivity(WelcomeActivity.class, launcher).setup().get();
        String name = System.getProperty("wm.screen", "home");
        // Ten steps is an upper bound, not a count of screens. The usual path takes the guide,
        // then login, then home, or the splash, then home, and the loop stops as soon as the
        // current screen is a HomeActivity.
        for (int step = 0; step < 10 && !(screen instanceof HomeActivity); step++) {
            // Lets requests that the previous screen sent finish, so the views reflect the backend
            // before deciding what to do.
            Backend.settle();
            View enter = screen.findViewById(R.id.enter);
            // A visible enter button marks the guide. It is only shown on the last page, so the
            // pager is moved there before the click.
            if (screen instanceof WelcomeActivity && enter != null) {
                ViewPager guide = screen.findViewById(R.id.viewPager);
                guide.setCurrentItem(guide.getAdapter().getCount() - 1);
                enter.performClick();
            } else if (screen instanceof WelcomeActivity) {
                // The splash starts the next activity on a timer, so main-looper time is advanced
                // by exactly that duration.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(LauncherFragment.LAUNCHER_DURATION));
            } else if (screen instanceof LoginActivity) {
                ((EditText) screen.findViewById(R.id.phone)).setText(System.getProperty("wm.phone", "13800000000"));
                ((EditText) screen.findViewById(R.id.pwd)).setText(System.getProperty("wm.password", "123456"));
                // The login result arrives asynchronously. Settling before asking for the next
                // activity lets the successful login start HomeActivity within this same step.
                screen.findViewById(R.id.login).performClick();
                Backend.settle();
            }
            // getNextStartedActivity consumes the recorded intent. If nothing was started, the
            // same screen is handled again on the next step.
            Intent next = shadowOf(screen).getNextStartedActivity();
            if (next != null) {
                // The target class is read from the intent's component, so any activity the app
                // chooses to start can be followed, not only the expected ones.
                Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                screen = Robolectric.buildActivity(type, next).setup().get();
            }
        }
        // An unknown name, or not reaching home, leaves the current page as it is. The name is
        // still used in the file name.
        if (screen instanceof HomeActivity && TABS.contains(name)) {
            screen.findViewById(TAB_IDS[TABS.indexOf(name)]).performClick();
        }
        // Twenty rounds of settling with a 50 ms sleep each gives background image loads roughly
        // one second to deliver before drawing.
        for (int i = 0; i < 20; i++) {
            // Images load on Glide's own threads.
            Backend.settle();
            Thread.sleep(50);
        }
        View decor = screen.getWindow().getDecorView();
        System.out.println("== " + screen.getClass().getSimpleName() + " (" + name + ")");
        printTexts(decor);
        // The decor view's own size is used, which the 360x640 dp xhdpi qualifiers fix. ARGB_8888
        // keeps transparency and full colour for the PNG.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // The path is relative to the working directory, so the file lands in target/ only when
        // the test runs from the project root.
        File png = new File("target/screen-" + name + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== screenshot: " + png.getAbsolutePath());
    }

    /**
     * Walks the view tree depth first in child order and prints each text that is shown, is not
     * empty, and has some part inside the window.
     */
    private static void printTexts(View view) {
        // isShown is false for a view inside any hidden ancestor, so returning here skips whole
        // hidden subtrees.
        if (!view.isShown()) {
            return;
        }
        // getGlobalVisibleRect returns false for views clipped entirely off screen, such as pager
        // pages beside the current one.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0
                && view.getGlobalVisibleRect(new Rect())) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
