/*
 * A process-wide singleton that plays pulled streams keyed by uid, with one MediaPlayer and one
 * StreamQualityRtmp freeze checker per stream and the playback parameters kept in mAVParams so the
 * stream can be rebuilt. playAV reports the action and replaces any existing player for the uid.
 * It then configures the new player from engine-wide settings stored earlier and wires its events
 * to mRtmpEventObserver. The close methods stop the checker before disposing the player and drop
 * the map entries. stopOrRestartAvStream disposes players but keeps their parameters flagged
 * isAutoClose, then replays them on a fresh surface view; player errors use this pair to retry
 * with a growing delay.
 */
package org.jaltavia.sdk.player;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.baijiayun.ContextUtils;
import app.util.Logger;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import org.jaltavia.sdk.BRTCDef;
import org.jaltavia.webrtc.sdk.BRTCCoreService;
import org.jaltavia.webrtc.sdk.blive.BliveActionReport;

/**
 * 利用MediaPlayer实现RTMP拉流
 */

public class BLiveRtmpEngine implements StreamQualityRtmp.StreamQualityRtmpEvent {
  private static final String TAG = "BliveRtmpEngine";
  /**
   * volatile so the double-checked locking in getInstance never hands out a partly constructed
   * engine.
   */
  private static volatile BLiveRtmpEngine mInstance;
  /**
   * Holds a player only while it is live, so a stream stopped by stopOrRestartAvStream is absent
   * here but still present in mAVParams.
   */
  final private ConcurrentHashMap<String, MediaPlayer> mediaPlayerList = new ConcurrentHashMap();
  /**
   * Playback parameters per uid, kept after an automatic stop so the stream can be replayed; a
   * plain HashMap, unlike the other two maps.
   */
  private HashMap<String, MediaPlayer.AVParameters> mAVParams = new HashMap();
  /**
   * One freeze checker per uid, each reporting back to this engine through onRemoteFrameFreeze.
   */
  private ConcurrentHashMap<String,StreamQualityRtmp> mRemoteCalculator = new ConcurrentHashMap();

  /**
   * When null, player and freeze events are dropped; dispose sets it back to null.
   */
  BLiveRtmpEventObserver mRtmpEventObserver = null;
  /**
   * Display mode, buffer and decode thread settings are copied into each player at creation, so
   * changing them does not affect players already running.
   */
  private int mDisplayMode = 0;
  private float mBufferTcp;
  private int decodeThreadCount;
  /**
   * One retry counter for the whole engine rather than per uid, raised by the error retry runnable
   * and reset in onPrepared.
   */
  int restartTimes = 0;

  /**
   * Report parameters handed to every new player through setReportParams.
   */
  private String appId = "";
  private String roomId = "";
  private String userId = "";
  private String userNumber = "";
  private String reportUrl = "";
  private String publicIp = "";
  private String queryIpUrl = "";

  /**
   * Passed with timeout to each new player through setStreamAddedInfo.
   */
  private List<BRTCDef.StreamResolution> streamResolutionList = new ArrayList<>();
  private int timeout = 1;

  /**
   * The synchronized block is entered only while no instance exists yet.
   */
  public static BLiveRtmpEngine getInstance() {
    if (mInstance == null) {
      synchronized (BLiveRtmpEngine.class) {
        if (mInstance == null) {
          mInstance = new BLiveRtmpEngine();
        }
      }
    }
    return mInstance;
  }

  /**
   * Closes every stream and detaches the observer; getInstance keeps returning this same engine
   * afterwards.
   */
  public void dispose() {
    playAVCloseAll();
    mRtmpEventObserver = null;
    Logger.i(TAG, "dispose " + "BJYRtmpEngine");
  }

  public long getCurrentPosition(String uid) {
    // An empty map answers without a lookup; an unknown uid gives the same 0.
    if (mediaPlayerList.isEmpty()) {
      return 0;
    }

    MediaPlayer mp = mediaPlayerList.get(uid);
    if (mp != null) {
      return mp.getCurrentPosition();
    }
    return 0;
  }

  public long getDuration(String uid) {
    if (mediaPlayerList.isEmpty()) {
      return 0;
    }

    MediaPlayer mp = mediaPlayerList.get(uid);
    if (mp != null) {
      return mp.getDuration();
    }
    return 0;
  }

