/*
 * Shows a centered custom toast through one shared static Toast, inflating a fresh layout with
 * white text for each message. show just forwards to showToast. A null message or a null app
 * context shows nothing. Each call schedules a Timer that cancels the toast after 500 ms, or 1000
 * ms when showLong, unless a later call has swapped in another view by then.
 */
package app.util;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseApp;

import java.util.Timer;
import java.util.TimerTask;

public class ToastUtils {
    /**
     * Gravity is set only when the toast is first created; later calls reuse it and replace only
     * its view and duration.
     */
    public static Toast toast = null;
    public static Toast getToast() {
        return toast;
    }
    public static void show(String msg, boolean showLong) {
        showToast(msg, showLong);
    }

    public static void showToast(String msg, boolean showLong){
        Context context = BaseApp.getAppContext();
        if(msg != null){
            if(context == null) {
            } else{
                View mRoot = null;

                mRoot = LayoutInflater.from(context).inflate(R.layout.toast_layout_center,null);
                TextView mText = (TextView)mRoot.findViewById(R.id.toast_layout_tv);
                mText.setTextColor(Color.WHITE);
                mText.setText(msg);
                if(toast == null) {
                    toast = new Toast(context);
                    toast.setView(mRoot);
                    toast.setDuration(showLong ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                }
                else {
                    toast.setView(mRoot);
                    toast.setDuration(showLong ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
                }
                toast.show();
                // Each call starts its own Timer, whose task runs on that timer's background
                // thread, so the cancel happens off the calling thread.
                Timer timer = new Timer();
                final View shownView = mRoot;
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        timer.cancel();
                        // getToast() is read when the timer fires, and it is only cancelled if it
                        // still holds the view shown by this call, not one from a later call.
                        // timer.cancel ends the timer's thread after this run.
                        if (getToast().getView() == shownView) {
                            getToast().cancel();
                        }
                    }
                }, showLong ? 1000 : 500);
            }
        }
    }
}
