// Stand-in for the Baijiayun live-class room core (not served): the room. The real room is driven by the
// room server (sign-in, users, media, whiteboard); this one holds the local user and the room
// info it was entered with, has the view models the live UI reads, a chat that echoes the
// messages sent, and switches to "left" on quitRoom().
package com.baijiayun.livecore.context;

import com.baijiayun.livebase.context.LPConstants;
import com.baijiayun.livebase.models.LPExpressionModel;
import com.baijiayun.livebase.models.LPUserModel;
import com.baijiayun.livecore.models.LPAdminAuthModel;
import com.baijiayun.livecore.models.LPBroadcastModel;
import com.baijiayun.livecore.models.LPPartnerConfig;
import com.baijiayun.livecore.models.LPRoomInfo;
import com.baijiayun.livecore.models.LPStudyReportModel;
import com.baijiayun.livecore.models.studyreport.LPBlackboardImgListModel;
import com.baijiayun.livecore.viewmodels.ChatVM;
import com.baijiayun.livecore.viewmodels.DocListVM;
import com.baijiayun.livecore.viewmodels.LiveEEVM;
import com.baijiayun.livecore.viewmodels.LiveShowVM;
import com.baijiayun.livecore.viewmodels.MediaVM;
import com.baijiayun.livecore.viewmodels.MessageVM;
import com.baijiayun.livecore.viewmodels.OnlineUserVM;
import com.baijiayun.livecore.viewmodels.SpeakQueueVM;
import com.baijiayun.livecore.viewmodels.StudyRoomVM;
import com.baijiayun.livecore.viewmodels.ToolBoxVM;
import com.baijiayun.livecore.viewmodels.ZXYBVM;
import com.baijiayun.livecore.wrapper.LPPlayer;
import com.baijiayun.livecore.wrapper.LPRecorder;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

public class LiveRoom {
    private final LPUserModel currentUser;
    private final LPRoomInfo roomInfo;
    private final LPPartnerConfig partnerConfig = new LPPartnerConfig();
    private final ChatVM chatVM;
    private final OnlineUserVM onlineUserVM;
    private final SpeakQueueVM speakQueueVM = new SpeakQueueVM();
    private final MediaVM mediaVM = new MediaVM();
    private final LiveShowVM liveShowVM = new LiveShowVM();
    private final LiveEEVM liveEEVM = new LiveEEVM();
    private final StudyRoomVM studyRoomVM = new StudyRoomVM();
    private final ToolBoxVM toolBoxVM = new ToolBoxVM();
    private final MessageVM messageVM = new MessageVM();
    private final DocListVM docListVM = new DocListVM();
    private final ZXYBVM zxybvm = new ZXYBVM();
    private final LPRecorder recorder = new LPRecorder();
    private final LPPlayer player = new LPPlayer();
    private final LPAdminAuthModel adminAuth = new LPAdminAuthModel();
    private final BehaviorSubject<Boolean> classStarted = BehaviorSubject.createDefault(false);
    private final PublishSubject<Boolean> classEnd = PublishSubject.create();
    private final BehaviorSubject<Boolean> forbidRaiseHand = BehaviorSubject.createDefault(false);
    private final BehaviorSubject<Boolean> forbidAllAudio = BehaviorSubject.createDefault(false);
    private boolean inRoom = true;

    public LiveRoom(LPUserModel currentUser, LPRoomInfo roomInfo) {
        this.currentUser = currentUser;
        this.roomInfo = roomInfo;
        this.chatVM = new ChatVM(currentUser);
        this.onlineUserVM = new OnlineUserVM(currentUser);
    }

    public LPUserModel getCurrentUser() {
        return currentUser;
    }

    public LPRoomInfo getRoomInfo() {
        return roomInfo;
    }

    public LPPartnerConfig getPartnerConfig() {
        return partnerConfig;
    }

    public ChatVM getChatVM() {
        return chatVM;
    }

    public OnlineUserVM getOnlineUserVM() {
        return onlineUserVM;
    }

    public SpeakQueueVM getSpeakQueueVM() {
        return speakQueueVM;
    }

    public MediaVM getMediaVM() {
        return mediaVM;
    }

    public LiveShowVM getLiveShowVM() {
        return liveShowVM;
    }

    public LiveEEVM getLiveEEVM() {
        return liveEEVM;
    }

