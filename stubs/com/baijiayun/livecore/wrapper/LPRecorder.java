// Stand-in for the Baijiayun live-class room core (not served): the local camera/microphone publisher. No
// device is opened; attach/detach only keep the state the UI reads.
package com.baijiayun.livecore.wrapper;

import com.baijiayun.livebase.context.LPConstants;
import com.baijiayun.livecore.wrapper.impl.LPCameraView;
import com.baijiayun.livecore.wrapper.listener.LPRecorderListener;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

public class LPRecorder {
    private final BehaviorSubject<Boolean> micOn = BehaviorSubject.createDefault(false);
    private final BehaviorSubject<Boolean> cameraOn = BehaviorSubject.createDefault(false);
    private boolean publishing;
    private boolean musicModeOn;
    private float beautyLevel;
    private float whitenessLevel;
    private LPCameraView preview;

    public boolean isAudioAttached() {
        return micOn.getValue();
    }

    public boolean isVideoAttached() {
        return cameraOn.getValue();
    }

    /** 音乐模式（保留背景音乐的音频处理） */
    public boolean isMusicModeOn() {
        return musicModeOn;
    }

    public void setMusicModeOn(boolean musicModeOn) {
        this.musicModeOn = musicModeOn;
    }

    /** 美颜、美白程度，0~1 */
    public float getBeautyLevel() {
        return beautyLevel;
    }

    public void setBeautyLevel(float beautyLevel) {
        this.beautyLevel = beautyLevel;
    }

    public float getWhitenessLevel() {
        return whitenessLevel;
    }

    public void setWhitenessLevel(float whitenessLevel) {
        this.whitenessLevel = whitenessLevel;
    }

    public boolean isPublishing() {
        return publishing;
    }

    public boolean isScreenSharing() {
        return false;
    }

    public LPConstants.LPResolutionType getMaxVideoDefinition() {
        return LPConstants.LPResolutionType.LOW;
    }

    public Observable<Boolean> getObservableOfMicOn() {
        return micOn;
    }

    public Observable<Boolean> getObservableOfCameraOn() {
        return cameraOn;
    }

    public Observable<LPConstants.LPScreenShareState> getObservableOfScreenShareState() {
        return Observable.never();
    }

    public void publish() {
        publishing = true;
    }

    public void stopPublishing() {
        publishing = false;
        micOn.onNext(false);
        cameraOn.onNext(false);
    }

    public void attachAudio() {
        micOn.onNext(true);
    }

    public void detachAudio() {
        micOn.onNext(false);
    }

    public void attachVideo() {
        cameraOn.onNext(true);
    }

    public void detachVideo() {
        cameraOn.onNext(false);
    }

    public void attachAVideo() {
        attachAudio();
        attachVideo();
    }

    public void detachAVideo() {
        detachAudio();
        detachVideo();
    }

    public void switchCamera() {
    }

    public LPCameraView getPreview() {
        return preview;
    }

    public void setPreview(LPCameraView cameraView) {
        this.preview = cameraView;
    }

    public void stopLocalPreview() {
    }

    public void addRecorderListener(LPRecorderListener listener) {
    }

    public void removeRecorderListener(LPRecorderListener listener) {
    }
}
