/*
 * Runs a hands-free voice conversation screen. A worker thread records microphone audio to a PCM
 * file. The take ends after a stretch of quiet that follows speech, or after a fixed timeout. The
 * file is then uploaded, a server is asked for an answer for the uploaded audio URL, the returned
 * audio URLs play one after another, and recording starts again. The main-thread Handler moves
 * between these steps through message codes. Shared fields (state, the recording flag, the file
 * selector, the URL list and index, the current HTTP call and the MediaPlayer) are touched from
 * the UI thread, the recording thread and network callbacks, and updateStatusViews is called after
 * each state change.
 */
package com.jalsafen.studentapp.ui.smart;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import app.contract.ApiContracts;
import app.upload.ObjectKeyBuilder;
import app.upload.OssUploader;
import app.util.FileUtils3;
import app.util.Logger;
import app.util.StringUtils2;
import app.util.ToastUtils;

import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityShadowSmartCallBinding;
import com.jalsafen.studentapp.entity.VoiceToTextByWstFileResEntity;
import com.jalsafen.studentapp.net.StudentApi;
import com.jalsafen.studentapp.presenter.VoiceToTextByWstFilePresenter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Implements the voice-to-text view contract so a presenter can deliver answers and failures,
 * alongside the direct HTTP path in requestAnswer.
 */
public class ShadowSmartCallActivity extends BaseActivity<ActivityShadowSmartCallBinding> implements ApiContracts.VoiceToTextByWstFileView {

    // ===================== 常量字段 =====================
    public static final int BUFFER_SIZE = 2048;     // AudioRecord缓冲区大小

