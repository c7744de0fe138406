/*
 * Declares registering the receiver supplied by a ReceiverSource, and an argument-free unregister.
 */
package receiver;

import androidx.annotation.NonNull;

public interface ReceiverRegistrar {

    void register(@NonNull ReceiverSource source);

    void unregister();
}
