/*
 * Runs a one-to-one chat screen. It takes the peer's uid and the user's role from the launching
 * intent, pages message history from the server into one shared list that a RecyclerView adapter
 * displays, and sends text, image and file messages through a send presenter. A pull-down fetches
 * older pages, while sends, event-bus notices and a rate-limited timer fetch newer ones; both
 * directions go through loadChatList and its success callback, which read the shared direction
 * field. Picked images and files are uploaded first, and the upload callback stores the returned
 * URL in contentUrl and posts a handler message that performs the send. After each successful send
 * the screen reloads new messages and, when connected, publishes a JSON notice to the peer over
 * MQTT.
 */
package com.jalsafen.studentapp.ui.im;

import permission.PermissionCallback;
import permission.PermissionUtils;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.adapter.IMSysChatListAdapter;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityStudentImBinding;
import com.jalsafen.studentapp.entity.CheckImUserIsFinishInfoResEntity;
import com.jalsafen.studentapp.entity.GetImSysChatListResEntity;
import com.jalsafen.studentapp.entity.GetImSysMsgInfoResEntity;
import com.jalsafen.studentapp.entity.IMSysMsgEntity;
import com.jalsafen.studentapp.entity.ImSysSendMsgResEntity;
import com.jalsafen.studentapp.entity.MessageEvent;
import com.jalsafen.studentapp.filepicker.FilePickerActivity;
import com.jalsafen.studentapp.filepicker.model.FileEntity;
import com.jalsafen.studentapp.presenter.CheckImUserIsFinishInfoPresenter;
import com.jalsafen.studentapp.presenter.GetImSysChatListPresenter;
import com.jalsafen.studentapp.presenter.GetImSysMsgInfoPresenter;
import com.jalsafen.studentapp.presenter.ImSysSendMsgPresenter;
import com.jalsafen.studentapp.ui.imtiku.ImTiKuMainH5Activity;
import com.jalsafen.studentapp.widget.dialog.CourseChatInputDialog;
import com.jalsafen.studentapp.widget.dialog.DialogBuilder2;
import com.jalsafen.studentapp.widget.dialog.ImSysChatMoreDialog;

import app.contract.ApiContracts;

import event.EventBusHelper;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import app.mqtt.MqttConfig;
import app.mqtt.MqttManager;

import filepicker.FilePickerConfig;

import app.upload.ObjectKeyBuilder;
import app.upload.OssUploader;

import app.util.FileUtils3;
import app.util.Logger;
import app.util.ResourceUtils;
import app.util.StringUtils2;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.paho.android.service.MqttAndroidClient;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each presenter is attached to this activity as its view, so results come back through the
 * success and failure callbacks of these four contracts below. Each presenter is created lazily by
 * the method that first issues its request.
 */
