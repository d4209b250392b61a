/*
 * Checks the discovery tab inside HomeActivity: a discount row starts DiscountDetailActivity with
 * the shop's id, and a row on the focus tab starts FocusDetailActivity with the post's id. Each
 * detail is opened from its recorded intent and searched for its text. DiscoveryActivity started
 * on its own is then checked for the same discount step. The helpers come from Backend, ShopTest
 * and HealthClubTest, and tearDown closes the screens the test opened.
 */
package com.melreria.wm;

import android.app.Application;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.view.View;

import com.melreria.wm.ui.activity.DiscountDetailActivity;
import com.melreria.wm.ui.activity.DiscoveryActivity;
import com.melreria.wm.ui.activity.FocusDetailActivity;
import com.melreria.wm.ui.activity.HomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


import static com.melreria.wm.Backend.open;
import static com.melreria.wm.HealthClubTest.next;
import static com.melreria.wm.ShopTest.find;
import static com.melreria.wm.ShopTest.root;
import static com.melreria.wm.ShopTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/**
 * The discovery tab's discounts and focus, with their details, against the backend stand-in.
 * DiscoveryActivity, which only the manifest names, shows the same pages when started by its intent.
 */
@RunWith(RobolectricTestRunner.class)
public class DiscoveryTest {
    /**
     * Set in setUp and used to build the intent that starts DiscoveryActivity directly.
     */
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        Backend.start();
    }

    /** Leaves the screens the test opened: they hear the app's events no longer. */
    @After
    public void tearDown() {
        Backend.closeScreens();
    }

    @Test
    public void discountsAndFocusOpenTheirDetails() {
        HomeActivity home = open(HomeActivity.class, Backend.login("13710000031"));
        tap(home.findViewById(R.id.tabDiscoveryLayout));
        // After the tab tap, the home screen's fragment at index 2 holds the discovery pages; all
        // searches run under its root view.
        View discovery = home.getSupportFragmentManager().getFragments().get(2).getView();
        tap(find(discovery, "鲜果超市"));
        Intent discount = next(home, DiscountDetailActivity.class);
        // The discount intent must carry shop 101, and the detail opened from it must list that
        // shop's goods.
        assertEquals("101", discount.getStringExtra("shopId"));
        assertNotNull(find(root(open(DiscountDetailActivity.class, discount)), "海南香蕉 500g"));

        TabLayout tabs = discovery.findViewById(R.id.tabLayout);
        // Tab index 1 switches the pages to focus; settle runs before its rows are searched.
        tabs.getTabAt(1).select();
        Backend.settle();
        tap(find(discovery, "水果新鲜，配送很快，店员服务热情。"));
        Intent focus = next(home, FocusDetailActivity.class);
        assertEquals("942", focus.getStringExtra("id"));
        View detail = root(open(FocusDetailActivity.class, focus));
        assertNotNull(find(detail, "李四"));
        assertNotNull(find(detail, "广东省深圳市南山区科技园1号"));

        // Opened by its own intent, the activity must lead to the same shop 101 as the tab inside
        // HomeActivity.
        DiscoveryActivity byIntent = open(DiscoveryActivity.class, new Intent(app, DiscoveryActivity.class));
        tap(find(root(byIntent), "鲜果超市"));
        assertEquals("101", next(byIntent, DiscountDetailActivity.class).getStringExtra("shopId"));
    }
}
