// Stand-in for com.mcxtzhang.swipemenulib.SwipeMenuLayout (SwipeDelMenuLayout library): the first
// child is the content and fills the width; the following children form a menu to its right that
// a leftward drag reveals. A tap on the content while the menu is open closes it.
package com.mcxtzhang.swipemenulib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

/**
 * In this stub each row opens and closes on its own, and no attributes are read. The library's
 * layout instead keeps at most one menu open across all rows and closes it when another row is
 * touched. It also reads swipeEnable, ios and leftSwipe attributes.
 */
public class SwipeMenuLayout extends ViewGroup {

    private final int touchSlop;
    private final Scroller scroller;
    private float downX;
    private float downY;
    private int downScrollX;
    private boolean dragging;

    public SwipeMenuLayout(Context context) {
        this(context, null);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        scroller = new Scroller(context);
    }

    /**
     * Closes the menu at once, without animation.
     */
    public void quickClose() {
        // This closes this layout whether or not its menu is open, while the library's quickClose
        // acts only on the one layout it has recorded as open and then clears that record.
        scroller.forceFinished(true);
        scrollTo(0, 0);
    }

    private void smoothScrollTo(int x) {
        scroller.forceFinished(true);
        scroller.startScroll(getScrollX(), 0, x - getScrollX(), 0, 250);
        postInvalidateOnAnimation();
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), 0);
            postInvalidateOnAnimation();
        }
    }

    private int getMenuWidth() {
        int width = 0;
        for (int i = 1; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                width += child.getMeasuredWidth();
            }
        }
        return width;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (getChildCount() == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        View content = getChildAt(0);
        measureChild(content, widthMeasureSpec, heightMeasureSpec);
        int width = resolveSize(content.getMeasuredWidth(), widthMeasureSpec);
        int height = resolveSize(content.getMeasuredHeight(), heightMeasureSpec);
        if (content.getMeasuredWidth() != width || content.getMeasuredHeight() != height) {
            content.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
        for (int i = 1; i < getChildCount(); i++) {
            View menu = getChildAt(i);
            if (menu.getVisibility() == GONE) {
                continue;
            }
            LayoutParams lp = menu.getLayoutParams();
            int menuWidthSpec = lp.width >= 0
                    ? MeasureSpec.makeMeasureSpec(lp.width, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            menu.measure(menuWidthSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int x = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            child.layout(x, 0, x + child.getMeasuredWidth(), child.getMeasuredHeight());
            x += child.getMeasuredWidth();
        }
        if (getScrollX() > getMenuWidth()) {
            scrollTo(getMenuWidth(), 0);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                downScrollX = getScrollX();
                dragging = false;
                scroller.forceFinished(true);
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                float dy = ev.getY() - downY;
                if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
                    startDrag(ev);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                // A tap on the content of an open row closes it instead of clicking the content.
                if (getScrollX() > 0 && ev.getX() + getScrollX() < getWidth()) {
                    smoothScrollTo(0);
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) {
                    if (Math.abs(ev.getX() - downX) <= touchSlop) {
                        return true;
                    }
                    startDrag(ev);
                }
                int x = (int) (downScrollX - (ev.getX() - downX));
                scrollTo(Math.max(0, Math.min(getMenuWidth(), x)), 0);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    smoothScrollTo(getScrollX() > getMenuWidth() / 2 ? getMenuWidth() : 0);
                } else if (getScrollX() > 0 && ev.getX() + getScrollX() < getWidth()) {
                    smoothScrollTo(0);
                }
                return true;
            default:
                return true;
        }
    }

    private void startDrag(MotionEvent ev) {
        dragging = true;
        downX = ev.getX();
        downScrollX = getScrollX();
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
    }
}
