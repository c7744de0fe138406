/*
 * Records microphone audio in segments, detects the end of speech by loudness and sends each
 * finished segment for speech-to-text, appending the returned text to tvContent. startRecordTask
 * submits recordLoop to a single-thread executor, and recordLoop writes 16 kHz mono 16-bit PCM
 * into one of two files, alternating by fileIndex, while calculateVolume updates the speech state
 * for each buffer. When enough quiet follows detected speech, or when the delayed message 3 fires,
 * stopRecording ends the loop and posts 200, and resultHandler uploads the file just written. A
 * successful result restarts recording and re-arms message 3, so segments follow one after
 * another.
 */
package com.jalsafen.studentapp.ui.mine;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.base.BaseApp;
import com.jalsafen.studentapp.databinding.ActivityTestRecordBinding;
import com.jalsafen.studentapp.entity.VoiceToTextResEntity;
import com.jalsafen.studentapp.presenter.VoiceToTextByFilePresenter;

import app.contract.ApiContracts;
import app.upload.OssConfig;

import app.util.Logger;
import app.util.StringUtils2;
import app.util.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.RequestBody;
import okhttp3.MediaType;

public class TestRecordActivity extends BaseActivity<ActivityTestRecordBinding> implements ApiContracts.VoiceToTextByFileView {
    /**
     * Per-segment detection state written by calculateVolume on the recording thread and reset by
     * startRecordTask before each segment.
     */
    public boolean speechStarted = false;
    public int silenceCount = 0;
    public int loudCount = 0;
    public double volumeDb = 0;
    public ExecutorService executor;
    public AudioRecord audioRecord;
    /**
     * Read by recordLoop on the executor thread and cleared from other threads by stopRecording
     * and releaseResources; volatile makes that change visible so the loop leaves its while.
     */
    public volatile boolean recording = true;
    /**
     * 2048 bytes hold 1024 little-endian 16-bit samples per read.
     */
    public static final int BUFFER_SIZE = 2048;
    public byte[] audioBuffer;
    public File firstPcmFile;
    /**
     * Names the file the next recordLoop writes; the loop flips it as soon as it starts, so during
     * and after a segment it names the other file.
     */
    public int fileIndex = 1;
    public File secondPcmFile;
    public VoiceToTextByFilePresenter presenter;
    public OSS ossClient;
    /**
     * 10 000 ms: the delay of message 3, which forces the current segment to stop and upload.
     */
    public int retryDelayMs = 10*1000;
    public boolean isUploading = false;
    public boolean isPaused = false;
    /**
     * Message 2 reports an upload error, restarts recording and arms a new timeout; message 3
     * stops the current segment and uploads it.
     */
    public Handler uploadHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            if (msg.what == 2) {
                dismissLoadingDialog();
                ToastUtils.showToast("OSS上传异常",false);
                // Removing any pending 3 first keeps a single timeout queued.
                uploadHandler.removeMessages(3);
                startRecordTask();
                uploadHandler.sendEmptyMessageDelayed(3,retryDelayMs);
            }
            if (msg.what == 3) {
                stopRecording(true);
            }
            return false;
        }
    });
    @Override
    public void init() {
        String endpoint = OssConfig.endpoint();
        OSSPlainTextAKSKCredentialProvider credentialProvider = new OSSPlainTextAKSKCredentialProvider(OssConfig.accessKeyId, OssConfig.accessKeySecret);
        // 初始化OSSClient
        ClientConfiguration conf = new ClientConfiguration();
        // 15 s connection and socket timeouts, at most 5 concurrent requests and 2 retries on
        // error.
        conf.setConnectionTimeout(15 * 1000);
        conf.setSocketTimeout(15 * 1000);
        conf.setMaxConcurrentRequest(5);
        conf.setMaxErrorRetry(2);
        ossClient = new OSSClient(BaseApp.getAppContext(), endpoint, credentialProvider, conf);
        OSSLog.enableLog();
        // init does not arm message 3 for this first segment.
        startRecordTask();
        binding.tvContent.setText("语音转文字：");
    }
    /**
     * Resets the speech-detection counters for the new segment. Recording runs on a shared
     * single-thread executor.
     */
    private void startRecordTask() {
       try {
           speechStarted = false;
           loudCount = 0;
           silenceCount = 0;
           volumeDb = 0;
           // Created once and reused; being single-threaded, a newly submitted loop waits until
           // the previous recordLoop has returned.
           if (executor == null) {
               executor = Executors.newSingleThreadExecutor();
           }
           audioBuffer = new byte[BUFFER_SIZE];
           executor.submit(new Runnable() {
               @Override
               public void run() {
                   isUploading = false;
                   // Set inside the task rather than before submit, so it becomes true only after
                   // any earlier loop has seen false and exited.
                   recording = true;
                   recordLoop();
               }
           });
       }catch (Exception e){

       }
    }
    private void recordLoop() {
        FileOutputStream fos = null;
        AudioRecord record = null;
        try {
            // First segment: fileIndex 1 writes sanyangplay.pcm and sets 2; the next segment
            // writes sanyangplay2.pcm and sets 1 again.
            if (fileIndex == 1) {
                firstPcmFile = new File(
                        Environment.getExternalStorageDirectory().getAbsolutePath() +
                                "/myAutoFile/sanyangplay.pcm");
                if (!firstPcmFile.exists()) {
                    firstPcmFile.getParentFile().mkdirs();
                    firstPcmFile.createNewFile();
                }
                // Opened without append, so each segment overwrites what that file held from two
                // segments earlier.
                fos = new FileOutputStream(firstPcmFile);
                fileIndex = 2;
            } else {
                secondPcmFile = new File(
                        Environment.getExternalStorageDirectory().getAbsolutePath() +
                                "/myAutoFile/sanyangplay2.pcm");
                if (!secondPcmFile.exists()) {
                    secondPcmFile.getParentFile().mkdirs();
                    secondPcmFile.createNewFile();
                }
                fos = new FileOutputStream(secondPcmFile);
                fileIndex = 1;
            }
            // 16 000 samples of 2 bytes each give 32 000 bytes per second, so each 2048-byte read
            // covers 64 ms.
            int audioSource = MediaRecorder.AudioSource.MIC;
            int sampleRate = 16000;  // 采样率，可根据需求修改
            int channelConfig = AudioFormat.CHANNEL_IN_MONO;  // 单声道
            int audioFormat = AudioFormat.ENCODING_PCM_16BIT;  // 16位PCM

            // 获取最小缓冲区大小
            int minBufferSize = AudioRecord.getMinBufferSize(sampleRate, channelConfig, audioFormat);

            // 初始化AudioRecord
            record = new AudioRecord(
                
                    audioSource,
                    sampleRate,
                    channelConfig,
                    audioFormat,
                    minBufferSize
            );

            // Kept in a field so stopRecording and releaseResources, running on other threads, can
            // stop and release it.
            audioRecord = record;
            // 开始录音
            record.startRecording();

            int bytesRead;

            // 循环读取录音数据
            while (recording) {
                // Reads that return zero or a negative error code write nothing, and the loop
                // simply reads again.
                bytesRead = record.read(audioBuffer, 0, BUFFER_SIZE);
                if (bytesRead > 0) {
                    fos.write(audioBuffer, 0, bytesRead);
                    calculateVolume(audioBuffer);
                }
            }
            fos.close();

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // Releases here only when recording is still true, meaning the loop left through an
            // exception; when stopRecording cleared the flag it has already released the recorder.
            // The identity check avoids clearing a newer recorder.
            if (recording && record != null) {
                record.release();
                if (audioRecord == record) {
                    audioRecord = null;
                }
            }
        }
    }
    /**
     * Averages the absolute 16-bit amplitude over the buffer and converts it with 10·log10(1 +
     * average): an average of 99 gives 20 dB, and an average of 49 gives about 16.99 dB.
     */
    private double calculateVolume(byte[] buffer) {
        double sum = 0;

        // 将PCM数据转换为音量值，并计算平均值
        for (int i = 0; i < buffer.length; i += 2) {
            // Little-endian: the low byte comes first, so bytes 0x34, 0x12 give 0x1234.
            int sample = ((buffer[i] & 0xFF) | ((buffer[i + 1] & 0xFF) << 8));
            // Values from 0x8000 up are negative samples; 0xFFFF - sample turns 0xFFFF (−1) into 0
            // and 0x8000 (−32768) into 32767.
            if (sample >= 0x8000) {
                sample = 0xFFFF - sample;
            }
            sum += Math.abs(sample);
        }
        // 计算平均值
        double average = sum / (buffer.length / 2);
        // 将平均值转换为分贝（dB）
        double db = 10 * Math.log10(1 + average);
        Logger.log("doublecalculateVolume","doublecalculateVolume="+db+",av="+average);
        volumeDb = db;
        // While speech is on, every buffer at or below 17 dB adds one to silenceCount; the tenth
        // such buffer ends the segment.
        if (speechStarted) {// 说话中
            if (db <= 17) {
                if (db <= 17) {
                    // 音量过小，语音中断
                    silenceCount++;
                } else {
                    silenceCount = 0;  // 重置计数器
                }
                if (silenceCount >= 10) {
                    // 静音足够久，结束本段录音并上传
                    uploadHandler.removeMessages(3);
                    // Runs on the recording thread: it clears recording, stops and releases the
                    // recorder and posts 200, and the loop then exits at its next check.
                    stopRecording(true);
                }
            }
        } else {
            // Before speech, each buffer above 20 dB adds 2 to loudCount, so the second loud
            // buffer passes the threshold of 3 and sets speechStarted.
            if (db > 20) {
                // 音量高于20，可能说话
                if (db > 20) {
                    loudCount++;
                } else {
                    loudCount = 0;  // 重置计数器
                }
                loudCount++;
            }
            if (loudCount >= 3) {
                speechStarted = true;
            }
        }
        return db;
    }
    /**
     * Message 200 uploads the segment just finished: fileIndex 2 means the loop last wrote
     * firstPcmFile, and 1 means secondPcmFile. Returning true stops the Handler's own
     * handleMessage from running.
     */
    public Handler resultHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 100:
                    ToastUtils.showToast("请重试",false);
                    break;
                case 200:
                    if (fileIndex == 1) {
                        uploadFile(secondPcmFile);
                    } else {
                        uploadFile(firstPcmFile);
                    }
                    break;
            }
            return true;
        }
    });

    private void uploadFile(File file) {
        // The presenter is created and attached on the first upload and reused afterwards.
        if (presenter == null) {
            presenter = new VoiceToTextByFilePresenter();
            presenter.attachView(this);
        }
        Map<String, RequestBody> paramMaps = new HashMap<>();
        RequestBody audio = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The key ends the quoted part name and adds a filename attribute, so a header built as
        // name="key" reads name="asrvoicefile";filename="sanyangplay.pcm".
        paramMaps.put("asrvoicefile\";filename=\"" + file.getName(), audio);
        presenter.loadVoiceToTextByFile(mContext, paramMaps, "0");
    }

    /**
     * b chooses whether the finished file is uploaded. It is called from the main thread for
     * message 3 and from the recording thread by calculateVolume. If stop or release throws, the
     * exception is swallowed before 200 is posted, so that segment is not uploaded.
     */
    private void stopRecording(boolean b) {
       try {
           recording = false;
           if (audioRecord != null) {
               audioRecord.stop();
               audioRecord.release();
               audioRecord = null;
           }
           if (b) {
               resultHandler.sendEmptyMessage(200);
           }
       }catch (Exception e){

       }
    }

    @Override
    public void showLoadingDialog(String msg, boolean can) {
        // Any dialog already showing is dismissed so only one is on screen.
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
        displayLoadingDialog(msg, can);
    }

    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
    }

    @Override
    public void onVoiceToTextByFileSuccess(VoiceToTextResEntity response) {
        // Non-empty text is appended on its own line; a null response leaves recording stopped,
        // with no new segment or timeout.
        if (response != null) {
            if (!StringUtils2.isEmptyOrNull(response.getText())) {
                binding.tvContent.append("\n");
                binding.tvContent.append(response.getText());
            }
            uploadHandler.removeMessages(3);
            startRecordTask();
            uploadHandler.sendEmptyMessageDelayed(3,retryDelayMs);
        }
    }

    @Override
    public void onVoiceToTextByFileFailed(String msg) {


    }
    /**
     * shutdownNow interrupts the executor thread, and clearing recording lets recordLoop leave its
     * loop; the executor is set to null, so a later startRecordTask builds a fresh one.
     */
    public void releaseResources() {
        recording = false;
        if (executor != null) {
            executor.shutdownNow(); // 使用shutdownNow来尝试停止所有任务
            executor = null;
        }
        if (audioRecord != null) {
            audioRecord.release();
            audioRecord = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 释放资源
        uploadHandler.removeMessages(3);
        uploadHandler.removeMessages(2);
        uploadHandler.removeMessages(1);
        releaseResources();
    }
    @Override
    public void onStop() {
        super.onStop();
        // Only pending messages are removed here; the recording loop keeps running until
        // releaseResources clears recording in onDestroy.
        uploadHandler.removeMessages(3);
        uploadHandler.removeMessages(2);
        uploadHandler.removeMessages(1);
    }
}
