// Stand-in for FlycoAnimation's com.flyco.animation.SlideEnter.SlideBottomEnter: the view slides in
// from below the screen.
package com.flyco.animation.SlideEnter;

import android.animation.ObjectAnimator;
import android.view.View;

import com.flyco.animation.BaseAnimatorSet;

public class SlideBottomEnter extends BaseAnimatorSet {

    @Override
    public void setAnimation(View view) {
        float distance = view.getResources().getDisplayMetrics().heightPixels;
        animatorSet.playTogether(ObjectAnimator.ofFloat(view, "translationY", distance, 0),
                ObjectAnimator.ofFloat(view, "alpha", 0.2f, 1));
    }
}
