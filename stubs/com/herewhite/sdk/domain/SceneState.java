// Stand-in for the Netless/Herewhite whiteboard SDK (com.github.netless-io:whiteboard-android, not
// served).
package com.herewhite.sdk.domain;

public class SceneState {
    private final Scene[] scenes;
    private final String scenePath;
    private final int index;
    private final String contextPath;
    private final String sceneName;

    public SceneState(Scene[] scenes, String scenePath, int index, String contextPath, String sceneName) {
        this.scenes = scenes;
        this.scenePath = scenePath;
        this.index = index;
        this.contextPath = contextPath;
        this.sceneName = sceneName;
    }

    public Scene[] getScenes() {
        return scenes;
    }

    public String getScenePath() {
        return scenePath;
    }

    public int getIndex() {
        return index;
    }

    public String getContextPath() {
        return contextPath;
    }

    public String getSceneName() {
        return sceneName;
    }
}
