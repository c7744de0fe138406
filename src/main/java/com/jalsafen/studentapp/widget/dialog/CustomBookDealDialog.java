/*
 * Centered, full-width dialog that offers two actions, edit and delete, and reports each one
 * through OnChildListener.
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

public class CustomBookDealDialog extends Dialog {
    private Context mContext;
    private OnChildListener onChildListener;
    private LinearLayout ll_edit,ll_del;

    private View convertView;

    public CustomBookDealDialog(Context context) {
        this(context, R.style.quick_option_dialog);
        this.mContext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stretches the window to the display width and keeps it centered.
        getWindow().setGravity(Gravity.CENTER);
        Display d = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.width = d.getWidth();
        getWindow().setAttributes(p);
    }

    public void setOnChildListener(OnChildListener onChildListener) {
        this.onChildListener = onChildListener;
    }


    public CustomBookDealDialog(Context context, int defStyle) {
        super(context, defStyle);
        this.mContext =context;
        convertView = getLayoutInflater().inflate(R.layout.dialog_custom_book_deal, null);
        ll_edit = convertView.findViewById(R.id.ll_edit);
        ll_del = convertView.findViewById(R.id.ll_del);
        // Each action notifies the listener if one is set and then always dismisses, so the
        // listener runs while the dialog is still showing.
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
        // The title feature is turned off before setContentView because window features must be
        // requested before content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(convertView);
    }

    /**
     * Neither callback carries data, so the caller must track which item the dialog was opened
     * for.
     */
    public interface OnChildListener {
        void onEdit();

        void onDel();
    }

}
