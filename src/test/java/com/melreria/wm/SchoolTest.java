/*
 * Drives the business-school screens in Robolectric the way a user reaches them. Each test logs a
 * user in through Backend.login, opens screens with open, follows the intents that taps start with
 * follow, and calls Backend.settle before it asserts on toasts, list rows, icons and web content.
 * The static screens deque holds the controllers of the opened screens, front on top: open pauses
 * the current front before it pushes a new one, and back reverses that. Lists are read by laying
 * the RecyclerView out at a fixed size so that view holders exist for their positions.
 */
package com.melreria.wm;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.melreria.wm.ui.activity.CourseDetailActivity;
import com.melreria.wm.ui.activity.EditContentActivity;
import com.melreria.wm.ui.activity.EnterpriseConsultingActivity;
import com.melreria.wm.ui.activity.EnterpriseConsultingDetailActivity;
import com.melreria.wm.ui.activity.HomeActivity;
import com.melreria.wm.ui.activity.MyQuestionActivity;
import com.melreria.wm.ui.activity.TrainingCenterActivity;
import com.melreria.wm.ui.activity.VideoActivity;
import com.melreria.wm.ui.view.InputItemView;

import cn.jzvd.JzvdStd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The business school: training centre, course detail, video, enterprise consulting, asking a
 * question and my questions, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class SchoolTest {
    /**
     * The Robolectric application, used to build intents and to look up the string resources that
     * assertions compare toasts and texts against.
     */
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // screens is static and outlives a single test, so without this clear a controller from an
        // earlier test would still be the front and the next open would pause it.
        screens.clear();
        Backend.start();
    }

    /** The screens opened, front first; opening the next one pauses the front one, as Android does. */
    static final Deque<ActivityController<?>> screens = new ArrayDeque<>();

    /**
     * Pauses the front screen unless it has already called finish, then builds the new activity
     * and runs it to resumed with setup. It pushes the controller so the new screen becomes the
     * front, and settles Backend before returning so the caller asserts on the screen after that
     * step.
     */
    static <T extends Activity> T open(Class<T> type, Intent intent) {
        // An empty deque means this is the first screen of the test, so there is nothing to pause.
        if (!screens.isEmpty() && !screens.peek().get().isFinishing()) {
            screens.peek().pause();
        }
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        screens.push(controller);
        Backend.settle();
        return controller.get();
    }

    /** The front screen has finished: it goes, and the one below it comes back to the front. */
    static void back() {
        // Pops the front controller and runs it through pause, stop and destroy in Android's
        // order, then resumes the screen now on top. The deque needs at least two entries: with
        // only one, peek returns null and resume throws.
        screens.pop().pause().stop().destroy();
        screens.peek().resume();
        Backend.settle();
    }

    /** Opens the screen that the last tap in from started, with the intent it built. */
    static <T extends Activity> T follow(Activity from, Class<T> type) {
        // getNextStartedActivity removes the intent from the shadow's queue, so each started
        // intent can be followed only once. When nothing was started it returns null, and
        // getComponent throws before anything is opened.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return open(type, next);
    }

    /**
     * Lays the list out at exactly 1080 by 4000 pixels so its adapter positions get view holders.
     * For a position that does not fit in that height, findViewHolderForAdapterPosition returns
     * null and itemView throws, so every row read must fit inside 4000 pixels.
     */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Collects one string per adapter item by calling row for each index, which lays the list out
     * again each time. Every item must therefore fit in the fixed layout, and each row needs a
     * TextView with the given id.
     */
    static List<String> texts(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            texts.add(((TextView) row(list, i).findViewById(id)).getText().toString());
        }
        return texts;
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** A finger drag over a refresh layout: down (dy > 0) refreshes, up (dy < 0) loads more. */
    static void pull(View layout, float dy) {
        // All four events share the down time t and run 50 ms apart. They sit at x 100, and y goes
        // from the vertical middle to halfway along dy and then to the full dy. For example, with
        // a 1000-pixel-high layout and dy -400, y goes 500, 300, 100, and the finger lifts at 100.
        long t = SystemClock.uptimeMillis();
        // Before the layout has been laid out its height is 0, so the drag would start at y 0.
        float y = layout.getHeight() / 2f;
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, y, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, y + dy / 2, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 100, y + dy, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, 100, y + dy, 0));
        Backend.settle();
    }

    static int collectIcon(Activity activity) {
        // The shadow of the drawable records the resource id it was inflated from, which lets
        // tests compare the collect icon directly against R.drawable ids.
        return shadowOf(((ImageView) activity.findViewById(R.id.operateLeft)).getDrawable()).getCreatedFromResId();
    }

    private RecyclerView trainingPage(TrainingCenterActivity centre, int index) {
        // Takes the fragment by its index in the fragment manager's list. getView is null until
        // that fragment has created its view, and the page's list is found by its contentView id.
        Fragment page = centre.getSupportFragmentManager().getFragments().get(index);
        return page.getView().findViewById(R.id.contentView);
    }

    @Test
    public void trainingCentreShowsCoursesPerCategoryAndLoadsMore() {
        Backend.login("13750000001");
        TrainingCenterActivity centre = open(TrainingCenterActivity.class, new Intent(app, TrainingCenterActivity.class));
        TabLayout tabs = centre.findViewById(R.id.tabLayout);
        // The two category tabs come from the server's categories in order, and page 0 lists only
        // the courses of the first category.
        assertEquals(2, tabs.getTabCount());
        assertEquals("企业管理", tabs.getTabAt(0).getText().toString());
        assertEquals("营销技巧", tabs.getTabAt(1).getText().toString());
        RecyclerView first = trainingPage(centre, 0);
        assertEquals(Arrays.asList("团队管理的五个要点", "小微企业财务入门"), texts(first, R.id.title));

        // Selecting the second tab and then settling lets that page's list load before its titles
        // are read.
        tabs.getTabAt(1).select();
        Backend.settle();
        assertEquals(Arrays.asList("社区门店的线上营销"), texts(trainingPage(centre, 1), R.id.title));

        // The list's parent is the refresh layout. A drag with negative dy moves up, which per
        // pull loads more. With both courses of the category already shown, the app toasts
        // no_more_data and the row count stays at 2.
        pull((View) first.getParent(), -400);
        assertEquals(app.getString(R.string.no_more_data), ShadowToast.getTextOfLatestToast());
        assertEquals(2, first.getAdapter().getItemCount());
    }

    @Test
    public void courseDetailShowsTheCourseAndCollectsAndUncollects() {
        Backend.login("13750000002");
        TrainingCenterActivity centre = open(TrainingCenterActivity.class, new Intent(app, TrainingCenterActivity.class));
        // Taps the second row of the first category. The image path and the reopen intents below
        // show it is course 711.
        row(trainingPage(centre, 0), 1).performClick();
        CourseDetailActivity detail = follow(centre, CourseDetailActivity.class);
        detail.findViewById(R.id.img).performClick();
        // The image tap starts an image viewer whose imgUriList extra begins with the course image
        // path. The intent is only read from the queue, not opened.
        assertTrue(shadowOf(detail).getNextStartedActivity().getStringArrayListExtra("imgUriList").get(0).endsWith("/files/course-711.png"));
        assertTrue(detail.findViewById(R.id.operateLeft).isShown());
        assertEquals(R.drawable.icon_collection_gray, collectIcon(detail));

        // Collecting changes the icon from gray to selected and toasts collection_suc only after
        // settle, so the icon is checked after the settle call.
        detail.findViewById(R.id.operateLeft).performClick();
        Backend.settle();
        assertEquals(app.getString(R.string.collection_suc), ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.icon_collection_selected, collectIcon(detail));
        // A fresh screen opened by course id shows that the collected state comes back when the
        // course loads, not only from the local toggle on the first screen.
        Intent again = new Intent(app, CourseDetailActivity.class).putExtra(CourseDetailActivity.ID, "711");
        CourseDetailActivity reopened = open(CourseDetailActivity.class, again);
        assertEquals(R.drawable.icon_collection_selected, collectIcon(reopened));
        // The course description is handed to the WebView as HTML through loadDataWithBaseURL, and
        // the shadow's last call exposes the data string.
        assertEquals("<p>本课程讲解资产负债表、利润表和现金流量表。</p>",
                shadowOf((android.webkit.WebView) reopened.findViewById(R.id.courseDetail)).getLastLoadDataWithBaseURL().data);

        reopened.findViewById(R.id.operateLeft).performClick();
        Backend.settle();
        assertEquals(app.getString(R.string.cancel_collection_suc), ShadowToast.getTextOfLatestToast());
        // A third instance, opened after the uncollect, must load the gray icon again.
        assertEquals(R.drawable.icon_collection_gray, collectIcon(open(CourseDetailActivity.class, again)));
    }

    @Test
    public void videoSetsUpThePlayerWithTheVideo() {
        Backend.login("13750000003");
        // The video address is derived from the wm.base.url system property by swapping its api
        // path segment for the course video file. If the property is unset, getProperty returns
        // null and replace throws.
        String url = System.getProperty("wm.base.url").replace("/api/", "/files/course-711.mp4");
        VideoActivity video = open(VideoActivity.class, new Intent(app, VideoActivity.class).putExtra("videoUri", url));
        JzvdStd player = video.findViewById(R.id.videoPlayer);
        // The player's data source holds exactly the address passed in the videoUri extra.
        assertEquals(url, player.jzDataSource.getCurrentUrl());

        // Without a video address the player is left as it was.
        VideoActivity none = open(VideoActivity.class, new Intent(app, VideoActivity.class));
        // With no videoUri extra, setUp is never called on the player, so its data source stays
        // null.
        assertNull(((JzvdStd) none.findViewById(R.id.videoPlayer)).jzDataSource);
    }

    @Test
    public void enterpriseConsultingListsQuestionsAndDetailShowsAnswersAndCollects() {
        Backend.login("13750000004");
        EnterpriseConsultingActivity list = open(EnterpriseConsultingActivity.class, new Intent(app, EnterpriseConsultingActivity.class));
        RecyclerView rows = list.findViewById(R.id.contentView);
        List<String> titles = texts(rows, R.id.title);
        // The server's order puts the social-insurance question above the invoice question in the
        // list.
        assertTrue(titles.indexOf("员工社保怎么缴纳最合规？") < titles.indexOf("个体户如何开具发票？"));
        View row = row(rows, titles.indexOf("个体户如何开具发票？"));
        // The invoice question's row shows its label view.
        assertEquals(View.VISIBLE, row.findViewById(R.id.label).getVisibility());

        // Only the row's contentLayout opens the detail, so the tap goes to that view rather than
        // to the row itself.
        row.findViewById(R.id.contentLayout).performClick();
        EnterpriseConsultingDetailActivity detail = follow(list, EnterpriseConsultingDetailActivity.class);
        assertEquals("个体户如何开具发票？", text(detail, R.id.titleInfo));
        // answer_num is a format string filled with the count as the text "2".
        assertEquals(String.format(app.getString(R.string.answer_num), "2"), text(detail, R.id.answerNum));
        // Index 1 is the second answer in the comment list.
        assertTrue(texts((RecyclerView) detail.findViewById(R.id.commentView), R.id.comment).get(1).startsWith("小规模纳税人"));
        assertEquals(R.drawable.icon_collection_gray, collectIcon(detail));
        detail.findViewById(R.id.operateLeft).performClick();
        Backend.settle();
        assertEquals(app.getString(R.string.collection_suc), ShadowToast.getTextOfLatestToast());
        // The reopen uses question id 741 to check that the collected state is loaded again from
        // the server.
        Intent again = new Intent(app, EnterpriseConsultingDetailActivity.class).putExtra(EnterpriseConsultingDetailActivity.ID, "741");
        assertEquals(R.drawable.icon_collection_selected, collectIcon(open(EnterpriseConsultingDetailActivity.class, again)));
    }

    private EditContentActivity ask(Activity from) {
        // Needs a screen with an inquiry button. The tap must start EditContentActivity, or follow
        // fails its class check.
        from.findViewById(R.id.inquiry).performClick();
        return follow(from, EditContentActivity.class);
    }

    @Test
    public void askingAQuestionPublishesItToTheConsultingList() {
        Backend.login("13750000005");
        EnterpriseConsultingActivity list = open(EnterpriseConsultingActivity.class, new Intent(app, EnterpriseConsultingActivity.class));
        EditContentActivity edit = ask(list);
        // The edit screen is titled with the enterprise_consulting string, which shows it was
        // started for a consulting question.
        assertEquals(app.getString(R.string.enterprise_consulting), text(edit, R.id.title));
        ((InputItemView) edit.findViewById(R.id.contentTitle)).getValueWidget().setText("小店如何申请食品经营许可证？");
        ((EditText) edit.findViewById(R.id.edit)).setText("准备开一家社区生鲜店，需要哪些材料？");
        // Publishing with both a title and content posts the question. After settle the app toasts
        // publish_suc and the edit screen finishes.
        edit.findViewById(R.id.publish).performClick();
        Backend.settle();
        assertEquals(app.getString(R.string.publish_suc), ShadowToast.getTextOfLatestToast());
        assertTrue(edit.isFinishing());
        // The list screen was only paused by open and was never resumed through back. The new
        // question still shows first in its list after the settle.
        assertEquals("小店如何申请食品经营许可证？", texts((RecyclerView) list.findViewById(R.id.contentView), R.id.title).get(0));
    }

    @Test
    public void myQuestionsListsTheUsersOwnQuestionsFromTheMineTab() {
        // Backend.login returns the Intent that starts HomeActivity as a logged-in user.
        HomeActivity home = open(HomeActivity.class, Backend.login("13800000000"));
        // Switching to the mine tab needs a settle before its myQuestionLayout entry is tapped.
        home.findViewById(R.id.tabMineLayout).performClick();
        Backend.settle();
        home.findViewById(R.id.myQuestionLayout).performClick();
        MyQuestionActivity mine = follow(home, MyQuestionActivity.class);
        List<String> titles = texts((RecyclerView) mine.findViewById(R.id.contentView), R.id.title);
        // The list holds this user's social-insurance question but not the invoice question from
        // the shared consulting list.
        assertTrue(titles.contains("员工社保怎么缴纳最合规？"));
        assertFalse(titles.contains("个体户如何开具发票？"));
    }

    @Test
    public void askingChecksTitleThenContent() {
        Backend.login("13750000006");
        EnterpriseConsultingActivity list = open(EnterpriseConsultingActivity.class, new Intent(app, EnterpriseConsultingActivity.class));
        EditContentActivity edit = ask(list);
        // The empty title is caught first. Its toast shows with no settle, so the check runs
        // before anything is published.
        edit.findViewById(R.id.publish).performClick();
        assertEquals(app.getString(R.string.please_input_title), ShadowToast.getTextOfLatestToast());
        ((InputItemView) edit.findViewById(R.id.contentTitle)).getValueWidget().setText("标题");
        // With a title but no content, the second check fires and toasts please_input_content.
        edit.findViewById(R.id.publish).performClick();
        assertEquals(app.getString(R.string.please_input_content), ShadowToast.getTextOfLatestToast());
        // Even after settling, the screen has not finished, because neither click published
        // anything.
        Backend.settle();
        assertFalse(edit.isFinishing());
    }
}
