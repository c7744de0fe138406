/*
 * Shows a centred, full-width dialog with two ways to join a room, a small-class panel and a
 * big-class button, each calling an optional listener and then dismissing. The small-class panel's
 * height is computed from the screen height in the constructor, before the content view is set.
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

import app.util.ScreenUtils;

public class TencentRoomSwitchModeDialog extends Dialog {
    private View convertView;
    private LinearLayout ll_join_small_class;
    private TextView tv_join_big_class;

    public interface OnChildListener {
        void onSmallClass();

        void onLargeClass();
    }

    public void setOnChildListener(TencentRoomSwitchModeDialog.OnChildListener onChildListener) {
        this.onChildListener = onChildListener;
    }

    private OnChildListener onChildListener;

    public TencentRoomSwitchModeDialog(Context context) {
        this(context, R.style.quick_option_dialog);
    }

    public TencentRoomSwitchModeDialog(Context context, int themeResId) {
        super(context, themeResId);
        convertView = getLayoutInflater().inflate(R.layout.dialog_tencent_room_switch_mode, null);
        ll_join_small_class = (LinearLayout) convertView.findViewById(R.id.ll_join_small_class);
        tv_join_big_class = (TextView) convertView.findViewById(R.id.tv_join_big_class);

        // 按屏幕高度比例设置 ll_join_small_class 的高度
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) ll_join_small_class.getLayoutParams();
        // The panel gets 27% of the screen height minus 110 dp, truncated to an int; for example,
        // a 2000 px screen at density 3 gives (2000 - 330) * 0.27 = 450.9, so 450 px. The cast
        // above needs the panel's parent in the layout to be a LinearLayout.
        int scrHeight = (int) ((ScreenUtils.getScreenHeight(context) - ScreenUtils.dp2px(context, 110.0F)) * 0.27);
        params.height = scrHeight;
        ll_join_small_class.setLayoutParams(params);

        ll_join_small_class.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onChildListener != null) {
                    onChildListener.onSmallClass();
                }
                // Dismisses even when no listener is set, so the choice is then lost.
                dismiss();
            }
        });

        tv_join_big_class.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onChildListener != null) {
                    onChildListener.onLargeClass();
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
        getWindow().setGravity(Gravity.CENTER);
        Display d = getWindow().getWindowManager().getDefaultDisplay(); //为获取屏幕宽、高
        WindowManager.LayoutParams p = getWindow().getAttributes();  //获取对话框当前的参数值
        // Only the width is forced to the display width; the height stays as the theme and layout
        // give it.
        p.width = d.getWidth(); //宽度
        getWindow().setAttributes(p);
    }
}
