/*
 * Runs an English speaking-practice chat screen: on start it creates a chat session that supplies
 * the title, the remaining-count label, the robot avatar and example sentences, and the user then
 * sends either typed text or a recorded voice clip. A voice clip is converted to WAV, uploaded and
 * transcribed, and the transcript can trigger a robot reply; typed text goes straight to the reply
 * request, and a reply can then be turned into speech and played automatically. Each response
 * callback writes into the last chatList entry, so input is locked by disableInputUi from sending
 * until the chain ends and unlocked by enableInputUi. One MediaPlayer and one playPosition serve
 * both the chat list and the example list, and playSource tells the player callbacks which adapter
 * to redraw.
 */
package com.jalsafen.studentapp.ui.smart;

import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.adapter.EnChatExampleAdapter;
import com.jalsafen.studentapp.adapter.OralPracticeChatAdapter;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityOralPracticeBinding;
import com.jalsafen.studentapp.entity.CreateEnChatNewSessionResEntity;
import com.jalsafen.studentapp.entity.EnChatExampleEntity;
import com.jalsafen.studentapp.entity.EnChatTextToVoiceResEntity;
import com.jalsafen.studentapp.entity.GetEnChatRobotChatReplyResEntity;
import com.jalsafen.studentapp.entity.OralPracticeChatEntity;
import com.jalsafen.studentapp.presenter.VoiceToTextOfOralPracticePresenter;
import com.jalsafen.studentapp.entity.VoiceToTextOfOralPracticeResEntity;
import com.jalsafen.studentapp.presenter.CreateEnChatNewSessionPresenter;
import com.jalsafen.studentapp.presenter.EnChatTextToVoicePresenter;
import com.jalsafen.studentapp.presenter.GetEnChatRobotChatReplyPresenter;
import com.jalsafen.studentapp.statusbar.StatusBarUtil;
import com.jalsafen.studentapp.widget.OralPracticeRecordButton;
import com.jalsafen.studentapp.widget.dialog.DialogBuilder2;
import com.jalsafen.studentapp.widget.dialog.EnChatWordExplainDialog;

import app.contract.ApiContracts;
import app.upload.ObjectKeyBuilder;
import app.upload.OssUploader;
import util.AudioConverter;
import app.util.FileUtils3;
import app.util.KeyboardManager;
import app.util.Logger;
import app.util.ResourceUtils;
import app.util.ScreenUtils;
import app.util.StringUtils2;
import app.util.ToastUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements the view side of four presenters; each presenter is created lazily on first use,
 * attached to this activity, and answers through one Success/Failed method pair further down.
 */
public class OralPracticeActivity extends BaseActivity<ActivityOralPracticeBinding> implements ApiContracts.VoiceToTextOfOralPracticeView,ApiContracts.CreateEnChatNewSessionView,ApiContracts.GetEnChatRobotChatReplyView,ApiContracts.EnChatTextToVoiceView {

    /**
     * Renders chatList; its play position must be kept in step with playPosition so that only the
     * playing row shows the playing state.
     */
    public OralPracticeChatAdapter chatAdapter;
    /**
     * The same list object is handed to chatAdapter in init, so every add or edit here must be
     * followed by a notify call; response callbacks always edit the last entry, which is either
     * the user's voice message or the empty "ai" entry waiting for a reply.
     */
    public List<OralPracticeChatEntity> chatList = new ArrayList<>();

    /**
     * Index of the row currently marked as playing, or -1 for none; it indexes chatList when
     * playSource is 1 and exampleList when it is 2, because both lists share this single field.
     */
    public int playPosition=-1;
    /**
     * Replaced by a fresh instance on every playAudio call and released in onDestroy; stopPlayback
     * only stops it and leaves it allocated.
     */
    public MediaPlayer mediaPlayer;

    public EnChatExampleAdapter exampleAdapter;
    /**
     * Filled from the session-creation response; the example panel is shown only while this list
     * is non-empty.
     */
    public List<EnChatExampleEntity> exampleList = new ArrayList<>();

    public CreateEnChatNewSessionPresenter createSessionPresenter;
    /**
     * Set from a non-empty session id in onCreateEnChatNewSessionSuccess and sent as "sessionid"
     * with every reply request; until then it holds its initial value.
     */
    public String sessionId="";

    public GetEnChatRobotChatReplyPresenter robotReplyPresenter;
    public EnChatTextToVoicePresenter textToVoicePresenter;
    /**
     * False from the moment a message is sent until the callback that ends the chain calls
     * enableInputUi; while false, tapping a chat voice bubble in onVoice does nothing.
     */
    public boolean inputEnabled = true;
    /**
     * 1 means the current audio belongs to a chat row and 2 to an example row; the error and
     * completion listeners use it to pick the adapter whose highlight they clear.
     */
    public int playSource=1;
    // 上一次处理过的录音文件路径，避免重复处理
    public String lastAudioPath="";


