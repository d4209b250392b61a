/*
 * Drives the business circle through SchoolTest's helpers: the circle list, whose first row is a
 * category strip with posts below it, a post's detail with its comment box, and the publish screen
 * with its category dialog and image grid. setUp clears SchoolTest.screens before Backend.start,
 * so screens from an earlier test are not reused. posts, tapCategory and post all rely on position
 * 0 of the circle list being the strip and each later position being a post. Each test logs in a
 * user of its own before it opens a screen.
 */
package com.melreria.wm;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.melreria.wm.ui.activity.BusinessCircleActivity;
import com.melreria.wm.ui.activity.ForumDetailActivity;
import com.melreria.wm.ui.activity.PublishForumActivity;
import com.melreria.wm.ui.view.InputItemView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static com.melreria.wm.SchoolTest.back;
import static com.melreria.wm.SchoolTest.collectIcon;
import static com.melreria.wm.SchoolTest.follow;
import static com.melreria.wm.SchoolTest.open;
import static com.melreria.wm.SchoolTest.pull;
import static com.melreria.wm.SchoolTest.row;
import static com.melreria.wm.SchoolTest.text;
import static com.melreria.wm.SchoolTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The business circle: categories and posts, a post's detail with comments, replies, praise and
 * collection, and publishing a post, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ForumTest {
    /**
     * Taken in setUp; it builds the intents and reads the string resources behind the expected
     * toasts and headings.
     */
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        SchoolTest.screens.clear();
        Backend.start();
    }

    /**
     * Opens a new circle screen on every call, through SchoolTest.open.
     */
    private BusinessCircleActivity circle() {
        return open(BusinessCircleActivity.class, new Intent(app, BusinessCircleActivity.class));
    }

    /** The post titles the circle shows below its category strip. */
    private static List<String> posts(BusinessCircleActivity circle) {
        // Starts at adapter position 1 to skip the strip, so a list of n items gives n - 1 titles,
        // each read from the row's from view.
        RecyclerView list = circle.findViewById(R.id.contentView);
        List<String> titles = new ArrayList<>();
        for (int i = 1; i < list.getAdapter().getItemCount(); i++) {
            titles.add(((TextView) row(list, i).findViewById(R.id.from)).getText().toString());
        }
        return titles;
    }

    private static void tapCategory(BusinessCircleActivity circle, int index) {
        // The strip is a RecyclerView nested in row 0 of the circle list, and both use the
        // contentView id; index picks the category tile, and settle runs before the caller reads
        // the posts.
        RecyclerView strip = row((RecyclerView) circle.findViewById(R.id.contentView), 0).findViewById(R.id.contentView);
        row(strip, index).findViewById(R.id.contentLayout).performClick();
        Backend.settle();
    }

    private static View post(BusinessCircleActivity circle, String title) {
        RecyclerView list = circle.findViewById(R.id.contentView);
        // Adds back the 1 that posts skipped; a missing title gives indexOf -1 and therefore row
        // 0, which is the strip.
        return row(list, posts(circle).indexOf(title) + 1);
    }

    private static EditText commentBox(ForumDetailActivity detail) {
        return detail.findViewById(R.id.editCommentView).findViewById(R.id.comment);
    }

    private static void comment(ForumDetailActivity detail, String text) {
        // append rather than setText keeps any reply prefix already in the box, which the reply
        // check relies on.
        commentBox(detail).append(text);
        detail.findViewById(R.id.editCommentView).findViewById(R.id.publish).performClick();
        Backend.settle();
    }

    @Test
    public void businessCircleShowsPostsPerCategoryLoadsMoreAndRefreshesToTheFirst() {
        Backend.login("13750000011");
        BusinessCircleActivity circle = circle();
        // Category 0 is shown at first: its post is listed and category 1's post is not.
        assertTrue(posts(circle).contains("开一家社区便利店需要准备什么？"));
        assertTrue(!posts(circle).contains("我是如何把复购率提高一倍的"));

        tapCategory(circle, 1);
        assertTrue(posts(circle).contains("我是如何把复购率提高一倍的"));
        assertTrue(!posts(circle).contains("开一家社区便利店需要准备什么？"));

        View layout = circle.findViewById(R.id.fomRefreshLayout);
        int shown = posts(circle).size();
        // Pulling up by 400 asks for more posts; with nothing further to load, the screen only
        // toasts no_more_data and the count is unchanged.
        pull(layout, -400);
        assertEquals(app.getString(R.string.no_more_data), ShadowToast.getTextOfLatestToast());
        assertEquals(shown, posts(circle).size());

        // Pulling down refreshes back to the first category, whose post shows again.
        pull(layout, 400);
        assertTrue(posts(circle).contains("开一家社区便利店需要准备什么？"));
    }

    @Test
    public void forumDetailTakesACommentAReplyAPraiseAndACollection() {
        Backend.login("13750000012");
        BusinessCircleActivity circle = circle();
        post(circle, "开一家社区便利店需要准备什么？").findViewById(R.id.contentLayout).performClick();
        ForumDetailActivity detail = follow(circle, ForumDetailActivity.class);
        assertEquals("开一家社区便利店需要准备什么？", text(detail, R.id.titleInfo));
        RecyclerView comments = detail.findViewById(R.id.commentView);
        // before is the number of comment rows loaded, and the heading must format that same count
        // through new_comments_info.
        int before = comments.getAdapter().getItemCount();
        String heading = text(detail, R.id.commentInfo);
        assertEquals(String.format(app.getString(R.string.new_comments_info), before), heading);
        assertTrue(texts(comments, R.id.comment).contains("很实用，选址确实最重要。"));

        comment(detail, "证照要提前两个月办。");
        assertEquals(app.getString(R.string.comment_suc), ShadowToast.getTextOfLatestToast());
        assertEquals("证照要提前两个月办。", texts(comments, R.id.comment).get(0));
        // Right after a comment the heading still shows the old count; the check at the end shows
        // that a refresh updates it.
        assertEquals(heading, text(detail, R.id.commentInfo));

        // seed is the position of an existing comment, and its writer's nick fills reply_info to
        // give the expected reply prefix.
        int seed = texts(comments, R.id.comment).indexOf("很实用，选址确实最重要。");
        String writer = ((TextView) row(comments, seed).findViewById(R.id.nick)).getText().toString();
        // The comment icon fills the box with that prefix, so the stored reply's text becomes the
        // prefix followed by what comment() appends.
        row(comments, seed).findViewById(R.id.commentIcon).performClick();
        String replyTo = String.format(app.getString(R.string.reply_info), writer);
        assertEquals(replyTo, commentBox(detail).getText().toString());
        comment(detail, "同意。");
        int mine = texts(comments, R.id.comment).indexOf(replyTo + "同意。");
        View reply = row(comments, mine);
        // A reply row shows replayLayout, holding the text of the comment it answers.
        assertEquals(View.VISIBLE, reply.findViewById(R.id.replayLayout).getVisibility());
        assertEquals("很实用，选址确实最重要。", ((TextView) reply.findViewById(R.id.replayInfo)).getText().toString());

        // Praising the new reply toasts success and sets that row's count to 1.
        reply.findViewById(R.id.praiseNum).performClick();
        Backend.settle();
        assertEquals(app.getString(R.string.praise_suc), ShadowToast.getTextOfLatestToast());
        assertEquals("1", ((TextView) row(comments, mine).findViewById(R.id.praiseNum)).getText().toString());

        // operateLeft collects the post; the icon must stay selected after a refresh, and the
        // heading then counts the two comments added, before + 2.
        detail.findViewById(R.id.operateLeft).performClick();
        Backend.settle();
        assertEquals(R.drawable.icon_collection_selected, collectIcon(detail));
        pull(detail.findViewById(R.id.fomRefreshLayout), 400);
        assertEquals(String.format(app.getString(R.string.new_comments_info), before + 2), text(detail, R.id.commentInfo));
        assertEquals(R.drawable.icon_collection_selected, collectIcon(detail));
    }

    /**
     * InputItemView gives access to its EditText through getValueWidget, and the text is set there
     * directly.
     */
    private static void type(PublishForumActivity publish, int field, String text) {
        ((InputItemView) publish.findViewById(field)).getValueWidget().setText(text);
    }

    private static void chooseCategory(PublishForumActivity publish, int index) {
        // The value of the selectType item opens the category dialog, and index picks a row in its
        // categoryView list.
        publish.findViewById(R.id.selectType).findViewById(R.id.value).performClick();
        Backend.settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        row((RecyclerView) dialog.findViewById(R.id.categoryView), index).findViewById(R.id.contentLayout).performClick();
    }

    private static void addImage(PublishForumActivity publish) {
        RecyclerView images = publish.findViewById(R.id.imgView);
        // The last tile of the grid is the add tile, so each call adds one photo through the
        // dialog's selectPhoto; two photos plus the add tile make three items.
        row(images, images.getAdapter().getItemCount() - 1).findViewById(R.id.contentLayout).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.selectPhoto).performClick();
        Backend.settle();
    }

    @Test
    public void publishingAPostWithTypeAndTwoImagesShowsItInItsCategory() {
        Backend.login("13750000013");
        // Granted before any picture is picked from the gallery.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        BusinessCircleActivity circle = circle();
        assertTrue(circle.findViewById(R.id.operateRight).isShown());
        circle.findViewById(R.id.operateRight).performClick();
        PublishForumActivity publish = follow(circle, PublishForumActivity.class);
        type(publish, R.id.forumTitle, "招聘兼职配送员");
        type(publish, R.id.forumProfile, "南山区，每天三小时。");
        // Index 2 in the dialog gives the category checked next, and tapCategory uses the same
        // index on the strip later to find the new post.
        chooseCategory(publish, 2);
        assertEquals("供需合作", ((InputItemView) publish.findViewById(R.id.selectType)).getValue());
        ((EditText) publish.findViewById(R.id.edit)).setText("有电动车优先，日结。");
        addImage(publish);
        addImage(publish);
        assertEquals(3, ((RecyclerView) publish.findViewById(R.id.imgView)).getAdapter().getItemCount());

        publish.findViewById(R.id.publish).performClick();
        Backend.settle();
        assertEquals(app.getString(R.string.publish_suc), ShadowToast.getTextOfLatestToast());
        assertTrue(publish.isFinishing());
        // Back on the circle screen, category 2 must list the new post first, with the profile as
        // its description.
        back();
        tapCategory(circle, 2);
        assertEquals("招聘兼职配送员", posts(circle).get(0));
        View row = post(circle, "招聘兼职配送员");
        assertEquals("南山区，每天三小时。", ((TextView) row.findViewById(R.id.desc)).getText().toString());
        // With two images, the centre image slot shows and the right slot is INVISIBLE, not GONE.
        assertEquals(View.VISIBLE, row.findViewById(R.id.imgCenter).getVisibility());
        assertEquals(View.INVISIBLE, row.findViewById(R.id.imgRight).getVisibility());
    }

    @Test
    public void emptyCommentIsRefusedAndSendsNothing() {
        Backend.login("13750000014");
        ForumDetailActivity detail = open(ForumDetailActivity.class,
                new Intent(app, ForumDetailActivity.class).putExtra(ForumDetailActivity.ID, "732"));
        // The count is taken before the refused publish; a refresh afterwards must give the same
        // count, so nothing new was stored.
        int before = ((RecyclerView) detail.findViewById(R.id.commentView)).getAdapter().getItemCount();
        // The toast comes before any answer of the server could.
        detail.findViewById(R.id.editCommentView).findViewById(R.id.publish).performClick();
        assertEquals(app.getString(R.string.please_input_comment), ShadowToast.getTextOfLatestToast());
        pull(detail.findViewById(R.id.fomRefreshLayout), 400);
        assertEquals(before, ((RecyclerView) detail.findViewById(R.id.commentView)).getAdapter().getItemCount());
    }

    @Test
    public void publishingChecksTitleProfileTypeAndContentInTurn() {
        // Each press is refused with the toast for the first missing field, in the order title,
        // profile, type, content; the final settle and the check that the screen is still open
        // show that the last press did not publish.
        Backend.login("13750000015");
        PublishForumActivity publish = open(PublishForumActivity.class, new Intent(app, PublishForumActivity.class));
        View send = publish.findViewById(R.id.publish);
        send.performClick();
        assertEquals(app.getString(R.string.please_input_forum_title), ShadowToast.getTextOfLatestToast());
        type(publish, R.id.forumTitle, "标题");
        send.performClick();
        assertEquals(app.getString(R.string.please_input_forum_profile), ShadowToast.getTextOfLatestToast());
        type(publish, R.id.forumProfile, "简介");
        send.performClick();
        assertEquals(app.getString(R.string.please_select_forum_type), ShadowToast.getTextOfLatestToast());
        chooseCategory(publish, 0);
        send.performClick();
        assertEquals(app.getString(R.string.please_input_forum_content), ShadowToast.getTextOfLatestToast());
        Backend.settle();
        assertTrue(!publish.isFinishing());
    }
}
