/*
 * Drives the healthy tab and the health content screens under Robolectric against the Backend
 * helper, which setUp starts afresh before every test. Each test logs in its own phone number,
 * opens a screen with open and taps views with tap. It then reads the intent a tap started with
 * next, and either checks that intent's extras or opens the target activity from it to go one
 * screen deeper. Helpers from HealthClubTest find rows by text or position in a RecyclerView, read
 * view texts and return the last toast.
 */
package com.melreria.wm;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import com.melreria.wm.ui.activity.EditContentActivity;
import com.melreria.wm.ui.activity.ExpertLectureActivity;
import com.melreria.wm.ui.activity.ExpertLectureDetailActivity;
import com.melreria.wm.ui.activity.FamilyDoctorActivity;
import com.melreria.wm.ui.activity.HomeActivity;
import com.melreria.wm.ui.activity.PhysicalExaminationActivity;
import com.melreria.wm.ui.activity.PhysicalExaminationDetailActivity;
import com.melreria.wm.ui.activity.QuickInterrogationActivity;
import com.melreria.wm.ui.activity.QuickInterrogationDetailActivity;
import com.melreria.wm.ui.fragment.TabHealthyFragment;
import com.melreria.wm.ui.view.CommentView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Arrays;

import static com.melreria.wm.HealthClubTest.find;
import static com.melreria.wm.HealthClubTest.first;
import static com.melreria.wm.HealthClubTest.next;
import static com.melreria.wm.Backend.open;
import static com.melreria.wm.HealthClubTest.row;
import static com.melreria.wm.HealthClubTest.rowAt;
import static com.melreria.wm.HealthClubTest.tap;
import static com.melreria.wm.HealthClubTest.text;
import static com.melreria.wm.HealthClubTest.texts;
import static com.melreria.wm.HealthClubTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The healthy tab and the health contents: physical examination, quick interrogation, expert
 * lectures, publishing a question.
 */
@RunWith(RobolectricTestRunner.class)
public class HealthTest {

    /**
     * Runs before every test, so each test begins from the state Backend.start sets up and then
     * logs in a phone number no other test uses.
     */
    @Before
    public void setUp() {
        Backend.start();
    }

