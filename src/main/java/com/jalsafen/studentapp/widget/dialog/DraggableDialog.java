/*
 * Shows a full-screen dialog with no dimming behind it, built from one inflated layout whose text
 * view shows a short toast when tapped. The constructor inflates the view, wires the tap and sets
 * it as content. onCreate then resizes the window to the display's width and height so the dialog
 * covers the screen.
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

import app.util.ToastUtils;

public class DraggableDialog extends Dialog {

    private Context mContext;
    private View convertView;
    private TextView  tv_content;

    public DraggableDialog(Context context) {
        this(context, R.style.quick_option_dialog);
    }

    public DraggableDialog(Context context, int theme) {
        super(context, theme);
        this.mContext = context;
        convertView = getLayoutInflater().inflate(R.layout.drag_dialog_layout, null);
        tv_content = convertView.findViewById(R.id.tv_content);
        tv_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtils.showToast("文字",false);
            }
        });
        // Must come before setContentView, because Android throws if a window feature is requested
        // after content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(convertView);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setGravity(Gravity.CENTER);
        Display display = getWindow().getWindowManager().getDefaultDisplay();
        //设置Dialog大小充满全屏
        WindowManager.LayoutParams p = getWindow().getAttributes();  //获取对话框当前的参值
        // Clears only the dim bit and leaves the other window flags as the theme set them, so what
        // lies behind stays undimmed.
        p.flags = p.flags & ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        p.width = display.getWidth();
        p.height = display.getHeight();
        getWindow().setAttributes(p);     //设置生效
    }
}
