// Stand-in for MediaPipe Tasks (com.google.mediapipe:tasks-vision / tasks-core, not served; no native
// runtime here).
package com.google.mediapipe.tasks.vision.core;

public enum RunningMode {
    IMAGE, VIDEO, LIVE_STREAM
}
