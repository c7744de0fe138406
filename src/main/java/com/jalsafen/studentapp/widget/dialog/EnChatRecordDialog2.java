/*
 * Shows a bottom-anchored, full-height dialog that cannot be cancelled, used for one voice
 * recording. Speech-recognition text is pushed in through setAsrText and fills a scrollable area,
 * and the finish and cancel buttons report to an OnChildListener before dismissing. closeRecord
 * switches the view to its ended state and closes the dialog by itself only when no text was
 * recognized. On finish, searchFiles scans a debug_en_record folder under the external cache
 * directory for .wav files, and the first path found is passed to onFinish with the text, or an
 * empty string if there is none.
 */
package com.jalsafen.studentapp.widget.dialog;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.jalsafen.studentapp.R;

import app.util.Logger;
import app.util.ResourceUtils;
import app.util.ScreenUtils;
import app.util.StringUtils2;
import app.util.TextCountDownTimer;
import app.util.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;

public class EnChatRecordDialog2 extends Dialog {

    private String TAG = "TestAliRecord";


    private Context mContext;
    private View convertView;

    private LinearLayout ll_cancel, ll_finish;
    private TextView tv_content;
    private TextView tv_timer;

    private GifImageView gif_progress;

    private RelativeLayout rl_hold_talk;
    private TextView tv_record_end;

    private LinearLayout ll_content, ll_parent_content;
    private ImageView iv_cancel, iv_finish;
    private TextView tv_cancel;
    private TextView tv_tip;
    /**
     * Countdown length in seconds shown in tv_timer. The constructor keeps this default of 3
     * unless it is given a value of 3 or more.
     */
    private int TIMER_SECOND = 3;//录音时间

    private TextCountDownTimer enChatRecordTimerUtils;

    /**
     * Paths gathered by searchFiles, which only appends to this list. The finish handler reads
     * only the first entry.
     */
    private List<String> lstFile = new ArrayList<>();//找到的wav文件列表

    /**
     * Ends the recording state: the timer is cancelled and dropped, the icons and colors return to
     * their idle resources, and the tip and timer text are cleared. The progress GIF then gives
     * way to the end label and background. The dialog stays open when recognized text exists, so
     * the user can still pick finish or cancel; with empty text it dismisses at once. Exceptions
     * thrown inside are caught and ignored.
     */
    public void closeRecord() {
        try {
            if (enChatRecordTimerUtils != null) {
                enChatRecordTimerUtils.cancel();
            }
            iv_cancel.setImageResource(R.mipmap.ic_en_chat_record_dialog_cancel);
            tv_cancel.setTextColor(ResourceUtils.getColorRes(R.color.white));
            iv_finish.setImageResource(R.mipmap.ic_en_chat_record_dialog_finish);
            tv_tip.setVisibility(View.INVISIBLE);
            tv_timer.setText("");
            enChatRecordTimerUtils = null;

            gif_progress.setVisibility(View.GONE);
            tv_record_end.setVisibility(View.VISIBLE);
            rl_hold_talk.setBackgroundResource(R.drawable.gif_en_chat_record_dialog_end);

            String tvContent = tv_content.getText().toString().trim();
            if (StringUtils2.isEmptyOrNull(tvContent)) {
                dismiss();
            }
        } catch (Exception e) {

        }
    }

    /**
     * Reads the platform dimension status_bar_height in pixels. getIdentifier returns 0 when that
     * resource does not exist, and the method then returns 0.
     */
    public int getStatusBarHeight(Context context) {
        int result = 0;
        int resourceId = context.getResources()
                .getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Taps outside the dialog and the back key do not close it, so it ends only through the
        // finish or cancel buttons or closeRecord.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        //设置窗口的宽高
        Display d = window.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        lp.width = d.getWidth(); //注意不是LayoutParams.WRAP_CONTENT
        lp.height = WindowManager.LayoutParams.MATCH_PARENT; //注意是LayoutParams.MATCH_PARENT，MATCH_PARENT==FILL_PARENT
        this.getWindow().setAttributes(lp);
    }

    public EnChatRecordDialog2(Context context, int timer_second) {
        this(context, R.style.quick_option_dialog, timer_second);
    }

