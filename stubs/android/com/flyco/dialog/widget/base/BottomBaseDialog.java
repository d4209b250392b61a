// Stand-in for FlycoDialog's com.flyco.dialog.widget.base.BottomBaseDialog: a BaseDialog shown at
// the bottom of the screen, full width.
package com.flyco.dialog.widget.base;

import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

public abstract class BottomBaseDialog<T extends BottomBaseDialog<T>> extends BaseDialog<T> {

    public BottomBaseDialog(Context context) {
        super(context);
    }

    @Override
    protected void layoutWindow(Window window) {
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
    }
}
