/*
 * Drives the countdown on a verification-code button: each tick disables it and shows the seconds
 * left, and finishing re-enables it with a retry label.
 */
package app.util;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 获取验证码按钮的倒计时：计时中显示“N秒后重新获取”且不可点击，结束后恢复为“重新获取”并可点击
 */
public class CountDownButtonTimer extends CountDownTimer {
    private final TextView button;

    public CountDownButtonTimer(TextView button, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.button = button;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        button.setClickable(false);
        button.setEnabled(false);
        // Adding 999 before dividing rounds up, so 59001 ms shows 60 and 400 ms shows 1 instead of
        // 0.
        button.setText((millisUntilFinished + 999) / 1000 + "秒后重新获取");
    }

    @Override
    public void onFinish() {
        button.setClickable(true);
        button.setEnabled(true);
        button.setText("重新获取");
    }
}
