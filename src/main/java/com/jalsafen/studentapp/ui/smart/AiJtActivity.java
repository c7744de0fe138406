/*
 * Hosts a web page that runs a guided problem-explanation chat inside a bridged web view, with the
 * native screen and the page driving each other in both directions. The page calls JsBridge
 * methods to update labels, switch the screen between its input and replying states, and queue
 * text to be spoken; native code calls page handlers to send questions, stop a reply or stop the
 * page's event stream. Spoken text becomes a list of audio URLs in prePlayUrls, played in order by
 * one MediaPlayer that moves prePlayPosition forward on completion, on error or on a skipped
 * entry. On start the screen reads the jtqid extra, schedules web view setup through the handler
 * and requests a speech-recognition token. Voice input opens only after that token and app key
 * have arrived and the audio permissions are granted.
 */
package com.jalsafen.studentapp.ui.smart;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.webkit.JavascriptInterface;

import androidx.annotation.NonNull;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityAiJtBinding;
import com.jalsafen.studentapp.entity.GetEnChatAsrTokenResEntity;
import com.jalsafen.studentapp.entity.UserBean;
import com.jalsafen.studentapp.net.StudentApi;
import com.jalsafen.studentapp.presenter.GetEnChatAsrTokenPresenter;
import com.jalsafen.studentapp.statusbar.StatusBarUtil;
import com.jalsafen.studentapp.widget.dialog.DialogBuilder2;
import com.jalsafen.studentapp.widget.dialog.ShadowSmartChatVoiceInputDialog;
import com.jalsafen.studentapp.widget.dsweb.JsEchoApi;
import com.jalsafen.studentapp.widget.dsweb.OnReturnValue;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import app.config.AppConfig;
import app.contract.ApiContracts;
import permission.PermissionCallback;
import permission.PermissionUtils;
import app.util.FileUtils3;
import app.util.Logger;
import app.util.ResourceUtils;
import app.util.StringUtils2;
import app.util.ToastUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * Implements the token view contract, so the presenter reports the speech-recognition token result
 * back through onGetEnChatAsrTokenSuccess or onGetEnChatAsrTokenFailed.
 */
