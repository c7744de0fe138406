/*
 * Bottom-anchored, screen-wide dialog that lets the user pick a payment type and reports it as a
 * string through OnPayTypeListener. The constructor inflates the layout, wires the click handlers
 * and sets the content view; onCreate later positions and sizes the window. Tapping the "wx" or
 * "ali" row only records the choice in mPayType and swaps the check marks, while the pay button
 * reports mPayType and the optional code row reports "code" at once; both then dismiss.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalsafen.studentapp.R;

public class NoteVIPPayTypeDialog extends Dialog {
    private LinearLayout ll_type_wx;
    private ImageView iv_select_wx;
    private LinearLayout ll_type_ali;
    private ImageView iv_select_ali;
    private LinearLayout ll_type_code;
    private TextView tv_pay;
    private Context mContext;
    /**
     * Defaults to "wx", so pressing pay without touching either row reports "wx".
     */
    private String mPayType = "wx";
    private OnPayTypeListener onPayTypeListener;
    private View convertView;
    /**
     * Uses the quick_option_dialog theme; isShowCode decides whether the code row takes part in
     * the layout at all.
     */
    public NoteVIPPayTypeDialog(Context context, boolean isShowCode) {
        this(context, R.style.quick_option_dialog,isShowCode);
        mContext = context;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.dialogStyle);// 添加动画
        WindowManager m = getWindow().getWindowManager();
        Display d = m.getDefaultDisplay(); // 获取屏幕宽、高度
        WindowManager.LayoutParams p = getWindow().getAttributes(); // 获取对话框当前的参数值
        // The width comes from the default display, so on a 1080-pixel-wide display the dialog is
        // 1080 pixels wide whatever the layout asks for.
        p.width = d.getWidth(); // 宽度设置为屏幕宽度
        getWindow().setAttributes(p); // 设置生效
    }
    public void setOnPayTypeListener(OnPayTypeListener onPayTypeListener) {
        this.onPayTypeListener = onPayTypeListener;
    }
    public NoteVIPPayTypeDialog(final Context context, int defStyle, boolean isShowCode) {
        super(context, defStyle);
        mContext = context;
        convertView = getLayoutInflater().inflate(R.layout.dialog_note_vip_pay_type, null);

        ll_type_wx=(LinearLayout)convertView.findViewById(R.id.ll_type_wx);
        iv_select_wx=(ImageView) convertView.findViewById(R.id.iv_select_wx);
        ll_type_ali=(LinearLayout)convertView.findViewById(R.id.ll_type_ali);
        iv_select_ali=(ImageView) convertView.findViewById(R.id.iv_select_ali);
        ll_type_code=(LinearLayout) convertView.findViewById(R.id.ll_type_code);
        tv_pay=(TextView)convertView.findViewById(R.id.tv_pay);
        // GONE rather than INVISIBLE, so a hidden code row takes no space.
        if(isShowCode){
            ll_type_code.setVisibility(View.VISIBLE);
        }else{
            ll_type_code.setVisibility(View.GONE);
        }
        ll_type_wx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Selecting a row only updates state; nothing reaches the listener until pay is
                // pressed.
                mPayType="wx";
                iv_select_wx.setVisibility(View.VISIBLE);
                iv_select_ali.setVisibility(View.INVISIBLE);
            }
        });
        ll_type_ali.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPayType="ali";
                iv_select_wx.setVisibility(View.INVISIBLE);
                iv_select_ali.setVisibility(View.VISIBLE);
            }
        });
        ll_type_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Bypasses mPayType and reports "code" directly, leaving any wx/ali selection
                // unchanged.
                if(onPayTypeListener!=null){
                    onPayTypeListener.onType("code");
                }
                dismiss();
            }
        });
        tv_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onPayTypeListener!=null){
                    onPayTypeListener.onType(mPayType);
                }
                dismiss();
            }
        });
        // requestWindowFeature must come before setContentView, or the framework throws because
        // content has already been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(convertView);
    }

    /**
     * Receives "wx", "ali" or "code", once per tap, just before the dialog dismisses.
     */
    public interface OnPayTypeListener {
        void onType(String type);
    }
}
