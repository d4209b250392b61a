/*
 * Drives the address screens end to end under Robolectric: addresses are added through
 * EditAddressActivity with a region picked in SelectRegionDialog, then read back from toasts,
 * AddressActivity rows and ConfirmOrderActivity. The static helpers here chain into addAddress,
 * and near, text, withText and tap are borrowed from CartTest. Every step that may reach the
 * backend is followed by Backend.settle before anything is asserted.
 */
package com.melreria.wm;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.melreria.wm.ui.activity.AddressActivity;
import com.melreria.wm.ui.activity.ConfirmOrderActivity;
import com.melreria.wm.ui.activity.EditAddressActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.melreria.wm.CartTest.near;
import static com.melreria.wm.CartTest.text;
import static com.melreria.wm.CartTest.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Addresses: add, edit with SelectRegionDialog, delete, default and pick, from the mine tab's
 * address list and the order screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AddressTest {

    @Before
    public void setUp() {
        // Appends a 2000dp screen height to the default qualifiers for this test's resources.
        RuntimeEnvironment.setQualifiers("+h2000dp");
        Backend.start();
    }

    /** Picks province, city and county in SelectRegionDialog, opened from the area row. */
    static void pickRegion(Activity edit, String... names) {
        edit.findViewById(R.id.addressLayout).performClick();
        Backend.settle();
        // The i-th name is clicked in the i-th column, province, city, then county; fewer names
        // stop early, and a fourth would run past this array.
        int[] columns = {R.id.provinceView, R.id.cityView, R.id.countyView};
        for (int i = 0; i < names.length; i++) {
            // The dialog is fetched again for each column; a name not shown there makes withText
            // give null and performClick throw.
            withText(ShadowDialog.getLatestDialog().findViewById(columns[i]), names[i]).performClick();
            Backend.settle();
        }
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Fills in the edit screen and saves it; the toast it shows. */
    static String save(Activity edit, String door, String name, String phone) {
        type(edit, R.id.doorNo, door);
        type(edit, R.id.linkMan, name);
        type(edit, R.id.phone, phone);
        edit.findViewById(R.id.save).performClick();
        Backend.settle();
        // No reset happens before the click, so if save shows no toast this returns whatever toast
        // came earlier.
        return ShadowToast.getTextOfLatestToast();
    }

    /** Adds an address from the list's title bar as a user does; the list is shown again. */
    static void addAddress(ActivityController<AddressActivity> list, String door, String name, String... region) {
        list.get().findViewById(R.id.operate).performClick();
        EditAddressActivity edit = Robolectric.buildActivity(EditAddressActivity.class,
                shadowOf(list.get()).getNextStartedActivity()).setup().get();
        pickRegion(edit, region);
        assertEquals("添加地址成功", save(edit, door, name, "13700000003"));
        assertTrue(edit.isFinishing());
        // Pausing and resuming puts the list through onResume again; the tests read new rows only
        // after this and the settle below.
        list.pause().resume();
        Backend.settle();
    }

    static ActivityController<AddressActivity> openAddresses() {
        ActivityController<AddressActivity> list = Robolectric.buildActivity(AddressActivity.class).setup();
        Backend.settle();
        return list;
    }

    @Test
    public void addressesAreAddedEditedMadeDefaultPickedAndDeleted() {
        Backend.login("13700000003");
        ActivityController<AddressActivity> list = openAddresses();
        addAddress(list, "科技园1号", "张一", "广东省", "深圳市", "南山区");
        addAddress(list, "华强北2号", "李二", "广东省", "深圳市", "福田区");
        AddressActivity addresses = list.get();
        // A row shows province, city, county and door number joined with no separator, and
        // withText looks for that exact joined text.
        assertNotNull(withText(addresses.getWindow().getDecorView(), "广东省深圳市南山区科技园1号"));

        near(addresses, "广东省深圳市福田区华强北2号", R.id.edit).performClick();
        Intent editIntent = shadowOf(addresses).getNextStartedActivity();
        EditAddressActivity edit = Robolectric.buildActivity(EditAddressActivity.class, editIntent).setup().get();
        // The edit screen's area field shows the same three names joined by a vertical bar
        // instead.
        assertEquals("广东省|深圳市|福田区", text(edit, R.id.address));
        pickRegion(edit, "北京市", "北京市", "海淀区");
        assertEquals("修改地址成功", save(edit, "中关村3号", "李二", "13700000003"));
        list.pause().resume();
        Backend.settle();
        // The old text is gone, so saving replaced this address rather than adding a second one.
        assertNull(withText(addresses.getWindow().getDecorView(), "广东省深圳市福田区华强北2号"));

        // A tap on a row of the list makes it the default, as the order screen shows.
        CartTest.tap(addresses, "北京市北京市海淀区中关村3号", R.id.contentLayout);
        assertEquals("设置默认地址成功", ShadowToast.getTextOfLatestToast());
        // Built after the default changed, so its address field shows the new default.
        ConfirmOrderActivity order = Robolectric.buildActivity(ConfirmOrderActivity.class,
                new Intent().putExtra("type", 1)).setup().get();
        Backend.settle();
        assertEquals("北京市北京市海淀区中关村3号", text(order, R.id.address));

        // Pick: the order screen opens the list in select mode and takes the tapped address.
        order.findViewById(R.id.addressLayout).performClick();
        // Started for result, so the pick screen's result intent can be handed back below.
        Intent pickIntent = shadowOf(order).getNextStartedActivityForResult().intent;
        AddressActivity pick = Robolectric.buildActivity(AddressActivity.class, pickIntent).setup().get();
        Backend.settle();
        CartTest.tap(pick, "广东省深圳市南山区科技园1号", R.id.contentLayout);
        assertTrue(pick.isFinishing());
        // receiveResult delivers RESULT_OK and the pick screen's result intent to the order
        // screen, which then shows the tapped address.
        shadowOf(order).receiveResult(pickIntent, Activity.RESULT_OK, shadowOf(pick).getResultIntent());
        assertEquals("广东省深圳市南山区科技园1号", text(order, R.id.address));

        // The first list, still open, deletes the first added row while the edited row stays.
        CartTest.tap(addresses, "广东省深圳市南山区科技园1号", R.id.delete);
        assertEquals("删除地址成功", ShadowToast.getTextOfLatestToast());
        assertNull(withText(addresses.getWindow().getDecorView(), "广东省深圳市南山区科技园1号"));
        assertNotNull(withText(addresses.getWindow().getDecorView(), "北京市北京市海淀区中关村3号"));
    }

    @Test
    public void editScreenChecksEachFieldInOrder() {
        Backend.login("13700000004");
        EditAddressActivity edit = Robolectric.buildActivity(EditAddressActivity.class,
                new Intent().putExtra("type", 0)).setup().get();
        // Region comes first, so all-empty fields get the region message; the rest follow as door,
        // name, phone presence, then phone format.
        assertEquals("请点击选择地址", save(edit, "", "", ""));
        pickRegion(edit, "广东省", "深圳市", "南山区");
        assertEquals("请输入详细地址，如：xx路xx号", save(edit, "", "", ""));
        assertEquals("请输入收货人姓名", save(edit, "1号", "", ""));
        assertEquals("请输入收货人电话", save(edit, "1号", "王五", ""));
        // 1370000 has seven digits and fails the format check.
        assertEquals("请输入正确的手机号", save(edit, "1号", "王五", "1370000"));
        assertTrue(!edit.isFinishing());
    }
}
