/*
 * Builds the technician list screen. inflateLayout inflates the layout, binds views through
 * ButterKnife and sizes a status bar spacer. A caller then passes categories to the public
 * initWidget, which fills a ViewPager that is linked to the tabs. The only click hook is the back
 * button. The public initWidget uses the bound fields, so it must run after inflateLayout.
 */
package com.melreria.wm.ui.vu;

import android.content.Context;
import android.os.Build;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.BarUtils;
import com.melreria.wm.R;
import com.melreria.wm.base.Vu;
import com.melreria.wm.binddata.adapter.TechnicianFgPagerAdapter;
import com.melreria.wm.mode.bean.TechnicianCategory;

import java.util.List;

public class TechnicianListVu implements Vu {
    public View view;

    @BindView(R.id.statusView)
    View statusView;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @Override
    public void init(Context context) {

    }

    @Override
    public void inflateLayout(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false, so the caller is responsible for adding the returned view to
        // container.
        view = inflater.inflate(R.layout.activity_technician_list, container, false);
        // Binding has to come before initWidget because statusView stays null until ButterKnife
        // assigns it.
        ButterKnife.bind(this, view);
        initWidget();
    }

    @Override
    public View getView() {
        return view;
    }

    @Override
    public void registerClickListener(View.OnClickListener onClickListener) {
        back.setOnClickListener(onClickListener);
    }

    private void initWidget() {
        // From API 19 the status bar can be drawn translucent over content, so the spacer takes
        // the status bar height there; on older versions it collapses to zero.
        if (Build.VERSION.SDK_INT >= 19) {
            setStatusViewHeight(BarUtils.getStatusBarHeight());
        } else {
            setStatusViewHeight(0);
        }
    }

    private void setStatusViewHeight(int height) {
        // Passing the params object back through setLayoutParams, rather than only changing it,
        // makes the view request a new layout.
        ViewGroup.LayoutParams layoutParams = statusView.getLayoutParams();
        layoutParams.height = height;
        statusView.setLayoutParams(layoutParams);
    }

    /**
     * title is handed to the adapter, not to the title TextView.
     */
    public void initWidget(FragmentManager fragmentManager, String title, List<TechnicianCategory> technicianCategoryList) {
        TechnicianFgPagerAdapter adapter = new TechnicianFgPagerAdapter(fragmentManager, title, technicianCategoryList);
        // The offscreen limit equals the page count, so with 4 categories all 4 fragments stay
        // created and switching tabs does not rebuild pages.
        viewPager.setOffscreenPageLimit(adapter.getCount());
        viewPager.setAdapter(adapter);

        // Runs after setAdapter so the tabs are built from the adapter's pages.
        tabLayout.setupWithViewPager(viewPager);
    }
}
