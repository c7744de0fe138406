// Stand-in for the Netless/Herewhite whiteboard SDK (com.github.netless-io:whiteboard-android, not
// served). A local room: scenes by directory, the current scene,
// member state, undo/redo counts, and windows opened by addApp; each change is reported to the
// room callbacks.
package com.herewhite.sdk;

import com.herewhite.sdk.domain.ImageInformationWithUrl;
import com.herewhite.sdk.domain.MemberState;
import com.herewhite.sdk.domain.Promise;
import com.herewhite.sdk.domain.RoomPhase;
import com.herewhite.sdk.domain.RoomState;
import com.herewhite.sdk.domain.SDKError;
import com.herewhite.sdk.domain.Scene;
import com.herewhite.sdk.domain.SceneState;
import com.herewhite.sdk.domain.WindowAppParam;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Room {
    private final RoomParams params;
    private final RoomCallbacks callbacks;
    private final Map<String, List<Scene>> scenesByDir = new LinkedHashMap<>();
    private final Map<String, WindowAppParam> apps = new LinkedHashMap<>();
    private String contextPath = "/";
    private int index = 0;
    private MemberState memberState = new MemberState();
    private RoomPhase phase = RoomPhase.connected;
    private int appCount = 0;
    private long undoSteps = 0;
    private long redoSteps = 0;
    private boolean deviceInputsDisabled;
    private boolean windowOperationDisabled;
    private Float containerSizeRatio;

    Room(RoomParams params, RoomCallbacks callbacks) {
        this.params = params;
        this.callbacks = callbacks;
        List<Scene> init = new ArrayList<>();
        init.add(new Scene("init"));
        scenesByDir.put("/", init);
        deviceInputsDisabled = params != null && params.isDisableDeviceInputs();
    }

    public RoomState getRoomState() {
        List<Scene> scenes = scenesByDir.get(contextPath);
        Scene[] array = scenes == null ? new Scene[0] : scenes.toArray(new Scene[0]);
        int safeIndex = array.length == 0 ? 0 : Math.min(Math.max(index, 0), array.length - 1);
        String name = array.length == 0 ? "" : array[safeIndex].getName();
        String dir = "/".equals(contextPath) ? "" : contextPath;
        return new RoomState(new SceneState(array, dir + "/" + name, safeIndex, contextPath, name), memberState);
    }

    public MemberState getMemberState() {
        return memberState;
    }

    public void setMemberState(MemberState memberState) {
        this.memberState = memberState;
        changed();
    }

    public RoomPhase getRoomPhase() {
        return phase;
    }

    public void putScenes(String dir, Scene[] scenes, int index) {
        List<Scene> list = scenesByDir.get(dir);
        if (list == null) {
            list = new ArrayList<>();
            scenesByDir.put(dir, list);
        }
        int at = Math.min(Math.max(index, 0), list.size());
        list.addAll(at, Arrays.asList(scenes));
        changed();
    }

    public void removeScenes(String path) {
        if (scenesByDir.remove(path) == null) {
            int cut = path.lastIndexOf('/');
            String dir = cut <= 0 ? "/" : path.substring(0, cut);
            String name = path.substring(cut + 1);
            List<Scene> list = scenesByDir.get(dir);
            if (list != null) {
                for (int i = 0; i < list.size(); i++) {
                    if (name.equals(list.get(i).getName())) {
                        list.remove(i);
                        break;
                    }
                }
            }
        }
        changed();
    }

    public void setScenePath(String path, Promise<Boolean> promise) {
        int cut = path == null ? -1 : path.lastIndexOf('/');
        String dir = cut <= 0 ? "/" : path.substring(0, cut);
        String name = path == null ? "" : path.substring(cut + 1);
        List<Scene> list = scenesByDir.get(dir);
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                if (name.equals(list.get(i).getName())) {
                    contextPath = dir;
                    index = i;
                    changed();
                    if (promise != null) promise.then(true);
                    return;
                }
            }
        }
        if (promise != null) promise.catchEx(new SDKError("scene path not found: " + path));
    }

    public void setSceneIndex(Integer index, Promise<Boolean> promise) {
        List<Scene> list = scenesByDir.get(contextPath);
        if (list == null || index == null || index < 0 || index >= list.size()) {
            if (promise != null) promise.catchEx(new SDKError("scene index out of range: " + index));
            return;
        }
        this.index = index;
        changed();
        if (promise != null) promise.then(true);
    }

    /**
     * Only records the params under the kind plus a running count, so if the second app added is a
     * slide its id is Slide-2; no window opens on any board.
     */
    public void addApp(WindowAppParam param, Promise<String> promise) {
        String appId = param.getKind() + "-" + (++appCount);
        apps.put(appId, param);
        if (promise != null) promise.then(appId);
    }

    public void closeApp(String appId, Promise<Boolean> promise) {
        boolean removed = apps.remove(appId) != null;
        if (promise != null) promise.then(removed);
    }

    /**
     * Nothing is drawn and the image info is ignored; only the undo count rises by one and the
     * redo count resets to zero.
     */
    public void insertImage(ImageInformationWithUrl imageInfo) {
        undoSteps++;
        redoSteps = 0;
        if (callbacks != null) {
            callbacks.onCanUndoStepsUpdate(undoSteps);
            callbacks.onCanRedoStepsUpdate(redoSteps);
        }
    }

    /**
     * Only moves one step from the undo count to the redo count, and no stroke is taken back; with
     * no steps left, the counts stay the same and are still reported.
     */
    public void undo() {
        if (undoSteps > 0) {
            undoSteps--;
            redoSteps++;
        }
        if (callbacks != null) {
            callbacks.onCanUndoStepsUpdate(undoSteps);
            callbacks.onCanRedoStepsUpdate(redoSteps);
        }
    }

    /**
     * Mirror of undo; nothing is redrawn.
     */
    public void redo() {
        if (redoSteps > 0) {
            redoSteps--;
            undoSteps++;
        }
        if (callbacks != null) {
            callbacks.onCanUndoStepsUpdate(undoSteps);
            callbacks.onCanRedoStepsUpdate(redoSteps);
        }
    }

    /**
     * Only stores the flag, which nothing here reads, so input on the board is not blocked as the
     * SDK would block it.
     */
    public void disableDeviceInputs(boolean disable) {
        deviceInputsDisabled = disable;
    }

    /**
     * Likewise only stored.
     */
    public void disableWindowOperation(boolean disable) {
        windowOperationDisabled = disable;
    }

    /**
     * Likewise only stored; no layout changes.
     */
    public void setContainerSizeRatio(Float ratio) {
        containerSizeRatio = ratio;
    }

    public void disconnect() {
        phase = RoomPhase.disconnected;
        if (callbacks != null) {
            callbacks.onPhaseChanged(phase);
        }
    }

    private void changed() {
        if (callbacks != null) {
            callbacks.onRoomStateChanged(getRoomState());
        }
    }
}
