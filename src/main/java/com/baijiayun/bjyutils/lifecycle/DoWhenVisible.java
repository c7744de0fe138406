/*
 * Defers Runnables until a Lifecycle reaches RESUMED. The constructor registers the instance as an
 * observer, and post runs work at once when the lifecycle is already resumed and queues it
 * otherwise. The ON_RESUME callback drains the queue in FIFO order, and ON_DESTROY discards
 * anything still pending. With resumeLastAction set, the queue never holds more than one action.
 */
package com.baijiayun.bjyutils.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.baijiayun.bjyutils.log.LPLogger;

import java.util.LinkedList;

public class DoWhenVisible implements LifecycleObserver {
    private static final String TAG = "DoWhenVisible";
    private Lifecycle lifecycle;
    private LinkedList<Runnable> queue = new LinkedList<>();
    /**
     * Set only by the two-argument constructor; the single-argument constructor leaves it false,
     * so every queued action is kept.
     */
    private boolean resumeLastAction;

    public DoWhenVisible(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
        lifecycle.addObserver(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private void onDestroy() {
        // Pending actions are dropped, not run, once the lifecycle is destroyed.
        this.queue.clear();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private void onResume() {
        LPLogger.i(TAG, "onResume action size:" + this.queue.size());
        // Polling until the queue is empty removes each action before it runs, so no action runs
        // twice.
        while (true) {
            Runnable poll = this.queue.poll();
            if (poll != null) {
                poll.run();
            } else {
                return;
            }
        }
    }

    public void post(Runnable runnable) {
        if (this.lifecycle.getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            LPLogger.i(TAG, "currentState is: " + this.lifecycle.getCurrentState() + " just do.");
            runnable.run();
            return;
        }
        LPLogger.i(TAG, "currentState is: " + this.lifecycle.getCurrentState() + " add to queue.");
        // Only the most recent pending action is kept when enabled
        if (this.resumeLastAction) {
            this.queue.poll();
        }
        this.queue.offer(runnable);
    }

    public DoWhenVisible(Lifecycle lifecycle, boolean resumeLastAction) {
        this.resumeLastAction = resumeLastAction;
        this.lifecycle = lifecycle;
        lifecycle.addObserver(this);
    }
}
