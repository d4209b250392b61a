/*
 * Shifts chosen child views of each pager page sideways in proportion to the page's offset, so the
 * children move at different rates and give a depth effect. Each id in resIds gets the previous
 * id's shift multiplied by distanceEffect.
 */
package com.melreria.wm.common.transformer;

import android.support.v4.view.ViewPager;
import android.view.View;

public class ParallaxTransformer implements ViewPager.PageTransformer{
    private int[] resIds;
    private float speedEffect;  //滑动速度的影响
    private float distanceEffect;  //左右间距的影响

    public ParallaxTransformer(float speedEffect, float distanceEffect, int[] resIds, boolean isReverse){
        this.resIds = resIds;
        this.speedEffect = speedEffect;
        this.distanceEffect = distanceEffect;
        // Reversing only flips the sign of the base shift, so every child then moves the opposite
        // way.
        if(isReverse){
            this.speedEffect = this.speedEffect * -1;
        }
    }

    @Override
    public void transformPage(View view, float position) {
        float translateXEffect = view.getWidth() * speedEffect;

        for (int resId: resIds) {
            View parallaxView = view.findViewById(resId);
            if (parallaxView != null) {
                parallaxView.setTranslationX(translateXEffect * position);
            }
            // Example: with width 1000, speedEffect 0.5 and distanceEffect 0.5, the three ids
            // shift by 500, 250 and 125 times position. An id missing from the page still scales
            // the shift for the ids after it.
            translateXEffect *= distanceEffect;
        }
    }
}
