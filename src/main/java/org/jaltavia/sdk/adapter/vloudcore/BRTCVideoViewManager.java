package org.jaltavia.sdk.adapter.vloudcore;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps per-user video view state of the adapter: which camera each user's local video comes
 * from, so a front camera can be shown mirrored.
 */
public class BRTCVideoViewManager {

    /** The kinds of video view; the ordinal is the stream type reported with first frames. */
    public enum VideoRenderType {
        BIG,
        SMALL,
        SUB
    }

    private final Map<String, Boolean> frontFacing = new HashMap<>();

    public void cameraFacingChanged(String userId, boolean isFrontFacing) {
        frontFacing.put(userId, isFrontFacing);
    }

    public boolean isFrontFacing(String userId) {
        Boolean front = frontFacing.get(userId);
        return front == null || front;
    }
}
