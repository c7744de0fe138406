/*
 * Binds course cards through a multi-type delegate with two registered layouts. Type 1 has a
 * thumbnail, a live badge, and price or purchase state. Type 2 has a live badge and a horizontal
 * teacher list. The delegate set up in the constructor assigns type 2 to every position. Each
 * type-2 bind builds a new nested teacher adapter over a copy of the course's teachers. Teacher
 * taps are forwarded through OnChildListener with both the outer row position and the teacher
 * index.
 */
package com.jalsafen.studentapp.adapter;

import android.graphics.Outline;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.chad.library.adapter.base.BaseDelegateMultiAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.CourseEntity;
import com.jalsafen.studentapp.entity.TeacherEntity;
import com.sunfusheng.GlideImageView;

import com.bumptech.glide.RequestBuilder;

import app.util.StringUtils2;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class CourseMultiListAdapter extends BaseDelegateMultiAdapter<CourseEntity, BaseViewHolder> {

    private OnChildListener onChildListener;

    public CourseMultiListAdapter() {
        // The adapter starts without a data list; items are supplied later through the base
        // adapter.
        super(null);

        // The delegate is installed first because the addItemType calls below are made on the
        // object that getMultiTypeDelegate returns.
        setMultiTypeDelegate(new BaseMultiTypeDelegate<CourseEntity>() {
            @Override
            public int getItemType(@NotNull List<? extends CourseEntity> data, int position) {
                //目前只用无图布局
                int type = 2;
                // The result ignores data and position, so every row resolves to type 2, the
                // layout without an image.
                return type;
            }
        });
        //绑定 layout 对应的 ViewType
        getMultiTypeDelegate()
                .addItemType(1, R.layout.item_course_list_by_img)
                .addItemType(2, R.layout.item_course_list_by_no_img);
    }

    public void setOnChildListener(OnChildListener onChildListener) {
        this.onChildListener = onChildListener;
    }


    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, CourseEntity courseEntity) {

        // The view type values are the integers registered with addItemType in the constructor: 1
        // for the image layout, 2 for the one without.
        switch (baseViewHolder.getItemViewType()) {
            case 1:
                //有图

                baseViewHolder.setText(R.id.tv_course_title, courseEntity.getTitle());

                // An empty subtitle is made gone, not just blanked, so it takes no space under the
                // title.
                if (StringUtils2.isEmptyOrNull(courseEntity.getSubtitle())) {
                    baseViewHolder.setText(R.id.tv_course_subtitle, "");
                    baseViewHolder.setGone(R.id.tv_course_subtitle, true);
                } else {
                    baseViewHolder.setText(R.id.tv_course_subtitle, courseEntity.getSubtitle());
                    baseViewHolder.setGone(R.id.tv_course_subtitle, false);
                }


                final GlideImageView iv_course_thumb = baseViewHolder.getView(R.id.iv_course_thumb);
                // The outline is a rectangle with 8 px corner radius sized to the view.
                // setClipToOutline below clips the thumbnail to it.
                iv_course_thumb.setOutlineProvider(new ViewOutlineProvider() {
                    @Override
                    public void getOutline(View view, Outline outline) {
                        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 8);
                    }
                });

                iv_course_thumb.setClipToOutline(true);


                ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(getContext())
                        .load(courseEntity.getPicurl())
                        .centerCrop())
                        .skipMemoryCache(false))
                        .priority(Priority.HIGH))
                        .into(iv_course_thumb);

                // Only the exact string "1" shows the live badge; any other value hides it.
                if (courseEntity.getIsliving().equals("1")) {
                    baseViewHolder.setGone(R.id.iv_living, false);
                } else {
                    baseViewHolder.setGone(R.id.iv_living, true);
                }

                // For a bought course, "learn now" is shown and the price views are hidden with
                // setVisible(false). That makes them invisible while still keeping their space.
                if (courseEntity.getIsbuy().equals("1")) {
                    baseViewHolder.setGone(R.id.tv_learn_in_now, false);
                    baseViewHolder.setVisible(R.id.tv_price_unit, false);
                    baseViewHolder.setVisible(R.id.tv_price, false);
                    baseViewHolder.setVisible(R.id.tv_line_price, false);
                } else {

                    baseViewHolder.setGone(R.id.tv_learn_in_now, true);
                    // When StringUtils2.isEmptyOrZero accepts the price, the currency unit is
                    // hidden and the label reads 免费 (free). Otherwise the raw price string is
                    // shown after the unit.
                    if (StringUtils2.isEmptyOrZero(courseEntity.getPrice())) {
                        baseViewHolder.setVisible(R.id.tv_price_unit, false);
                        baseViewHolder.setVisible(R.id.tv_price, true);
                        baseViewHolder.setText(R.id.tv_price, "免费");
                    } else {
                        baseViewHolder.setVisible(R.id.tv_price_unit, true);
                        baseViewHolder.setVisible(R.id.tv_price, true);
                        baseViewHolder.setText(R.id.tv_price, courseEntity.getPrice());
                    }

                    if (StringUtils2.isEmptyOrZero(courseEntity.getCostprice())) {
                        baseViewHolder.setVisible(R.id.tv_line_price, false);
                    } else {
                        // The strike-through original price is shown only when it differs from the
                        // price as a string. So "99" and "99.00" count as different. The text is
                        // set in both cases.
                        if (courseEntity.getCostprice().equals(courseEntity.getPrice())) {
                            baseViewHolder.setVisible(R.id.tv_line_price, false);
                        } else {
                            baseViewHolder.setVisible(R.id.tv_line_price, true);
                        }
                        baseViewHolder.setText(R.id.tv_line_price, "￥" + courseEntity.getCostprice());
                    }

                }

                TextView tv_line_price = baseViewHolder.getView(R.id.tv_line_price);
                // The OR keeps existing paint flags and adds strike-through. Repeating it on
                // rebinds changes nothing further.
                tv_line_price.setPaintFlags(tv_line_price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                break;

            case 2:
                //无图

                baseViewHolder.setText(R.id.tv_course_title, courseEntity.getTitle());

                if (StringUtils2.isEmptyOrNull(courseEntity.getSubtitle())) {
                    baseViewHolder.setText(R.id.tv_course_subtitle, "");
                    baseViewHolder.setGone(R.id.tv_course_subtitle, true);
                } else {
                    baseViewHolder.setText(R.id.tv_course_subtitle, courseEntity.getSubtitle());
                    baseViewHolder.setGone(R.id.tv_course_subtitle, false);
                }

                if (courseEntity.getIsliving().equals("1")) {
                    baseViewHolder.setGone(R.id.iv_living, false);
                } else {
                    baseViewHolder.setGone(R.id.iv_living, true);
                }

                RecyclerView rc_teacher = baseViewHolder.getView(R.id.rc_teacher);

                // The teachers are copied into a fresh list, and a null list becomes empty. The
                // click handler below reads this copy, which belongs to this bind.
                final List<TeacherEntity> teacherEntityList = new ArrayList<>();
                List<TeacherEntity> tempList = courseEntity.getTeacherlist();
                if (tempList != null) {
                    teacherEntityList.clear();
                    teacherEntityList.addAll(tempList);
                } else {
                    teacherEntityList.clear();
                }


                // A new layout manager and a new nested adapter are attached on every bind,
                // replacing those from the holder's previous course.
                rc_teacher.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
                CourseItemTeacherListAdapter courseItemTeacherListAdapter = new CourseItemTeacherListAdapter(teacherEntityList);
                rc_teacher.setAdapter(courseItemTeacherListAdapter);
                courseItemTeacherListAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                        // The index is checked against the copied list before get, so an
                        // out-of-range position is ignored instead of throwing.
                        if (teacherEntityList.size() > 0 && position < teacherEntityList.size() && position >= 0) {
                            if (onChildListener != null) {
                                TeacherEntity enCourseFileEntity = teacherEntityList.get(position);
                                if (enCourseFileEntity != null) {
                                    // The outer position is read at click time, so it matches the
                                    // card's current place in the list.
                                    onChildListener.onChildTeacher(baseViewHolder.getAdapterPosition(), position, enCourseFileEntity);
                                }
                            }
                        }
                    }
                });

                break;
        }

    }


    public interface OnChildListener {

        /**
         * p is the course card's adapter position, i is the teacher's index in that card's list,
         * and teacherEntity is the tapped teacher.
         */
        void onChildTeacher(int p, int i, TeacherEntity teacherEntity);

    }
}
