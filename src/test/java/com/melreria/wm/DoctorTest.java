/*
 * Opens the family doctor list, checks its exact order and taps one doctor, then opens the detail
 * from the intent that tap started and reads its fields. Collect is pressed on two separate
 * openings of the same intent, so the second opening must see the state the first one left:
 * collected, and a tap now cancels it. The helpers come from HealthClubTest and
 * HealthTest.collect.
 */
package com.melreria.wm;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.melreria.wm.ui.activity.DoctorDetailActivity;
import com.melreria.wm.ui.activity.FamilyDoctorActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import static com.melreria.wm.HealthClubTest.next;
import static com.melreria.wm.Backend.open;
import static com.melreria.wm.HealthClubTest.row;
import static com.melreria.wm.HealthClubTest.tap;
import static com.melreria.wm.HealthClubTest.text;
import static com.melreria.wm.HealthClubTest.texts;
import static com.melreria.wm.HealthTest.collect;
import static org.junit.Assert.assertEquals;

/**
 * Family doctors: the list, a doctor's detail, collecting a doctor.
 */
@RunWith(RobolectricTestRunner.class)
public class DoctorTest {

    @Before
    public void setUp() {
        Backend.start();
    }

    @Test
    public void familyDoctorsListDetailAndCollect() {
        Backend.login("13740000031");
        FamilyDoctorActivity doctors = open(FamilyDoctorActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FamilyDoctorActivity.class));
        RecyclerView list = doctors.findViewById(R.id.contentView);
        // The whole list is compared in order, not just checked for membership.
        assertEquals(Arrays.asList("孙医生", "钱医生", "冯医生"), texts(list, R.id.name));
        // HealthClubTest.row scrolls the row into view before the tap, since a tap on a row
        // scrolled away is lost.
        tap(row(list, "钱医生").findViewById(R.id.contentLayout));

        DoctorDetailActivity detail = open(DoctorDetailActivity.class, next(doctors, DoctorDetailActivity.class));
        assertEquals("钱医生", text(detail, R.id.name));
        assertEquals("深圳市儿童医院", text(detail, R.id.hospital));
        assertEquals("儿童常见病、生长发育", text(detail, R.id.doctorGoodAt));
        assertEquals("收藏成功", collect(detail));
        // Opened again, the doctor reads as collected: the same tap cancels it.
        assertEquals("取消收藏成功", collect(open(DoctorDetailActivity.class, detail.getIntent())));
    }
}
