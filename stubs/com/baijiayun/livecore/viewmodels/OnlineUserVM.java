// Stand-in for the Baijiayun live-class room core (not served): the room's user list. Only the local user is
// online; nothing is pushed by a server.
package com.baijiayun.livecore.viewmodels;

import com.baijiayun.livebase.context.LPConstants;
import com.baijiayun.livebase.models.imodels.IUserModel;
import com.baijiayun.livecore.models.LPGroupItem;
import com.baijiayun.livecore.models.LPMediaModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

public class OnlineUserVM {
    private final List<IUserModel> onlineUsers = new ArrayList<>();
    private final BehaviorSubject<List<IUserModel>> onlineUser;
    private final PublishSubject<LPMediaModel> activeUserAdd = PublishSubject.create();
    private final PublishSubject<LPMediaModel> activeUserAddDeny = PublishSubject.create();
    private final PublishSubject<LPMediaModel> activeUserRemove = PublishSubject.create();

    public OnlineUserVM(IUserModel currentUser) {
        onlineUsers.add(currentUser);
        onlineUser = BehaviorSubject.createDefault(Collections.unmodifiableList(onlineUsers));
    }

    public List<IUserModel> getOnlineUserList() {
        return Collections.unmodifiableList(onlineUsers);
    }

    public int getUserCount() {
        return onlineUsers.size();
    }

    public List<IUserModel> getActiveUserList() {
        return new ArrayList<>();
    }

    public List<IUserModel> getStudentList() {
        List<IUserModel> list = new ArrayList<>();
        for (IUserModel user : onlineUsers) {
            if (user.getType() == LPConstants.LPUserType.Student) list.add(user);
        }
        return list;
    }

    public Map<Integer, LPGroupItem> getGroupMap() {
        return new HashMap<>();
    }

    public Observable<List<IUserModel>> getObservableOfOnlineUser() {
        return onlineUser;
    }

    public PublishSubject<LPMediaModel> getPublishSubjectOfActiveUserAdd() {
        return activeUserAdd;
    }

    public PublishSubject<LPMediaModel> getPublishSubjectOfActiveUserAddDeny() {
        return activeUserAddDeny;
    }

    public PublishSubject<LPMediaModel> getPublishSubjectOfActiveUserRemove() {
        return activeUserRemove;
    }

    public void loadMoreUser() {
    }

    public boolean enable1v1TeacherOffStage() {
        return false;
    }

    public boolean enableMyGroupUsersPublish() {
        return false;
    }

    public void requestAddActiveUser(IUserModel user) {
    }

    public void requestRemoveActiveUser(IUserModel user) {
    }

    public void updateMediaState(LPConstants.MediaState audio, LPConstants.MediaState video) {
    }
}
