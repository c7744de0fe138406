/*
 * Shows a dialog with the quick_option_dialog theme whose content is the dialog_check_oss layout,
 * inflated and set once in the constructor, and adds no other behaviour.
 */
package com.jalsafen.studentapp.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.jalsafen.studentapp.R;

public class CheckOssDialog extends Dialog {

    private Context mContext;
    private View convertView;

    public CheckOssDialog(Context context) {
        this(context, R.style.quick_option_dialog);
        mContext = context;
    }

    public CheckOssDialog(Context context, int themeStyleID) {
        super(context, themeStyleID);
        mContext = context;

        convertView = getLayoutInflater().inflate(
                R.layout.dialog_check_oss, null);

        setContentView(convertView);

    }

}
