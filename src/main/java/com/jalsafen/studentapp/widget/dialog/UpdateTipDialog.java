/*
 * Shows an update prompt built from one inflated layout. The constructor looks up every view,
 * sizes the card from the screen's shape, wires the buttons and sets the content view, and
 * onCreate then stretches the window to the display width. Callers fill in text with setContent
 * and choose which buttons and rows show with setLeftBtn, setRightBtn, setCancelVisibility,
 * setLlCancelOrDown and setLlCancelOrInstall; the last two keep the shared divider view_line_1 in
 * step. Download and install taps go to the OnItemClick given to setOnItemClick, setProgressText
 * draws download progress, and cancel, finish and close taps dismiss the dialog.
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
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalsafen.studentapp.R;

import app.util.Logger;
import app.util.ScreenUtils;
import app.util.StringUtils2;

public class UpdateTipDialog extends Dialog {

    /**
     * Root of the inflated layout; every other view field is found inside it, and it becomes the
     * dialog's content view at the end of the constructor.
     */
    private View convertView;
    private RelativeLayout rl_parent;
    private LinearLayout ll_parent_version_name;
    private TextView tv_version_title;
    private TextView tv_version_name;
    private TextView tv_version_content;
    private View view_line;
    private TextView tv_left_btn;
    private TextView tv_right_btn;
    private TextView tv_cancel;
    private View view_line_2;
    private LinearLayout ll_cancel_or_install;
    private TextView tv_finish;
    private View view_line_3;
    private View view_line_1;
    private LinearLayout ll_cancel_or_down;
    private LinearLayout ll_close;
    /**
     * Receiver for download and install taps; it stays null until setOnItemClick is called, and
     * the tap handlers check for null on each tap.
     */
    private OnItemClick onItemClick;
    private LinearLayout ll_progress;
    private TextView tv_progress;
    private ProgressBar pb_down;
    private TextView tv_download;
    private TextView tv_install;


    /**
     * Callbacks for the two action buttons; neither tap dismisses the dialog, so the caller
     * decides whether it stays up, for example while progress is shown.
     */
    public interface OnItemClick {
        void download();

        void install();
    }

    public UpdateTipDialog(Context context) {
        this(context, R.style.quick_option_dialog);
    }

    public UpdateTipDialog(Context context, int id) {
        super(context, id);

        convertView = getLayoutInflater().inflate(R.layout.dialog_update_tip, null);
        rl_parent = (RelativeLayout) convertView.findViewById(R.id.rl_parent);
        ll_parent_version_name = (LinearLayout) convertView.findViewById(R.id.ll_parent_version_name);
        view_line = convertView.findViewById(R.id.view_line);
        tv_left_btn = (TextView) convertView.findViewById(R.id.tv_left_btn);
        tv_right_btn = (TextView) convertView.findViewById(R.id.tv_right_btn);
        tv_version_name = (TextView) convertView.findViewById(R.id.tv_version_name);
        tv_version_title = (TextView) convertView.findViewById(R.id.tv_version_title);
        tv_version_content = (TextView) convertView.findViewById(R.id.tv_version_content);
        tv_cancel = (TextView) convertView.findViewById(R.id.tv_cancel);
        view_line_2 = convertView.findViewById(R.id.view_line_2);
        ll_cancel_or_install = (LinearLayout) convertView.findViewById(R.id.ll_cancel_or_install);
        tv_finish = (TextView) convertView.findViewById(R.id.tv_finish);
        view_line_3 = convertView.findViewById(R.id.view_line_3);
        view_line_1 = convertView.findViewById(R.id.view_line_1);
        ll_cancel_or_down = (LinearLayout) convertView.findViewById(R.id.ll_cancel_or_down);
        ll_progress = (LinearLayout) convertView.findViewById(R.id.ll_progress);
        tv_progress = (TextView) convertView.findViewById(R.id.tv_progress);
        pb_down = (ProgressBar) convertView.findViewById(R.id.pb_down);
        tv_download = (TextView) convertView.findViewById(R.id.tv_download);
        tv_install = (TextView) convertView.findViewById(R.id.tv_install);
        ll_close = (LinearLayout) convertView.findViewById(R.id.ll_close);

        Logger.d("UpdateTipDialog", "UpdateTipDialog------getScreenWidth=" + ScreenUtils.getScreenWidth(context));
        Logger.d("UpdateTipDialog", "UpdateTipDialog------getScreenPxHeight=" + ScreenUtils.getScreenHeight(context));
        int width, height;

        // Width below height takes the portrait branch; a screen with equal sides falls to the
        // landscape branch.
        if (ScreenUtils.getScreenWidth(context) < ScreenUtils.getScreenHeight(context)) {
            //竖屏
            width = (int) ((ScreenUtils.getScreenWidth(context) - ScreenUtils.dipToPx(context, 60.0F)) * 0.98);
            // Portrait: the card height is set to (screen width minus 60dp) times 0.98, e.g. 1080
            // px wide at density 3 gives (1080 - 180) * 0.98 = 882 px, and the version-name strip
            // gets 44% of that, 388 px. The casts require both views' parents to be LinearLayouts.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rl_parent.getLayoutParams();
            layoutParams.height = width;
            rl_parent.setLayoutParams(layoutParams);
            LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) ll_parent_version_name.getLayoutParams();
            layoutParams2.height = (int) (width * 0.44);
            ll_parent_version_name.setLayoutParams(layoutParams2);
        } else {
            //横屏
            height = (int) (ScreenUtils.getScreenHeight(context) * 0.6);
            // Landscape: the card is made square from the value computed above, e.g. a 1080 px
            // tall screen gives a 648 px side and a 285 px version-name strip (648 * 0.44,
            // truncated).
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rl_parent.getLayoutParams();
            layoutParams.width = height; //高度的60%
            layoutParams.height = height;
            rl_parent.setLayoutParams(layoutParams);
            LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) ll_parent_version_name.getLayoutParams();
            layoutParams2.height = (int) (height * 0.44);
            ll_parent_version_name.setLayoutParams(layoutParams2);
        }

        // Cancel, finish and the close area only dismiss; none of them notifies the listener.
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UpdateTipDialog.this.dismiss();
            }
        });

        tv_install.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at tap time, so it may be set after construction; with none
                // set, the tap does nothing.
                if (getOnItemClick(UpdateTipDialog.this) != null) {
                    getOnItemClick(UpdateTipDialog.this).install();
                }
            }
        });

        tv_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UpdateTipDialog.this.dismiss();
            }
        });

        tv_download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getOnItemClick(UpdateTipDialog.this) != null) {
                    getOnItemClick(UpdateTipDialog.this).download();
                }
            }
        });

        ll_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UpdateTipDialog.this.dismiss();
            }
        });

        // Android requires requestWindowFeature before setContentView; swapping these two lines
        // throws at run time.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(convertView);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs when the dialog is first shown, after the constructor has set the content: the
        // window is centred and made as wide as the display in pixels.
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        Display d = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.width = d.getWidth();
        getWindow().setAttributes(p);
    }

    public void setCanCancel(boolean isCancel) {
        // Controls back-key dismissal through Dialog.setCancelable; the buttons that call dismiss
        // directly are unaffected.
        setCancelable(isCancel);
    }

    /**
     * Cancel and its divider view_line_2 always get the same visibility value, so View.GONE hides
     * both.
     */
    public void setCancelVisibility(int visibility) {
        if (tv_cancel != null) {
            tv_cancel.setVisibility(visibility);
        }
        if (view_line_2 != null) {
            view_line_2.setVisibility(visibility);
        }
    }

    public void setContent(String versionName, String title, String content) {
        if (tv_version_name != null) {
            tv_version_name.setText(versionName);
        }
        if (tv_version_title != null) {
            tv_version_title.setText(title);
        }
        if (tv_version_content != null) {
            tv_version_content.setText(content);
        }
    }


    public void setLeftBtn(int visibility, String text) {
        // Does nothing unless both the button and its divider view_line exist; text that
        // StringUtils2.isEmptyOrNull reports as empty or null is shown as an empty string.
        if (tv_left_btn != null && view_line != null) {
            tv_left_btn.setVisibility(visibility);
            view_line.setVisibility(visibility);
            tv_left_btn.setText(StringUtils2.isEmptyOrNull(text) ? "" : text);
        }
    }

    public void setLlCancelOrDown(int visibility) {
        if (ll_cancel_or_down != null) {
            ll_cancel_or_down.setVisibility(visibility);
            // Must follow the setVisibility above, since setLineVisibility reads the row's current
            // visibility to decide on view_line_1.
            setLineVisibility();
        }
    }

    public void setLlCancelOrInstall(int visibility, boolean isOptional) {
        if (ll_cancel_or_install != null) {
            ll_cancel_or_install.setVisibility(visibility);
            // isOptional true hides tv_finish and its divider view_line_3 while the rest of the
            // install row keeps the given visibility; false shows both.
            if (isOptional) {
                tv_finish.setVisibility(View.GONE);
            } else {
                tv_finish.setVisibility(View.VISIBLE);
            }
            if (view_line_3 != null) {
                if (isOptional) {
                    view_line_3.setVisibility(View.GONE);
                } else {
                    view_line_3.setVisibility(View.VISIBLE);
                }
            }
            // Called after the row and its children are updated so that view_line_1 reflects the
            // new state.
            setLineVisibility();
        }
    }

    public void setProgressText(int current, int total) {
        if (ll_progress != null && tv_progress != null) {
            // The float cast avoids integer division: 30 of 120 gives 0.25 * 100 = 25. With a
            // total of 0, a positive current gives Infinity, which the int cast turns into
            // Integer.MAX_VALUE, and 0 of 0 gives NaN, which casts to 0.
            int progress = (int) ((float) current / total * 100.0F);
            // Each call also makes the progress block visible, so the first update reveals it; the
            // label and the bar use the same whole-percent value.
            ll_progress.setVisibility(View.VISIBLE);
            tv_progress.setText("下载进度：" + progress + "%");
            pb_down.setProgress(progress);
        }
    }

    public void setRightBtn(int visibility, String text) {
        if (tv_right_btn != null) {
            tv_right_btn.setVisibility(visibility);
            tv_right_btn.setText(StringUtils2.isEmptyOrNull(text) ? "" : text);
        }
    }

    /**
     * view_line_1 shows whenever at least one of the two button rows is VISIBLE; INVISIBLE counts
     * as hidden here, so two invisible rows also remove the divider.
     */
    private void setLineVisibility() {
        if (view_line_1 != null && ll_cancel_or_install != null && ll_cancel_or_down != null) {
            if (ll_cancel_or_install.getVisibility() == View.VISIBLE || ll_cancel_or_down.getVisibility() == View.VISIBLE) {
                view_line_1.setVisibility(View.VISIBLE);
            } else {
                view_line_1.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Static accessor used by the tap handlers; returns whatever was last passed to
     * setOnItemClick, possibly null.
     */
    public static OnItemClick getOnItemClick(UpdateTipDialog model) {
        return model.onItemClick;
    }

    /**
     * Replaces any earlier listener; passing null turns the download and install taps into no-ops.
     */
    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

}
