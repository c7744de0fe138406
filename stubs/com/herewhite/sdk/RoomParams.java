// Stand-in for the Netless/Herewhite whiteboard SDK (com.github.netless-io:whiteboard-android, not
// served).
package com.herewhite.sdk;

public class RoomParams {
    private final String uuid;
    private final String roomToken;
    private final String uid;
    private boolean writable = true;
    private boolean disableCameraTransform;
    private boolean disableDeviceInputs;
    private boolean disableNewPencil;
    private boolean usingFloatBar;

    public RoomParams(String uuid, String roomToken, String uid) {
        this.uuid = uuid;
        this.roomToken = roomToken;
        this.uid = uid;
    }

    public String getUuid() {
        return uuid;
    }

    public String getRoomToken() {
        return roomToken;
    }

    public String getUid() {
        return uid;
    }

    public boolean isWritable() {
        return writable;
    }

    public void setWritable(boolean writable) {
        this.writable = writable;
    }

    /**
     * Only stored: no getter exposes it and nothing locks the camera.
     */
    public void setDisableCameraTransform(boolean disableCameraTransform) {
        this.disableCameraTransform = disableCameraTransform;
    }

    public boolean isDisableDeviceInputs() {
        return disableDeviceInputs;
    }

    public void setDisableDeviceInputs(boolean disableDeviceInputs) {
        this.disableDeviceInputs = disableDeviceInputs;
    }

    public void setDisableNewPencil(boolean disableNewPencil) {
        this.disableNewPencil = disableNewPencil;
    }

    public void setUsingFloatBar(boolean usingFloatBar) {
        this.usingFloatBar = usingFloatBar;
    }
}