  /**
   * UINT is returned both for an empty engine and for an unknown uid.
   */
  public MediaPlayer.PLAYER_STATE getState(String uid) {
    if (mediaPlayerList.isEmpty()) {
      return MediaPlayer.PLAYER_STATE.UINT;
    }

    MediaPlayer mp = mediaPlayerList.get(uid);
    if (mp != null) {
      return mp.getState();
    }
    return MediaPlayer.PLAYER_STATE.UINT;
  }

  @Override
  public void onRemoteFrameFreeze(String mixStreamId) {
    if (mRtmpEventObserver != null) {
      mRtmpEventObserver.onRtmpLag(mixStreamId);
      Logger.i(TAG, "rtmp " + " onRemoteFrameFreeze is frozen uid:" + mixStreamId);
    }
  }

  public void pause(String uid) {
    if (mediaPlayerList.isEmpty()) {
      return;
    }

    MediaPlayer mp = mediaPlayerList.get(uid);
    if (mp != null) {
      mp.pause();
    }
  }

  public void playAV(final String uid, final String url, final boolean enableAudio, final boolean enableVideo, final BLiveView view, final int sessionType) {
    Logger.i(TAG, "playAV, uid=" + uid + ", url=" + url + ", a=" + enableAudio + ", v=" + enableVideo + ", sessionType=" + sessionType + ", canvas=" + view);

    // The start action is reported before validation, so rejected calls are recorded too.
    long timestamp = System.currentTimeMillis();

    JsonObject jsonObject = new JsonObject();
    jsonObject.addProperty("mixStreamId", uid);
    jsonObject.addProperty("url", url);
    jsonObject.addProperty("videoOn", enableVideo);
    jsonObject.addProperty("audioOn", enableAudio);
    jsonObject.addProperty("decodeThreadCount", this.decodeThreadCount);

    BliveActionReport report = new BliveActionReport.Builder().type(BliveActionReport.BliveActionType.BLIVE_ACTION_TYPE_API)
        .name(BliveActionReport.BliveActionNameType.BLIVE_ACTION_NAME_START_PLAY)
        .sendTimestamp(timestamp)
        .recvTimestamp(timestamp)
        .jsonOption(jsonObject.toString())
        .build();
    BRTCCoreService.addBliveActionReport(report);

    // An empty url, or audio and video both disabled, is rejected with -6000 and no player is
    // created.
    if (TextUtils.isEmpty(url) || (!enableAudio && !enableVideo)) {
      if (mRtmpEventObserver != null) {
        mRtmpEventObserver.onOccurError(-6000, uid);
      }
      return;
    }

    if (mediaPlayerList.containsKey(uid)) {
      MediaPlayer player = mediaPlayerList.get(uid);
      Logger.w(TAG, "Exist player, current state=" + player.getState());

      // While the earlier player is still CREATING, only its render view is swapped; the new url
      // and audio/video flags are ignored.
      if (player.getState() == MediaPlayer.PLAYER_STATE.CREATING) {
        Logger.w(TAG, "Previous player[uid=" + uid + "] is creating, discard this playAV action");
        player.setRenderView(view);
        return;
      }

      // The checker is stopped and removed before the player it watches is disposed, the same
      // order used by every close path.
      StreamQualityRtmp sq = mRemoteCalculator.get(uid);
      if (sq != null) {
        sq.stopCheckFreeze();
        mRemoteCalculator.remove(uid);
      }
      player.dispose();
      mediaPlayerList.remove(uid);
      mAVParams.remove(uid);
    }

    Logger.i(TAG, "Create a new bjy media player");
    // These parameters go into mAVParams so stopOrRestartAvStream can rebuild the same stream
    // later.
    MediaPlayer.AVParameters avp = new MediaPlayer.AVParameters(uid, url, view, sessionType, enableAudio, enableVideo, false, mBufferTcp);
    MediaPlayer mp = new MediaPlayer(avp);
    mp.enableMediaCodec(false);
    mp.setRenderView(view);
    mp.setMixedStreamDisplayMode(mDisplayMode);
    mp.setReportParams(appId, roomId, userId, userNumber, reportUrl, queryIpUrl, publicIp);
    // A count of 0 or less leaves the player's own decode thread setting untouched.
    if (decodeThreadCount > 0) {
      mp.setDecodeThreadCount(decodeThreadCount);
    }
    mp.setStreamAddedInfo(streamResolutionList, timeout);
    // On init failure the method returns before registering anything and without notifying the
    // observer, so the uid has no entry in any map.
    if (!mp.init(ContextUtils.getApplicationContext())) {
      Logger.e(TAG, "Failed to init bjy media player");
      return;
    }
    mp.setObserver(new MediaPlayerObserver() {
      @Override
      public void onBufferingUpdate(int percent) {
        if (mRtmpEventObserver != null) {
          mRtmpEventObserver.onBufferingUpdate(mp.getId(), sessionType, percent);
        }
      }

      @Override
      public void onCompletion() {
        if (mRtmpEventObserver != null) {
          mRtmpEventObserver.onCompletion(mp.getId(), sessionType);
        }
      }

      @Override
      public void onError(int what, int extra) {
        // Each error is reported, then a retry is posted on the main looper with a delay taken
        // from restartTimes before the runnable raises it: 0 gives 1000 ms, 3 gives 4000 ms.
        long timestamp = System.currentTimeMillis();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("extra", extra);
        jsonObject.addProperty("restartTimes", restartTimes);

        BliveActionReport errorReport = new BliveActionReport.Builder().type(BliveActionReport.BliveActionType.BLIVE_ACTION_TYPE_SDK)
            .name(BliveActionReport.BliveActionNameType.BLIVE_ACTION_NAME_START_PLAY)
            .result(BliveActionReport.BliveActionResult.BLIVE_ACTION_RESULT_FAIL)
            .sendTimestamp(timestamp)
            .recvTimestamp(timestamp)
            .comment("pull stream error")
            .errCode(what)
            .jsonOption(jsonObject.toString())
            .build();
        BRTCCoreService.addBliveActionReport(errorReport);

        Handler handler = new Handler(Looper.getMainLooper());
        Runnable runnable = () -> {
          Logger.e(TAG, "pull stream error what=" + what + ", extra=" + extra + ", auto close and pull again restartTimes=" + restartTimes);
          // 支持自动重试
          if (restartTimes++ < 5) {
            Logger.w(TAG, "pull stream error, retry");
            // The first call disposes the player and flags its parameters isAutoClose; the second
            // replays them on a new surface view.
            stopOrRestartAvStream(true, uid);
            stopOrRestartAvStream(false, uid);
          } else {
            if (mRtmpEventObserver != null) {
              mRtmpEventObserver.onOccurError(-6001, uid);
            }
          }
        };
        handler.postDelayed(runnable, restartTimes * 1000L + 1000L);
      }

      @Override
      public void onPrepared() {
        Logger.i(TAG, "~ bjy media player prepared ~ video size: " + mp.getVideoWidth() + "x" + mp.getVideoHeight());
        if (mRtmpEventObserver != null) {
          mRtmpEventObserver.onRemoteVideoAvailable(uid, sessionType);
          mRtmpEventObserver.onFirstFrameAvailable(uid, sessionType);
          // The counter is reset only when an observer is set, so without one a later error
          // continues from the old count.
          restartTimes = 0;
        }
      }

      @Override
      public void onSeekComplete() {
        if (mRtmpEventObserver != null) {
          mRtmpEventObserver.onSeekComplete(mp.getId(), sessionType);
        }
      }

      @Override
      public void onVideoSizeChanged(int width, int height) {
        Logger.i(TAG, "rtmp stream video size changed to: " + width + "x" + height);
        if (mRtmpEventObserver != null) {
          mRtmpEventObserver.onFrameResolutionChanged(width, height, 0, sessionType, mp.getId());
        }
      }
    });
    // Registered only after init and observer setup have succeeded.
    mediaPlayerList.put(uid, mp);
    mAVParams.put(uid, avp);

    // Each player gets its own freeze checker, which reports lags back through this engine.
    StreamQualityRtmp rtmpCalculator = new StreamQualityRtmp(uid, mp);
    rtmpCalculator.addStreamQualityRtmpEvent(this);
    rtmpCalculator.startCheckFreeze();
    mRemoteCalculator.put(uid, rtmpCalculator);
  }

