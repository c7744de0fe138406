/*
 * Bottom-anchored save/cancel sheet. Save calls OnSaveListener.onSave if one is set and then
 * closes, while cancel or a tap on the outer layout only closes. The window spans the full screen
 * width and height without dimming, so ll_parent covers the screen and serves as the tap-outside
 * area.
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
import android.widget.TextView;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseApp;

import app.util.ScreenUtils;

public class SavePicDialog extends Dialog {

    /**
     * Field initializers run after the Dialog superclass constructor, so getLayoutInflater already
     * works here and the views exist before the constructor body wires their listeners.
     */
    private View convertView = getLayoutInflater().inflate(R.layout.dialog_save_pic,null);
    private TextView tv_save = (TextView) convertView.findViewById(R.id.tv_save);
    private TextView tv_cancel = (TextView) convertView.findViewById(R.id.tv_cancel);
    private LinearLayout ll_parent = (LinearLayout) convertView.findViewById(R.id.ll_parent);
    private OnSaveListener onSaveListener;

    public interface OnSaveListener{
        void onSave();
    }

    public SavePicDialog(Context context){
        this(context,R.style.quick_option_dialog);
    }

    public SavePicDialog(Context context, int themeResId){
        super(context,themeResId);
        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before dismiss, and dismiss runs whether or not a listener is
                // set.
                if(onSaveListener != null){
                    onSaveListener.onSave();
                }

                dismiss();
            }
        });

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        ll_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Must come before setContentView, because window features cannot be requested once
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(convertView);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowManager.LayoutParams params;
        Display defaultDisplayMetrics = getWindow().getWindowManager().getDefaultDisplay();
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        params = getWindow().getAttributes();
        params.width = defaultDisplayMetrics.getWidth();
        params.height = ScreenUtils.getScreenHeight(BaseApp.getAppContext());
        getWindow().setAttributes(params);
    }

    public void setOnSaveListener(OnSaveListener onSaveListener){
        this.onSaveListener = onSaveListener;
    }
}
