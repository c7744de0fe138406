/*
 * Builds a full-width dialog pinned to the bottom of the screen from an inflated layout, with
 * three share entries and a cancel entry. All view lookups and click wiring happen in the
 * constructor, which sets the content view last. A share tap calls the optional listener while the
 * dialog is still showing, and cancel closes it without any callback. onCreate then places the
 * window at the bottom, sets its animation and stretches it to the display width.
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

/**
 * 分享弹窗: bottom sheet with WeChat, WeChat moments and copy-link entries. The caller does the
 * sharing in its OnClickShareListener; each entry dismisses the dialog after the callback.
 */
public class ShareDialog extends Dialog {
    private View convertView;
    private LinearLayout ll_share_wx;
    private LinearLayout ll_share_wx_circle;
    private LinearLayout ll_share_copy;
    private TextView tv_cancel;
    /**
     * Null until setOnClickShareListener is called; each entry checks it, so a tap with no
     * listener just closes the dialog.
     */
    private OnClickShareListener onClickShareListener;

    public interface OnClickShareListener {
        void shareWx();

        void shareWxCircle();

        void shareCopy();
    }

    public void setOnClickShareListener(OnClickShareListener onClickShareListener) {
        this.onClickShareListener = onClickShareListener;
    }

    public ShareDialog(Context context) {
        // The default theme for callers that pass only a context.
        this(context, R.style.quick_option_dialog);
    }

    public ShareDialog(Context context, int themeResId) {
        super(context, themeResId);
        // Inflated with a null parent, so the layout's root layout_ attributes are not applied by
        // any parent; the view becomes the dialog's content at the end of the constructor.
        convertView = getLayoutInflater().inflate(R.layout.dialog_share, null);
        ll_share_wx = (LinearLayout) convertView.findViewById(R.id.ll_share_wx);
        ll_share_wx_circle = (LinearLayout) convertView.findViewById(R.id.ll_share_wx_circle);
        ll_share_copy = (LinearLayout) convertView.findViewById(R.id.ll_share_copy);
        tv_cancel = (TextView) convertView.findViewById(R.id.tv_cancel);

        ll_share_wx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClickShareListener != null) {
                    onClickShareListener.shareWx();
                }
                // Runs after the callback returns, so the callback may still use the dialog or its
                // window.
                dismiss();
            }
        });
        ll_share_wx_circle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClickShareListener != null) {
                    onClickShareListener.shareWxCircle();
                }
                dismiss();
            }
        });
        ll_share_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClickShareListener != null) {
                    onClickShareListener.shareCopy();
                }
                dismiss();
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Window features must be requested before setContentView, otherwise Android throws, so
        // this order cannot be swapped.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(convertView);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window's gravity and animation are set here because the window attributes are
        // applied when the dialog is created.
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.dialogStyle);
        Display d = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        // The window takes the display width in pixels, so on a 1080-pixel-wide screen p.width
        // becomes 1080 and the sheet spans edge to edge, while the height stays as the attributes
        // give it.
        p.width = d.getWidth();
        getWindow().setAttributes(p);
    }
}
