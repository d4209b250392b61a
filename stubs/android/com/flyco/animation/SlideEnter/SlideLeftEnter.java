// Stand-in for FlycoAnimation's com.flyco.animation.SlideEnter.SlideLeftEnter: the view slides in
// from the left edge of the screen.
package com.flyco.animation.SlideEnter;

import android.animation.ObjectAnimator;
import android.view.View;

import com.flyco.animation.BaseAnimatorSet;

public class SlideLeftEnter extends BaseAnimatorSet {

    @Override
    public void setAnimation(View view) {
        float distance = view.getResources().getDisplayMetrics().widthPixels;
        animatorSet.playTogether(ObjectAnimator.ofFloat(view, "translationX", -distance, 0),
                ObjectAnimator.ofFloat(view, "alpha", 0.2f, 1));
    }
}
