/*
 * Shows a non-cancellable, full-width, centered dialog whose status text steps through the given
 * names, adding "中..." to each, with one step every two seconds. After the last name it shows the
 * fixed "批改结果生成中..." text. The constructor copies the list, shows the first entry and posts the
 * first delayed message. The handler callback then moves position forward and posts again until
 * the list runs out, and dismiss removes any pending message.
 */
package com.jalsafen.studentapp.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.jalsafen.studentapp.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 作文批改状态框
 */
public class CompositionCorrectionLoadingDialog extends Dialog {
    //上下文
    private Context mContext;
    private View convertView;


    //列表展示数据source
    private List<String> stringTypeList = new ArrayList<>();

    //状态文字
    private TextView tv_status;
    //刷新处理
    private int position = 0;
    /**
     * Each message moves position forward by one. With three names, name0 shows at construction,
     * name1 after 2 s and name2 after 4 s. At 6 s position becomes 3, which fails the bound check,
     * so the final text is set and nothing is posted again.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            position = position + 1;
            if (stringTypeList.size() > 0 && position < stringTypeList.size() && position >= 0) {
                tv_status.setText(stringTypeList.get(position)+"中...");
                // Posting again keeps the chain alive; what=1 matches the removeMessages call in
                // dismiss.
                handler.sendEmptyMessageDelayed(1,2 * 1000);
            } else {
                tv_status.setText("批改结果生成中...");
            }
            return false;
        }
    });
    public CompositionCorrectionLoadingDialog(Context context,List<String> stringTypeList) {
        this(context, R.style.quick_option_dialog,stringTypeList);
    }
    public CompositionCorrectionLoadingDialog(Context context, int defStyle,List<String> stringTypeList) {
        super(context, defStyle);
        this.mContext = context;
        convertView = getLayoutInflater().inflate(R.layout.dialog_composition_correction_loading, null);
        // The caller's list is copied, so later changes to it do not shift the shown steps; a null
        // argument makes addAll throw.
        this.stringTypeList.clear();
        this.stringTypeList.addAll(stringTypeList);
        tv_status = convertView.findViewById(R.id.tv_status);
        if (this.stringTypeList.size() > 0) {
            position = 0;
            tv_status.setText(this.stringTypeList.get(0)+"中...");
            // The timer starts in the constructor, not when the dialog is shown.
            handler.sendEmptyMessageDelayed(1,2 * 1000);
        } else {
            tv_status.setText("批改结果生成中...");
        }
        // Must come before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(convertView);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Without this, the pending chain keeps rewriting the text of a dismissed dialog until the
        // list is used up.
        handler.removeMessages(1);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //点击dialog外部 不可取消
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        Window mWindow = getWindow();
        mWindow.setGravity(Gravity.CENTER);

        Display d = mWindow.getWindowManager().getDefaultDisplay(); // 为获取屏幕宽、高
        android.view.WindowManager.LayoutParams p = mWindow.getAttributes(); // 获取对话框当前的参数值
        p.width = d.getWidth(); // 宽度,控件的宽
        mWindow.setAttributes(p);
    }
}
