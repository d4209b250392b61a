/*
 * Inflates two layouts that use custom views and checks that values declared in their XML
 * attributes reach the right child views, which only happens when each index the views read
 * matches the declared attribute order.
 */
package com.melreria.wm;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

/**
 * The custom views read their attributes by literal index: the declared attrs must land on them.
 */
@RunWith(RobolectricTestRunner.class)
public class StyleableTest {
    @Test
    public void customViewsReadTheirAttributesAtTheLiteralIndices() {
        Application app = RuntimeEnvironment.getApplication();
        // Inflated without a parent, so only the views' own attribute reading is exercised, not
        // any activity code.
        View bankCards = LayoutInflater.from(app).inflate(R.layout.activity_my_bank_card, null);
        assertEquals("我的银行卡", ((TextView) bankCards.findViewById(R.id.title)).getText().toString());
        TextView operate = bankCards.findViewById(R.id.operate);
        assertEquals(View.VISIBLE, operate.getVisibility());
        assertEquals("添加", operate.getText().toString());

        View settings = LayoutInflater.from(app).inflate(R.layout.activity_setting, null);
        View baseInfo = settings.findViewById(R.id.baseInfo);
        assertEquals("基本信息", ((TextView) baseInfo.findViewById(R.id.info)).getText().toString());
        assertEquals(View.VISIBLE, baseInfo.findViewById(R.id.rightArrow).getVisibility());
        // The settings row declares no icon, so the icon must be GONE while its text and arrow
        // show.
        assertEquals(View.GONE, baseInfo.findViewById(R.id.icon).getVisibility());
    }
}