    /**
     * Recursively collects files whose path ends with keyword. Directories whose path contains
     * "/." are skipped, so hidden folders are not entered at any depth. When isChildNeeded is
     * false, the method returns after the first regular file it meets, whether or not it matched.
     * A folder whose listFiles returns null is skipped.
     */
    public void searchFiles(String folderPath, String keyword, boolean isChildNeeded) {
        File folder = new File(folderPath);
        File[] files = folder.listFiles();
        if (files == null) {
            return;
        }
        for (int i = 0; i < files.length; i++) {
            File file = files[i];
            if (file.isFile()) {
                String fileName = file.getPath();
                if (fileName.substring(fileName.length() - keyword.length()).equals(keyword)) {
                    lstFile.add(file.getPath());
                }
                if (!isChildNeeded) {
                    return;
                }
            } else if (file.isDirectory()) {
                if (file.getPath().indexOf("/.") == -1) {
                    searchFiles(file.getPath(), keyword, isChildNeeded);
                }
            }
        }

    }

    private OnChildListener onChildListener;

    /**
     * Called with recognized speech text. The finish button reads this text back, trimmed, to
     * decide whether it may finish.
     */
    public void setAsrText(String text) {
        tv_content.setText(text);
    }


    /**
     * Receives the outcome: onFinish with the trimmed text and a wav path that may be empty, or
     * onCancel. Each is followed by dismiss.
     */
    public interface OnChildListener {
        void onFinish(String content, String wavPath);

        void onCancel();
    }

    public void setOnChildListener(OnChildListener onChildListener) {
        this.onChildListener = onChildListener;
    }

    @Override
    public void setOnDismissListener(@Nullable OnDismissListener listener) {//回调监听关闭
        super.setOnDismissListener(listener);
    }

    public EnChatRecordDialog2(Context context, int themeResId, int timer_second) {
        super(context, themeResId);
        mContext = context;
        convertView = getLayoutInflater().inflate(R.layout.dialog_en_chat_record, null);
        ll_cancel = (LinearLayout) convertView.findViewById(R.id.ll_cancel);
        ll_finish = (LinearLayout) convertView.findViewById(R.id.ll_finish);
        tv_content = (TextView) convertView.findViewById(R.id.tv_content);
        tv_timer = (TextView) convertView.findViewById(R.id.tv_timer);
        gif_progress = (GifImageView) convertView.findViewById(R.id.gif_progress);

        rl_hold_talk = (RelativeLayout) convertView.findViewById(R.id.rl_hold_talk);
        tv_record_end = (TextView) convertView.findViewById(R.id.tv_record_end);

        ll_content = (LinearLayout) convertView.findViewById(R.id.ll_content);
        ll_parent_content = (LinearLayout) convertView.findViewById(R.id.ll_parent_content);
        iv_cancel = convertView.findViewById(R.id.iv_cancel);
        tv_cancel = convertView.findViewById(R.id.tv_cancel);
        iv_finish = convertView.findViewById(R.id.iv_finish);
        tv_tip = convertView.findViewById(R.id.tv_tip);

        //设置动画效果

        ObjectAnimator animator = ObjectAnimator.ofFloat(ll_parent_content, "scaleX", 0f, 0.5f, 0.8f, 1);
        animator.setDuration(800);
        animator.start();

        // The text area scrolls once its content reaches half the screen height.
        tv_content.setMovementMethod(ScrollingMovementMethod.getInstance());
        tv_content.setMaxHeight(ScreenUtils.getScreenHeight(mContext) / 2);

        // Example: a timer_second of 2 leaves 3 seconds, while 10 gives 10.
        if (timer_second >= 3) {
            TIMER_SECOND = timer_second;
        }
        tv_timer.setText(String.valueOf(TIMER_SECOND));
        ll_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty or blank text shows a toast and returns without dismissing, so the dialog
                // stays open.
                String tvContent = tv_content.getText().toString().trim();
                if (StringUtils2.isEmptyOrNull(tvContent)) {
                    ToastUtils.showToast("还未识别出语音内容", false);
                    return;
                }
                // With no listener set, the file search is skipped and the dialog just closes.
                if (onChildListener != null) {
                    String path = mContext.getExternalCacheDir().getAbsolutePath() + "/debug_en_record";
                    searchFiles(path, ".wav", true);

                    String wavPath = "";//实际录音wav地址
                    if (lstFile.size() > 0) {
                        wavPath = lstFile.get(0);
                    }
                    Logger.log("wavPath", "wavPath------" + wavPath);
                    onChildListener.onFinish(tvContent, wavPath);
                }
                dismiss();
            }
        });
        ll_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onChildListener != null) {
                    onChildListener.onCancel();
                }
                dismiss();
            }
        });

        setContentView(convertView);

    }
}
