/*
 * Shows a bottom sheet that lets the user pick one of two payment types and reports the choice
 * through a listener. The constructor builds the whole view tree, wires the three click targets
 * and sets the content, while onCreate only adjusts the window placement, animation and width. A
 * choice reaches the caller only through OnPayTypeListener, so setOnPayTypeListener must be called
 * before the user taps an option.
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

public class AiDrawVIPPayTypeDialog extends Dialog {

    private LinearLayout ll_type_wx;
    private LinearLayout ll_type_ali;
    private LinearLayout ll_close;
    private OnPayTypeListener onPayTypeListener;
    private View convertView;
    private Context mContext;

    /**
     * Holds the last picked code, "wx" until a tap changes it; only the two option handlers write
     * it, and they pass it straight to the listener.
     */
    private String mPayType = "wx";

    public AiDrawVIPPayTypeDialog(Context context) {
        this(context, R.style.quick_option_dialog);
        mContext = context;
    }

    public AiDrawVIPPayTypeDialog(Context context, int theme) {
        super(context, theme);
        mContext = context;

        convertView = getLayoutInflater().inflate(R.layout.dialog_ai_draw_vip_pay_type, null);
        ll_type_wx = (LinearLayout) convertView.findViewById(R.id.ll_type_wx);
        ll_type_ali = (LinearLayout) convertView.findViewById(R.id.ll_type_ali);
        ll_close = (LinearLayout) convertView.findViewById(R.id.ll_close);

        ll_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        ll_type_wx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPayType = "wx";
                // Without a listener the tap records the code but neither reports it nor closes
                // the dialog, so the sheet stays open.
                if (onPayTypeListener != null) {
                    onPayTypeListener.onType(mPayType);

                    dismiss();
                }
            }
        });

        ll_type_ali.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPayType = "ali";
                if (onPayTypeListener != null) {
                    onPayTypeListener.onType(mPayType);

                    dismiss();
                }
            }
        });

        // Must come before setContentView, since window features cannot be requested once content
        // has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(convertView);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setGravity(Gravity.BOTTOM);//可以灵活设置位置
        getWindow().setWindowAnimations(R.style.dialogStyle);
        //设置dialog的宽度为当前手机屏幕的宽度
        Display d = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        // Stretches the window to the full display width so the bottom-aligned sheet spans edge to
        // edge.
        p.width = d.getWidth();    //宽度设置为屏幕宽度
        getWindow().setAttributes(p);
    }

    public void setOnPayTypeListener(OnPayTypeListener listener) {
        this.onPayTypeListener = listener;
    }

    /**
     * Receives "wx" or "ali", the only two codes this dialog sends.
     */
    public interface OnPayTypeListener {
        void onType(String payType);
    }
}
