/*
 * Drives the comment screens end to end with Robolectric: a buyer comments on an order's goods and
 * shop from my orders, or on a business, and the tests then look for the text in the goods'
 * comment list, in my comments and through NetHelper.getMineComments. setUp raises the screen
 * height and grants storage reading before Backend.start, so every test starts from that state.
 * addPicture, type, rowOf and openComment are the shared steps. Each test calls Backend.login
 * before it opens any screen, and Backend.settle runs after most clicks and screen starts, before
 * the checks that depend on them.
 */
package com.melreria.wm;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RatingBar;

import com.lzy.okgo.model.Response;
import com.melreria.wm.common.net.BeanCallback;
import com.melreria.wm.common.net.NetHelper;
import com.melreria.wm.mode.bean.BaseShopInfo;
import com.melreria.wm.mode.bean.MyCommentBean;
import com.melreria.wm.mode.bean.MyCommentInfo;
import com.melreria.wm.ui.activity.CommentActivity;
import com.melreria.wm.ui.activity.CommentBusinessActivity;
import com.melreria.wm.ui.activity.CommentListActivity;
import com.melreria.wm.ui.activity.GoodsDetailActivity;
import com.melreria.wm.ui.activity.MyCommentActivity;
import com.melreria.wm.ui.activity.MyOrderActivity;
import com.melreria.wm.ui.view.GoodsCommentView;
import com.melreria.wm.ui.view.ShopCommentView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static com.melreria.wm.CartTest.near;
import static com.melreria.wm.CartTest.withText;
import static com.melreria.wm.OrderTest.page;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Comments: on an order with an image, on a business with an image, the goods' comment list and
 * my comments.
 */
@RunWith(RobolectricTestRunner.class)
public class CommentTest {

    @Before
    public void setUp() {
        // The "+h2000dp" qualifier makes the screen tall enough to lay out long lists at once,
        // which matters because rowOf only sees attached children; the ordinary-screen test
        // switches to h470dp to get rows that are scrolled away.
        RuntimeEnvironment.setQualifiers("+h2000dp");
        // Granted up front because addPicture picks its photo from the gallery, which reads
        // external storage.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        Backend.start();
    }

    /** Adds a picture from the gallery through the add tile and the picture dialog; it is uploaded. */
    static void addPicture(View addTile) {
        // The click opens the picture dialog, and the latest dialog's selectPhoto button then
        // picks a photo; the second settle runs before the caller counts the picture tiles.
        addTile.performClick();
        Backend.settle();
        ShadowDialog.getLatestDialog().findViewById(R.id.selectPhoto).performClick();
        Backend.settle();
    }

    /**
     * Writes straight into the row's R.id.comment EditText, the id that both the goods row and the
     * shop row use, so the row must still be attached for the field to be found.
     */
    static void type(View row, String text) {
        ((EditText) row.findViewById(R.id.comment)).setText(text);
    }

    /** The user's comments of one type, as my comments reads them. */
    static List<MyCommentInfo> myComments(int type) {
        // A one-slot array lets the anonymous callback hand the bean's data back to this method.
        final Object[] data = new Object[1];
        NetHelper.getMineComments(type, 1).execute(new BeanCallback<MyCommentBean>(MyCommentBean.class) {
            @Override
            protected void onSuccess(MyCommentBean bean, Response<MyCommentBean> response) {
                data[0] = bean.getData();
            }
        });
        // data[0] is read only after Backend.settle; if onSuccess has not run by then, it stays
        // null and the method returns null, so the caller's get(0) fails.
        Backend.settle();
        @SuppressWarnings("unchecked")
        List<MyCommentInfo> list = (List<MyCommentInfo>) data[0];
        return list;
    }

