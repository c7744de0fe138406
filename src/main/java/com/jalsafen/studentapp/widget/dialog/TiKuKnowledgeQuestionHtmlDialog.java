/*
 * Shows a question's HTML in a WebView inside a bottom dialog. It offers a close button and an
 * error-correction button, which opens TiKuErrorCorrectionActivity with the raw HTML and the
 * question id. All setup happens in the constructor; onCreate only positions and sizes the window.
 */
package com.jalsafen.studentapp.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.ui.tiku.TiKuErrorCorrectionActivity;

public class TiKuKnowledgeQuestionHtmlDialog extends Dialog {

    private Context mContext;
    private View convertView;
    private WebView web_view;
    private LinearLayout ll_close;
    private LinearLayout ll_error_correction;

    /**
     * Question id handed to the error-correction screen. It is set from the constructor argument.
     */
    private String mQID = "";

    public TiKuKnowledgeQuestionHtmlDialog(@NonNull Context context, String html, String qid) {
        this(context, R.style.quick_option_dialog, html, qid);
        this.mContext = context;
    }

    public TiKuKnowledgeQuestionHtmlDialog(@NonNull Context context, int themeResId, String html, String qid) {
        super(context, themeResId);
        this.mContext = context;

        convertView = getLayoutInflater().inflate(R.layout.dialog_tiku_knowledge_question_html, null);
        web_view = (WebView) convertView.findViewById(R.id.web_view);
        ll_close = (LinearLayout) convertView.findViewById(R.id.ll_close);
        ll_error_correction = (LinearLayout) convertView.findViewById(R.id.ll_error_correction);

        web_view.setWebViewClient(new WebViewClient());
        web_view.setWebChromeClient(new WebChromeClient());
        web_view.getSettings().setJavaScriptEnabled(true);
        // Every "<img" tag gets an inline max-width of 100% with auto height, so pictures scale
        // down to the WebView width instead of overflowing it. html must be non-null, since
        // replace is called on it.
        web_view.loadDataWithBaseURL("", html.replace("<img", "<img style=\"max-width:100%;height:auto\" "), "text/html", "UTF-8", "");

        mQID = qid;

        ll_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        ll_error_correction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, TiKuErrorCorrectionActivity.class);
                // The unmodified html is forwarded here, not the copy with the injected image
                // styles.
                intent.putExtra("html", html);
                intent.putExtra("qid", mQID);
                mContext.startActivity(intent);
            }
        });

        // This must precede setContentView, because Android rejects window features requested
        // after content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(convertView);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.dialogStyle);
        Display display = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = display.getWidth();
        // The dialog takes the full display width and 75% of the display height, truncated to int:
        // a 2000-pixel-tall display gives 1500 pixels.
        params.height = (int) (display.getHeight() * 0.75);
        getWindow().setAttributes(params);
    }
}
