/*
 * Pages through a fixed list of ImageViews that the caller builds beforehand. Each view is added
 * to the container when the pager asks for its page and removed when that page is destroyed.
 * Because each view is its own page object, isViewFromObject only needs to compare identity.
 */
package com.melreria.wm.binddata.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

public class FragmentImagedAdapter extends PagerAdapter {
    private List<ImageView> mList;

    public FragmentImagedAdapter(List<ImageView> list) {
        mList = list;
    }

    @Override
    public int getCount() {
        return mList != null ? mList.size() : 0;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView img = mList.get(position);
        // The view is inserted at child index 0. The pager matches pages by the returned object,
        // not by child order.
        container.addView(img, 0);
        return img;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the view by list position. Here that is the same view as the object passed in.
        container.removeView(mList.get(position));
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
