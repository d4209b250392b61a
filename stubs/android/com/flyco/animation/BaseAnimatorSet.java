// Stand-in for FlycoAnimation's com.flyco.animation.BaseAnimatorSet: a set of property animations
// that subclasses define for a view and that a dialog plays on its content.
package com.flyco.animation;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.view.View;

public abstract class BaseAnimatorSet {

    protected long duration = 500;
    protected AnimatorSet animatorSet = new AnimatorSet();

    /** Adds this animation's animators for view to animatorSet. */
    public abstract void setAnimation(View view);

    /** Plays the animation on view; listener, if given, hears when it ends. */
    public void playOn(View view, Animator.AnimatorListener listener) {
        animatorSet = new AnimatorSet();
        setAnimation(view);
        animatorSet.setDuration(duration);
        if (listener != null) {
            animatorSet.addListener(listener);
        }
        animatorSet.start();
    }
}