    /**
     * Scans only the RecyclerView's attached children, so a row scrolled out of view is not found;
     * the first child of the given view class wins, and when there is none the test fails with
     * that class's name.
     */
    static View rowOf(RecyclerView list, Class<?> type) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (type.isInstance(list.getChildAt(i))) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Opens the comment screen of the shop's order from my orders' waiting-for-comment tab. */
    static CommentActivity openComment(String shop) {
        // Builds my orders, switches to tab index 3 (the waiting-for-comment tab) and clicks
        // leftOp near the shop's name; CommentActivity is then built from the intent that click
        // recorded, so it gets the same extras the app passed.
        MyOrderActivity orders = Robolectric.buildActivity(MyOrderActivity.class).setup().get();
        Backend.settle();
        ((TabLayout) orders.findViewById(R.id.tabLayout)).getTabAt(3).select();
        Backend.settle();
        near(page(orders), shop, R.id.leftOp).performClick();
        CommentActivity comment = Robolectric.buildActivity(CommentActivity.class, shadowOf(orders).getNextStartedActivity()).setup().get();
        Backend.settle();
        return comment;
    }

    @Test
    public void orderCommentWithPictureReachesTheGoodsCommentListAndMyComments() throws Exception {
        Backend.login("13700000010");
        OrderTest.addAddress();
        // One goods from shop 101, with the order moved to waiting for comment, gives a comment
        // screen with one goods row and one shop row.
        OrderTest.markWaitingForComment(OrderTest.order("101", "海南香蕉 500g").get());
        CommentActivity comment = openComment("鲜果超市");

        RecyclerView rows = comment.findViewById(R.id.contentView);
        View goods = rowOf(rows, GoodsCommentView.class);
        View shop = rowOf(rows, ShopCommentView.class);
        addPicture(goods.findViewById(R.id.add));
        assertEquals(3, ((ViewGroup) goods.findViewById(R.id.imgView)).getChildCount()); // the picture, add picture, add video
        type(goods, "香蕉很甜");
        comment.findViewById(R.id.publish).performClick();
        // Publishing with only the goods row filled in is refused with the empty-content toast, so
        // the shop row's text is required as well.
        assertEquals("请输入评论内容", ShadowToast.getTextOfLatestToast());
        type(shop, "送货很快");
        ((RatingBar) shop.findViewById(R.id.ratingBar)).setRating(5);
        // With both texts and a 5-star rating, publish succeeds and the comment screen finishes.
        comment.findViewById(R.id.publish).performClick();
        Backend.settle();
        assertEquals("评论成功", ShadowToast.getTextOfLatestToast());
        assertTrue(comment.isFinishing());

        // The detail of goods 201 in shop 101 opens its comment list through commentDataView, and
        // the new goods text must be in that list.
        GoodsDetailActivity detail = Robolectric.buildActivity(GoodsDetailActivity.class,
                new Intent().putExtra("shopId", "101").putExtra("goodsId", "201")).setup().get();
        Backend.settle();
        detail.findViewById(R.id.commentDataView).performClick();
        CommentListActivity list = Robolectric.buildActivity(CommentListActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        Backend.settle();
        assertNotNull(withText(list.getWindow().getDecorView(), "香蕉很甜"));

        MyCommentActivity mine = Robolectric.buildActivity(MyCommentActivity.class).setup().get();
        Backend.settle();
        assertNotNull(withText(page(mine), "香蕉很甜"));
        assertNotNull(withText(page(mine), "送货很快"));
        // Type 1 of getMineComments returns the goods comment first, and its image field must hold
        // a path under /files/, where the uploaded picture ends up.
        assertTrue(myComments(1).get(0).getSourceImgs().contains("/files/"));
    }

    @Test
    public void orderCommentKeepsTheRowsScrolledAwayOnAnOrdinaryScreen() throws Exception {
        Backend.login("13700000014");
        OrderTest.addAddress();
        OrderTest.markWaitingForComment(OrderTest.order("101", "海南香蕉 500g", "山东红富士苹果 1kg", "本地小白菜 500g").get());
        // The screen shrinks only after the order exists, so openComment lays out the first rows
        // and the rest come into view by scrolling.
        RuntimeEnvironment.setQualifiers("h470dp");
        CommentActivity comment = openComment("鲜果超市");

        // The rows are filled in as the user scrolls down to them, the first one last.
        RecyclerView rows = comment.findViewById(R.id.contentView);
        // Each pass scrolls one position into view, types into that row and presses publish; while
        // any row is still empty, publish is refused.
        for (int i : new int[]{1, 2, 3, 0}) {
            rows.scrollToPosition(i);
            Backend.settle();
            type(rows.findViewHolderForAdapterPosition(i).itemView, "评价" + i);
            comment.findViewById(R.id.publish).performClick();
            // The toast is checked only before position 0, the last row filled in; that final
            // press is expected to publish.
            if (i != 0) {
                assertEquals("请输入评论内容", ShadowToast.getTextOfLatestToast());
            }
        }
        Backend.settle();
        assertEquals("评论成功", ShadowToast.getTextOfLatestToast());
        // Three goods comments of type 1 show that rows typed into and then scrolled away were
        // kept until publishing.
        assertEquals(3, myComments(1).size());
    }

    @Test
    public void businessCommentKeepsItsPictureAndNeedsText() {
        Backend.login("13700000011");
        // The BaseShopInfo built here is all the business comment screen gets, passed under its
        // BASE_SHOP_INFO key; its name must show in businessName.
        BaseShopInfo business = new BaseShopInfo();
        business.setId("821");
        business.setName("码上购精品店");
        CommentBusinessActivity screen = Robolectric.buildActivity(CommentBusinessActivity.class,
                new Intent().putExtra(CommentBusinessActivity.BASE_SHOP_INFO, business)).setup().get();
        assertEquals("码上购精品店", CartTest.text(screen, R.id.businessName));

        // Publishing with nothing typed is refused, and the toast text differs from the order
        // screen's.
        screen.findViewById(R.id.publish).performClick();
        assertEquals("请输入评价内容", ShadowToast.getTextOfLatestToast());
        RecyclerView pictures = screen.findViewById(R.id.imgView);
        // The picture grid starts with the add tile alone; its contentLayout opens the dialog that
        // addPicture uses.
        addPicture(pictures.getChildAt(0).findViewById(R.id.contentLayout));
        assertEquals(2, pictures.getChildCount()); // the picture and the add tile
        ((EditText) screen.findViewById(R.id.comment)).setText("东西精致");
        ((RatingBar) screen.findViewById(R.id.ratingBar)).setRating(4);
        screen.findViewById(R.id.publish).performClick();
        Backend.settle();
        assertEquals("评论成功", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());

        // Type 6 of getMineComments lists business comments; the first one must carry the typed
        // text, the business name as its title and an uploaded image path.
        MyCommentInfo mine = myComments(6).get(0);
        assertEquals("东西精致", mine.getSourceContent());
        assertEquals("码上购精品店", mine.getObjectTitle());
        assertTrue(mine.getSourceImgs().contains("/files/"));
    }

    @Test
    public void commentListsAndMyCommentsShowByType() {
        Backend.login("13800000000");
        // Nothing is posted here; goods 202's list and my comments show comments that Backend
        // already holds for this login.
        GoodsDetailActivity detail = Robolectric.buildActivity(GoodsDetailActivity.class,
                new Intent().putExtra("shopId", "101").putExtra("goodsId", "202")).setup().get();
        Backend.settle();
        detail.findViewById(R.id.commentDataView).performClick();
        CommentListActivity list = Robolectric.buildActivity(CommentListActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        Backend.settle();
        assertNotNull(withText(list.getWindow().getDecorView(), "苹果很脆很甜，下次还买。"));

        MyCommentActivity mine = Robolectric.buildActivity(MyCommentActivity.class).setup().get();
        Backend.settle();
        assertNotNull(withText(page(mine), "同感，这家的香蕉也不错。"));
        assertNotNull(withText(page(mine), "周师傅手法很好，推荐。"));
        ((TabLayout) mine.findViewById(R.id.tabLayout)).getTabAt(6).select();
        Backend.settle();
        // Tab index 6 keeps only one type of comment: the first text stays and the second drops
        // out.
        assertNotNull(withText(page(mine), "同感，这家的香蕉也不错。"));
        assertNull(withText(page(mine), "周师傅手法很好，推荐。"));
    }
}
