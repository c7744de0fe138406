// Stand-in for the Baijiayun live-class room core (not served): the chat part of a room. The real one talks to the room server;
// here a message sent is stamped with the local user and handed straight back to the room's
// receive stream, as the server would echo it.
package com.baijiayun.livecore.viewmodels;

import com.baijiayun.livebase.models.LPUserModel;
import com.baijiayun.livecore.models.LPForbidChatModel;
import com.baijiayun.livecore.models.LPMessageModel;
import com.baijiayun.livecore.models.LPMessageRevoke;
import com.baijiayun.livecore.models.imodels.IMessageModel;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class ChatVM {
    private final LPUserModel currentUser;
    private final List<IMessageModel> messageList = new ArrayList<>();
    private final PublishSubject<IMessageModel> receiveMessage = PublishSubject.create();
    private final PublishSubject<List<IMessageModel>> messageListChange = PublishSubject.create();
    private final PublishSubject<LPMessageRevoke> msgRevoke = PublishSubject.create();
    private int sequence;

    public ChatVM(LPUserModel currentUser) {
        this.currentUser = currentUser;
    }

    public void sendMessage(String content) {
        LPMessageModel model = new LPMessageModel();
        model.id = String.valueOf(++sequence);
        model.from = currentUser;
        model.content = content;
        model.group = currentUser.getGroup();
        messageList.add(model);
        receiveMessage.onNext(model);
        messageListChange.onNext(new ArrayList<>(messageList));
    }

    public List<IMessageModel> getMessageList() {
        return new ArrayList<>(messageList);
    }

    public int getMessageCount() {
        return messageList.size();
    }

    public Observable<IMessageModel> getObservableOfReceiveMessage() {
        return receiveMessage;
    }

    public Observable<List<IMessageModel>> getObservableOfNotifyDataChange() {
        return messageListChange;
    }

    public Observable<LPMessageRevoke> getObservableOfMsgRevoke() {
        return msgRevoke;
    }

    private final PublishSubject<LPForbidChatModel> forbidAllChat = PublishSubject.create();
    private boolean forbidAllChatStatus;

    public Observable<LPForbidChatModel> getObservableOfForbidAllChatStatus() {
        return forbidAllChat;
    }

    /** 全体禁言的当前状态 */
    public boolean getForbidStatus() {
        return forbidAllChatStatus;
    }

    /** 老师/助教开关全体禁言 */
    public void requestForbidAllChat(boolean forbid) {
        forbidAllChatStatus = forbid;
        LPForbidChatModel model = new LPForbidChatModel();
        model.isForbid = forbid;
        forbidAllChat.onNext(model);
    }

    public boolean enableUserAtUser() {
        return false;
    }

    public boolean canWhisper() {
        return false;
    }
}
