/*
 * Bottom sheet offering album, camera or cancel, reporting the choice through OnItemClick or
 * OnItemCancelClick. Album and take act, and close the dialog, only when an OnItemClick is set.
 * Cancel always closes, calling its listener first if one is set. onCreate pins the window to the
 * bottom at full display width and applies the dialogStyle animations.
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
import android.widget.TextView;

import com.jalsafen.studentapp.R;

public class SelImageModeDialog extends Dialog {

    private View convertView = getLayoutInflater().inflate(R.layout.dialog_sel_image_mode,null);
    private TextView tv_album = (TextView) convertView.findViewById(R.id.tv_album);
    private TextView tv_take = (TextView) convertView.findViewById(R.id.tv_take);
    private TextView tv_cancel = (TextView) convertView.findViewById(R.id.tv_cancel);

    public interface OnItemClick{
        void album();
        void take();
    }

    public interface OnItemCancelClick{
        void onClickBtnClick();
    }

    private Context mContext;

    /**
     * Public, so it can be set directly as well as through setOnItemClick.
     */
    public OnItemClick onItemClick;

    private OnItemCancelClick onItemCancelClick;

    public SelImageModeDialog(Context context){
        this(context,R.style.quick_option_dialog);

        mContext = context;
    }

    public SelImageModeDialog(Context context, int themeResId){
        super(context,themeResId);

        tv_album.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener the tap does nothing and the dialog stays open.
                if(onItemClick != null){
                    onItemClick.album();
                    dismiss();
                }
            }
        });

        tv_take.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onItemClick != null){
                    onItemClick.take();
                    dismiss();
                }
            }
        });

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel closes the dialog whether or not a listener is set.
                if(onItemCancelClick != null){
                    onItemCancelClick.onClickBtnClick();
                }
                dismiss();
            }
        });

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(convertView);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowManager.LayoutParams params;
        Display defaultDisplayMetrics = getWindow().getWindowManager().getDefaultDisplay();
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.dialogStyle);

        params = getWindow().getAttributes();
        params.width = defaultDisplayMetrics.getWidth();
        getWindow().setAttributes(params);
    }

    public void setOnItemClick(OnItemClick onItemClick){
        this.onItemClick = onItemClick;
    }

    public void setOnItemCancelClick(OnItemCancelClick onItemCancelClick){
        this.onItemCancelClick = onItemCancelClick;
    }
}
