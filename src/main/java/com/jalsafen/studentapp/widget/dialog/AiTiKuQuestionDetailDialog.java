/*
 * Shows a full-screen panel sliding in from the right that hosts a web page for one question, and
 * turns two page-side calls into app actions. The constructor stores the question id and show flag
 * and wires the tap-to-close targets. It then calls initWebView to register the bridge objects and
 * start loading, before the view becomes the dialog content. The page calls JsApi to copy text or
 * to hand a question back through OnChildListener, which also closes the dialog. onStop tears the
 * web view down, so each instance shows its page only once.
 */
package com.jalsafen.studentapp.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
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

import app.util.FileUtils3;
import app.util.Logger;
import app.util.StringUtils2;

import org.json.JSONObject;

public class AiTiKuQuestionDetailDialog extends Dialog {

    private LinearLayout ll_parent;
    private LinearLayout ll_close;
    private DWebView dWebView;
    private LinearLayout ll_content;
    private OnChildListener onChildListener;
    private View convertView;

    private String mQuestionId = "";

    private boolean mShowQuestion=true;

    public AiTiKuQuestionDetailDialog(Context context, String questionId, boolean showQuestion) {
        this(context, R.style.quick_option_dialog, questionId, showQuestion);
    }

    public class JsApi {

        @JavascriptInterface
        public String onCopy(Object msg) {
            FileUtils3.copyText((String) msg);
            return "onCopy";
        }

        @JavascriptInterface
        public String onExplain(Object msg) {
            JSONObject obj = (JSONObject) msg;
            String tmp_question = obj.optString("question");
            if (!StringUtils2.isEmptyOrNull(tmp_question) && onChildListener != null) {
                onChildListener.onExplain(tmp_question);
                dismiss();
            }
            return "onExplain";
        }

    }

    private void initWebView() {
        // Clears both the view color and its background drawable's alpha so nothing is painted
        // behind the page content.
        dWebView.setBackgroundColor(Color.TRANSPARENT);
        dWebView.getBackground().setAlpha(0);
        dWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                Logger.log("dWebView", "dWebView-----url=" + url);
            }
        });
        // JsApi is registered with a null namespace and JsEchoApi under "echo", so the page
        // reaches them by different names.
        dWebView.addJavascriptObject(new JsApi(), null);
        dWebView.addJavascriptObject(new JsEchoApi(), "echo");

        // Encodes the flag as "1" or "0"; for example id "42" with showQuestion false gives a URL
        // ending in "?questionid=42&showquestion=0".
        String tmp_showquestionbool = mShowQuestion ?"1":"0";
        dWebView.loadUrl(FileUtils3.getWebBaseUrl() + AppConfig.imTikuQuestionOriginalPage + "?questionid=" + mQuestionId + "&showquestion="+tmp_showquestionbool);
    }

    public AiTiKuQuestionDetailDialog(Context context, int theme, String questionId, boolean showQuestion) {
        super(context, theme);

        mQuestionId = questionId;
        mShowQuestion=showQuestion;

        convertView = getLayoutInflater().inflate(R.layout.dialog_aitiku_question_detail, null);
        ll_close = (LinearLayout) convertView.findViewById(R.id.ll_close);
        ll_parent = (LinearLayout) convertView.findViewById(R.id.ll_parent);
        ll_content = (LinearLayout) convertView.findViewById(R.id.ll_content);
        dWebView = (DWebView) convertView.findViewById(R.id.d_web_view);

        // Taps that land on the parent outside the content area close the dialog.
        ll_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // Consumes clicks so that tapping the content does not close the dialog
        ll_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        ll_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // Loading starts here, during construction, so the page can begin fetching before show is
        // called.
        initWebView();

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(convertView);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Anchors the window to the right edge with its own animation style; the width and height
        // below make it cover the whole display.
        getWindow().setGravity(Gravity.RIGHT);//可以灵活设置位置
        getWindow().setWindowAnimations(R.style.dialogStyleMtmArticle);
        //设置dialog的宽度为当前手机屏幕的宽度
        Display d = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.width = d.getWidth();    //宽度设置为屏幕宽度
        p.height = d.getHeight();    //高度设置为屏幕高度
        getWindow().setAttributes(p);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Detaches the web view from its parent before destroy, since a WebView should be out of
        // the view tree when destroyed; the field is then nulled, so showing this instance again
        // would show no page.
        if (dWebView != null) {
            if (dWebView.getParent() instanceof ViewGroup) {
                ((ViewGroup) dWebView.getParent()).removeView(dWebView);
            }
            dWebView.stopLoading();
            dWebView.destroy();
            dWebView = null;
        }
    }

    public void setOnChildListener(OnChildListener listener) {
        this.onChildListener = listener;
    }

    public interface OnChildListener {
        void onExplain(String msg);
    }
}
