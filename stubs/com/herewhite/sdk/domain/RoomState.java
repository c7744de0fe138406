// Stand-in for the Netless/Herewhite whiteboard SDK (com.github.netless-io:whiteboard-android, not
// served).
package com.herewhite.sdk.domain;

public class RoomState extends WhiteDisplayerState {
    private final MemberState memberState;
    /**
     * Always an empty AppState, so getFocusedId() is null.
     */
    private final AppState appState = new AppState();

    public RoomState(SceneState sceneState, MemberState memberState) {
        super(sceneState);
        this.memberState = memberState;
    }

    public MemberState getMemberState() {
        return memberState;
    }

    public AppState getAppState() {
        return appState;
    }
}
