/*
 * Shows a centered dialog, full display width and 40% of the display height, whose web page shows
 * an instruction passed in the query string. Through ResultJsBridge the page can confirm the
 * instruction, which hands it to the ResultListener and closes the dialog. It can also copy text
 * to the clipboard, which closes the dialog too. AiDrawQuickCommandDialog opens this dialog and
 * forwards the confirmed text to its own listener.
 */
package com.jalsafen.studentapp.ui.aidraw;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.graphics.Color;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseApp;
import com.jalsafen.studentapp.widget.dsweb.DWebView;
import com.jalsafen.studentapp.widget.dsweb.JsEchoApi;

import app.config.AppConfig;
import app.util.FileUtils3;
import app.util.Logger;
import app.util.StringUtils2;

import org.json.JSONObject;

public class AiDrawResultDialog extends Dialog {
    public String instruction = "";
    public Context context;
    public View rootView;
    public TextView titleView;
    public LinearLayout closeLayout;
    public DWebView webView;
    public ResultListener listener;

    public AiDrawResultDialog(Context context, String instruction) {
        this(context, R.style.quick_option_dialog, instruction);
    }

    /**
     * Loads the page during construction, so instruction must be stored before initWebView reads
     * it; unlike in the quick-command dialog, the value is stored as given, with no empty check.
     */
    public AiDrawResultDialog(Context context, int themeResId, String instruction) {
        super(context, themeResId);
        this.context = context;
        rootView = getLayoutInflater().inflate(R.layout.dialog_ai_draw_quick_command_result, null);
        titleView = (TextView) rootView.findViewById(R.id.tv_title);
        closeLayout = (LinearLayout) rootView.findViewById(R.id.ll_close);
        webView = (DWebView) rootView.findViewById(R.id.d_web_view);
        this.instruction = instruction;
        //设置点击叉叉关闭的事件
        closeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        initWebView();
        // Has to precede setContentView, since feature requests are rejected once the window has
        // content.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(rootView);
    }

    public final void initWebView() {
        webView.setBackgroundColor(Color.TRANSPARENT);
        webView.getBackground().setAlpha(0);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {

            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                Logger.debug("dWebView", "dWebView-----url=" + s);
            }
        });
        // Exposes onSureCreate and onCopy without a namespace; JsEchoApi is reached under echo.
        webView.addJavascriptObject(new ResultJsBridge(), null);
        //添加交互类
        webView.addJavascriptObject(new JsEchoApi(), "echo");
        String url = FileUtils3.getWebBaseUrl() + AppConfig.huiHuaInstructResultPage;
        // The text is URL-encoded and appended, e.g. "cat" gives base + page + "?instructresult=cat".
        url = url + "?instructresult=" + Uri.encode(instruction);
        webView.loadUrl(url);
    }

    /**
     * The height is truncated toward zero. A 2340-pixel display gives 2340 * 0.4 = 936, and a
     * 1999-pixel display gives 799.6, which is stored as 799.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window dialogWindow = this.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        Display d = this.getWindow().getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams p = getWindow().getAttributes(); // 获取对话框当前的参数值
        p.width = d.getWidth();
        p.height = (int) (d.getHeight() * 0.4);
        getWindow().setAttributes(p);
    }

    /**
     * Without a listener, a confirmation from the page does nothing and the dialog stays open.
     */
    public void setOnChildListener(ResultListener listener){
        this.listener = listener;
    }

    public interface ResultListener{
        void onResult(String instructResult);
    }

    public class ResultJsBridge{

        @android.webkit.JavascriptInterface
        public String onSureCreate(Object object){
            BaseApp.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        JSONObject jsonObject = (JSONObject) object;
                        String instructResult = jsonObject.optString("instructresult");
                        if(!StringUtils2.isEmptyOrNull(instructResult)){
                            if(listener != null){
                                listener.onResult(instructResult);
                                dismiss();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            return "onSureCreate";
        }

        @android.webkit.JavascriptInterface
        public String onCopy(Object object){
            String message = (String) object;
            FileUtils3.copyToClipboard(message);
            dismiss();
            return "onCopy";
        }
    }
}