  /**
   * Reports the stop, then disposes the player and forgets its parameters, so
   * stopOrRestartAvStream will not replay this uid.
   */
  public void playAVClose(final String uid, final int sessionType) {
    if (TextUtils.isEmpty(uid)) {
      Logger.e(TAG, "playAVClose, uid is empty");
      return;
    }

    long timestamp = System.currentTimeMillis();

    JsonObject jsonObject = new JsonObject();
    jsonObject.addProperty("mixStreamId", uid);
    if (mAVParams.get(uid) != null) {
      jsonObject.addProperty("url", mAVParams.get(uid).url);
    }
    BliveActionReport report = new BliveActionReport.Builder().type(BliveActionReport.BliveActionType.BLIVE_ACTION_TYPE_API)
        .name(BliveActionReport.BliveActionNameType.BLIVE_ACTION_NAME_STOP_PLAY)
        .sendTimestamp(timestamp)
        .recvTimestamp(timestamp)
        .jsonOption(jsonObject.toString())
        .build();
    BRTCCoreService.addBliveActionReport(report);

    Logger.i(TAG, "playAVClose, uid=" + uid + ", sessionType=" + sessionType + ", player size=" + mediaPlayerList.size());
    // With no players at all, the parameters are still dropped so an automatically stopped stream
    // cannot be replayed later.
    if (mediaPlayerList.isEmpty()) {
      mAVParams.remove(uid);
      return;
    }

    StreamQualityRtmp sq = mRemoteCalculator.get(uid);
    if (sq != null) {
      sq.stopCheckFreeze();
      mRemoteCalculator.remove(uid);
    }

    MediaPlayer mp = mediaPlayerList.get(uid);
    if (mp != null) {
      mp.dispose();
      mediaPlayerList.remove(uid);
      Logger.d(TAG, "remove mediaPlayerList key=" + uid);
    }
    mediaPlayerList.remove(uid);
    mAVParams.remove(uid);
  }

