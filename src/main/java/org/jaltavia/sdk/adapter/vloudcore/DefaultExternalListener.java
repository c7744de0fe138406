package org.jaltavia.sdk.adapter.vloudcore;

import org.jaltavia.sdk.BRTCListenerEx;

/**
 * The listener BRTCListenerProxy forwards to while the app has set none: every event keeps the
 * SDK's empty default, so events are dropped.
 */
class DefaultExternalListener extends BRTCListenerEx {
}
