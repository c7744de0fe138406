/*
 * Shows a past English conversation session as a web page, loaded with the session id from the
 * intent, and plays message audio when the page asks through a JavaScript bridge. The page calls
 * onVoicePlay with a JSON object. Tapping the item that is already playing stops it. A message
 * with a recorded voice URL plays that URL. Any other message sends its text to the presenter, and
 * the returned list of speech URLs is queued and played in order. mPrePlayUrls, mPlayUrlIndex and
 * mPlayPosition are shared by the bridge, the player callbacks and the presenter result, and the
 * page's stopPlayVoice handler is called whenever playback ends or is stopped.
 */
package com.jalsafen.studentapp.ui.smart;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;

import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityEnChatDetailH5Binding;
import com.jalsafen.studentapp.entity.EnChatTextToVoiceResEntity;
import com.jalsafen.studentapp.presenter.EnChatTextToVoicePresenter;
import com.jalsafen.studentapp.statusbar.StatusBarUtil;
import com.jalsafen.studentapp.widget.dialog.EnChatTranslateDialog;
import com.jalsafen.studentapp.widget.dsweb.JsEchoApi;
import com.jalsafen.studentapp.widget.dsweb.OnReturnValue;

import app.config.AppConfig;
import app.contract.ApiContracts;
import app.util.FileUtils3;
import app.util.Logger;
import app.util.StringUtils2;
import app.util.ToastUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * @desc 英语对话-对话详情（H5页面）
 */
public class EnChatDetailH5Activity extends BaseActivity<ActivityEnChatDetailH5Binding> implements ApiContracts.EnChatTextToVoiceView {

