/*
 * Shows a server article page in a full-height web view anchored to the right edge. Script calls
 * from that page to copy text or to explain a question come back into native code. The constructor
 * stores the article id, mode and question flag, wires the close and backdrop taps, and builds and
 * loads the page URL in initWebView. When the page calls a JsApi method, it may hand a question to
 * the host through OnChildListener and close the dialog.
 */
package com.jalsafen.studentapp.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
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

import app.util.FileUtils3;
import app.util.Logger;
import app.util.StringUtils2;

import org.json.JSONObject;

public class MtmArticleDetailDialog extends Dialog {

    private LinearLayout ll_parent, ll_content, ll_close;
    private DWebView dWebView;

    private String mArticleId = "";
    private String mMode = "";
    /**
     * Sent as showquestion=1 when true and as 0 when false.
     */
    private boolean mShowQuestion = true;

    private MtmArticleDetailDialog.OnChildListener onChildListener;
    private View convertView = getLayoutInflater().inflate(R.layout.dialog_mtm_article_detail, null);

    public void setOnChildListener(MtmArticleDetailDialog.OnChildListener onChildListener) {
        this.onChildListener = onChildListener;
    }

    public MtmArticleDetailDialog(Context context, String articleId, String mode, boolean showQuestion) {
        this(context, R.style.quick_option_dialog, articleId, mode, showQuestion);
    }

    public MtmArticleDetailDialog(Context context, int themeResId, String articleId, String mode, boolean showQuestion) {
        super(context, themeResId);

        mArticleId = articleId;
        mMode = mode;
        mShowQuestion = showQuestion;

        ll_close = convertView.findViewById(R.id.ll_close);
        ll_parent = convertView.findViewById(R.id.ll_parent);
        ll_content = convertView.findViewById(R.id.ll_content);

        dWebView = convertView.findViewById(R.id.d_web_view);

        // A tap on the backdrop dismisses the dialog.
        ll_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // The empty listener makes the content area clickable, so it takes taps that would
        // otherwise reach ll_parent and dismiss the dialog.
        ll_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        ll_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        initWebView();

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(convertView);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window dialogWindow = getWindow();
        // Anchored to the right with its own animation style, and sized to the full display so the
        // backdrop covers the screen.
        dialogWindow.setGravity(Gravity.RIGHT);
        dialogWindow.setWindowAnimations(R.style.dialogStyleMtmArticle);
        Display d = dialogWindow.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高度
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        p.width = d.getWidth(); // 宽度设置为屏幕
        p.height = d.getHeight(); // 高度设置为屏幕
        dialogWindow.setAttributes(p);
    }

    private void initWebView() {

        //设置透明
        dWebView.setBackgroundColor(Color.TRANSPARENT);
        // Also zeroes the alpha of the background drawable, so the dialog's backdrop shows through
        // the page.
        dWebView.getBackground().setAlpha(0);

        dWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
            }

            @Override
            public void onPageFinished(WebView webView, String url) {
                Logger.log("dWebView", "dWebView-----url=" + url);
            }
        });

        //js与原生的交互
        dWebView.addJavascriptObject(new JsApi(), null);
        // JsApi is registered just above with a null namespace; JsEchoApi is registered here under
        // echo.
        dWebView.addJavascriptObject(new JsEchoApi(), "echo");

        //拼接链接
        String mQuestionStr = mShowQuestion ? "1" : "0";
        // Example: article id 12, mode a and showQuestion false give the base URL plus page path
        // plus ?articleid=12&mode=a&showquestion=0; the values are appended as given.
        String videoUrl = FileUtils3.getBaseUrl() + AppConfig.mutoumaArticleOriginalPage + "?articleid=" + mArticleId + "&mode=" + mMode + "&showquestion=" + mQuestionStr;
        dWebView.loadUrl(videoUrl);
    }

    public class JsApi {
        @JavascriptInterface
        public String onCopy(Object o) {
            // Expects the argument to be a String; any other type makes the cast throw. Each
            // method returns its own name as the reply to the page.
            String content = (String) o;
            FileUtils3.copyToClipboard(content);
            return "onCopy";
        }

        @JavascriptInterface
        public String onExplain(Object o) {
            // Expects a JSONObject. optString yields an empty string when question is missing, and
            // then nothing happens.
            String question = ((JSONObject) o).optString("question");
            if (!StringUtils2.isEmptyOrNull(question)) {
                // Without a host listener the dialog stays open; with one, the question is handed
                // over before the dialog dismisses.
                if (onChildListener != null) {
                    onChildListener.onExplain(question);
                    dismiss();
                }
            }
            return "onExplain";
        }
    }


    /**
     * Host callback that receives the non-empty question text from the page.
     */
    public interface OnChildListener {
        public void onExplain(String question);
    }
}
