// Stand-in for the Netless/Herewhite whiteboard SDK (com.github.netless-io:whiteboard-android, not
// served).
package com.herewhite.sdk.domain;

public class WindowAppParam {
    private final String kind;
    private final String title;

    private WindowAppParam(String kind, String title) {
        this.kind = kind;
        this.title = title;
    }

    /**
     * Factories keep only kind and title; task id, prefix URL, scenes and src are dropped.
     */
    public static WindowAppParam createSlideApp(String taskId, String prefixUrl, String title) {
        return new WindowAppParam("Slide", title);
    }

    public static WindowAppParam createDocsViewerApp(String scenePath, Scene[] scenes, String title) {
        return new WindowAppParam("DocsViewer", title);
    }

    public static WindowAppParam createMediaPlayerApp(String src, String title) {
        return new WindowAppParam("MediaPlayer", title);
    }

    public String getKind() {
        return kind;
    }

    public String getTitle() {
        return title;
    }
}
