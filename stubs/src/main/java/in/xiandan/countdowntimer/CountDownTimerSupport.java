// Stand-in for the count-down timer library (in.xiandan:countdowntimer, not on Maven Central),
// over Android's CountDownTimer. Each start counts the full time again.
package in.xiandan.countdowntimer;

import android.os.CountDownTimer;

public class CountDownTimerSupport {
    private final long millisInFuture;
    private final long countDownInterval;
    private OnCountDownTimerListener listener;
    private CountDownTimer timer;

    public CountDownTimerSupport(long millisInFuture, long countDownInterval) {
        this.millisInFuture = millisInFuture;
        this.countDownInterval = countDownInterval;
    }

    public void setOnCountDownTimerListener(OnCountDownTimerListener listener) {
        this.listener = listener;
    }

    /** Does nothing while already counting. */
    public void start() {
        if (timer != null) {
            return;
        }
        timer = new CountDownTimer(millisInFuture, countDownInterval) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (listener != null) {
                    listener.onTick(millisUntilFinished);
                }
            }

            @Override
            public void onFinish() {
                timer = null;
                if (listener != null) {
                    listener.onFinish();
                }
            }
        };
        timer.start();
    }

    /** Stops counting and tells the listener. */
    public void stop() {
        if (timer != null) {
            reset();
            if (listener != null) {
                listener.onCancel();
            }
        }
    }

    /** Stops counting without a callback. */
    public void reset() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
