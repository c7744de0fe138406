/*
 * Runs a dictation practice screen: it loads a task's list of items, plays each item's audio
 * clips, then either waits a fixed interval (any mode other than "asr") or records the microphone
 * and sends the recording for speech recognition, whose returned command moves through the items.
 * The chain starts in init, which calls loadTaskInfo; onGetDictationTaskInfoSuccess then calls
 * loadSetInfo, onGetDictationSetInfoSuccess calls playStartPrompt, and from there MediaPlayer
 * completion callbacks drive playCurrentItem and advanceItem. messageHandler carries delayed
 * messages 3 (recording timeout) and 4 (auto-mode interval) plus upload results 1 and 2, and
 * resultHandler's message 200 sends the recording that just finished to recognition. The fields
 * index, urlIndex, playState, started and stopped are shared by all of these paths, and they
 * decide what each callback does next.
 */
package com.jalsafen.studentapp.ui.dictation;

import android.content.Intent;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.media.PlaybackParams;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.base.BaseApp;
import com.jalsafen.studentapp.databinding.ActivityTxPracticeBinding;
import com.jalsafen.studentapp.entity.DictationTaskInfoEntity;
import com.jalsafen.studentapp.entity.DictationVoiceEntity;
import com.jalsafen.studentapp.entity.GetDictationSetInfoResEntity;
import com.jalsafen.studentapp.entity.GetDictationTaskInfoResEntity;
import com.jalsafen.studentapp.entity.HelpVoiceEntity;
import com.jalsafen.studentapp.entity.MessageEvent;
import com.jalsafen.studentapp.entity.UserBean;
import com.jalsafen.studentapp.entity.VoiceToTextResEntity;
import com.jalsafen.studentapp.presenter.GetDictationSetInfoPresenter;
import com.jalsafen.studentapp.presenter.GetDictationTaskInfoPresenter;
import com.jalsafen.studentapp.presenter.SetOneItemDictationStatusPresenter;
import com.jalsafen.studentapp.presenter.VoiceToTextByFilePresenter;
import com.jalsafen.studentapp.presenter.VoiceToTextPresenter;
import com.jalsafen.studentapp.widget.dialog.ChineseWordWriteMethodDialog;
import com.jalsafen.studentapp.widget.dialog.DialogBuilder2;
import com.jalsafen.studentapp.widget.dialog.EnglishWordWriteMethodDialog;
import com.jalsafen.studentapp.widget.dialog.SetTxVoiceSpeedDialog;
import com.jalsafen.studentapp.widget.pop.PopDictationHelp;
import com.jalsafen.studentapp.widget.pop.PopSetDictationDuration;

import app.util.FileUtils3;
import app.util.Logger;
import app.util.NetworkUtil;
import app.util.ScreenUtils;
import app.util.SpUtil;
import app.util.StringUtils2;
import app.util.ToastUtils;

import app.contract.ApiContracts;
import app.upload.OssConfig;
import event.EventBusHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import pl.droidsonroids.gif.GifDrawable;

//听写练习
public class TxPracticeActivity extends BaseActivity<ActivityTxPracticeBinding> implements ApiContracts.VoiceToTextView, ApiContracts.GetDictationTaskInfoView, ApiContracts.VoiceToTextByFileView, ApiContracts.GetDictationSetInfoView, ApiContracts.SetOneItemDictationStatusView {

    /**
     * Two PCM files take turns between recordings. recordSlot picks the file the next recording
     * writes, and resultHandler reads the other one, which is the file that was just written.
     */
    private File recordFile, recordFileAlt;  //录制的文件地址
    /**
     * Read by the recording loop on the executor thread and cleared from the main thread by
     * stopRecording and releaseResources. volatile makes the cleared value visible to that loop,
     * so the loop can end.
     */
    private volatile boolean recording = true; // 录音线程标志位
    /**
     * Both values are in milliseconds. asrTimeout bounds each recording through message 3.
     * autoTimeout is the pause before message 4 moves on in auto mode; init overwrites it from
     * preferences and the interval popup can change it.
     */
    private int asrTimeout = 10000, autoTimeout = 10000;    //(单位：毫秒)
    private SetOneItemDictationStatusPresenter itemStatusPresenter;
    private ExecutorService executor;
    private String taskId = "";
    private GetDictationTaskInfoPresenter taskInfoPresenter;
    /**
     * Set when listening on the current item is abandoned, for example by user actions or by
     * opening help. advanceItem(true) and onVoiceToTextByFileSuccess check it so that late
     * recognition results are ignored. startRecordTask clears it again.
     */
    private boolean stopped = false;
    private VoiceToTextPresenter voiceToTextPresenter;
    private List<DictationVoiceEntity> dictationVoices = new ArrayList<>();
    private VoiceToTextByFilePresenter voiceFilePresenter;
    /**
     * Becomes true once startDictation has run. Before that, the "next" and "replay" commands only
     * restart listening, and stopDictation starts dictation instead of advancing.
     */
    private boolean started = false;
    /**
     * These hold the id and text of the item being played, and are set by startDictation and
     * playCurrentItem. updateItemStatus reports contentId, and the write-method dialogs show text.
     * While text is empty, the "cannot" path falls back to stopDictation.
     */
    private String contentId = "", text = "";
    /**
     * Holds the id of the last item in the list. onSetOneItemDictationStatusSuccess compares the
     * reported id with it, so the refresh event is posted only after the final item's status is
     * saved.
     */
    private String lastContentId = "";

    /**
     * mode stays "asr" unless the task supplies a playtype, and every other value behaves as auto
     * mode. voiceTypeId prefixes the preference key that stores the play count for each type.
     */
    private String mode = "asr", voiceTypeId = "";
    /**
     * The resume position sent by the server. startDictation uses it only when it lies in
     * 1..size-1; otherwise it starts at item 0.
     */
    private int startIndex = 0;
    /**
     * The value "english" selects the English write-method dialog and result screen. Any other
     * non-empty value selects the Chinese ones.
     */
    private String template = "";
    private GetDictationSetInfoPresenter setInfoPresenter;
    /**
     * Help clips listed in the help popup. onGetDictationSetInfoSuccess fills this list, and the
     * help button does nothing while it is empty.
     */
    private List<HelpVoiceEntity> helpVoices = new ArrayList<>();
    /**
     * Playback rate applied to non-system clips when they are prepared.
     * onGetDictationSetInfoSuccess resets it to 1 when the server's speed list does not contain
     * it.
     */
    private float speed = 1;
    /**
     * Options filled from the set-info response and passed to SetTxVoiceSpeedDialog.
     */
    private List<Float> speedList = new ArrayList<>();
    private List<Integer> playTimesList = new ArrayList<>();
    /**
     * When false, clips whose URL contains "txsysvoice" are skipped during item playback instead
     * of being played.
     */
    private boolean sysVoiceEnabled = false;
    /**
     * Kept so that playCurrentItem can check whether a write-method dialog is still showing and
     * avoid scheduling the next step.
     */
    private ChineseWordWriteMethodDialog chineseDialog = null;
    private EnglishWordWriteMethodDialog englishDialog = null;
    /**
     * lastPlayedUrl and playedCount count how many times the same non-system clip has played, and
     * playTimes is the target. Example with playTimes 2: the first prepare of a URL sets
     * playedCount to 1, and completion replays it. The second prepare sets it to 2, and completion
     * then moves on.
     */
    private String lastPlayedUrl = "";
    private int playedCount = 0, playTimes = 1;
    /**
     * The URL last given to the player. The prepared and completion callbacks read it, so it
     * changes with every playUrl call.
     */
    private String currentUrl = "";
    /**
     * Configured once in init and used by uploadVoice for asynchronous puts.
     */
    private OSS ossClient;
    private int recordSlot = 1;
    /**
     * Replaced with a new instance on every playUrl call, so listeners set earlier never fire for
     * a later clip.
     */
    private MediaPlayer mediaPlayer;
    /**
     * Created by the recording thread and stopped and released by stopRecording or
     * releaseResources. stopRecording may run on either thread.
     */
    private AudioRecord audioRecord;
    /**
     * volumeReached, quietCount, loudCount and volume are speech-detection state used by
     * calculateVolume. startRecordTask resets them before each recording.
     */
    private boolean volumeReached = false;  //是否已达到音量触发点
    private int quietCount = 0;
    private int loudCount = 0;
    private double volume = 0;
    /**
     * The microphone animation. It runs while recording and stopRecording resets it.
     */
    private GifDrawable micAnimDrawable;

