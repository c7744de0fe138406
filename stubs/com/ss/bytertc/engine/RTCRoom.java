// Stand-in for the VolcEngine RTC SDK (com.volcengine:VolcEngineRTC, not served): only what the
// one-to-one and small-class rooms call. A room joins at once (the handler hears onRoomStateChanged
// with state 0) and sends nothing anywhere.
package com.ss.bytertc.engine;

import com.ss.bytertc.engine.handler.IRTCRoomEventHandler;
import com.ss.bytertc.engine.type.MediaStreamType;
import com.ss.bytertc.engine.type.MessageConfig;

public class RTCRoom {
    public final String roomId;
    public IRTCRoomEventHandler handler;
    public boolean joined;
    private long messageId;

    public RTCRoom(String roomId) {
        this.roomId = roomId;
    }

    public void setRTCRoomEventHandler(IRTCRoomEventHandler handler) {
        this.handler = handler;
    }

    /**
     * The handler hears the joined state (0) synchronously, on the caller's thread and before this
     * returns, and the token is never checked; the SDK reports the join later, after its server
     * answers.
     */
    public int joinRoom(String token, UserInfo userInfo, RTCRoomConfig config) {
        joined = true;
        if (handler != null) {
            handler.onRoomStateChanged(roomId, userInfo == null ? "" : userInfo.getUid(), 0, "{}");
        }
        return 0;
    }

    public int leaveRoom() {
        joined = false;
        return 0;
    }

    public void destroy() {
        handler = null;
    }

    public int publishStream(MediaStreamType type) {
        return 0;
    }

    public int unpublishStream(MediaStreamType type) {
        return 0;
    }

    public int publishScreen(MediaStreamType type) {
        return 0;
    }

    public int unpublishScreen(MediaStreamType type) {
        return 0;
    }

    public int subscribeStream(String uid, MediaStreamType type) {
        return 0;
    }

    public int subscribeScreen(String uid, MediaStreamType type) {
        return 0;
    }

    public long sendUserMessage(String uid, String message, MessageConfig config) {
        return ++messageId;
    }
}
