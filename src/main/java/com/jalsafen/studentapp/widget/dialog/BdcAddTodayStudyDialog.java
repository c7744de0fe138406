/*
 * Centered dialog for choosing how many extra words to study today: 5, 10 or 15. The chosen count
 * lives in currentCount and starts at 5. Each option click sets it, rewrites the title with the
 * number, and restyles all three options so only the chosen one has the filled look. The commit
 * button passes currentCount to the optional listener and closes the dialog; the close row only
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalsafen.studentapp.R;

import app.util.ScreenUtils;
import app.util.ResourceUtils;

public class BdcAddTodayStudyDialog extends Dialog {

    private View convertView;
    private TextView tv_title,tv_num_5, tv_num_10, tv_num_15, tv_commit;
    /**
     * Holds the choice that commit reports; only 5, 10 and 15 are ever assigned.
     */
    private int currentCount = 5;
    private OnChildListener onChildListener;
    private LinearLayout ll_close, ll_parent_num;

    public BdcAddTodayStudyDialog(Context context) {
        this(context, R.style.quick_option_dialog);
    }

    public BdcAddTodayStudyDialog(Context context, int themeResId) {
        super(context, themeResId);
        convertView = getLayoutInflater().inflate(R.layout.dialog_bdc_add_today_study, null);
        tv_title = convertView.findViewById(R.id.tv_title);
        ll_close = convertView.findViewById(R.id.ll_close);
        ll_parent_num = convertView.findViewById(R.id.ll_parent_num);
        tv_num_5 = convertView.findViewById(R.id.tv_num_5);
        tv_num_10 = convertView.findViewById(R.id.tv_num_10);
        tv_num_15 = convertView.findViewById(R.id.tv_num_15);
        tv_commit = convertView.findViewById(R.id.tv_commit);
        // The cast requires ll_parent_num to have LinearLayout.LayoutParams, so its parent in the
        // layout must be a LinearLayout.
        LinearLayout.LayoutParams ll_num_layoutParams = (LinearLayout.LayoutParams) ll_parent_num.getLayoutParams();
        // Sets the option row's height to a third of the screen width minus 110 dp, with integer
        // division. For example, a 1080 px wide screen at density 3 gives (1080 - 330) / 3 = 250
        // px.
        ll_num_layoutParams.height = (ScreenUtils.getScreenWidth(context) - ScreenUtils.dp2px(context, 110.0F)) / 3;
        ll_parent_num.setLayoutParams(ll_num_layoutParams);

        // Repeats the field's starting value so the first title and styling match a choice of 5.
        currentCount = 5;
        tv_title.setText("加量学习" + currentCount + "词");
        // Chosen option: white text on the filled background. The other two: primary-color text on
        // the outlined background.
        tv_num_5.setTextColor(ResourceUtils.getColorRes(R.color.white));
        tv_num_5.setBackgroundResource(R.drawable.shape_selector_btn_bg);

        tv_num_10.setTextColor(ResourceUtils.getColorRes(R.color.color_primary));
        tv_num_10.setBackgroundResource(R.drawable.shape_solid_white_stroke_blue_little_btn_bg);

        tv_num_15.setTextColor(ResourceUtils.getColorRes(R.color.color_primary));
        tv_num_15.setBackgroundResource(R.drawable.shape_solid_white_stroke_blue_little_btn_bg);

        // Each option handler writes the style of all three options, not only the ones that
        // changed, so the result does not depend on the previous choice.
        tv_num_5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                currentCount = 5;
                tv_title.setText("加量学习" + currentCount + "词");
                tv_num_5.setTextColor(ResourceUtils.getColorRes(R.color.white));
                tv_num_5.setBackgroundResource(R.drawable.shape_selector_btn_bg);

                tv_num_10.setTextColor(ResourceUtils.getColorRes(R.color.color_primary));
                tv_num_10.setBackgroundResource(R.drawable.shape_solid_white_stroke_blue_little_btn_bg);

                tv_num_15.setTextColor(ResourceUtils.getColorRes(R.color.color_primary));
                tv_num_15.setBackgroundResource(R.drawable.shape_solid_white_stroke_blue_little_btn_bg);
            }
        });
        // Same as the 5 handler, with 10 as the chosen option.
        tv_num_10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                currentCount = 10;
                tv_title.setText("加量学习" + currentCount + "词");
                tv_num_5.setTextColor(ResourceUtils.getColorRes(R.color.color_primary));
                tv_num_5.setBackgroundResource(R.drawable.shape_solid_white_stroke_blue_little_btn_bg);

                tv_num_10.setTextColor(ResourceUtils.getColorRes(R.color.white));
                tv_num_10.setBackgroundResource(R.drawable.shape_selector_btn_bg);

                tv_num_15.setTextColor(ResourceUtils.getColorRes(R.color.color_primary));
                tv_num_15.setBackgroundResource(R.drawable.shape_solid_white_stroke_blue_little_btn_bg);
            }
        });

        // Same as the 5 handler, with 15 as the chosen option.
        tv_num_15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                currentCount = 15;
                tv_title.setText("加量学习" + currentCount + "词");
                tv_num_5.setTextColor(ResourceUtils.getColorRes(R.color.color_primary));
                tv_num_5.setBackgroundResource(R.drawable.shape_solid_white_stroke_blue_little_btn_bg);

                tv_num_10.setTextColor(ResourceUtils.getColorRes(R.color.color_primary));
                tv_num_10.setBackgroundResource(R.drawable.shape_solid_white_stroke_blue_little_btn_bg);

                tv_num_15.setTextColor(ResourceUtils.getColorRes(R.color.white));
                tv_num_15.setBackgroundResource(R.drawable.shape_selector_btn_bg);
            }
        });

        // The listener is optional; without one, commit only closes the dialog and the chosen
        // count is not used.
        tv_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onChildListener != null) {
                    onChildListener.onCommit(currentCount);
                }
                dismiss();
            }
        });

        // Closes without calling the listener, so no count is reported.
        ll_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // Must run before setContentView, because the window feature has to be requested before
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(convertView);
    }

    /**
     * Called at most once per commit tap, always with 5, 10 or 15.
     */
    public interface OnChildListener {
        /**
         * 提交回调
         *
         * @param count 加量数量
         */
        void onCommit(int count);
    }

    public void setOnChildListener(OnChildListener onChildListener) {
        this.onChildListener = onChildListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置window属性
        getWindow().setGravity(Gravity.CENTER); //此处可以设置dialog显示的位置

        // Keeps the centered gravity but sets the window width to the default display's full pixel
        // width.
        Display d = getWindow().getWindowManager().getDefaultDisplay(); //为获取屏幕宽、高
        WindowManager.LayoutParams p = getWindow().getAttributes();  //获取对话框当前的参数值
        p.width = d.getWidth();
        getWindow().setAttributes(p);
    }
}
