/*
 * Drives the team screen: a header with the user's avatar, nickname and code, counters and
 * superior-user text filled from TeamData, and a tab strip over a ViewPager of fragments.
 * inflateLayout binds the views. initWidget(FragmentManager) must follow it to attach the pager
 * adapter, link the tabs and fill the user header. registerClickListener sends taps on the
 * superior-user text and the QR-code image to one listener. setData can be called whenever team
 * figures arrive.
 */
package com.melreria.wm.ui.vu;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melreria.wm.R;
import com.melreria.wm.base.Vu;
import com.melreria.wm.binddata.adapter.MyTeamFgPagerAdapter;
import com.melreria.wm.common.glide.GlideUtil;
import com.melreria.wm.common.utils.Helper;
import com.melreria.wm.mode.bean.TeamData;
import com.melreria.wm.mode.bean.UserInfo;
import com.melreria.wm.ui.view.TitleBarLayout;

/**
 *  我的团队 页面View
 */
public class MyTeamVu implements Vu {

    /**
     * Package-private so MyTeamVu_ViewBinding can assign these fields directly.
     */
    @BindView(R.id.titleBarLayout)
    TitleBarLayout titleBarLayout;
    @BindView(R.id.headerImg)
    ImageView headerImg;
    @BindView(R.id.nick)
    TextView nick;
    @BindView(R.id.superiorUser)
    TextView superiorUser;
    @BindView(R.id.qrCodeImg)
    ImageView qrCodeImg;
    /**
     * Shows the user's code from UserInfo.getCode(), not a view id.
     */
    @BindView(R.id.id)
    TextView id;
    @BindView(R.id.spreadNum)
    TextView spreadNum;
    @BindView(R.id.teamNum)
    TextView teamNum;
    @BindView(R.id.infoLayout)
    RelativeLayout infoLayout;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.divider)
    View divider;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    public View view;
    private MyTeamFgPagerAdapter adapter;

    @Override
    public void init(Context context) {

    }

    @Override
    public void inflateLayout(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        view = layoutInflater.inflate(R.layout.activity_my_team, viewGroup, false);
        ButterKnife.bind(this, view);
    }

    @Override
    public View getView() {
        return view;
    }

    @Override
    public void registerClickListener(View.OnClickListener listener) {
        // Both views share one listener, which receives the clicked view and can tell the two
        // apart by it.
        superiorUser.setOnClickListener(listener);
        qrCodeImg.setOnClickListener(listener);
    }

    public void initWidget(FragmentManager fm) {
        adapter = new MyTeamFgPagerAdapter(fm);
        // A limit equal to the page count keeps every page alive. With 3 pages, no fragment is
        // destroyed when the user switches tabs.
        viewPager.setOffscreenPageLimit(adapter.getCount());
        viewPager.setAdapter(adapter);
        // Must follow setAdapter, because setupWithViewPager builds the tabs from the adapter's
        // pages and titles.
        tabLayout.setupWithViewPager(viewPager);

        // The user header is filled from stored user info as soon as the pager is ready; the team
        // figures arrive separately through setData.
        setUserInfo();
    }

    /**
     * 设置用户的个人信息
     */
    public void setUserInfo() {
        UserInfo info = Helper.getUserInfo();
        // With no stored user it returns early, and the header views keep their layout defaults.
        if (info == null) {
            return;
        }

        GlideUtil.loadCircleImg(headerImg, info.getHeadImg());
        nick.setText(info.getNickName());
        id.setText(info.getCode());
    }

    /**
     * 设置数据
     * @param teamData
     */
    public void setData(TeamData teamData) {
        if (teamData == null) {
            return;
        }

        // Each string resource is a format pattern and the value fills its placeholder, so the
        // argument here must match the placeholder in the resource.
        spreadNum.setText(String.format(Helper.getStr(R.string.spread_num), teamData.getRecommendNumber()));
        teamNum.setText(String.format(Helper.getStr(R.string.team_num), teamData.getTramNumber()));
        superiorUser.setText(String.format(Helper.getStr(R.string.my_superior_user), teamData.getParentName()));
    }

}
