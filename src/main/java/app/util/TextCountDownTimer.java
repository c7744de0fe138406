/*
 * Drives a TextView as a seconds countdown. Each tick shows the remaining whole seconds followed
 * by two apostrophes, tints only the digits and disables clicks. Finishing clears the text,
 * re-enables clicks, applies the finish background and notifies the optional listener. The
 * background fields hold resource ids, while the text color holds a resolved color value.
 */
package app.util;

import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.jalsafen.studentapp.R;

public class TextCountDownTimer extends CountDownTimer {
    public TextView textView;
    public int finishBackground = R.color.transparent;
    public int tickBackground = R.color.transparent;
    public OnFinishListener listener;
    /**
     * Holds a resolved color int, not a resource id, because it goes straight into
     * ForegroundColorSpan.
     */
    public int tickTextColor = ResourceUtils.getColorRes(R.color.white);

    public TextCountDownTimer(TextView textView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.textView = textView;
    }

    public void setFinishBackground(int finishBackground) {
        this.finishBackground = finishBackground;
    }

    public void setTickBackground(int tickBackground) {
        this.tickBackground = tickBackground;
    }


    public void setTickTextColor(int tickTextColor) {
        this.tickTextColor = tickTextColor;
    }

    @Override
    public void onFinish() {
        textView.setText("");
        textView.setClickable(true);
        textView.setBackgroundResource(finishBackground);
        if (listener != null) {
            listener.onFinish();
        }

    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates, so 59400 ms shows "59" and anything under 1000 ms shows "0".
        String tickStr = String.valueOf(millisUntilFinished / 1000);
        textView.setClickable(false);
        textView.setText(tickStr + "''");
        textView.setBackgroundResource(tickBackground);
        // The text is set first and then rebuilt as a span. The span covers positions 0 to
        // tickStr.length, so for "59''" only "59" takes the tick color.
        SpannableString spannableString = new SpannableString(textView.getText().toString());
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(tickTextColor);
        spannableString.setSpan(colorSpan, 0, tickStr.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);

    }

    /**
     * Registers the listener called from onFinish; with none set, finishing only resets the view.
     */
    public void setOnChildListener(OnFinishListener listener) {
        this.listener = listener;
    }

    public interface OnFinishListener {
        void onFinish();
    }
}
