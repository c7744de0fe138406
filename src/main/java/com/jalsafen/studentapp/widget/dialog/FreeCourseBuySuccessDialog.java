/*
 * Shows a fixed success message for a free course in a dialog with no title that is centred on
 * screen at full display width. It has no buttons or callbacks, so closing it is left to the
 * default Dialog behaviour.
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

import androidx.annotation.NonNull;

import com.jalsafen.studentapp.R;

/**
 * 免费课程
 */
public class FreeCourseBuySuccessDialog extends Dialog {
    /**
     * Field initializers run after the super constructor returns, so the inflater already exists
     * and the view is ready before the constructor body calls setContentView.
     */
    private View convertView= getLayoutInflater().inflate(R.layout.dialog_free_course_buy_success, null);

    public FreeCourseBuySuccessDialog(@NonNull Context context) {
        this(context, R.style.quick_option_dialog);
    }

    public FreeCourseBuySuccessDialog(@NonNull Context context, int themeResId) {
        super(context,themeResId);


        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(convertView);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Window window = getWindow();
        // Centred, unlike the bottom sheets, and widened to the display width in pixels below.
        window.setGravity(Gravity.CENTER);

        //得到当前显示设备的宽度，单位是像素
        Display d = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();  //获取对话框当前的参数值
        p.width = d.getWidth();  //宽度设置为屏幕宽度
        getWindow().setAttributes(p); //设置生效


    }


}
