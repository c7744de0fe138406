/*
 * Shows a centered chooser for the kind of topic to publish, reporting code 1 for the video option
 * and 2 for the image option through OnChildListener. The constructor inflates the layout, wires
 * the two options and the close button and sets the content. onCreate then centers the window at
 * full display width.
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

public class BBSPubTopicTypeDialog extends Dialog {

    private LinearLayout ll_close;
    private OnChildListener onChildListener;
    private View convertView;
    private TextView tv_type_video;
    private TextView tv_type_img;
    private Context mContext;

    public BBSPubTopicTypeDialog(Context context) {
        this(context, R.style.quick_option_dialog);
        mContext = context;
    }

    public BBSPubTopicTypeDialog(Context context, int theme) {
        super(context, theme);
        mContext = context;

        convertView = getLayoutInflater().inflate(R.layout.dialog_bbs_pub_topic_type, null);
        ll_close = (LinearLayout) convertView.findViewById(R.id.ll_close);
        tv_type_video = (TextView) convertView.findViewById(R.id.tv_type_video);
        tv_type_img = (TextView) convertView.findViewById(R.id.tv_type_img);

        tv_type_video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog closes after either option tap even when no listener is set, in which
                // case the choice is dropped.
                if (onChildListener != null) {
                    onChildListener.onType(1);
                }
                dismiss();
            }
        });

        tv_type_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onChildListener != null) {
                    onChildListener.onType(2);
                }
                dismiss();
            }
        });

        ll_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // Requested before setContentView because window features cannot be changed once content
        // has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(convertView);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No window animation style is set here, so the theme's default applies.
        getWindow().setGravity(Gravity.CENTER);//可以灵活设置位置
        //设置dialog的宽度为当前手机屏幕的宽度
        Display d = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.width = d.getWidth();    //宽度设置为屏幕宽度
        getWindow().setAttributes(p);
    }

    public void setOnChildListener(OnChildListener listener) {
        this.onChildListener = listener;
    }

    public interface OnChildListener {

        /**
         * type is 1 for video and 2 for image, the only values this dialog sends.
         */
        void onType(int type);
    }
}
