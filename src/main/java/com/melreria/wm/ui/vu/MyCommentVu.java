/*
 * Holds a screen of comment pages: a TabLayout linked to a ViewPager that a CommentFgPagerAdapter
 * fills. inflateLayout only inflates and binds, so the owner must call initWidget with a
 * FragmentManager afterward to create the pages and tabs.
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
import com.melreria.wm.binddata.adapter.CommentFgPagerAdapter;
import com.melreria.wm.ui.view.TitleBarLayout;

public class MyCommentVu implements Vu{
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
    public void inflateLayout(LayoutInflater inflater, ViewGroup parent) {
        view = inflater.inflate(R.layout.activity_my_comment, parent,false);
        ButterKnife.bind(this,view);
    }

    @Override
    public View getView() {
        return view;
    }

    @Override
    public void registerClickListener(View.OnClickListener listener) {
    }

    /**
     * Must run after inflateLayout, since viewPager and tabLayout are null until bound; the
     * FragmentManager is supplied by the caller.
     */
    public void initWidget(FragmentManager mFragmentManager){
        CommentFgPagerAdapter mPagerAdapter = new CommentFgPagerAdapter(mFragmentManager);
        // The limit equals the page count, so every page stays loaded while switching tabs; with 3
        // pages, none is destroyed.
        viewPager.setOffscreenPageLimit(mPagerAdapter.getCount());
        viewPager.setAdapter(mPagerAdapter);
        // Runs after setAdapter so the tabs are built from the adapter's pages.
        tabLayout.setupWithViewPager(viewPager);
    }
}
