/*
 * Shows a bottom-anchored, full-width menu with actions for choosing a file, choosing an image and
 * opening an online paper. Each action calls the matching method of an optional OnChildListener
 * and then dismisses the dialog. The online-paper row is shown only when the role type passed in
 * is exactly "t". The close row dismisses without calling anything.
 */
package com.jalsafen.studentapp.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.view.Gravity;
import android.view.Window;

import com.jalsafen.studentapp.R;

public class ImSysChatMoreDialog extends Dialog {

    private Context mContext;
    private View convertView;
    private LinearLayout ll_close;
    private LinearLayout ll_select_file;
    private LinearLayout ll_select_img;
    private LinearLayout ll_online_paper;
    /**
     * Read only in the constructor to decide whether the online-paper row is shown; changing it
     * later has no effect.
     */
    private String mRoleType = "";


    /**
     * May stay null, in which case each action row only dismisses.
     */
    private OnChildListener onChildListener;


    /**
     * Uses the quick_option_dialog style by default.
     */
    public ImSysChatMoreDialog(Context context, String roleType) {
        this(context, R.style.quick_option_dialog, roleType);
        this.mContext = context;
    }

    /**
     * Can be set after construction, because the click handlers read the field at tap time.
     */
    public void setOnChildListener(OnChildListener onChildListener) {
        this.onChildListener = onChildListener;
    }

    public ImSysChatMoreDialog(Context context, int theme, String roleType) {
        super(context, theme);
        this.mContext = context;
        this.convertView = getLayoutInflater().inflate(R.layout.dialog_im_sys_chat_more, null);
        this.ll_close = (LinearLayout) this.convertView.findViewById(R.id.ll_close);
        this.ll_select_file = (LinearLayout) this.convertView.findViewById(R.id.ll_select_file);
        this.ll_select_img = (LinearLayout) this.convertView.findViewById(R.id.ll_select_img);
        this.ll_online_paper = (LinearLayout) this.convertView.findViewById(R.id.ll_online_paper);

        this.mRoleType = roleType;

        // roleType must not be null, since equals is called on it. The comparison is exact and
        // case-sensitive, so "T" hides the row.
        if (mRoleType.equals("t")) {
            ll_online_paper.setVisibility(View.VISIBLE);
        } else {
            ll_online_paper.setVisibility(View.GONE);
        }

        this.ll_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();

            }
        });
        this.ll_select_file.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The callback runs before dismiss, while the dialog is still showing.
                if (onChildListener != null) {
                    onChildListener.onSelectFile();
                }
                dismiss();

            }
        });
        this.ll_select_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onChildListener != null) {
                    onChildListener.onSelectImg();
                }
                dismiss();

            }
        });
        this.ll_online_paper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onChildListener != null) {
                    onChildListener.onOnlinePaper();
                }
                dismiss();

            }
        });
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(this.convertView);
    }

    /**
     * Anchors the window to the bottom with the dialogStyle animations and stretches it to the
     * full display width.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.dialogStyle);
        Display displayAct = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = displayAct.getWidth();
        getWindow().setAttributes(layoutParams);

    }

    /**
     * Callbacks for the three action rows; each is called at most once per showing, just before
     * the dialog closes.
     */
    public interface OnChildListener {
        void onSelectFile();

        void onSelectImg();

        void onOnlinePaper();

    }
}
