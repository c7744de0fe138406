/*
 * Bottom-sheet dialog that shows a pronunciation score page in a web view and plays the audio the
 * page asks for. initWeb loads the page with the message text and the user's voice URL as query
 * parameters, and registers JsApi so page scripts can call onVoicePlay. That call fills the
 * playback queue with either one recorded URL or a list of speech URLs. prePlayVoice then plays
 * the entry at prePlayPosition, and each completion or error moves to the next, stopping once the
 * cursor leaves the list.
 */
package com.jalsafen.studentapp.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.graphics.Color;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.widget.dsweb.DWebView;
import com.jalsafen.studentapp.widget.dsweb.JsEchoApi;

import app.config.AppConfig;

import app.util.Logger;
import app.util.FileUtils3;
import app.util.StringUtils2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class EnChatVoiceScoreH5Dialog extends Dialog {

    private View convertView;
    private Context mContext;
    /**
     * Replaced with a new instance for every clip and set to null on dismiss, so every use checks
     * for null first.
     */
    MediaPlayer mPlayer;
    private LinearLayout ll_close;
    private DWebView d_web_view;

    private OnChildListener onChildListener;

    private String mVoiceUrl = "";
    private String mMsgContent = "";

    /**
     * Playback queue and cursor shared by JsApi and the player callbacks; -1 means nothing has
     * been queued.
     */
    List<String> mPrePlayUrls = new ArrayList<>();
    private int prePlayPosition = -1;


    public EnChatVoiceScoreH5Dialog(Context mContext, String msgContent, String voiceUrl) {
        this(mContext, R.style.quick_option_dialog, msgContent, voiceUrl);
    }

    public EnChatVoiceScoreH5Dialog(Context mContext, int theme, String msgContent, String voiceUrl) {
        super(mContext, theme);
        this.mContext = mContext;
        convertView = getLayoutInflater().inflate(R.layout.dialog_en_chat_voice_score_h5, null);

        mMsgContent = msgContent;
        mVoiceUrl = voiceUrl;
        mPlayer = new MediaPlayer();

        ll_close = (LinearLayout) convertView.findViewById(R.id.ll_close);
        d_web_view = (DWebView) convertView.findViewById(R.id.d_web_view);

        ll_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EnChatVoiceScoreH5Dialog.this.dismiss();
            }
        });

        // The page starts loading from the constructor, before the dialog is shown.
        initWeb();

        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(convertView);
    }

    /**
     * 初始化网页并加载语音评分页面
     */
    private void initWeb() {

        // Both the color and the background alpha are cleared so that the dialog's own background
        // shows through the page.
        d_web_view.setBackgroundColor(Color.TRANSPARENT);
        d_web_view.getBackground().setAlpha(0);

        d_web_view.setWebViewClient(new WebViewClient() {//监听网页加载完成事件

            @Override
            public void onPageFinished(WebView view, String url) {
                Logger.log("dWebView", "dWebView======" + url);

            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {

            }
        });

        // JsApi is registered without a namespace and JsEchoApi under "echo"; onVoicePlay is
        // reached through the former.
        d_web_view.addJavascriptObject(new JsApi(), null);
        d_web_view.addJavascriptObject(new JsEchoApi(), "echo");
        // Both parameters go through Uri.encode, so spaces or & in the message cannot split or end
        // the query; "a&b" is sent as a%26b.
        d_web_view.loadUrl(FileUtils3.getH5BaseUrl() + AppConfig.pronunciationScorePage + "?msgcontent=" + Uri.encode(mMsgContent) + "&voiceurl=" + Uri.encode(mVoiceUrl));

    }

    public class JsApi {
        /**
         * Called by page script with a JSON object. A non-empty inputvoiceurl is played alone;
         * otherwise every entry of ttsvoiceurllist is queued in order, so [a, b] plays a and then
         * b on completion. Any exception, including an argument that is not a JSONObject, is only
         * printed, and the same marker string is returned to the page in every case.
         */
        @JavascriptInterface
        public String onVoicePlay(Object object) {
            try {
                // Any clip already playing is stopped before the request is handled, even if the
                // request then queues nothing.
                if (mPlayer != null && mPlayer.isPlaying()) {
                    mPlayer.stop();
                }
                JSONObject jsonObject = (JSONObject) object;

                String pronunciationStandardVoiceUrl = jsonObject.optString("inputvoiceurl");
                if(!StringUtils2.isEmptyOrNull(pronunciationStandardVoiceUrl)) {
                    mPrePlayUrls.clear();
                    mPrePlayUrls.add(pronunciationStandardVoiceUrl);
                    prePlayPosition = 0;
                    prePlayVoice();
                } else {

                    JSONArray jsonArray = jsonObject.optJSONArray("ttsvoiceurllist");
                    List<String> strings = new ArrayList<>();
                    if (jsonArray != null && jsonArray.length() > 0) {
                        for (int i = 0; i < jsonArray.length(); i++) {
                            strings.add(jsonArray.optString(i));
                        }
                    }
                    Logger.log("JsApi", "JsApi==scanClick=JS调用了Android的onVoicePlay,strings=" + strings.toString());
                    // An empty or missing list leaves the previous queue and cursor untouched.
                    if (strings.size() > 0) {
                        stopPlay();
                        mPrePlayUrls.clear();
                        mPrePlayUrls.addAll(strings);
                        prePlayPosition = 0;
                        prePlayVoice();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return "onVoicePlay";
        }

    }

    /**
     * Releases the previous player, then prepares a fresh one asynchronously. Completion, error
     * and a failed setDataSource each advance the cursor and call prePlayVoice.
     */
    private void playVoice(String url) {
        Logger.log("playVoice", "playVoice======url=" + url);
        if (mPlayer != null) {
            if (mPlayer.isPlaying()) {
                mPlayer.stop();
            }
            mPlayer.release();
        }
        try {
            mPlayer = new MediaPlayer();
            mPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    Logger.log("onError", "onError-what=" + what + ",extra=" + extra);
                    prePlayPosition = prePlayPosition + 1;
                    prePlayVoice();
                    // Returning true keeps MediaPlayer from also calling the completion listener,
                    // which would advance the cursor twice.
                    return true;
                }
            });
            mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    Logger.log("onItemContent", "onItemContent-onCompletion");
                    prePlayPosition = prePlayPosition + 1;
                    prePlayVoice();
                }
            });
            mPlayer.setDataSource(url);
            mPlayer.prepareAsync();
            mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mPlayer.start();
                    if (onChildListener != null) {
                        onChildListener.onPlaying();
                    }
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
            prePlayPosition = prePlayPosition + 1;
            prePlayVoice();
        }
    }

    /**
     * 播放待播列表中当前位置的语音
     */
    private void prePlayVoice() {
        Logger.log("playVoice", "playVoice======mPrePlayUrls=" + mPrePlayUrls.toString());
        // The bounds check ends the chain once the cursor moves past the last URL.
        if (mPrePlayUrls.size() > 0 && prePlayPosition >= 0 && prePlayPosition < mPrePlayUrls.size()) {
            playVoice(mPrePlayUrls.get(prePlayPosition));
        }
    }

    private void stopPlay() {
        if (mPlayer != null && mPlayer.isPlaying()) {
            mPlayer.stop();
        }
    }

    @Override
    public void dismiss() {
        // Playback is stopped and the player released after the dialog closes, so audio does not
        // keep going once it is gone.
        super.dismiss();
        stopPlay();
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window is bottom-aligned, spans the full display width and takes 60% of the display
        // height, for example 1200 pixels on a 2000-pixel display.
        getWindow().setGravity(Gravity.BOTTOM);
        Display d = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.width = d.getWidth();
        p.height = (int) (d.getHeight() * 0.6);
        getWindow().setAttributes(p);
    }

    public void setOnChildListener(OnChildListener onChildListener) {
        this.onChildListener = onChildListener;
    }

    /**
     * Notified each time a queued clip is prepared and starts playing.
     */
    public interface OnChildListener {
        void onPlaying();
    }


}