    public StudyRoomVM getStudyRoomVM() {
        return studyRoomVM;
    }

    public ToolBoxVM getToolBoxVM() {
        return toolBoxVM;
    }

    public MessageVM getMessageVM() {
        return messageVM;
    }

    public DocListVM getDocListVM() {
        return docListVM;
    }

    public ZXYBVM getZXYBVM() {
        return zxybvm;
    }

    public LPRecorder getRecorder() {
        return recorder;
    }

    public LPPlayer getPlayer() {
        return player;
    }

    public LPAdminAuthModel getAdminAuth() {
        return adminAuth;
    }

    public Observable<LPAdminAuthModel> getObservableOfAdminAuth() {
        return Observable.never();
    }

    public List<LPExpressionModel> getExpressions() {
        return new ArrayList<>();
    }

    public boolean isTeacher() {
        return currentUser.getType() == LPConstants.LPUserType.Teacher;
    }

    public boolean isTeacherOrAssistant() {
        return currentUser.getType() == LPConstants.LPUserType.Teacher
                || currentUser.getType() == LPConstants.LPUserType.Assistant;
    }

    public boolean isGroupTeacherOrAssistant() {
        return false;
    }

    public boolean isAdmin() {
        return isTeacherOrAssistant();
    }

    public boolean isAudition() {
        return false;
    }

    public boolean isClassStarted() {
        return classStarted.getValue();
    }

    public boolean isBroadcasting() {
        return false;
    }

    public boolean isSyncPPTVideo() {
        return false;
    }

    public boolean isAllInParentRoom() {
        return false;
    }

    public boolean isParentRoom() {
        return false;
    }

    public boolean isGroupAuthInParentRoom() {
        return false;
    }

    public boolean getAutoOpenCameraStatus() {
        return false;
    }

    public boolean getForbidRaiseHandStatus() {
        return forbidRaiseHand.getValue();
    }

    /** 老师/助教开关全体禁止举手 */
    public void requestForbidRaiseHand(boolean forbid) {
        forbidRaiseHand.onNext(forbid);
    }

    public boolean getForbidAllAudioStatus() {
        return forbidAllAudio.getValue();
    }

    /** 老师/助教开关全体静音 */
    public void requestForbidAllAudio(boolean forbid) {
        forbidAllAudio.onNext(forbid);
    }

    public int getMaxActiveUsers() {
        return 6;
    }

    public String getCustomizeTeacherLabel() {
        return null;
    }

    public String getCustomizeAssistantLabel() {
        return null;
    }

    public LPConstants.TemplateType getTemplateType() {
        return null;
    }

    public LPConstants.LPMediaType getRoomMediaType() {
        return LPConstants.LPMediaType.Video;
    }

    public com.baijiayun.livebase.models.imodels.IUserModel getPresenterUser() {
        return null;
    }

    public void requestClassStart() {
        classStarted.onNext(true);
    }

    public Observable<Boolean> getObservableOfClassStart() {
        return classStarted.filter(started -> started);
    }

    public Observable<Boolean> getObservableOfClassEnd() {
        return classEnd;
    }

    public Observable<LPBroadcastModel> getObservableOfBroadcastBegin() {
        return Observable.never();
    }

    public Observable<Boolean> getObservableOfForbidAllAudioStatus() {
        return forbidAllAudio.skip(1);
    }

    public Observable<Boolean> getObservableOfForbidRaiseHand() {
        return forbidRaiseHand.skip(1);
    }

    public Observable<Boolean> getObservableOfH5PPTAuth() {
        return Observable.never();
    }

    public Observable<String> requestStudyReport() {
        return Observable.never();
    }

    public Observable<Integer> getTaskStateSegment(String taskNo) {
        return Observable.never();
    }

    public Observable<List<LPStudyReportModel>> getStudyReportList() {
        return Observable.never();
    }

    public Observable<LPBlackboardImgListModel> getBlackboardImgList(String picUrl) {
        return Observable.never();
    }

    public void reportProductLinkEvent(String link) {
    }

    /** 是否仍在房间中（quitRoom 后为 false） */
    public boolean isInRoom() {
        return inRoom;
    }

    public void quitRoom() {
        if (!inRoom) return;
        inRoom = false;
        classEnd.onNext(true);
    }
}
