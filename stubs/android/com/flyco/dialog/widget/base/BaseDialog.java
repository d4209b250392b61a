// Stand-in for FlycoDialog's com.flyco.dialog.widget.base.BaseDialog: a title-less dialog whose
// content comes from onCreateView() on first show, centred at 88% of the screen width, playing
// the optional show / dismiss animations on that content.
package com.flyco.dialog.widget.base;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.flyco.animation.BaseAnimatorSet;

public abstract class BaseDialog<T extends BaseDialog<T>> extends Dialog {

    private BaseAnimatorSet showAnim;
    private BaseAnimatorSet dismissAnim;
    private View contentView;
    private boolean dismissing;

    public BaseDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    /** Builds the dialog's content; called once, when the dialog is first shown. */
    public abstract View onCreateView();

    /** Called on every show, after the content exists and before the show animation. */
    public abstract void setUiBeforShow();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        contentView = onCreateView();
        setContentView(contentView);
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        layoutWindow(window);
    }

    protected void layoutWindow(Window window) {
        DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
        window.setLayout((int) (dm.widthPixels * 0.88f), WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
    }

    @Override
    protected void onStart() {
        super.onStart();
        setUiBeforShow();
        if (showAnim != null) {
            showAnim.playOn(contentView, null);
        }
    }

    @SuppressWarnings("unchecked")
    public T showAnim(BaseAnimatorSet showAnim) {
        this.showAnim = showAnim;
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T dismissAnim(BaseAnimatorSet dismissAnim) {
        this.dismissAnim = dismissAnim;
        return (T) this;
    }

    /** With a dismiss animation the dialog closes when the animation ends. */
    @Override
    public void dismiss() {
        if (dismissAnim == null || contentView == null || !isShowing()) {
            super.dismiss();
            return;
        }
        if (dismissing) {
            return;
        }
        dismissing = true;
        dismissAnim.playOn(contentView, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                dismissing = false;
                superDismiss();
                // Undo the exit animation so the next show starts from a visible content view.
                contentView.setTranslationX(0);
                contentView.setTranslationY(0);
                contentView.setAlpha(1);
            }
        });
    }

    private void superDismiss() {
        super.dismiss();
    }
}