    @Override
    public void init() {
        StatusBarUtil.setColor(this, Color.parseColor("#EDEDED"));

        binding.tvTitleContent.setText("");
        // Created up front so that stopPlayback and the first playAudio call find a non-null
        // player to stop or release.
        mediaPlayer=new MediaPlayer();

        // Has to run after the RecyclerView exists and before rows start changing, so that later
        // notifyItemChanged calls on playing rows redraw without change animations.
        disableItemAnimations();
        binding.rcOralPractice.setLayoutManager(new LinearLayoutManager(mContext));
        chatAdapter=new OralPracticeChatAdapter(chatList);
        binding.rcOralPractice.setAdapter(chatAdapter);
        chatAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if(chatList.size()>0){
                    chatList.size();
                }
            }
        });
        chatAdapter.setOnChildListener(new OralPracticeChatAdapter.OnChildListener() {
            @Override
            public void onCopy(int pos) {
                // Guards against an empty list and a stale position, since the adapter can report
                // a position that no longer matches chatList.
                if (chatList.size() > 0) {
                    if (pos < chatList.size() && pos >= 0) {
                        OralPracticeChatEntity entity = chatList.get(pos);
                        if (null != entity) {
                            if(!StringUtils2.isEmpty(entity.getMsgcontent())){
                                FileUtils3.copyToClipboard(entity.getMsgcontent());
                            }
                        }
                    }
                }
            }

            @Override
            public void onVoice(int pos) {
                if (chatList.size() > 0) {
                    if (pos < chatList.size() && pos >= 0) {
                        OralPracticeChatEntity entity = chatList.get(pos);
                        if (null != entity) {
                            if(!StringUtils2.isEmpty(entity.getVoice())){
                                // Chat audio is only played while input is enabled, so a bubble
                                // cannot start playback while a reply or transcript is still being
                                // written into the list.
                                if(inputEnabled){
                                    // Tapping the row that is already playing acts as a stop
                                    // toggle: playback stops, playPosition goes back to -1 and
                                    // only that row is redrawn.
                                    if(playPosition==pos){
                                        stopPlayback();

                                        playPosition=-1;
                                        chatAdapter.setPlayPosition(playPosition);
                                        chatAdapter.notifyItemChanged(pos);
                                    }else{
                                        // Switching rows redraws both the old and the new row; for
                                        // example with row 2 playing and row 5 tapped, rows 2 and
                                        // 5 are notified and then playPosition becomes 5 before
                                        // playback starts.
                                        stopPlayback();

                                        chatAdapter.setPlayPosition(pos);
                                        chatAdapter.notifyItemChanged(playPosition);
                                        chatAdapter.notifyItemChanged(pos);

                                        playPosition=pos;

                                        // Source 1 tells the player callbacks to clear the
                                        // highlight in chatAdapter when this clip ends or fails.
                                        playAudio(entity.getVoice(),1);
                                    }
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void onWord(String word) {
                // Any chat audio is stopped and its highlight cleared before the word dialog
                // opens, so the dialog is the only thing making sound.
                stopPlayback();
                if(playPosition>=0){
                    chatAdapter.setPlayPosition(-1);
                    chatAdapter.notifyItemChanged(playPosition);

                    playPosition=-1;
                }

                EnChatWordExplainDialog dialog=new EnChatWordExplainDialog(mContext,word);
                dialog.setOnChildListener(new EnChatWordExplainDialog.OnChildListener() {
                    // Called by the dialog when it starts its own playback; it repeats the same
                    // stop-and-clear so activity audio and dialog audio never overlap.
                    @Override
                    public void onPlaying() {
                        stopPlayback();
                        if(playPosition>=0){
                            chatAdapter.setPlayPosition(-1);
                            chatAdapter.notifyItemChanged(playPosition);

                            playPosition=-1;
                        }
                    }
                });
                dialog.show();
            }

            @Override
            public void onTranslate(int pos) {
            }
        });

        // The example list reuses playPosition with playSource 2, so starting an example clip and
        // starting a chat clip each take over the same shared position.
        binding.rcExamples.setLayoutManager(new LinearLayoutManager(mContext));
        exampleAdapter=new EnChatExampleAdapter(exampleList);
        binding.rcExamples.setAdapter(exampleAdapter);
        exampleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if(exampleList.size()>0){
                    if(position<exampleList.size()&&position>=0){
                        EnChatExampleEntity entity= exampleList.get(position);
                        if(entity!=null){
                            if(!StringUtils2.isEmpty(entity.getVoice())){
                                // Same toggle rule as chat bubbles: tapping the playing example
                                // stops it, tapping another one redraws old and new rows and
                                // starts the new clip.
                                if (playPosition == position) {
                                    stopPlayback();

                                    playPosition = -1;
                                    exampleAdapter.setPlayPosition(playPosition);
                                    exampleAdapter.notifyItemChanged(position);
                                }
                                else{
                                    stopPlayback();

                                    exampleAdapter.setPlayPosition(position);
                                    exampleAdapter.notifyItemChanged(playPosition);
                                    exampleAdapter.notifyItemChanged(position);

                                    playPosition = position;

                                    playAudio(entity.getVoice(), 2);
                                }
                            }
                        }
                    }
                }
            }
        });

        // Listeners are wired before the session request goes out, so the back button and input
        // controls already work while the session is loading.
        initListener();

        createChatSession();
    }

    private void initListener(){
        binding.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The back arrow and the system back key both go through the same confirmation
                // dialog.
                showExitConfirmDialog();
            }
        });

        binding.llSwitchInputType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Switches between the voice panel and the text panel, and the icon shows the mode
                // the user would switch to next.
                if(binding.rlParentSendVoice.getVisibility()==View.VISIBLE){
                    binding.rlParentSendVoice.setVisibility(View.GONE);
                    binding.llParentSendText.setVisibility(View.VISIBLE);
                    binding.ivSwitchInputType.setImageResource(R.mipmap.ic_input_type_icon_voice);
                }else{
                    binding.rlParentSendVoice.setVisibility(View.VISIBLE);
                    binding.llParentSendText.setVisibility(View.GONE);
                    binding.ivSwitchInputType.setImageResource(R.mipmap.ic_input_type_icon_board);
                }
            }
        });

        //设置监听
        KeyboardManager KeyboardManager  = new KeyboardManager(OralPracticeActivity.this);
        // Adjusts the spacer under the input area when the soft keyboard appears or disappears.
        KeyboardManager.addKeyboardListener( binding.rootView, new KeyboardManager.KeyboardStateListener(){
            @Override
            public void onKeyboardShown( final  int  softKeyboardHeight) {
                // While the keyboard is open the spacer is shrunk to 1px, presumably leaving the
                // keyboard to occupy that space.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.viewPlaceholder.getLayoutParams();
                layoutParams.height = 1;
                binding.viewPlaceholder.setLayoutParams(layoutParams);
            }
            @Override
            public void onKeyboardHidden( final  int  softKeyboardHeight) {
                int top = binding.llParentInput.getTop();
                int bottom = binding.llParentInput.getBottom();

                Logger.debug("top","top-------------"+top);
                Logger.debug("bottom","bottom-------------"+bottom);
                Logger.debug("getScreenPxHeight","getScreenPxHeight-------------"+ ScreenUtils.getScreenPxHeight(mContext));
                Logger.debug("softKeyboardHeight","softKeyboardHeight-------------"+softKeyboardHeight);

                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.viewPlaceholder.getLayoutParams();
                // When the keyboard closes the spacer returns to 50dp, so its height is set in dp
                // and scales with screen density.
                layoutParams.height = ScreenUtils.dp2px(mContext,50.0F);
                binding.viewPlaceholder.setLayoutParams(layoutParams);

                // After 200 ms the scroll view jumps to the bottom and the text field regains
                // focus, giving the layout change time to apply before scrolling.
                new Handler().postDelayed(new Runnable(){
                    public void run() {
                        binding.scrollView.fullScroll(View.FOCUS_DOWN);
                        binding.etContent.requestFocus();
                    }
                }, 200);

                binding.scrollView.post(new Runnable(){
                    public void run() {

                    }
                });
            }
        });

        binding.recordBtn.setOnStartRecordListener(new OralPracticeRecordButton.OnStartRecordListener() {
            @Override
            public void onStartRecord() {
                // Starting a recording stops any audio so the microphone does not pick up
                // playback; the pressed look is restored by the cancel and finish listeners.
                stopPlayback();

                binding.llHoldTalk.setBackgroundResource(R.drawable.shape_oral_practice_input_bg_press);
                binding.ivHoldTalk.setImageResource(R.mipmap.ic_voice_oral_practice_press);
                binding.tvHoldTalk.setTextColor(ResourceUtils.getColor(R.color.color_text_666));
            }
        });
        binding.recordBtn.setOnCancelRecordListener(new OralPracticeRecordButton.OnCancelRecordListener() {
            @Override
            public void onCancelRecord() {
                binding.llHoldTalk.setBackgroundResource(R.drawable.shape_oral_practice_input_bg);
                binding.ivHoldTalk.setImageResource(R.mipmap.ic_voice_oral_practice);
                binding.tvHoldTalk.setTextColor(ResourceUtils.getColor(R.color.black));
            }
        });
        binding.recordBtn.setOnFinishedRecordListener(new OralPracticeRecordButton.OnFinishedRecordListener() {
            @Override
            public void onFinishedRecord(String audioPath, int time) {
                binding.llHoldTalk.setBackgroundResource(R.drawable.shape_oral_practice_input_bg);
                binding.ivHoldTalk.setImageResource(R.mipmap.ic_voice_oral_practice);
                binding.tvHoldTalk.setTextColor(ResourceUtils.getColor(R.color.black));

                Logger.debug("onFinishedRecord","onFinishedRecord-audioPath="+audioPath+",time="+time);

                // The 200 ms delay lets the recorder finish with the file; the path check inside
                // then skips a finish event for a clip that was already handled.
                new Handler().postDelayed(new Runnable(){
                    public void run() {
                        if(!lastAudioPath.equals(audioPath)) {
                            lastAudioPath = audioPath;
                            // A missing file ends handling here without locking input or adding a
                            // message.
                            if(new File(audioPath).exists()){
                                // Input is locked before anything is appended, so nothing else can
                                // be added to the list while this clip is pending.
                                disableInputUi();
                                stopPlayback();
                                binding.llParentExample.setVisibility(View.GONE);

                                // Every recording is converted into this one fixed file under
                                // external storage, so each new clip overwrites the previous WAV
                                // and the message's local path stays the same until the upload URL
                                // replaces it.
                                File fi=new File(Environment.getExternalStorageDirectory().getAbsolutePath()+"/myAutoFile/test.wav");
                                if(!fi.exists()){
                                    fi.getParentFile().mkdirs();
                                    try {
                                        fi.createNewFile();
                                    } catch (IOException  e) {
                                        e.printStackTrace();
                                    }
                                }
                                AudioConverter converter = new AudioConverter();
                                // Converts the recorded clip into the fixed WAV file, which is the
                                // file that gets uploaded.
                                converter.convert(audioPath,fi.getPath(),true);

                                OralPracticeChatEntity entity = new OralPracticeChatEntity();
                                entity.setFrom("user");
                                // The local WAV path is stored first so the bubble can be shown at
                                // once; messageHandler later overwrites it with the uploaded URL.
                                entity.setVoice(fi.getPath());
                                entity.setVoiceduration(time);
                                entity.setMsgcontent("");
                                chatList.add(entity);

                                chatAdapter.notifyItemRangeChanged(chatList.size()-1,1);
                                scrollToBottom();
                                // Turned back on by enableInputUi when the chain for this clip
                                // ends.
                                binding.recordBtn.setCan(false);
                                if(playPosition>=0){
                                    stopPlayback();
                                    chatAdapter.setPlayPosition(-1);
                                    chatAdapter.notifyItemChanged(playPosition);

                                    playPosition=-1;
                                }

                                // Starts the chain upload, then messageHandler, then
                                // requestVoiceToText, then onVoiceToTextOfOralPracticeSuccess,
                                // then possibly requestRobotReply.
                                uploadAudioFile(fi);
                            }
                        }
                    }
                }, 200);
            }
        });

        binding.rlSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Text is trimmed, so input made only of whitespace is ignored and input stays
                // unlocked.
                String content = binding.etContent.getText().toString().trim();
                if (!StringUtils2.isEmpty(content)) {
                    disableInputUi();
                    stopPlayback();
                    binding.llParentExample.setVisibility(View.GONE);

                    OralPracticeChatEntity entity = new OralPracticeChatEntity();
                    entity.setFrom("user");
                    entity.setVoice("");
                    entity.setVoiceduration(0);
                    entity.setMsgcontent(content);
                    chatList.add(entity);

                    // An empty "ai" entry is added straight after the user's message; the reply
                    // callbacks fill in this last entry instead of appending a new one.
                    OralPracticeChatEntity entityAi = new OralPracticeChatEntity();
                    entityAi.setFrom("ai");
                    entityAi.setVoice("");
                    entityAi.setVoiceduration(0);
                    entityAi.setMsgcontent("");
                    chatList.add(entityAi);

                    // Covers both rows just added, for example positions 4 and 5 when the list
                    // grows from 4 to 6 entries.
                    chatAdapter.notifyItemRangeChanged(chatList.size()-2, 2);
                    scrollToBottom();

                    if(playPosition>=0){
                        stopPlayback();
                        chatAdapter.setPlayPosition(-1);
                        chatAdapter.notifyItemChanged(playPosition);

                        playPosition=-1;
                    }

                    // Input stays locked until one of the reply callbacks, or the text-to-speech
                    // callbacks after them, calls enableInputUi.
                    requestRobotReply(content);
                }
            }
        });

    }

    /**
     * Only stops the player; it neither releases it nor resets playPosition, so each caller clears
     * highlights itself.
     */
    private void stopPlayback(){
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
        }
    }

    /**
     * Asks for speech audio of the robot's reply text; the result arrives in
     * onEnChatTextToVoiceSuccess or onEnChatTextToVoiceFailed and is written into the last chat
     * entry.
     */
    private void requestTextToVoice(String content) {
        if (textToVoicePresenter == null) {
            textToVoicePresenter = new EnChatTextToVoicePresenter();
            textToVoicePresenter.attachView(this);
        }
        Map<String, String> map = new HashMap<>();
        map.put("msgcontent", content);
        textToVoicePresenter.loadEnChatTextToVoice(mContext, map,false);
    }

    /**
     * Uploads the converted WAV under a key from ObjectKeyBuilder; success goes on to
     * transcription, and failure ends the chain with a toast and unlocked input.
     */
    public final void uploadAudioFile(File fi){
        // A shared uploader instance whose listener is set again on every call, so the newest
        // upload's callbacks are the ones installed.
        OssUploader uploader = OssUploader.getInstance();
        uploader.setListener(new OssUploader.UploadCallback() {
            @Override
            public void onFailure2(String errorMsg) {
                ToastUtils.showToast(errorMsg,false);
                dismissLoadingDialog2();
                // Unlocks the input locked in onFinishedRecord; binding is gone once destroyed.
                if (!isDestroyed()) {
                    enableInputUi();
                }
            }
            @Override
            public void onSuccess2(String url) {
                // The uploader keeps the listener an upload started with, so this can come after onDestroy.
                if (isDestroyed()) {
                    return;
                }
                // The URL is left in the shared voicePath field and read back by messageHandler,
                // which then does the list and presenter work.
                voicePath = url;
                // Message code 1 is sent, but the handler's callback does not look at it; any
                // message runs the same code.
                messageHandler.sendEmptyMessage(1);
            }
        });
        uploader.uploadFile(ObjectKeyBuilder.txVoiceKey(),fi.getPath());
    }

    /**
     * Releases the current player and builds a new one for each clip, so only one clip plays at a
     * time.
     */
    public final void playAudio(String voice,int source) {
        // Stored before playback so the listeners below, which read the field when they fire, know
        // which adapter to update.
        playSource=source;
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
        }
        try {
            mediaPlayer = new MediaPlayer();
            // Returning false from onError makes MediaPlayer also call the completion listener, so
            // the highlight-clearing code runs twice for a failed clip.
            mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    Logger.debug("onError","onError-what="+what+",extra="+extra);

                    if(playSource==1) {
                        chatAdapter.setPlayPosition(-1);
                        chatAdapter.notifyItemChanged(playPosition);
                    }else{
                        exampleAdapter.setPlayPosition(-1);
                        exampleAdapter.notifyItemChanged(playPosition);
                    }
                    playPosition = -1;

                    return false;
                }
            });
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener(){
                @Override
                public void onCompletion(MediaPlayer player) {
                    Logger.debug("onItemContent","onItemContent-onCompletion");

                    if(playSource==1) {
                        chatAdapter.setPlayPosition(-1);
                        chatAdapter.notifyItemChanged(playPosition);
                    }else{
                        exampleAdapter.setPlayPosition(-1);
                        exampleAdapter.notifyItemChanged(playPosition);
                    }
                    playPosition = -1;
                }
            });
            mediaPlayer.setDataSource(voice);
            // Preparation is asynchronous, so nothing plays until onPrepared fires; setDataSource
            // errors end up in the IOException catch and no sound is produced.
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    // If the user stopped this row while it was still preparing, playPosition is
                    // already -1 and the clip is never started.
                    if (playPosition == -1) {
                        return;
                    }
                    mediaPlayer.start();
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Written by the upload success callback and read by messageHandler; it holds the most recent
     * upload URL.
     */
    public String voicePath="";
    // 语音上传成功后，更新最后一条消息的语音地址并请求识别文字
    public Handler messageHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            // The handler is built during field initialisation, on the thread that constructs the
            // activity, so this list edit and the transcription request run on that thread's
            // looper.
            if(chatList.size()>0){
                chatList.get(chatList.size()-1).setVoice(voicePath);
            }
            requestVoiceToText(voicePath);
            return false;
        }
    });

    public VoiceToTextOfOralPracticePresenter voiceToTextPresenter;
    /**
     * The presenter is created and attached once and reused; the uploaded URL is sent as
     * "voiceurl".
     */
    public final void requestVoiceToText(String voicePath) {
        if (voiceToTextPresenter == null) {
            voiceToTextPresenter = new VoiceToTextOfOralPracticePresenter();
            voiceToTextPresenter.attachView(this);
        }
        Map<String, String> map = new HashMap<>();
        map.put("voiceurl", voicePath);
        voiceToTextPresenter.loadVoiceToTextOfOralPractice(mContext, map);
    }

    /**
     * Sends the session id from session creation together with the user's text; the reply is
     * written into the last chatList entry, which the callers have just made the empty "ai" entry.
     */
    public final void requestRobotReply(String content) {
        if (robotReplyPresenter == null) {
            robotReplyPresenter = new GetEnChatRobotChatReplyPresenter();
            robotReplyPresenter.attachView(this);
        }
        Map<String, String> map = new HashMap<>();
        map.put("sessionid", sessionId);
        map.put("inputmsg", content);
        robotReplyPresenter.loadGetEnChatRobotChatReply(mContext, map,false);
    }

    /**
     * The one place that unlocks input after a send; every path that ends a send chain calls it,
     * and it also clears the text field and puts focus back on it.
     */
    private void enableInputUi() {
        inputEnabled = true;
        binding.recordBtn.setCan(true);
        binding.rlSend.setEnabled(true);
        binding.ivSend.setVisibility(View.VISIBLE);
        binding.gifWaitAgainSend.setVisibility(View.GONE);
        binding.etContent.setText("");
        binding.etContent.setFocusable(true);
        binding.etContent.setFocusableInTouchMode(true);
        binding.etContent.requestFocus();
        binding.llSwitchInputType.setEnabled(true);
        binding.recordBtn.setEnabled(true);
        binding.gifWaitAgainSendVoice.setVisibility(View.GONE);
    }
    /**
     * Mirrors enableInputUi: it sets inputEnabled false, disables sending, recording and mode
     * switching, and swaps the send icons for the waiting animations.
     */
    private void disableInputUi() {
        inputEnabled = false;
        binding.rlSend.setEnabled(false);
        binding.ivSend.setVisibility(View.GONE);
        binding.gifWaitAgainSend.setVisibility(View.VISIBLE);
        binding.etContent.setText("");
        binding.etContent.clearFocus();
        binding.etContent.setFocusable(false);
        binding.etContent.setFocusableInTouchMode(false);
        binding.llSwitchInputType.setEnabled(false);
        binding.recordBtn.setEnabled(false);
        binding.gifWaitAgainSendVoice.setVisibility(View.VISIBLE);
    }

    /**
     * The 200 ms delay lets the RecyclerView lay out newly added rows before the outer scroll view
     * scrolls to its bottom.
     */
    public final void scrollToBottom() {
        new Handler().postDelayed(new Runnable(){
            public void run() {
                binding.scrollView.fullScroll(View.FOCUS_DOWN);
            }
        }, 200);
    }

    @Override
    public void showLoadingDialog(String msg, boolean isCancel) {
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
        displayLoadingDialog(msg, isCancel);
    }

    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
    }

    @Override
    public void onBackPressed() {
        showExitConfirmDialog();
    }

    /**
     * Cancel has an empty handler, and Confirm finishes the activity, which ends the current chat
     * session screen.
     */
    private void showExitConfirmDialog(){
        new DialogBuilder2(mContext).title("确认要离开当前会话么？").message("")
                .leftText("取消").setLeftOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                })
                .rightText("确认").setRightOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                }).build().show();
    }

    @Override
    public void onDestroy() {
        // The player is stopped and released, and the transcription and session presenters are
        // detached so their late callbacks are not delivered here.
        super.onDestroy();
        if (mediaPlayer != null) {
            if(mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
        }
        // A transcript or a failed session arriving after this would touch the gone binding or
        // show a dialog on a dead window.
        if (voiceToTextPresenter != null) {
            voiceToTextPresenter.detachView();
        }
        if (createSessionPresenter != null) {
            createSessionPresenter.detachView();
        }
    }

    @Override
    public void onVoiceToTextOfOralPracticeSuccess(VoiceToTextOfOralPracticeResEntity data) {
        // Writes into the last entry, which is the user's voice message. With null data or empty
        // text nothing changes and input is unlocked.
        try {
            if (data != null) {
                String text = data.getText();
                if (!StringUtils2.isEmpty(text)) {
                    chatList.get(chatList.size()-1).setMsgcontent(text);
                    chatList.get(chatList.size()-1).setWordlist(data.getWordlist());
                    chatAdapter.notifyItemChanged(chatList.size()-1);

                    // When the server sets togetaireply to 1, an empty "ai" entry is appended and
                    // the transcript is sent as the reply input; input stays locked until the
                    // reply chain ends, and any other value unlocks input right away.
                    if(data.getTogetaireply()==1){
                        OralPracticeChatEntity entityAi = new OralPracticeChatEntity();
                        entityAi.setFrom("ai");
                        entityAi.setVoice("");
                        entityAi.setVoiceduration(0);
                        entityAi.setMsgcontent("");
                        chatList.add(entityAi);

                        chatAdapter.notifyItemRangeChanged(chatList.size() - 1,1);
                        scrollToBottom();

                        requestRobotReply(data.getText());
                    }else{
                        enableInputUi();
                    }
                }else{
                    enableInputUi();
                }
            }else{
                enableInputUi();
            }
        }catch (NullPointerException e){

        }
    }

    @Override
    public void onVoiceToTextOfOralPracticeFailed(String msg) {
        // The failure message becomes the text of the user's voice entry, then input is unlocked
        // and the same message is shown as a toast.
        try {
            chatList.get(chatList.size()-1).setMsgcontent(msg);
            chatAdapter.notifyItemChanged(chatList.size()-1);

            enableInputUi();

            ToastUtils.showToast(msg, false);
        }catch (NullPointerException e){

        }
    }

    /**
     * The session request sends an empty parameter map; the response fills the title, count label,
     * avatar and examples.
     */
    public final void createChatSession() {
        if (createSessionPresenter == null) {
            createSessionPresenter = new CreateEnChatNewSessionPresenter();
            createSessionPresenter.attachView(this);
        }
        HashMap<String, String> safeHashMap2 = new HashMap<>();
        createSessionPresenter.loadCreateEnChatNewSession(mContext, safeHashMap2);
    }

    @Override
    public void onCreateEnChatNewSessionSuccess(CreateEnChatNewSessionResEntity data) {
        try {
            // Examples are cleared first, so a repeated success replaces the panel instead of
            // appending duplicates, and null data leaves the panel hidden.
            exampleList.clear();
            if (data != null) {
                String sessionIdValue = data.getSessionid();
                // An empty id leaves the previous sessionId in place instead of overwriting it.
                if (!StringUtils2.isEmpty(sessionIdValue)) {
                    sessionId = sessionIdValue;
                }

                String dialoguetitle = data.getDialoguetitle();
                if (!StringUtils2.isEmpty(dialoguetitle)) {
                    binding.tvTitleContent.setText(dialoguetitle);
                }
                // Shows limittimes as returned; the same label is refreshed after each robot
                // reply.
                binding.tvChatLimitCount.setText(String.valueOf(data.getLimittimes()));

                List<EnChatExampleEntity> narrationlist = data.getExamplelist();
                if (narrationlist != null) {
                    if (narrationlist.size() > 0) {
                        exampleList.addAll(narrationlist);
                    }
                }

                // The avatar is stored on the chat adapter only when it is non-empty, for drawing
                // the robot's rows.
                if(!StringUtils2.isEmpty(data.getAvatar())){
                    if(chatAdapter!=null){
                        chatAdapter.setRobotAvatar(data.getAvatar());
                    }
                }
            }
            // The panel is visible only when at least one example arrived, for example hidden when
            // examplelist is null or empty.
            exampleAdapter.notifyDataSetChanged();
            if(exampleList.size()>0){
                binding.llParentExample.setVisibility(View.VISIBLE);
            }else{
                binding.llParentExample.setVisibility(View.GONE);
            }
        }catch (NullPointerException e){

        }
    }

    @Override
    public void onCreateEnChatNewSessionFailed(String msg) {
        // The dialog cannot be cancelled and its only button finishes the activity, so the screen
        // never stays open without a session.
        new DialogBuilder2(mContext).title(msg).message("")
                .setCancelable(Boolean.FALSE)
                .rightText("确认").setRightOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                }).build().show();
    }

    @Override
    public void onGetEnChatRobotChatReplySuccess(GetEnChatRobotChatReplyResEntity data) {
        try {
            if(data!=null){
                // Every branch below writes into the last chatList entry, the empty "ai" entry
                // added before the request.
                GetEnChatRobotChatReplyResEntity.ReplyMsgBean replyMsgBean = data.getReplymsg();
                if(replyMsgBean!=null){
                    // The count label is refreshed from every reply that carries a replymsg.
                    binding.tvChatLimitCount.setText(String.valueOf(replyMsgBean.getLimittimes()));

                    if(!StringUtils2.isEmpty(replyMsgBean.getAvatar())){
                        chatAdapter.setRobotAvatar(replyMsgBean.getAvatar());
                    }

                    // A non-empty msgtip takes priority over msgcontent: it becomes the entry's
                    // text, is also shown in a dialog that cannot be cancelled, and input is
                    // unlocked.
                    if(!StringUtils2.isEmpty(replyMsgBean.getMsgtip())){
                        chatList.get(chatList.size()-1).setMsgcontent(replyMsgBean.getMsgtip());
                        chatAdapter.notifyItemChanged(chatList.size()-1);

                        new DialogBuilder2(mContext).title(replyMsgBean.getMsgtip()).message("")
                                .setCancelable(Boolean.FALSE)
                                .rightText("确认").setRightOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                    }
                                }).build().show();

                        enableInputUi();
                    }
                    else{
                        if(!StringUtils2.isEmpty(replyMsgBean.getMsgcontent())){
                            List<String> wordlist = replyMsgBean.getWordlist();
                            // The word list is replaced only when the reply carries at least one
                            // word; a null or empty list leaves the entry's current list alone.
                            if(wordlist!=null){
                                if(wordlist.size()>0){
                                    chatList.get(chatList.size()-1).setWordlist(wordlist);
                                }
                            }

                            chatList.get(chatList.size()-1).setMsgcontent(replyMsgBean.getMsgcontent());
                            chatList.get(chatList.size()-1).setMsgcontenthtml(replyMsgBean.getMsgcontenthtml());
                            chatList.get(chatList.size()-1).setTogetvoice(replyMsgBean.getTogetvoice());
                            chatAdapter.notifyItemChanged(chatList.size()-1);

                            // With togetvoice 1 input stays locked and the reply text is sent for
                            // speech; the text-to-speech callbacks then unlock it, and any other
                            // value unlocks it here.
                            if(replyMsgBean.getTogetvoice()==1){
                                requestTextToVoice(replyMsgBean.getMsgcontent());
                            }else{
                                enableInputUi();
                            }

                        }else{
                            // An empty msgcontent with no tip is shown as a fixed busy-network
                            // message, and input is unlocked.
                            chatList.get(chatList.size()-1).setMsgcontent("网络有些繁忙。");
                            chatAdapter.notifyItemChanged(chatList.size()-1);

                            enableInputUi();
                        }
                    }
                }else{
                    // A missing replymsg or null data gets the same busy-network text and unlock
                    // as an empty reply.
                    chatList.get(chatList.size()-1).setMsgcontent("网络有些繁忙。");
                    chatAdapter.notifyItemChanged(chatList.size()-1);

                    enableInputUi();
                }
            }else{
                chatList.get(chatList.size()-1).setMsgcontent("网络有些繁忙。");
                chatAdapter.notifyItemChanged(chatList.size()-1);

                enableInputUi();
            }
        }catch (NullPointerException e){

        }
    }

    @Override
    public void onGetEnChatRobotChatReplyFailed(String msg) {
        try {
            // Uses the server message when present and a fixed busy-network text when it is empty,
            // then unlocks input.
            chatList.get(chatList.size()-1).setMsgcontent(StringUtils2.isEmpty(msg)?"网络有些繁忙~":msg);
            chatAdapter.notifyItemChanged(chatList.size()-1);

            enableInputUi();
        }catch (NullPointerException e){

        }
    }

    @Override
    public void onEnChatTextToVoiceSuccess(EnChatTextToVoiceResEntity data) {
        try {
            // The speech URL and duration go onto the last entry, the robot reply that asked for
            // speech.
            chatList.get(chatList.size()-1).setVoice(data.getTtsvoiceurl());
            chatList.get(chatList.size()-1).setVoiceduration(data.getDuration());
            chatAdapter.notifyItemChanged(chatList.size()-1);

            // Input is unlocked before autoplay, so inputEnabled is already true when the user
            // taps this bubble again to stop it.
            enableInputUi();

            // Autoplays the new reply: the last row is marked as playing, playPosition is set to
            // its index, and playback uses source 1.
            OralPracticeChatEntity vo=null;
            if(chatList.size()>0){
                vo = chatList.get(chatList.size()-1);
                if(vo!=null){
                    if(!StringUtils2.isEmpty(vo.getVoice())){
                        stopPlayback();
                        chatAdapter.setPlayPosition(chatList.size()-1);
                        chatAdapter.notifyItemChanged(chatList.size()-1);

                        playPosition=chatList.size()-1;

                        playAudio(vo.getVoice(),1);
                    }
                }
            }
        }catch (NullPointerException e){

        }
    }

    @Override
    public void onEnChatTextToVoiceFailed(String message) {
        try {
            // The error is shown as a toast, togetvoice 2 is stored on the last entry and the row
            // is redrawn with that value, and input is unlocked.
            ToastUtils.showToast(message, false);

            chatList.get(chatList.size()-1).setTogetvoice(2);
            chatAdapter.notifyItemChanged(chatList.size()-1);

            enableInputUi();
        }catch (NullPointerException e){

        }
    }

    /**
     * Setting all durations to zero and turning off change animations makes notifyItemChanged
     * redraw a row in place, which the frequent playing-state updates rely on.
     */
    public void disableItemAnimations() {
        // 移除默认动画
        binding.rcOralPractice.getItemAnimator().setAddDuration(0);
        binding.rcOralPractice.getItemAnimator().setChangeDuration(0);
        binding.rcOralPractice.getItemAnimator().setMoveDuration(0);
        binding.rcOralPractice.getItemAnimator().setRemoveDuration(0);

        ((SimpleItemAnimator)binding.rcOralPractice.getItemAnimator()).setSupportsChangeAnimations(false);
    }

}
