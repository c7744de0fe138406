/*
 * Shows a fixed confirmation layout in a centred, full-width dialog that has no buttons or
 * listeners of its own, so it closes through dismiss() or the default cancel handling.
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

import com.jalsafen.studentapp.R;

public class TiKuErrorCorrectionCommitSuccessDialog extends Dialog {
    private View convertView;

    public TiKuErrorCorrectionCommitSuccessDialog(Context context) {
        this(context, R.style.quick_option_dialog);
    }

    public TiKuErrorCorrectionCommitSuccessDialog(Context context, int themeResId) {
        super(context, themeResId);
        convertView = getLayoutInflater().inflate(R.layout.dialog_tiku_error_correction_commit_success, null);

        // Must come before setContentView, or Android rejects the feature request.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(convertView);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setGravity(Gravity.CENTER);
        Display d = getWindow().getWindowManager().getDefaultDisplay(); //为获取屏幕宽、高
        WindowManager.LayoutParams p = getWindow().getAttributes();  //获取对话框当前的参数值
        // Only the width is forced to the display width; the height follows the layout.
        p.width = d.getWidth(); //宽度
        getWindow().setAttributes(p);
    }
}
