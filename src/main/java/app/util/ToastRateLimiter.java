/*
 * Gates a double press. tryShow shows a toast and returns false, unless it was last called within
 * duration milliseconds, in which case it returns true without showing. The context-only
 * constructor uses the Chinese message only when the default locale equals Locale.CHINA; the
 * shorter constructors set a duration of 2000.
 */
package app.util;

import android.content.Context;
import android.widget.Toast;

import java.util.Locale;

public class ToastRateLimiter {
    public Context context;
    public long lastShownTime;
    public String message;
    public int duration;

    public static String messageChinese = "再按一次退出程序";
    public static String messageFallback = "Press again to exit";

    public ToastRateLimiter(Context context, String message, int duration) {
        this.context = context;
        this.message = message;
        this.duration = duration;
    }

    // 修改 duration
    public void setDuration(int newDuration) {
        this.duration = newDuration;
    }

    // 修改 message
    public void setMessage(String newMessage) {
        this.message = newMessage;
    }

    public ToastRateLimiter(Context context, String message) {
        this(context, message, 2000);
    }

    public ToastRateLimiter(Context context) {
        this(context, Locale.CHINA.equals(Locale.getDefault()) ? messageChinese : messageFallback, 2000);
    }

    // 间隔内再次调用返回 true，否则显示提示并返回 false
    public boolean tryShow() {
        long now = System.currentTimeMillis();
        // lastShownTime starts at 0, so the first call with a real clock is not too soon. It is
        // updated even when returning true: with duration 2000, calls at t and t+1500 return false
        // then true, and another at t+3000 also returns true. The toast itself always uses
        // LENGTH_SHORT.
        boolean isTooSoon = (now - lastShownTime < duration);
        // 更新最后时间
        lastShownTime = now;

        if (!isTooSoon) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
        return isTooSoon;
    }
}
