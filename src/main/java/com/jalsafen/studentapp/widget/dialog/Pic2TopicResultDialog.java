/*
 * Shows the topics recognized from a picture in an embedded web page and lets the user open the
 * chosen one in AiJtActivity in one of several modes. The constructor joins the entities' topic
 * ids into a comma list. initWebView then loads the result page with that list as the jtqids query
 * and registers JsApi so the page can report a selection. JsApi writes the chosen id into
 * mSelAiJtId from a worker thread, and the start and mode buttons read it on the UI thread, doing
 * nothing until a selection exists. Launching a mode notifies the optional OnChildListener and
 * closes the dialog.
 */
package com.jalsafen.studentapp.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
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
import android.widget.TextView;
import android.graphics.Color;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.adapter.Pic2TopicResultAdapter;
import com.jalsafen.studentapp.entity.AiJtTopicEntity;
import com.jalsafen.studentapp.ui.smart.AiJtActivity;
import com.jalsafen.studentapp.widget.MaxLimitRecyclerView;
import com.jalsafen.studentapp.widget.dsweb.DWebView;
import com.jalsafen.studentapp.widget.dsweb.JsEchoApi;
import com.sunfusheng.GlideImageView;

import app.config.AppConfig;

import app.util.FileUtils3;
import app.util.Logger;
import app.util.StringUtils2;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import thread.ThreadUtils2;

public class Pic2TopicResultDialog extends Dialog {

    private Context mContext;
    private View convertView;

    private MaxLimitRecyclerView rc_topic;
    private Pic2TopicResultAdapter pic2TopicResultAdapter;
    private List<AiJtTopicEntity> aiJtTopicEntityList = new ArrayList<>();

    private LinearLayout ll_close;
    private LinearLayout ll_reset;
    private TextView tv_title;
    private LinearLayout ll_content_mode;
    private TextView tv_topic;
    private LinearLayout ll_mode_tw;
    private LinearLayout ll_mode_zb;
    private LinearLayout ll_mode_yd;
    private LinearLayout ll_bottom_btn;
    private TextView tv_start;
    private GlideImageView iv_type_icon;
    private DWebView dWebView;
    private int mSelPosition = -1;
    /**
     * Holds the id of the topic selected in the web page, or empty when none is selected. It is
     * volatile because JsApi writes it on a ThreadUtils2 worker thread while the click handlers
     * read it on the UI thread.
     */
    private volatile String mSelAiJtId = "";
    /**
     * Comma-separated topic ids sent to the page. It must be filled before initWebView runs,
     * because the URL is built from it.
     */
    String jtQIds = "";

    private OnChildListener onChildListener;

    public Pic2TopicResultDialog(Context context, List<AiJtTopicEntity> list) {
        this(context, R.style.quick_option_dialog, list);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Neither a touch outside nor the back key closes the dialog, so it closes only through
        // its own buttons.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        getWindow().setGravity(Gravity.CENTER);
        Display display    = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = display.getWidth(); //设置宽度
        getWindow().setAttributes(lp);
    }

    public void setOnChildListener(OnChildListener onChildListener) {
        this.onChildListener = onChildListener;
    }


