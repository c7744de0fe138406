/*
 * Shows a centered dialog with no title bar and two rows, edit and delete, inflated from
 * dialog_review_card_deal in the constructor. A tap on either row calls onEdit or onDel on the
 * optional OnChildListener and then dismisses the dialog, whether or not a listener is set.
 * onCreate runs when the dialog is first shown and widens the window to the display width.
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

public class ReviewCardDealDialog extends Dialog {

    private Context mContext;

    private View convertView;

    private LinearLayout ll_edit;

    private LinearLayout ll_del;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getWindow().setGravity(Gravity.CENTER);
        Display defaultDisplay = this.getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams attributes = this.getWindow().getAttributes();
        attributes.width = defaultDisplay.getWidth();
        this.getWindow().setAttributes(attributes);
    }

    /**
     * Wires both rows before the content view is set; requestWindowFeature has to come before
     * setContentView because a window rejects feature requests once content has been added.
     */
    public ReviewCardDealDialog(Context context, int theme) {
        super(context, theme);
        mContext = context;
        convertView = this.getLayoutInflater().inflate(R.layout.dialog_review_card_deal, null);
        ll_edit = convertView.findViewById(R.id.ll_edit);
        ll_del = convertView.findViewById(R.id.ll_del);

        ll_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is read at click time, so setOnChildListener can be called any time
                // after construction, as long as it happens before the user taps.
                if(onChildListener != null){
                    onChildListener.onEdit();
                }
                ReviewCardDealDialog.this.dismiss();
            }
        });
        ll_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(onChildListener != null){
                    onChildListener.onDel();
                }
                ReviewCardDealDialog.this.dismiss();
            }
        });

        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(convertView);
    }

    /**
     * Uses quick_option_dialog as the theme.
     */
    public ReviewCardDealDialog(Context mContext) {
        this(mContext, R.style.quick_option_dialog);
        this.mContext = mContext;
    }

    private OnChildListener onChildListener;

    public void setOnChildListener(OnChildListener onChildListener) {
        this.onChildListener = onChildListener;
    }

    /**
     * Callbacks for the two rows; the dialog dismisses itself after either one returns.
     */
    public interface OnChildListener {
        void onEdit();
        void onDel();
    }
}
