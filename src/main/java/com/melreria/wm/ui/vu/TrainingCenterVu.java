/*
 * Lays out the training center screen. inflateLayout inflates and binds a title bar, a tab strip
 * and a pager. initWidget then fills the pager with one page per training category and links the
 * tabs to it. registerClickListener ignores its listener, and initWidget needs inflateLayout to
 * have run first.
 */
package com.melreria.wm.ui.vu;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melreria.wm.R;
import com.melreria.wm.base.Vu;
import com.melreria.wm.binddata.adapter.TrainingFgPagerAdapter;
import com.melreria.wm.mode.bean.TrainingCategory;
import com.melreria.wm.ui.view.TitleBarLayout;

import java.util.List;

public class TrainingCenterVu implements Vu {
    public View view;

    @BindView(R.id.titleBarLayout)
    TitleBarLayout titleBarLayout;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @Override
    public void init(Context context) {

    }

    @Override
    public void inflateLayout(LayoutInflater inflater, ViewGroup container) {
        // Not attached to container; the caller adds the returned view.
        view = inflater.inflate(R.layout.activity_training_center, container, false);
        ButterKnife.bind(this, view);
    }

    @Override
    public View getView() {
        return view;
    }

    @Override
    public void registerClickListener(View.OnClickListener onClickListener) {
    }

    public void initWidget(FragmentManager fragmentManager, List<TrainingCategory> trainingCategoryList) {
        TrainingFgPagerAdapter adapter = new TrainingFgPagerAdapter(fragmentManager, trainingCategoryList);
        // The limit equals the page count so every category fragment stays alive; for example, 3
        // categories keep 3 fragments.
        viewPager.setOffscreenPageLimit(adapter.getCount());
        viewPager.setAdapter(adapter);

        // Must follow setAdapter so the tab titles come from the adapter.
        tabLayout.setupWithViewPager(viewPager);
    }
}
