// Stand-in for FlycoAnimation's com.flyco.animation.SlideExit.SlideLeftExit: the view slides out
// past the left edge of the screen.
package com.flyco.animation.SlideExit;

import android.animation.ObjectAnimator;
import android.view.View;

import com.flyco.animation.BaseAnimatorSet;

public class SlideLeftExit extends BaseAnimatorSet {

    @Override
    public void setAnimation(View view) {
        float distance = view.getResources().getDisplayMetrics().widthPixels;
        animatorSet.playTogether(ObjectAnimator.ofFloat(view, "translationX", 0, -distance),
                ObjectAnimator.ofFloat(view, "alpha", 1, 0));
    }
}
