// Stand-in for the Baijiayun live-class room core (not served): the speak queue (hands up, who is on stage).
// Nobody speaks; requests go nowhere.
package com.baijiayun.livecore.viewmodels;

import com.baijiayun.livebase.models.imodels.IUserModel;
import com.baijiayun.livecore.listener.OnSpeakApplyCountDownListener;
import com.baijiayun.livecore.models.LPMirrorModeModel;
import com.baijiayun.livecore.models.LPSpeakInviteModel;
import com.baijiayun.livecore.models.imodels.IMediaControlModel;
import com.baijiayun.livecore.models.imodels.IMediaModel;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class SpeakQueueVM {
    private final PublishSubject<Boolean> studentDrawingAuth = PublishSubject.create();
    private final Set<String> horizontalMirrorModeSet = new HashSet<>();
    private final Set<String> verticalMirrorModeSet = new HashSet<>();

    public List<IUserModel> getApplyList() {
        return new ArrayList<>();
    }

    public List<IMediaModel> getActiveUserList() {
        return new ArrayList<>();
    }

    public String getPresenter() {
        return null;
    }

    public boolean isPresenterUser(IUserModel user) {
        return user != null && user.getUserId() != null && user.getUserId().equals(getPresenter());
    }

    public boolean isReplacedUser() {
        return false;
    }

    public boolean isMixModeOn() {
        return false;
    }

    public boolean hasAsCameraUser() {
        return false;
    }

    public boolean enableAttachPhoneCamera() {
        return false;
    }

    public Set<String> getStudentsDrawingAuthSet() {
        return new HashSet<>();
    }

    public Set<String> getHorizontalMirrorModeSet() {
        return horizontalMirrorModeSet;
    }

    public Set<String> getVerticalMirrorModeSet() {
        return verticalMirrorModeSet;
    }

    public PublishSubject<Boolean> getPublishSubjectOfStudentDrawingAuth() {
        return studentDrawingAuth;
    }

    public Observable<IMediaControlModel> getObservableOfMediaControl() {
        return Observable.never();
    }

    public Observable<IMediaModel> getObservableOfMediaPublish() {
        return Observable.never();
    }

    public Observable<IMediaModel> getObservableOfSpeakResponse() {
        return Observable.never();
    }

    public Observable<IMediaModel> getObservableOfMediaDeny() {
        return Observable.never();
    }

    public Observable<IMediaModel> getObservableOfSpeakApply() {
        return Observable.never();
    }

    /** 老师对开麦申请的答复：true 同意 */
    public Observable<Boolean> getObservableOfMicApply() {
        return Observable.never();
    }

    public Observable<IMediaModel> getObservableOfSpeakApplyDeny() {
        return Observable.never();
    }

    public Observable<LPMirrorModeModel> getObservableOfMirrorMode() {
        return Observable.never();
    }

    public Observable<LPSpeakInviteModel> getObservableOfSpeakInvite() {
        return Observable.never();
    }

    public void requestSpeakApply(OnSpeakApplyCountDownListener listener) {
    }

    public void cancelSpeakApply() {
    }

    public void agreeSpeakApply(String userId) {
    }

    public void closeOtherSpeak(String userId) {
    }

    public void controlRemoteUser(String userId, boolean audioOn, boolean videoOn) {
    }

    public void requestSwitchPresenter(String userId) {
    }

    /** 全体视频的镜像开关（水平、竖直） */
    public void requestMirrorModeAllSwitch(boolean horizontal, boolean vertical) {
    }

    public void requestMirrorModeSwitch(String userNumber, String userId, boolean horizontal, boolean vertical) {
    }

    public void sendSpeakInvite(int invite) {
    }

    public void sendSpeakInviteReq(String userId, boolean invite) {
    }

    public void stopAsCameraUser() {
    }
}
