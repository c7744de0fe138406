/*
 * Declares binding a broadcast receiver to a lifecycle, and an argument-free unbindReceiver that
 * undoes it.
 */
package receiver;

import android.content.BroadcastReceiver;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;

public interface LifecycleReceiverBinder {
    void bindReceiver(@NonNull BroadcastReceiver receiver, @NonNull Lifecycle lifecycle);
    void unbindReceiver();
}
