/*
 * Tests the shopping cart with helpers that find views by the text they show and reach a row's
 * controls from it; other test classes reuse them statically. addToCart() taps + on a shop
 * screen's rows and saves by pausing that screen, and openCart() builds the cart and settles its
 * requests. The first test fills a cart from two shops and checks the total as rows, shops and all
 * are ticked, at checkout, and after a delete. The second shows that an empty cart refuses
 * checkout and delete.
 */
package com.melreria.wm;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melreria.wm.ui.activity.ConfirmOrderActivity;
import com.melreria.wm.ui.activity.ShoppingCartActivity;
import com.melreria.wm.ui.activity.SupermarketDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The shopping cart: goods added on the shop screens, selected by shop, by row and all, the total,
 * delete and checkout.
 */
@RunWith(RobolectricTestRunner.class)
public class CartTest {

    /** A phone tall enough that the lists lay out all their rows. */
    @Before
    public void setUp() {
        RuntimeEnvironment.setQualifiers("+h2000dp");
        Backend.start();
    }

    /** The view (TextView) under root showing exactly text, or null. */
    static View withText(View root, String text) {
        // Only a shown TextView whose whole text matches counts, so hidden copies are skipped; the
        // search is depth-first and returns the first match in child order.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString()) && root.isShown()) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The view with id in the nearest row around the view showing text (e.g. a row's select icon). */
    static View near(Activity activity, String text, int id) {
        return near(activity.getWindow().getDecorView(), text, id);
    }

    /**
     * Climbs from the text's view until its parent holds id, so the match comes from the smallest
     * enclosing group: in a list, the text's own row, not another row's.
     */
    static View near(View root, String text, int id) {
        View view = withText(root, text);
        assertNotNull("no view shows " + text + " in " + dump(root), view);
        while (((View) view.getParent()).findViewById(id) == null) {
            view = (View) view.getParent();
        }
        return ((View) view.getParent()).findViewById(id);
    }

    /**
     * Lists each TextView's text in brackets, marking hidden ones, for the message when a text is
     * not found.
     */
    static String dump(View v) {
        if (v instanceof TextView) return "[" + ((TextView) v).getText() + (v.isShown() ? "" : " hidden") + "]";
        StringBuilder b = new StringBuilder();
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) b.append(dump(((ViewGroup) v).getChildAt(i)));
        return b.toString();
    }

    static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Settles after the click, since a tap can send a request whose answer changes the totals.
     */
    static void tap(Activity activity, String text, int id) {
        near(activity, text, id).performClick();
        Backend.settle();
    }

    /** Adds goods on the shop screen as a user does (+ on each row), saved when the screen pauses. */
    static void addToCart(String shopId, String... names) {
        Intent intent = new Intent().putExtra("shopId", shopId);
        ActivityController<SupermarketDetailActivity> shop = Robolectric.buildActivity(SupermarketDetailActivity.class, intent).setup();
        Backend.settle();
        // Each name is tapped once per occurrence, so a name given twice puts two of that goods in
        // the cart.
        for (String name : names) {
            tap(shop.get(), name, R.id.add);
        }
        // Pausing saves the additions; destroying the screen takes it off the app's events.
        shop.pause().stop().destroy();
        Backend.settle();
    }

    static ShoppingCartActivity openCart() {
        ShoppingCartActivity cart = Robolectric.buildActivity(ShoppingCartActivity.class).setup().get();
        Backend.settle();
        return cart;
    }

    @Test
    public void cartSelectsByRowShopAndAllTotalsDeletesAndChecksOut() {
        // A phone of its own, so the cart starts empty.
        Backend.login("13700000001");
        addToCart("101", "山东红富士苹果 1kg", "山东红富士苹果 1kg", "海南香蕉 500g");
        addToCart("103", "东北大米 5kg");

        ShoppingCartActivity cart = openCart();
        // Nothing is ticked when the cart opens.
        assertEquals("¥0.00", text(cart, R.id.totalPrice));
        tap(cart, "山东红富士苹果 1kg", R.id.select);
        // 2 × 12.90 = 25.80, plus that shop's delivery of 5, gives 30.80.
        assertEquals("¥30.80", text(cart, R.id.totalPrice)); // 2 x 12.90 + delivery 5
        // Ticking a shop ticks its rows: the rice adds 39.90 and that shop's delivery 6, giving
        // 76.70.
        tap(cart, "老街粮油店", R.id.select);
        assertEquals("¥76.70", text(cart, R.id.totalPrice)); // + 39.90 + delivery 6
        // Select-all ticks the banana too; its shop's delivery is already counted, so only 6.80 is
        // added, giving 83.50.
        cart.findViewById(R.id.selectLayout).performClick();
        Backend.settle();
        assertEquals("¥83.50", text(cart, R.id.totalPrice)); // + 6.80

        // Checkout with everything ticked starts the order screen, which shows the same 83.50.
        cart.findViewById(R.id.checkout).performClick();
        Intent confirm = shadowOf(cart).getNextStartedActivity();
        assertEquals(ConfirmOrderActivity.class.getName(), confirm.getComponent().getClassName());
        ConfirmOrderActivity order = Robolectric.buildActivity(ConfirmOrderActivity.class, confirm).setup().get();
        Backend.settle();
        assertEquals("¥83.50", text(order.findViewById(R.id.checkoutLayout), R.id.price));

        // With one row unticked, 全选 ticks everything again; a second tap unticks everything.
        tap(cart, "海南香蕉 500g", R.id.select);
        assertEquals("¥76.70", text(cart, R.id.totalPrice));
        cart.findViewById(R.id.selectLayout).performClick();
        Backend.settle();
        assertEquals("¥83.50", text(cart, R.id.totalPrice));
        cart.findViewById(R.id.selectLayout).performClick();
        Backend.settle();
        assertEquals("¥0.00", text(cart, R.id.totalPrice));
        // After all is unticked, only the banana is ticked, so the delete removes it and keeps the
        // apples.
        tap(cart, "海南香蕉 500g", R.id.select);
        cart.findViewById(R.id.delete).performClick();
        Backend.settle();
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertNull(withText(cart.getWindow().getDecorView(), "海南香蕉 500g"));
        assertNotNull(withText(cart.getWindow().getDecorView(), "山东红富士苹果 1kg"));
    }

    @Test
    public void cartWithNothingSelectedRefusesCheckoutAndDelete() {
        Backend.login("13700000002");
        // A new user's cart is empty, so nothing can be selected.
        ShoppingCartActivity cart = openCart();
        cart.findViewById(R.id.checkout).performClick();
        assertEquals("请选择商品", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(cart).getNextStartedActivity());
        // Cleared so the second assertion reads the delete's toast, not the checkout's.
        ShadowToast.reset();
        cart.findViewById(R.id.delete).performClick();
        assertEquals("请选择商品", ShadowToast.getTextOfLatestToast());
    }
}
