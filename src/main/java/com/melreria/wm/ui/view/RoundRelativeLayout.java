/*
 * Draws this RelativeLayout, background and children alike, inside a rounded rectangle: the
 * constructor turns the dp radius into pixels, onSizeChanged rebuilds the clip path for each size,
 * and draw clips to it.
 */
package com.melreria.wm.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * RelativeLayout whose background and children are clipped to rounded corners.
 */
public class RoundRelativeLayout extends RelativeLayout {
    private static final float RADIUS_DP = 8;

    private final Path clipPath = new Path();
    private final RectF bounds = new RectF();
    private final float radius;

    public RoundRelativeLayout(Context context) {
        this(context, null);
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 8 dp times density gives 16 px on a density of 2.0 and 24 px on 3.0.
        radius = RADIUS_DP * context.getResources().getDisplayMetrics().density;
        // Without this a layout with no background skips draw(), and the clip below.
        setWillNotDraw(false);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        bounds.set(0, 0, w, h);
        clipPath.reset();
        clipPath.addRoundRect(bounds, radius, radius, Path.Direction.CW);
    }

    @Override
    public void draw(Canvas canvas) {
        // Restoring to this count removes the clip again, so whatever the parent draws after this
        // view is not clipped.
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.draw(canvas);
        canvas.restoreToCount(save);
    }
}
