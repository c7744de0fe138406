/*
 * Confirms a course exchange by showing the course title and price, with buttons to watch the
 * course or close. The constructor fills the texts from the CourseEntity; when there is no entity
 * it hides them and disables the watch button. It also sizes the content area and its upper part
 * from the screen height. Both buttons report to OnCourseExchangeClickListener and dismiss the
 * dialog only after reporting.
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
import com.jalsafen.studentapp.entity.CourseEntity;

import app.util.ScreenUtils;

public class CourseExchangeSuccessDialog extends Dialog {

    private View convertView;

    private LinearLayout ll_parent_content;
    private LinearLayout ll_parent_content_up;
    private LinearLayout ll_close;
    private TextView tv_watch_course;
    private TextView tv_course_title;
    private TextView tv_course_price;
    private TextView tv_unit_price;

    private OnCourseExchangeClickListener onCourseExchangeClickListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Not cancelable, so the two buttons, working through the listener, are the only paths
        // this dialog offers to close itself.
        setCancelable(false);
        getWindow().setGravity(Gravity.CENTER);

        Display display=getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp=getWindow().getAttributes();
        lp.width= display.getWidth();
        getWindow().setAttributes(lp);
    }


    public CourseExchangeSuccessDialog(Context context, CourseEntity courseEntity){
        this(context, R.style.quick_option_dialog,courseEntity);
    }
    
    public CourseExchangeSuccessDialog(Context context, int themeResId,CourseEntity courseEntity) {
        super(context, themeResId);

        convertView= getLayoutInflater().inflate(R.layout.dialog_course_exchange_success,null);

        ll_parent_content=convertView.findViewById(R.id.ll_parent_content);
        ll_parent_content_up=convertView.findViewById(R.id.ll_parent_content_up);
        ll_close=convertView.findViewById(R.id.ll_close);
        tv_watch_course=convertView.findViewById(R.id.tv_watch_course);
        tv_course_title=convertView.findViewById(R.id.tv_course_title);
        tv_course_price=convertView.findViewById(R.id.tv_course_price);
        tv_unit_price=convertView.findViewById(R.id.tv_unit_price);

        // With a null entity the texts are made INVISIBLE rather than GONE, which keeps their
        // space so the layout does not shift, and watching is disabled because there is no course.
        if (courseEntity!=null){
            tv_course_title.setText(courseEntity.getTitle());
            tv_course_price.setText(courseEntity.getPrice());
            tv_course_title.setVisibility(View.VISIBLE);
            tv_course_price.setVisibility(View.VISIBLE);
            tv_unit_price.setVisibility(View.VISIBLE);

            tv_watch_course.setEnabled(true);
        }else{
            tv_course_title.setVisibility(View.INVISIBLE);
            tv_course_price.setVisibility(View.INVISIBLE);
            tv_unit_price.setVisibility(View.INVISIBLE);

            tv_watch_course.setEnabled(false);
        }

        //按屏幕高度设置内容高度
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ll_parent_content.getLayoutParams();
        // The height is the screen height minus the pixel size of 80 dp, scaled by 1.09 and
        // truncated. For a 2000 px screen where 80 dp is 240 px, that gives 1760 × 1.09 = 1918.4,
        // stored as 1918. The cast requires the parent to be a LinearLayout.
        layoutParams.height=(int)((ScreenUtils.getScreenHeight(context)- ScreenUtils.dip2px(context,80))*1.09);
        ll_parent_content.setLayoutParams(layoutParams);
        //按屏幕高度设置上半部分高度
        LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) ll_parent_content_up.getLayoutParams();
        // Multiplies the unrounded content height by 0.43, so with the same numbers 1918.4 × 0.43
        // = 824.9, stored as 824.
        layoutParams1.height=(int)((ScreenUtils.getScreenHeight(context)- ScreenUtils.dip2px(context,80))*1.09*0.43);
        ll_parent_content_up.setLayoutParams(layoutParams1);

        //关闭
        ll_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissal sits inside the listener check, so without a listener this tap neither
                // reports nor closes, and the non-cancelable dialog stays open.
                if (onCourseExchangeClickListener!=null){
                    onCourseExchangeClickListener.onClose();
                    dismiss();
                }
            }
        });

        //观看课程
        tv_watch_course.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Follows the same rule as close: the dialog is dismissed only after onWatchCourse
                // is delivered, and only when a listener is set.
                if (onCourseExchangeClickListener!=null){
                    onCourseExchangeClickListener.onWatchCourse();
                    dismiss();
                }
            }
        });

        // Requested before setContentView, as Android requires for window features.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(convertView);

    }

    public void setOnCourseExchangeClickListener(OnCourseExchangeClickListener onCourseExchangeClickListener) {
        this.onCourseExchangeClickListener = onCourseExchangeClickListener;
    }

    /**
     * Callbacks for the two buttons, each called just before the dialog dismisses itself.
     */
    public interface OnCourseExchangeClickListener{

        void onClose();

        void onWatchCourse();

    }

}