    /**
     * Dismisses only when a loading dialog exists, so calling it twice is harmless.
     */
    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
    }

    /**
     * Any existing loading dialog is dismissed first, so only one is ever on screen.
     */
    @Override
    public void showLoadingDialog(String message, boolean cancelabel) {
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
        displayLoadingDialog(message, cancelabel);
    }

    /**
     * Rebuilds the item list from the task info and applies mode, template, resume index and play
     * count. With an empty item list, set info is never requested, so the start prompt never plays
     * and the ready button stays disabled.
     */
    @Override
    public void onGetDictationTaskInfoSuccess(GetDictationTaskInfoResEntity data) {
        dictationVoices.clear();
        if (data != null) {
            DictationTaskInfoEntity info = data.getTxtaskinfo();
            if (info != null) {
                startIndex = info.getStarttxindex();
                template = info.getTemplate();
                if (!StringUtils2.isEmptyOrNull(info.getPlaytype())) {
                    mode = info.getPlaytype();
                }
                if (!StringUtils2.isEmptyOrNull(info.getTctypeid())) {
                    voiceTypeId = info.getTctypeid();
                    int defaultplaytimes = info.getDefaultplaytimes();
                    // The play count is read from preferences with a default of -1. If no saved
                    // value is at least 1, it uses defaultplaytimes clamped to at least 1 and
                    // saves that value; for example, a default of 0 becomes 1.
                    int i = (int) SpUtil.get(mContext, voiceTypeId + "sp_tx_voice_content_play_num", -1);
                    if (i < 1) {
                        playTimes = Math.max(defaultplaytimes, 1);
                        SpUtil.put(mContext, voiceTypeId + "sp_tx_voice_content_play_num", playTimes);
                    } else {
                        playTimes = i;
                    }
                }
                List<DictationVoiceEntity> voiceList = info.getTxvoicelist();
                if (voiceList != null) {
                    dictationVoices.addAll(voiceList);
                }
                if (!StringUtils2.isEmptyOrNull(info.getTctypeid())) {
                    tctypeId = info.getTctypeid();
                }
                contentText = info.getContenttext();
            }
        }
        // The microphone animation appears only in asr mode, because auto mode never records.
        if (mode.equals("asr")) {
            binding.ivMicAnim.setVisibility(View.VISIBLE);
        } else {
            binding.ivMicAnim.setVisibility(View.GONE);
        }
        // Set info is requested only when there are items. Its success callback plays the start
        // prompt that enables the ready button.
        if (dictationVoices.size() > 0) {
            lastContentId = dictationVoices.get(dictationVoices.size() - 1).getTxtaskcontentid();
            loadSetInfo();
            binding.pbDictationProgress.setMax(dictationVoices.size());
            binding.tvDictationProgress.setText("听写进度:0/" + dictationVoices.size());
        }
        // Called after mode is known, because both the label and the click action of the right
        // title button depend on it.
        setupTitleAction();
    }

    private String tctypeId = "";
    private String contentText = "";

    /**
     * In asr mode the right title button toggles the help popup. In any other mode it opens the
     * interval popup.
     */
    private void setupTitleAction() {
        if (mode.equals("asr")) {
            binding.llTitle.tvTitleRight.setText("帮助");
        } else {
            binding.llTitle.tvTitleRight.setText("间隔设置");
        }
        binding.llTitle.tvTitleRight.setVisibility(View.VISIBLE);
        binding.llTitle.tvTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mode.equals("asr")) {
                    // The help popup opens only if help clips were loaded. A second tap while it
                    // is showing dismisses it.
                    if (helpVoices.size() > 0) {
                        if (popHelp != null && popHelp.isShowing()) {
                            popHelp.dismiss();
                        } else {
                            popHelp = new PopDictationHelp(mContext, helpVoices);
                            popHelp.setOnDismissListener(new PopupWindow.OnDismissListener() {
                                @Override
                                public void onDismiss() {
                                    binding.llTitle.tvTitleRight.setText("帮助");
                                }
                            });
                            popHelp.setOnChildListener(new PopDictationHelp.OnChildListener() {

                                @Override
                                public void onItemPlay(String url) {
                                    // playState 3 tells the completion listener that a help clip
                                    // played. Afterwards it either replays the current item or
                                    // starts dictation.
                                    playState = 3;
                                    playUrl(url);
                                }
                            });
                            popHelp.showAsDropDown(binding.viewLine);
                            binding.llTitle.tvTitleRight.setText("收起");

                            //退出本次听写
                            messageHandler.removeMessages(3);
                            messageHandler.removeMessages(4);
                            // Opening help cancels both timers and any recording, and sets stopped
                            // so that a recognition result already in flight is dropped.
                            if (recording) {
                                stopRecording(false);
                            }
                            stopped = true;
                        }
                    }
                } else {
                    PopSetDictationDuration pop = new PopSetDictationDuration(mContext);
                    pop.setOnPopListener(new PopSetDictationDuration.OnPopListener() {
                        @Override
                        public void onDuration(int num) {
                            // Converts seconds to milliseconds, so 5 becomes 5000. The new value
                            // applies to the next message 4 that is scheduled, not to one already
                            // pending.
                            autoTimeout = num * 1000;
                        }
                    });
                    pop.showAsDropDown(binding.viewLine);
                }
            }
        });
    }

    @Override
    public void onGetDictationTaskInfoFailed(String message) {
        ToastUtils.showToast(message, false);
    }

    /**
     * Handles URL-based recognition that follows an OSS upload. A "next" command advances unless
     * stopped is set; any other or missing command restarts listening with a new timeout.
     */
    @Override
    public void onVoiceToTextSuccess(VoiceToTextResEntity data) {
        if (data != null) {
            if (!StringUtils2.isEmptyOrNull(data.getCommand())) {
                Logger.log("onVoiceToTextSuccess", "onVoiceToTextSuccess=" + data.getTxt());
                if (data.getCommand().equals("next")) {
                    advanceItem(true);
                } else {
                    // Removing message 3 before posting it again keeps only one recording timeout
                    // pending.
                    messageHandler.removeMessages(3);
                    startRecordTask();
                    messageHandler.sendEmptyMessageDelayed(3, asrTimeout);
                }
            } else {
                messageHandler.removeMessages(3);
                startRecordTask();
                messageHandler.sendEmptyMessageDelayed(3, asrTimeout);
            }
        }
    }

    @Override
    public void onVoiceToTextFailed(String message) {
        // When recognition fails, listening on the same item starts again.
        messageHandler.removeMessages(3);
        startRecordTask();
        messageHandler.sendEmptyMessageDelayed(3, asrTimeout);
    }

    /**
     * Main handler for recognition of the recorded file. It ignores results while stopped and
     * otherwise dispatches on the returned command: next, cannot, start, replay or prev. Unknown
     * or empty commands restart listening.
     */
    @Override
    public void onVoiceToTextByFileSuccess(VoiceToTextResEntity data) {
        if (!stopped) {
            if (data != null) {
                if (!StringUtils2.isEmptyOrNull(data.getCommand())) {
                    Logger.log("onVoiceToTextSuccess", "onVoiceToTextSuccess=" + data.getTxt());
                    if (data.getCommand().equals("next")) {
                        if (data.getCommand().equals("next")) {
                            // Reports the item as written before moving to the next one.
                            updateItemStatus(true);
                        } else {
                            updateItemStatus(false);
                        }
                        // Before dictation has started there is no item to advance from, so "next"
                        // only restarts listening.
                        if (started) {
                            advanceItem(true);
                        } else {
                            messageHandler.removeMessages(3);
                            startRecordTask();
                            messageHandler.sendEmptyMessageDelayed(3, asrTimeout);
                        }
                    } else if (data.getCommand().equals("cannot")) {
                        // For "cannot", the item is reported as failed first. Then, if an item is
                        // current, listening stops and a write-method dialog for its text appears.
                        updateItemStatus(false);
                        if (!StringUtils2.isEmptyOrNull(text)) {
                            stopped = true;

                            //退出本次听写
                            messageHandler.removeMessages(3);
                            messageHandler.removeMessages(4);
                            stopRecording(false);
                            if (template.equals("english")) {
                                englishDialog = new EnglishWordWriteMethodDialog(mContext, text);
                                englishDialog.setOnChildListener(new EnglishWordWriteMethodDialog.OnChildListener() {
                                    @Override
                                    public void onClickSure() {
                                        // Confirming the dialog resumes waiting on the same item,
                                        // by recording or by timer, rather than advancing.
                                        if (mode.equals("asr")) {
                                            startRecordTask();
                                            messageHandler.sendEmptyMessageDelayed(3, asrTimeout);
                                        } else {
                                            messageHandler.sendEmptyMessageDelayed(4, autoTimeout);
                                        }
                                    }

                                    @Override
                                    public void onStartIpaVoice() {
                                        // Stops item audio when the dialog plays its own
                                        // pronunciation, so the two sounds do not overlap.
                                        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                                            mediaPlayer.stop();
                                        }
                                    }
                                });
                                englishDialog.show();
                            } else {
                                chineseDialog = new ChineseWordWriteMethodDialog(mContext, text);
                                chineseDialog.setOnChildListener(new ChineseWordWriteMethodDialog.OnChildListener() {
                                    @Override
                                    public void onClickSure() {
                                        if (mode.equals("asr")) {
                                            startRecordTask();
                                            messageHandler.sendEmptyMessageDelayed(3, asrTimeout);
                                        } else {
                                            messageHandler.sendEmptyMessageDelayed(4, autoTimeout);
                                        }
                                    }
                                });
                                chineseDialog.show();
                            }

                        } else {
                            // With no item text, which means dictation has not started, this
                            // starts dictation.
                            stopDictation();
                        }
                    } else if (data.getCommand().equals("start")) {
                        // Spoken "start" begins dictation only once. After that it just restarts
                        // listening.
                        if (!started) {
                            startDictation();
                        } else {
                            messageHandler.removeMessages(3);
                            startRecordTask();
                            messageHandler.sendEmptyMessageDelayed(3, asrTimeout);
                        }
                    } else if (data.getCommand().equals("replay")) {
                        if (started) {
                            // Setting urlIndex to -1 makes playCurrentItem's pre-increment start
                            // from clip 0 of the current item.
                            urlIndex = -1;
                            playCurrentItem();
                        } else {
                            messageHandler.removeMessages(3);
                            startRecordTask();
                            messageHandler.sendEmptyMessageDelayed(3, asrTimeout);
                        }
                    } else if (data.getCommand().equals("prev")) {
                        // Moves back one item, or replays the current one when already at the
                        // first item.
                        playPrevItem(true);
                    } else {
                        messageHandler.removeMessages(3);
                        startRecordTask();
                        messageHandler.sendEmptyMessageDelayed(3, asrTimeout);
                    }
                } else {
                    messageHandler.removeMessages(3);
                    startRecordTask();
                    messageHandler.sendEmptyMessageDelayed(3, asrTimeout);
                }
            }
        }
    }

    @Override
    public void onVoiceToTextByFileFailed(String message) {
        // An upload or recognition failure restarts listening instead of ending the session.
        messageHandler.removeMessages(3);
        startRecordTask();
        messageHandler.sendEmptyMessageDelayed(3, asrTimeout);
    }

    /**
     * index is the current item position: -1 before start, and equal to the list size once the
     * list is finished. urlIndex is the clip position within that item, with -1 meaning none
     * played yet.
     */
    private int index = -1;
    private int urlIndex = -1;
    private PopDictationHelp popHelp = null;

    /**
     * The presenter is created and attached on first use only. The request sends the task id read
     * in init.
     */
    private void loadTaskInfo() {
        if (taskInfoPresenter == null) {
            taskInfoPresenter = new GetDictationTaskInfoPresenter();
            taskInfoPresenter.attachView(this);
        }
        Map<String, String> map = new HashMap<>();
        map.put("txtaskid", taskId);
        taskInfoPresenter.loadGetDictationTaskInfo(mContext, map, true);
    }

    /**
     * Creates the player, reads the task id, builds the OSS client and sizes views relative to the
     * screen. It then shows the ready panel with its button disabled until the start prompt plays,
     * and finally requests task info.
     */
    @Override
    public void init() {
        mediaPlayer = new MediaPlayer();
        taskId = getIntent().getStringExtra("txtaskid");

        binding.llTitle.tvTitleContent.setText("听写练习");
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);
        // The view's drawable is cast to GifDrawable and stopped, so it animates only while
        // recording.
        micAnimDrawable = ((GifDrawable) binding.ivMicAnim.getDrawable());
        micAnimDrawable.stop();
        // The stored value is in seconds with a default of 5, which gives 5000 ms.
        autoTimeout = (int) SpUtil.get(BaseApp.getAppContext(), "sp_dictation_auto_duration", 5) * 1000;
        sysVoiceEnabled = FileUtils3.isSysVoiceEnabled();
        String endpoint = OssConfig.endpoint();
        String AccessKeyId = OssConfig.accessKeyId;
        String AccessKeySecret = OssConfig.accessKeySecret;
        // The OSS client uses 15-second connection and socket timeouts, allows 5 concurrent
        // requests and retries failed ones up to 2 times.
        OSSPlainTextAKSKCredentialProvider credentialProvider = new OSSPlainTextAKSKCredentialProvider(AccessKeyId, AccessKeySecret);
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000);
        conf.setSocketTimeout(15 * 1000);
        conf.setMaxConcurrentRequest(5);
        conf.setMaxErrorRetry(2);
        ossClient = new OSSClient(BaseApp.getAppContext(), endpoint, credentialProvider, conf);
        OSSLog.enableLog();
        RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        Glide.with(mContext).load(R.mipmap.ic_dictation_practice_robot_say_anim).apply(options).into(binding.ivRobotSay);
        LinearLayout.LayoutParams lp1 = (LinearLayout.LayoutParams) binding.tvReadyGo.getLayoutParams();
        // Width is 56% of the screen width and height is 38% of that. On a 1080 px wide screen
        // this gives 604 × 229 px after truncation (604.8 and 229.8).
        lp1.width = (int) (ScreenUtils.getScreenWidth(mContext) * 0.56);
        lp1.height = (int) (ScreenUtils.getScreenWidth(mContext) * 0.56 * 0.38);
        binding.tvReadyGo.setLayoutParams(lp1);
        LinearLayout.LayoutParams lp2 = (LinearLayout.LayoutParams) binding.tvCheckResult.getLayoutParams();
        lp2.width = (int) (ScreenUtils.getScreenWidth(mContext) * 0.56);
        lp2.height = (int) (ScreenUtils.getScreenWidth(mContext) * 0.56 * 0.38);
        binding.tvCheckResult.setLayoutParams(lp2);

        LinearLayout.LayoutParams lp3 = (LinearLayout.LayoutParams) binding.ivMicAnim.getLayoutParams();
        // A square 27% of the screen width, for example 291 px on a 1080 px wide screen.
        lp3.width = (int) (ScreenUtils.getScreenWidth(mContext) * 0.27);
        lp3.height = (int) (ScreenUtils.getScreenWidth(mContext) * 0.27);
        binding.ivMicAnim.setLayoutParams(lp3);

        LinearLayout.LayoutParams lp4 = (LinearLayout.LayoutParams) binding.rlParentRobot.getLayoutParams();
        // A square 29% of the screen height, for example 678 px on a 2340 px tall screen.
        lp4.width = (int) (ScreenUtils.getScreenHeight(mContext) * 0.29);
        lp4.height = (int) (ScreenUtils.getScreenHeight(mContext) * 0.29);
        binding.rlParentRobot.setLayoutParams(lp4);

        LinearLayout.LayoutParams lp5 = (LinearLayout.LayoutParams) binding.llParentControl.getLayoutParams();
        // The control bar is 18% of the screen height tall.
        lp5.height = (int) (ScreenUtils.getScreenHeight(mContext) * 0.18);
        binding.llParentControl.setLayoutParams(lp5);

        initListener();

        binding.llParentProgress.setVisibility(View.GONE);          //底部进度
        binding.llParentControl.setVisibility(View.GONE);           //底部控制栏
        binding.llCheckResult.setVisibility(View.GONE);             //查看结果
        binding.llReadyGo.setVisibility(View.VISIBLE);              //准备开始
        // Stays disabled until playUrl runs with playState 0, which happens only when the start
        // prompt plays.
        binding.tvReadyGo.setEnabled(false);
        loadTaskInfo();
        try {
            // Read after the task request is sent. The set-info response arrives later and checks
            // this value against the server's speed list.
            speed = (float) SpUtil.get(mContext, "sp_tx_voice_speed", 1f);
        } catch (Exception e) {
        }
    }

    private void initListener() {
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        //准备开始
        binding.tvReadyGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Before start, stopDictation starts dictation at the resume or first item. After
                // start, it ends the current item and advances.
                stopDictation();
                binding.llParentProgress.setVisibility(View.VISIBLE);
                binding.llParentControl.setVisibility(View.VISIBLE);
                binding.llCheckResult.setVisibility(View.GONE);
                binding.llReadyGo.setVisibility(View.GONE);
            }
        });

        //再听一遍
        binding.llControlAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only works after start. It stops listening and replays the current item from its
                // first clip.
                if (started) {
                    messageHandler.removeMessages(3);
                    messageHandler.removeMessages(4);
                    if (recording) {
                        stopRecording(false);
                    }
                    stopped = true;
                    urlIndex = -1;
                    playCurrentItem();
                }
            }
        });

        //不会写
        binding.llControlNoCan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The item is reported as failed before checking text, so the report is sent even
                // before start (with an empty contentId).
                updateItemStatus(false);
                if (!StringUtils2.isEmptyOrNull(text)) {
                    stopped = true;
                    //退出本次听写
                    messageHandler.removeMessages(3);
                    messageHandler.removeMessages(4);
                    stopRecording(false);
                    if (template.equals("english")) {
                        englishDialog = new EnglishWordWriteMethodDialog(mContext, text);
                        englishDialog.setOnChildListener(new EnglishWordWriteMethodDialog.OnChildListener() {
                            @Override
                            public void onClickSure() {
                                if (mode.equals("asr")) {
                                    startRecordTask();
                                    messageHandler.sendEmptyMessageDelayed(3, asrTimeout);
                                } else {
                                    messageHandler.sendEmptyMessageDelayed(4, autoTimeout);
                                }
                            }

                            @Override
                            public void onStartIpaVoice() {
                                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                                    mediaPlayer.stop();
                                }
                            }
                        });
                        englishDialog.show();
                    } else {
                        chineseDialog = new ChineseWordWriteMethodDialog(mContext, text);
                        chineseDialog.setOnChildListener(new ChineseWordWriteMethodDialog.OnChildListener() {
                            @Override
                            public void onClickSure() {
                                if (mode.equals("asr")) {
                                    startRecordTask();
                                    messageHandler.sendEmptyMessageDelayed(3, asrTimeout);
                                } else {
                                    messageHandler.sendEmptyMessageDelayed(4, autoTimeout);
                                }
                            }
                        });
                        chineseDialog.show();
                    }
                } else {
                    try {
                        // With no current item text, this acts like the ready button and starts
                        // dictation.
                        stopDictation();
                    } catch (Exception e) {
                    }
                }
            }
        });

        //上一个
        binding.llControlPrev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes false, but playPrevItem sets stopped itself, so any pending recognition
                // result is dropped either way.
                playPrevItem(false);
            }
        });

        //下一个
        binding.llControlNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports the current item as written, then stopDictation stops listening and
                // advances.
                updateItemStatus(true);
                stopDictation();
            }
        });

        //查看结果
        binding.tvCheckResult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Type "99", or no content text, opens DictationResultActivity. Otherwise the
                // template "english" opens EnglishResultActivity, and an empty or other template
                // opens ChineseTextResultActivity. Every branch passes the task id and then
                // finishes this screen.
                if (tctypeId.equals("99")) {
                    Intent intent = new Intent(mContext, DictationResultActivity.class);
                    intent.putExtra("txtaskid", taskId);
                    startActivity(intent);
                } else {
                    if (StringUtils2.isEmptyOrNull(contentText)) {
                        Intent intent = new Intent(mContext, DictationResultActivity.class);
                        intent.putExtra("txtaskid", taskId);
                        startActivity(intent);
                    } else {
                        if (StringUtils2.isEmptyOrNull(template)) {
                            Intent intent = new Intent(mContext, ChineseTextResultActivity.class);
                            intent.putExtra("txtaskid", taskId);
                            startActivity(intent);
                        } else {
                            if (template.equals("english")) {
                                Intent intent = new Intent(mContext, EnglishResultActivity.class);
                                intent.putExtra("txtaskid", taskId);
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(mContext, ChineseTextResultActivity.class);
                                intent.putExtra("txtaskid", taskId);
                                startActivity(intent);
                            }
                        }
                    }
                }
                finish();
            }
        });

        //设置
        binding.llSet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the current speed and play count so the dialog can preselect them.
                SetTxVoiceSpeedDialog dialog = new SetTxVoiceSpeedDialog(mContext, speedList, speed, playTimesList, playTimes);
                dialog.setOnChildListener(new SetTxVoiceSpeedDialog.OnChildListener() {
                    @Override
                    public void onSure(float speed, int time) {
                        // Speed and play count are saved at once. The new speed applies when the
                        // next clip is prepared, and the count applies from the next completion
                        // check.
                        TxPracticeActivity.this.speed = speed;
                        SpUtil.put(mContext, "sp_tx_voice_speed", speed);
                        playTimes = time;
                        // Stored under the key for the current voice type, the same key
                        // onGetDictationTaskInfoSuccess reads.
                        SpUtil.put(mContext, voiceTypeId + "sp_tx_voice_content_play_num", playTimes);
                    }

                    @Override
                    public void onSwitchEndVoice(boolean isOpen) {
                        // Kept in memory only, not saved to preferences.
                        sysVoiceEnabled = isOpen;
                    }
                });
                dialog.show();
            }
        });
    }

    /**
     * Requests the shared settings with no parameters and without a loading dialog.
     */
    private void loadSetInfo() {
        if (setInfoPresenter == null) {
            setInfoPresenter = new GetDictationSetInfoPresenter();
            setInfoPresenter.attachView(this);
        }
        Map<String, String> map = new HashMap<>();
        setInfoPresenter.loadGetDictationSetInfo(mContext, map, false);
    }

    /**
     * Plays the start clip for the current mode. The choice is gated on the start text, and when
     * that text is empty nothing plays and the ready button stays disabled.
     */
    private void playStartPrompt() {
        if (mode.equals("asr")) {
            if (!StringUtils2.isEmptyOrNull(asrStartText)) {
                playState = 0; //开始
                playUrl(asrStartVoice);
            }
        } else {
            if (!StringUtils2.isEmptyOrNull(autoStartText)) {
                playState = 0; //开始
                playUrl(autoStartVoice);
            }
        }

    }

    /**
     * Filled by onGetDictationSetInfoSuccess. Only the end voice of the current mode is ever set.
     */
    private String asrEndVoice = "", asrStartText = "", asrEndText = "", asrStartVoice = "";
    private String autoEndVoice = "", autoStartText = "", autoEndText = "", autoStartVoice = "";
    private int playState = 0; //0开始，1播放题音，2结尾播放，3帮助播放

    //结束当前题并进入下一题，尚未开始时开始听写
    private void stopDictation() {
        // stopped is set first so that an asr "next" arriving during this switch is dropped by
        // advanceItem(true).
        stopped = true;
        if (started) {
            messageHandler.removeMessages(3);
            messageHandler.removeMessages(4);
            if (recording) {
                stopRecording(false);
            }
            advanceItem(false);
        } else {
            messageHandler.removeMessages(3);
            messageHandler.removeMessages(4);
            // Called even when not recording; stopRecording skips the recorder when it is null and
            // swallows errors.
            stopRecording(false);
            startDictation();
        }
    }

    /**
     * Picks the first item: startIndex if it lies within 1..size-1, otherwise 0. Example: with 10
     * items and startIndex 3, item 3 plays and progress shows 4/10; with startIndex 10, item 0
     * plays. If the chosen item has no clips, index stays unchanged, but the panels still switch.
     */
    private void startDictation() {
        started = true;
        if (dictationVoices.size() > 0) {
            if (startIndex > 0 && (startIndex < dictationVoices.size())) {
                DictationVoiceEntity voiceEntity = dictationVoices.get(startIndex);
                contentId = voiceEntity.getTxtaskcontentid();
                text = voiceEntity.getTxtext();
                List<String> voiceUrl = voiceEntity.getVoiceurllist();
                if (voiceUrl != null && voiceUrl.size() > 0) {
                    index = startIndex;
                    urlIndex = 0;
                    playState = 1; //播放题音
                    if ((index + 1) <= dictationVoices.size()) {
                        try {
                            binding.pbDictationProgress.setProgress(index + 1);
                            binding.tvDictationProgress.setText("听写进度:" + String.valueOf(index + 1) + "/" + dictationVoices.size());
                        } catch (Exception e) {
                        }
                    }
                    // Plays clip 0. Its completion calls playCurrentItem, which continues at
                    // urlIndex 1.
                    playUrl(voiceUrl.get(0));
                }
            } else {
                DictationVoiceEntity voiceEntity = dictationVoices.get(0);
                contentId = voiceEntity.getTxtaskcontentid();
                text = voiceEntity.getTxtext();
                List<String> voiceUrl = voiceEntity.getVoiceurllist();
                if (voiceUrl != null && voiceUrl.size() > 0) {
                    index = 0;
                    urlIndex = 0;
                    playState = 1; //播放题音
                    if ((index + 1) <= dictationVoices.size()) {
                        try {
                            binding.pbDictationProgress.setProgress(index + 1);
                            binding.tvDictationProgress.setText("听写进度:" + String.valueOf(index + 1) + "/" + dictationVoices.size());
                        } catch (Exception e) {
                        }
                    }
                    playUrl(voiceUrl.get(0));
                }
            }
            // The playing layout is shown whenever the list is non-empty, whether or not a clip
            // started.
            binding.llParentProgress.setVisibility(View.VISIBLE);
            binding.llParentControl.setVisibility(View.VISIBLE);
            binding.llCheckResult.setVisibility(View.GONE);
            binding.llReadyGo.setVisibility(View.GONE);
        }
    }

    /**
     * Plays the next clip of item index. After the last clip it waits for an answer, by recording
     * in asr mode or by timer otherwise. When index is out of range the list is finished, so it
     * plays the end voice and shows the check-result panel. Example: an item with 2 URLs and
     * urlIndex -1 plays clip 0, then clip 1, and then 2 < 2 fails, so listening starts.
     */
    private void playCurrentItem() {
        try {
            if (dictationVoices.size() > 0 && index < dictationVoices.size() && index >= 0) {
                DictationVoiceEntity voiceEntity = dictationVoices.get(index);
                contentId = voiceEntity.getTxtaskcontentid();
                text = voiceEntity.getTxtext();
                List<String> voiceUrl = voiceEntity.getVoiceurllist();
                if (urlIndex + 1 < voiceUrl.size()) {
                    // The pre-increment moves urlIndex before fetching, so urlIndex always names
                    // the clip now playing.
                    playUrl(voiceUrl.get(++urlIndex));
                } else {
                    //写法弹窗显示时，音频播放结束后不继续(中英文)
                    if (chineseDialog != null && chineseDialog.isShowing()) {
                        // No timer is scheduled while a write-method dialog is open. The dialog's
                        // confirm button schedules the next step.
                        return;
                    }
                    if (englishDialog != null && englishDialog.isShowing()) {
                        return;
                    }
                    if (mode.equals("asr")) {
                        //启动录音
                        startRecordTask();
                        messageHandler.sendEmptyMessageDelayed(3, asrTimeout);
                    } else {
                        messageHandler.sendEmptyMessageDelayed(4, autoTimeout);
                    }
                }
            } else {
                // Reached when index equals the list size after the last advanceItem, and also
                // when it is -1.
                if (mode.equals("asr")) {
                    if (!StringUtils2.isEmptyOrNull(asrEndVoice)) {
                        playState = 2;
                        playUrl(asrEndVoice);
                    }
                } else {
                    if (!StringUtils2.isEmptyOrNull(autoEndVoice)) {
                        playState = 2;
                        playUrl(autoEndVoice);
                    }
                }
                // The result panel appears even when there is no end voice to play.
                binding.llCheckResult.setVisibility(View.VISIBLE);
                binding.llParentProgress.setVisibility(View.GONE);
                binding.llParentControl.setVisibility(View.GONE);
                binding.llReadyGo.setVisibility(View.GONE);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Sets the tip text for playState, skips system clips when they are disabled, and replaces the
     * MediaPlayer. It then prepares the URL asynchronously, and the completion listener decides
     * the next step from playState and the repeat count.
     */
    private void playUrl(String url) {
        binding.ivRobotSay.setVisibility(View.VISIBLE);
        if (playState == 0) {
            binding.llReadyGo.setVisibility(View.VISIBLE);
            // The ready button is enabled only by the start prompt, so the user cannot begin
            // before it plays.
            binding.tvReadyGo.setEnabled(true);
        }
        if (playState == 0) {
            if (mode.equals("asr")) {
                binding.tvTip.setText(StringUtils2.isEmptyOrNull(asrStartText) ? "" : asrStartText);
            } else {
                binding.tvTip.setText(StringUtils2.isEmptyOrNull(autoStartText) ? "" : autoStartText);
            }
        } else if (playState == 1) {
            binding.tvTip.setText("现在开始写。【" + "???" + "】");
        } else if (playState == 2) {
            if (mode.equals("asr")) {
                binding.tvTip.setText(StringUtils2.isEmptyOrNull(asrEndText) ? "" : asrEndText);
            } else {
                binding.tvTip.setText(StringUtils2.isEmptyOrNull(autoEndText) ? "" : autoEndText);
            }
        }
        if (!sysVoiceEnabled && playState == 1) {
            // A skipped system clip counts as finished at once. Clearing lastPlayedUrl makes the
            // next clip's count start at 1.
            if (url.contains("txsysvoice")) {
                lastPlayedUrl = "";
                playCurrentItem();
                binding.ivRobotSay.setVisibility(View.INVISIBLE);
                return;
            }
        }

        // The old player is stopped and released, and a new one is made, so earlier listeners and
        // state cannot affect the new clip.
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
        mediaPlayer.release();
        try {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    binding.ivRobotSay.setVisibility(View.INVISIBLE);
                    if (playState == 0) {   //开始
                        if (mode.equals("asr")) {
                            startRecordTask();
                            messageHandler.sendEmptyMessageDelayed(3, asrTimeout);
                        }
                    } else if (playState == 1) { //题音
                        // Non-system clips repeat until playedCount reaches playTimes. System
                        // clips always move on after one play.
                        if (!currentUrl.contains("txsysvoice")) {
                            if (playedCount >= playTimes) {
                                lastPlayedUrl = "";
                                playCurrentItem();
                            } else {
                                playUrl(currentUrl);
                            }
                        } else {
                            lastPlayedUrl = "";
                            playCurrentItem();
                        }
                    } else if (playState == 2) { //结尾
                        //不处理
                    } else if (playState == 3) { //帮助
                        //帮助播放
                        if (popHelp != null && popHelp.isShowing()) {
                            popHelp.setPlayComplete();
                        }
                        // After a help clip, playState goes back to item playback so later
                        // completions follow the item path.
                        playState = 1;
                        // If dictation has started, the help clip ends the current listening and
                        // replays the current item from its first clip. Otherwise it starts
                        // dictation.
                        if (started) {
                            //退出本次听写
                            messageHandler.removeMessages(3);
                            messageHandler.removeMessages(4);
                            if (recording) {
                                stopRecording(false);
                            }
                            stopped = true;
                            urlIndex = -1;
                            lastPlayedUrl = "";
                            playCurrentItem();
                        } else {
                            //开始听写
                            startDictation();
                        }
                    }
                    Logger.log("onItemContent", "onItemContent-onCompletion");
                }
            });
            Logger.log("onItemContent", "onItemContent-setDataSource=" + url);
            // currentUrl is set before preparing so that both callbacks see the clip being
            // prepared.
            currentUrl = url;
            mediaPlayer.setDataSource(url);
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    // Speed is applied only to non-system clips and only when positive.
                    if (speed > 0 && !StringUtils2.isEmptyOrNull(currentUrl) && !currentUrl.contains("txsysvoice")) {
                        setPlayerSpeed(speed);
                    }
                    //处理播放次数参数
                    if (!currentUrl.contains("txsysvoice")) {
                        // Counting happens on prepare. A new URL resets the count to 1 and a
                        // repeat of the same URL adds 1, which is what the completion listener
                        // compares with playTimes.
                        if (!lastPlayedUrl.equals(currentUrl)) {
                            playedCount = 1;
                            lastPlayedUrl = currentUrl;
                        } else {
                            playedCount = playedCount + 1;
                        }
                    }
                    //开始播放
                    mediaPlayer.start();
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
            binding.ivRobotSay.setVisibility(View.INVISIBLE);
            // If the data source of an item clip cannot be set, playback skips to the next clip
            // instead of stalling.
            if (playState == 1) {
                lastPlayedUrl = "";
                playCurrentItem();
            }
        }
    }

    /**
     * Stops listening and moves back one item when index is at least 1, replaying it from its
     * first clip. At the first item it replays the current item, or before start it restarts
     * listening. Nothing moves when the network is unavailable.
     */
    public final void playPrevItem(boolean revoiced) {
        stopped = true;
        if (started) {
            //退出本次听写
            messageHandler.removeMessages(3);
            messageHandler.removeMessages(4);
            if (recording) {
                stopRecording(false);
            }
        }
        if (NetworkUtil.isAvailable()) {
            // Example: at index 0, index - 1 is -1, so the else branch replays item 0 instead of
            // stepping back.
            if ((index - 1) <= dictationVoices.size() && (index - 1) >= 0) {
                index--;
                urlIndex = -1;
                try {
                    binding.pbDictationProgress.setProgress(index + 1);
                    binding.tvDictationProgress.setText("听写进度:" + String.valueOf(index + 1) + "/" + dictationVoices.size());
                } catch (Exception e) {
                }
                playCurrentItem();
            } else {
                if (started) {
                    urlIndex = -1;
                    playCurrentItem();
                } else {
                    messageHandler.removeMessages(3);
                    startRecordTask();
                    messageHandler.sendEmptyMessageDelayed(3, asrTimeout);
                }
            }
        }

    }


    /**
     * Sends status "1" for written or "-1" for failed for the current contentId. It remembers
     * which id was reported so the success callback can recognise the last item.
     */
    private void updateItemStatus(boolean isOk) {
        if (itemStatusPresenter == null) {
            itemStatusPresenter = new SetOneItemDictationStatusPresenter();
            itemStatusPresenter.attachView(this);
        }
        Map<String, String> map = new HashMap<>();
        map.put("txtaskcontentid", contentId);
        map.put("txstatus", isOk ? "1" : "-1");
        lastStatusId = contentId;
        itemStatusPresenter.loadSetOneItemDictationStatus(mContext, map, false);
    }

    private String lastStatusId = "";

    private void advanceItem(boolean revoiced) {
        // Recognition-driven calls pass true and are dropped after the user abandoned the item.
        // Timer and button calls pass false and always proceed.
        if (revoiced && stopped) {
            return;
        }
        // Without network the index is not moved at all, so the session stays on the current item.
        if (NetworkUtil.isAvailable()) {
            index++;
            urlIndex = -1;
            // Example with 5 items: index goes from 4 to 5, so the progress bar is left alone and
            // playCurrentItem takes its end-of-list branch.
            if ((index + 1) <= dictationVoices.size()) {
                try {
                    binding.pbDictationProgress.setProgress(index + 1);
                    binding.tvDictationProgress.setText("听写进度:" + String.valueOf(index + 1) + "/" + dictationVoices.size());
                } catch (Exception e) {
                }
            }
            playCurrentItem();
        }
    }

    @Override
    public void onSetOneItemDictationStatusSuccess(String message) {
        // The refresh event is posted only when the saved status belongs to the last item of the
        // task.
        if (lastStatusId.equals(lastContentId)) {
            //刷新列表数据
            EventBusHelper.getDefault().post(new MessageEvent(10034, ""));
        }
    }

    @Override
    public void onSetOneItemDictationStatusFailed(String message) {

    }

    /**
     * Stores prompt texts and voices, asks whether to resume when startIndex > 0, and then fills
     * the help, speed and play-count lists. The start prompt may therefore begin playing before
     * those lists are filled.
     */
    @Override
    public void onGetDictationSetInfoSuccess(GetDictationSetInfoResEntity data) {
        helpVoices.clear();
        speedList.clear();
        playTimesList.clear();
        if (data != null) {
            asrStartText = data.getAsrmode_start_text();
            asrEndText = data.getAsrmode_end_text();
            asrStartVoice = data.getAsrmode_start_voice();
            autoStartText = data.getAotomode_start_text();
            autoEndText = data.getAutomode_end_text();
            autoStartVoice = data.getAutomode_start_voice();
            if (mode.equals("asr")) {
                asrEndVoice = data.getAsrmode_end_voice();   //只有asr听写模式才会有结尾音的概念
            } else {
                autoEndVoice = data.getAutomode_end_voice(); //只有auto听写模式才会有结尾音的概念
            }
            if (startIndex > 0) {
                binding.tvDictationProgress.setText("听写进度:" + String.valueOf(startIndex + 1) + "/" + dictationVoices.size());
                // The dialog cannot be cancelled, so the user must choose. "Restart" sets
                // startIndex to 0, and both buttons play the start prompt.
                new DialogBuilder2(mContext).setCancelable(false).title("是否继续上次听写?").message("").leftText("重新开始").setLeftOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        startIndex = 0;
                        binding.tvDictationProgress.setText("听写进度:" + String.valueOf(startIndex + 1) + "/" + dictationVoices.size());
                        playStartPrompt();
                    }
                }).rightText("继续听写").setRightOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        playStartPrompt();
                    }
                }).build().show();

            } else {
                playStartPrompt();
            }
            List<HelpVoiceEntity> voiceEntities = data.getHelpvoice();
            if (voiceEntities != null) {
                helpVoices.addAll(voiceEntities);
            }
            try {
                // The saved speed must exactly equal one of the parsed server values. Example:
                // with ["0.75","1","1.25"] and a saved speed of 1.5, nothing matches and the speed
                // is reset to 1 and saved.
                boolean isHadSpeed = false;
                List<String> speedSetList = data.getSpeedsetlist();
                if (speedSetList != null && speedSetList.size() > 0) {
                    for (int i = 0; i < speedSetList.size(); i++) {
                        if (!StringUtils2.isEmptyOrNull(speedSetList.get(i))) {
                            float fs = Float.parseFloat(speedSetList.get(i));
                            if (fs == speed) isHadSpeed = true;
                            speedList.add(fs);
                        }
                    }
                }
                // An empty or missing speed list also resets the speed to 1.
                if (!isHadSpeed) {
                    // 之前选中的速度无效
                    speed = 1;
                    SpUtil.put(mContext, "sp_tx_voice_speed", 1f);
                }
                List<String> playTimesListStr = data.getPlaytimes();
                if (playTimesListStr != null && playTimesListStr.size() > 0) {
                    for (int i = 0; i < playTimesListStr.size(); i++) {
                        // Only entries that pass the isDigitsOnly check are parsed. Others are
                        // skipped without affecting the rest of the list.
                        if (!StringUtils2.isEmptyOrNull(playTimesListStr.get(i)) && StringUtils2.isDigitsOnly(playTimesListStr.get(i))) {
                            int play = Integer.parseInt(playTimesListStr.get(i));
                            playTimesList.add(play);
                        }
                    }
                }
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void onGetDictationSetInfoFailed(String message) {
        ToastUtils.showToast(message, false);
    }

    /**
     * Each read takes 2048 bytes, which is 1024 16-bit samples or 64 ms of audio at 16 kHz.
     */
    private static final int BUFFER_SIZE = 2048;
    private byte[] audioBuffer;
    private File cacheFile;
    private String recordPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/myAutoFile/xxx.pcm";

    /**
     * Starts the microphone animation, resets detection counters and replaces the executor with a
     * new single thread. It then clears stopped, sets recording and runs recordAudioLoop. Callers
     * pair it with a message 3 timeout of asrTimeout.
     */
    private void startRecordTask() {
        try {
            micAnimDrawable.setLoopCount(0xfffa);
            micAnimDrawable.start();
            volumeReached = false;
            loudCount = 0;
            quietCount = 0;
            volume = 0;
            if (executor != null) {
                // shutdown does not interrupt a running task. An earlier loop ends only when
                // recording goes false.
                executor.shutdown();
            }
            executor = Executors.newSingleThreadExecutor();
            audioBuffer = new byte[BUFFER_SIZE];
            stopped = false;
            recording = true;
            executor.submit(new Runnable() {
                @Override
                public void run() {
                    recordAudioLoop();
                }
            });
        } catch (Exception e) {

        }
    }

    /**
     * Runs on the executor thread. It picks the file for this recording, opens a 16 kHz mono
     * 16-bit recorder and writes raw PCM until recording is cleared, checking the volume after
     * every read. calculateVolume can end the loop early by calling stopRecording.
     */
    private void recordAudioLoop() {
        try {
            FileOutputStream fos = null;
            if (recordSlot == 1) {
                recordFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/myAutoFile/sanyangplay.pcm");
                if (!recordFile.exists()) {
                    recordFile.getParentFile().mkdirs();
                    recordFile.createNewFile();
                }
                // FileOutputStream truncates the file, so each recording replaces the earlier
                // content of that slot.
                fos = new FileOutputStream(recordFile);
                // The slot flips as soon as the file is chosen. After writing recordFile the slot
                // is 2, and that is why resultHandler reads recordFile when the slot is 2.
                recordSlot = 2;
            } else {
                recordFileAlt = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/myAutoFile/sanyangplay2.pcm");
                if (!recordFileAlt.exists()) {
                    recordFileAlt.getParentFile().mkdirs();
                    recordFileAlt.createNewFile();
                }
                fos = new FileOutputStream(recordFileAlt);
                recordSlot = 1;
            }
            int sampleRateInHz = 16000;
            int channelConfig = AudioFormat.CHANNEL_IN_MONO;
            int audioFormat = AudioFormat.ENCODING_PCM_16BIT;
            // The recorder's internal buffer uses the platform minimum for this format. Reads
            // still take BUFFER_SIZE bytes each time.
            int bufferSize = AudioRecord.getMinBufferSize(sampleRateInHz, channelConfig, audioFormat);
            AudioRecord record = new AudioRecord(MediaRecorder.AudioSource.MIC, sampleRateInHz, channelConfig, audioFormat, bufferSize);
            audioRecord = record;
            record.startRecording();
            while (recording) {
                int bytesRead = record.read(audioBuffer, 0, BUFFER_SIZE);
                if (bytesRead > 0) {
                    fos.write(audioBuffer, 0, bytesRead);
                    // 每次录制完之后计算音量
                    calculateVolume(audioBuffer);
                }
            }
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds little-endian 16-bit samples, averages their magnitude and returns 10·log10(1 +
     * average). Example: if every sample is 1000, sum is 1,024,000 and av is 1,024,000 / 2048 / 2
     * = 250, giving about 24.0. Before speech, three readings above 20 set volumeReached. After
     * that, ten consecutive readings at or below 17 end the recording and trigger recognition.
     */
    private double calculateVolume(byte[] audioBuffer) {
        // 16 位小端 PCM：每两个字节合成一个采样值
        double sum = 0; // 采样幅值总和
        int red; // 单个采样值
        for (int i = 0; i < audioBuffer.length; i += 2) {
            red = (audioBuffer[i] & 0xff) + ((audioBuffer[i + 1] & 0xff) << 8);
            // Values of 32768 or more are negative samples in two's complement. 65535 - red turns
            // them into a positive size, so bytes FF FF (-1) become 0.
            if (red >= Math.pow(2, 15)) {
                red = 65535 - red;
            }
            sum += Math.abs(red); // 累加
        }
        // 平均幅值取对数作为音量
        double av = sum / audioBuffer.length / 2d;
        // Adding 1 keeps the logarithm defined, so an all-zero buffer gives 0.
        double doublecalculateVolume = 10 * Math.log10(1 + av);

        Logger.log("doublecalculateVolume", "doublecalculateVolume=" + doublecalculateVolume + ",av=" + av);
        volume = doublecalculateVolume;
        if (volumeReached) {
            if (doublecalculateVolume <= 17) {
                if (doublecalculateVolume <= 17) {
                    quietCount++;
                } else {
                    quietCount = 0;
                }
                // Ten buffers of 64 ms each means roughly 640 ms of quiet after speech ends the
                // recording.
                if (quietCount >= 10) {
                    //持续安静，提前结束录音
                    messageHandler.removeMessages(3);
                    // The timeout is removed first so that recognition is not started a second
                    // time by message 3.
                    stopRecording(true);
                    return doublecalculateVolume;
                }
            } else {
                quietCount = 0;
            }
        } else {
            if (doublecalculateVolume > 20) {
                if (doublecalculateVolume > 20) {
                    loudCount++;
                } else {
                    loudCount = 0;
                }
            }
            // loudCount is never reset in this branch, so the three loud readings need not be
            // consecutive. Example: 22, 15, 25, 30 sets volumeReached on the fourth reading.
            if (loudCount >= 3) {
                volumeReached = true;
            }
        }
        return doublecalculateVolume;
    }

    /**
     * Stops and releases the recorder, clears the loop flag and resets the microphone animation.
     * When check is true it posts 200 so that resultHandler sends the finished file for
     * recognition. Errors are swallowed.
     */
    private void stopRecording(boolean check) {
        try {
            if (audioRecord != null) {
                audioRecord.stop();
                audioRecord.release();
                audioRecord = null;
            }
            recording = false;
            // check is true only for the timeout (message 3) and for silence detection.
            // User-driven stops pass false, so nothing is recognised.
            if (check) resultHandler.sendEmptyMessage(200);
            micAnimDrawable.pause();
            micAnimDrawable.reset();
            micAnimDrawable.setLoopCount(0x0001);
            micAnimDrawable.stop();

        } catch (Exception e) {

        }
    }

    /**
     * Sends the file as a multipart part. The presenter is attached on first use and the result
     * arrives in onVoiceToTextByFileSuccess or onVoiceToTextByFileFailed.
     */
    private void recognizeVoiceFile(File file) {
        if (voiceFilePresenter == null) {
            voiceFilePresenter = new VoiceToTextByFilePresenter();
            voiceFilePresenter.attachView(this);
        }
        Map<String, RequestBody> fileMap = new HashMap<>();
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The map key carries the quoted filename after the part name asrvoicefile, so the part
        // header names both the field and the file.
        fileMap.put("asrvoicefile\";filename=\"" + file.getName(), requestFile);
        voiceFilePresenter.loadVoiceToTextByFile(mContext, fileMap, "0");
    }

    //识别音频文件(上传oss,根据地址识别)
    private void recognizeUploadedVoice() {
        if (voiceToTextPresenter == null) {
            voiceToTextPresenter = new VoiceToTextPresenter();
            voiceToTextPresenter.attachView(this);
        }
        // The address uses the same user id and uploadTime as the object key in uploadVoice. It
        // must therefore run only after that upload succeeded, which message 1 ensures.
        Map<String, String> map = new HashMap<>();
        String infoLine = "http://voice-bucket.example/tx/uservoice/2021/11/"
                + new UserBean(mContext).getUid() + "_" + uploadTime + ".pcm";
        map.put("voiceurl", infoLine);
        voiceToTextPresenter.loadVoiceToText(mContext, map, true);
    }

    /**
     * Timestamp shared between uploadVoice and recognizeUploadedVoice so that both build the same
     * object name.
     */
    private long uploadTime = 0;

    /**
     * Uploads the file to the static bucket under a key built from the user id and the current
     * time. The outcome is posted to messageHandler as 1 for success or 2 for failure, so the next
     * step runs on that handler's thread.
     */
    private void uploadVoice(String path) {
        Logger.log("path", "------path=" + path);
        displayLoadingDialog("正在上传", true);
        uploadTime = System.currentTimeMillis();
        UserBean userBean = new UserBean(mContext);
        PutObjectRequest put = new PutObjectRequest(OssConfig.staticBucket, "tx/uservoice/2021/11/" + userBean.getUid() + "_" + uploadTime + ".pcm", path);
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                Log.d("PutObject", "currentSize: " + currentSize + " totalSize: " + totalSize);
            }
        });
        ossClient.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                // 上传成功
                messageHandler.sendEmptyMessage(1);

                Log.d("PutObject", "UploadSuccess");

                Log.d("ETag", result.getETag());
                Log.d("RequestId", result.getRequestId());
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // 上传失败
                messageHandler.sendEmptyMessage(2);
                // 请求异常。
                if (clientExcepion != null) {
                    // 本地异常，如网络异常等。
                    clientExcepion.printStackTrace();
                    Log.e("ErrorCode", "clientExcepion=" + clientExcepion.getMessage());
                }
                if (serviceException != null) {
                    // 服务异常。
                    Log.e("ErrorCode", serviceException.getErrorCode());
                    Log.e("RequestId", serviceException.getRequestId());
                    Log.e("HostId", serviceException.getHostId());
                    Log.e("RawMessage", serviceException.getRawMessage());
                }
            }
        });
    }

    /**
     * Runs on the thread that created the activity. Message 1 dismisses the loading dialog and
     * starts URL recognition, and message 2 shows an error and restarts listening. Message 3 ends
     * recording and sends it for recognition, and message 4 starts dictation or advances in auto
     * mode.
     */
    private Handler messageHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            if (msg.what == 1) {//上传成功
                dismissLoadingDialog();
                recognizeUploadedVoice();
            }
            if (msg.what == 2) {//上传失败
                dismissLoadingDialog();
                ToastUtils.showToast("OSS上传异常", false);
                messageHandler.removeMessages(3);
                startRecordTask();
                messageHandler.sendEmptyMessageDelayed(3, asrTimeout);
            }
            if (msg.what == 3) {//录音超时，停止录音并识别
                stopRecording(true);
            }
            if (msg.what == 4) {//自动听写，间隔时间到，开始读下一组音频
                if (!started) {
                    startDictation();
                } else {
                    // Passes false so that the stopped flag cannot block the timed advance.
                    advanceItem(false);
                }
            }
            return false;
        }
    });

    /**
     * Created on the activity's thread, so message 200 posted from the recording thread runs
     * recognition back on that thread.
     */
    private Handler resultHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 100:
                    Toast.makeText(TxPracticeActivity.this, "请重试!", Toast.LENGTH_SHORT).show();
                    break;
                case 200:
                    // The slot has already flipped when recording began, so slot 1 means
                    // recordFileAlt was the file just written.
                    if (recordSlot == 1) {
                        recognizeVoiceFile(recordFileAlt);
                    } else {
                        recognizeVoiceFile(recordFile);
                    }
                    break;
            }
            return true;
        }
    });

    /**
     * Applies the rate to the current player. Any error from the playback parameters is ignored,
     * so the clip plays at normal speed.
     */
    private void setPlayerSpeed(float speed) {
        try {
            PlaybackParams params = mediaPlayer.getPlaybackParams();
            params.setSpeed(speed);
            mediaPlayer.setPlaybackParams(params);
            Logger.log("setPlayerSpeed", "setPlayerSpeed=" + speed);
        } catch (Exception e) {
        }
    }

    /**
     * Clears pending timers and upload messages, ends the recording thread and recorder, and then
     * stops and releases the player.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        messageHandler.removeMessages(3);
        messageHandler.removeMessages(2);
        messageHandler.removeMessages(1);
        releaseResources();
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
        }
    }

    /**
     * Remember whether a recording timeout or an auto interval was pending when the screen
     * stopped, so onRestart can schedule it again.
     */
    private boolean resumeAuto = false, resumeRecord = false;

    @Override
    public void onStop() {
        super.onStop();
        // hasMessages is read before removeMessages; read afterwards it would always be false, and
        // nothing would resume.
        resumeRecord = messageHandler.hasMessages(3);
        messageHandler.removeMessages(3);
        messageHandler.removeMessages(2);
        messageHandler.removeMessages(1);
        resumeAuto = messageHandler.hasMessages(4);
        messageHandler.removeMessages(4);
        // Recording is stopped only if its timeout was pending. check is false, so nothing is
        // recognised.
        if (resumeRecord) {
            stopRecording(false);
        }
    }

    /**
     * Both timers are scheduled again with their full delays, not with the time that was left, and
     * recording starts again from the beginning.
     */
    @Override
    public void onRestart() {
        super.onRestart();
        if (resumeAuto) {
            resumeAuto = false;
            messageHandler.sendEmptyMessageDelayed(4, autoTimeout);
        }
        if (resumeRecord) {
            resumeRecord = false;
            startRecordTask();
            messageHandler.sendEmptyMessageDelayed(3, asrTimeout);
        }
    }

    /**
     * shutdownNow interrupts the executor, and clearing recording ends the read loop. The recorder
     * is released here without being stopped first.
     */
    public void releaseResources() {
        recording = false;
        if (executor != null) {
            executor.shutdownNow();
            executor = null;
        }
        if (audioRecord != null) {
            audioRecord.release();
            audioRecord = null;
        }
    }
}
