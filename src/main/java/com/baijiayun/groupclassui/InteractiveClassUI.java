/*
 * Joins the room through LiveSDK from a serializable join request and builds the views only after
 * the join succeeds. The activity is also the IRouter, handing out the room and one lazily made
 * subject per event key. A tap on the input bar or a DisplayChat event opens a fresh send box
 * seeded with the saved draft. Leaving by the exit button or by destruction quits the room.
 */
package com.baijiayun.groupclassui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baijiayun.groupclassui.chat.FloatChatMessageAdapter;
import com.baijiayun.groupclassui.chat.GroupMessageSendFragment;
import com.baijiayun.groupclassui.global.EventCode;
import com.baijiayun.groupclassui.global.EventKey;
import com.baijiayun.groupclassui.global.IRouter;
import com.baijiayun.livebase.context.LPError;
import com.baijiayun.livebase.models.LPSignEnterRoomModel;
import com.baijiayun.livecore.LiveSDK;
import com.baijiayun.livecore.context.LiveRoom;
import com.baijiayun.livecore.listener.LPLaunchListener;
import com.baijiayun.liveuibase.base.LiveRoomBaseActivity;

import java.util.EnumMap;
import java.util.Map;

import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * 小班课（互动课堂）界面：按进房参数进入房间，显示房间与本人信息、浮动聊天列表，
 * 点输入栏弹出发消息框，退出即离开房间。
 */
public class InteractiveClassUI extends LiveRoomBaseActivity implements IRouter {
    /**
     * Extra key under which enterRoom stores the join model and onCreate reads it back.
     */
    public static final String EXTRA_ENTER_ROOM_MODEL = "enter_room_model";

    private LiveRoom liveRoom;
    private FloatChatMessageAdapter chatAdapter;
    /**
     * Filled lazily by getSubjectByKey, so every caller asking for the same key gets the same
     * subject and senders and listeners meet.
     */
    private final Map<EventKey, Subject<Object>> subjects = new EnumMap<>(EventKey.class);
    private final Map<EventCode, PublishSubject<Object>> publishSubjects = new EnumMap<>(EventCode.class);
    private Disposable disposableOfDisplayChat;
    /**
     * Unsent text carried from one send box to the next; it starts empty, follows every edit and
     * is cleared after a send.
     */
    private String messageDraft = "";

    /** 进入小班课 */
    public static void enterRoom(Context context, LPSignEnterRoomModel enterRoomModel) {
        Intent intent = new Intent(context, InteractiveClassUI.class);
        intent.putExtra(EXTRA_ENTER_ROOM_MODEL, enterRoomModel);
        // Starting an activity from a context that is not an Activity, such as the application
        // context, needs NEW_TASK, so the flag is added only then.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bjy_group_activity_interactive_class);
        // Read back as Serializable because enterRoom stored it through the Serializable putExtra
        // overload.
        LPSignEnterRoomModel model = (LPSignEnterRoomModel) getIntent().getSerializableExtra(EXTRA_ENTER_ROOM_MODEL);
        LiveSDK.enterRoom(this, model, new LPLaunchListener() {
            @Override
            public void onLaunchSteps(int step, int totalSteps) {
            }

            @Override
            public void onLaunchError(LPError error) {
                // On failure the LPError message fills the format string and the screen closes, so
                // liveRoom stays null and no room views are built.
                Toast.makeText(InteractiveClassUI.this, getString(R.string.bjy_group_enter_room_failed, error.getMessage()), Toast.LENGTH_SHORT).show();
                finish();
            }

            @Override
            public void onLaunchSuccess(LiveRoom room) {
                // The room must be stored before initRoomViews, which reads the title, the user
                // and the chat from it.
                liveRoom = room;
                initRoomViews();
            }
        });
    }

    private void initRoomViews() {
        TextView titleTv = findViewById(R.id.bjy_group_room_title_tv);
        titleTv.setText(getString(R.string.bjy_group_room_title, String.valueOf(liveRoom.getRoomInfo().getRoomId())));
        TextView userTv = findViewById(R.id.bjy_group_room_user_tv);
        userTv.setText(liveRoom.getCurrentUser().getName());

        RecyclerView chatRv = findViewById(R.id.bjy_group_chat_rv);
        chatRv.setLayoutManager(new LinearLayoutManager(this));
        chatAdapter = new FloatChatMessageAdapter(this, this);
        chatRv.setAdapter(chatAdapter);
        // The adapter follows the room's chat message list until onDestroy calls unSubscribe.
        chatAdapter.subscribe(liveRoom.getChatVM().getMessageList());

        findViewById(R.id.bjy_group_chat_input_tv).setOnClickListener(v -> showMessageSendFragment());
        // 点浮动聊天项即打开发消息框
        disposableOfDisplayChat = getSubjectByKey(EventKey.DisplayChat).subscribe(o -> showMessageSendFragment());
        findViewById(R.id.bjy_group_room_exit_btn).setOnClickListener(v -> {
            liveRoom.quitRoom();
            finish();
        });
    }

    private void showMessageSendFragment() {
        // A new fragment is built on each open, and the draft carries typed text from one to the
        // next.
        GroupMessageSendFragment fragment = new GroupMessageSendFragment();
        fragment.setMessage(messageDraft);
        fragment.setMessageCallBack(new GroupMessageSendFragment.MessageSendCallBack() {
            @Override
            public void onSendMessage(String messageString) {
                // Sends through the room's chat view model, then empties the draft so the next box
                // opens blank.
                liveRoom.getChatVM().sendMessage(messageString);
                messageDraft = "";
            }

            @Override
            public void onMessageEdited(String messageString) {
                messageDraft = messageString;
            }

            @Override
            public void onSendEmoji() {
            }

            @Override
            public void onSendPicture() {
            }
        });
        fragment.show(getSupportFragmentManager(), GroupMessageSendFragment.class.getSimpleName());
    }

    @Override
    public LiveRoom getLiveRoom() {
        // Null until onLaunchSuccess; callers reached before the join succeeds get null.
        return liveRoom;
    }

    @Override
    public Subject<Object> getSubjectByKey(EventKey key) {
        // The first call for a key makes a PublishSubject, so events sent before anyone subscribes
        // are not replayed.
        Subject<Object> subject = subjects.get(key);
        if (subject == null) {
            subject = PublishSubject.create();
            subjects.put(key, subject);
        }
        return subject;
    }

    @Override
    public PublishSubject<Object> getPublishSubjectByKey(EventCode code) {
        // Same lazy scheme as getSubjectByKey, but in a separate map keyed by EventCode, so an
        // EventKey and an EventCode never share a subject.
        PublishSubject<Object> subject = publishSubjects.get(code);
        if (subject == null) {
            subject = PublishSubject.create();
            publishSubjects.put(code, subject);
        }
        return subject;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each field is still null if the join failed or never finished, hence the checks before
        // releasing.
        if (chatAdapter != null) {
            chatAdapter.unSubscribe();
        }
        if (disposableOfDisplayChat != null) {
            disposableOfDisplayChat.dispose();
        }
        if (liveRoom != null) {
            liveRoom.quitRoom();
        }
    }
}
