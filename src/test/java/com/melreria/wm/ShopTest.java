/*
 * Walks the home tab, supermarkets, goods detail, search and collections by finding views by their
 * shown text, tapping them and checking the intents they start. Screens are opened with
 * Backend.open and closed after each test with Backend.closeScreens. find walks the window's views
 * depth-first, and root idles the main looper first so posted layout work has run. tap climbs to
 * the nearest ancestor with a click listener and settles afterwards. The cart tests end in
 * checkout, which follows the order intent and looks for the goods name on ConfirmOrderActivity.
 */
package com.melreria.wm;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.melreria.wm.ui.activity.BusinessListActivity;
import com.melreria.wm.ui.activity.CollectionActivity;
import com.melreria.wm.ui.activity.ConfirmOrderActivity;
import com.melreria.wm.ui.activity.GoodsDetailActivity;
import com.melreria.wm.ui.activity.HealthClubActivity;
import com.melreria.wm.ui.activity.HomeActivity;
import com.melreria.wm.ui.activity.SearchActivity;
import com.melreria.wm.ui.activity.SupermarketActivity;
import com.melreria.wm.ui.activity.SupermarketDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


import static com.melreria.wm.Backend.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The home tab and its entries, supermarkets, goods detail, search and collections, as a new user
 * reaches them, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopTest {
    /**
     * The name of goods 202 in shop 101, as goodsDetail opens it, matched by exact text.
     */
    private static final String APPLE = "山东红富士苹果 1kg";
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        Backend.start();
    }

    /** The shown view under root whose text is text, or null. */
    static TextView find(View root, String text) {
        // Visibility is checked on every view it visits. An INVISIBLE or GONE parent therefore
        // excludes all its descendants, even ones that are themselves VISIBLE.
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        // The match is exact on the whole text, and the first hit in child order wins.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static View root(Activity activity) {
        // Idling first lets tasks the screen posted run, such as list layout and adapter updates,
        // before the view tree is searched.
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getWindow().getDecorView();
    }

    /** Taps the view, or the nearest of its parents that takes taps, once it is on screen. */
    static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        // If no ancestor has a click listener, the climb reaches the top of the window, and the
        // cast or the next call throws.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        Backend.settle();
    }

    static String started(Activity activity) {
        // Removes the next started intent from the queue, so repeated calls each see the intent
        // from their own tap. Returns null when nothing was started.
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String checkoutText(Activity activity, int id) {
        // Looks the id up inside checkoutView only, so num and price resolve to the checkout bar
        // and not to views with the same ids elsewhere on the screen.
        return ((TextView) activity.findViewById(R.id.checkoutView).findViewById(id)).getText().toString();
    }

    /** Leaves the screens the test opened: they hear the app's events no longer. */
    @After
    public void tearDown() {
        Backend.closeScreens();
    }

    /** The list row that holds the view. */
    static View row(View view) {
        // Climbs until the parent is a RecyclerView. The view must sit inside one, or the climb
        // runs past the top and throws.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    private Intent goodsDetail() {
        // Opens goods 202 of shop 101, the apple that APPLE names.
        return new Intent(app, GoodsDetailActivity.class).putExtra("goodsId", "202").putExtra("shopId", "101");
    }

    /** From the checkout bar to the order screen, which shows what the cart holds. */
    private void checkout(Activity activity, String goods) {
        tap(activity.findViewById(R.id.gotoCheckout));
        Intent order = shadowOf(activity).getNextStartedActivity();
        // The order intent must carry type 1. getIntExtra falls back to 0, so a missing extra
        // fails the check.
        assertEquals(ConfirmOrderActivity.class.getName(), order.getComponent().getClassName());
        assertEquals(1, order.getIntExtra("type", 0));
        assertNotNull(find(root(open(ConfirmOrderActivity.class, order)), goods));
    }

    @Test
    public void homeTabShowsGoodsAndShopsAndOpensItsEntries() {
        HomeActivity home = open(HomeActivity.class, Backend.login("13710000011"));
        // Tapping the banana's name reaches its clickable row, which starts goods detail for goods
        // 201.
        tap(find(root(home), "海南香蕉 500g"));
        Intent goods = shadowOf(home).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals("201", goods.getStringExtra("goodsId"));
        // The supermarket entry and the more button both open SupermarketActivity. started
        // consumes each intent, so each check sees only its own tap.
        tap(home.findViewById(R.id.convenienceSupermarket));
        assertEquals(SupermarketActivity.class.getName(), started(home));
        tap(home.findViewById(R.id.more));
        assertEquals(SupermarketActivity.class.getName(), started(home));
        tap(home.findViewById(R.id.chineseMedicineHealthy));
        assertEquals(HealthClubActivity.class.getName(), started(home));
        tap(home.findViewById(R.id.hotelAccommodation));
        Intent list = shadowOf(home).getNextStartedActivity();
        assertEquals(BusinessListActivity.class.getName(), list.getComponent().getClassName());
        // The hotel entry opens the business list with type 3.
        assertEquals(3, list.getIntExtra("type", 0));

        RecyclerView nearby = home.findViewById(R.id.contentView);
        // Scrolling only requests position 2. root idles the looper so it is laid out before
        // findViewByPosition, which otherwise returns null.
        nearby.scrollToPosition(2);
        root(home);
        TextView nearest = nearby.getLayoutManager().findViewByPosition(2).findViewById(R.id.shopName);
        tap(nearest);
        Intent shop = shadowOf(home).getNextStartedActivity();
        assertEquals(SupermarketDetailActivity.class.getName(), shop.getComponent().getClassName());
        // The shop detail opened from the nearby row shows the same shop name as that row.
        assertEquals(nearest.getText().toString(), text(open(SupermarketDetailActivity.class, shop), R.id.name));
    }

    @Test
    public void supermarketCouponAndGoodsIntoCartToCheckout() {
        Backend.login("13710000012");
        SupermarketActivity list = open(SupermarketActivity.class, new Intent(app, SupermarketActivity.class));
        tap(find(root(list), "鲜果超市"));
        SupermarketDetailActivity shop = open(SupermarketDetailActivity.class, shadowOf(list).getNextStartedActivity());
        assertEquals("鲜果超市", text(shop, R.id.name));

        tap(shop.findViewById(R.id.labels));
        Dialog coupons = ShadowDialog.getLatestDialog();
        assertTrue(coupons.isShowing());
        // Tapping the first coupon's type view claims it. The app toasts has_received and shows
        // that coupon's hasReceived mark.
        tap(coupons.findViewById(R.id.contentLayout).findViewById(R.id.type));
        assertEquals(app.getString(R.string.has_received), ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, coupons.findViewById(R.id.hasReceived).getVisibility());
        coupons.dismiss();

        // The name's parent holds the add button for that goods item.
        View banana = (View) find(root(shop), "海南香蕉 500g").getParent();
        tap(banana.findViewById(R.id.add));
        tap(banana.findViewById(R.id.add));
        assertEquals("2", checkoutText(shop, R.id.num));
        // Two bananas make num 2, and the price is the 13.6 total, two units at 6.8 each.
        assertEquals(app.getString(R.string.price, 13.6), checkoutText(shop, R.id.price));
        checkout(shop, "海南香蕉 500g");
    }

    @Test
    public void goodsDetailPriceDescriptionCollectAndIntoCart() {
        Backend.login("13710000013");
        GoodsDetailActivity goods = open(GoodsDetailActivity.class, goodsDetail());
        assertEquals(APPLE, text(goods, R.id.name));
        // The goods detail shows the comment-count text for its single comment and a visible,
        // non-empty planPrice.
        assertNotNull(find(root(goods), "1条评论"));
        assertEquals(View.VISIBLE, goods.findViewById(R.id.planPrice).getVisibility());
        assertTrue(text(goods, R.id.planPrice).length() > 0);

        // Collecting twice toggles the state. The second tap toasts cancel_collection_suc.
        tap(goods.findViewById(R.id.collection));
        assertEquals(app.getString(R.string.collection_suc), ShadowToast.getTextOfLatestToast());
        tap(goods.findViewById(R.id.collection));
        assertEquals(app.getString(R.string.cancel_collection_suc), ShadowToast.getTextOfLatestToast());

        // Adding to the cart from detail sets the checkout bar's count to 1.
        tap(goods.findViewById(R.id.addToShoppingCart));
        assertEquals("1", checkoutText(goods, R.id.num));
        checkout(goods, APPLE);
    }

    @Test
    public void searchShowsEachKindAndMoreSwitchesToItsTab() {
        HomeActivity home = open(HomeActivity.class, Backend.login("13710000014"));
        tap(home.findViewById(R.id.searchLayout));
        SearchActivity search = open(SearchActivity.class, shadowOf(home).getNextStartedActivity());
        EditText box = search.findViewById(R.id.search);
        box.setText("香蕉");
        // onEditorAction with IME_ACTION_SEARCH acts like the keyboard's search key. The results
        // arrive only after settle.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Backend.settle();
        assertNotNull(find(root(search), "海南香蕉 500g"));
        ViewPager pages = search.findViewById(R.id.viewPager);
        assertEquals(0, pages.getCurrentItem());
        // The more link for the goods kind moves the pager off page 0 to a tab that still shows
        // the matching goods.
        tap(find(root(search), app.getString(R.string.click_for_more_info, "商品")));
        Backend.settle();
        assertTrue(pages.getCurrentItem() > 0);
        assertNotNull(find(root(search), "海南香蕉 500g"));
    }

    @Test
    public void collectionsListSelectAndDelete() {
        HomeActivity home = open(HomeActivity.class, Backend.login("13710000015"));
        // The apple is collected on a detail screen opened over home, before the mine tab is used.
        tap(open(GoodsDetailActivity.class, goodsDetail()).findViewById(R.id.collection));
        tap(home.findViewById(R.id.tabMineLayout));
        tap(home.findViewById(R.id.myCollectionLayout));
        CollectionActivity collections = open(CollectionActivity.class, shadowOf(home).getNextStartedActivity());
        TextView collected = find(root(collections), APPLE);
        assertNotNull(collected);

        // Deleting with nothing selected is refused with a toast.
        tap(collections.findViewById(R.id.delete));
        assertEquals(app.getString(R.string.please_select_collection_to_cancel), ShadowToast.getTextOfLatestToast());
        // The operate button switches the list into selection mode, so the row's select control
        // can be tapped.
        tap(collections.findViewById(R.id.operate));
        tap(row(collected).findViewById(R.id.select));
        tap(collections.findViewById(R.id.delete));
        assertEquals(app.getString(R.string.cancel_collection_suc), ShadowToast.getTextOfLatestToast());
        assertNull(find(root(collections), APPLE));
        // A fresh CollectionActivity confirms the deletion came back from the server, not only
        // from the list on screen.
        assertNull(find(root(open(CollectionActivity.class, new Intent(app, CollectionActivity.class))), APPLE));
    }

    @Test
    public void checkoutAndCouponRules() {
        Backend.login("13710000016");
        // Shop 102 is opened with an empty cart, and its coupons are used for the no-coupon case.
        SupermarketDetailActivity shop = open(SupermarketDetailActivity.class,
                new Intent(app, SupermarketDetailActivity.class).putExtra("shopId", "102"));
        tap(shop.findViewById(R.id.gotoCheckout));
        assertEquals(app.getString(R.string.please_select_goods), ShadowToast.getTextOfLatestToast());
        // The refused checkout starts no activity, so the queue is empty.
        assertNull(shadowOf(shop).getNextStartedActivity());
        tap(shop.findViewById(R.id.labels));
        // Tapping the labels with no coupons toasts do_not_have_coupon instead of showing the
        // coupon dialog.
        assertEquals(app.getString(R.string.do_not_have_coupon), ShadowToast.getTextOfLatestToast());
    }
}
