/*
 * Dialog that collects a student phone number, a course duration and a note, then hands them to
 * OnChildListener. Two tabs choose the duration. The default tab sets mExpireDay to "-1" and hides
 * the date row. The custom tab clears mExpireDay and shows a row that opens CustomDateDialog,
 * whose chosen text becomes mExpireDay through setCustomTime. Confirm checks phone, duration and
 * note in that order and stops with a toast at the first blank one. Back and outside touches do
 * not cancel the dialog, and confirm does not dismiss it, so only the left button or the caller
 * closes it.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalsafen.studentapp.R;

import app.util.ResourceUtils;
import app.util.StringUtils2;
import app.util.ToastUtils;

public class AddCourseUserDialog extends Dialog
{
    private View convertView;
    private Context mContext;
    private TextView tv_time_default;
    private TextView tv_time_custom;
    private TextView tv_custom_time;
    private LinearLayout ll_custom_time;
    private EditText et_phone;
    private TextView btn_left;
    private TextView btn_right;
    private EditText et_user_note;
    private OnChildListener onChildListener;
    /**
     * Holds the duration sent to the listener. It is "-1" while the default tab is active, ""
     * after switching to the custom tab until a date is picked, and then the picked text.
     */
    private String mExpireDay = "-1";

    public AddCourseUserDialog(Context context)
    {
        this(context, R.style.quick_option_dialog);
    }

    public AddCourseUserDialog(Context context, int theme)
    {
        super(context, theme);
        this.mContext = context;
        convertView = getLayoutInflater().inflate(R.layout.dialog_add_admin_course_user, null);
        et_phone = convertView.findViewById(R.id.et_phone);
        btn_left = convertView.findViewById(R.id.btn_left);
        btn_right = convertView.findViewById(R.id.btn_right);
        tv_time_default = convertView.findViewById(R.id.tv_time_default);
        tv_time_custom = convertView.findViewById(R.id.tv_time_custom);
        ll_custom_time = convertView.findViewById(R.id.ll_custom_time);
        tv_custom_time = convertView.findViewById(R.id.tv_custom_time);
        et_user_note = convertView.findViewById(R.id.et_user_note);

        // The date row starts hidden, matching the initial mExpireDay of "-1".
        ll_custom_time.setVisibility(View.GONE);

        tv_time_default.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                tv_time_default.setBackgroundResource(R.drawable.shape_tab_left_sel);
                tv_time_custom.setBackgroundResource(R.drawable.shape_tab_right_nor);

                tv_time_default.setTextColor(ResourceUtils.getColorRes(R.color.white));
                tv_time_custom.setTextColor(ResourceUtils.getColorRes(R.color.color_text_BBB));

                // Restores the default duration and discards any date picked on the custom tab.
                mExpireDay = "-1";

                tv_custom_time.setText("请选择课程时长");
                tv_custom_time.setTextColor(ResourceUtils.getColorRes(R.color.color_text_999));

                ll_custom_time.setVisibility(View.GONE);
            }
        });

        tv_time_custom.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                tv_time_default.setBackgroundResource(R.drawable.shape_tab_left_nor);
                tv_time_custom.setBackgroundResource(R.drawable.shape_tab_right_sel);

                tv_time_default.setTextColor(ResourceUtils.getColorRes(R.color.color_text_BBB));
                tv_time_custom.setTextColor(ResourceUtils.getColorRes(R.color.white));

                // This is cleared each time the custom tab is chosen, so confirm rejects the form
                // until a date is picked again, even if one was picked earlier.
                mExpireDay = "";

                tv_custom_time.setText("请选择课程时长");
                tv_custom_time.setTextColor(ResourceUtils.getColorRes(R.color.color_text_999));
                ll_custom_time.setVisibility(View.VISIBLE);
            }
        });

        ll_custom_time.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                CustomDateDialog dialog = new CustomDateDialog(mContext, "yyyy年MM月dd日");
                dialog.setOnChildListener(new CustomDateDialog.OnChildListener()
                {
                    @Override
                    public void onSure(String item)
                    {
                        // The picked text is both stored as the duration and displayed. Cancelling
                        // the picker leaves mExpireDay as it was.
                        setCustomTime(item, item);
                    }

                    @Override
                    public void onCancel()
                    {
                    }
                });
                dialog.show();// 弹出日期选择器
            }
        });

        btn_left.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                dismiss();
            }
        });

        btn_right.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                String phone = et_phone.getText().toString().trim();
                String user_note = et_user_note.getText().toString().trim();
                if (StringUtils2.isEmptyOrNull(phone))
                {
                    ToastUtils.showToast("请输入学员手机号", false);
                    return;
                }

                // This check fails on the custom tab before a date is chosen, where mExpireDay is
                // still empty.
                if (StringUtils2.isEmptyOrNull(mExpireDay))
                {
                    ToastUtils.showToast("请选择课程时长", false);
                    return;
                }

                if (StringUtils2.isEmptyOrNull(user_note))
                {
                    ToastUtils.showToast("请填写备注", false);
                    return;
                }

                // The dialog stays open after a successful confirm; closing it is left to the
                // caller, for example from onSure.
                if (onChildListener != null)
                {
                    onChildListener.onSure(phone, mExpireDay, user_note);
                }
            }
        });

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(convertView);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(false); //触摸dialog外界无反应
        setCancelable(false);         //该方法设置dialog不可通过返回键取消显示。

        getWindow().setGravity(Gravity.CENTER); //可设置dialog的位置

        Display d = getWindow().getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams lp = getWindow().getAttributes(); // 获取对话框当前的参数值
        lp.width = d.getWidth(); // 宽度设置为屏幕
        getWindow().setAttributes(lp);

    }

    /**
     * time is stored as mExpireDay and timeStr is displayed; both are ignored if the label view is
     * missing. No tab is switched, so a call while the default tab is active replaces "-1" while
     * the date row stays hidden.
     */
    public void setCustomTime(String time, String timeStr)
    {
        if (tv_custom_time != null)
        {
            mExpireDay = time;
            tv_custom_time.setText(timeStr);
            tv_custom_time.setTextColor(ResourceUtils.getColorRes(R.color.color_text_black));
        }
    }

    public void setOnChildListener(OnChildListener onChildListener)
    {
        this.onChildListener = onChildListener;
    }

    public interface OnChildListener
    {
        /**
         * Receives the values checked on confirm; expire_day is either "-1" or the date text from
         * the picker.
         */
        void onSure(String phone, String expire_day, String note);

        void selectTime();
    }

}
