package threading;

import rx.Scheduler;
import rx.schedulers.Schedulers;

/**
 * RxJava 1 scheduler for background work such as network calls (the io pool).
 */
public class WorkSchedulers {

    public static Scheduler background() {
        return Schedulers.io();
    }
}
