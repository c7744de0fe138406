/*
 * Runs a dictation practice screen. It loads a task whose items each carry one or more audio URLs,
 * plays them in order through MediaPlayer, and lets the student move between items with buttons
 * or, in "asr" mode, with spoken commands. In "asr" mode a single worker thread records 16 kHz PCM
 * into one of two alternating files and watches the volume to tell when speech starts and ends. It
 * then sends the finished file to a recognition presenter, whose returned command picks the next
 * step. In the other mode, a delayed handler message moves on after a set interval. Setup chains
 * task info, then settings info, then the start prompt, and the `stage` field, the item and URL
 * indexes, and the mainHandler codes tie playback, recording and network callbacks together.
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
import android.widget.PopupWindow;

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
import com.jalsafen.studentapp.databinding.ActivityDictationPracticeBinding;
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
import com.jalsafen.studentapp.widget.dialog.DialogBuilder2;
import com.jalsafen.studentapp.widget.dialog.SetTxVoiceSpeedDialog;
import com.jalsafen.studentapp.widget.pop.PopDictationHelp;
import com.jalsafen.studentapp.widget.pop.PopSetDictationDuration;

import app.contract.ApiContracts;
import event.EventBusHelper;
import app.upload.OssConfig;
import app.util.Logger;
import app.util.NetworkUtil;
import app.util.SpUtil;
import app.util.StringUtils2;
import app.util.ToastUtils;
import app.util.ResourceUtils;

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

/**
 * Acts as the view for five presenters. The presenter callbacks, both handlers and the MediaPlayer
 * listeners all read and change the same public fields, so the order of field updates inside each
 * callback decides what the next callback sees.
 */
