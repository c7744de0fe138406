/*
 * Runs a spoken-English chat screen in which the user types or records a line, the server returns
 * a bot reply, and reply audio can be fetched and played. init wires three lists (chat bubbles,
 * example clips, scenes), reads the session and scene from the Intent, then asks the server to
 * start the scene and to hand out speech-recognition credentials. A send appends a user bubble
 * plus an empty bot bubble, disables input and requests a reply; the reply, text-to-speech and
 * voice-to-text callbacks always write into the last bubble of mLists. Playback is shared by both
 * audio lists through mPrePlayUrls, mPrePlayIndex, mPrePlayType and mClickPosition, with one fresh
 * MediaPlayer per clip. mEnableInput gates recording, translating, tapping audio and starting a
 * prepared clip, so enableInput and disableInput must stay paired around each request.
 */
package com.jalsafen.studentapp.ui.smart;

import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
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
import com.jalsafen.studentapp.adapter.EnChatSceneAdapter;
import com.jalsafen.studentapp.adapter.OralPracticeChatAdapter;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityOralPracticeNewBinding;
import com.jalsafen.studentapp.entity.CreateEnChatNewSessionResEntity;
import com.jalsafen.studentapp.entity.EnChatExampleEntity;
import com.jalsafen.studentapp.entity.EnChatSceneEntity;
import com.jalsafen.studentapp.entity.EnChatTextToVoiceResEntity;
import com.jalsafen.studentapp.entity.GetEnChatAsrTokenResEntity;
import com.jalsafen.studentapp.entity.GetEnChatRobotChatReplyResEntity;
import com.jalsafen.studentapp.entity.OralPracticeChatEntity;
import com.jalsafen.studentapp.entity.StartEnChatSceneResEntity;
import com.jalsafen.studentapp.presenter.VoiceToTextOfOralPracticePresenter;
import com.jalsafen.studentapp.entity.VoiceToTextOfOralPracticeResEntity;
import com.jalsafen.studentapp.presenter.CreateEnChatNewSessionPresenter;
import com.jalsafen.studentapp.presenter.EnChatTextToVoicePresenter;
import com.jalsafen.studentapp.presenter.GetEnChatAsrTokenPresenter;
import com.jalsafen.studentapp.presenter.GetEnChatRobotChatReplyPresenter;
import com.jalsafen.studentapp.presenter.StartEnChatScenePresenter;
import com.jalsafen.studentapp.statusbar.StatusBarUtil;
import com.jalsafen.studentapp.widget.DragLayout;
import com.jalsafen.studentapp.widget.EnChatRecordButton;
import com.jalsafen.studentapp.widget.dialog.DialogBuilder2;
import com.jalsafen.studentapp.widget.dialog.EnChatRecordDialog;
import com.jalsafen.studentapp.widget.dialog.EnChatTranslateDialog;
import com.jalsafen.studentapp.widget.dialog.EnChatWordExplainDialog;
import com.jalsafen.studentapp.widget.dialog.TranslateHelpDialog;

import app.contract.ApiContracts;
import app.upload.ObjectKeyBuilder;
import app.upload.OssUploader;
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
 * 英语学习-AI口语 - 改
 */