    public Pic2TopicResultDialog(Context context, int themeResId, List<AiJtTopicEntity> list) {
        super(context, themeResId);
        mContext = context;
        convertView = getLayoutInflater().inflate(R.layout.dialog_pic_2_topic_result, null);
        rc_topic = convertView.findViewById(R.id.rc_topic);
        ll_close = convertView.findViewById(R.id.ll_close);
        ll_reset = convertView.findViewById(R.id.ll_reset);
        tv_title = convertView.findViewById(R.id.tv_title);
        ll_content_mode = convertView.findViewById(R.id.ll_content_mode);
        tv_topic = convertView.findViewById(R.id.tv_topic);
        ll_mode_tw = convertView.findViewById(R.id.ll_mode_tw);
        ll_mode_zb = convertView.findViewById(R.id.ll_mode_zb);
        ll_mode_yd = convertView.findViewById(R.id.ll_mode_yd);
        ll_bottom_btn = convertView.findViewById(R.id.ll_bottom_btn);
        tv_start = convertView.findViewById(R.id.tv_start);
        iv_type_icon = convertView.findViewById(R.id.iv_type_icon);

        dWebView = convertView.findViewById(R.id.d_web_view);

        // Join the non-empty topic ids with commas
        for (int i = 0; i < list.size(); i++) {
            AiJtTopicEntity entity = list.get(i);
            if (entity == null) {
                continue;
            }
            if (StringUtils2.isEmptyOrNull(entity.getJtqid())) {
                continue;
            }
            // An empty string marks the first id, which is taken without a leading comma. For ids
            // "a", a null entity, "" and "b" the result is "a,b". A list with no usable ids leaves
            // it empty, and the URL then ends with "?jtqids=".
            if (StringUtils2.isEmptyOrNull(jtQIds)) {
                jtQIds = entity.getJtqid();
            } else {
                jtQIds += "," + entity.getJtqid();
            }
        }

        // Called only after the id loop, because it reads jtQIds to build the page URL.
        initWebView();

        ll_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // The reset row behaves exactly like close and only dismisses the dialog.
        ll_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tv_start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the topic with no mode extra. Unlike the mode rows it does not dismiss the
                // dialog itself, though the listener is still told to finish its page.
                if (StringUtils2.isEmptyOrNull(mSelAiJtId)) {
                    return;
                }
                Intent intent = new Intent(mContext, AiJtActivity.class);
                intent.putExtra("jtqid", mSelAiJtId);
                mContext.startActivity(intent);
                if (onChildListener != null) {
                    onChildListener.onFinishPage();
                }
            }
        });
        ll_mode_tw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (StringUtils2.isEmptyOrNull(mSelAiJtId)) {
                    return;
                }
                Intent intent = new Intent(mContext, AiJtActivity.class);
                intent.putExtra("jtqid", mSelAiJtId);
                // The mode rows differ only in the "mode" extra: "qamode" here, with "stepmode"
                // and "guidemode" below.
                intent.putExtra("mode", "qamode");
                mContext.startActivity(intent);
                if (onChildListener != null) {
                    onChildListener.onFinishPage();
                }
                dismiss();
            }
        });

        ll_mode_zb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (StringUtils2.isEmptyOrNull(mSelAiJtId)) {
                    return;
                }
                Intent intent = new Intent(mContext, AiJtActivity.class);
                intent.putExtra("jtqid", mSelAiJtId);
                intent.putExtra("mode", "stepmode");
                mContext.startActivity(intent);
                if (onChildListener != null) {
                    onChildListener.onFinishPage();
                }
                dismiss();
            }
        });

        ll_mode_yd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (StringUtils2.isEmptyOrNull(mSelAiJtId)) {
                    return;
                }
                Intent intent = new Intent(mContext, AiJtActivity.class);
                intent.putExtra("jtqid", mSelAiJtId);
                intent.putExtra("mode", "guidemode");
                mContext.startActivity(intent);
                if (onChildListener != null) {
                    onChildListener.onFinishPage();
                }
                dismiss();
            }
        });

        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(convertView);
    }

    private void initWebView() {
        // Clearing both the color and the background alpha lets the dialog's own background show
        // through the page.
        dWebView.setBackgroundColor(Color.TRANSPARENT); // 设置背景色
        dWebView.getBackground().setAlpha(0); // 设置填充透明度 范围：0-255

        dWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                Logger.debug("dWebView", "dWebView-----url=" + url);
            }
        });

        // JsApi is registered with a null namespace and JsEchoApi under "echo". Both are added
        // before loadUrl so they are in place when the page starts calling them.
        dWebView.addJavascriptObject(new JsApi(), null);
        dWebView.addJavascriptObject(new JsEchoApi(), "echo");

        dWebView.loadUrl(FileUtils3.getWebBaseUrl() + AppConfig.aiJtScanResultPage + "?jtqids=" + jtQIds);
    }


    public class JsApi {
        @JavascriptInterface
        public String onSelectJtTopic(Object args) {

            ThreadUtils2.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        // A non-JSONObject argument throws here and is only logged, which keeps
                        // the previous selection. A missing "jtqid" key makes optString return "",
                        // which clears the selection.
                        JSONObject object = (JSONObject) args;
                        mSelAiJtId = object.optString("jtqid");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });


            return "onSelectJtTopic";
        }
    }

    /**
     * Implemented by the host to close its screen once a topic has been opened.
     */
    public interface OnChildListener {
        void onFinishPage();
    }
}