public class AiJtActivity extends BaseActivity<ActivityAiJtBinding> implements ApiContracts.GetEnChatAsrTokenView {
    /**
     * Created lazily by loadAsrToken and attached to this activity the first time a token is
     * requested.
     */
    public GetEnChatAsrTokenPresenter asrTokenPresenter;
    /**
     * Passed as the third argument of every sendQuestion call; no code in this class assigns it
     * after this initializer.
     */
    public String dialogueId="";
    /**
     * Together with asrToken, stays empty until a token response carries both values, and the
     * voice button does nothing while either is empty.
     */
    public String asrAppKey="";
    public String asrToken="";
    public int asrTime = 0;
    public String jtqId = "";
    /**
     * Reset to -1 when playback starts fresh, when the queue runs out and in stopVoice.
     */
    public int replyState = -1;
    /**
     * Set only by showInputState and showReplyingState; the voice button checks it, while the send
     * button is blocked by disabling rlSend instead.
     */
    public boolean inputReady = true;
    /**
     * Message code that init posts; the handler sets up the web view only when it receives this
     * code.
     */
    public int msgWhat = 101;
    public MediaPlayer mediaPlayer;
    /**
     * Created while the activity is constructed, so it runs on the main looper; posting to it lets
     * configureWebView run after init has returned, once the binding is in place.
     */
    public Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            if (msgWhat == msg.what){
                configureWebView();
            }
            return false;
        }
    });
    /**
     * Queue of audio URLs for the current spoken reply; a non-empty list means playback is still
     * in progress, and it is cleared once the position moves past the last entry.
     */
    public List<String> prePlayUrls = new ArrayList<>();
    /**
     * Index into prePlayUrls of the clip now playing; -1 means nothing has started, and
     * playNextVoice treats any out-of-range value as the end of the queue.
     */
    public int prePlayPosition = -1;

    /**
     * Methods the page can call by name. Each one returns its own name as the result, and each one
     * except onCopy posts its work to the UI thread, since bridge calls are not made on that
     * thread.
     */
    public class JsBridge {
        @JavascriptInterface
        public String onChangeLoadingStr(final Object data) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // The page must send a JSON object; any other type throws here, and the
                        // surrounding catch logs it and leaves the label unchanged.
                        JSONObject jsonObject = (JSONObject) data;
                        String loadingStr = jsonObject.optString("loadstr");
                        if (!StringUtils2.isEmpty(loadingStr)){
                            binding.tvTextReplyIng.setText(loadingStr);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            return "onChangeLoadingStr";
        }

        @JavascriptInterface
        public String onShowRunMode(final Object data) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        JSONObject jsonObject = (JSONObject) data;
                        String runModeStr = jsonObject.optString("runmodestr");
                        String runMode = jsonObject.optString("runmode");
                        // The run-mode label starts hidden in init and is shown only when the page
                        // sends non-empty text; an empty value leaves the label as it was.
                        if (!StringUtils2.isEmpty(runModeStr)){
                            binding.tvRunMode.setText(runModeStr);
                            binding.tvRunMode.setVisibility(View.VISIBLE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            return "onShowRunMode";
        }

        @JavascriptInterface
        public String onStartJt(final Object data) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        JSONObject jsonObject = (JSONObject) data;
                        String runModeStr = jsonObject.optString("runmodestr");
                        String loadingStr = jsonObject.optString("loadingstr");
                        String runMode = jsonObject.optString("runmode");
                        if (!StringUtils2.isEmpty(runModeStr)){
                            binding.tvRunMode.setText(runModeStr);
                            binding.tvRunMode.setVisibility(View.VISIBLE);
                        }
                        if (!StringUtils2.isEmpty(loadingStr)){
                            binding.tvTextReplyIng.setText(loadingStr);
                        }
                        // Starting the session always reveals the input bar, even when both label
                        // strings are empty.
                        binding.llParentInput.setVisibility(View.VISIBLE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            return "onStartJt";
        }

        @JavascriptInterface
        public String onReplyFinish(final Object data) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showInputState();
                }
            });
            return "onReplyFinish";
        }

        @JavascriptInterface
        public String onLoading(final Object data) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showReplyingState();
                }
            });
            return "onLoading";
        }

        /**
         * Turns one piece of reply text into an audio URL. If clips are already queued, the URL is
         * appended and plays in turn; otherwise any current sound is stopped and playback restarts
         * from index 0. For example, with an empty queue the first call plays clip 0, and a second
         * call made while it plays only appends clip 1.
         */
        @JavascriptInterface
        public String onAddVoiceText(final Object data) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Unlike the other callbacks, this expects a plain string and has no catch
                    // around the cast.
                    String voiceText = (String) data;
                    if (prePlayUrls.size() > 0) {
                        // 还没有播放结束
                        Logger.log("onAddVoiceText","onAddVoiceText1======"+voiceText);
                        // The text is URL-encoded so spaces and symbols survive as a single query
                        // parameter.
                        prePlayUrls.add(StudentApi.standInUrl(
                                "https://api.mathapp.example/enchat/jtvoice?voicetext=" +
                                        Uri.encode(voiceText)
                        ));
                    } else {
                        stopVoice();
                        Logger.log("onAddVoiceText","onAddVoiceText2======"+voiceText);
                        prePlayUrls.add(StudentApi.standInUrl(
                                "https://api.mathapp.example/enchat/jtvoice?voicetext=" +
                                        Uri.encode(voiceText)
                        ));
                        replyState = -1;
                        prePlayPosition = 0;
                        playNextVoice();
                    }
                }
            });
            return "onAddVoiceText";
        }

        @JavascriptInterface
        public String onSwitchStopBtnShow(final Object data) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        JSONObject jsonObject = (JSONObject) data;
                        // Any value other than 1, including a missing key that falls back to 0,
                        // hides the stop button.
                        int isShow = jsonObject.optInt("isshow",0);
                        if (isShow == 1){
                            binding.llStopReply.setVisibility(View.VISIBLE);
                        }else {
                            binding.llStopReply.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            return "onSwitchStopBtnShow";
        }

        @JavascriptInterface
        public String onCopy(final Object data) {
            // Runs directly on the bridge thread, without being posted to the UI thread.
            FileUtils3.copyText((String) data);
            return "onCopy";
        }

        @JavascriptInterface
        public String onExport(final Object data) {
            AiJtActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        JSONObject jsonObject = (JSONObject) data;
                        String usercontent = jsonObject.optString("usercontent");
                        String aicontent = jsonObject.optString("aicontent");
                        Logger.log("onExport","onExport-usercontent="+usercontent);
                        Logger.log("onExport","onExport-aicontent="+aicontent);

                        // Opens the export screen with the jtqid from the launch intent under the
                        // key dialogueid, not with the dialogueId field.
                        Intent intent = new Intent(mContext, ShadowSmartChatExportH5Activity.class);
                        intent.putExtra("dialogueid", jtqId);
                        intent.putExtra("usercontent", usercontent);
                        intent.putExtra("aicontent", aicontent);
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            return "onExport";
        }
    }

    /**
     * Puts the screen back into typing mode after a reply: shows the input bar, hides the replying
     * bar, re-enables send and returns focus to an emptied text box. A null pointer from a missing
     * binding, such as a late bridge call, is swallowed.
     */
    public final void showInputState(){
        inputReady = true;
        try {
            binding.llParentInput.setVisibility(View.VISIBLE);
            binding.rlParentReplyIng.setVisibility(View.GONE);
            binding.rlSend.setEnabled(true);
            binding.ivSend.setVisibility(View.VISIBLE);
            binding.gifWaitAgainSend.setVisibility(View.GONE);
            binding.etContent.setText("");
            binding.etContent.setFocusable(true);
            binding.etContent.setFocusableInTouchMode(true);
            binding.etContent.requestFocus();
        } catch (NullPointerException e) {}
    }

    /**
     * Mirror of showInputState for while the page is answering. It disables send, clears and
     * unfocuses the text box, and sets inputReady to false so the voice button shows a busy toast.
     */
    public final void showReplyingState(){
        inputReady = false;
        try {
            binding.llParentInput.setVisibility(View.GONE);
            binding.rlParentReplyIng.setVisibility(View.VISIBLE);
            binding.rlSend.setEnabled(false);
            binding.ivSend.setVisibility(View.GONE);
            binding.gifWaitAgainSend.setVisibility(View.VISIBLE);
            binding.etContent.setText("");
            binding.etContent.clearFocus();
            binding.etContent.setFocusable(false);
            binding.etContent.setFocusableInTouchMode(false);
        } catch (NullPointerException e) {}
    }

    /**
     * Plays the clip at prePlayPosition, stepping past blank or non-http entries by recursion.
     * Example: for the list [a, "", b] at 0 it plays a; on completion position 1 is blank, so it
     * moves to 2 and plays b; after b, position 3 is not below size 3, so the queue is cleared.
     */
    private void playNextVoice() {
        Logger.log("playVoice","playVoice======mPrePlayUrls="+prePlayUrls.toString()+",prePlayPosition="+prePlayPosition);
        // Also covers the -1 start value and an empty list, both of which go straight to the
        // clearing branch.
        if (prePlayUrls.size() > 0 && prePlayPosition >= 0 && prePlayPosition < prePlayUrls.size()) {
            String currentPlayUrl = prePlayUrls.get(prePlayPosition);
            if (!StringUtils2.isEmpty(currentPlayUrl)){
                if (currentPlayUrl.startsWith("http")){
                    Logger.log("playVoice","playVoice======startsWith="+prePlayUrls.get(prePlayPosition));
                    playVoice(prePlayUrls.get(prePlayPosition));
                }else {
                    prePlayPosition++;
                    playNextVoice();
                }
            }else {
                prePlayPosition++;
                playNextVoice();
            }
        } else {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                }
            });
            replyState = -1;
            // Clearing the list is what lets the next onAddVoiceText call start a fresh playback
            // instead of appending.
            prePlayUrls.clear();
        }
    }

    /**
     * Uses a new MediaPlayer for each clip. The previous one is stopped if playing and then
     * released, and an IllegalStateException from a player in a bad state is ignored so the new
     * clip still starts.
     */
    private void playVoice(String url) {
        Logger.log("playVoice","playVoice======url="+url);
        try {
            if (mediaPlayer != null) {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                }
                mediaPlayer.release();
            }
        } catch (IllegalStateException e) {
        }
        try {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    Logger.log("onError","onError-what="+what+",extra="+extra);
                    prePlayPosition++;
                    playNextVoice();
                    // Returning true marks the error as handled, so MediaPlayer does not also call
                    // the completion listener; otherwise the position would advance twice and a
                    // clip would be skipped.
                    return true;
                }
            });
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {// 播放结束回调
                    Logger.log("onItemContent","onItemContent-onCompletion");
                    // Each finished clip moves to the next index, chaining the whole queue from
                    // callbacks without a loop.
                    prePlayPosition++;
                    playNextVoice();
                }
            });
            mediaPlayer.setDataSource(url);
            // Preparation is asynchronous; the player starts only in onPrepared, so this call
            // returns before any sound plays.
            mediaPlayer.prepareAsync(); // 准备开始
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mediaPlayer.start();
                    Logger.log("mp.getDuration()","mp.getDuration()="+mp.getDuration());
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
            // A data source that cannot be set is treated like a failed clip: skip it and keep
            // going with the rest of the queue.
            prePlayPosition++;
            playNextVoice();
        }
    }

    /**
     * Requests the speech-recognition token with an empty parameter map. The result arrives later
     * through onGetEnChatAsrTokenSuccess, so voice input stays unavailable until then.
     */
    private void loadAsrToken() {
        if (asrTokenPresenter == null) {
            asrTokenPresenter = new GetEnChatAsrTokenPresenter();
            asrTokenPresenter.attachView(this);
        }
        HashMap<String, String> map = new HashMap<>();
        asrTokenPresenter.loadGetEnChatAsrToken(mContext, map, false);
    }

    /**
     * Stops playback without releasing the player or clearing the queue. Releasing is left to
     * playVoice and onDestroy, and an IllegalStateException from an unprepared player is ignored.
     */
    private void stopVoice() {
        if (mediaPlayer != null) {
            try {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                }
            } catch (IllegalStateException e) {
            }
        }
        replyState = -1;
    }

    @Override
    public void init() {
        StatusBarUtil.setColor(this, Color.parseColor("#21212B"));
        // The jtqid extra is later used both in the page URL and in the export intent; a missing
        // extra gives null.
        this.jtqId = getIntent().getStringExtra("jtqid");

        binding.tvTitleContent.setText("智能讲题");
        binding.tvTitleContent.setVisibility(View.VISIBLE);
        binding.tvRunMode.setVisibility(View.GONE);
        // Placeholder player so mediaPlayer is non-null from the start; the first playVoice call
        // releases it and creates its own.
        mediaPlayer = new MediaPlayer();
        initListener();
        // Defers web view setup to the handler instead of calling configureWebView directly here.
        handler.sendEmptyMessage(msgWhat);
        loadAsrToken();
    }

    private void initListener(){
        binding.llStopReply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stopJtReply();
            }
        });
        binding.rlSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is read before showReplyingState runs, because that method empties the
                // text box; blank input after trimming sends nothing.
                String contentStr = binding.etContent.getText().toString().trim();
                if (!StringUtils2.isEmpty(contentStr)){
                    showReplyingState();
                    UserBean userBean = new UserBean(mContext);
                    sendQuestion(contentStr,userBean.getAvatar());
                }
            }
        });
        binding.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showExitConfirmDialog();
            }
        });
        binding.rlVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only checks inputReady; if the token or app key has not arrived yet, the tap is
                // silently ignored.
                if (inputReady){
                    if (!StringUtils2.isEmpty(asrAppKey) && !StringUtils2.isEmpty(asrToken)){
                        PermissionUtils.with(mContext).
                                permission("android.permission.MANAGE_EXTERNAL_STORAGE",
                                "android.permission.RECORD_AUDIO")
                                .request(new PermissionCallback() {
                                    @Override
                                    public void onGranted(List<String> list, boolean isAll) {
                                        // The voice dialog opens only when every requested
                                        // permission was granted; partial grants do nothing here.
                                        if (isAll){
                                            // The dialog receives the app key, token and token
                                            // time, and its onSend result follows the same path as
                                            // a typed question.
                                            ShadowSmartChatVoiceInputDialog dialog = new ShadowSmartChatVoiceInputDialog(mContext,asrAppKey,asrToken,asrTime);
                                            dialog.setOnChildListener(new ShadowSmartChatVoiceInputDialog.OnChildListener() {
                                                @Override
                                                public void onSend(String replyDesc) {
                                                    showReplyingState();
                                                    UserBean userBean = new UserBean(mContext);
                                                    sendQuestion(replyDesc,userBean.getAvatar());
                                                }
                                            });
                                            dialog.show();
                                        }
                                    }
                                    @Override
                                    public void onDenied(List<String> list, boolean b) {
                                        // When the flag is true, the user is sent to the settings
                                        // screen for the denied permissions; otherwise only a
                                        // toast is shown.
                                        if (b){
                                            ToastUtils.show(ResourceUtils.getString(R.string.permissions_never_refuse_tip), false);
                                            PermissionUtils.openSettings(mContext,list);
                                        }else {
                                            ToastUtils.show(ResourceUtils.getString(R.string.permissions_part_fail), false);
                                        }
                                    }
                                });
                    }
                }else {
                    ToastUtils.show("当前正在进行回答，请稍后", false);
                }
            }
        });
    }

    @Override
    public void onGetEnChatAsrTokenSuccess(GetEnChatAsrTokenResEntity resEntity) {
        // The values are stored only when the response has both a token and an app key; a partial
        // response keeps the previous values, which start out empty.
        if (null != resEntity && !StringUtils2.isEmpty(resEntity.getToken()) && !StringUtils2.isEmpty(resEntity.getAppkey())){
            asrAppKey = resEntity.getAppkey();
            asrToken = resEntity.getToken();
            asrTime = resEntity.getWstasrtime();
        }
    }

    @Override
    public void onGetEnChatAsrTokenFailed(String msg) {

    }

    /**
     * Dismisses any open loading dialog first, so at most one is shown at a time.
     */
    @Override
    public void showLoadingDialog(String content, boolean isCanCancel) {
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
        displayLoadingDialog(content, isCanCancel);
    }

    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
    }

    /**
     * Back does not close the screen directly; only the confirm button of the dialog finishes the
     * activity.
     */
    @Override
    public void onBackPressed() {
        showExitConfirmDialog();
    }

    /**
     * Two-button confirmation; the left button's listener is empty, and the right button finishes
     * the activity.
     */
    private void showExitConfirmDialog(){
        new DialogBuilder2(mContext)
                .title("确认要结束讲题么？")
                .message("")
                .leftText("取消")
                .leftBtnBg(R.drawable.shape_smart_chat_dialog_left_btn_bg)
                .leftTextColor(ResourceUtils.getColor(R.color.black))
                .setLeftOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                })
                .rightText("确认")
                .rightBtnBg(R.drawable.shape_smart_chat_dialog_right_btn_bg)
                .rightTextColor(ResourceUtils.getColor(R.color.white))
                .setRightOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                })
                .build().show();
    }

    /**
     * The web view is destroyed and sound stopped inside a null-pointer guard, while the player is
     * released outside it, so it is freed even when the binding is already gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            binding.dWebView.destroy();
            stopVoice();
        } catch (NullPointerException e) {}
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * Each time the screen stops, the page is asked to stop its event stream, so a reply in
     * progress does not keep streaming in the background.
     */
    @Override
    public void onStop() {
        super.onStop();
        stopEventSource();
    }

    private void stopEventSource(){
        try {
            // Calls the page handler with a single empty-string argument and ignores the returned
            // value.
            binding.dWebView.callHandler("stopEventSource", new Object[]{""}, new OnReturnValue<Integer>() {
                @Override
                public void onValue(Integer retValue) {
                }
            });
        } catch (NullPointerException e) {
        }
    }

    /**
     * Makes the web view transparent, registers JsBridge without a namespace and JsEchoApi under
     * echo, then loads the page with jtqid as a query parameter. The objects are registered before
     * loadUrl so they exist when the page starts calling them.
     */
    private void configureWebView() {
        binding.dWebView.setBackgroundColor(Color.TRANSPARENT);
        binding.dWebView.getBackground().setAlpha(0);
        binding.dWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                Logger.log("dWebView","dWebView-----url="+url);
            }
        });
        binding.dWebView.addJavascriptObject(new JsBridge(),null);
        binding.dWebView.addJavascriptObject(new JsEchoApi(),"echo");
        binding.dWebView.loadUrl(FileUtils3.getBaseUrl()+ AppConfig.aiJtPage+"?jtqid="+jtqId);
    }

    /**
     * Forwards five string fields to the page's addChatMessage handler in a fixed order that the
     * page expects; the returned value is ignored.
     */
    public final void addChatMessage(String role,String isfinishcurrtext,String isincludevoice,String currtext,String textid) {
        binding.dWebView.callHandler("addChatMessage", new Object[]{role,isfinishcurrtext,isincludevoice,currtext,textid}, new OnReturnValue<Integer>() {
            @Override
            public void onValue(Integer retValue) {
            }
        });
    }

    /**
     * The page receives the question text, the user's avatar URL and dialogueId, in that order.
     * The caller must already have switched the screen to the replying state.
     */
    public final void sendQuestion(String contentStr,String userHeadUrl) {
        binding.dWebView.callHandler("sendQuestion", new Object[]{contentStr,userHeadUrl, dialogueId}, new OnReturnValue<Integer>() {
            @Override
            public void onValue(Integer retValue) {
            }
        });
    }

    /**
     * Asks the page to stop the current reply; a null binding after teardown is ignored.
     */
    public final void stopJtReply() {
        try {
            binding.dWebView.callHandler("stopJtReply", new Object[]{""}, new OnReturnValue<Integer>() {
                @Override
                public void onValue(Integer retValue) {
                }
            });
        } catch (NullPointerException e) {}
    }
}
