package com.melreria.wm;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.melreria.wm.ui.activity.ExpertLectureActivity;
import com.melreria.wm.ui.activity.FamilyDoctorActivity;
import com.melreria.wm.ui.activity.HomeActivity;
import com.melreria.wm.ui.activity.PhysicalExaminationActivity;
import com.melreria.wm.ui.activity.PhysicalExaminationDetailActivity;
import com.melreria.wm.ui.activity.QuickInterrogationActivity;
import com.melreria.wm.ui.activity.QuickInterrogationDetailActivity;
import com.melreria.wm.ui.fragment.TabHealthyFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static com.melreria.wm.HealthClubTest.dump;
import static com.melreria.wm.HealthClubTest.find;
import static com.melreria.wm.HealthClubTest.next;
import static com.melreria.wm.HealthClubTest.open;
import static com.melreria.wm.HealthClubTest.row;
import static com.melreria.wm.HealthClubTest.rowAt;
import static com.melreria.wm.HealthClubTest.tap;
import static com.melreria.wm.HealthClubTest.text;
import static com.melreria.wm.HealthClubTest.texts;
import static com.melreria.wm.HealthClubTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The healthy tab and the health contents: physical examination, quick interrogation, expert
 * lectures, publishing a question.
 */
@RunWith(RobolectricTestRunner.class)
public class HealthTest {

    @Test
    public void healthyTabShowsContentsClubsAndOpensItsEntries() {
        HomeActivity home = open(HomeActivity.class, Backend.login("13740000021"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        tap(home.findViewById(R.id.tabHealthyLayout));
        Backend.settle();
        Fragment tab = null;
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof TabHealthyFragment) {
                tab = fragment;
            }
        }
        RecyclerView list = tab.getView().findViewById(R.id.contentView);
        // The entries, then the health data, the questions and the clubs.
        View top = rowAt(list, 0);
        Class<?>[] entries = {PhysicalExaminationActivity.class, QuickInterrogationActivity.class,
                FamilyDoctorActivity.class, ExpertLectureActivity.class};
        int[] ids = {R.id.physicalExamination, R.id.quickInterrogation, R.id.familyDoctor, R.id.expertLecture};
        for (int i = 0; i < ids.length; i++) {
            tap(top.findViewById(ids[i]));
            next(home, entries[i]);
        }
        tap(row(list, "年度健康体检套餐").findViewById(R.id.contentLayout));
        assertEquals("611", next(home, PhysicalExaminationDetailActivity.class).getStringExtra("id"));
        tap(row(list, "经常失眠怎么办？").findViewById(R.id.contentLayout));
        assertEquals("613", next(home, QuickInterrogationDetailActivity.class).getStringExtra("id"));
        assertEquals("月售860", text(row(list, "康源中医养生馆"), R.id.soldNum));
    }
}
