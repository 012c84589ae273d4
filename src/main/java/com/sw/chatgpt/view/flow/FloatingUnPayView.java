/*
 * A draggable magnet button showing a minutes-and-seconds countdown to an expiry time, updated
 * once a second by a CountDownTimer that setTvCountDown starts; when the timer ends the view sets
 * itself GONE. The single timer field is replaced by setTvCountDown and cancelled by
 * onDetachedFromWindow.
 */
package com.sw.chatgpt.view.flow;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Floating "unpaid order" button of the chat screen, counting down to the order's expiry; it
 * hides itself when the time is up.
 */
public class FloatingUnPayView extends FloatingMagnetView {

    private final TextView tvCountDown;
    private MagnetViewListener listener;
    private CountDownTimer timer;

    public FloatingUnPayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        tvCountDown = new TextView(context);
        tvCountDown.setGravity(Gravity.CENTER);
        addView(tvCountDown, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setMagnetViewListener(MagnetViewListener listener) {
        this.listener = listener;
    }

    /** outDate: the expiry time, "yyyy-MM-dd HH:mm:ss". */
    public void setTvCountDown(String outDate) {
        // Cancels any earlier countdown first, so two timers never write to the label; this
        // happens even when the new date then fails to parse.
        if (timer != null) {
            timer.cancel();
        }
        long left;
        try {
            Date end = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(outDate);
            left = end.getTime() - System.currentTimeMillis();
        } catch (ParseException | NullPointerException e) {
            tvCountDown.setText("待支付");
            return;
        }
        // An expiry already past gives a zero duration, so the timer finishes without counting and
        // hides the view.
        timer = new CountDownTimer(Math.max(left, 0), 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Example: 125300 ms left gives s = 125, shown as 02:05; minutes are not wrapped
                // into hours, so 3700 s shows 61:40.
                long s = millisUntilFinished / 1000;
                tvCountDown.setText(String.format(Locale.CHINA, "待支付\n%02d:%02d", s / 60, s % 60));
            }

            @Override
            public void onFinish() {
                setVisibility(GONE);
            }
        }.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops ticks from reaching the label after the view has left the window.
        if (timer != null) {
            timer.cancel();
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMagnetClick() {
        if (listener != null) {
            listener.onClick(this);
        }
    }

    public interface MagnetViewListener {
        void onRemove(FloatingUnPayView magnetView);

        void onClick(FloatingUnPayView magnetView);
    }
}
