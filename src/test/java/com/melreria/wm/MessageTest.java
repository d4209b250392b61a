package com.melreria.wm;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.melreria.wm.mode.bean.MsgInfo;
import com.melreria.wm.ui.activity.HomeActivity;
import com.melreria.wm.ui.activity.MsgListActivity;
import com.melreria.wm.ui.activity.MyTeamActivity;
import com.melreria.wm.ui.activity.NoticeDetailActivity;
import com.melreria.wm.ui.activity.OrderDetailActivity;
import com.melreria.wm.ui.activity.RebateActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The messages: the unread dot of the mine tab, the list and its read state, the screen each
 * message type opens, the notice detail by message and by id.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageTest {

    @Before
    public void setUp() {
        Backend.start();
    }

    /**
     * ButterKnife's clicks are off until a task they post runs: tests idle after each shown dialog
     * (the task is lost if posted before the dialog is attached) and at the end.
     */
    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** The list's row that shows the message text. */
    private static View row(Activity list, String desc) {
        RecyclerView rows = list.findViewById(R.id.contentView);
        rows.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1000, 4000);
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            View item = rows.findViewHolderForAdapterPosition(i).itemView;
            if (desc.equals(text(item, R.id.desc))) {
                return item;
            }
        }
        throw new AssertionError("no message " + desc);
    }

    /** Taps the row and returns the intent it starts (null when none). */
    private static Intent open(Activity list, String desc) {
        row(list, desc).findViewById(R.id.contentLayout).performClick();
        Backend.settle();
        return shadowOf(list).getNextStartedActivity();
    }

    @Test
    public void welcomeMessageIsReadThroughItsNoticeAndTheUnreadDotGoes() {
        String welcome = "欢迎加入健康商城！";
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class,
                Backend.login("13720000031")).setup();
        HomeActivity home = controller.get();
        home.findViewById(R.id.tabMineLayout).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        controller.pause().resume();
        Backend.settle();
        assertEquals(View.VISIBLE, home.findViewById(R.id.msgDot).getVisibility());

        ProfileTest.tap(home, R.id.msgLayout);
        MsgListActivity list = AccountTest.next(home, MsgListActivity.class);
        Backend.settle();
        assertEquals(View.VISIBLE, row(list, welcome).findViewById(R.id.dot).getVisibility());
        NoticeDetailActivity notice = Robolectric.buildActivity(NoticeDetailActivity.class, open(list, welcome)).setup().get();
        assertEquals(welcome, text(notice.getWindow().getDecorView(), R.id.noticeTitle));
        assertEquals(View.INVISIBLE, row(list, welcome).findViewById(R.id.dot).getVisibility());

        controller.pause().resume();
        Backend.settle();
        assertEquals(View.GONE, home.findViewById(R.id.msgDot).getVisibility());
    }

    @Test
    public void eachMessageTypeOpensItsScreenAndAnUnknownTypeNone() {
        String phone = "13720000032";
        Backend.login(phone);
        message(phone, MsgInfo.T_RECOMMEND_VIP, "team", "", "");
        message(phone, MsgInfo.T_INCOMES, "rebate", "", "");
        message(phone, MsgInfo.T_NEWS, "news", "801", "");
        message(phone, MsgInfo.T_ORDER, "order", "9001", "2");
        message(phone, 6, "other", "", "");
        // As the mine tab starts it.
        MsgListActivity list = Robolectric.buildActivity(MsgListActivity.class, 
                new Intent(RuntimeEnvironment.getApplication(), MsgListActivity.class)).setup().get();
        Backend.settle();

        assertEquals(MyTeamActivity.class.getName(), open(list, "team").getComponent().getClassName());
        assertEquals(RebateActivity.class.getName(), open(list, "rebate").getComponent().getClassName());
        Intent order = open(list, "order");
        assertEquals(OrderDetailActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("9001", order.getStringExtra("orderId"));
        assertEquals(2, order.getIntExtra("type", 0));
        assertNull(open(list, "other"));
        assertEquals(View.INVISIBLE, row(list, "other").findViewById(R.id.dot).getVisibility());

        // The news message opens the notice by its id, read from the server.
        NoticeDetailActivity notice = Robolectric.buildActivity(NoticeDetailActivity.class, open(list, "news")).setup().get();
        Backend.settle();
        View page = notice.getWindow().getDecorView();
        assertEquals("平台春节配送安排", text(page, R.id.noticeTitle));
        assertEquals("春节期间部分门店配送时间调整，请以门店页面公告为准。", text(page, R.id.content));
    }

    /** A message the server makes on an event of its own (a review, a rebate, news), for the user of the phone. */
    private static void message(String phone, int type, String desc, String sourceId, String orderType) {
        JSONObject user = (JSONObject) Backend.store("first", "users", "mobile", phone);
        Backend.store("message", user.getString("Id"), type, desc, sourceId, orderType);
    }
}