public class DictationPracticeActivity extends BaseActivity<ActivityDictationPracticeBinding> implements  ApiContracts.VoiceToTextView,
        ApiContracts.GetDictationTaskInfoView, ApiContracts.VoiceToTextByFileView, ApiContracts.GetDictationSetInfoView, ApiContracts.SetOneItemDictationStatusView {

    public String pcmPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/myAutoFile/xxx.pcm";

    /**
     * Set by the worker inside recordAudio so that stopRecording can stop and release the recorder
     * from elsewhere; stopRecording and releaseRecordingResources reset it to null.
     */
    public AudioRecord audioRecord;
    /**
     * Single-thread executor that runs one recordAudio call per listening round;
     * startRecordingTask replaces it every round.
     */
    public ExecutorService recordExecutor;
    /**
     * Loop condition of recordAudio. It is volatile because the worker thread reads it while
     * stopRecording, which runs on the main thread or inside calculateVolume, clears it.
     */
    public volatile boolean recordingEnabled = true;
    /**
     * Listening timeout in milliseconds. Each listening round posts message 3 after this delay,
     * which stops recording and sends the file for recognition even if no trailing silence was
     * seen.
     */
    public int retryDelay = 10000;
    /**
     * Pause in milliseconds before message 4 advances to the next item outside "asr" mode. init
     * overwrites it from SpUtil, where it is stored in seconds, and the interval popup changes it.
     */
    public int autoDuration = 10000;

    /**
     * Read from the "txtaskid" intent extra in init and sent with the task-info and result
     * requests.
     */
    public String taskId = "";

    /**
     * Upload client built once in init with fixed timeouts and retry limits.
     */
    public OSS ossClient;

    public GetDictationTaskInfoPresenter mGetDictationTaskInfoPresenter;
    public GetDictationSetInfoPresenter mGetDictationSetInfoPresenter;


    public VoiceToTextPresenter mVoiceToTextPresenter;
    public VoiceToTextByFilePresenter mVoiceToTextByFilePresenter;

    /**
     * Set whenever a button, the help popup or a help voice takes over. While it is true,
     * onVoiceToTextByFileSuccess and playNextVoice(true) drop late recognition results. Only
     * startRecordingTask clears it, at the start of the next listening round.
     */
    public boolean stopRequested = false;

    public List<DictationVoiceEntity> voiceList = new ArrayList<>();
    /**
     * Stays false until startDictation runs. Until then, Next and the "start" command begin
     * dictation instead of advancing to another item.
     */
    public boolean dictationActive = false;
    /**
     * Content id of the item being played; setItemDictationStatus reports pass or fail against it.
     */
    public String currentContentId = "";
    /**
     * Anything other than "asr", as set from task info, selects the timed auto-advance mode.
     */
    public String playMode = "asr";
    /**
     * Prefix of the SpUtil key that stores the per-type repeat count, so each task type keeps its
     * own setting.
     */
    public String typeId = "";

    /**
     * Item index to resume from, taken from task info. A value of 0, or one that is out of range,
     * makes startDictation begin at the first item.
     */
    public int startIndex = 0;

    public MediaPlayer mediaPlayer;
    /**
     * Help clips that are shown in the help popup in "asr" mode; the popup is only offered when
     * this list is non-empty.
     */
    public List<HelpVoiceEntity> helpVoiceList = new ArrayList<>();

    /**
     * Playback speed. It is applied in onPrepared only to sources that do not contain
     * "txsysvoice", and it is reset to 1 when the settings list does not offer the saved value.
     */
    public float playSpeed = 1.0f;
    /**
     * Speed and repeat-count choices parsed from settings info and passed to
     * SetTxVoiceSpeedDialog.
     */
    public List<Float> speedList = new ArrayList<>();
    public List<Integer> playTimesList = new ArrayList<>();
    /**
     * URL whose repeats are being counted. Clearing it to "" makes the next prepared source start
     * counting again from 1, even if it is the same URL.
     */
    public String currentVoiceUrl = "";
    /**
     * Number of times currentVoiceUrl has been prepared so far. The stage 1 completion handler
     * replays the URL while this count stays below playCountPerContent.
     */
    public int playedCount = 0;
    public int playCountPerContent = 1;

    /**
     * Source handed to the most recent playVoiceUrl call. The prepared and completion listeners
     * read it to decide on speed, counting and replay.
     */
    public String lastPlayedSource = "";

    /**
     * 2048 bytes hold 1024 16-bit samples, which is 64 ms of audio at 16 kHz; this is one volume
     * frame for calculateVolume.
     */
    public static final int BUFFER_SIZE = 2048;
    public byte[] audioBuffer;
    /**
     * Selects the file the next recordAudio call writes, 1 for the first file and 2 for the
     * second. recordAudio flips it as soon as it opens a file.
     */
    public int recordFileIndex = 1;
    public File tempFile;
    public File firstRecordFile;
    public File secondRecordFile;

    public GifDrawable micAnimDrawable;


    /**
     * Speech detection state for one listening round; startRecordingTask resets all three fields.
     */
    public boolean voiceDetected = false;
    public int quietFrames = 0;
    public int loudFrames = 0;

    /**
     * Level of the last frame in the same log scale that calculateVolume uses, about 0 to 40 for
     * 16-bit input.
     */
    public double volumeDb = 0;

    /**
     * Ties an upload to the later recognition request. Both build the object name from the user id
     * plus this value, so it must not change in between.
     */
    public long uploadTimestamp = 0;


    /**
     * Dispatches four codes on the thread that created the activity: 1 upload done, 2 upload
     * failed, 3 listening timeout, and 4 auto-advance or start. Callers remove a pending 3 or 4
     * before they post a new one, so that only one timer of each kind is live.
     */
    public Handler mainHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            if (msg.what == 1) {
                dismissLoadingDialog();
                //上传OSS未有异常
                requestVoiceToText();
            }
            // On upload failure the student is not left waiting: a new listening round begins with
            // a fresh timeout.
            if (msg.what == 2) {
                dismissLoadingDialog();
                ToastUtils.show("OSS上传异常", false);
                mainHandler.removeMessages(3);
                startRecordingTask();
                mainHandler.sendEmptyMessageDelayed(3, retryDelay);
            }
            // The timeout path still sends whatever was recorded for recognition, because it
            // passes true.
            if (msg.what == 3) {
                stopRecording(true);
            }
            // In timed mode the same message either begins dictation or moves to the next item,
            // depending on dictationActive.
            if (msg.what == 4) {
                if(!dictationActive){
                    startDictation();
                }else {
                    playNextVoice(false);
                }
            }
            return false;
        }
    });


    /**
     * Separate handler for recording results. Code 200 comes from stopRecording(true), which may
     * be called on the recording thread, and this handler moves the upload work off that thread.
     */
    public Handler resultHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 100:
                    ToastUtils.show("请重试", false);
                    break;
                case 200:
                    // 取最近一次写完的录音文件
                    if (recordFileIndex == 1) {
                        requestVoiceToTextByFile(secondRecordFile);
                    } else {
                        requestVoiceToTextByFile(firstRecordFile);
                    }
                    break;
            }
            return true;
        }
    });

    /**
     * Begins one listening round: it starts the mic animation, clears the detection state, and
     * runs recordAudio on a new single-thread executor. Any exception is swallowed, so a failure
     * here leaves no recording and no error shown.
     */
    private void startRecordingTask() {
        try {
            micAnimDrawable.start();

            voiceDetected = false;
            loudFrames = 0;
            quietFrames = 0;
            volumeDb = 0d;

            // shutdown refuses new tasks but lets a task that is already running finish; the old
            // loop only ends when recordingEnabled turns false.
            if (recordExecutor != null) {
                recordExecutor.shutdown();
            }
            recordExecutor = Executors.newSingleThreadExecutor();
            // A new buffer is allocated for each round, because calculateVolume reads the buffer
            // that the loop of that round fills.
            audioBuffer = new byte[BUFFER_SIZE];

            // These flags are reset before the task is submitted, so a stop that arrives before
            // the worker runs is kept. A result that arrives after this is no longer ignored.
            stopRequested = false;
            recordingEnabled = true;
            recordExecutor.submit(new Runnable() {
                @Override
                public void run() {
                    recordAudio();
                }
            });
        } catch (Exception e) {

        }
    }

    /**
     * Plays one audio source and sets the tip text and the Next label from `stage` (0 start
     * prompt, 1 item audio, 2 end prompt, 3 help clip). The completion listener drives what comes
     * next, so this method is the centre of the playback chain.
     */
    private void playVoiceUrl(String fileSource) {
        binding.ivRobotSay.setVisibility(View.VISIBLE);
        // The Next button reads "准备好了" before dictation starts and "下一个" afterwards.
        if (stage == 0) {
            binding.tvControlNext.setText("准备好了");
        } else {
            binding.tvControlNext.setText("下一个");
        }

        // Stages 0 and 2 show the prompt text configured for the current mode, and empty texts
        // become an empty tip; stage 3 leaves the tip unchanged.
        if (stage == 0) {
            if (playMode.equals("asr")) {
                binding.tvTip.setText(StringUtils2.isEmptyOrNull(asrStartText) ? "" : asrStartText);
            } else {
                binding.tvTip.setText(StringUtils2.isEmptyOrNull(autoStartText) ? "" : autoStartText);
            }
        } else if (stage == 1) {
            binding.tvTip.setText("现在开始写。【???】");
        } else if (stage == 2) {
            if (playMode.equals("asr")) {
                binding.tvTip.setText(StringUtils2.isEmptyOrNull(asrEndText) ? "" : asrEndText);
            } else {
                binding.tvTip.setText(StringUtils2.isEmptyOrNull(autoEndText) ? "" : autoEndText);
            }
        }

        // The previous player is stopped if needed and released, then replaced, so only one player
        // holds a source at a time and old listeners cannot fire.
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
        mediaPlayer.release();
        try {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    binding.ivRobotSay.setVisibility(View.INVISIBLE);
                    // When the start prompt ends, only Next stays enabled. In "asr" mode listening
                    // begins with the 10 s timeout, so the student can say "start".
                    if (stage == 0) {
                        binding.tvControlLast.setEnabled(false);
                        binding.tvControlReply.setEnabled(false);
                        binding.tvControlCanNotWhite.setEnabled(false);
                        binding.tvControlNext.setEnabled(true);
                        if (playMode.equals("asr")) {
                            startRecordingTask();
                            mainHandler.sendEmptyMessageDelayed(3, retryDelay);
                        }
                    } else if (stage == 1) {
                        // Repeat example: with playCountPerContent 2, the first prepare sets
                        // playedCount to 1 and completion replays the URL; the second prepare sets
                        // it to 2 and completion clears currentVoiceUrl and moves on. Sources
                        // containing "txsysvoice" are never counted or repeated.
                        if (!lastPlayedSource.contains("txsysvoice")) {
                            if (playedCount < playCountPerContent) {
                                playVoiceUrl(lastPlayedSource);
                            } else {
                                currentVoiceUrl = "";
                                playCurrentVoice();
                            }
                        } else {
                            currentVoiceUrl = "";
                            playCurrentVoice();
                        }
                    } else if (stage == 2) {

                    } else if (stage == 3) {
                        //帮助语音
                        if (helpPopup != null && helpPopup.isShowing()) {
                            helpPopup.setPlayComplete();
                        }

                        // When a help clip ends, the screen returns to item playback. If dictation
                        // is running, the current item restarts from its first URL, because
                        // playCurrentVoice raises currentVoiceIndex from -1 to 0; otherwise
                        // dictation begins.
                        stage = 1;
                        //假设 如果当前在是录音中的，要立即切换播放
                        if (dictationActive) {
                            mainHandler.removeMessages(3);
                            mainHandler.removeMessages(4);
                            if (recordingEnabled) {
                                stopRecording(false);
                            }
                            // Blocks any recognition result still in flight from the round that
                            // the help clip interrupted.
                            stopRequested = true;
                            currentVoiceIndex = -1;
                            currentVoiceUrl = "";
                            playCurrentVoice();
                        } else {
                            startDictation();
                        }
                    }
                    Logger.debug("onItemContent", "onItemContent-onCompletion");

                }
            });
            Logger.debug("onItemContent", "onItemContent-setDataSource=" + fileSource);
            // Stored before prepareAsync so that the prepared and completion listeners can check
            // which source they belong to.
            lastPlayedSource = fileSource;
            mediaPlayer.setDataSource(fileSource);
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer player) {
                    // Speed is applied only to a positive speed and only to sources that do not
                    // contain "txsysvoice".
                    if (playSpeed > 0) {
                        if (!StringUtils2.isEmptyOrNull(lastPlayedSource) && !lastPlayedSource.contains("txsysvoice")) {
                            setPlayerSpeed(playSpeed);
                        }
                    }
                    // Counting rule for repeats: a new URL resets playedCount to 1, and preparing
                    // the same URL again adds 1. playCountPerContent is compared against this
                    // count on completion.
                    if (!lastPlayedSource.contains("txsysvoice")) {
                        if (!currentVoiceUrl.equals(lastPlayedSource)) {
                            playedCount = 1;
                            currentVoiceUrl = lastPlayedSource;
                        } else {
                            playedCount += 1;
                        }
                    }
                    mediaPlayer.start();
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    /**
     * Creates the player before any playVoiceUrl call, because that method calls isPlaying and
     * release on the existing instance. It then builds the upload client, wires the buttons and
     * starts the task-info request, which in turn leads to settings info and the start prompt.
     */
    @Override
    public void init() {
        mediaPlayer = new MediaPlayer();
        taskId = getIntent().getStringExtra("txtaskid");
        binding.llTitle.tvTitleContent.setText("听写练习");
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);

        // The GIF shows only while recording, so it is stopped at start; startRecordingTask starts
        // it and stopRecording stops it.
        micAnimDrawable = (GifDrawable) binding.ivMicAnim.getDrawable();
        micAnimDrawable.stop();

        // The stored value is in seconds, with a default of 5, so an unset preference gives 5 *
        // 1000 = 5000 ms.
        autoDuration = ((Integer) SpUtil.get(BaseApp.getAppContext(), "sp_dictation_auto_duration", 5)) * 1000;

        String endpoint = OssConfig.endpoint();
        OSSPlainTextAKSKCredentialProvider credentialProvider = new OSSPlainTextAKSKCredentialProvider(OssConfig.accessKeyId, OssConfig.accessKeySecret);
        // The upload client uses 15 s connect and socket timeouts, at most 5 parallel requests and
        // 2 retries after a failure.
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000);// 连接超时
        conf.setSocketTimeout(15 * 1000); // socket超时
        conf.setMaxConcurrentRequest(5);// 最大并发请求数
        conf.setMaxErrorRetry(2);// 失败后最大重试次数
        ossClient = new OSSClient(BaseApp.getAppContext(), endpoint, credentialProvider, conf);
        OSSLog.enableLog();

        RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        // Loads the animated robot image into the view that is shown while a voice plays.
        Glide.with(mContext).load(R.mipmap.ic_dictation_practice_robot_say_anim).apply(options).into(binding.ivRobotSay);

        initListener();
        loadTaskInfo();


        try {
            // The saved speed defaults to 1.0. Any exception while reading it is ignored, so
            // playSpeed stays at 1.0.
            playSpeed = (float) SpUtil.get(mContext, "sp_tx_voice_speed", 1.0f);
        } catch (Exception e) {

        }
    }

    /**
     * Remember across onStop and onStart whether a listening timeout (message 3) or an
     * auto-advance (message 4) was pending.
     */
    private boolean resumeListening = false;
    private boolean resumeAutoNext = false;

    @Override
    public void onStart() {
        super.onStart();
        // Listening resumes with a fresh full timeout rather than the time that was left.
        if (resumeListening) {
            resumeListening = false;
            startRecordingTask();
            mainHandler.sendEmptyMessageDelayed(3, retryDelay);
        }
        // Auto-advance is posted again with the full autoDuration, not the time that was left.
        if (resumeAutoNext) {
            resumeAutoNext = false;
            mainHandler.sendEmptyMessageDelayed(4, autoDuration);
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        // Pending messages must be checked before they are removed; the reverse order would always
        // record false.
        resumeListening = mainHandler.hasMessages(3);
        resumeAutoNext = mainHandler.hasMessages(4);
        mainHandler.removeMessages(4);
        mainHandler.removeMessages(3);
        mainHandler.removeMessages(2);
        mainHandler.removeMessages(1);
        // Recording is cut without recognition, so leaving the screen sends no partial audio.
        if (resumeListening) {
            stopRecording(false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Clears upload and timeout messages before releasing the recorder and player, so no
        // callback reaches them afterwards.
        mainHandler.removeMessages(3);
        mainHandler.removeMessages(2);
        mainHandler.removeMessages(1);

        releaseRecordingResources();

        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
        }
    }


    /**
     * Runs on the recording executor. It opens the file chosen by recordFileIndex, records 16 kHz
     * mono 16-bit PCM from the mic, writes each read to the file and checks its volume until
     * recordingEnabled turns false. IOException is only printed.
     */
    public final void recordAudio() {
        try {
            FileOutputStream os = null;
            // The two files alternate, so one file can be sent for recognition while the next
            // round writes the other; the index is flipped before any audio is written.
            if (recordFileIndex == 1) {
                firstRecordFile = new File(getFilesDir(), "myAutoFile/sanyangplay.pcm");
                if (!firstRecordFile.exists()) {
                    firstRecordFile.getParentFile().mkdirs();
                    firstRecordFile.createNewFile();
                }

                // FileOutputStream without append truncates the file, so each round starts with an
                // empty file.
                os = new FileOutputStream(firstRecordFile);
                recordFileIndex = 2;
            } else {
                secondRecordFile = new File(getFilesDir(), "myAutoFile/sanyangplay2.pcm");
                if (!secondRecordFile.exists()) {
                    secondRecordFile.getParentFile().mkdirs();
                    secondRecordFile.createNewFile();
                }

                os = new FileOutputStream(secondRecordFile);
                recordFileIndex = 1;
            }


            int sampleRate = 16000;
            // The recorder's internal buffer is the platform minimum for this format, while the
            // read size is BUFFER_SIZE.
            int minBufferSize = AudioRecord.getMinBufferSize(sampleRate,
                    AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
            AudioRecord recorder = new AudioRecord(MediaRecorder.AudioSource.MIC,
                    sampleRate, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT,
                    minBufferSize);
            // Published so that stopRecording and releaseRecordingResources can reach the recorder
            // that this thread owns.
            audioRecord = recorder;
            int bufferSize = BUFFER_SIZE; // 设置读取的buffer大小
            recorder.startRecording();
            try {
                while (recordingEnabled) {
                    int readSize = recorder.read(audioBuffer, 0, bufferSize);
                    // Reads that return zero or an error code are skipped, and only the bytes
                    // actually read are written.
                    if (readSize > 0) {
                        os.write(audioBuffer, 0, readSize);
                        calculateVolume(audioBuffer);
                    }
                }
            } finally {
                // Releases the recorder and closes the file however the loop ends.
                recorder.release();
                os.close();
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    /**
     * Turns one frame into a level and runs the speech detector. Example: 1024 samples of
     * magnitude 1000 give sum 1,024,000, average 1,024,000 / 2048 / 2 = 250, and a level of
     * 10*log10(251) ≈ 24.0, which counts as loud; magnitude 100 gives average 25 and a level of
     * about 14.1, which counts as quiet.
     */
    public final double calculateVolume(byte[] buffer) {
        double sum = 0;
        int val;
        for (int i=0; i<buffer.length; i+=2) {
            // Joins two bytes into a little-endian 16-bit sample, which ranges from 0 to 65535
            // before folding.
            val = (buffer[i] & 0xFF) + ((buffer[i+1] & 0xFF) << 8);
            // Folds negative samples onto a positive magnitude; for example 65535 (-1) becomes 0
            // and 32768 (-32768) becomes 32767.
            if (val >= 32768) {
                val = 65535 - val;
            }
            sum += Math.abs(val);
        }
        // The whole buffer is scanned whatever the read size was, and the sum is divided by the
        // byte count and then by 2.
        double average = sum / buffer.length / 2.0;
        double volumeDb = 10 * Math.log10(1 + average);
        Logger.debug("doublecalculateVolume", "doublecalculateVolume=" + volumeDb+",av="+average);
        this.volumeDb = volumeDb;
        // After speech is detected, 10 frames in a row at or below 17 (about 640 ms with full 64
        // ms frames) end the round early.
        if (voiceDetected) {
            if (volumeDb <= 17) {
                if (volumeDb <= 17) {
                    quietFrames++;
                } else {
                    quietFrames = 0;
                }
                if (quietFrames >= 10) {
                    // Cancels the 10 s timeout so it cannot stop the next round; then
                    // stopRecording(true) queues file recognition.
                    mainHandler.removeMessages(3);
                    stopRecording(true);
                    return volumeDb;
                }
            } else {
                quietFrames = 0;
            }
        } else {
            // Before speech is detected, 3 frames in a row above 20 (about 192 ms) mark the start
            // of speech, and any frame at or below 20 resets the count.
            if (volumeDb > 20) {
                if (volumeDb > 20) {
                    loudFrames++;
                } else {
                    loudFrames = 0;
                }
            } else {
                loudFrames = 0;
            }
            if (loudFrames >= 3) { // 音量多次超过阈值，则认为用户开始说话了
                voiceDetected = true;
            }
        }

        return volumeDb;
    }

    /**
     * Ends the current round. It stops and releases the recorder, clears recordingEnabled so the
     * worker loop exits, and with true queues code 200 to send the file just written. Exceptions
     * are swallowed.
     */
    public final void stopRecording(boolean isNeedVoiceToTextByFile) {
        try {
            if (audioRecord != null) {
                audioRecord.stop();
                audioRecord.release();
                audioRecord = null;
            }
            // Cleared even if no recorder was published yet, so a worker that has not reached its
            // loop will exit at once.
            recordingEnabled = false;

            if (isNeedVoiceToTextByFile) {
                resultHandler.sendEmptyMessage(200);
            }
            micAnimDrawable.stop();
        } catch (Exception e) {

        }
    }

    /**
     * Uploads a recording file and reports back through mainHandler codes 1 and 2, while a loading
     * dialog is shown.
     */
    private void uploadVoiceToOss(String uploadFilePath) {
        Logger.debug("path", "------path=" + uploadFilePath);
        displayLoadingDialog("正在上传", true);

        // The timestamp is kept in a field because requestVoiceToText builds the same object name
        // from uid and uploadTimestamp after the upload completes.
        uploadTimestamp = System.currentTimeMillis();
        UserBean userBean = new UserBean(mContext);
        // 构造上传请求
        PutObjectRequest put = new PutObjectRequest(OssConfig.staticBucket, "tx/uservoice/2021/11/"+userBean.getUid()+ "_"+uploadTimestamp + ".pcm", uploadFilePath);

        // 异步上传时可以设置进度回调
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                Log.d("PutObject", "currentSize: " + currentSize + " totalSize: " + totalSize);
            }
        });

        // Both outcomes are posted to mainHandler as code 1 or code 2, so the follow-up work runs
        // on that handler's thread; failure details are only logged.
        ossClient.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                //上传成功
                mainHandler.sendEmptyMessage(1);
                Log.d("PutObject", "UploadSuccess");

                Log.d("ETag", result.getETag());
                Log.d("RequestId", result.getRequestId());
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // 上传失败
                mainHandler.sendEmptyMessage(2);

                // 请求异常
                if (clientExcepion != null) {
                    // 本地异常，如网络异常等
                    clientExcepion.printStackTrace();
                    Log.e("ErrorCode", "clientExcepion=" + clientExcepion.getMessage());
                }
                if (serviceException != null) {
                    // 服务异常
                    Log.e("ErrorCode", serviceException.getErrorCode());
                    Log.e("RequestId", serviceException.getRequestId());
                    Log.e("HostId", serviceException.getHostId());
                    Log.e("RawMessage", serviceException.getRawMessage());
                }
            }
        });
    }

    /**
     * Creates and attaches the presenter on first use, then requests task info for taskId. Its
     * success callback fills the items and starts the settings request.
     */
    private void loadTaskInfo() {
        if (mGetDictationTaskInfoPresenter == null) {
            mGetDictationTaskInfoPresenter = new GetDictationTaskInfoPresenter();
            mGetDictationTaskInfoPresenter.attachView(this);
        }

        Map<String, String> maps = new HashMap<>();
        maps.put("txtaskid", taskId);
        mGetDictationTaskInfoPresenter.loadGetDictationTaskInfo(mContext, maps, true);
    }


    /**
     * Requests the settings (prompts, help clips, speed and repeat choices) with an empty
     * parameter map; it is only called once task info has at least one item.
     */
    public final void loadSetInfo() {
        if (mGetDictationSetInfoPresenter == null) {
            mGetDictationSetInfoPresenter = new GetDictationSetInfoPresenter();
            mGetDictationSetInfoPresenter.attachView(this);
        }

        HashMap<String, String> maps = new HashMap<>();
        mGetDictationSetInfoPresenter.loadGetDictationSetInfo(mContext, maps, false);
    }


    @Override
    public void onGetDictationSetInfoSuccess(GetDictationSetInfoResEntity getDictationSetInfoResEntity) {
        // Clears the lists first, so a repeated response does not duplicate help clips or choices.
        helpVoiceList.clear();
        speedList.clear();
        playTimesList.clear();
        if (getDictationSetInfoResEntity != null) {
            asrStartText = getDictationSetInfoResEntity.getAsrmode_start_text();
            asrEndText = getDictationSetInfoResEntity.getAsrmode_end_text();
            asrStartVoice = getDictationSetInfoResEntity.getAsrmode_start_voice();
            autoStartText = getDictationSetInfoResEntity.getAotomode_start_text();
            autoEndText = getDictationSetInfoResEntity.getAutomode_end_text();
            autoStartVoice = getDictationSetInfoResEntity.getAutomode_start_voice();
            // Only the end voice for the current mode is stored, so playMode must already hold the
            // value from task info.
            if (playMode.equals("asr")) {
                asrEndVoice = getDictationSetInfoResEntity.getAsrmode_end_voice();
            } else {
                autoEndVoice = getDictationSetInfoResEntity.getAutomode_end_voice();
            }

            // For a resume point above 0, the student chooses: "重新开始" sets startIndex to 0, "继续听写"
            // keeps it. Both then play the start prompt, so dictation starts after the prompt
            // either way.
            if (startIndex > 0) {
                //是否是重新开始
                (binding).tvDictationProgress.setText("听写进度:" + String.valueOf(startIndex + 1) + "/" + voiceList.size());
                new DialogBuilder2(mContext).setCancelable(false).title("是否继续上次听写?").message("")
                        .leftText("重新开始").setLeftOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        startIndex = 0;
                        binding.tvDictationProgress.setText("听写进度:" + String.valueOf(startIndex + 1) + "/" + voiceList.size());
                        playStartPrompt();
                    }
                }).rightText("继续听写").setRightOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) { //播放开始语音
                        playStartPrompt();
                    }
                }).build().show();
            } else {
                //播放开始语音
                playStartPrompt();
            }

            // A null help list leaves helpVoiceList empty, and the help popup is then never
            // offered.
            List<HelpVoiceEntity> helpvoice = getDictationSetInfoResEntity.getHelpvoice();
            if (helpvoice != null) {
                helpVoiceList.addAll(helpvoice);
            }

            try {
                // Despite its name, this flag becomes true when the saved playSpeed matches one of
                // the offered speeds. Example: offered 0.8, 1.0 and 1.2 with a saved 1.5 give
                // false, so the speed is reset to 1 and saved.
                boolean isPlaySpeedChanged = false;
                List<String> speedsetlist = getDictationSetInfoResEntity.getSpeedsetlist();
                if (speedsetlist != null && speedsetlist.size() > 0) {
                    for (int i = 0; i < speedsetlist.size(); i++) {
                        if (!StringUtils2.isEmptyOrNull(speedsetlist.get(i))) {
                            // A value that fails to parse throws into the catch block below, which
                            // skips the remaining speeds and the whole repeat-count list.
                            float curTemplet = Float.parseFloat(speedsetlist.get(i));
                            if (curTemplet == playSpeed) {
                                isPlaySpeedChanged = true;
                            }
                            speedList.add(curTemplet);
                        }
                    }
                }

                if (!isPlaySpeedChanged) {
                    playSpeed = 1;
                    SpUtil.put(mContext, "sp_tx_voice_speed", 1.0f);
                }

                List<String> playtimes = getDictationSetInfoResEntity.getPlaytimes();
                if (playtimes != null && playtimes.size() > 0) {
                    for (int i = 0; i < playtimes.size(); i++) {
                        // Only non-empty, digit-only entries become repeat choices; values such as
                        // "1.5" or "-1" are dropped.
                        if (!StringUtils2.isEmptyOrNull(playtimes.get(i)) && StringUtils2.isDigitsOnly(playtimes.get(i))) {
                            playTimesList.add(Integer.parseInt(playtimes.get(i)));
                        }
                    }
                }

            } catch (Exception e) {

            }
        }
    }

    @Override
    public void onGetDictationSetInfoFailed(String errorMessage) {
        ToastUtils.show(errorMessage, false);
    }

    public String taskTypeId = "";
    public String contentText = "";

    /**
     * Resets and fills the item list, the resume index, the mode and the per-type repeat count,
     * then switches the controls between the hand panel ("asr") and the always-visible panel.
     * Settings are requested only when at least one item exists.
     */
    @Override
    public void onGetDictationTaskInfoSuccess(GetDictationTaskInfoResEntity getDictationTaskInfoResEntity) {
        voiceList.clear();
        if (getDictationTaskInfoResEntity != null) {
            DictationTaskInfoEntity txtaskinfo = getDictationTaskInfoResEntity.getTxtaskinfo();
            if (txtaskinfo != null) {

                // The resume index is read before the items; startDictation later checks it
                // against the list size.
                startIndex = txtaskinfo.getStarttxindex();
                if (!StringUtils2.isEmptyOrNull(txtaskinfo.getPlaytype())) {
                    playMode = txtaskinfo.getPlaytype();
                }
                if (!StringUtils2.isEmptyOrNull(txtaskinfo.getTctypeid())) {
                    typeId = txtaskinfo.getTctypeid();
                    // A stored count of -1 or 0 is ignored, so playCountPerContent keeps its
                    // value, 1 on first load.
                    int tempNum = (int) SpUtil.get(mContext, typeId + "sp_tx_voice_content_play_num", -1);
                    if (tempNum >= 1) {
                        playCountPerContent = tempNum;
                    }
                }

                List<DictationVoiceEntity> txvoicelist = txtaskinfo.getTxvoicelist();
                if (txvoicelist != null) {
                    voiceList.addAll(txvoicelist);
                }

                if (!StringUtils2.isEmptyOrNull(txtaskinfo.getTctypeid())) {
                    // Holds the same value as typeId; the result button compares it with "99".
                    taskTypeId = txtaskinfo.getTctypeid();
                }

                contentText = txtaskinfo.getContenttext();
            }
        }

        // The "asr" layout hides the control panel behind a toggle and shows the mic animation;
        // the other layout shows white-text buttons and hides the mic.
        if (playMode.equals("asr")) {
            binding.llParentControl.setVisibility(View.GONE);
            binding.llBtnHandControl.setVisibility(View.VISIBLE);
            binding.tvControlLast.setBackgroundResource(R.drawable.shape_selector_dictation_hand_btn_bg);
            binding.tvControlReply.setBackgroundResource(R.drawable.shape_selector_dictation_hand_btn_bg);
            binding.tvControlCanNotWhite.setBackgroundResource(R.drawable.shape_selector_dictation_hand_btn_bg);
            binding.tvControlNext.setBackgroundResource(R.drawable.shape_selector_dictation_hand_btn_bg);
            binding.ivMicAnim.setVisibility(View.VISIBLE);
        } else {
            binding.llParentControl.setVisibility(View.VISIBLE);
            binding.llBtnHandControl.setVisibility(View.GONE);

            binding.tvControlLast.setBackgroundResource(R.drawable.shape_selector_btn_bg);
            binding.tvControlReply.setBackgroundResource(R.drawable.shape_selector_btn_bg);
            binding.tvControlCanNotWhite.setBackgroundResource(R.drawable.shape_selector_btn_bg);
            binding.tvControlNext.setBackgroundResource(R.drawable.shape_selector_btn_bg);
            binding.tvControlLast.setTextColor(ResourceUtils.getColor(R.color.white));
            binding.tvControlReply.setTextColor(ResourceUtils.getColor(R.color.white));
            binding.tvControlCanNotWhite.setTextColor(ResourceUtils.getColor(R.color.white));
            binding.tvControlNext.setTextColor(ResourceUtils.getColor(R.color.white));
            binding.ivMicAnim.setVisibility(View.GONE);
        }

        if (voiceList.size() > 0) {
            loadSetInfo();

            binding.pbDictationProgress.setMax(voiceList.size());
            // Progress starts at 0 of N; startDictation and playNextVoice move it to the 1-based
            // position of the current item.
            binding.tvDictationProgress.setText("听写进度:" + 0 + "/" + voiceList.size());
        }

        //右上角
        setupTitleRightButton();
    }

    @Override
    public void onGetDictationTaskInfoFailed(String errorMessage) {
        ToastUtils.show(errorMessage, false);
    }

    @Override
    public void onSetOneItemDictationStatusSuccess(String message) {

    }

    @Override
    public void onSetOneItemDictationStatusFailed(String errorMessage) {

    }

    /**
     * Index of the current item and of the URL being played within it. -1 for the URL index means
     * that playCurrentVoice will play URL 0 next.
     */
    public int currentIndex = -1;
    public int currentVoiceIndex = -1;
    /**
     * Prompt texts and voices per mode, filled from settings info. playStartPrompt checks the
     * start text but plays the start voice.
     */
    public String asrEndVoice = "";
    public String asrStartText = "";
    public String asrEndText = "";
    public String asrStartVoice = "";
    public String autoEndVoice = "";
    public String autoStartText = "";
    public String autoEndText = "";
    public String autoStartVoice = "";


    public SetOneItemDictationStatusPresenter mSetOneItemDictationStatusPresenter;

    /**
     * Reports the current item as passed ("1") or not written ("-1"); the presenter's success and
     * failure callbacks do nothing.
     */
    public final void setItemDictationStatus(boolean isPass) {
        if (mSetOneItemDictationStatusPresenter == null) {
            mSetOneItemDictationStatusPresenter = new SetOneItemDictationStatusPresenter();
            mSetOneItemDictationStatusPresenter.attachView(this);
        }

        Map<String, String> maps = new HashMap<>();
        maps.put("txtaskcontentid", currentContentId);
        maps.put("txstatus", isPass ? "1" : "-1");

        mSetOneItemDictationStatusPresenter.loadSetOneItemDictationStatus(mContext, maps, false);
    }


    /**
     * Kept so that the title button can close it and the stage 3 completion can mark its clip as
     * finished.
     */
    public PopDictationHelp helpPopup = null;


    /**
     * Playback phase read by playVoiceUrl and its completion listener: 0 start prompt, 1 item
     * audio, 2 end prompt, 3 help clip.
     */
    public int stage = 0;

    /**
     * Marks dictation active and plays URL 0 of the resume item when startIndex is from 1 to
     * size-1, otherwise of item 0. An item with no URLs plays nothing, but the buttons are still
     * enabled.
     */
    public final void startDictation() {
        dictationActive = true;
        if (voiceList.size() > 0) {
            if (startIndex > 0 && startIndex < voiceList.size()) {
                DictationVoiceEntity dictationVoiceEntity = voiceList.get(startIndex);
                currentContentId = dictationVoiceEntity.getTxtaskcontentid();
                List<String> voiceurllist = dictationVoiceEntity.getVoiceurllist();
                if (voiceurllist != null && voiceurllist.size() > 0) {
                    currentIndex = startIndex;
                    currentVoiceIndex = 0;
                    stage = 1;
                    //进度
                    if (currentIndex + 1 <= voiceList.size()) {
                        try {
                            binding.pbDictationProgress.setProgress(currentIndex + 1);
                            binding.tvDictationProgress.setText("听写进度:" + String.valueOf((currentIndex + 1)) + "/" + voiceList.size());
                        } catch (Exception e) {

                        }
                    }
                    playVoiceUrl(voiceurllist.get(0));
                }
            } else {
                DictationVoiceEntity dictationVoiceEntity = voiceList.get(0);
                currentContentId = dictationVoiceEntity.getTxtaskcontentid();
                List<String> voiceurllist = dictationVoiceEntity.getVoiceurllist();
                if (voiceurllist != null && voiceurllist.size() > 0) {
                    currentIndex = 0;
                    currentVoiceIndex = 0;
                    stage = 1;
                    //进度
                    if (currentIndex + 1 <= voiceList.size()) {
                        try {
                            binding.pbDictationProgress.setProgress(currentIndex + 1);
                            binding.tvDictationProgress.setText("听写进度:" + String.valueOf((currentIndex + 1)) + "/" + voiceList.size());
                        } catch (Exception e) {

                        }
                    }
                    playVoiceUrl(voiceurllist.get(0));
                }
            }
            // Last stays disabled on the first item played; playCurrentVoice enables it once
            // currentIndex is above 0.
            binding.tvControlLast.setEnabled(false);
            binding.tvControlReply.setEnabled(true);
            binding.tvControlCanNotWhite.setEnabled(true);
            binding.tvControlNext.setEnabled(true);
        }
    }

    /**
     * Advances within the current item. It plays the next URL if one is left; after the last URL
     * it starts listening ("asr") or schedules auto-advance. When currentIndex is outside the
     * list, it plays the end prompt, shows the result button and disables the controls.
     */
    public final void playCurrentVoice() {
        try {
            if (voiceList.size() > 0) {
                if (currentIndex < voiceList.size() && currentIndex >= 0) {
                    if (currentIndex > 0) {
                        binding.tvControlLast.setEnabled(true);
                    } else {
                        binding.tvControlLast.setEnabled(false);
                    }
                    DictationVoiceEntity dictationVoiceEntity = voiceList.get(currentIndex);
                    currentContentId = dictationVoiceEntity.getTxtaskcontentid();
                    List<String> voiceurllist = dictationVoiceEntity.getVoiceurllist();
                    // Example: with 2 URLs and currentVoiceIndex -1, the first call plays URL 0,
                    // the next plays URL 1, and a third call finds 1 + 1 = 2, which is not below
                    // 2, so it moves on to listening or the timer.
                    if (currentVoiceIndex + 1 < voiceurllist.size()) {
                        currentVoiceIndex += 1;
                        playVoiceUrl(voiceurllist.get(currentVoiceIndex));
                    } else {
                        if (playMode.equals("asr")) {
                            startRecordingTask();
                            mainHandler.sendEmptyMessageDelayed(3, retryDelay);
                        }else {
                            mainHandler.sendEmptyMessageDelayed(4, autoDuration);
                        }
                    }
                    // Returns so that an in-range item never reaches the end-of-task steps below.
                    return;
                }
            }

            // The end prompt plays only if its voice URL is set; the end-of-task UI below is shown
            // in both cases.
            if (playMode.equals("asr")) {
                if (!StringUtils2.isEmptyOrNull(asrEndVoice)) {
                    stage = 2;
                    playVoiceUrl(asrEndVoice);
                }
            } else {
                if (!StringUtils2.isEmptyOrNull(autoEndVoice)) {
                    stage = 2;
                    playVoiceUrl(autoEndVoice);
                }
            }
            // Posts event code 10034 on the app event bus before switching the bottom area to the
            // result button.
            EventBusHelper.getInstance().post(new MessageEvent(10034, ""));
            binding.llParentBottomControl.setVisibility(View.GONE);
            binding.llCheckResult.setVisibility(View.VISIBLE);
            binding.tvControlLast.setEnabled(false);
            binding.tvControlReply.setEnabled(false);
            binding.tvControlCanNotWhite.setEnabled(false);
            binding.tvControlNext.setEnabled(false);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show("请重试", false);
        }
    }

    /**
     * Sets the title's right button. In "asr" mode it toggles the help popup; in the other mode it
     * opens the interval popup.
     */
    public final void setupTitleRightButton() {
        if (playMode.equals("asr")) {
            binding.llTitle.tvTitleRight.setText("帮助");
        } else {
            binding.llTitle.tvTitleRight.setText("间隔设置");
        }
        binding.llTitle.tvTitleRight.setVisibility(View.VISIBLE);
        binding.llTitle.tvTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (playMode.equals("asr")) {
                    if (helpVoiceList.size() > 0) {
                        // A second tap while the popup is open only closes it, and the dismiss
                        // listener restores the "帮助" label.
                        if (helpPopup != null && helpPopup.isShowing()) {
                            helpPopup.dismiss();
                            return;
                        }

                        helpPopup = new PopDictationHelp(mContext, helpVoiceList);
                        helpPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                            @Override
                            public void onDismiss() {
                                binding.llTitle.tvTitleRight.setText("帮助");
                            }
                        });
                        helpPopup.setOnChildListener(new PopDictationHelp.OnChildListener() {
                            @Override
                            public void onItemPlay(String fileSource) {
                                // A help clip uses stage 3, so its completion listener returns to
                                // item playback afterwards.
                                stage = 3;
                                playVoiceUrl(fileSource);
                            }
                        });

                        helpPopup.showAsDropDown(binding.viewLine);
                        binding.llTitle.tvTitleRight.setText("收起");

                        //如果当前在是录音中的，要立即结束
                        mainHandler.removeMessages(3);
                        mainHandler.removeMessages(4);
                        if(recordingEnabled){
                            stopRecording(false);
                        }
                        // Opening help stops the listening round without recognition and blocks
                        // results still in flight; the stage 3 completion listener restarts
                        // playback.
                        stopRequested = true;
                    }
                } else {
                    // 间隔设置
                    PopSetDictationDuration pop =         new PopSetDictationDuration(mContext);
                    pop.setOnPopListener(new PopSetDictationDuration.OnPopListener() {
                        @Override
                        public void onDuration(int duration) {
                            // The popup gives seconds; only the field changes here, so the value
                            // lasts until init reads SpUtil again.
                            autoDuration = duration*1000;
                        }
                    });
                    pop.showAsDropDown(binding.viewLine);
                }
            }
        });
    }


    /**
     * Shared by Next and "can't write": it blocks pending recognition results, then cancels timers
     * and recording. It moves to the next item when dictation is active and starts dictation
     * otherwise.
     */
    public final void stopDictation() {
        stopRequested = true;

        if (dictationActive) {
            mainHandler.removeMessages(3);
            mainHandler.removeMessages(4);
            if (recordingEnabled) {
                stopRecording(false);
            }

            // Passes false, so playNextVoice advances even though stopRequested has just been set.
            playNextVoice(false);
        } else {
            mainHandler.removeMessages(3);
            mainHandler.removeMessages(4);
            stopRecording(false);
            startDictation();
        }
    }

    /**
     * Moves to the next item and plays it from URL 0. A call from recognition (true) is dropped
     * while stopRequested is set, and without a network connection nothing changes.
     */
    public final void playNextVoice(boolean isFromVoiceToText) {
        if (isFromVoiceToText) {
            if (stopRequested) {
                return;
            }
        }
        if (NetworkUtil.isAvailable()) {
            currentIndex += 1;
            currentVoiceIndex = -1;
            // Progress is updated only while the new index is inside the list; past the end,
            // playCurrentVoice switches to the end-of-task steps instead.
            if (currentIndex + 1 <= voiceList.size()) {
                try {
                    //进度
                    (binding).pbDictationProgress.setProgress(currentIndex + 1);
                    binding.tvDictationProgress.setText("听写进度:" + String.valueOf((currentIndex + 1)) + "/" + voiceList.size());
                } catch (Exception e) {

                }
            }
            playCurrentVoice();
        }
    }

    /**
     * Wires the title and control buttons. Every navigation button first cancels timers and
     * recording and sets stopRequested, so late recognition results cannot move playback a second
     * time.
     */
    private void initListener() {
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


        // Shows or hides the control panel and flips the arrow icon to match.
        binding.llBtnHandControl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (binding.llParentControl.getVisibility() == View.VISIBLE) {
                    binding.llParentControl.setVisibility(View.GONE);
                    binding.ivBtnHandControl.setImageResource(R.mipmap.ic_arrow_up_white);
                } else {
                    binding.llParentControl.setVisibility(View.VISIBLE);
                    binding.ivBtnHandControl.setImageResource(R.mipmap.ic_arrow_down_white);
                }
            }
        });

        binding.tvControlLast.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dictationActive) {
                    mainHandler.removeMessages(3);
                    mainHandler.removeMessages(4);
                    if (recordingEnabled) {
                        stopRecording(false);
                    }
                    stopRequested = true;

                    if (NetworkUtil.isAvailable()) {
                        // Example: from item 3 (index 2) the index becomes 1, the progress shows
                        // "2/N" and item 2 plays from URL 0. From index 0 it would become -1 and
                        // nothing plays, but Last is disabled there.
                        currentIndex -= 1;
                        currentVoiceIndex = -1;
                        //进度
                        if (currentIndex + 1 <= voiceList.size()) {
                            try {
                                binding.pbDictationProgress.setProgress(currentIndex + 1);
                                binding.tvDictationProgress.setText("听写进度:" + String.valueOf((currentIndex + 1)) + "/" + voiceList.size());
                            } catch (Exception e) {

                            }
                        }

                        if (currentIndex >= 0) {
                            playCurrentVoice();
                        }
                    }
                }
            }
        });

        binding.tvControlReply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dictationActive) {
                    mainHandler.removeMessages(3);
                    mainHandler.removeMessages(4);
                    if (recordingEnabled) {
                        stopRecording(false);
                    }
                    stopRequested = true;
                    // Resetting to -1 makes playCurrentVoice start the current item again from its
                    // first URL.
                    currentVoiceIndex = -1;
                    playCurrentVoice();
                }
            }
        });

        binding.tvControlCanNotWhite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Marks the item as not written before advancing, even when dictation has not
                // started.
                setItemDictationStatus(false);
                stopDictation();
            }
        });

        binding.tvControlNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dictationActive) {
                    // Pass is reported only during dictation; before that, Next only starts
                    // dictation through stopDictation.
                    setItemDictationStatus(true);
                }
                stopDictation();
            }
        });

        binding.tvCheckResult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type "99", or a task with no content text, opens DictationResultActivity;
                // otherwise ChineseTextResultActivity opens. The practice screen finishes either
                // way.
                if (taskTypeId.equals("99")) {
                    Intent intent = new Intent(mContext, DictationResultActivity.class);
                    intent.putExtra("txtaskid", taskId);
                    startActivity(intent);
                } else {
                    if (StringUtils2.isEmptyOrNull(contentText)) {
                        Intent intent = new Intent(mContext, DictationResultActivity.class);
                        intent.putExtra("txtaskid", taskId);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(mContext, ChineseTextResultActivity.class);
                        intent.putExtra("txtaskid", taskId);
                        startActivity(intent);
                    }
                }

                finish();
            }
        });

        binding.llSet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the speed dialog with the choices parsed from settings info and the
                // current values.
                SetTxVoiceSpeedDialog dialog = new SetTxVoiceSpeedDialog(mContext, speedList, playSpeed, playTimesList, playCountPerContent);
                dialog.setOnChildListener(new SetTxVoiceSpeedDialog.OnChildListener() {
                    @Override
                    public void onSure(float speed, int playNum) {
                        playSpeed = speed;
                        // The new speed is saved globally and takes effect at the next prepare;
                        // the repeat count is saved under the task-type prefix.
                        SpUtil.put(mContext, "sp_tx_voice_speed", playSpeed);

                        playCountPerContent = playNum;
                        SpUtil.put(mContext, typeId + "sp_tx_voice_content_play_num", playCountPerContent);
                    }

                    @Override
                    public void onSwitchEndVoice(boolean isOpen) {

                    }
                });

                dialog.show();

            }
        });
    }


    /**
     * Asks for recognition of the uploaded object. The URL repeats the upload's object path from
     * uid and uploadTimestamp on a fixed base, so it must follow a successful uploadVoiceToOss.
     */
    public final void requestVoiceToText() { //上传用户录音url地址之后的接口请求
        if (mVoiceToTextPresenter == null) {
            mVoiceToTextPresenter = new VoiceToTextPresenter();
            mVoiceToTextPresenter.attachView(this);
        }
        Map<String, String> maps = new HashMap<>();
        maps.put("voiceurl", "http://voice-files.example/tx/uservoice/2021/11/"+(new UserBean(mContext)).getUid()+ "_"+uploadTimestamp + ".pcm");
        mVoiceToTextPresenter.loadVoiceToText(mContext, maps, true);
    }

    /**
     * Sends the local PCM file as a multipart body to the file-based recognition presenter.
     */
    public final void requestVoiceToTextByFile(File file) {  //用户录音文件
        if (mVoiceToTextByFilePresenter == null) {
            mVoiceToTextByFilePresenter = new VoiceToTextByFilePresenter();
            mVoiceToTextByFilePresenter.attachView(this);
        }
        Map<String, RequestBody> maps = new HashMap<>();

        RequestBody typeBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);

        // The map key carries both the part name "asrvoicefile" and the file name in one string.
        maps.put("asrvoicefile\";filename=\"" + file.getName(), typeBody);
        mVoiceToTextByFilePresenter.loadVoiceToTextByFile(mContext, maps, "0");
    }

    /**
     * Only "next" advances, through playNextVoice(true), which still honours stopRequested. Any
     * other or empty command starts a new listening round; a null entity does nothing.
     */
    @Override
    public void onVoiceToTextSuccess(VoiceToTextResEntity voiceToTextResEntity) {
        if (voiceToTextResEntity != null) {
            if (!StringUtils2.isEmptyOrNull(voiceToTextResEntity.getCommand())) {
                Logger.debug("onVoiceToTextSuccess", "onVoiceToTextSuccess=" + voiceToTextResEntity.getTxt());
                if (voiceToTextResEntity.getCommand().equals("next")) {
                    playNextVoice(true);
                } else {
                    mainHandler.removeMessages(3);
                    startRecordingTask();
                    mainHandler.sendEmptyMessageDelayed(3, retryDelay);
                }
            } else {
                mainHandler.removeMessages(3);
                startRecordingTask();
                mainHandler.sendEmptyMessageDelayed(3, retryDelay);
            }
        }
    }


    @Override
    public void onVoiceToTextByFileSuccess(VoiceToTextResEntity voiceToTextResEntity) {
        // A result that arrives after a button press or help action is dropped, so it cannot move
        // playback again.
        if (stopRequested) {
            return;
        }

        if (voiceToTextResEntity != null) {
            if (!StringUtils2.isEmptyOrNull(voiceToTextResEntity.getCommand())) {
                Logger.debug("onVoiceToTextSuccess", "onVoiceToTextSuccess=" + voiceToTextResEntity.getTxt());
                // "next" and "cannot" both report the item (pass or not written). They advance
                // only during dictation; before it, they only restart listening.
                if (voiceToTextResEntity.getCommand().equals("next") || voiceToTextResEntity.getCommand().equals("cannot")) {
                    if (voiceToTextResEntity.getCommand().equals("next")) {
                        setItemDictationStatus(true);
                    } else {
                        setItemDictationStatus(false);
                    }

                    if (dictationActive) {
                        playNextVoice(true);
                    } else {
                        mainHandler.removeMessages(3);
                        startRecordingTask();
                        mainHandler.sendEmptyMessageDelayed(3, retryDelay);
                    }
                } else if (voiceToTextResEntity.getCommand().equals("start")) {
                    if (!dictationActive) {
                        startDictation();
                    } else {
                        mainHandler.removeMessages(3);
                        startRecordingTask();
                        mainHandler.sendEmptyMessageDelayed(3, retryDelay);
                    }
                } else if (voiceToTextResEntity.getCommand().equals("replay")) {
                    if (dictationActive) {
                        currentVoiceIndex = -1;
                        playCurrentVoice();
                    } else {
                        mainHandler.removeMessages(3);
                        startRecordingTask();
                        mainHandler.sendEmptyMessageDelayed(3, retryDelay);
                    }
                } else {
                    // Unknown commands, empty commands and all fall-through cases restart
                    // listening with a fresh timeout, so the mic stays open until a usable command
                    // arrives; a null entity ends the loop.
                    mainHandler.removeMessages(3);
                    startRecordingTask();
                    mainHandler.sendEmptyMessageDelayed(3, retryDelay);
                }
            } else {
                mainHandler.removeMessages(3);
                startRecordingTask();
                mainHandler.sendEmptyMessageDelayed(3, retryDelay);
            }
        }
    }

    /**
     * Recognition failure keeps the loop going: a new listening round with a fresh timeout, plus a
     * toast with the error.
     */
    @Override
    public void onVoiceToTextFailed(String errorMessage) {
        mainHandler.removeMessages(3);
        startRecordingTask();
        mainHandler.sendEmptyMessageDelayed(3, retryDelay);
        ToastUtils.show(errorMessage, false);
    }

    @Override
    public void onVoiceToTextByFileFailed(String errorMessage) {
        mainHandler.removeMessages(3);
        startRecordingTask();
        mainHandler.sendEmptyMessageDelayed(3, retryDelay);
        ToastUtils.show(errorMessage, false);
    }

    /**
     * Applies the speed through PlaybackParams on the current player; any exception is swallowed,
     * so the old speed stays.
     */
    public final void setPlayerSpeed(float speed) {
        try {
            PlaybackParams playbackParams = mediaPlayer.getPlaybackParams();
            playbackParams.setSpeed(speed);
            mediaPlayer.setPlaybackParams(playbackParams);
            Logger.debug("setPlayerSpeed", "setPlayerSpeed=" + speed);
        } catch (Exception e) {

        }
    }

    /**
     * Plays the start voice for the current mode at stage 0. The check is on the start text, not
     * the voice, so an empty text plays nothing and leaves stage unchanged.
     */
    public final void playStartPrompt() {
        if (playMode.equals("asr")) {
            if (!StringUtils2.isEmptyOrNull(asrStartText)) {
                stage = 0;
                playVoiceUrl(asrStartVoice);
            }
        } else {
            if (!StringUtils2.isEmptyOrNull(autoStartText)) {
                stage = 0;
                playVoiceUrl(autoStartVoice);
            }
        }
    }

    /**
     * Closes any open loading dialog before showing the new one, so at most one is visible.
     */
    @Override
    public void showLoadingDialog(String msg, boolean canCancel) {
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
        displayLoadingDialog(msg, canCancel);
    }

    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
    }

    /**
     * Teardown for onDestroy: it clears the loop flag, interrupts the executor's thread and
     * releases the recorder if one is still published.
     */
    public void releaseRecordingResources() {
        recordingEnabled = false;
        if (recordExecutor != null) {
            recordExecutor.shutdownNow(); // 停止接受新的任务并尝试停止当前执行的任务
            recordExecutor = null;        // 释放引用，让垃圾回收器回收资源
        }
        if (audioRecord != null) {
            audioRecord.release();        // 释放 AudioRecord 资源
            audioRecord = null;           // 释放引用
        }
    }

}
