/*
 * Pages through a list of image URLs in a ViewPager. It creates one zoomable PhotoView per page
 * when needed and removes it when the pager discards the page. The view itself serves as the page
 * key: instantiateItem returns it, isViewFromObject compares by identity, and destroyItem casts it
 * back to a View to remove it.
 */
package com.melreria.wm.binddata.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.melreria.wm.common.glide.GlideUtil;

import java.util.List;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class PhotoViewAdapter extends PagerAdapter {

    private List<String> imgUriList;
    private Context context;

    public PhotoViewAdapter(Context context) {
        this.context = context;

    }

    public void setData(List<String> imgUrl) {
        this.imgUriList = imgUrl;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Null and empty lists both give zero pages, so instantiateItem is never asked to index a
        // missing list.
        if (imgUriList != null && imgUriList.size() > 0) {
            return imgUriList.size();
        }
        return 0;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        // Every page counts as changed, so after setData the pager rebuilds its pages and shows
        // the new URLs.
        return POSITION_NONE;
    }

    @Override
    public View instantiateItem(ViewGroup container, int position) {
        PhotoView photoView = new PhotoView(container.getContext());

        GlideUtil.loadImg(photoView,imgUriList.get(position));
        photoView.setBackgroundColor(Color.BLACK);
        container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        photoView.setOnViewTapListener(new PhotoViewAttacher.OnViewTapListener() {
            @Override
            public void onViewTap(View view, float v, float v1) {

            }
        });
        photoView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returning false leaves the long press unconsumed.
                return false;
            }
        });
        return photoView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