  public void playAVCloseAll() {
    Logger.i(TAG, "playAVCloseAll");
    if (mediaPlayerList.isEmpty()) {
      mAVParams.clear();
      return;
    }

    // Checkers are stopped before players are disposed, as in playAVClose; clearing mAVParams
    // means nothing can be replayed afterwards.
    mRemoteCalculator.forEach((id, sq) -> {
      if (sq != null) {
        sq.stopCheckFreeze();
      }
    });
    mRemoteCalculator.clear();

    mediaPlayerList.forEach((id, mp) -> {
      if (mp != null) {
        mp.dispose();
      }
    });
    mediaPlayerList.clear();

    mAVParams.clear();
  }

  public void resume(String uid) {
    if (mediaPlayerList.isEmpty()) {
      return;
    }

    MediaPlayer mp = mediaPlayerList.get(uid);
    if (mp != null) {
      mp.resume();
    }
  }

  public void seekTo(String uid, int progress) {
    if (mediaPlayerList.isEmpty()) {
      return;
    }

    MediaPlayer mp = mediaPlayerList.get(uid);
    if (mp != null) {
      mp.seekTo(progress);
    }
  }

  public void setBufferTcp(float timeout) {
    // Stored and passed into AVParameters for players created after this call.
    mBufferTcp = timeout;
  }

  // 设置解码器线程数
  public void setDecodeThreadCount(int count) {
    // Applied only to players created later, and only when greater than 0.
    decodeThreadCount = count;
  }

  public void setDisplayMode(int mode) {
    mDisplayMode = mode;
  }

  public void setReportParams(String appId, String roomId, String userId, String userNumber, String reportUrl, String queryIpUrl, String publicIp) {
    this.appId = appId;
    this.roomId = roomId;
    this.userId = userId;
    this.userNumber = userNumber;
    this.reportUrl = reportUrl;
    this.queryIpUrl = queryIpUrl;
    this.publicIp = publicIp;
  }

  public void setRtmpEngineObserver(@Nullable BLiveRtmpEventObserver observer) {
    // A null observer silences every callback while players keep running.
    mRtmpEventObserver = observer;
  }

  public void setSpeed(String uid, float speed) {
    if (mediaPlayerList.isEmpty()) {
      return;
    }

    // A speed of zero or below is ignored.
    if (speed <= 0.0f) {
      return;
    }

    MediaPlayer mp = mediaPlayerList.get(uid);
    if (mp != null) {
      mp.setSpeed(speed);
    }
  }

