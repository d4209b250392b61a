/*
 * Shows a countdown as hour, minute and second fields and hides itself when the time runs out or
 * is negative. setCountDownSeconds starts a CountDownTimer whose ticks feed formatTime. The end
 * moment is kept on the elapsedRealtime clock, so detaching cancels the timer and reattaching
 * resumes it with the seconds that are really left. The text views are bound by ButterKnife and
 * may be null after unbinding, so every write checks them first.
 */
package com.melreria.wm.ui.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melreria.wm.R;

/**
 * 剩余时间显示
 */
public class LeftTimeView extends LinearLayout {

    private Context context;

    private CountDownTimer timer;//计时器
    private int countDownSeconds;//倒计时的总时间
    private long endTime;//结束时刻
    private boolean resumeOnAttach;//重新显示时继续计时

    @BindView(R.id.hour)
    TextView hour;
    @BindView(R.id.min)
    TextView min;
    @BindView(R.id.seconds)
    TextView seconds;

    public LeftTimeView(Context context) {
        this(context, null);
    }

    public LeftTimeView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LeftTimeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    private void init() {
        LayoutInflater.from(context).inflate(R.layout.view_left_time, this);
        ButterKnife.bind(this, this);
    }

    /**
     * Cancelling first is required because countDown returns early while a timer exists, so
     * without it the old timer would keep running with the old total.
     */
    public void setCountDownSeconds(int countDownSeconds) {
        this.countDownSeconds = countDownSeconds;
        cancelCountDown();
        countDown();
    }

    private void countDown() {
        // A negative total hides the view and starts nothing; zero still starts a timer, which
        // finishes at once.
        if (countDownSeconds < 0) {
            setVisibility(GONE);
            return;
        }
        if (timer != null) {
            return;
        }
        // Stored on the monotonic clock so onAttachedToWindow can measure time spent detached: 90
        // s started and reattached 30 s later resumes at 60 s.
        endTime = SystemClock.elapsedRealtime() + countDownSeconds * 1000L;
        timer = new CountDownTimer(countDownSeconds * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (hour != null && min != null && seconds != null) {
                    // Remaining time is truncated to whole seconds, e.g. 59999 ms shows as 59.
                    formatTime((int) (millisUntilFinished / 1000));
                }
            }

            @Override
            public void onFinish() {
                if (hour != null && min != null && seconds != null) {
                    setVisibility(GONE);
                    cancelCountDown();
                }
            }
        };
        timer.start();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (resumeOnAttach) {
            resumeOnAttach = false;
            // If the end passed a second or more ago this is negative, and countDown then hides
            // the view.
            countDownSeconds = (int) ((endTime - SystemClock.elapsedRealtime()) / 1000);
            countDown();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Must be read before cancelCountDown nulls the timer; only a countdown that was running
        // is resumed.
        resumeOnAttach = timer != null;
        cancelCountDown();
        super.onDetachedFromWindow();
    }

    /**
     * 取消计时器
     */
    private void cancelCountDown() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    private String curHour = "00";
    private String curMin = "00";
    private String curSeconds = "00";

    /**
     * Example: 3725 s is 62 min, so the hour branch gives 01, 02, 05. Hours are not capped: 360000
     * s shows 100. Zero or less writes 00 to all three fields and hides the view.
     */
    public void formatTime(int curSeconds) {
        if (curSeconds <= 0) {
            curHour = "00";
            curMin = "00";
            this.curSeconds = "00";
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);

            if (curSeconds < 60) {//秒
                curHour = "00";
                curMin = "00";
                this.curSeconds = addZero(curSeconds);
            } else {
                // This local shadows the min field only inside this block; the null check below
                // refers to the field again.
                int min = curSeconds / 60;
                if (min < 60) {//分钟
                    curHour = "00";
                    curMin = addZero(min);
                    this.curSeconds = addZero(curSeconds % 60);
                } else {//小时
                    int h = min / 60;
                    curHour = addZero(h);
                    curMin = addZero(min % 60);
                    this.curSeconds = addZero(curSeconds % 60 % 60);
                }
            }
        }

        if (hour != null && min != null && seconds != null) {
            hour.setText(curHour);
            min.setText(curMin);
            seconds.setText(this.curSeconds);
        }
    }

    /**
     * Pads values below 10 to two digits, e.g. 7 becomes 07.
     */
    public String addZero(int value) {
        if (value < 10) {
            return "0" + value;
        } else {
            return value + "";
        }
    }
}
