/*
 * Shows a web page in a dialog anchored to the bottom of the screen and sized to the full display,
 * loaded with the reference image URL and image ratio as query parameters. The page drives the
 * dialog through QuickCommandJsBridge: it can ask for an image, copy text, open the recharge
 * screen, close the dialog, or deliver an instruction result. An instruction result opens an
 * AiDrawResultDialog. When that dialog confirms, the text goes to the QuickCommandListener and
 * this dialog closes. addImage passes an image URL back into the page.
 */
package com.jalsafen.studentapp.ui.aidraw;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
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
import com.jalsafen.studentapp.ui.aidianshu.AiRechargeActivity;
import com.jalsafen.studentapp.widget.dsweb.DWebView;
import com.jalsafen.studentapp.widget.dsweb.JsEchoApi;
import com.jalsafen.studentapp.widget.dsweb.OnReturnValue;

import app.config.AppConfig;
import app.util.FileUtils3;
import app.util.Logger;
import app.util.StringUtils2;

import org.json.JSONObject;

public class AiDrawQuickCommandDialog extends Dialog {
    /**
     * Empty by default, and the constructor replaces it only with a non-empty argument, so the
     * query string built in initWebView never receives null.
     */
    public String referImgUrl = "";
    public String imgRatio = "";
    public Context context;
    public View rootView;
    public TextView titleView;
    public LinearLayout closeLayout;
    public DWebView webView;
    /**
     * Set through setOnChildListener and may stay null; without it, image requests and confirmed
     * results are dropped and a confirmed result does not close this dialog.
     */
    public QuickCommandListener listener;

    public AiDrawQuickCommandDialog(Context context, String referImgUrl, String imgRatio) {
        this(context, R.style.quick_option_dialog, referImgUrl, imgRatio);
    }

    /**
     * Builds the whole view tree here rather than in onCreate, so the page starts loading when the
     * dialog is constructed, before show is called. The query fields must be assigned before
     * initWebView runs, because it reads them.
     */
    public AiDrawQuickCommandDialog(Context context, int themeResId, String referImgUrl, String imgRatio) {
        super(context, themeResId);
        this.context = context;
        rootView = getLayoutInflater().inflate(R.layout.dialog_ai_draw_quick_command, null);
        titleView = (TextView) rootView.findViewById(R.id.tv_title);
        closeLayout = (LinearLayout) rootView.findViewById(R.id.ll_close);
        webView = (DWebView) rootView.findViewById(R.id.d_web_view);
        if(!StringUtils2.isEmptyOrNull(referImgUrl)){
            this.referImgUrl = referImgUrl;
        }
        if(!StringUtils2.isEmptyOrNull(imgRatio)){
            this.imgRatio = imgRatio;
        }
        //设置点击叉叉关闭的事件
        closeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        initWebView();
        // Must come before setContentView, because a window rejects feature requests once its
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(rootView);
    }

    /**
     * Sends url to the page's addImg handler as its only argument and ignores the returned value.
     * It is the counterpart of onAddImg, which only notifies the listener.
     */
    public void addImage(String url){
        try {
            webView.callHandler("addImg", new Object[]{url}, new OnReturnValue<Integer>() {
                @Override
                public void onValue(Integer retValue) {

                }
            });
        } catch (NullPointerException e) {

        }
    }

    /**
     * Clears both the background color and the background drawable's alpha so that only the page
     * content is drawn over the dialog.
     */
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
        // Registered without a namespace, so the page calls these methods by bare name, while
        // JsEchoApi is reached under echo.
        webView.addJavascriptObject(new QuickCommandJsBridge(), null);
        //添加交互类
        webView.addJavascriptObject(new JsEchoApi(), "echo");
        String url = FileUtils3.getWebBaseUrl() + AppConfig.huiHuaInstruct4Page;
        // Values are percent-encoded before being appended, e.g. "a.png" and "1:1" give base + page +
        // "?referimgurl=a.png&imgratio=1%3A1".
        url = url + "?referimgurl=" + Uri.encode(referImgUrl) + "&imgratio=" + Uri.encode(imgRatio);
        webView.loadUrl(url);
    }

    /**
     * Runs when the dialog is first shown. It anchors the window to the bottom edge and sets it to
     * the full display size; for example, a 1080x2340 display gives a 1080x2340 window.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window dialogWindow = this.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        Display d = this.getWindow().getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams p = getWindow().getAttributes(); // 获取对话框当前的参数值
        p.width = d.getWidth();
        p.height = d.getHeight();
        getWindow().setAttributes(p);
    }

    public void setOnChildListener(QuickCommandListener listener){
        this.listener = listener;
    }

    /**
     * Each handler returns its own name at once. Work that touches dialogs, the listener or
     * activities is posted to the main thread and runs later, so the returned string does not mean
     * the action has finished.
     */
    public class QuickCommandJsBridge{
        @android.webkit.JavascriptInterface
        public String onInstructResult(Object object){
            BaseApp.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        JSONObject jsonObject = (JSONObject) object;
                        String instructResult = jsonObject.optString("instructresult");
                        if(!StringUtils2.isEmptyOrNull(instructResult)){
                            AiDrawResultDialog dialog = new AiDrawResultDialog(context, instructResult);
                            dialog.setOnChildListener(new AiDrawResultDialog.ResultListener() {
                                // Forwarding and dismissing both depend on a listener; without
                                // one, the confirmed text is dropped and this dialog stays open.
                                @Override
                                public void onResult(String result) {
                                    if(listener != null){
                                        listener.onResult(result);
                                        dismiss();
                                    }
                                }
                            });
                            dialog.show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            return "onInstructResult";
        }


        @android.webkit.JavascriptInterface
        public String onClosePage(Object object){
            BaseApp.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            return "onClosePage";
        }

        @android.webkit.JavascriptInterface
        public String onAddImg(Object object){
            BaseApp.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        if(listener != null){
                            listener.onAddImage();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            return "onAddImg";
        }

        @android.webkit.JavascriptInterface
        public String onCopy(Object object){
            String message = (String) object;
            FileUtils3.copyToClipboard(message);
            return "onCopy";
        }

        @android.webkit.JavascriptInterface
        public String toRecharge(Object object){
            BaseApp.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Intent intent = new Intent(context, AiRechargeActivity.class);
                        context.startActivity(intent);
                        dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            return "toRecharge";
        }
    }

    /**
     * onAddImage asks the host for an image; onResult receives the instruction text that was
     * confirmed in the result dialog.
     */
    public interface QuickCommandListener{
        void onAddImage();
        void onResult(String command);
    }
}
