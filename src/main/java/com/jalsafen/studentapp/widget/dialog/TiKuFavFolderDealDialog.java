/*
 * Shows a centred, full-width dialog with two actions, edit and delete, each calling an optional
 * listener and then dismissing. The listener field is read on each click, so it can be set at any
 * time before the user taps. The callbacks carry no arguments, so the caller must keep track of
 * which folder the dialog was opened for.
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

public class TiKuFavFolderDealDialog  extends Dialog {
    private Context mContext;
    private View convertView;
    private LinearLayout ll_edit;
    private LinearLayout ll_del;
    private TiKuFavFolderDealDialog.OnChildListener onChildListener;

    public interface OnChildListener{
        void onEdit();
        void onDel();
    }

    public void setOnChildListener(TiKuFavFolderDealDialog.OnChildListener onChildListener){
        this.onChildListener=onChildListener;
    }

    public TiKuFavFolderDealDialog(Context context) {
        this(context, R.style.quick_option_dialog);
        mContext = context;
    }

    public TiKuFavFolderDealDialog(Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
        convertView = getLayoutInflater().inflate(R.layout.dialog_tuku_fav_folder_deal, null);
        ll_edit = (LinearLayout) convertView.findViewById(R.id.ll_edit);
        ll_del = (LinearLayout) convertView.findViewById(R.id.ll_del);

        ll_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onChildListener!=null){
                    onChildListener.onEdit();
                }
                // Runs after the callback returns, so anything the listener opens appears while
                // this dialog is still showing.
                dismiss();
            }
        });

        ll_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onChildListener!=null){
                    onChildListener.onDel();
                }
                dismiss();
            }
        });

        // Must precede setContentView, since window features cannot be requested once content is
        // set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(convertView);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setGravity(Gravity.CENTER);
        Display d = getWindow().getWindowManager().getDefaultDisplay(); //为获取屏幕宽、高
        WindowManager.LayoutParams p = getWindow().getAttributes();  //获取对话框当前的参数值
        // Only the width is set, to the default display's width in pixels; the height is left to
        // the layout.
        p.width = d.getWidth(); //宽度
        getWindow().setAttributes(p);
    }
}