    // ===================== 状态标记 =====================
    public boolean recording = true;       // 是否正在录音（子线程循环开关）
    /**
     * Milliseconds until MSG_SILENCE_TIMEOUT ends a take and sends it, even if no speech was ever
     * detected; armed whenever recording starts through the handler or restartRecording.
     */
    public int silenceTimeout = 30000;   // 录音超时30秒则停止录音
    /**
     * Selects which of the two PCM files the next take writes. recordAudio flips it as soon as it
     * opens a file, so once a take ends it names the other file, not the one just written.
     */
    public int currentFile = 1;      // 当前录音文件编号（1/2 双缓冲）
    /**
     * Screen state, one of the five constants below; updateStatusViews maps it to visible controls
     * and the click handlers branch on it.
     */
    public int state = 0; // 0 加载中，1录音中，2思考中，3播报中，4暂停中
    public final int stateLoading = 0;
    public final int stateRecording = 1;
    public final int stateThinking = 2;
    public final int stateSpeaking = 3;
    public final int statePaused = 4;
    // ===================== 底层音频资源 =====================
    public File pcmFile;          // 主录音输出文件
    public File altPcmFile;       // 备用录音缓冲文件（双缓冲机制）
    public MediaPlayer mediaPlayer;   // 音频播放器
    public AudioRecord audioRecord;    // Android 音频录制核心类
    public byte[] audioBuffer;  // 音频读取缓冲区
    /**
     * Per-take speech detection: stays false until loud chunks push loudCount to 3, after which
     * only quiet chunks are counted; beginRecording resets all of these.
     */
    public boolean voiceDetected = false;  // 是否检测到有效语音
    public int quietCount = 0;      // 静默片段计数器
    public int loudCount = 0;       // 有声片段计数器
    public double lastVolume = 0;
    /**
     * Set only when a playing answer is paused (pause button or onStop), and cleared by playVoice,
     * playNextUrl and the interrupt paths. While true, the play button and the upper area resume
     * the same MediaPlayer instead of recording.
     */
    public boolean playbackPaused = false; //暂停播放
    // Handler 消息
    public final int MSG_START_RECORD = 101;
    public final int MSG_STOP_RECORD_SEND = 200;
    public final int MSG_SILENCE_TIMEOUT = 300;
    public final int MSG_RECOGNIZED = 400;
    public VoiceToTextByWstFilePresenter presenter;
    // ===================== 线程与 Handler =====================
    public ExecutorService executor;    // 音频录制线程池
    /**
     * Built in a field initializer without a Looper argument, so it binds to the thread
     * constructing the activity, the main thread; messages sent from the recording thread or the
     * upload callback are handled on the UI thread, where view updates are allowed.
     */
    public Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == MSG_START_RECORD) {
                // Drops any pending timeout so the new take does not inherit a shorter remaining
                // delay from an earlier one.
                handler.removeMessages(MSG_SILENCE_TIMEOUT);
                beginRecording();
                // If the quiet detector ends the take first, calculateVolume removes this timeout
                // before sending.
                handler.sendEmptyMessageDelayed(MSG_SILENCE_TIMEOUT, silenceTimeout);// 录音超时则停止
            }
            if (msg.what == 100) {
                ToastUtils.showToast("请重试!", false);
            }
            if (msg.what == MSG_STOP_RECORD_SEND) {
                // Thinking covers both upload and answer request; the pause button refuses to act
                // in this state.
                state = stateThinking;
                updateStatusViews();
                //录音互相转化
                if (currentFile == 1) {
                    // Example: the first take writes pcmFile and flips currentFile to 2, so this
                    // branch is skipped and pcmFile is uploaded; the next take writes altPcmFile,
                    // flips back to 1, and altPcmFile is uploaded here.
                    uploadRecording(altPcmFile);
                } else {
                    uploadRecording(pcmFile);
                }
            }
            if (msg.what == MSG_SILENCE_TIMEOUT) {
                stopRecording(true);
            }
            if (msg.what == MSG_RECOGNIZED) {
                //3. 检索
                requestAnswer();
            }
            return true;
        }
    });
    /**
     * Answer audio URLs from the latest successful response, walked by urlIndex, which stays -1
     * until the first answer and ends playback once it leaves the list range.
     */
    public List<String> voiceUrls = new ArrayList<>();
    public int urlIndex = -1; //url索引
    /**
     * URL of the last uploaded take, set by the upload success callback and sent as the voiceurl
     * query parameter of the answer request.
     */
    public String voiceUrl = "";

    /**
     * Wires the exit, pause, play and upper-area click handlers; called once from init before the
     * first take is scheduled.
     */
    private void initListener() {
        //退出
        binding.ivCallStop.setOnClickListener(v -> {
            finish();
        });
        //暂停
        //打断语音
        binding.ivCallPause.setOnClickListener(v -> {
            // During thinking only the upper area can interrupt; this button just warns.
            if (state == stateThinking) {
                ToastUtils.showToast("思考中,只可直接点击打断", false);
                return;
            }
            //暂停播放停止,其他的直接窗台为重启录音
            playbackPaused = false;
            // Cancelling the pending answer request makes OkHttp report onFailure, which only
            // logs, so a cancelled request does not reach the playback code.
            if (httpCall != null) {
                httpCall.cancel();
            }
            //需要取消下一个列队录音
            handler.removeMessages(MSG_START_RECORD);
            //静默释放
            handler.removeMessages(MSG_SILENCE_TIMEOUT);
            //发送录音
            handler.removeMessages(MSG_STOP_RECORD_SEND);
            //停止录音
            stopRecording(false);
            recording = false;
            //释放
            releaseResources();
            state = statePaused;
            updateStatusViews();
            // A playing answer is paused and flagged so play can resume it; an idle player is
            // released instead. The catch absorbs IllegalStateException, which MediaPlayer throws
            // for calls in the wrong state, such as on an already released instance.
            try {
                if (null != mediaPlayer) {
                    if (mediaPlayer.isPlaying()) {
                        mediaPlayer.pause();
                        playbackPaused = true;
                    } else {
                        mediaPlayer.release();
                    }
                }
            } catch (IllegalStateException e) {
            }
        });
        //重启录音
        binding.ivCallPlay.setOnClickListener(v -> {
            // With a paused answer, resumes the same player and returns to speaking; otherwise
            // starts a fresh take through the handler, which also arms the silence timeout.
            if (playbackPaused) { //暂停继续播放
                if (null != mediaPlayer) {
                    mediaPlayer.start();
                    state = stateSpeaking;
                    updateStatusViews();
                }
            } else {//重启录音
                handler.sendEmptyMessage(MSG_START_RECORD);
            }

        });
        //暂停播放停止,其他的直接打断为重启录音
        binding.rlUpContent.setOnClickListener(v -> {
            // Resumes a paused answer first. If none is paused, it interrupts speaking, thinking
            // or a pause: it cancels the request, stops and releases the player and starts a new
            // take. In the loading or recording state it does nothing.
            if (playbackPaused) {
                if (null != mediaPlayer) {
                    mediaPlayer.start();
                    state = stateSpeaking;
                    updateStatusViews();
                    return;
                }
            } else if (state == stateSpeaking || state == stateThinking || state == statePaused) { //打断播报
                playbackPaused = false;
                if (httpCall != null) {
                    httpCall.cancel();
                }
                try {
                    if (null != mediaPlayer) {
                        if (mediaPlayer.isPlaying()) {
                            mediaPlayer.stop();
                        }
                        //播放结束后,释放资源
                        //使用后释放资源
                        mediaPlayer.release();
                    }
                } catch (IllegalStateException e) {
                }
                restartRecording();
            }
        });
    }

     /**
      * Latest answer request, kept so pause, interrupt and onStop can cancel it; each
      * requestAnswer call overwrites it.
      */
     public Call httpCall = null; //当前网络请求中需要暂停指定的实例

    /**
     * Runs on the single recording thread. It opens the selected PCM file, creating its directory
     * when missing, and records 16 kHz mono 16-bit microphone audio. Each read is appended until
     * recording turns false, then the file is closed. The file is rewritten from its start on each
     * take, since FileOutputStream is opened without append.
     */
    private void recordAudio() {
        try {
            int bufferSize;
            FileOutputStream fos1;
            //双缓冲机制
            if (currentFile == 1) {
                pcmFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath()
                        + "/myAutoFile/sanyangplay.pcm");
                if (!pcmFile.exists()) {
                    pcmFile.getParentFile().mkdirs();
                    pcmFile.createNewFile();
                }
                fos1 = new FileOutputStream(pcmFile);
                currentFile = 2;
            } else {
                altPcmFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath()
                        + "/myAutoFile/sanyangplay2.pcm");
                if (!altPcmFile.exists()) {
                    altPcmFile.getParentFile().mkdirs();
                    altPcmFile.createNewFile();
                }
                fos1 = new FileOutputStream(altPcmFile);
                currentFile = 1;
            }
            //初始化录音设备
            bufferSize = AudioRecord.getMinBufferSize(16000, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT); // 计算最小缓冲区大小
            // The AudioRecord buffer is the platform minimum for this format, while the loop below
            // asks for BUFFER_SIZE bytes per read.
            audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, 16000, AudioFormat.CHANNEL_IN_MONO,
                    AudioFormat.ENCODING_PCM_16BIT, bufferSize);
            audioRecord.startRecording(); // 开始录音
            // Ends when stopRecording clears the flag. When the quiet detector calls
            // stopRecording, it does so on this same thread inside calculateVolume, so the loop
            // exits at its next check.
            while (recording) {// 持续读取并写入 PCM 数据，监控音量
                int bytesRead = audioRecord.read(audioBuffer, 0, BUFFER_SIZE);
                if (bytesRead > 0) {
                    fos1.write(audioBuffer, 0, bytesRead);
                    calculateVolume(audioBuffer);
                }
            }
            fos1.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    // 计算平均绝对幅度 + 分贝换算
    private double calculateVolume(byte[] buffer) {
        // Turns one chunk into a loudness figure and drives speech detection. Each little-endian
        // 16-bit sample is folded to a magnitude, the magnitudes are averaged and the average is
        // put on a log scale. Loud chunks are counted before speech and quiet chunks after it, and
        // 30 quiet ones end the take. Returns the dB value, which the loop ignores; lastVolume
        // keeps it.
        long sum = 0;
        for (int i = 0; i < buffer.length; i += 2) {//数据集16位,2字节,通过位运算合并
            // Low byte first, then high byte: bytes 0x10, 0x80 give 0x8010 = 32784, which is at
            // least 32768 and folds below to 65535 - 32784 = 32751.
            int sample = (buffer[i] & 0xFF) | ((buffer[i + 1] & 0xFF) << 8);
            if (sample >= 32768) {
                sample = 65535 - sample;
            }
            sum += Math.abs(sample);
        }
        double sampleSize = buffer.length;
        // Divides the sum by the byte count and then by 2; for a 2048-byte chunk whose 1024
        // magnitudes average 400, sum is 409600 and av is 100.
        double av = sum / sampleSize / 2.0;
        // Adding 1 keeps silence at 0 dB: av 0 gives 10*log10(1) = 0, and av 100 gives about
        // 20.04, just over the loud threshold of 20; the quiet limit of 17 corresponds to av of
        // about 49.
        double dB = 10 * Math.log10(1 + av);
        Logger.log("doublecalculateVolume", "doublecalculateVolume=" + dB + ",av=" + av);
        lastVolume = dB;
        // After speech is detected, chunks at or under 17 dB are counted cumulatively since speech
        // began; with full 64 ms chunks, 30 of them is about 1.9 s of quiet.
        if (voiceDetected) { //检测到声音
            if (dB <= 17) {
                if (dB <= 17) {
                    quietCount++;
                } else {
                    quietCount = 0;
                }
                if (quietCount >= 30) { //累计30个安静片段,停止录音
                    // 停止录音并发送
                    handler.removeMessages(MSG_SILENCE_TIMEOUT);
                    // Called on the recording thread. The timeout is removed first so it cannot
                    // send the take a second time; then stopRecording(true) posts
                    // MSG_STOP_RECORD_SEND to the main-thread handler.
                    stopRecording(true);
                }
            }
        } else {
            // Each chunk above 20 dB adds 2 to loudCount (once inside the inner check and once
            // after it), so two loud chunks give 4 and mark speech, while one gives only 2.
            if (dB > 20) {
                if (dB > 20) {
                    loudCount++;
                } else {
                    loudCount = 0;
                }
                loudCount++;
            }
            if (loudCount >= 3) { //有声计数达到阈值,认为用户在说话
                voiceDetected = true;  // 标记用户已开口
            }
        }
        return dB;
    }

    /**
     * 开始录音
     */
    private void beginRecording() {
        // Resets the detector, creates a new single-thread executor and buffer for this take,
        // submits recordAudio and shows the recording state. It does not arm the silence timeout;
        // the MSG_START_RECORD handler and restartRecording do that after calling it. Exceptions
        // are swallowed.
        try {
            voiceDetected = false;
            loudCount = 0;
            quietCount = 0;
            lastVolume = 0;
            executor = Executors.newSingleThreadExecutor();
            audioBuffer = new byte[BUFFER_SIZE];
            executor.submit(new Runnable() {
                @Override
                public void run() {
                    recording = true;
                    recordAudio();
                }
            });
            state = stateRecording;
            updateStatusViews();
        } catch (Exception ex) {

        }
    }

    /**
     * Stops and releases any previous player, then builds a new one for url and prepares it
     * asynchronously; the prepared callback starts playback and switches to speaking on the UI
     * thread. Completion, errors and a setDataSource IOException all advance urlIndex and call
     * playNextUrl, so one bad URL only skips that entry.
     */
    private void playVoice(String url) {
        playbackPaused = false;
        Logger.log("playVoice", "playVoice======url=" + url);
        try {
            if (null != mediaPlayer) {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                }
                //播放结束后,释放资源
                //使用后释放资源
                mediaPlayer.release();
            }
        } catch (IllegalStateException e) {
        }
        try {
            // 创建一个MediaPlayer实例
            mediaPlayer = new MediaPlayer();
            // Returning true marks the error as handled, so MediaPlayer does not also call the
            // completion listener and the index advances once.
            mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    Logger.log("onError", "onError-what=" + what + ",extra=" + extra);
                    urlIndex++;
                    playNextUrl();
                    return true;
                }
            });
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    Logger.log("onItemContent", "onItemContent-onCompletion");
                    urlIndex++;
                    playNextUrl();
                }
            });
            mediaPlayer.setOnInfoListener(new MediaPlayer.OnInfoListener() {
                @Override
                public boolean onInfo(MediaPlayer mp, int what, int extra) {
                    return false;
                }
            });
            // 设置在线音频的URL
            mediaPlayer.setDataSource(url);
            // 准备播放环境（这个方法是异步的，意味着准备完成后会回调某个事件）
            mediaPlayer.prepareAsync();
            // 设置一个监听器来处理准备完成事件
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    // 开始播放音频
                    mediaPlayer.start();
                    Logger.log("mp.getDuration()", "mp.getDuration()=" + mp.getDuration());
                    // Posts the state change to the UI thread, since updateStatusViews touches
                    // views.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            state = stateSpeaking;
                            updateStatusViews();
                        }
                    });
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
            urlIndex++;
            playNextUrl();
        }
    }

    private void playNextUrl() {
        playbackPaused = false;
        Logger.log("playVoice", "playVoice======mPrePlayUrls=" + voiceUrls.toString());
        // 根据 url 类型设置数据源
        if (voiceUrls.size() > 0 && urlIndex >= 0 && urlIndex < voiceUrls.size()) {
            String playUrl = voiceUrls.get(urlIndex);
            if (!StringUtils2.isEmptyOrNull(playUrl)) {
                if (playUrl.startsWith("http")) {
                    String tmpUrl = voiceUrls.get(urlIndex);
                    playVoice(tmpUrl);
                } else {
                    urlIndex++;
                    playNextUrl();
                }
            } else {
                urlIndex++;
                playNextUrl();
            }
        } else {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    restartRecording();
                }
            });
        }
    }

    /**
     * Sends the uploaded audio URL to the answer endpoint with user agent, sso token, channel and
     * device code headers, on OkHttp's async queue. A response with code "10000" and a data object
     * replaces voiceUrls, then playback starts from index 0, or recording restarts when the list
     * is empty. Any other response, a parse error or a failed or cancelled call only logs, leaving
     * the screen in the thinking state.
     */
    private void requestAnswer() {
        String reqUrl = StudentApi.standInUrl("https://api.mathapp.example/openaivoice/getanswer?voiceurl=" + voiceUrl);
        Request builder2 = new Request.Builder()
                .url(reqUrl)
                .addHeader("User-Agent", FileUtils3.getUserAgent())
                .addHeader("ssotoken", FileUtils3.getSsoToken())
                .addHeader("appchannel", FileUtils3.appChannel)
                .addHeader("devicecode", FileUtils3.getDeviceCode())
                .build();
        // A new client is built for each request; the call is stored in httpCall before enqueue so
        // it can be cancelled while pending.
        OkHttpClient client = new OkHttpClient();
        Call call = client.newCall(builder2);
        httpCall = call;
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                Logger.log("requestVoiceToText", "requestVoiceToText failed");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    String respBody = response.body().string();
                    Logger.log("requestVoiceToText", "requestVoiceToText success=" + respBody);
                    if (!StringUtils2.isEmptyOrNull(respBody)) {
                        JSONObject jsonObject = new JSONObject(respBody);
                        String code = jsonObject.optString("code");
                        // optString returns an empty string when code is absent, so this
                        // comparison never meets null.
                        if (code.equals("10000")) {//成功
                            JSONObject data = jsonObject.optJSONObject("data");
                            if (data != null) {
                                voiceUrls.clear();
                                JSONArray voiceurllist = data.optJSONArray("voiceurllist");
                                if (voiceurllist != null && voiceurllist.length() > 0) {
                                    for (int i = 0; i < voiceurllist.length(); i++) {
                                        String text = voiceurllist.optString(i);
                                        voiceUrls.add(text);
                                    }
                                }
                                // The list was filled on OkHttp's callback thread; playback and
                                // recording changes are posted to the UI thread.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (voiceUrls.size() > 0) {
                                            urlIndex = 0;
                                            playNextUrl();
                                        } else {
                                            restartRecording();
                                        }
                                    }
                                });
                                return;
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Logger.log("requestVoiceToText", "requestVoiceToText failed" + e.getMessage());
                }
            }
        });
    }

    // ===================== 停止录音并上传 PCM =====================
    private void stopRecording(boolean send) {
        // Stops and releases the AudioRecord and clears the recording flag so the worker loop
        // ends. When send is true, it posts MSG_STOP_RECORD_SEND so the handler uploads the
        // finished file; with false the take is not uploaded. Exceptions are swallowed.
        try {
            if (audioRecord != null) {
                audioRecord.stop();
                audioRecord.release();
                audioRecord = null;
            }
            recording = false;
            if (send) {
                handler.sendEmptyMessage(MSG_STOP_RECORD_SEND);
            }
        } catch (Exception el) {
        }
    }


    // ===================== 上传录音 + 识别回复 =====================
    public final void uploadRecording(File file) {
        // Uploads by path; which of the two files arrives here is decided by currentFile in the
        // MSG_STOP_RECORD_SEND handler.
        recognizeAudio(file.getPath());
    }

    // ===================== 语音识别接口 =====================
    private void recognizeAudio(String path) {
        // Registers callbacks on the shared uploader instance, then starts the upload under a key
        // from ObjectKeyBuilder.
        OssUploader uploader = OssUploader.getInstance();
        uploader.setListener(new OssUploader.UploadCallback() {
            @Override
            public void onSuccess2(String s) {
                // The uploader keeps the listener an upload started with, so this can come after onDestroy.
                if (isDestroyed()) {
                    return;
                }
                voiceUrl = s;
                handler.sendEmptyMessage(MSG_RECOGNIZED);
            }

            @Override
            public void onFailure2(String s) {
                // Failure only shows a toast with the message; state stays thinking, where a tap
                // on the upper area can restart recording.
                ToastUtils.showToast("音频识别失败" + s, false);
            }
        });
        uploader.uploadFile(ObjectKeyBuilder.bbsVoiceKey(), path);

    }

    // ================= 静默处理 =================
    private void restartRecording() {
        // Used after an answer finishes or fails and on interrupt. It drops pending timeout and
        // send messages, stops the current take without sending it, starts a new one and arms a
        // fresh timeout.
        handler.removeMessages(MSG_SILENCE_TIMEOUT);
        handler.removeMessages(MSG_STOP_RECORD_SEND);
        // 停止当前录音线程（true 表示发送录音）
        stopRecording(false);
        // 重新开始录音
        beginRecording();
        handler.sendEmptyMessageDelayed(MSG_SILENCE_TIMEOUT, silenceTimeout);// 录音超时则停止
    }

    /**
     * Presenter callback for the same answer step. It replaces voiceUrls with the returned list
     * and toasts the returned text when present. Then it plays from index 0, or restarts recording
     * when the list is empty; a null response clears the list and restarts recording.
     */
    @Override
    public void onVoiceToTextByWstFileSuccess(VoiceToTextByWstFileResEntity voiceToTextByWstFile) {
        voiceUrls.clear();
        if (voiceToTextByWstFile != null) {  // 正常响应
            List<String> voiceurllist = voiceToTextByWstFile.getVoiceurllist();
            if (voiceurllist != null && voiceurllist.size() > 0) {
                //播放数据
                voiceUrls.addAll(voiceurllist);
            }
            if (!StringUtils2.isEmptyOrNull(voiceToTextByWstFile.getText())) {
                ToastUtils.showToast(voiceToTextByWstFile.getText(), false);
            }
        }
        if (voiceUrls.size() > 0) {
            urlIndex = 0;
            playNextUrl();
        } else {
            restartRecording();
        }
    }

    /**
     * Hides all eight status views, then shows the set for the current state: the loading bar; the
     * recording bar with pause; the interrupt bar with pause and the thinking or speaking
     * animation; or the restore bar with play. It touches views, so it must run on the UI thread.
     */
    public final void updateStatusViews() {
        binding.llBottomStatusLoading.setVisibility(View.GONE);
        binding.llBottomStatusRecording.setVisibility(View.GONE);
        binding.llBottomStatusClickBreak.setVisibility(View.GONE);
        binding.llBottomStatusClickRestore.setVisibility(View.GONE);
        binding.ivCallPause.setVisibility(View.GONE);
        binding.ivCallPlay.setVisibility(View.GONE);
        binding.gifThinking.setVisibility(View.GONE);
        binding.gifSpeaking.setVisibility(View.GONE);
        if (state == stateLoading) {
            binding.llBottomStatusLoading.setVisibility(View.VISIBLE);
        }
        if (state == stateRecording) {
            binding.llBottomStatusRecording.setVisibility(View.VISIBLE);
            binding.ivCallPause.setVisibility(View.VISIBLE);
        }
        if (state == stateThinking) {
            binding.llBottomStatusClickBreak.setVisibility(View.VISIBLE);
            binding.ivCallPause.setVisibility(View.VISIBLE);
            binding.gifThinking.setVisibility(View.VISIBLE);
        }
        if (state == stateSpeaking) {
            binding.llBottomStatusClickBreak.setVisibility(View.VISIBLE);
            binding.ivCallPause.setVisibility(View.VISIBLE);
            binding.gifSpeaking.setVisibility(View.VISIBLE);
        }
        if (state == statePaused) {
            binding.llBottomStatusClickRestore.setVisibility(View.VISIBLE);
            binding.ivCallPlay.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A presenter failure goes straight back to recording.
     */
    @Override
    public void onVoiceToTextByWstFileFailed(String msg) {
        restartRecording();
    }

    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
    }

    /**
     * Creates an idle player, wires clicks, shows loading and schedules the first take after 1000
     * ms through MSG_START_RECORD, which also arms the timeout.
     */
    @Override
    public void init() {
        mediaPlayer = new MediaPlayer();
        initListener();
        state = stateLoading;
        updateStatusViews();
        handler.sendEmptyMessageDelayed(MSG_START_RECORD, 1000); //自动启动录音
    }

    /**
     * Removes all four handler messages so none runs after destruction. It then shuts down the
     * recording executor, releases the AudioRecord, and stops and releases the player.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeMessages(MSG_START_RECORD);
        //静默释放
        handler.removeMessages(MSG_SILENCE_TIMEOUT);
        //发送录音
        handler.removeMessages(MSG_STOP_RECORD_SEND);
        //检索
        handler.removeMessages(MSG_RECOGNIZED);
        releaseResources();
        try {
            if (null != mediaPlayer) {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                }
                //播放结束后,释放资源
                //使用后释放资源
                mediaPlayer.release();
            }
        } catch (IllegalStateException e) {
        }
    }

    /**
     * Leaving the screen ends the current take without uploading it, shuts down recording and
     * cancels a pending answer request.
     */
    @Override
    public void onStop() {
        super.onStop();
        handler.removeMessages(MSG_START_RECORD);
        //静默释放
        handler.removeMessages(MSG_SILENCE_TIMEOUT);
        //发送录音
        handler.removeMessages(MSG_STOP_RECORD_SEND);
        stopRecording(false);
        recording = false;
        releaseResources();
        if (httpCall != null) {
            httpCall.cancel();
        }
        try {
            // A playing answer pauses as on the pause button, so its end cannot restart recording
            // in the background; play resumes it on return.
            if (null != mediaPlayer && mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
                playbackPaused = true;
                state = statePaused;
                updateStatusViews();
            }
        } catch (IllegalStateException e) {
        }
    }

    /**
     * Dismisses any existing dialog first, so the new dialog replaces it.
     */
    @Override
    public void showLoadingDialog(String msg, boolean cancelable) {
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
        displayLoadingDialog(msg, cancelable);
    }

    // ===================== 释放底层音频资源 =====================
    public void releaseResources() {
        // Interrupts the recording executor with shutdownNow and releases an AudioRecord that
        // stopRecording has not already released. Both fields are set to null, so a second call
        // does nothing.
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