  public void setStreamAddedInfo(List<BRTCDef.StreamResolution> streamResolutionList, int timeout) {
    // The list is stored as given and handed, with timeout, to each player created later.
    this.streamResolutionList = streamResolutionList;
    this.timeout = timeout;
  }

  //是否重启或者恢复流
  public void stopOrRestartAvStream(boolean isStop, String uid) {
    // isStop true disposes matching players but keeps their parameters with isAutoClose set; false
    // replays only entries carrying that flag.
    Logger.i(TAG, "stopOrRestartAvStream, stop:" + isStop + ", uid:" + uid + ", av params size:" + mAVParams.size());

    Iterator<String> it = mAVParams.keySet().iterator();
    while (it.hasNext()) {
      String s = it.next();
      // A null or empty uid matches every stored stream; otherwise keys are compared ignoring
      // case, while the lookups below use the key as stored.
      if (uid != null && !uid.isEmpty() && s.compareToIgnoreCase(uid) != 0) {
        continue;
      }

      long timestamp = System.currentTimeMillis();

      JsonObject jsonObject = new JsonObject();
      MediaPlayer.AVParameters av = mAVParams.get(s);
      if (av != null) {
        jsonObject.addProperty("mixStreamId", av.uid);
        jsonObject.addProperty("url", av.url);
      }

      // Each matching stream is reported as a stop or resume action even when nothing further is
      // done for it.
      BliveActionReport.BliveActionNameType nameType = isStop ? BliveActionReport.BliveActionNameType.BLIVE_ACTION_NAME_STOP_PLAY : BliveActionReport.BliveActionNameType.BLIVE_ACTION_NAME_RESUME_PLAY;

      BliveActionReport report = new BliveActionReport.Builder().type(BliveActionReport.BliveActionType.BLIVE_ACTION_TYPE_API)
          .name(nameType)
          .sendTimestamp(timestamp)
          .recvTimestamp(timestamp)
          .jsonOption(jsonObject.toString())
          .build();
      BRTCCoreService.addBliveActionReport(report);

      if (isStop) {
        // Only a stream that still has a player is disposed and flagged, and its parameters stay
        // for the resume pass.
        MediaPlayer mp = mediaPlayerList.get(s);
        if (mp != null) {
          StreamQualityRtmp sq = mRemoteCalculator.get(s);
          if (sq != null) {
            sq.stopCheckFreeze();
            mRemoteCalculator.remove(s);
          }
          Logger.w(TAG, "Dispose bjy media player[uid=" + s + "] automatically");
          mp.dispose();
          mediaPlayerList.remove(s);
          mAVParams.get(s).isAutoClose = true;
        }
      } else {
        // Entries not flagged by an earlier stop pass are skipped, so resuming a stream closed by
        // playAVClose does nothing.
        if (mAVParams.get(s).isAutoClose) {
          Logger.w(TAG, "Replay bjy media player[uid=" + s + "] automatically");
          mAVParams.get(s).isAutoClose = false;
          BLiveView canvas = mAVParams.get(s).view;
          if (canvas != null) {
            // Replace the old surface view with a new one before replaying
            Logger.i(TAG, "remove old surface view from parent");
            // The old view is detached and a new SurfaceRenderView added to the same parent; a
            // view with no parent is replayed as it is.
            ViewGroup parent = (ViewGroup) canvas.getView().getParent();
            if (parent != null) {
              parent.removeView(canvas.getView());
              Logger.i(TAG, "create a new surface view");
              mAVParams.get(s).view = new SurfaceRenderView(ContextUtils.getApplicationContext());
              parent.addView(mAVParams.get(s).view.getView());
            }
            if (mAVParams.get(s) != null) {
              // No player exists for this uid after the stop pass, so playAV creates a fresh one
              // and stores new parameters for it.
              playAV(mAVParams.get(s).uid, mAVParams.get(s).url, mAVParams.get(s).enableAudio,
                  mAVParams.get(s).enableVideo, mAVParams.get(s).view, mAVParams.get(s).sessType);
            }
          } else {
            // The flag was already cleared above, so a later resume pass will not try this stream
            // again.
            Logger.e(TAG, "Surface view disappeared, cannot play automatically");
          }
        }
      }
    }
  }
}
