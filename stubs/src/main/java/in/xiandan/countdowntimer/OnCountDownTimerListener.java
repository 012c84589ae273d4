// Stand-in for the count-down timer library (in.xiandan:countdowntimer, not on Maven Central).
package in.xiandan.countdowntimer;

public interface OnCountDownTimerListener {
    void onTick(long millisUntilFinished);

    void onFinish();

    void onCancel();
}
