// Stand-in for the Netless/Herewhite whiteboard SDK (com.github.netless-io:whiteboard-android, not
// served).
package com.herewhite.sdk.domain;

public class WhiteDisplayerState {
    private final SceneState sceneState;
    /**
     * Camera never moves: always centered at 0,0, scale 1.
     */
    private final CameraState cameraState = new CameraState();

    public WhiteDisplayerState(SceneState sceneState) {
        this.sceneState = sceneState;
    }

    public SceneState getSceneState() {
        return sceneState;
    }

    public CameraState getCameraState() {
        return cameraState;
    }
}
