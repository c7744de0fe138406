// Stand-in for the Netless/Herewhite whiteboard SDK (com.github.netless-io:whiteboard-android, not
// served).
package com.herewhite.sdk;

import com.herewhite.sdk.domain.RoomPhase;
import com.herewhite.sdk.domain.RoomState;

public interface RoomCallbacks {
    void onPhaseChanged(RoomPhase phase);

    /**
     * Room here never calls this, onKickedWithReason or onCatchErrorWhenAppendFrame.
     */
    void onDisconnectWithError(Exception e);

    void onKickedWithReason(String reason);

    void onRoomStateChanged(RoomState modifyState);

    void onCanUndoStepsUpdate(long canUndoSteps);

    void onCanRedoStepsUpdate(long canRedoSteps);

    void onCatchErrorWhenAppendFrame(long userId, Exception error);
}
