// Stand-in for com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout: a FrameLayout around one
// content view. Pulling the content down past its top calls onRefresh, pulling it up past its end
// calls onLoadMore, and with auto load-more a RecyclerView scrolled to its end calls onLoadMore.
package com.lcodecore.tkrefreshlayout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * This stub draws no refresh header or load-more footer. The library shows them while pulling and
 * keeps them visible until finishRefreshing or finishLoadmore is called.
 */
public class TwinklingRefreshLayout extends FrameLayout {

    private static final int PULL_NONE = 0;
    private static final int PULL_DOWN = 1;
    private static final int PULL_UP = -1;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final int touchSlop;
    private final float triggerDistance;

    private RefreshListenerAdapter listener;
    private boolean enableRefresh = true;
    private boolean enableLoadmore = true;
    private boolean autoLoadMore;
    private boolean refreshing;
    private boolean loadingMore;

    private float downY;
    private int pulling = PULL_NONE;

    public TwinklingRefreshLayout(Context context) {
        this(context, null);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = 60 * getResources().getDisplayMetrics().density;
    }

    public void setOnRefreshListener(RefreshListenerAdapter listener) {
        this.listener = listener;
    }

    public void setEnableRefresh(boolean enableRefresh) {
        this.enableRefresh = enableRefresh;
    }

    public void setEnableLoadmore(boolean enableLoadmore) {
        this.enableLoadmore = enableLoadmore;
    }

    public void setAutoLoadMore(boolean autoLoadMore) {
        this.autoLoadMore = autoLoadMore;
    }

    /** Calls onRefresh on the next main-loop turn, so a listener set right after still gets it. */
    public void startRefresh() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                refreshing = true;
                if (listener != null) {
                    listener.onRefresh(TwinklingRefreshLayout.this);
                }
            }
        });
    }

    /**
     * Here this only clears the flag, because the content already sprang back when the finger
     * lifted. The library instead animates its header and content back at this point.
     */
    public void finishRefreshing() {
        refreshing = false;
    }

    public void finishLoadmore() {
        loadingMore = false;
    }

    private void refresh() {
        if (!enableRefresh || refreshing || loadingMore || listener == null) {
            return;
        }
        refreshing = true;
        listener.onRefresh(this);
    }

    private void loadMore() {
        if (!enableLoadmore || refreshing || loadingMore || listener == null) {
            return;
        }
        loadingMore = true;
        listener.onLoadMore(this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        View child = getContentView();
        if (child instanceof RecyclerView) {
            ((RecyclerView) child).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    if (autoLoadMore && dy > 0 && !recyclerView.canScrollVertically(1)) {
                        loadMore();
                    }
                }
            });
        }
    }

    private View getContentView() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View content = getContentView();
        if (content == null) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                pulling = PULL_NONE;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (dy > touchSlop && enableRefresh && !content.canScrollVertically(-1)) {
                    pulling = PULL_DOWN;
                } else if (dy < -touchSlop && enableLoadmore && !content.canScrollVertically(1)) {
                    pulling = PULL_UP;
                }
                break;
            default:
                break;
        }
        return pulling != PULL_NONE;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View content = getContentView();
        if (content == null) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (pulling != PULL_NONE) {
                    float dy = ev.getY() - downY;
                    // The content follows the finger at half speed, only in the pulled direction.
                    content.setTranslationY(pulling == PULL_DOWN ? Math.max(0, dy / 2) : Math.min(0, dy / 2));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                float dy = ev.getY() - downY;
                int pulled = pulling;
                pulling = PULL_NONE;
                // Unlike the library, the content returns to rest on release even when a refresh
                // or load-more starts, instead of staying pulled open until it finishes.
                content.animate().translationY(0).setDuration(200).start();
                if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
                    if (pulled == PULL_DOWN && dy > triggerDistance) {
                        refresh();
                    } else if (pulled == PULL_UP && -dy > triggerDistance) {
                        loadMore();
                    }
                }
                return true;
            default:
                return true;
        }
    }
}
