/*
 * Shows a list of image paths as swipeable pages in a ViewPager backed by a PhotoViewAdapter.
 * inflateLayout binds the pager and attaches a new adapter. Callers then push the list with
 * setData, jump to a page with setCurPosition and watch paging through addOnPageChangeListener.
 */
package com.melreria.wm.ui.vu;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.LogUtils;
import com.melreria.wm.R;
import com.melreria.wm.base.Vu;
import com.melreria.wm.binddata.adapter.PhotoViewAdapter;

import java.util.List;

/**
 * 查看大图Vu
 */
public class ScanImgVu implements Vu {

    public View view;

    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * Created in initWidget and null before inflateLayout, so setData has to follow inflateLayout.
     */
    private PhotoViewAdapter photoViewAdapter;

    @Override
    public void init(Context context) {
    }

    @Override
    public void inflateLayout(LayoutInflater inflater, ViewGroup container) {
        view = inflater.inflate(R.layout.activity_scan_img, container, false);
        ButterKnife.bind(this, view);
        initWidget();
    }

    @Override
    public View getView() {
        return view;
    }

    // 注册监听事件
    @Override
    public void registerClickListener(View.OnClickListener l) {
    }

    // 初始化
    private void initWidget() {
        // The adapter is attached before any data arrives, so setData only replaces its contents.
        photoViewAdapter = new PhotoViewAdapter(viewPager.getContext());
        viewPager.setAdapter(photoViewAdapter);
    }

    public void addOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        viewPager.addOnPageChangeListener(listener);
    }

    public void setCurPosition(int position) {
        // Any exception from setCurrentItem is logged and swallowed, so callers never see it.
        try {
            viewPager.setCurrentItem(position);
        } catch (Exception e) {
            LogUtils.e("设置当前显示位置异常：" + e.getMessage());
        }
    }

    public void setData(List<String> images) {
        photoViewAdapter.setData(images);
    }
}
