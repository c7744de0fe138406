// Stand-in for the Netless/Herewhite whiteboard SDK (com.github.netless-io:whiteboard-android, not
// served). With no whiteboard service, joining opens a local room at
// once: the promise gets the Room and the callbacks hear the connected phase.
package com.herewhite.sdk;

import android.content.Context;

import com.herewhite.sdk.domain.Promise;
import com.herewhite.sdk.domain.RoomPhase;

public class WhiteSdk {
    private final WhiteboardView whiteboardView;
    private final Context context;
    private final WhiteSdkConfiguration configuration;
    private Room room;

    public WhiteSdk(WhiteboardView whiteboardView, Context context, WhiteSdkConfiguration configuration) {
        this.whiteboardView = whiteboardView;
        this.context = context;
        this.configuration = configuration;
    }

    public void joinRoom(RoomParams params, RoomCallbacks callbacks, Promise<Room> promise) {
        room = new Room(params, callbacks);
        if (callbacks != null) {
            callbacks.onPhaseChanged(RoomPhase.connected);
        }
        if (promise != null) {
            promise.then(room);
        }
    }

    public void releaseRoom() {
        room = null;
    }
}