public class StudentIMActivity extends BaseActivity<ActivityStudentImBinding>
        implements ApiContracts.ImSysSendMsgView, ApiContracts.ImSysMsgInfoView,
        ApiContracts.ImSysChatListView, ApiContracts.CheckImUserIsFinishInfoView {

    /**
     * Shared by the text, image and file send methods; whichever of them runs first creates and
     * attaches it, and later sends reuse it.
     */
    public ImSysSendMsgPresenter sendMsgPresenter;

    /**
     * Created by loadMsgInfo; its success callback appends the returned message to the end of
     * messages.
     */
    public GetImSysMsgInfoPresenter msgInfoPresenter;

    /**
     * Created on the first loadChatList call and reused for both older and newer pages.
     */
    public GetImSysChatListPresenter chatListPresenter;

    /**
     * Created by checkUserFinished, which the online paper entry of the more dialog triggers.
     */
    public CheckImUserIsFinishInfoPresenter checkFinishPresenter;

    /**
     * Built in connectMqtt; onDestroy unregisters, disconnects and closes it, in that order.
     */
    public MqttAndroidClient mqttClient;

    /**
     * Wraps mqttClient; onImSysSendMsgSuccess publishes through it only while mqttConnected is
     * true.
     */
    public MqttManager mqttManager;

    /**
     * A new dialog is made on every showInputDialog call; a successful send dismisses the one that
     * is still showing.
     */
    public CourseChatInputDialog inputDialog;

    /**
     * Kept oldest first: older pages are inserted at index 0 and newer ones appended, so the first
     * and last msgid serve as the paging anchors in loadChatList. The adapter is given this same
     * list object, so every change here needs a matching notify call on chatAdapter.
     */
    public List<IMSysMsgEntity> messages = new ArrayList<>();

    public IMSysChatListAdapter chatAdapter;

    /**
     * Read from the "touid" extra; it is the send target, the paging peer and the studentuid sent
     * for the paper check.
     */
    public String targetUid = "";

    /**
     * Read from the "roletype" extra; "s" selects the user's own profile in the title bar, while
     * any other value selects the peer's.
     */
    public String roleType = "";

    /**
     * Set and cleared both by the MQTT listener in connectMqtt and by two event-bus types in
     * onMessageEvent; it decides whether a send notice is published.
     */
    public boolean mqttConnected = false;

    /**
     * Handler codes: the refresh code ends the pull indicator and picks the content or empty view;
     * the two send codes send the message whose URL an upload callback has just stored in
     * contentUrl.
     */
    public static final int MSG_REFRESH_UI = 101;

    public static final int MSG_SEND_IMAGE = 102;

    public static final int MSG_SEND_FILE = 104;

    /**
     * Created without an explicit looper, so it runs on the looper of the thread that builds the
     * activity. Upload callbacks post here, so the send and its UI work run on that thread
     * whatever thread the callback itself uses.
     */
    public Handler uiHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            if(msg.what == MSG_REFRESH_UI){
                try{
                    if(binding.smartStudentIm != null){
                        // Pull-down for older messages is the only gesture left enabled, so a
                        // layout in the Refreshing state is finished as a refresh; in every other
                        // state finishLoadMore is called.
                        if(binding.smartStudentIm.getState() == RefreshState.Refreshing){
                            binding.smartStudentIm.finishRefresh();
                        }else{
                            binding.smartStudentIm.finishLoadMore();
                        }
                    }

                    if(binding.statusViewStudentIm != null){
                        // Content shows once any message is held; a list still empty after a load
                        // shows the empty view.
                        if(messages.size() > 0){
                            binding.statusViewStudentIm.showContent();
                        }else{
                            binding.statusViewStudentIm.showEmpty();
                        }
                    }
                }catch (Exception e){}
            }

            if(msg.what == MSG_SEND_IMAGE){
                sendImageMessage();
            }

            if(msg.what == MSG_SEND_FILE){
                sendFileMessage();
            }

            // Returning false lets the Handler's own handleMessage run as well; a plain Handler
            // does nothing there.
            return false;
        }
    });

    /**
     * Instance fields used as constants; they are compared only for equality with direction.
     */
    public int DIRECTION_NEW = 1;

    public int DIRECTION_OLD = 2;

    /**
     * direction is a single shared field that is read again when a response arrives and inside the
     * posted scroll task, so a forward load waits while an older load is pending (loadingOlder).
     */
    public int direction = DIRECTION_NEW;

    // 是否正在加载更早消息，以及期间被推迟的新消息加载
    private boolean loadingOlder = false;

    /**
     * Set when a forward load is asked for while an older load is pending. finishOlderLoad clears
     * it and runs one active pull in its place, so several requests in that window collapse into a
     * single load.
     */
    private boolean newLoadDeferred = false;

    // 上次拉取新消息的时间 控制频率
    public long lastLoadTime = 0;

    // 频率限制内被跳过的新消息加载，限制期过后补拉一次
    private final Runnable deferredNewLoad = new Runnable() {
        @Override
        public void run() {
            // Passes false, so this run goes through the time check again. It is scheduled for
            // after the 2000 ms window, so it normally loads at once; if an older load is pending
            // by then, it becomes newLoadDeferred instead.
            loadNewMessages(false);
        }
    };

    /**
     * Filled from the "fileurl" and "filename" extras. The first successful list load sends it as
     * a file message and clears the URL, so it goes out once.
     */
    public String pendingFileUrl = "";

    public String pendingFileName = "";

    /**
     * The URL that sendImageMessage and sendFileMessage put in the request. The upload callbacks,
     * the pending-file path and the last event type in onMessageEvent set it.
     */
    public String contentUrl = "";

    /**
     * Mirrors the input dialog's text through onTextChange and becomes the body of the next text
     * send; it is cleared when a send succeeds or fails.
     */
    public String inputText = "";

    /**
     * File name sent as msgcontent by sendFileMessage.
     */
    public String contentName = "";

    /**
     * The part after the last dot of the file name; for example "a.b.pdf" splits into three parts
     * and gives "pdf". The file picker path first sets it to the type name, and uploadFile then
     * replaces that.
     */
    public String contentType = "";

    /**
     * Request codes matched in onActivityResult; the image picker uses the literal 6001 instead of
     * a field.
     */
    public static int REQUEST_PICK_FILE = 7001;

    public static int REQUEST_PAPER_TIKU = 9001;

    @Override
    public void init() {
        setStatusBarDarkTheme(false);

        // The guard stops a second registration on the same instance; onDestroy unregisters.
        if(!EventBusHelper.getInstance().isRegistered(this)){
            EventBusHelper.getInstance().register(this);
        }

        targetUid = getIntent().getStringExtra("touid");

        String chattitle = getIntent().getStringExtra("chattitle");

        roleType = getIntent().getStringExtra("roletype");

        // Read only when the extra exists, so a plain chat start leaves both pending fields empty.
        if(getIntent().hasExtra("fileurl")){
            pendingFileUrl = getIntent().getStringExtra("fileurl");
            pendingFileName = getIntent().getStringExtra("filename");
        }

        // 默认直接去拉取消息列表

        if(!StringUtils2.isEmptyOrNull(targetUid) &&
                !StringUtils2.isEmptyOrNull(roleType)){

        }else{
            // Without a peer uid and a role the screen can't page or send. A dialog whose button
            // closes the screen is shown, and init returns before any view, MQTT or load setup.
            new DialogBuilder2(mContext)
                    .title("缺少必要信息").message("").rightText("确认")
                    .setRightOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            finish();
                        }
                    })
                    .build().show();

            return;
        }

        // 初始化标题
        if(roleType.equals("s")){
            binding.tvTitleRight.setText("个人资料");
            binding.ivTitleRight.setImageResource(R.mipmap.ic_im_sys_chat_title_right);
        }else{
            binding.tvTitleRight.setText("学员资料");
            binding.ivTitleRight.setImageResource(R.mipmap.ic_im_sys_chat_title_right_t);
        }

        if(StringUtils2.isEmptyOrNull(chattitle)){
            binding.tvTitleContent.setText("");
        }else{
            binding.tvTitleContent.setText(chattitle);
        }

        binding.tvTitleContent.setVisibility(View.VISIBLE);
        binding.rcStudentIm.setLayoutManager(new LinearLayoutManager(mContext));

        // 关闭列表动画
        binding.rcStudentIm.getItemAnimator().setAddDuration(0L);
        // Zero durations and disabled change animations make inserted pages appear at once. The
        // casts rely on the list still using its default DefaultItemAnimator, which extends
        // SimpleItemAnimator.
        binding.rcStudentIm.getItemAnimator().setChangeDuration(0L);
        binding.rcStudentIm.getItemAnimator().setMoveDuration(0L);
        binding.rcStudentIm.getItemAnimator().setRemoveDuration(0L);
        ((SimpleItemAnimator) binding.rcStudentIm.getItemAnimator()).setSupportsChangeAnimations(false);
        ((DefaultItemAnimator) binding.rcStudentIm.getItemAnimator()).setSupportsChangeAnimations(false);

        // The adapter shares the messages list object itself, which is why the merges below notify
        // it directly.
        chatAdapter = new IMSysChatListAdapter(messages);
        binding.rcStudentIm.setAdapter(chatAdapter);

        // Load-more is off, so older history comes only from pull-to-refresh, which calls
        // loadOlderMessages.
        binding.smartStudentIm.setEnableLoadMore(false);
        binding.smartStudentIm.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadOlderMessages();
            }
        });

        // Listeners and MQTT are set up before the first load. That load is passive, but with
        // lastLoadTime at 0 it passes the rate check.
        initListener();
        connectMqtt();

        loadNewMessages(false);
    }

    /**
     * 加载新消息
     */
    private void loadNewMessages(boolean isActivePull){

        // A forward load waits until a pending older load has returned, so direction stays the
        // same until that response is merged.
        if(loadingOlder){
            // The caller's isActivePull is not stored; finishOlderLoad later replays the load as
            // an active pull.
            newLoadDeferred = true;

            return;
        }

        long currentTime = System.currentTimeMillis();

        Logger.log("loadNewData", "---loadNewData---currentTime=" + currentTime);

        Logger.log("loadNewData", "---loadNewData---lastGetNewMsgTime=" + lastLoadTime);

        // Loads that aren't user-driven run at most once per 2000 ms. For example, last load at
        // 10000 and now at 11500 gives 1500, so the load is put off to 12001 unless isActivePull
        // is true; skips within one window share that one later load. Because lastLoadTime starts
        // at 0, the first call always passes.
        long count = currentTime - lastLoadTime;

        Logger.log("loadNewData", "---loadNewData---count=" + String.valueOf(currentTime - lastLoadTime));

        if(count > 2000){
            lastLoadTime = currentTime;

            direction = DIRECTION_NEW;

            loadChatList();
        }else{
            // An active pull skips the wait but still moves lastLoadTime, so a passive load right
            // after it is put off by up to 2000 ms.
            if(isActivePull){
                lastLoadTime = currentTime;

                direction = DIRECTION_NEW;

                loadChatList();
            }else{
                // Removing the callback before posting keeps at most one put-off load queued,
                // timed from the latest skipped call.
                uiHandler.removeCallbacks(deferredNewLoad);

                uiHandler.postDelayed(deferredNewLoad, 2001 - count);
            }
        }

    }

    /**
     * Older loads skip the rate limit, and setting loadingOlder before the request holds forward
     * loads back until finishOlderLoad runs from either result callback.
     */
    private void loadOlderMessages(){
        direction = DIRECTION_OLD;

        loadingOlder = true;

        loadChatList();
    }

    private void initListener(){
        binding.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.llTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The profile screen gets the user's own uid for role "s" and the peer's uid for
                // any other role.
                Intent intent = new Intent(mContext, ImSysStuInfoActivity.class);
                intent.putExtra("roletype", roleType);

                if(roleType.equals("s")){
                    intent.putExtra("studentuid", FileUtils3.getUid());
                }else{
                    intent.putExtra("studentuid", targetUid);
                }

                startActivity(intent);
            }
        });

        binding.llParentChatStudentIm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 文本输入
                showInputDialog();
            }
        });

        binding.llChatMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 更多功能
                showMoreDialog();
            }
        });

        binding.llSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty draft does nothing. Otherwise the preview line returns to the
                // placeholder before the request goes out, and inputText keeps the text until a
                // send callback clears it.
                if(!StringUtils2.isEmptyOrNull(inputText)){
                    binding.tvSendContent.setTextColor(ResourceUtils.getColorRes(R.color.color_text_666));
                    binding.tvSendContent.setText("输入发送内容...");

                    sendTextMessage();
                }
            }
        });
    }

    /**
     * 拉取消息列表
     */
    public final void loadChatList(){
        // Created once and then reused for both directions.
        if(chatListPresenter == null){
            chatListPresenter = new GetImSysChatListPresenter();

            chatListPresenter.attachView(this);
        }

        // 初始进入时没有 messages 新消息加载
        // 加载更早消息 支持 开始时间

        Map<String, String> params = new HashMap<>();
        params.put("msgtouid", targetUid);
        params.put("myroletype", roleType);

        // With no messages held, the first load sends only the peer, the role and the direction,
        // with no startflag. Otherwise an older page anchors on the first held msgid and a newer
        // page on the last; for example, held ids m1..m9 give startflag m1 for old and m9 for new.
        if(messages.size() > 0){
            if(direction == DIRECTION_OLD){
                params.put("startflag", messages.get(0).getMsgid());
            }else{
                params.put("startflag", messages.get(messages.size() - 1).getMsgid());
            }
        }

        if(direction == DIRECTION_OLD){
            params.put("direction", "old");
        }else{
            params.put("direction", "new");
        }

        chatListPresenter.loadGetImSysChatList(mContext, params, false);
    }

    @Override
    public void onImSysChatListFailed(String msg) {
        try{
            // Passing false marks the refresh or load-more as failed in the indicator.
            if(binding.smartStudentIm.getState() == RefreshState.Refreshing){
                binding.smartStudentIm.finishRefresh(false);
            }else{
                binding.smartStudentIm.finishLoadMore(false);
            }
        }catch (Exception e){}

        // Runs on failure too, so loadingOlder is cleared and a held-back forward load is not
        // lost.
        finishOlderLoad();
    }

    /**
     * Called at the end of both list callbacks, and it acts only when an older load was pending.
     * It posts the held-back forward load so that load starts after the current callback returns,
     * as an active pull that ignores the 2000 ms limit.
     */
    private void finishOlderLoad(){
        if(loadingOlder){
            loadingOlder = false;

            // binding is null once the screen is destroyed.
            if(newLoadDeferred && binding != null){
                newLoadDeferred = false;

                binding.rcStudentIm.post(new Runnable() {
                    @Override
                    public void run() {
                        loadNewMessages(true);
                    }
                });
            }
        }
    }

    @Override
    public void onImSysChatListSuccess(GetImSysChatListResEntity resEntity) {
        try{
            // 刷新列表
            if(resEntity != null){
                List<IMSysMsgEntity> chatlist = resEntity.getChatlist();

                if(chatlist != null && chatlist.size() > 0){
                    // The merge depends on direction, which keeps the value it had when the
                    // request went out because forward loads wait while an older one is pending.
                    if(messages.size() > 0){
                        if(direction == DIRECTION_OLD){
                            // The older page goes in front, and the range insert from 0 shifts
                            // every held row down. For example, with 20 held and 10 older
                            // arriving, rows 0-9 are the new ones and the former row 0 moves to
                            // 10.
                            messages.addAll(0, chatlist);

                            chatAdapter.notifyItemRangeInserted(0, chatlist.size());
                        }else {
                            // The new page is appended, and the inserted range starts at the old
                            // size; for example, 20 held and 5 received gives
                            // notifyItemRangeInserted(20, 5).
                            messages.addAll(chatlist);

                            if(chatAdapter != null){
                                chatAdapter.notifyItemRangeInserted(messages.size() - chatlist.size(),
                                        chatlist.size());
                            }
                        }
                    }else{
                        // The first non-empty page is added whatever the direction, and the whole
                        // adapter is redrawn.
                        messages.addAll(chatlist);

                        if(chatAdapter != null){
                            chatAdapter.notifyDataSetChanged();
                        }
                    }

                    // 延迟滚动到底部
                    binding.rcStudentIm.post(new Runnable() {
                        @Override
                        public void run() {
                            if(chatAdapter == null){
                                return;
                            }

                            // Scrolls to the newest row only when the list is idle and the load
                            // was not an older page, so paging back keeps its place and a running
                            // fling is not cut off.
                            if(binding.rcStudentIm.getScrollState() ==
                                    RecyclerView.SCROLL_STATE_IDLE){
                                if(direction != DIRECTION_OLD &&
                                        chatAdapter.getItemCount() > 0){
                                    binding.rcStudentIm.smoothScrollToPosition(chatAdapter.getItemCount() - 1);
                                }
                            }
                        }
                    });
                }

                //resEntity.getCanchat()==1，允许聊天，底部输入框展示
                //resEntity.getCanchat() != 1，底部输入框不展示
                if(resEntity.getCanchat() == 1){
                    binding.llParentChatInput.setVisibility(View.VISIBLE);
                }else{
                    binding.llParentChatInput.setVisibility(View.GONE);
                }
            }

            // Sent even when resEntity is null or the page is empty, so the pull indicator is
            // ended after an empty page as well.
            uiHandler.sendEmptyMessage(MSG_REFRESH_UI);

            // The pending file is sent after the first successful load, using its URL directly
            // with no upload; for example, the name "notes.final.pdf" gives contentType "pdf".
            // Clearing the URL afterwards keeps later loads from sending it again.
            if(!StringUtils2.isEmptyOrNull(pendingFileUrl)){
                contentUrl = pendingFileUrl;

                contentName = pendingFileName;

                String[] fileTypes = contentName.split("\\.");

                if(fileTypes != null && fileTypes.length >= 2){
                    contentType = fileTypes[fileTypes.length - 1];
                }

                // 发送消息
                sendFileMessage();

                pendingFileUrl = "";
            }
        }catch (Exception e){
        }

        // This call is outside the try, so an exception during the merge still releases a
        // held-back forward load.
        finishOlderLoad();
    }

    public final void connectMqtt(){
        // Built from the application context, the configured broker URI and the client id from
        // FileUtils3; each call makes a new client and manager.
        mqttClient = new MqttAndroidClient(getApplicationContext(),
                MqttConfig.brokerUri(),
                FileUtils3.getClientId());

        mqttManager = new MqttManager(mqttClient);

        mqttManager.setOnMqttSimpleListener(new MqttManager.MqttListener() {
            // onMessage is empty; reloads when a message arrives are driven by onMessageEvent
            // instead.
            @Override
            public void onMessage(String topic) {
            }

            @Override
            public void onConnected() {
                Logger.log("onConnectSuccess", "------onConnectSuccess------11111111111111");

                mqttConnected = true;
            }

            @Override
            public void onConnectionLost() {
                mqttConnected = false;
            }
        });

        // 建立连接
        mqttManager.connect();
    }

    @Override
    public void showLoadingDialog(String msg, boolean isCancel) {
        // Any loading dialog already shown is dismissed first, so the new one replaces it instead
        // of stacking on top.
        if(loadingDialog != null){
            // 结束正在进行的加载框
            dismissLoadingDialog();
        }

        displayLoadingDialog(msg, isCancel);
    }

    @Override
    public void hideLoadingDialog() {
        if(loadingDialog != null){
            dismissLoadingDialog();
        }
    }

    /**
     * 输入文字的输入框对话窗
     */
    public final void showInputDialog(){
        // The new dialog is seeded with inputText, so a draft typed earlier shows again when the
        // dialog is reopened.
        inputDialog = new CourseChatInputDialog(mContext, inputText);

        inputDialog.setOnInputListener(new CourseChatInputDialog.OnInputListener() {
            @Override
            public void onSend() {
                binding.tvSendContent.setTextColor(ResourceUtils.getColorRes(R.color.color_text_666));
                binding.tvSendContent.setText("输入发送内容...");

                // onSend leaves the dialog open; onImSysSendMsgSuccess dismisses it once the
                // server returns a msgid.
                sendTextMessage();
            }

            @Override
            public void onTextChange(String text) {
                // Every change is copied into inputText and shown on the preview line: the grey
                // placeholder when empty, black text otherwise.
                inputText = text;

                if(StringUtils2.isEmptyOrNull(inputText)){
                    binding.tvSendContent.setTextColor(ResourceUtils.getColorRes(R.color.color_text_666));
                    binding.tvSendContent.setText("输入发送内容...");
                }else{
                    binding.tvSendContent.setTextColor(ResourceUtils.getColorRes(R.color.color_text_black));
                    binding.tvSendContent.setText(inputText);
                }
            }
        });

        inputDialog.show();
    }

    /**
     * 发送消息 文字
     */
    public final void sendTextMessage(){
        if(sendMsgPresenter == null){
            sendMsgPresenter = new ImSysSendMsgPresenter();

            sendMsgPresenter.attachView(this);
        }

        Map<String, String> params = new HashMap<>();
        params.put("touid", targetUid);
        // msgtype is "1" here, "2" in sendImageMessage and "3" in sendFileMessage; all three send
        // touid and myroletype.
        params.put("msgtype", "1");
        params.put("msgcontent", inputText);
        params.put("myroletype", roleType);

        sendMsgPresenter.loadImSysSendMsg(mContext, params, false);
    }

    /**
     * 自动发送图片
     */
    public final void sendImageMessage(){
        if(sendMsgPresenter == null){
            sendMsgPresenter = new ImSysSendMsgPresenter();

            sendMsgPresenter.attachView(this);
        }

        Map<String, String> params = new HashMap<>();
        params.put("touid", targetUid);
        params.put("msgtype", "2");
        params.put("contenttype", "img");
        // Reads contentUrl as the latest upload callback left it, so it must run after that
        // callback has stored the URL.
        params.put("contenturl", contentUrl);
        params.put("myroletype", roleType);

        sendMsgPresenter.loadImSysSendMsg(mContext, params, false);
    }

    /**
     * 文件消息
     */
    public final void sendFileMessage(){
        if(sendMsgPresenter == null){
            sendMsgPresenter = new ImSysSendMsgPresenter();

            sendMsgPresenter.attachView(this);
        }

        Map<String, String> params = new HashMap<>();
        params.put("touid", targetUid);
        params.put("msgtype", "3");
        // contentType and contentName are whatever the latest file path stored; they are not reset
        // after sending.
        params.put("contenttype", contentType);
        params.put("msgcontent", contentName);
        params.put("contenturl", contentUrl);
        params.put("myroletype", roleType);

        sendMsgPresenter.loadImSysSendMsg(mContext, params, false);
    }

    @Override
    public void onImSysSendMsgSuccess(ImSysSendMsgResEntity resEntity) {
        // Cleared before the msgid check, so a reply without a msgid also drops the draft while
        // the dialog stays open.
        inputText = "";

        // A send counts as done only when the reply carries a non-empty msgid; otherwise nothing
        // further happens.
        if(resEntity != null && !StringUtils2.isEmptyOrNull(resEntity.getMsgid())){
            if(inputDialog != null && inputDialog.isShowing()){
                inputDialog.dismiss();
            }

            inputText = "";

            binding.tvSendContent.setTextColor(ResourceUtils.getColorRes(R.color.color_text_666));
            binding.tvSendContent.setText("输入发送内容...");

            // 发送消息成功之后再拉取消息
            loadNewMessages(true);

            // 发送 mqtt 消息到对面
            try{
                // The peer notice carries the sender's uid and the new msgid. It is published only
                // while mqttConnected is true, and JSON or publish errors are swallowed, so the
                // send itself still counts.
                JSONObject j2 = new JSONObject();
                j2.put("msgtype", "newmsg");
                j2.put("uid", FileUtils3.getUid());
                j2.put("contentid", "test");

                if(!StringUtils2.isEmptyOrNull(resEntity.getMsgid())){
                    j2.put("msgid", resEntity.getMsgid());
                }

                if(mqttConnected && mqttManager != null){
                    mqttManager.publishToPeer(j2.toString(), targetUid);
                }
            }catch (Exception e){}
        }
    }

    @Override
    public void onImSysSendMsgFailed(String msg) {
        // The presenter's error text is shown as a toast; an open dialog stays open.
        inputText = "";

        // 发送消息失败
        ToastUtils.showToast(msg, false);
    }

    /**
     * 拉取单条消息详情
     */
    public final void loadMsgInfo(String msgid){
        // Fetches one message by msgid; the third argument is true here, while the other requests
        // in this screen pass false.
        if(msgInfoPresenter == null){
            msgInfoPresenter = new GetImSysMsgInfoPresenter();

            msgInfoPresenter.attachView(this);
        }

        Map<String, String> params = new HashMap<>();
        params.put("msgid", msgid);

        msgInfoPresenter.loadGetImSysMsgInfo(mContext, params, true);
    }

    @Override
    public void onImSysMsgInfoSuccess(GetImSysMsgInfoResEntity resEntity) {
        if(resEntity != null){
            IMSysMsgEntity msginfo = resEntity.getMsginfo();

            if(msginfo != null){
                // The message is appended at the end and the whole list redrawn.
                messages.add(msginfo);

                chatAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onImSysMsgInfoFailed(String msg) {
        ToastUtils.showToast(msg, false);
    }

    /**
     * 多功能输入对话窗
     */
    public final void showMoreDialog(){
        // The dialog is given roleType; its three callbacks open the image picker, open the file
        // picker or start the online paper check.
        ImSysChatMoreDialog imSysChatMoreDialog = new ImSysChatMoreDialog(mContext, roleType);

        imSysChatMoreDialog.setOnChildListener(new ImSysChatMoreDialog.OnChildListener() {
            // Picking an image needs both storage and camera grants. Without them an explanation
            // dialog comes before the request, and a picked image returns to onActivityResult
            // under request code 6001.
            @Override
            public void onSelectImg() {
                // 图片相关操作
                if(PermissionUtils.hasPermissions(mContext,
                        "android.permission.MANAGE_EXTERNAL_STORAGE",
                        "android.permission.CAMERA")){
                    // 有权限 打开对应选择弹窗
                    Intent intentAlbum = new Intent();
                    intentAlbum.setAction(Intent.ACTION_PICK);
                    intentAlbum.setType("image/*");
                    // 前往系统相册
                    startActivityForResult(intentAlbum, 6001);
                }else{
                    // 提示授权
                    new DialogBuilder2(mContext)
                            .title("授权提示").titleGravity(Gravity.CENTER)
                            .message("使用在线沟通功能需要授予以下权限:\n" +
                                    "1.存储权限:选取本地图片上传\n" +
                                    "2.相机权限:拍摄图片上传")
                            .leftText("取消").setLeftOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            })
                            .rightText("确认")
                            .setRightOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // 去申请授权 同时包含 选取 拍照
                                    PermissionUtils.request(mContext)
                                            .permissions("android.permission.MANAGE_EXTERNAL_STORAGE",
                                                    "android.permission.CAMERA")
                                            .callback(new PermissionCallback() {
                                                @Override
                                                public void onGranted(List<String> permissions, boolean all) {
                                                    // Opens the album only when every requested
                                                    // permission was granted; a partial grant opens
                                                    // nothing here.
                                                    if(all){
                                                        // 打开选择图片
                                                        Intent intentAlbum = new Intent();
                                                        intentAlbum.setAction(Intent.ACTION_PICK);
                                                        intentAlbum.setType("image/*");
                                                        // 前往系统相册
                                                        startActivityForResult(intentAlbum, 6001);
                                                    }
                                                }

                                                @Override
                                                public void onDenied(List<String> permissions, boolean never) {

                                                    // A permanent denial sends the user to the app's
                                                    // settings page; otherwise a toast reports the
                                                    // partial failure.
                                                    if(never){
                                                        // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                                        ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_never_refuse_tip), false);

                                                        PermissionUtils.openSettings(mContext, permissions);
                                                    }else{
                                                        ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_part_fail), false);
                                                    }

                                                }
                                            });
                                }
                            }).build().show();
                }
            }

            // Files go through the app's own FilePickerActivity, and its selection is read in
            // onActivityResult from FilePickerConfig, not from the result intent.
            @Override
            public void onSelectFile() {
                // 打开文件选择 调用自己的文件选择器
                if(PermissionUtils.hasPermissions(mContext,
                        "android.permission.MANAGE_EXTERNAL_STORAGE")){
                    // 有权限 打開本地文件管理 不需要区分类型 全选
                    // 打開文件管理器
                    Intent filePickIntent = new Intent(mContext, FilePickerActivity.class);

                    startActivityForResult(filePickIntent, REQUEST_PICK_FILE);
                }else{
                    // 提示授权
                    new DialogBuilder2(mContext)
                            .title("授权提示").titleGravity(Gravity.CENTER)
                            .message("使用在线沟通功能需要授予以下权限:\n" +
                                    "1.存储权限:选取本地文件上传")
                            .leftText("取消").setLeftOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            })
                            .rightText("确认")
                            .setRightOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // 去申请授权
                                    PermissionUtils.request(mContext)
                                            .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
                                            .callback(new PermissionCallback() {
                                                @Override
                                                public void onGranted(List<String> permissions, boolean all) {
                                                    if(all){
                                                        // 打開文件管理器
                                                        Intent filePickIntent = new Intent(mContext, FilePickerActivity.class);

                                                        startActivityForResult(filePickIntent, REQUEST_PICK_FILE);
                                                    }
                                                }

                                                @Override
                                                public void onDenied(List<String> permissions, boolean never) {

                                                    if(never){
                                                        // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                                        ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_never_refuse_tip), false);

                                                        PermissionUtils.openSettings(mContext, permissions);
                                                    }else{
                                                        ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_part_fail), false);
                                                    }

                                                }
                                            });
                                }
                            }).build().show();
                }
            }

            @Override
            public void onOnlinePaper() {
                // 在线试卷相关操作
                // 在线试卷 先调用 checkuserfinishstatus ，这个结果的意义是 学员是否完成了自检问卷，如果学员没有完成自检问卷，则在线试卷不能操作。
                checkUserFinished();
            }
        });

        imSysChatMoreDialog.show();
    }

    /**
     * Sends targetUid as studentuid whatever the role; the result arrives in
     * onCheckImUserIsFinishInfoSuccess.
     */
    public final void checkUserFinished(){
        if(checkFinishPresenter == null){
            checkFinishPresenter = new CheckImUserIsFinishInfoPresenter();

            checkFinishPresenter.attachView(this);
        }

        Map<String, String> params = new HashMap<>();
        params.put("studentuid", targetUid);

        checkFinishPresenter.loadCheckImUserIsFinishInfo(mContext, params, false);
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private void handleDocumentResult(Intent data) {
        // Resolves the picked image to a file path in one of four ways, depending on the kind of
        // URI, and then uploads it.
        Uri imageUri = data.getData();

        String imageAlbumPath = "";

        //根据图片的Uri获取图片的绝对路径
        if (DocumentsContract.isDocumentUri(this, imageUri)) {
            //如果是document类型的Uri则通过documentId查询
            String docId = DocumentsContract.getDocumentId(imageUri);
            // For media documents, the id after the colon is matched against _ID; for example, a
            // document id "image:42" gives the selection "_id=42" on the external images table.
            if ("com.android.providers.media.documents".equals(imageUri.getAuthority())) {
                //解析Uri获取Id
                String imageId = docId.split(":")[1];

                //筛选条件
                String selection = MediaStore.Images.Media._ID + "=" + imageId;

                //获取真实路径
                imageAlbumPath = queryDataPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection);
            }else if ("com.android.providers.downloads.documents".equals(imageUri.getAuthority())) {
                //如果是downLoad类型Uri则获取Id
                try {
                    // Download documents have a numeric id appended to the public downloads URI; a
                    // non-numeric id leaves the path empty.
                    Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.parseLong(docId));

                    //获取真实路径
                    imageAlbumPath = queryDataPath(contentUri, null);
                } catch (NumberFormatException e) {
                    // 文档 Id 不是数字时路径保持为空
                }
            }
        }else if ("content".equalsIgnoreCase(imageUri.getScheme())) {
            //如果是content类型的Uri则使用普通方法处理
            imageAlbumPath = queryDataPath(imageUri, null);
        }else if ("file".equalsIgnoreCase(imageUri.getScheme())) {
            //如果是file类型的Uri则直接获取路径
            imageAlbumPath = imageUri.getPath();
        }

        Logger.log("imageAlbumPath", "imageAlbumPath==" + imageAlbumPath);

        // Whatever path was resolved goes to the upload, whose success callback triggers the image
        // send.
        uploadImage(imageAlbumPath);
    }

    /**
     * 获取路径
     */
    private String queryDataPath(Uri uri, String selection) {
        // 通过Uir和selection获取真实路径
        String path = null;

        // Only the first row's DATA column is read. The result is null when there is no cursor,
        // no DATA column or no row.
        Cursor cursor = getContentResolver().query(uri, null, selection, null, null);

        // The cursor is closed once the first row has been read.
        if (cursor != null) {
            int dataIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
            if (dataIndex >= 0 && cursor.moveToFirst()) {
                path = cursor.getString(dataIndex);
            }
            cursor.close();
        }
        return path;
    }

    /**
     * 上传一个图片
     */
    private void uploadImage(String paperFilePath){
        // On success the returned URL is stored and MSG_SEND_IMAGE is posted instead of sending
        // directly, so the send runs on uiHandler's thread.
        OssUploader ossUploader = OssUploader.getInstance();
        ossUploader.setListener(new OssUploader.UploadCallback() {

            @Override
            public void onSuccess2(String uri) {

                contentUrl = uri;

                // 上传成功之后 以消息的形式发送到服务器 让对面看到
                uiHandler.sendEmptyMessage(MSG_SEND_IMAGE);
            }

            @Override
            public void onFailure2(String message) {

                // The failure path dismisses the loading dialog through dismissLoadingDialog2 and
                // shows the upload error as a toast.
                dismissLoadingDialog2();

                ToastUtils.showToast("图片上传失败" + message, false);
            }

        });
        // The object key for images comes from userPaperWhiteKey; file uploads use imFileKey built
        // from the file name.
        ossUploader.uploadFile(ObjectKeyBuilder.userPaperWhiteKey(), paperFilePath);
    }

    /**
     * 上传一个文件
     */
    public final void uploadFile(String filePath){
        // The name is whatever follows the last slash, so a path with no slash gives "" and the
        // dot check below rejects it, as it rejects any name without an extension.
        String fileName = getFileName(filePath);

        if(!fileName.contains(".")){
            // 文件名不规范
            ToastUtils.showToast("文件类型不支持", false);

            return;
        }

        String[] fileTypes = fileName.split("\\.");

        // For example, "/sdcard/Download/notes.v2.docx" gives the name "notes.v2.docx" and the
        // contentType "docx".
        if(fileTypes != null && fileTypes.length >= 2){
            contentType = fileTypes[fileTypes.length - 1];
        }

        OssUploader ossUploader = OssUploader.getInstance();
        ossUploader.setListener(new OssUploader.UploadCallback() {

            @Override
            public void onSuccess2(String uri) {

                contentUrl = uri;

                // 文件上传成功
                uiHandler.sendEmptyMessage(MSG_SEND_FILE);
            }

            @Override
            public void onFailure2(String message) {

                dismissLoadingDialog2();

                ToastUtils.showToast("图片上传失败" + message, false);
            }

        });
        String objectKey = ObjectKeyBuilder.imFileKey(fileName);
        // contentName is set before the upload starts, so sendFileMessage, posted by the success
        // callback, reads this file's name.
        contentName = fileName;
        ossUploader.uploadFile(objectKey, filePath);

    }

    /**
     * 根据路径获取文件名称
     */
    public String getFileName(String filePath) {

        // TextUtils.isEmpty treats null as empty, so null and "" both return ""; a path ending in
        // a slash also gives "".
        String fName = "";

        if(TextUtils.isEmpty(filePath)){
            return fName;
        }

        int slash = filePath.lastIndexOf("/");
        if (slash != -1) {
            fName = filePath.substring(slash + 1);
        }
        return fName;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The three result checks are independent ifs, each matching a different request code.
        if(requestCode == REQUEST_PAPER_TIKU && resultCode == Activity.RESULT_OK && data != null){
            // The paper screen returns a local path, which goes through the normal file upload and
            // then a file message.
            String paperFilePath = data.getStringExtra("paperfilepath");
            // 上传文件 拿到URL地址 之后就可以发消息了
            uploadFile(paperFilePath);
        }

        if(requestCode == 6001 && resultCode == Activity.RESULT_OK && data != null) {
            handleDocumentResult(data);
        }

        // The result intent isn't needed here: the selection is taken from the FilePickerConfig
        // singleton, and only its first entry is used.
        if(requestCode == REQUEST_PICK_FILE && resultCode == Activity.RESULT_OK){
            ArrayList<FileEntity> fileEntityList = FilePickerConfig.getInstance().selectedFiles;

            if(fileEntityList != null && fileEntityList.size() > 0){
                String path = fileEntityList.get(0).getPath();

                // 根据文件类型
                if(fileEntityList.get(0).getFileType() != null){
                    // The type name "IMG" routes to the image upload and an image message. Any
                    // other type, or no type, goes to uploadFile, which replaces contentType with
                    // the extension of the name.
                    contentType = fileEntityList.get(0).getFileType().getName();

                    // 图片不一样
                    if(contentType.equals("IMG")){
                        uploadImage(path);
                    }else{
                        uploadFile(path);
                    }
                }else{
                    // 类型为空
                    uploadFile(path);
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        EventBusHelper.getInstance().unregister(this);

        // Teardown errors are swallowed so that the handler cleanup below still runs.
        try{
            if(mqttClient != null){
                mqttClient.unregisterResources();
                mqttClient.disconnect();
                mqttClient.close();
            }
        }catch (Exception e){}

        // Pending handler messages are removed so queued refreshes, sends and a put-off load don't
        // run after the screen is destroyed.
        uiHandler.removeMessages(MSG_REFRESH_UI);

        uiHandler.removeMessages(MSG_SEND_IMAGE);

        uiHandler.removeMessages(MSG_SEND_FILE);

        uiHandler.removeCallbacks(deferredNewLoad);
    }

    /**
     * Delivered on the main thread, so the fields changed here are touched on the same thread as
     * the UI and handler callbacks.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // These two types set mqttConnected, as the MQTT listener in connectMqtt does.
        if(event.getType() == 10015){
            mqttConnected = false;
        }

        if(event.getType() == 10016){
            mqttConnected = true;
        }

        if(event.getType() == 10017){
            // 收到了新的消息
            try{
                // Only a non-empty extra triggers a reload. It is a passive load, so several
                // events within 2000 ms merge into one put-off fetch.
                if(!StringUtils2.isEmptyOrNull(event.getExtra())){
                    loadNewMessages(false);
                }
            }catch (Exception e){}
        }

        if(event.getType() == 10087){
            // 选取试卷成功
            if(!StringUtils2.isEmptyOrNull(event.getExtra())){
                try{
                    // The JSON must carry paperfilename and fileurl. fileurl becomes the message
                    // URL directly, with no upload, and the extension of paperfilename becomes
                    // contentType.
                    JSONObject jsonObject = new JSONObject(event.getExtra());
                    String paperfilename = jsonObject.optString("paperfilename");
                    String paperfilepath = jsonObject.optString("paperfilepath");
                    String fileurl = jsonObject.optString("fileurl");

                    if(!StringUtils2.isEmptyOrNull(paperfilename) && !StringUtils2.isEmptyOrNull(fileurl)){
                        contentUrl = fileurl;
                        contentName = paperfilename;

                        String[] fileTypes = paperfilename.split("\\.");

                        if(fileTypes != null && fileTypes.length >= 2){
                            contentType = fileTypes[fileTypes.length - 1];
                        }

                        sendFileMessage();
                    }

                } catch (JSONException e) {
                    // Malformed JSON is only logged, and nothing is sent.
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onCheckImUserIsFinishInfoSuccess(CheckImUserIsFinishInfoResEntity resEntity) {
        // A null result does nothing. An isfinish of 1 opens the paper screen for a result once
        // storage permission is held; any other value shows the server's errmsg as a dialog title
        // with a button that only closes it.
        if(resEntity != null){
            // 此人是否完成了自检问卷,1:是
            if(resEntity.getIsfinish() == 1){
                // 完成了
                if(PermissionUtils.hasPermissions(mContext,
                        "android.permission.MANAGE_EXTERNAL_STORAGE")){
                    // 有权限 打開本地题库 不需要区分类型 全选
                    Intent intent = new Intent(mContext, ImTiKuMainH5Activity.class);
                    // The paper screen gets the peer uid; the file path it chooses comes back
                    // under REQUEST_PAPER_TIKU and is uploaded from there.
                    intent.putExtra("touid", targetUid);

                    startActivityForResult(intent, REQUEST_PAPER_TIKU);
                }else{
                    // 提示授权
                    new DialogBuilder2(mContext)
                            .title("授权提示").titleGravity(Gravity.CENTER)
                            .message("使用在线沟通功能需要授予以下权限:\n" +
                                    "1.存储权限:选取本地文件等")
                            .leftText("取消").setLeftOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            })
                            .rightText("确认")
                            .setRightOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // 去申请授权
                                    PermissionUtils.request(mContext)
                                            .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
                                            .callback(new PermissionCallback() {
                                                @Override
                                                public void onGranted(List<String> permissions, boolean all) {
                                                    if(all){
                                                        // 打開本地题库 不需要区分类型 全选
                                                        Intent intent = new Intent(mContext, ImTiKuMainH5Activity.class);
                                                        intent.putExtra("touid", targetUid);

                                                        startActivityForResult(intent, REQUEST_PAPER_TIKU);
                                                    }
                                                }

                                                @Override
                                                public void onDenied(List<String> permissions, boolean never) {

                                                    if(never){
                                                        // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                                        ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_never_refuse_tip), false);

                                                        PermissionUtils.openSettings(mContext, permissions);
                                                    }else{
                                                        ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_part_fail), false);
                                                    }

                                                }
                                            });
                                }
                            }).build().show();
                }
            }else{
                // 其他情况提示未完成
                new DialogBuilder2(mContext)
                        .title(resEntity.getErrmsg()).rightText("好的")
                        .setRightOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        })
                        .build().show();
            }
        }
    }

    @Override
    public void onCheckImUserIsFinishInfoFailed(String msg) {
        // Shows the presenter's error text; no dialog or screen opens.
        ToastUtils.showToast(msg, false);
    }

}
