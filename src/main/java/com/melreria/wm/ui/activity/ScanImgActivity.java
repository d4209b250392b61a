/*
 * Shows a pager of images. init() reads a list of image URIs and a starting index from the intent,
 * hands both to the view, and keeps curPosition in step with the selected page. If the list is
 * null or empty, the view gets no data and no page listener.
 */
package com.melreria.wm.ui.activity;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.melreria.wm.base.BasePresenterFgAppCompatActivity;
import com.melreria.wm.ui.vu.ScanImgVu;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class ScanImgActivity extends BasePresenterFgAppCompatActivity<ScanImgVu> {

    public static final String IMG_URI_LIST = "imgUriList";
    public static final String POSITION = "position";

    private List<String> imgUriList;

    /**
     * Starts at the POSITION extra, or 0 if it is absent, and changes only in onPageSelected.
     */
    private int curPosition;

    @Override
    protected Class<ScanImgVu> getVuClass() {
        return ScanImgVu.class;
    }

    @Override
    protected void onBindVu() {
        super.onBindVu();
        init();
    }

    @Override
    protected void afterResume() {
        super.afterResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void beforePause() {
        super.beforePause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroyVu() {
        super.onDestroyVu();
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    public void onClick(View view) {
        setEnable(view);
    }

    protected void init() {
        if (getIntent() != null) {
            imgUriList = getIntent().getStringArrayListExtra(IMG_URI_LIST);
            curPosition = getIntent().getIntExtra(POSITION, 0);
        }
        // Returns early on a null or empty list, after logging; neither setData, setCurPosition
        // nor the listener runs then.
        if (imgUriList == null || imgUriList.isEmpty()) {
            LogUtils.e("图片列表为空，请检查！");
            return;
        }
        vu.setData(imgUriList);
        // The starting page is applied only after the list has been handed to the view.
        vu.setCurPosition(curPosition);
        vu.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only page selection matters here; scroll progress and scroll-state callbacks are
                // left empty.
                curPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
}
