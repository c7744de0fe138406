package uithread;

import android.os.Handler;
import android.os.Looper;

import rx.Scheduler;
import rx.schedulers.Schedulers;

/**
 * RxJava 1 scheduler of the Android main thread: each task is posted to the main Looper, so a
 * subscriber observed on it runs where views may be touched.
 */
public class UiThreadSchedulers {

    private static final Scheduler MAIN =
            Schedulers.from(command -> new Handler(Looper.getMainLooper()).post(command));

    public static Scheduler main() {
        return MAIN;
    }
}
