// Stand-in for the Aliyun player SDK (com.aliyun.sdk.android:AliyunPlayer, not served). No media is decoded: the stand-in keeps the
// player's state and reports each step (prepared, state changes, first frame, position, errors)
// through the listeners the code set; prepare() reports after it returns, on the main thread.
package com.aliyun.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceHolder;

import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidAuth;
import com.aliyun.player.source.VidSts;

public class AliPlayerFactory {

    public static AliPlayer createAliPlayer(Context context) {
        return new StandInPlayer();
    }

    static class StandInPlayer implements AliPlayer {
        Object source;
        boolean autoPlay;
        boolean loop;
        int state = IPlayer.idle;
        boolean rendered;
        long position;
        float speed = 1.0f;
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        PlayerConfig config = new PlayerConfig();
        MediaInfo mediaInfo = new MediaInfo();
        OnPreparedListener onPrepared;
        OnStateChangedListener onStateChanged;
        OnRenderingStartListener onRenderingStart;
        OnInfoListener onInfo;
        OnErrorListener onError;
        OnLoadingStatusListener onLoading;
        OnVideoSizeChangedListener onVideoSize;
        OnSnapShotListener onSnapShot;
        OnTrackReadyListener onTrackReady;
        OnTrackChangedListener onTrackChanged;
        OnSubtitleDisplayListener onSubtitle;

        void setState(int newState) {
            if (state == newState) return;
            state = newState;
            if (onStateChanged != null) onStateChanged.onStateChanged(newState);
        }

        void setSource(Object source) {
            this.source = source;
            rendered = false;
            position = 0;
            setState(IPlayer.initalized);
        }

        @Override
        public void setDataSource(UrlSource source) {
            setSource(source);
        }

        @Override
        public void setDataSource(VidAuth source) {
            setSource(source);
        }

        @Override
        public void setDataSource(VidSts source) {
            setSource(source);
        }

        /**
         * The holder is ignored in this stub, so nothing is drawn; the Aliyun player renders the
         * video onto the given surface.
         */
        @Override
        public void setDisplay(SurfaceHolder holder) {
        }

        @Override
        public void setAutoPlay(boolean autoPlay) {
            this.autoPlay = autoPlay;
        }

        @Override
        public void setLoop(boolean loop) {
            this.loop = loop;
        }

        /** Prepares after the call returns, on the main thread, as the player does: listeners set after prepare() hear it. */
        @Override
        public void prepare() {
            final Object prepared = source;
            mainHandler.post(() -> {
                if (source != prepared) return;
                if (source == null) {
                    setState(IPlayer.error);
                    if (onError != null) onError.onError(new ErrorInfo(-1, "no data source"));
                    return;
                }
                if (onLoading != null) onLoading.onLoadingBegin();
                setState(IPlayer.prepared);
                if (onTrackReady != null) onTrackReady.onTrackReady(mediaInfo);
                if (onPrepared != null) onPrepared.onPrepared();
                if (onLoading != null) onLoading.onLoadingEnd();
                if (autoPlay) start();
            });
        }

        @Override
        public void start() {
            if (source == null) return;
            setState(IPlayer.started);
            if (!rendered) {
                rendered = true;
                if (onRenderingStart != null) onRenderingStart.onRenderingStart();
            }
        }

        @Override
        public void pause() {
            if (state == IPlayer.started) setState(IPlayer.paused);
        }

        @Override
        public void stop() {
            setState(IPlayer.stopped);
        }

        @Override
        public void release() {
            source = null;
            state = IPlayer.idle;
        }

        @Override
        public void redraw() {
        }

        @Override
        public void seekTo(long position) {
            seekTo(position, SeekMode.Inaccurate);
        }

        @Override
        public void seekTo(long position, SeekMode mode) {
            this.position = Math.max(0, position);
            if (onInfo != null) onInfo.onInfo(new InfoBean(InfoCode.CurrentPosition, this.position, ""));
        }

        /**
         * Always 0 in this stub, unlike the Aliyun player, which gives the media's duration once
         * it is prepared.
         */
        @Override
        public long getDuration() {
            return 0;
        }

        @Override
        public float getSpeed() {
            return speed;
        }

        @Override
        public void setSpeed(float speed) {
            this.speed = speed;
        }

        /**
         * The listener gets a null bitmap with a 0 by 0 size here, unlike the Aliyun player, which
         * captures the current frame.
         */
        @Override
        public void snapshot() {
            if (onSnapShot != null) onSnapShot.onSnapShot(null, 0, 0);
        }

        @Override
        public PlayerConfig getConfig() {
            return config;
        }

        @Override
        public void setConfig(PlayerConfig config) {
            this.config = config;
        }

        @Override
        public MediaInfo getMediaInfo() {
            return mediaInfo;
        }

        /**
         * Ignored in this stub; the Aliyun player switches to the chosen track and reports the
         * outcome through OnTrackChangedListener.
         */
        @Override
        public void selectTrack(int index) {
        }

        @Override
        public void addExtSubtitle(String url) {
            if (onSubtitle != null) onSubtitle.onSubtitleExtAdded(0, url);
        }

        @Override
        public void selectExtSubtitle(int index, boolean select) {
        }

        @Override
        public void setOnPreparedListener(OnPreparedListener l) {
            onPrepared = l;
        }

        @Override
        public void setOnStateChangedListener(OnStateChangedListener l) {
            onStateChanged = l;
        }

        @Override
        public void setOnRenderingStartListener(OnRenderingStartListener l) {
            onRenderingStart = l;
        }

        @Override
        public void setOnInfoListener(OnInfoListener l) {
            onInfo = l;
        }

        @Override
        public void setOnErrorListener(OnErrorListener l) {
            onError = l;
        }

        @Override
        public void setOnLoadingStatusListener(OnLoadingStatusListener l) {
            onLoading = l;
        }

        @Override
        public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener l) {
            onVideoSize = l;
        }

        @Override
        public void setOnSnapShotListener(OnSnapShotListener l) {
            onSnapShot = l;
        }

        @Override
        public void setOnTrackReadyListener(OnTrackReadyListener l) {
            onTrackReady = l;
        }

        @Override
        public void setOnTrackChangedListener(OnTrackChangedListener l) {
            onTrackChanged = l;
        }

        @Override
        public void setOnSubtitleDisplayListener(OnSubtitleDisplayListener l) {
            onSubtitle = l;
        }
    }
}
