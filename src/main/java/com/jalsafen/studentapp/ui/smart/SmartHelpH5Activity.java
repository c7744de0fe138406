/*
 * Runs a customer-service chat as a web page in a transparent WebView, with a native input box and
 * send button below it. Sending a question locks the input and passes the text, the user's avatar
 * and sessionId to the page's "sendQuestion" handler. The page then calls back through
 * HelpJsBridge, with onLoading and onReplyFinish locking and unlocking the input. Both back paths
 * show a confirmation dialog first, and onStop asks the page to stop its event source.
 */
package com.jalsafen.studentapp.ui.smart;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.graphics.Color;

import androidx.annotation.NonNull;

import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivitySmartHelpH5Binding;
import com.jalsafen.studentapp.entity.UserBean;
import com.jalsafen.studentapp.widget.dialog.DialogBuilder2;
import com.jalsafen.studentapp.widget.dsweb.JsEchoApi;
import com.jalsafen.studentapp.widget.dsweb.OnReturnValue;

import app.config.AppConfig;
import app.util.FileUtils3;
import app.util.Logger;
import app.util.StringUtils2;

/**
 * 智能客服
 */
public class SmartHelpH5Activity extends BaseActivity<ActivitySmartHelpH5Binding> {

    public String sessionId = "";
    /**
     * Message code that makes uiHandler run setupWebView again.
     */
    public int waitMessageCode = 101;

    /**
     * Built without a Looper argument, so it binds to the looper of the thread that creates the
     * activity. Returning false lets the Handler's own handleMessage run after this callback.
     */
    public Handler uiHandler = new Handler(new Handler.Callback() {


        @Override
        public boolean handleMessage(@NonNull Message msg) {
            if (waitMessageCode == msg.what) {
                setupWebView();
            }
            return false;
        }
    });

    @Override
    public void init() {
        setStatusBarDarkTheme(false);

        binding.tvTitleContent.setText("智能客服");
        binding.tvTitleContent.setVisibility(View.VISIBLE);
        binding.llTitleRight.setVisibility(View.GONE);

        initListener();

        setupWebView();

    }

    private void setupWebView(){
        //setBackgroundColor(0)，它的结果是背景透明，
        binding.dWebView.setBackgroundColor(Color.TRANSPARENT);
        binding.dWebView.getBackground().setAlpha(0);
        binding.dWebView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {

            }

            @Override
            public void onPageFinished(WebView view, String url) {
                Logger.debug("dWebView","dWebView-----url=" + url);
            }

        });

        binding.dWebView.addJavascriptObject(new HelpJsBridge(), null);
        binding.dWebView.addJavascriptObject(new JsEchoApi(), "echo");


        binding.dWebView.loadUrl(FileUtils3.getBaseUrl() + AppConfig.customerServicePage);
    }

    private void initListener() {
        binding.rlSend.setOnClickListener(view -> {
            // The text is trimmed, so input made only of whitespace sends nothing and leaves the
            // button enabled.
            String content = binding.etContent.getText().toString().trim();

            if(!StringUtils2.isEmptyOrNull(content)) {
                // The text is already captured in content, so clearing the box in showSendWaiting
                // does not lose the question.
                showSendWaiting();

                // A new UserBean is built for each send to read the current avatar.
                UserBean userBean = new UserBean(mContext);
                sendQuestion(content, userBean.getAvatar());
            }
        });

        // The title back button and the system back key both go to showExitDialog, and only its
        // confirm button finishes the screen.
        binding.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showExitDialog();
            }
        });
    }

    /**
     * 可点击状态
     */
    private void showSendReady() {
        try {
            binding.rlSend.setEnabled(true);

            binding.ivSend.setVisibility(View.VISIBLE);
            binding.gifWaitAgainSend.setVisibility(View.GONE);

            // The ready state clears the box, makes it focusable again and requests focus, so the
            // next question can be typed right away.
            binding.etContent.setText("");
            binding.etContent.setFocusable(true);
            binding.etContent.setFocusableInTouchMode(true);
            binding.etContent.requestFocus();


        } catch (NullPointerException npe) {
        }
    }

    /**
     * 不可点击状态
     */
    private void showSendWaiting() {
        try {
            binding.rlSend.setEnabled(false);

            binding.ivSend.setVisibility(View.GONE);
            binding.gifWaitAgainSend.setVisibility(View.VISIBLE);

            binding.etContent.setText("");
            // Focus is cleared before the box is made unfocusable, so no typing continues while a
            // reply is pending.
            binding.etContent.clearFocus();
            binding.etContent.setFocusable(false);
            binding.etContent.setFocusableInTouchMode(false);


        } catch (NullPointerException npe) {
        }
    }

    @Override
    public void onBackPressed() {
        showExitDialog();
    }

    /**
     * 创建退出提示框
     */
    private void showExitDialog() {
        new DialogBuilder2(mContext)
                .title("确定要离开么？")
                .message("")
                .leftText("取消")
                .setLeftOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                })
                .rightText("确认")
                .setRightOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                })
                .build().show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        try {
            // The WebView is destroyed after super.onDestroy, and a NullPointerException here is
            // swallowed.
            binding.dWebView.destroy();
        } catch (NullPointerException npe) {
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        stopEventSource();
    }

    private void stopEventSource(){
        try {
            // Passes one empty-string argument and ignores the returned value.
            binding.dWebView.callHandler("stopEventSource", new Object[]{""},  new OnReturnValue<Integer>() {
                @Override
                public void onValue(Integer value) {

                }
            });
        } catch (NullPointerException npe) {
        }
    }

    private void sendQuestion(String question, String photourl){
        // Arguments go in the order the page handler takes them: question, avatar URL, then
        // sessionId.
        binding.dWebView.callHandler("sendQuestion", new Object[]{question, photourl, sessionId},  new OnReturnValue<Integer>() {
            @Override
            public void onValue(Integer value) {

            }
        });
    }

    private void sendChatMessage(String session_id, String uuid, String user_question, String ai_response, String photourl){
        // Passes session id, uuid, question, reply and avatar URL in that order to the page's
        // "addChatMessage" handler.
        binding.dWebView.callHandler("addChatMessage", new Object[]{session_id, uuid, user_question, ai_response, photourl},  new OnReturnValue<Integer>() {
            @Override
            public void onValue(Integer value) {

            }
        });
    }

    public class HelpJsBridge {
        @JavascriptInterface
        public String onCopy(Object msg) {
            // Copies directly in the bridge call, while onLoading and onReplyFinish post their
            // work to the UI thread.
            FileUtils3.copyText((String)msg);
            return "onCopy";
        }

        @JavascriptInterface
        public String onLoading(Object msg) {
            // Bridge calls arrive off the main thread, so view changes are posted with
            // runOnUiThread and the string returns to the page at once.
            SmartHelpH5Activity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showSendWaiting();
                }
            });
            return "onLoading";
        }

        @JavascriptInterface
        public String onReplyFinish(Object msg) {
            SmartHelpH5Activity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showSendReady();
                }
            });
            return "onReplyFinish";
        }
    }
}
