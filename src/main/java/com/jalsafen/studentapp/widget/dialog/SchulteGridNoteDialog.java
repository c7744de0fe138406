/*
 * Centered dialog with a note panel and a close icon. The constructor sizes the panel from the
 * screen width before setting the content view, and onCreate widens the window to the full display
 * width.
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
import android.widget.RelativeLayout;

import com.jalsafen.studentapp.R;

import app.util.ScreenUtils;

public class SchulteGridNoteDialog extends Dialog {

    private View convertView = getLayoutInflater().inflate(R.layout.dialog_schulte_grid_note,null);
    private LinearLayout ll_parent_content = (LinearLayout) convertView.findViewById(R.id.ll_parent_content);
    private ImageView iv_close = (ImageView) convertView.findViewById(R.id.iv_close);

    public SchulteGridNoteDialog(Context context){
        this(context,R.style.quick_option_dialog);
    }

    public SchulteGridNoteDialog(Context context, int themeResId){
        super(context,themeResId);
        int contentbottom = ScreenUtils.dp2px(context,15.0F);
        int parentHeight = ScreenUtils.getScreenWidth(context);
        // Height is 88% of the screen width minus a 15dp margin. For example, a 1080 px-wide
        // screen where 15dp is 45 px gives (1080 − 45) × 0.88 = 910 px after truncation.
        int dialogHeight = (int) ((parentHeight - contentbottom) * 0.88);
        // The cast requires the panel's parent in the layout to be a RelativeLayout; any other
        // parent type throws ClassCastException here.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ll_parent_content.getLayoutParams();
        layoutParams.height = dialogHeight;
        ll_parent_content.setLayoutParams(layoutParams);
        // Padding is taken from that height: 910 px gives 273 px on top and 136 px at the bottom.
        ll_parent_content.setPadding(0,(int)(dialogHeight * 0.30),0,(int)(dialogHeight * 0.15));

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
        getWindow().setGravity(Gravity.CENTER);

        params = getWindow().getAttributes();
        params.width = defaultDisplayMetrics.getWidth();
        getWindow().setAttributes(params);
    }
}