    /**
     * Checks that the four entry buttons in the list's first row each start their activity, that a
     * content row and a question row open their details with ids 611 and 613, and that a club row
     * shows its monthly sales.
     */
    @Test
    public void healthyTabShowsContentsClubsAndOpensItsEntries() {
        // Backend.login gives the intent the home screen is opened with, for the user of that
        // phone.
        HomeActivity home = open(HomeActivity.class, Backend.login("13740000021"));
        // Advances the main looper's clock by two seconds, so tasks the home screen posts with a
        // delay at start-up run before the tab is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        tap(home.findViewById(R.id.tabHealthyLayout));
        // Lets the tab's loading finish, so the list holds the backend's rows before it is
        // searched.
        Backend.settle();
        // Keeps the last TabHealthyFragment the manager holds; if there is none, tab stays null
        // and the next line throws, failing the test.
        Fragment tab = null;
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof TabHealthyFragment) {
                tab = fragment;
            }
        }
        RecyclerView list = tab.getView().findViewById(R.id.contentView);
        // The entries, then the health data, the questions and the clubs.
        View top = rowAt(list, 0);
        // Parallel to ids: tapping ids[i] must start entries[i], so both arrays need the same
        // order, and the loop's bound comes from ids alone.
        Class<?>[] entries = {PhysicalExaminationActivity.class, QuickInterrogationActivity.class,
                FamilyDoctorActivity.class, ExpertLectureActivity.class};
        int[] ids = {R.id.physicalExamination, R.id.quickInterrogation, R.id.familyDoctor, R.id.expertLecture};
        for (int i = 0; i < ids.length; i++) {
            tap(top.findViewById(ids[i]));
            next(home, entries[i]);
        }
        tap(row(list, "年度健康体检套餐").findViewById(R.id.contentLayout));
        // The detail must get the row's id as a string extra; for this package it is 611.
        assertEquals("611", next(home, PhysicalExaminationDetailActivity.class).getStringExtra("id"));
        tap(row(list, "经常失眠怎么办？").findViewById(R.id.contentLayout));
        assertEquals("613", next(home, QuickInterrogationDetailActivity.class).getStringExtra("id"));
        // Worked case: the club row with this name must read 月售860 in its soldNum view.
        assertEquals("月售860", text(row(list, "康源中医养生馆"), R.id.soldNum));
    }

    @Test
    public void physicalExaminationListDetailAndComment() {
        Backend.login("13740000022");
        PhysicalExaminationActivity exams = open(PhysicalExaminationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PhysicalExaminationActivity.class));
        RecyclerView list = exams.findViewById(R.id.contentView);
        // Exactly two titles, in this order; an extra or reordered row fails the test.
        assertEquals(Arrays.asList("中老年体检套餐", "年度健康体检套餐"), texts(list, R.id.title));
        tap(row(list, "年度健康体检套餐").findViewById(R.id.contentLayout));
        // The detail is built from the intent the row tap started, so it receives the same id
        // extra the list sent.
        PhysicalExaminationDetailActivity detail = open(PhysicalExaminationDetailActivity.class,
                next(exams, PhysicalExaminationDetailActivity.class));
        RecyclerView sections = detail.findViewById(R.id.contentView);
        assertNotNull(find(rowAt(sections, 0), "年度健康体检套餐"));
        EditText comment = detail.findViewById(R.id.comment);
        comment.setText("套餐很全面，值得一做");
        tap(detail.findViewById(R.id.publish));
        assertEquals("评论成功", toast());
        // A successful publish clears the comment field.
        assertEquals("", comment.getText().toString());
        // The comments reload at once; the count follows on the next refresh.
        assertEquals("用户0022", text(row(sections, "套餐很全面，值得一做"), R.id.nick));
    }

    /** Taps the collect button of the title bar: the toast says what the stand-in did. */
    static String collect(Activity detail) {
        // operateLeft is the title bar's collect button; the toast tells collecting from
        // uncollecting, so two calls in a row show the state flipping.
        tap(detail.findViewById(R.id.operateLeft));
        return toast();
    }

    /**
     * Walks from the question list to a detail, comments there, collects twice, then asks a new
     * question from the detail.
     */
    @Test
    public void quickInterrogationListDetailCommentCollectAndAsk() {
        Backend.login("13740000023");
        QuickInterrogationActivity questions = open(QuickInterrogationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), QuickInterrogationActivity.class));
        RecyclerView list = questions.findViewById(R.id.contentView);
        View question = row(list, "经常失眠怎么办？");
        assertEquals("李四", text(question, R.id.nick));
        tap(question.findViewById(R.id.contentLayout));
        QuickInterrogationDetailActivity detail = open(QuickInterrogationDetailActivity.class,
                next(questions, QuickInterrogationDetailActivity.class));
        assertEquals("经常失眠怎么办？", text(detail, R.id.titleInfo));
        // Takes the first CommentView in the detail's view tree; the comment field and publish
        // button are looked up inside it.
        View commentView = first(detail.getWindow().getDecorView(), CommentView.class);
        ((EditText) commentView.findViewById(R.id.comment)).setText("睡前少看手机，坚持规律作息");
        tap(commentView.findViewById(R.id.publish));
        assertEquals("评论成功", toast());
        // The new comment must appear in the detail's dataView right after publishing.
        assertNotNull(find(detail.findViewById(R.id.dataView), "睡前少看手机，坚持规律作息"));
        assertEquals("收藏成功", collect(detail));
        // The second tap on the same detail cancels the collection the first one made.
        assertEquals("取消收藏成功", collect(detail));

        tap(detail.findViewById(R.id.inquiry));
        // The ask button must pass type 1; getIntExtra falls back to 0, so a missing extra fails
        // the check.
        assertEquals(1, next(detail, EditContentActivity.class).getIntExtra("type", 0));
    }

    @Test
    public void publishingAQuestionListsItUnderQuickInterrogation() {
        Backend.login("13740000024");
        Intent toQuestions = new Intent(RuntimeEnvironment.getApplication(), QuickInterrogationActivity.class);
        QuickInterrogationActivity questions = open(QuickInterrogationActivity.class, toQuestions);
        tap(questions.findViewById(R.id.inquiry));
        // The edit screen is opened from the intent the ask button started, so it gets the type
        // extra that button set.
        EditContentActivity edit = open(EditContentActivity.class, next(questions, EditContentActivity.class));
        ((EditText) edit.findViewById(R.id.value)).setText("颈椎不舒服怎么缓解？");
        ((EditText) edit.findViewById(R.id.edit)).setText("长期伏案工作，脖子经常酸痛。");
        tap(edit.findViewById(R.id.publish));
        assertEquals("发布成功", toast());
        // A successful publish finishes the edit screen; compare the refused case, which stays
        // open.
        assertTrue(edit.isFinishing());

        // The open list keeps what it showed; opened again, the new question comes first.
        RecyclerView list = open(QuickInterrogationActivity.class, toQuestions).findViewById(R.id.contentView);
        // The list is opened again with the same intent; the new question must be the first row.
        View first = rowAt(list, 0);
        assertEquals("颈椎不舒服怎么缓解？", text(first, R.id.title));
        // Worked case: the user logged in as 13740000024 shows as 用户0024.
        assertEquals("用户0024", text(first, R.id.nick));
    }

    @Test
    public void expertLecturesListDetailAndCollect() {
        Backend.login("13740000025");
        ExpertLectureActivity lectures = open(ExpertLectureActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ExpertLectureActivity.class));
        RecyclerView list = lectures.findViewById(R.id.contentView);
        tap(row(list, "专家讲座：高血压的日常管理").findViewById(R.id.contentLayout));
        ExpertLectureDetailActivity detail = open(ExpertLectureDetailActivity.class,
                next(lectures, ExpertLectureDetailActivity.class));
        assertEquals("专家讲座：高血压的日常管理", text(detail, R.id.desc));
        // Reads the HTML last given to the WebView through loadDataWithBaseURL and expects this
        // exact string.
        assertEquals("<p>控制盐的摄入，规律运动，按时服药，定期监测血压。</p>",
                shadowOf((WebView) detail.findViewById(R.id.contentView)).getLastLoadDataWithBaseURL().data);
        assertEquals("收藏成功", collect(detail));
        // A fresh detail opened with the same intent says the lecture is already collected, so the
        // collected state lasts beyond the first activity.
        ExpertLectureDetailActivity again = open(ExpertLectureDetailActivity.class, detail.getIntent());
        assertEquals("取消收藏成功", collect(again));
    }

    @Test
    public void emptyCommentAndEmptyQuestionFieldsAreRefused() {
        Backend.login("13740000026");
        Intent toDetail = new Intent(RuntimeEnvironment.getApplication(), PhysicalExaminationDetailActivity.class);
        // Opens the detail for id 612 directly, without going through the list.
        toDetail.putExtra("id", "612");
        PhysicalExaminationDetailActivity detail = open(PhysicalExaminationDetailActivity.class, toDetail);
        tap(first(detail.getWindow().getDecorView(), CommentView.class).findViewById(R.id.publish));
        assertEquals("请输入评论内容", toast());
        // No row may show this test's user name, so the empty comment was not posted.
        assertNull(find(detail.findViewById(R.id.contentView), "用户0026"));

        Intent toEdit = new Intent(RuntimeEnvironment.getApplication(), EditContentActivity.class);
        // Type 1 matches what the ask button passes.
        toEdit.putExtra("type", 1);
        EditContentActivity edit = open(EditContentActivity.class, toEdit);
        tap(edit.findViewById(R.id.publish));
        assertEquals("请输入标题", toast());
        ((EditText) edit.findViewById(R.id.value)).setText("只有标题");
        tap(edit.findViewById(R.id.publish));
        // With the title filled in, the body is checked next; each refusal leaves the screen open.
        assertEquals("请输入内容", toast());
        assertFalse(edit.isFinishing());
    }
}