    /**
     * playVoiceUrl releases this player and replaces it for every queued URL, while
     * stopMediaPlayer only stops it and keeps the instance.
     */
    public MediaPlayer mediaPlayer;
    public EnChatTextToVoicePresenter presenter;
    public String sessionId = ""; // 当前会话id
    /**
     * Read by the handler when a message with code translateMessageWhat (101) arrives, so it must
     * be set before that message is sent.
     */
    public String translateText = ""; // 将要翻译的文本
    public int translateMessageWhat = 101;
    /**
     * Handles two codes: 101 opens a translation dialog and 3 closes the page-loading dialog.
     * Returning false leaves the message to Handler.handleMessage as well.
     */
    public Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            if (msg.what == translateMessageWhat) {
                EnChatTranslateDialog enChatTranslateDialog = new EnChatTranslateDialog(mContext, translateText);
                enChatTranslateDialog.setOnChildListener(new EnChatTranslateDialog.OnChildListener() {
                    @Override
                    public void onPlaying() {
                        // 停止播放
                        stopMediaPlayer();
                        // Tells the page the current voice item stopped, so its play indicator
                        // resets even when nothing was playing.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                callStopPlayVoice();
                            }
                        });
                    }
                });
                enChatTranslateDialog.show();
            }

            // Sent from onPageFinished to close the loading dialog opened in initWebView.
            if (msg.what == 3) {
                // 进度条
                dismissLoadingDialog2();
            }

            return false;
        }
    });
    /**
     * Playback queue for one page item: a single entry for a recorded voice, or one or more
     * entries from text-to-speech.
     */
    public List<String> mPrePlayUrls = new ArrayList<>();
    /**
     * Position in mPrePlayUrls; it advances on completion, on an error or on IOException, and any
     * value outside the queue ends playback.
     */
    public int mPlayUrlIndex = -1;
    /**
     * The page's playindex of the item that is playing or waiting for speech, or -1 when there is
     * none. For example, if the page sends playindex 4 while this is 4, playback stops instead of
     * restarting.
     */
    public int mPlayPosition = -1;
    public int mCurrentPlayMode = 1;

    @Override
    public void init() {
        StatusBarUtil.setStatusBarColor(this, Color.parseColor("#EDEDED"));
        binding.tvTitleContent.setText("对话详情");
        // Must be read before initWebView, because the page URL carries it.
        sessionId = getIntent().getStringExtra("sessionid");

        // 初始化语音播放器
        mediaPlayer = new MediaPlayer();
        initWebView();
        initListener();
    }

    private void initListener() {
        binding.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initWebView() {
        binding.dWebView.setBackgroundColor(Color.TRANSPARENT);
        binding.dWebView.getBackground().setAlpha(0);
        // Closed when message 3 arrives after the page finishes loading.
        displayLoadingDialog2("正在加载...", true);
        binding.dWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // 进度条
                handler.sendEmptyMessage(3);
            }
        });
        // 绑定JS交互对象 - 语音播放器
        binding.dWebView.addJavascriptObject(new JsBridge(), null);
        // 绑定JS交互对象 - echo
        binding.dWebView.addJavascriptObject(new JsEchoApi(), "echo");
        // For example, base URL + history page + "?sessionid=abc" opens the history of session
        // abc.
        binding.dWebView.loadUrl(FileUtils3.getBaseUrl() + AppConfig.kouYuHistoryPage + "?sessionid=" + sessionId);
        Logger.log("dWebView", "dWebView------" + FileUtils3.getBaseUrl() + AppConfig.kouYuHistoryPage + "?sessionid=" + sessionId);
    }

    public class JsBridge {

        @JavascriptInterface
        public String onVoicePlay(Object msg) {
            Logger.log("JsApi", "JsApi------" + msg + ",mPlayPosition=" + mPlayPosition);

            // The queue, indices and player are only changed on the UI thread, where the player's
            // callbacks also run.
            runOnUiThread(new Runnable() {
            @Override
            public void run() {
            try {
                // Input that is not a JSONObject throws ClassCastException, which the catch below
                // swallows, so the call does nothing.
                JSONObject data = (JSONObject) msg;
                // The mPlayPosition >= 0 test stops an item sent without a playindex (read as -1)
                // from matching the idle state -1.
                if (mPlayPosition >= 0 && mPlayPosition == data.optInt("playindex", -1)) {
                    // 停止播放
                    stopMediaPlayer();
                } else {
                    // 判断是不是原音
                    String inputVoiceUrl = data.optString("inputvoiceurl");
                    if (StringUtils2.isEmptyOrNull(inputVoiceUrl)) {
                        // 英文转语音
                        String msgContent = data.optString("msg");
                        if (!StringUtils2.isEmptyOrNull(msgContent)) {
                            // Stored before the request so onEnChatTextToVoiceSuccess can restore
                            // it after stopMediaPlayer resets it.
                            mPlayPosition = data.optInt("playindex", -1);
                            requestTranslateVoice(msgContent);
                        }
                    } else {
                        // 播放原音
                        stopMediaPlayer();
                        mPrePlayUrls.clear();
                        mPrePlayUrls.add(inputVoiceUrl);
                        mPlayPosition = data.optInt("playindex", -1);

                        // 从第一个音频开始依次播放
                        mPlayUrlIndex = 0;
                        playCurrentUrl();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            }
            });
            return "onVoicePlay";
        }

        @JavascriptInterface
        public String onCopy(Object msg) {
            String text = (String) msg;
            FileUtils3.copyToClipboard(text);
            return "onCopy";
        }

        @JavascriptInterface
        public String onTranslate(Object msg) {
            String text = (String) msg;
            if (!StringUtils2.isEmptyOrNull(text)) {
                // The dialog is built on the UI thread because bridge calls arrive on another
                // thread; empty text shows nothing.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        EnChatTranslateDialog enChatTranslateDialog = new EnChatTranslateDialog(mContext, text);
                        enChatTranslateDialog.setOnChildListener(new EnChatTranslateDialog.OnChildListener() {
                            @Override
                            public void onPlaying() {
                                // 停止播放
                                stopMediaPlayer();
                            }
                        });
                        enChatTranslateDialog.show();
                    }
                });
            }
            return "onTranslate";
        }
    }

    /**
     * Frees the old player, builds a new one, prepares it asynchronously and starts it once it is
     * prepared. Both the error and completion listeners advance the queue, so a bad URL is skipped
     * and the next one plays.
     */
    private void playVoiceUrl(String url) {
        Logger.log("playVoice", "playVoice======url=" + url);
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
        }
        try {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mediaPlayer, int what, int extra) { // 音频播放发生错误
                    Logger.log("onError", "onError-what=" + what + ",extra=" + extra);
                    // 跳过当前发音，继续发音
                    mPlayUrlIndex++;
                    playCurrentUrl();
                    // Returning true marks the error as handled, so Android does not also call the
                    // completion listener, which would advance the index a second time.
                    return true;
                }
            });
            // 监听播放完成
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer arg0) {
                    // 音频播放完成
                    Logger.log("onItemContent", "onItemContent-onCompletion");
                    mPlayUrlIndex++;
                    playCurrentUrl();
                }
            });
            // 设置要播放的地址
            mediaPlayer.setDataSource(url);
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer1) {
                    mediaPlayer.start();
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
            // A data source that fails here is skipped in the same way as a playback error.
            mPlayUrlIndex++;
            playCurrentUrl();
        }
    }

    private void playCurrentUrl() {
        Logger.log("playVoice", "playVoice======mPrePlayUrls=" + mPrePlayUrls.toString());
        // For example, with 2 queued URLs an index of 2 takes the else branch and ends playback.
        if (mPrePlayUrls.size() > 0 && mPlayUrlIndex >= 0 && mPlayUrlIndex < mPrePlayUrls.size()) {
            // 播放新的音频
            playVoiceUrl(mPrePlayUrls.get(mPlayUrlIndex));
        } else {
            // 播放完毕，停止播放
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    callStopPlayVoice();
                }
            });
            // Reset so the next tap on the same item starts playback instead of being read as a
            // stop.
            mPlayPosition = -1;
        }
    }

    /**
     * Acts only while the player reports it is playing; an IllegalStateException from a player in
     * a bad state is ignored.
     */
    private void stopMediaPlayer() {
        if (mediaPlayer != null) {
            try {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            callStopPlayVoice();
                        }
                    });
                    mPlayPosition = -1;
                }
            } catch (IllegalStateException e) {

            }
        }
    }

    public final void callStopPlayVoice() {
        // Sends the page's stopPlayVoice handler one empty-string argument and ignores the reply.
        binding.dWebView.callHandler("stopPlayVoice", new Object[]{""}, new OnReturnValue<Integer>() {
            @Override
            public void onValue(Integer retValue) {
            }
        });
    }

    public final void requestTranslateVoice(String msgContent) {
        // The presenter is created and attached on the first request, then reused.
        if (presenter == null) {
            presenter = new EnChatTextToVoicePresenter();
            presenter.attachView(this);
        }
        // 请求原文变语音
        Map<String, String> map = new HashMap<>();
        map.put("msgcontent", msgContent);
        // The result comes back through onEnChatTextToVoiceSuccess or onEnChatTextToVoiceFailed.
        presenter.loadEnChatTextToVoice(mContext, map, false);
    }

    @Override
    public void onEnChatTextToVoiceSuccess(EnChatTextToVoiceResEntity dataObj) {
        try {
            // A missing or empty list leaves the queue as it is, while mPlayPosition keeps the
            // index recorded for the request.
            if (dataObj != null && dataObj.getTtsvoiceurllist() != null && dataObj.getTtsvoiceurllist().size() > 0) {
                // 先停止当前播放，保留请求时记下的 playindex
                int playPosition = mPlayPosition;
                stopMediaPlayer();
                mPlayPosition = playPosition;
                mPrePlayUrls.clear();
                mPrePlayUrls.addAll(dataObj.getTtsvoiceurllist());

                // 从第一个音频开始依次播放
                mPlayUrlIndex = 0;
                playCurrentUrl();
            }
        } catch (NullPointerException e) {
        }
    }

    @Override
    public void onEnChatTextToVoiceFailed(String returnMsg) {
        try {
            ToastUtils.showToast(returnMsg, false);
        } catch (NullPointerException e) {
        }
    }

    @Override
    public void showLoadingDialog(String loadingMsg, boolean canCancel) {
        // Closes any dialog already showing, so only one loading dialog is visible.
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
        displayLoadingDialog(loadingMsg, canCancel);
    }

    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // The NullPointerException catch covers a missing binding or view during teardown.
            binding.dWebView.destroy();
            releaseMediaPlayer();
        } catch (NullPointerException e) {

        }
    }

    @Override
    public void onStop() {
        // Leaving the screen silences audio but keeps the player, so it can play again on return.
        super.onStop();
        // 停止播放
        stopMediaPlayer();
    }

    public final void releaseMediaPlayer() {
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
        }
    }
}