public class OralPracticeNewActivity extends BaseActivity<ActivityOralPracticeNewBinding> implements ApiContracts.VoiceToTextOfOralPracticeView,
        ApiContracts.CreateEnChatNewSessionView, ApiContracts.GetEnChatRobotChatReplyView, ApiContracts.EnChatTextToVoiceView, ApiContracts.GetEnChatAsrTokenView, ApiContracts.StartEnChatSceneView {
    /**
     * Chat adapter bound to mLists; its play position marks the bubble whose audio is running, and
     * every server callback refreshes only its last row.
     */
    public OralPracticeChatAdapter mAdapter;
    /**
     * Chat bubbles in display order. sendMessage appends a user/bot pair, and the reply,
     * text-to-speech and voice-to-text callbacks all treat the last element as the bubble to fill.
     */
    public List<OralPracticeChatEntity> mLists = new ArrayList<>();
    /**
     * Shared by the chat list and the example list; mPrePlayType says which adapter the index
     * belongs to. A value of -1 also stops a clip that is still preparing from starting in
     * onPrepared.
     */
    public int mClickPosition = -1;//点击播放语音的下标
    public EnChatExampleAdapter mExampleAdapter;
    public List<EnChatExampleEntity> mExampleLists = new ArrayList<>();
    public EnChatSceneAdapter mSceneAdapter;
    public List<EnChatSceneEntity> mSceneLists = new ArrayList<>();
    /**
     * Replaced by a new instance for every clip in playVoice and released in onDestroy; the one
     * created in init only keeps stopPlayback from seeing null before the first clip.
     */
    public MediaPlayer mediaPlayer;
    /**
     * Starts as the Intent extra, which is null when absent, and is replaced only by a non-empty
     * session id from the create-session response; sent with each scene start and reply request.
     */
    public String mSessionId = "";//会话id
    /**
     * Taken from the Intent and forwarded to the scene start only when non-empty.
     */
    public String mDLevel = "";//会话难度等级--有就传
    /**
     * mAppKey, mToken and mAsrTime are filled together by onGetEnChatAsrTokenSuccess, and only
     * when both key and token are non-empty; until then a press on the record button returns
     * without recording.
     */
    public String mAppKey = "";
    public String mToken = "";
    public int mAsrTime = 0;
    /**
     * Kept in a field so the record button's cancel and finish listeners can close the dialog that
     * onStartRecord opened.
     */
    public EnChatRecordDialog recordDialog = null;//录音弹窗
    public EnChatWordExplainDialog wordExplainDialog = null;//单词解释弹窗
    /**
     * Set false by disableInput and true by enableInput. It blocks translation, tapping audio and
     * new recordings, and decides in onPrepared whether a prepared clip may start.
     */
    public boolean mEnableInput = true;//用于判断输入框是否可输入

    /**
     * Queue of URLs for the current playback; playNextVoice plays the entry at mPrePlayIndex and
     * resets the highlight once the index runs past the end.
     */
    public List<String> mPrePlayUrls = new ArrayList<>();//共用播放使用
    public int mPrePlayIndex = -1;
    /**
     * Chooses which adapter playNextVoice and the stop paths clear: 1 points mClickPosition at
     * mAdapter, anything else at mExampleAdapter.
     */
    public int mPrePlayType = 1;//1-普通消息的语音 2-场景锦集的语音
    /**
     * Consumed once by requestRobotReply, which sends it as inputvoiceurl and then clears it, so
     * only the message that follows an upload carries the recording.
     */
    public String mRecordVoiceUrl = "";//录音上传的url
    /**
     * Holds the record dialog's recognized text while its audio file uploads; message 2 on
     * youthHandler sends it once the upload URL is known.
     */
    public String mRecordVoiceText = "";//录音转文字的结果
    public String mRobotReplyVoice = "";
    /**
     * Set by uploadVoiceForUrl on success and read by message 1 of youthHandler.
     */
    public String mSelectVoiceUrl = "";//语音文件上传到oss上对应的url地址
    //录音上传结果 ---回调
    public Handler youthHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            if (msg.what == 1) {
                // The size check only guards the list write; voice-to-text is requested even when
                // the list is empty.
                if (mLists.size() > 0) {
                    List<String> urlList = new ArrayList<>();
                    urlList.add(mSelectVoiceUrl);
                    mLists.get(mLists.size() - 1).setTtsvoiceurllist(urlList);
                }
                requestVoiceToText(mSelectVoiceUrl);
            }
            // By this point recognizeVoice has stored mRecordVoiceUrl, so the reply request made
            // inside sendMessage carries the recording URL.
            if (msg.what == 2) {
                sendMessage(mRecordVoiceText);
            }
            return false;
        }
    });
    /**
     * Each presenter is created and attached to this activity on its first request and reused
     * after that.
     */
    public CreateEnChatNewSessionPresenter mCreateEnChatNewSessionPresenter;
    public GetEnChatRobotChatReplyPresenter mGetEnChatRobotChatReplyPresenter;
    public EnChatTextToVoicePresenter mEnChatTextToVoicePresenter;
    public GetEnChatAsrTokenPresenter mGetEnChatAsrTokenPresenter;
    public StartEnChatScenePresenter mStartEnChatScenePresenter;
    public VoiceToTextOfOralPracticePresenter mVoiceToTextOfOralPracticePresenter;

    @Override
    public void init() {
        StatusBarUtil.setColor(OralPracticeNewActivity.this, Color.parseColor("#EDEDED"));
        binding.tvTitleContent.setText("");
        // Gives stopPlayback and onDestroy a player to check before the first clip makes its own.
        mediaPlayer = new MediaPlayer();
        configureAnimator();
        //每条内容消息--初始化
        binding.rcOralPractice.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter holds mLists itself, so later changes to the list show only after a notify
        // call.
        mAdapter = new OralPracticeChatAdapter(mLists);
        binding.rcOralPractice.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (mLists.size() > 0) {
                    int size = mLists.size();
                }
            }
        });
        // Row-level actions on chat bubbles; each one checks the position against mLists before
        // reading it.
        mAdapter.setOnChildListener(new OralPracticeChatAdapter.OnChildListener() {
            @Override
            public void onCopy(int position) {
                // Copies only a non-null bubble with non-empty text; out-of-range positions are
                // ignored.
                if (mLists.size() > 0 && (position < mLists.size()) && (position >= 0)) {
                    OralPracticeChatEntity obj = mLists.get(position);
                    if (obj == null) {
                        return;
                    }
                    if (StringUtils2.isEmpty(obj.getMsgcontent())) {
                        return;
                    }
                    FileUtils3.copyToClipboard(obj.getMsgcontent());
                }
            }

            @Override
            public void onTranslate(int position) {
                if (mLists.size() > 0 && (position < mLists.size()) && (position >= 0)) {
                    OralPracticeChatEntity entity = mLists.get(position);
                    if (entity == null) {
                        return;
                    }
                    // Translation is refused while a message or recording is in progress.
                    if (!mEnableInput) {
                        return;
                    }
                    if (StringUtils2.isEmpty(entity.getMsgcontent())) {
                        return;
                    }
                    EnChatTranslateDialog enChatTopicDialog = new EnChatTranslateDialog(mContext, entity.getMsgcontent());
                    enChatTopicDialog.setOnChildListener(new EnChatTranslateDialog.OnChildListener() {
                        @Override
                        public void onPlaying() {
                            // When the translate dialog plays its own audio, chat playback stops
                            // and the chat highlight is cleared so only one audio source runs.
                            stopPlayback();
                            if (mClickPosition >= 0) {
                                mAdapter.setPlayPosition(-1);
                                mAdapter.notifyItemChanged(mClickPosition);
                                mClickPosition = -1;
                            }
                        }
                    });
                    enChatTopicDialog.show();
                }
            }

            @Override
            public void onWord(String word) {
                // A word tap is not gated by mEnableInput; it always stops chat audio and clears
                // the highlight before opening the explanation dialog.
                stopPlayback();
                if (mClickPosition >= 0) {
                    mAdapter.setPlayPosition(-1);
                    mAdapter.notifyItemChanged(mClickPosition);
                    mClickPosition = -1;
                }
                // Kept in a field; a new dialog replaces the reference on each word tap.
                wordExplainDialog = new EnChatWordExplainDialog(mContext, word);
                wordExplainDialog.setOnChildListener(new EnChatWordExplainDialog.OnChildListener() {
                    @Override
                    public void onPlaying() {
                        stopPlayback();
                        if (mClickPosition >= 0) {
                            mAdapter.setPlayPosition(-1);
                            mAdapter.notifyItemChanged(mClickPosition);
                            mClickPosition = -1;
                        }
                    }
                });
                wordExplainDialog.show();
            }

            @Override
            public void onVoice(int position) {
                if (mLists.size() > 0 && (position < mLists.size()) && (position >= 0)) {
                    OralPracticeChatEntity entity = mLists.get(position);
                    if (entity == null) {
                        return;
                    }
                    // Bubbles with a null or empty URL list do nothing, which covers fresh user
                    // bubbles and bot bubbles before text-to-speech arrives.
                    if (!hasPlayableVoice(entity)) {//没有播放的文件--没有
                        return;
                    }
                    if (!mEnableInput) {
                        return;
                    }
                    // Tapping the row that is already playing toggles it off: playback stops and
                    // the highlight is cleared.
                    if (mClickPosition == position) {
                        stopPlayback();
                        mClickPosition = -1;
                        mAdapter.setPlayPosition(mClickPosition);
                        mAdapter.notifyItemChanged(position);
                    } else {
                        // Switching rows stops the old clip, refreshes the old row so its
                        // highlight disappears and the new row so its highlight appears, then
                        // queues every URL of the tapped bubble from index 0.
                        stopPlayback();
                        mAdapter.setPlayPosition(position);
                        mAdapter.notifyItemChanged(mClickPosition);
                        mAdapter.notifyItemChanged(position);
                        mClickPosition = position;
                        //准备播放
                        mPrePlayType = 1;
                        mPrePlayUrls.clear();
                        // A bubble can hold several URLs; completion of each clip advances
                        // mPrePlayIndex, so they play back to back.
                        mPrePlayUrls.addAll(entity.getTtsvoiceurllist());
                        mPrePlayIndex = 0;
                        playNextVoice();
                    }
                }
            }
        });
        //常见话题--初始化
        binding.rcExamples.setLayoutManager(new LinearLayoutManager(mContext));
        mExampleAdapter = new EnChatExampleAdapter(mExampleLists);
        binding.rcExamples.setAdapter(mExampleAdapter);
        mExampleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Example clips reuse the same playback queue and mClickPosition as chat bubbles,
                // with one URL per row.
                if (mExampleLists.size() > 0 && (position < mExampleLists.size()) && (position >= 0)) {
                    EnChatExampleEntity entity = mExampleLists.get(position);
                    if (entity == null) {
                        return;
                    }
                    // Rows without a voice URL are not playable.
                    if (StringUtils2.isEmpty(entity.getVoice())) {//没有播放的文件--没有
                        return;
                    }
                    // The comparison is against the shared mClickPosition, so it reads as a
                    // toggle-off whenever the same index is active.
                    if (mClickPosition == position) {
                        //停止播放
                        stopPlayback();
                        mClickPosition = -1;
                        mExampleAdapter.setPlayPosition(mClickPosition);
                        mExampleAdapter.notifyItemChanged(position);
                    } else {
                        stopPlayback();
                        mExampleAdapter.setPlayPosition(position);
                        mExampleAdapter.notifyItemChanged(mClickPosition);
                        mExampleAdapter.notifyItemChanged(position);
                        mClickPosition = position;
                        //准备播放
                        mPrePlayType = 2;
                        mPrePlayUrls.clear();
                        mPrePlayUrls.add(entity.getVoice());
                        mPrePlayIndex = 0;
                        playNextVoice();
                    }
                }
            }
        });
        //情景主题--初始化
        binding.rcScene.setLayoutManager(new LinearLayoutManager(mContext));
        mSceneAdapter = new EnChatSceneAdapter(mSceneLists);
        binding.rcScene.setAdapter(mSceneAdapter);
        mSceneAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Scene rows ask for confirmation before starting; a row with an empty scene id is
                // ignored.
                if (mSceneLists.size() > 0 && (position < mSceneLists.size()) && (position >= 0)) {
                    EnChatSceneEntity entity = mSceneLists.get(position);
                    if (entity == null) {
                        return;
                    }
                    if (StringUtils2.isEmpty(entity.getSceneid())) {
                        return;
                    }
                    // The dialog text is the scene title, or an empty string when the title is
                    // empty.
                    String tips = "";
                    if (!StringUtils2.isEmpty(entity.getScenetitle())) {
                        tips += entity.getScenetitle();
                    }
                    // Cancel only closes the dialog; the right button starts this scene, and on
                    // success the chat is rebuilt from the scene's preset messages.
                    DialogBuilder2 builder = new DialogBuilder2(OralPracticeNewActivity.this.mContext).message(tips).leftText("取消").setLeftOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                        }
                    }).rightText("准备好了").setRightOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            requestStartScene(entity.getSceneid());
                        }
                    });
                    builder.build().show();
                }
            }
        });
        //事件监听
        initListener();

        // The screen is driven by extras: session id, bot avatar, scene id, title, difficulty
        // level and whether the translate helper shows.
        Intent intent = getIntent();
        String sessionid = intent.getStringExtra("sessionid");//会话id
        String avatar = intent.getStringExtra("avatar");//帮助获取机器人头像
        String sceneid = intent.getStringExtra("sceneid");//当前的场景id
        String scenetitle = intent.getStringExtra("scenetitle");//如果传值过来的，就赋初始值
        String dlevel = intent.getStringExtra("dlevel");//需要保存一份，后续开始会话还需要传
        // Defaults to 0 when the extra is missing, so the helper stays hidden unless the caller
        // passes 1.
        int showspeechhelper = intent.getIntExtra("showspeechhelper", 0);//是否展示翻译助手
        mSessionId = sessionid;
        mDLevel = dlevel;
        if (!StringUtils2.isEmpty(scenetitle)) {
            binding.tvTitleContent.setText(scenetitle);
        }
        // The avatar is applied now; create-session and reply responses can replace it later.
        if (!StringUtils2.isEmpty(avatar)) {
            if (mAdapter != null) {
                mAdapter.setRobotAvatar(avatar);
            }
        }
        if (showspeechhelper == 1) {//显示助手
            binding.dragTranslateHelp.setVisibility(View.VISIBLE);
        } else {
            binding.dragTranslateHelp.setVisibility(View.GONE);
        }
        //默认不显示会话次数
        binding.llTitleRight.setVisibility(View.GONE);
        //开启会话
        requestStartScene(sceneid);
        //获取asr的token
        requestAsrToken();
    }

    /**
     * 关闭列表条目动画
     */
    public void configureAnimator() {
        // All four animation durations are zero, so rows changed during playback or while replies
        // arrive redraw at once.
        binding.rcOralPractice.getItemAnimator().setAddDuration(0);
        binding.rcOralPractice.getItemAnimator().setChangeDuration(0);
        binding.rcOralPractice.getItemAnimator().setMoveDuration(0);
        binding.rcOralPractice.getItemAnimator().setRemoveDuration(0);
        // The cast relies on the list's item animator being a SimpleItemAnimator; turning off
        // change animations stops the crossfade that notifyItemChanged would otherwise run on each
        // play-state or text update.
        SimpleItemAnimator simpleItemAnimator = (SimpleItemAnimator) binding.rcOralPractice.getItemAnimator();
        simpleItemAnimator.setSupportsChangeAnimations(false);
    }

    /**
     * 返回的气泡是否可播放
     */
    private boolean hasPlayableVoice(OralPracticeChatEntity entity) {
        // True only for a non-null bubble whose URL list is non-null and has at least one entry; a
        // null bubble, a null list and an empty list all give false.
        if (entity != null) {
            List<String> list = entity.getTtsvoiceurllist();
            if (list != null && list.size() > 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 调用Android的MediaPlayer类实现音频文件的播放功能
     */
    private void playVoice(String url) {
        // Plays one URL from the queue with a new MediaPlayer; completion, error or a failed
        // setDataSource all advance mPrePlayIndex and call playNextVoice, so the queue moves on by
        // itself.
        Logger.log("playVoice", "playVoice======url=" + url);
        //此时应该考虑是否还有上一次播放的资源
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
        }
        // 播放uri地址的mp3
        try {
            mediaPlayer = new MediaPlayer();
            //是否异常
            mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    Logger.log("onError", "onError-what=" + what + ",extra=" + extra);
                    mPrePlayIndex++;
                    playNextVoice();
                    return true;
                }
            });
            //是否播放完成
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    Logger.log("onItemContent", "onItemContent-onCompletion");
                    mPrePlayIndex++;
                    playNextVoice();
                }
            });
            //加入播放内容
            mediaPlayer.setDataSource(url);
            //准备
            mediaPlayer.prepareAsync();
            //准备好设置监听
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    // A prepared clip only starts while input is enabled and its row was not
                    // tapped off meanwhile. While a message or recording is in progress it stays
                    // silent.
                    if (mEnableInput && mClickPosition != -1) {//此时若可以播放才播放
                        mediaPlayer.start();
                    }
                }
            });
        } catch (IOException e) {
            // If setDataSource throws, the stack trace is printed and the clip is skipped, so the
            // queue moves on to the next URL or resets.
            e.printStackTrace();
            mPrePlayIndex++;
            playNextVoice();
        }
    }

    /**
     * 准备播放下一个语音--如果没有了，则重置
     */
    private void playNextVoice() {
        // Plays the entry at mPrePlayIndex when it is in range; otherwise it ends the playback
        // run. With two URLs, indexes 0 and 1 play and index 2 leads to the reset branch.
        Logger.log("playVoice", "playVoice======mPrePlayUrls=" + mPrePlayUrls.toString());
        //此刻还有可以播放的语音资源
        if (mPrePlayUrls.size() > 0 && (mPrePlayIndex >= 0) && (mPrePlayIndex < mPrePlayUrls.size())) {
            playVoice(mPrePlayUrls.get(mPrePlayIndex));
        } else {//重置整个语音播放的动作
            // The reset clears the highlight on whichever adapter started the run and sets
            // mClickPosition to -1; mPrePlayUrls is left as is and is cleared when the next run
            // starts.
            if (mPrePlayType == 1) {
                mAdapter.setPlayPosition(-1);
                mAdapter.notifyItemChanged(mClickPosition);
            } else {
                mExampleAdapter.setPlayPosition(-1);
                mExampleAdapter.notifyItemChanged(mClickPosition);
            }
            mClickPosition = -1;
        }
    }

    /**
     * 发送消息--立刻模拟请求回复的子帖模型
     */
    private void sendMessage(String text) {
        // Empty text is dropped without touching the UI.
        if (StringUtils2.isEmpty(text)) {
            return;
        }
        // The record button is locked here; enableInput unlocks it after the server answers.
        binding.recordBtn.setCan(false);
        //输入框控件不可用
        disableInput();
        stopPlayback();
        // Any running playback is stopped and its highlight cleared in the list that owns
        // mClickPosition.
        if (mClickPosition >= 0) {
            if (mPrePlayType == 1) {
                mAdapter.setPlayPosition(-1);
                mAdapter.notifyItemChanged(mClickPosition);
            } else {
                mExampleAdapter.setPlayPosition(-1);
                mExampleAdapter.notifyItemChanged(mClickPosition);
            }
            mClickPosition = -1;
        }
        // After the first message, the examples panel and the history entry are hidden.
        binding.llParentExample.setVisibility(View.GONE);
        binding.llEnterHistory.setVisibility(View.GONE);

        // The user bubble gets an empty URL list, so hasPlayableVoice is false for it until a
        // recording URL is attached.
        OralPracticeChatEntity temp = new OralPracticeChatEntity();
        temp.setFrom("user");
        temp.setTtsvoiceurllist(new ArrayList<>());
        temp.setVoiceduration(0);
        temp.setMsgcontent(text);
        mLists.add(temp);

        // An empty bot bubble is added right after the user bubble; the reply callbacks fill it as
        // the last element.
        temp = new OralPracticeChatEntity();
        temp.setFrom("ai");
        temp.setTtsvoiceurllist(new ArrayList<>());
        temp.setVoiceduration(0);
        temp.setMsgcontent("");
        mLists.add(temp);
        // Refreshes the two new rows: with 4 bubbles before the send there are 6 after, so the
        // range is 4 to 5.
        mAdapter.notifyItemRangeChanged(mLists.size() - 2, 2);
        //使界面滚动到底部
        scrollToBottom();
        //发起请求了
        requestRobotReply(text);
    }

    /**
     * 恢复输入框的可输入状态
     */
    private void enableInput() {
        // Undoes disableInput and also clears the text field and puts focus back on it.
        mEnableInput = true;
        binding.rlSend.setEnabled(true);
        binding.rlParentSendVoice.setEnabled(true);
        binding.recordBtn.setEnabled(true);
        binding.recordBtn.setCan(true);
        binding.ivSend.setVisibility(View.VISIBLE);
        binding.gifWaitAgainSend.setVisibility(View.GONE);
        binding.etContent.setText("");
        binding.etContent.setFocusable(true);
        binding.etContent.setFocusableInTouchMode(true);
        binding.etContent.requestFocus();
        //————————————切换语音和键盘输入的控件恢复可用状态————————————————————————
        binding.llSwitchInputType.setEnabled(true);
        binding.gifWaitAgainSendVoice.setVisibility(View.GONE);
    }

    /**
     * 禁用输入框
     */
    private void disableInput() {
        // Blocks typing, sending, recording and switching input type while a request runs, and
        // shows the waiting animations in place of the send icon.
        mEnableInput = false;
        binding.rlSend.setEnabled(false);
        binding.rlParentSendVoice.setEnabled(false);
        binding.recordBtn.setEnabled(false);
        binding.ivSend.setVisibility(View.GONE);
        binding.gifWaitAgainSend.setVisibility(View.VISIBLE);
        binding.etContent.setText("");
        binding.etContent.clearFocus();
        binding.etContent.setFocusable(false);
        binding.etContent.setFocusableInTouchMode(false);
        //————————————切换语音和键盘输入的控件禁用状态————————————————————————
        binding.llSwitchInputType.setEnabled(false);
        binding.gifWaitAgainSendVoice.setVisibility(View.VISIBLE);
    }

    /**
     * 停止播放音频
     */
    private void stopPlayback() {
        // Stops only a player that is playing; it neither releases it nor clears highlights, so
        // callers reset mClickPosition themselves, and that reset is what keeps a clip still
        // preparing from starting in onPrepared.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
    }

    /**
     * 提交request--真实请求
     */
    private void requestCreateSession() {
        // Requests a new session with an empty parameter map; the result arrives in
        // onCreateEnChatNewSessionSuccess or onCreateEnChatNewSessionFailed.
        if (mCreateEnChatNewSessionPresenter == null) {
            mCreateEnChatNewSessionPresenter = new CreateEnChatNewSessionPresenter();
            mCreateEnChatNewSessionPresenter.attachView(this);
        }
        Map<String, String> map = new HashMap<>();
        mCreateEnChatNewSessionPresenter.loadCreateEnChatNewSession(mContext, map);
    }

    /**
     * 文字转语音
     */
    private void requestTextToVoice(String text) {
        // Asks the server to speak text; the URLs arrive in onEnChatTextToVoiceSuccess and are
        // written into the last bubble.
        if (mEnChatTextToVoicePresenter == null) {
            mEnChatTextToVoicePresenter = new EnChatTextToVoicePresenter();
            mEnChatTextToVoicePresenter.attachView(this);
        }
        Map<String, String> map = new HashMap<>();
        map.put("msgcontent", text);
        mEnChatTextToVoicePresenter.loadEnChatTextToVoice(mContext, map, false);
    }

    /**
     * 获取asr的token
     */
    private void requestAsrToken() {
        // Requests speech-recognition credentials with no parameters.
        if (mGetEnChatAsrTokenPresenter == null) {
            mGetEnChatAsrTokenPresenter = new GetEnChatAsrTokenPresenter();
            mGetEnChatAsrTokenPresenter.attachView(this);
        }
        Map<String, String> map = new HashMap<>();
        mGetEnChatAsrTokenPresenter.loadGetEnChatAsrToken(mContext, map, false);
    }

    /**
     * 机器人回复内容
     */
    private void requestRobotReply(String text) {
        // Sends the session id and text; when an upload left a recording URL it is added as
        // inputvoiceurl and cleared, so it goes with exactly one reply request.
        if (mGetEnChatRobotChatReplyPresenter == null) {
            mGetEnChatRobotChatReplyPresenter = new GetEnChatRobotChatReplyPresenter();
            mGetEnChatRobotChatReplyPresenter.attachView(this);
        }
        Map<String, String> map = new HashMap<>();
        map.put("sessionid", mSessionId);
        map.put("inputmsg", text);
        if (!StringUtils2.isEmpty(mRecordVoiceUrl)) {
            map.put("inputvoiceurl", mRecordVoiceUrl);
            //每次只用一次，用完即失效
            mRecordVoiceUrl = "";
        }
        mGetEnChatRobotChatReplyPresenter.loadGetEnChatRobotChatReply(mContext, map, false);
    }

    /**
     * 开始场景
     */
    private void requestStartScene(String sceneid) {
        // Starts a scene in the current session; dlevel is added only when it was supplied. This
        // is the only request here that passes true as the presenter's last argument.
        if (mStartEnChatScenePresenter == null) {
            mStartEnChatScenePresenter = new StartEnChatScenePresenter();
            mStartEnChatScenePresenter.attachView(this);
        }
        Map<String, String> map = new HashMap<>();
        map.put("sessionid", mSessionId);
        map.put("sceneid", sceneid);
        if (!StringUtils2.isEmpty(mDLevel)) {//有就传
            map.put("dlevel", mDLevel);
        }
        mStartEnChatScenePresenter.loadStartEnChatScene(mContext, map, true);
    }

    /**
     * 语音转文字
     */
    private void requestVoiceToText(String link) {
        // Sends an uploaded recording URL for transcription; the text comes back in
        // onVoiceToTextOfOralPracticeSuccess.
        if (mVoiceToTextOfOralPracticePresenter == null) {
            mVoiceToTextOfOralPracticePresenter = new VoiceToTextOfOralPracticePresenter();
            mVoiceToTextOfOralPracticePresenter.attachView(this);
        }
        Map<String, String> map = new HashMap<>();
        map.put("voiceurl", link);
        mVoiceToTextOfOralPracticePresenter.loadVoiceToTextOfOralPractice(mContext, map);
    }

    /**
     * 界面滚动到底部
     */
    private void scrollToBottom() {
        // The 200 ms delay lets rows just added or changed be laid out before fullScroll measures
        // the scroll view's content.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                binding.scrollView.fullScroll(View.FOCUS_DOWN);//瞬间回到最底部
            }
        }, 200);
    }

    @Override
    public void onCreateEnChatNewSessionSuccess(CreateEnChatNewSessionResEntity entity) {
        // A NullPointerException anywhere in this callback is swallowed, leaving whatever was
        // updated so far.
        try {
            // Both lists are cleared first; only scenes are refilled from the response.
            mExampleLists.clear();
            mSceneLists.clear();
            if (entity != null) {
                // The session id and title change only when the response has non-empty values.
                if (!StringUtils2.isEmpty(entity.getSessionid())) {
                    mSessionId = entity.getSessionid();
                }
                if (!StringUtils2.isEmpty(entity.getDialoguetitle())) {
                    binding.tvTitleContent.setText(entity.getDialoguetitle());
                }
                binding.tvChatLimitCount.setText(String.valueOf(entity.getLimittimes()));
                // A limittimes of 0 or more shows the remaining count, for example 0 shows "0"; a
                // negative value such as -1 hides it.
                if (entity.getLimittimes() >= 0) {//有文字限制--显示会话次数
                    binding.llTitleRight.setVisibility(View.VISIBLE);
                } else {
                    binding.llTitleRight.setVisibility(View.GONE);
                }
                List<EnChatSceneEntity> sceneList = entity.getScenelist();
                if (sceneList != null && sceneList.size() > 0) {
                    mSceneLists.addAll(sceneList);
                }
                if (!StringUtils2.isEmpty(entity.getAvatar())) {
                    if (mAdapter != null) {
                        mAdapter.setRobotAvatar(entity.getAvatar());
                    }
                }
            }
            mExampleAdapter.notifyDataSetChanged();
            // The examples panel shows only when the response carried at least one scene.
            if (mSceneLists.size() > 0) {
                binding.llParentExample.setVisibility(View.VISIBLE);
            } else {
                binding.llParentExample.setVisibility(View.GONE);
            }
        } catch (NullPointerException ignored) {
        }
    }

    @Override
    public void onCreateEnChatNewSessionFailed(String msg) {
        //弹窗提示--接口失败直接退出
        DialogBuilder2 builder = new DialogBuilder2(OralPracticeNewActivity.this.mContext).title(msg).message("").setCancelable(Boolean.FALSE).rightText("确认").setRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        builder.build().show();
    }

    @Override
    public void onGetEnChatRobotChatReplyFailed(String msg) {
        try {
            // Writes into the last bubble, which after sendMessage is the empty bot placeholder;
            // an empty message falls back to a fixed busy text.
            mLists.get(mLists.size() - 1).setMsgcontent(StringUtils2.isEmpty(msg) ? "网络有些繁忙~" : msg);
            mAdapter.notifyItemChanged(mLists.size() - 1);
            enableInput();
        } catch (NullPointerException ignored) {
        }
    }

    @Override
    public void onGetEnChatRobotChatReplySuccess(GetEnChatRobotChatReplyResEntity entity) {
        // Every branch either fills the last bubble and re-enables input, or, when text-to-speech
        // is requested, leaves input disabled until the speech callback.
        try {
            if (entity != null) {
                GetEnChatRobotChatReplyResEntity.ReplyMsgBean replymsg = entity.getReplymsg();
                if (replymsg != null) {
                    // Same counter rule as session creation: a value of zero or more shows the
                    // count, a negative value hides it.
                    binding.tvChatLimitCount.setText(String.valueOf(replymsg.getLimittimes()));
                    if (replymsg.getLimittimes() >= 0) {//有文字限制--显示会话次数
                        binding.llTitleRight.setVisibility(View.VISIBLE);
                    } else {
                        binding.llTitleRight.setVisibility(View.GONE);
                    }
                    if (!StringUtils2.isEmpty(replymsg.getAvatar())) {
                        mAdapter.setRobotAvatar(replymsg.getAvatar());
                    }
                    // A non-empty msgtip is treated as an error: its text goes into the bot bubble
                    // and also into a dialog whose button only closes it.
                    if (!StringUtils2.isEmpty(replymsg.getMsgtip())) {//接口错误
                        mLists.get(mLists.size() - 1).setMsgcontent(replymsg.getMsgtip());
                        //如果有需要显示的状态
                        mLists.get(mLists.size() - 1).setIsen(replymsg.getIsen());
                        mAdapter.notifyItemChanged(mLists.size() - 1);
                        DialogBuilder2 builder = new DialogBuilder2(OralPracticeNewActivity.this.mContext).title(replymsg.getMsgtip()).
                                message("").setCancelable(Boolean.FALSE).
                                rightText("确认").setRightOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {

                                    }
                                });
                        builder.build().show();
                        enableInput();
                    } else {
                        if (!StringUtils2.isEmpty(replymsg.getMsgcontent())) {//回复不为空
                            List<String> wordList = replymsg.getWordlist();
                            if (wordList != null && wordList.size() > 0) {
                                // The word list is stored only when it has entries, so an empty
                                // list keeps whatever the bubble already had.
                                mLists.get(mLists.size() - 1).setWordlist(wordList);
                            }
                            mLists.get(mLists.size() - 1).setMsgcontent(replymsg.getMsgcontent());
                            mLists.get(mLists.size() - 1).setMsgcontenthtml(replymsg.getMsgcontenthtml());
                            //如果有需要显示的状态
                            mLists.get(mLists.size() - 1).setIsen(replymsg.getIsen());
                            //是否需要转语音
                            mLists.get(mLists.size() - 1).setTogetvoice(replymsg.getTogetvoice());
                            // Passes payload 1 so the adapter can do a partial rebind of this row.
                            mAdapter.notifyItemChanged(mLists.size() - 1, 1);
                            //需要转语音，就转，不然就不用
                            if (replymsg.getTogetvoice() == 1) {
                                requestTextToVoice(replymsg.getMsgcontent());
                            } else {
                                enableInput();
                            }
                            //使界面滚动到底部
                            scrollToBottom();
                        } else {
                            // A reply with empty content still fills the placeholder with a fixed
                            // busy text so the bubble is not left blank.
                            mLists.get(mLists.size() - 1).setMsgcontent("网络有些繁忙。");
                            mAdapter.notifyItemChanged(mLists.size() - 1);
                            enableInput();
                        }
                    }
                } else {
                    mLists.get(mLists.size() - 1).setMsgcontent("网络有些繁忙。");
                    mAdapter.notifyItemChanged(mLists.size() - 1);
                    enableInput();
                }
            } else {
                mLists.get(mLists.size() - 1).setMsgcontent("网络有些繁忙。");
                mAdapter.notifyItemChanged(mLists.size() - 1);
                enableInput();
            }
        } catch (NullPointerException ignored) {
        }
    }

    @Override
    public void onEnChatTextToVoiceFailed(String msg) {
        // The toast shows the server message; togetvoice on the last bubble is changed from 1 to 2
        // before input is re-enabled.
        try {
            ToastUtils.show(msg, false);
            mLists.get(mLists.size() - 1).setTogetvoice(2);
            mAdapter.notifyItemChanged(mLists.size() - 1);
            enableInput();
        } catch (NullPointerException ignored) {
        }
    }

    @Override
    public void onEnChatTextToVoiceSuccess(EnChatTextToVoiceResEntity resEntity) {
        try {
            //只放最后一条的内容
            mLists.get(mLists.size() - 1).setTtsvoiceurllist(resEntity.getTtsvoiceurllist());
            mLists.get(mLists.size() - 1).setVoiceduration(resEntity.getDuration());
            mAdapter.notifyItemChanged(mLists.size() - 1);
            // Input must be enabled before autoplay, because onPrepared only starts a clip while
            // mEnableInput is true.
            enableInput();
            //使界面滚动到底部
            scrollToBottom();

            // Then the reply plays automatically: the last row becomes the highlighted chat row
            // and its URLs are queued from index 0.
            if (mLists.size() > 0) {
                OralPracticeChatEntity entity = mLists.get(mLists.size() - 1);
                if (entity == null) {
                    return;
                }
                if (!hasPlayableVoice(entity)) {//没有播放的文件--没有
                    return;
                }
                stopPlayback();
                mAdapter.setPlayPosition(mLists.size() - 1);
                mAdapter.notifyItemChanged(mLists.size() - 1);
                mClickPosition = mLists.size() - 1;
                //准备播放
                mPrePlayType = 1;
                mPrePlayUrls.clear();
                mPrePlayUrls.addAll(entity.getTtsvoiceurllist());
                mPrePlayIndex = 0;
                playNextVoice();
                //使界面滚动到底部
                scrollToBottom();
            }
        } catch (NullPointerException ignored) {
        }
    }

    @Override
    public void onGetEnChatAsrTokenFailed(String msg) {
        // Input is re-enabled and the credentials stay empty, so later record presses keep
        // returning early.
        enableInput();
        ToastUtils.show(msg, false);
    }

    @Override
    public void onGetEnChatAsrTokenSuccess(GetEnChatAsrTokenResEntity resEntity) {
        // Credentials are stored only when token and app key are both non-empty; a partial
        // response leaves the old values.
        if (resEntity != null && !StringUtils2.isEmpty(resEntity.getToken()) && !StringUtils2.isEmpty(resEntity.getAppkey())) {
            mAppKey = resEntity.getAppkey();
            mToken = resEntity.getToken();
            mAsrTime = resEntity.getAsrtime();
        }
    }

    @Override
    public void onStartEnChatSceneFailed(String msg) {
        ToastUtils.show(msg, false);
    }

    @Override
    public void onStartEnChatSceneSuccess(StartEnChatSceneResEntity resEntity) {
        // Only a response with a non-empty preset list changes anything; otherwise the chat and
        // title stay as they were.
        if (resEntity != null) {
            StartEnChatSceneResEntity.SceneInfoBean sceneInfo = resEntity.getSceneinfo();
            if (sceneInfo != null) {
                List<StartEnChatSceneResEntity.PresetMessagesBean> list = sceneInfo.getPresetmessageslist();
                if (list != null && list.size() > 0) {
                    if (!StringUtils2.isEmpty(sceneInfo.getTitle())) {
                        binding.tvTitleContent.setText(sceneInfo.getTitle());
                    }
                    //用预设消息重新初始化列表
                    mLists.clear();
                    StartEnChatSceneResEntity.PresetMessagesBean messagesBean;
                    for (int i = 0; i < list.size(); i++) {
                        messagesBean = list.get(i);
                        if (messagesBean != null) {
                            // A role of "user" gives a user bubble and any other role gives a bot
                            // bubble; null entries in the list are skipped.
                            if (messagesBean.getRole().equals("user")) {
                                OralPracticeChatEntity temp = new OralPracticeChatEntity();
                                temp.setFrom("user");
                                List<String> ttsvoiceurllist = messagesBean.getTtsvoiceurllist();
                                // Presets with audio are marked togetvoice 1 and given a fixed
                                // duration of 10000 ms; presets without audio get an empty list
                                // and stay unplayable.
                                if (ttsvoiceurllist != null) {
                                    if (ttsvoiceurllist.size() > 0) {
                                        temp.setTtsvoiceurllist(ttsvoiceurllist);
                                        temp.setTogetvoice(1);
                                        //默认10秒
                                        temp.setVoiceduration(10000);
                                    } else {
                                        temp.setTtsvoiceurllist(new ArrayList<>());
                                    }
                                } else {
                                    temp.setTtsvoiceurllist(new ArrayList<>());
                                }
                                temp.setMsgcontent(messagesBean.getMsgcontent());
                                temp.setMsgcontenthtml(messagesBean.getMsgcontenthtml());
                                temp.setIsen(messagesBean.getIsen());
                                mLists.add(temp);
                            } else {
                                OralPracticeChatEntity temp = new OralPracticeChatEntity();
                                temp.setFrom("ai");
                                List<String> ttsvoiceurllist = messagesBean.getTtsvoiceurllist();
                                if (ttsvoiceurllist != null) {
                                    if (ttsvoiceurllist.size() > 0) {
                                        temp.setTtsvoiceurllist(ttsvoiceurllist);
                                        temp.setTogetvoice(1);
                                        //默认10秒
                                        temp.setVoiceduration(10000);
                                    } else {
                                        temp.setTtsvoiceurllist(new ArrayList<>());
                                    }
                                } else {
                                    temp.setTtsvoiceurllist(new ArrayList<>());
                                }
                                temp.setMsgcontent(messagesBean.getMsgcontent());
                                temp.setMsgcontenthtml(messagesBean.getMsgcontenthtml());
                                temp.setIsen(messagesBean.getIsen());
                                mLists.add(temp);
                            }
                        }
                    }
                    // A full refresh is used because the whole list was replaced.
                    mAdapter.notifyDataSetChanged();
                    //重新开始之后就将常见话题和话题背诵按钮删除
                    binding.llParentExample.setVisibility(View.GONE);
                    binding.llEnterHistory.setVisibility(View.GONE);
                    // When the last preset has audio it plays automatically, as after a
                    // text-to-speech result; input state is not changed here.
                    if (mLists.size() > 0) {
                        OralPracticeChatEntity entity = mLists.get(mLists.size() - 1);
                        if (entity == null) {
                            return;
                        }
                        if (!hasPlayableVoice(entity)) {//没有播放的文件--没有
                            return;
                        }
                        stopPlayback();
                        mAdapter.setPlayPosition(mLists.size() - 1);
                        mAdapter.notifyItemChanged(mLists.size() - 1);
                        mClickPosition = mLists.size() - 1;
                        //准备播放
                        mPrePlayType = 1;
                        mPrePlayUrls.clear();
                        mPrePlayUrls.addAll(entity.getTtsvoiceurllist());
                        mPrePlayIndex = 0;
                        playNextVoice();
                    }
                }
            }
        }
    }

    @Override
    public void onVoiceToTextOfOralPracticeFailed(String msg) {
        try {
            // The error text replaces the content of the last bubble, the same bubble message 1 of
            // youthHandler gave the recording URL.
            mLists.get(mLists.size() - 1).setMsgcontent(msg);
            mAdapter.notifyItemChanged(mLists.size() - 1);
            enableInput();
            ToastUtils.show(msg, false);
        } catch (NullPointerException ignored) {
        }
    }

    @Override
    public void onVoiceToTextOfOralPracticeSuccess(VoiceToTextOfOralPracticeResEntity entity) {
        try {
            if (entity != null) {
                // An empty transcription changes nothing, neither the bubble nor the input state.
                if (!StringUtils2.isEmpty(entity.getText())) {
                    mLists.get(mLists.size() - 1).setMsgcontent(entity.getText());
                    mLists.get(mLists.size() - 1).setWordlist(entity.getWordlist());
                    mAdapter.notifyItemChanged(mLists.size() - 1);
                    //是否语音回复
                    if (entity.getTogetaireply() == 1) {//需要
                        OralPracticeChatEntity temp = new OralPracticeChatEntity();
                        temp.setFrom("ai");
                        temp.setTtsvoiceurllist(new ArrayList<>());
                        temp.setVoiceduration(0);
                        temp.setMsgcontent("");
                        mLists.add(temp);

                        // Refreshes only the row just appended.
                        mAdapter.notifyItemRangeChanged(mLists.size() - 1, 1);
                        //使界面滚动到底部
                        scrollToBottom();
                        //直接发送识别的结果
                        requestRobotReply(entity.getText());
                    } else {
                        enableInput();
                    }
                }
            }
        } catch (NullPointerException ignored) {
        }
    }

    /**
     * 退出当前会话前确认
     */
    private void showExitConfirm() {
        // Both the back arrow and the system back key come here, so leaving always needs
        // confirmation; cancel only closes the dialog.
        DialogBuilder2 builder = new DialogBuilder2(OralPracticeNewActivity.this.mContext).title("确认要离开当前会话么？").
                message("").leftText("取消").setLeftOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                }).rightText("确认").setRightOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //什么都不用多说，就退出即可
                        finish();
                    }
                });
        builder.build().show();
    }

    /**
     * 事件监听
     */
    private void initListener() {
        binding.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //退出对话作出提醒
                showExitConfirm();
            }
        });
        binding.llEnterHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the history screen on top of this one without ending the chat.
                Intent intent = new Intent(mContext, OralPracticeHistoryActivity.class);
                startActivity(intent);
            }
        });
        binding.llSwitchInputType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles between the hold-to-record panel and the text panel, and swaps the
                // switch icon to the other mode.
                if (binding.rlParentSendVoice.getVisibility() == View.VISIBLE) {
                    binding.rlParentSendVoice.setVisibility(View.GONE);
                    binding.llParentSendText.setVisibility(View.VISIBLE);
                    binding.ivSwitchInputType.setImageResource(R.mipmap.ic_input_type_icon_voice);
                } else {
                    binding.rlParentSendVoice.setVisibility(View.VISIBLE);
                    binding.llParentSendText.setVisibility(View.GONE);
                    binding.ivSwitchInputType.setImageResource(R.mipmap.ic_input_type_icon_board);
                }
            }
        });
        //监听软键盘是否调起--为调整布局大小
        KeyboardManager keyboardManager = new KeyboardManager(this);
        keyboardManager.addKeyboardListener(binding.rootView, new KeyboardManager.KeyboardStateListener() {
            @Override
            public void onKeyboardShown(int softKeyboardHeight) {
                LinearLayout.LayoutParams param;
                param = (LinearLayout.LayoutParams) binding.viewPlaceholder.getLayoutParams();
                int value = 1;
                // With the keyboard up the placeholder shrinks to 1 px.
                param.height = value;
                binding.viewPlaceholder.setLayoutParams(param);
            }

            @Override
            public void onKeyboardHidden(int softKeyboardHeight) {
                int topY = binding.llParentInput.getTop();
                int bottomY = binding.llParentInput.getBottom();
                Logger.log("top", "top-------------" + topY);
                Logger.log("bottom", "bottom-------------" + bottomY);
                Logger.log("getScreenPxHeight", "getScreenPxHeight-------------" + ScreenUtils.getScreenPxHeight(mContext));
                Logger.log("softKeyboardHeight", "softKeyboardHeight-------------" + softKeyboardHeight);
                LinearLayout.LayoutParams param;
                param = (LinearLayout.LayoutParams) binding.viewPlaceholder.getLayoutParams();
                // With the keyboard down the placeholder goes back to 50 dp, and after 200 ms the
                // view scrolls to the bottom and the text field is focused again.
                int value = ScreenUtils.dp2px(mContext, 50.0F);
                param.height = value;
                binding.viewPlaceholder.setLayoutParams(param);
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        binding.scrollView.fullScroll(View.FOCUS_DOWN);
                        binding.etContent.requestFocus();
                    }
                }, 200);
                binding.scrollView.post(new Runnable() {
                    @Override
                    public void run() {

                    }
                });
            }
        });
        //语音按钮按住监听
        binding.recordBtn.setOnCancelRecordListener(new EnChatRecordButton.OnCancelRecordListener() {
            @Override
            public void onCancelRecord() {
                StatusBarUtil.setColor(OralPracticeNewActivity.this.mContext, Color.parseColor("#EDEDED"));
                enableInput();
                if (recordDialog != null) {
                    recordDialog.closeRecord();
                }
            }
        });
        binding.recordBtn.setOnFinishedRecordListener(new EnChatRecordButton.OnFinishedRecordListener() {
            @Override
            public void onFinishedRecord() {
                StatusBarUtil.setColor(OralPracticeNewActivity.this.mContext, Color.parseColor("#EDEDED"));
                enableInput();
                if (recordDialog != null) {
                    recordDialog.closeRecord();
                }
            }
        });
        binding.recordBtn.setOnStartRecordListener(new EnChatRecordButton.OnStartRecordListener() {
            @Override
            public void onStartRecord() {
                // A press is ignored while input is disabled or before credentials have arrived.
                if (!mEnableInput) {
                    return;
                }
                if ((!StringUtils2.isEmpty(mAppKey)) && (!StringUtils2.isEmpty(mToken))) {

                } else {
                    return;
                }
                // Locks input and stops any playback before the dialog opens, so a recording never
                // overlaps a clip.
                binding.recordBtn.setCan(false);
                //输入框控件不可用
                disableInput();
                stopPlayback();
                if (mClickPosition >= 0) {
                    if (mPrePlayType == 1) {
                        mAdapter.setPlayPosition(-1);
                        mAdapter.notifyItemChanged(mClickPosition);
                    } else {
                        mExampleAdapter.setPlayPosition(-1);
                        mExampleAdapter.notifyItemChanged(mClickPosition);
                    }
                    mClickPosition = -1;
                }
                //展示语音录制弹窗供识别
                recordDialog = new EnChatRecordDialog(mContext, mAppKey, mToken, mAsrTime);
                recordDialog.setOnChildListener(new EnChatRecordDialog.OnChildListener() {
                    @Override
                    public void onCancel() {
                        StatusBarUtil.setColor(OralPracticeNewActivity.this.mContext, Color.parseColor("#EDEDED"));
                        enableInput();
                    }

                    @Override
                    public void onFinish(String result, String path) {
                        StatusBarUtil.setColor(OralPracticeNewActivity.this.mContext, Color.parseColor("#EDEDED"));
                        if (StringUtils2.isEmpty(path)) {//没有音频路径--直接发送消息
                            sendMessage(result);
                        } else {//首先将录音文件上传，把链接给到录音API
                            mRecordVoiceText = result;
                            recognizeVoice(new File(path));
                        }
                    }
                });
                recordDialog.show();
                // The status bar turns black while the dialog is open; each dialog and button
                // outcome sets it back.
                StatusBarUtil.setColor(OralPracticeNewActivity.this.mContext, ResourceUtils.getColor(R.color.black));
            }
        });
        //发送点击按钮
        binding.rlSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Surrounding whitespace is trimmed, and blank input is not sent.
                String sendText = binding.etContent.getText().toString().trim();
                if (!StringUtils2.isEmpty(sendText)) {//可发送
                    sendMessage(sendText);
                }
            }
        });
        binding.dragTranslateHelp.SetClickListener(new DragLayout.OnDragViewClickListener() {
            @Override
            public void onDragViewListener(String msg, String name) {
                // Before the helper dialog opens, playback stops and the highlight is cleared in
                // the list that owns mClickPosition.
                stopPlayback();
                if (mClickPosition >= 0) {
                    if (mPrePlayType == 1) {
                        mAdapter.setPlayPosition(-1);
                        mAdapter.notifyItemChanged(mClickPosition);
                    } else {
                        mExampleAdapter.setPlayPosition(-1);
                        mExampleAdapter.notifyItemChanged(mClickPosition);
                    }
                    mClickPosition = -1;
                }
                TranslateHelpDialog translateHelpDialog = new TranslateHelpDialog(mContext, mAppKey, mToken, mAsrTime);
                translateHelpDialog.show();
            }
        });
    }

    /**
     * 显示加载弹窗
     */
    @Override
    public void showLoadingDialog(String title, boolean type) {
        // Any loading dialog already showing is dismissed first, so at most one is shown.
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
        displayLoadingDialog(title, type);
    }

    /**
     * 关闭加载弹窗
     */
    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
    }

    @Override
    public void onBackPressed() {
        //退出对话作出提醒
        showExitConfirm();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops a playing clip and releases the last player created by playVoice.
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
        }
    }

    /**
     * Uploads a file through the shared uploader and, on success, stores the URL and posts message
     * 1, which attaches it to the last bubble and requests transcription.
     */
    private void uploadVoiceForUrl(File file) {
        OssUploader uploader = OssUploader.getInstance();
        uploader.setListener(new OssUploader.UploadCallback() {
            @Override
            public void onSuccess2(String url) {
                mSelectVoiceUrl = url;
                youthHandler.sendEmptyMessage(1);
            }

            @Override
            public void onFailure2(String message) {
                // On failure a toast shows the message and the secondary loading dialog is
                // dismissed; no message is posted.
                ToastUtils.show(message, false);
                dismissLoadingDialog2();
            }
        });
        uploader.uploadFile(ObjectKeyBuilder.txVoiceKey(), file.getPath());
    }

    /**
     * 上传录音文件，成功后发送识别出的文字
     */
    private void recognizeVoice(File file) {
        // Uploads a finished recording; on success message 2 sends the text already recognized by
        // the record dialog, together with this URL.
        OssUploader uploader = OssUploader.getInstance();
        uploader.setListener(new OssUploader.UploadCallback() {
            @Override
            public void onSuccess2(String url) {
                // The uploader keeps the listener an upload started with, so this can come after onDestroy.
                if (isDestroyed()) {
                    return;
                }
                // Stored for requestRobotReply, which sends and clears it on the next reply
                // request.
                mRecordVoiceUrl = url;
                youthHandler.sendEmptyMessage(2);
            }

            @Override
            public void onFailure2(String message) {
                // The recognized text is not sent on failure; it stays in mRecordVoiceText until
                // the next recording replaces it.
                ToastUtils.show(message, false);
                dismissLoadingDialog2();
            }
        });
        uploader.uploadFile(ObjectKeyBuilder.txVoiceKey(), file.getPath());
    }
}
