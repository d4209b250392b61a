package com.melreria.wm.common.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * adjustResize does not shrink the layout of an activity drawn under a transparent status bar
 * (Android issue 5497), so the soft keyboard covers the lower views. This watches the visible
 * window frame and, while the keyboard is up, cuts the content view's height to end where the
 * keyboard starts; when the keyboard goes away the view fills its parent again.
 */
public class AndroidBug5497Workaround {

    private final View contentView;
    private int previousVisibleBottom = -1;

    /**
     * Call after setContentView. An activity without content view is left alone.
     */
    public static void assistActivity(Activity activity) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        if (content == null || content.getChildCount() == 0) {
            return;
        }
        new AndroidBug5497Workaround(content.getChildAt(0));
    }

    private AndroidBug5497Workaround(View contentView) {
        this.contentView = contentView;
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                resizeContentView();
            }
        });
    }

    private void resizeContentView() {
        Rect visible = new Rect();
        contentView.getWindowVisibleDisplayFrame(visible);
        if (visible.bottom == previousVisibleBottom) {
            return;
        }
        previousVisibleBottom = visible.bottom;

        int rootHeight = contentView.getRootView().getHeight();
        ViewGroup.LayoutParams params = contentView.getLayoutParams();
        int[] location = new int[2];
        contentView.getLocationOnScreen(location);
        int heightAboveKeyboard = visible.bottom - location[1];
        // More than a quarter of the window hidden at the bottom is taken as the keyboard. A
        // frame that ends above the view (no real frame yet) counts as no keyboard.
        if (rootHeight - visible.bottom > rootHeight / 4 && heightAboveKeyboard > 0) {
            params.height = heightAboveKeyboard;
        } else {
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        contentView.requestLayout();
    }
}
