/*
 * Supplies a broadcast receiver on request; getReceiver is annotated non-null.
 */
package receiver;

import android.content.BroadcastReceiver;

import androidx.annotation.NonNull;

public interface ReceiverSource {

    @NonNull
    BroadcastReceiver getReceiver();
}
