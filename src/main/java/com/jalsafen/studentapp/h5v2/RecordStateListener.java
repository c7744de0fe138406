/*
 * Follows the SDK's recording start and stop and keeps a local copy of the captured audio.
 * onStartRecord marks the activity as recording and names both files from one start timestamp T:
 * T.pcm is written here, and T.wav is later uploaded by the activity. It also opens a PCM stream
 * in the SDK cache folder under getFilesDir(). Chunk writes and the final close and conversion all
 * run on one single-thread executor, so chunks land in order and conversion waits for every queued
 * write.
 */
package com.jalsafen.studentapp.h5v2;

import com.tencent.cloud.soe.audio.utils.WavCache;
import com.tencent.cloud.soe.entity.OralEvaluationRequest;
import com.tencent.cloud.soe.listener.OralEvaluationStateListener;
import com.tencent.cloud.soe.log.AAILogger;

import java.io.DataOutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class RecordStateListener implements OralEvaluationStateListener {
    public final FollowReadH5Activity activity;
    public DataOutputStream pcmStream;
    public ExecutorService executor;
    public String cacheDir;
    public String pcmFileName;

    public RecordStateListener(FollowReadH5Activity activity) {
        this.activity = activity;
        pcmFileName = null;
        cacheDir = null;
    }

    @Override
    public void onStartRecord(OralEvaluationRequest request) {
        AAILogger.i(FollowReadH5Activity.getLogTag(activity), "onStartRecord..");

        FollowReadH5Activity.setRecording(activity,true);
        // Created on the first start and reused for later recordings.
        if (executor == null) {
            executor = Executors.newSingleThreadExecutor();
        }

        cacheDir = activity.getFilesDir() + "/tencent_audio_sdk_cache";
        long mSaveStartTime = System.currentTimeMillis();
        FollowReadH5Activity.setWavFileName(activity,mSaveStartTime + ".wav");
        pcmFileName = mSaveStartTime + ".pcm";
        pcmStream = WavCache.creatPmcFileByPath(cacheDir,pcmFileName);
    }

    @Override
    public void onStopRecord(OralEvaluationRequest request) {
        AAILogger.i(FollowReadH5Activity.getLogTag(activity), "onStopRecord..");
        FollowReadH5Activity.setRecording(activity,false);
        // The current stream, folder and name are captured now, so the queued conversion works on
        // this round's files.
        final DataOutputStream stream = pcmStream;
        final String dir = cacheDir;
        final String name = pcmFileName;
        executor.execute(() -> {
            WavCache.closeDataOutputStream(stream);
            WavCache.makePCMFileToWAVFile(dir, name);
        });
    }

    /**
     * Same close and conversion, run on the caller's thread instead of the executor.
     */
    public final void convertPcmToWav() {
        WavCache.closeDataOutputStream(pcmStream);
        WavCache.makePCMFileToWAVFile(cacheDir, pcmFileName);
    }

    @Override
    public void onAudioData(short[] data, int size) {
        AAILogger.i(FollowReadH5Activity.getLogTag(activity), "onAudioData: " + size);
        executor.execute(new SavePcmTask(this,data,size));
    }
}
