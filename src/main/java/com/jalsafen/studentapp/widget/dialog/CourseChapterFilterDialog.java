/*
 * Shows a dialog 70% of the screen high that offers two actions on a course chapter list: jump to
 * an entry chosen from a list, or pick one of four status filters, "all", "ing", "nostudy" and
 * "finish". The constructor copies the given entries into its own list, which backs the adapter.
 * It shows the ll_parent_quick_check section only for three or more entries, and highlights the
 * status that FileUtils3 has saved for this course id. Tapping a status saves it for the course
 * and reports it, and tapping an entry reports its sticky position. Taps on the outer layout close
 * the dialog; taps on the content layout are swallowed.
 */
package com.jalsafen.studentapp.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.adapter.CourseChapterFixedAdapter;
import com.jalsafen.studentapp.entity.CourseChapterFixedEntity;

import app.util.FileUtils3;
import app.util.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 课程列表筛选框
 */
public class CourseChapterFilterDialog extends Dialog {
    //上下文
    private Context mContext;
    //列表根据科目区分
    private String mCourseId;
    /**
     * Inflated once in the constructor and reused as the content view.
     */
    private View convertView;
    //筛选
    private TextView tv_all,tv_ing,tv_no_study,tv_finish;
    //筛选布局
    private LinearLayout ll_parent_quick_check;
    //顶置
    private RecyclerView rc_quick_fixed;
    private CourseChapterFixedAdapter courseChapterFixedAdapter;
    //区域外点击区域
    private LinearLayout ll_parent;
    //区域内点击区域
    private LinearLayout ll_parent_content;
    //列表展示数据source
    List<CourseChapterFixedEntity> courseChapterFixedEntityList = new ArrayList<>();
    /**
     * mCourseId is the key for the saved filter status; a null or empty list gives an empty
     * chapter list.
     */
    public CourseChapterFilterDialog(Context context, String mCourseId, List<CourseChapterFixedEntity> courseChapterFixedEntityList) {
        this(context, R.style.quick_option_dialog,mCourseId,courseChapterFixedEntityList);
    }
    public CourseChapterFilterDialog(Context context, int defStyle,String mCourseId, List<CourseChapterFixedEntity> courseChapterFixedEntityList) {
        super(context, defStyle);
        this.mContext = context;
        convertView = getLayoutInflater().inflate(R.layout.dialog_course_chapter_filter, null);
        //动态获取view的id
        tv_all = convertView.findViewById(R.id.tv_all);
        tv_ing = convertView.findViewById(R.id.tv_ing);
        tv_no_study = convertView.findViewById(R.id.tv_no_study);
        tv_finish = convertView.findViewById(R.id.tv_finish);
        //条件筛选布局
        ll_parent_quick_check = convertView.findViewById(R.id.ll_parent_quick_check);
        //列表
        rc_quick_fixed = convertView.findViewById(R.id.rc_quick_fixed);
        //顶点击区域
        ll_parent = convertView.findViewById(R.id.ll_parent);
        ll_parent_content = convertView.findViewById(R.id.ll_parent_content);
        // Must be assigned before getChapterFilterStatus below, which reads with this key.
        this.mCourseId = mCourseId;
        //列表数据赋值
        this.courseChapterFixedEntityList.clear();
        // A null or empty list leaves the internal list empty, so the adapter shows nothing and
        // the section below is hidden.
        if (courseChapterFixedEntityList != null && courseChapterFixedEntityList.size() > 0) {
            this.courseChapterFixedEntityList.addAll(courseChapterFixedEntityList);
        }
        //筛选布局判断
        if (this.courseChapterFixedEntityList.size() >= 3) {
            ll_parent_quick_check.setVisibility(View.VISIBLE);
        } else {
            ll_parent_quick_check.setVisibility(View.GONE);
        }
        rc_quick_fixed.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter is built from this.courseChapterFixedEntityList, the same field the item
        // click handler indexes into.
        courseChapterFixedAdapter = new CourseChapterFixedAdapter(this.courseChapterFixedEntityList);
        rc_quick_fixed.setAdapter(courseChapterFixedAdapter);
        courseChapterFixedAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                List<CourseChapterFixedEntity> entityList = CourseChapterFilterDialog.this.courseChapterFixedEntityList;
                // Any index outside 0..size-1 is ignored without reporting or closing.
                if (entityList.size() > 0
                        && i < entityList.size()
                        && i >= 0) {
                    CourseChapterFixedEntity courseChapterFixedEntity = entityList.get(i);
                    if (courseChapterFixedEntity != null) {
                        // With no listener, an item tap neither reports nor closes. The status
                        // buttons differ: they close even without one.
                        if (onChildListener != null) {
                            // Reports the entity's getStickyposition value, not the adapter
                            // position i.
                            onChildListener.onFixed(courseChapterFixedEntity.getStickyposition());
                            CourseChapterFilterDialog.this.dismiss();
                        }
                    }
                }
            }
        });
        //课程筛选
        tv_all.setBackgroundResource(R.drawable.shape_course_chapter_filter_type_nor);
        tv_all.setTextColor(ResourceUtils.getColorRes(R.color.color_text_999));
        tv_ing.setBackgroundResource(R.drawable.shape_course_chapter_filter_type_nor);
        tv_ing.setTextColor(ResourceUtils.getColorRes(R.color.color_text_999));
        tv_no_study.setBackgroundResource(R.drawable.shape_course_chapter_filter_type_nor);
        tv_no_study.setTextColor(ResourceUtils.getColorRes(R.color.color_text_999));
        tv_finish.setBackgroundResource(R.drawable.shape_course_chapter_filter_type_nor);
        tv_finish.setTextColor(ResourceUtils.getColorRes(R.color.color_text_999));
        // The saved status for this course decides the highlight, compared by exact string.
        String selecetdStatus = FileUtils3.getChapterFilterStatus(this.mCourseId);
        // These four strings must match the ones saved by the click handlers below, or a saved
        // choice never shows as selected.
        if (selecetdStatus.equals("all")) {
            tv_all.setBackgroundResource(R.drawable.shape_course_chapter_filter_type_sel);
            tv_all.setTextColor(ResourceUtils.getColorRes(R.color.color_primary));
        } else if (selecetdStatus.equals("ing")) {
            tv_ing.setBackgroundResource(R.drawable.shape_course_chapter_filter_type_sel);
            tv_ing.setTextColor(ResourceUtils.getColorRes(R.color.color_primary));
        } else if (selecetdStatus.equals("nostudy")) {
            tv_no_study.setBackgroundResource(R.drawable.shape_course_chapter_filter_type_sel);
            tv_no_study.setTextColor(ResourceUtils.getColorRes(R.color.color_primary));
        } else if (selecetdStatus.equals("finish")) {
            tv_finish.setBackgroundResource(R.drawable.shape_course_chapter_filter_type_sel);
            tv_finish.setTextColor(ResourceUtils.getColorRes(R.color.color_primary));
        }

        //tv点击事件
        tv_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The status is saved only when a listener is set. Without one, the tap just
                // closes the dialog and the earlier saved value stays.
                if (onChildListener != null) {
                    // Saved for this course before the listener hears of it.
                    FileUtils3.saveChapterFilterStatus(CourseChapterFilterDialog.this.mCourseId,"all");
                    onChildListener.onStatus("all");
                }
                CourseChapterFilterDialog.this.dismiss();//取消
            }
        });
        // Same pattern as "all", with the value "ing".
        tv_ing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onChildListener != null) {
                    FileUtils3.saveChapterFilterStatus(CourseChapterFilterDialog.this.mCourseId,"ing");
                    onChildListener.onStatus("ing");
                }
                CourseChapterFilterDialog.this.dismiss();//取消
            }
        });
        // Same pattern, with the value "nostudy".
        tv_no_study.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onChildListener != null) {
                    FileUtils3.saveChapterFilterStatus(CourseChapterFilterDialog.this.mCourseId,"nostudy");
                    onChildListener.onStatus("nostudy");
                }
                CourseChapterFilterDialog.this.dismiss();//取消
            }
        });
        // Same pattern, with the value "finish".
        tv_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onChildListener != null) {
                    FileUtils3.saveChapterFilterStatus(CourseChapterFilterDialog.this.mCourseId,"finish");
                    onChildListener.onStatus("finish");
                }
                CourseChapterFilterDialog.this.dismiss();//取消
            }
        });
        // ll_parent is the outer area; tapping it closes the dialog without reporting anything.
        ll_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CourseChapterFilterDialog.this.dismiss();//取消
            }
        });
        // A click listener on the inner layout takes the touch, so taps inside the content do not
        // reach ll_parent and close the dialog.
        ll_parent_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //不做任何操作 仅仅消耗点击事件
            }
        });
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(convertView);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window mWindow = getWindow();
        mWindow.setGravity(Gravity.CENTER);

        Display d = mWindow.getWindowManager().getDefaultDisplay(); // 为获取屏幕宽、高
        android.view.WindowManager.LayoutParams p = mWindow.getAttributes(); // 获取对话框当前的参数值
        p.width = d.getWidth(); // 宽度,控件的宽
        // Example: a 2000 px high display gives 1400 px; the cast drops any fraction.
        p.height = (int) (d.getHeight() * 0.7); // 高度,控件的高
        mWindow.setAttributes(p);
    }

    //子对象回调方法
    public interface OnChildListener {
        /**
         * Receives the sticky position of the tapped entry.
         */
        void onFixed(int stickyposition);
        /**
         * Receives one of "all", "ing", "nostudy" or "finish".
         */
        void onStatus(String status);
    }

    /**
     * Null until setOnChildListener; item taps do nothing without it.
     */
    private OnChildListener onChildListener;

    public void setOnChildListener(OnChildListener onChildListener) {
        this.onChildListener = onChildListener;
    }
}
