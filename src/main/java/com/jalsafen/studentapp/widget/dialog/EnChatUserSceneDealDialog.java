/*
 * Shows a centered, screen-wide menu dialog with edit and delete entries. Each entry calls the
 * matching OnChildListener method when a listener is set, then dismisses the dialog.
 */
package com.jalsafen.studentapp.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.jalsafen.studentapp.R;

public class EnChatUserSceneDealDialog extends Dialog {


    private Context mContext;
    private View convertView;

    private LinearLayout ll_edit, ll_del;

    /**
     * Delegates to the themed constructor, which already stores the context.
     */
    public EnChatUserSceneDealDialog(Context context) {
        this(context, R.style.quick_option_dialog);
        mContext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        //设置窗口的宽高
        Display d = window.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        // Only the width is changed; the height keeps the window's existing value.
        lp.width = d.getWidth();

        this.getWindow().setAttributes(lp);
    }

    private OnChildListener onChildListener;


    public interface OnChildListener {
        void onEdit();

        void onDel();
    }

    public void setOnChildListener(OnChildListener onChildListener) {
        this.onChildListener = onChildListener;
    }

    public EnChatUserSceneDealDialog(Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;

        convertView = getLayoutInflater().inflate(R.layout.dialog_en_chat_user_scene_deal, null);
        ll_edit = convertView.findViewById(R.id.ll_edit);
        ll_del = convertView.findViewById(R.id.ll_del);

        // With no listener set, a tap still closes the dialog.
        ll_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onChildListener != null) {
                    onChildListener.onEdit();
                }
                dismiss();
            }
        });

        ll_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onChildListener != null) {
                    onChildListener.onDel();
                }
                dismiss();
            }
        });

        // Requested before setContentView, because Android requires window features to be set
        // before content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(convertView);

    }
}
