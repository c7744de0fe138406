/*
 * Renders each submission round of a personalized homework: its text, submit time and a grid of
 * submitted images. Once a round is graded, the row also shows the teacher's comment, the comment
 * images and a pass or revise badge. Each bind builds new PersonalHomeworkImgAdapter instances in
 * three-column grids with deletion turned off, and tapping a nested image opens a preview of that
 * list at the tapped index. The round label and the edit button depend on the row's place in the
 * whole list, so rows should be rebound when items are added or removed. An edit tap hands the
 * bound entity to the listener set by setOnChildListener.
 */
package com.jalsafen.studentapp.adapter;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.PersonalizedHomeWorkRoundEntity;

import app.util.FileUtils3;
import app.util.ScreenUtils;
import app.util.StringUtils2;

import java.util.ArrayList;
import java.util.List;

/**
 * 个性化作业详情
 */
public class PersonalHomeworkRoundsAdapter extends BaseQuickAdapter<PersonalizedHomeWorkRoundEntity, BaseViewHolder> {

    private OnChildListener onChildListener;
    /**
     * Starts false; only when true can the last round show the edit button.
     */
    private boolean mCanEdit; // 是否可编辑

    public PersonalHomeworkRoundsAdapter(@Nullable List<PersonalizedHomeWorkRoundEntity> data) {
        super(R.layout.item_personal_homework_rounds, data);
        mCanEdit = false;
    }

    public interface OnChildListener {
        void onEdit(PersonalizedHomeWorkRoundEntity item);
    }

    /**
     * Does not refresh rows; the host must notify the adapter after changing it.
     */
    public void setCanEdit(boolean canEdit) {
        mCanEdit = canEdit;
    }

    public void setOnChildListener(OnChildListener onChildListener) {
        this.onChildListener = onChildListener;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, PersonalizedHomeWorkRoundEntity item) {
        // 作业内容
        if (StringUtils2.isEmptyOrNull(item.getContent())) {
            // Empty or null content hides the view, and a later bind with content shows it again,
            // so recycled rows stay correct.
            holder.setGone(R.id.tv_content, true);
        } else {
            holder.setText(R.id.tv_content, item.getContent());
            holder.setGone(R.id.tv_content, false);
        }
        // 提交时间
        if (StringUtils2.isEmptyOrNull(item.getSubmit_time())) {
            holder.setGone(R.id.tv_submit_time, true);
        } else {
            holder.setText(R.id.tv_submit_time, item.getSubmit_time());
            holder.setGone(R.id.tv_submit_time, false);
        }
        // 作业图片
        RecyclerView rcImgs = holder.getView(R.id.rc_imgs);
        // A new list is built for each bind; the nested adapter and the preview click both hold
        // this same list, so the preview shows exactly what the grid shows.
        List<String> stringImageList = new ArrayList<>();
        List<String> images = item.getImages();
        // Null and empty image lists both leave the new list empty, so the grid shows nothing.
        if (images != null) {
            if (!images.isEmpty()) {
                stringImageList.addAll(images);
            } else {
                stringImageList.clear();
            }
        } else {
            stringImageList.clear();
        }
        // A new layout manager and adapter are set on every bind, replacing whatever a recycled
        // holder had.
        rcImgs.setLayoutManager(new GridLayoutManager(getContext(), 3));
        PersonalHomeworkImgAdapter personalHomeworkImgAdapter = new PersonalHomeworkImgAdapter(stringImageList);
        // Turned off, so submitted images show no delete buttons.
        personalHomeworkImgAdapter.setCanDel(false);
        rcImgs.setAdapter(personalHomeworkImgAdapter);
        personalHomeworkImgAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The position is the index in the nested grid, which is also the index into
                // stringImageList because the adapter was built on that list.
                FileUtils3.openImagePreview(getContext(), stringImageList, position);
            }
        });
        // 老师评语
        if (item.getStatus().equals("graded")) { // 是否已被批阅
            // 老师
            holder.setText(R.id.tv_grader_name, StringUtils2.isEmptyOrNull(item.getGrader_name()) ? "" : item.getGrader_name() + ":");
            // Only status "graded" shows the grading block, and any other status hides it further
            // down; status and verdict must be non-null because equals is called on them. The
            // grader name above gets a colon only when a name exists.
            holder.setText(R.id.tv_comment, StringUtils2.isEmptyOrNull(item.getComment()) ? "" : item.getComment());
            // The comment view is hidden when the comment is empty, while the grader name view
            // stays visible even when blank.
            holder.setGone(R.id.tv_comment, StringUtils2.isEmptyOrNull(item.getComment()));

            RecyclerView rcCommentImage = holder.getView(R.id.rc_comment_image);
            rcCommentImage.setLayoutManager(new GridLayoutManager(getContext(), 3));
            List<String> stringCommentImageList = new ArrayList<>();
            List<String> comment_images = item.getComment_images();
            if (comment_images != null) {
                if (!comment_images.isEmpty()) {
                    stringCommentImageList.addAll(comment_images);
                } else {
                    stringCommentImageList.clear();
                }
            } else {
                stringCommentImageList.clear();
            }
            PersonalHomeworkImgAdapter personalHomeworkImgAdapter1 = new PersonalHomeworkImgAdapter(stringCommentImageList);
            personalHomeworkImgAdapter1.setCanDel(false);
            // Comment images get a smaller fixed height, a third of the screen width minus 60dp:
            // (1080 - 180) / 3 = 300 pixels at density 3, against 330 for submitted images, which
            // use the 30dp fallback.
            int width = (ScreenUtils.getScreenWidth(getContext()) - ScreenUtils.dp2px(getContext(), 60.0F)) / 3;
            personalHomeworkImgAdapter1.setItemHeight(width);
            rcCommentImage.setAdapter(personalHomeworkImgAdapter1);
            personalHomeworkImgAdapter1.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    FileUtils3.openImagePreview(getContext(), stringCommentImageList, position);
                }
            });
            // Verdict "revise" selects the red style and the 需订正 label; every other verdict,
            // including unknown ones, gets the green pass style.
            if (item.getVerdict().equals("revise")) { // 需订正
                holder.setBackgroundResource(R.id.ll_tea_grade, R.drawable.shape_personal_homework_round_grade_revise);
                holder.setTextColor(R.id.tv_grader_name, Color.parseColor("#280000"));
                holder.setTextColor(R.id.tv_comment, Color.parseColor("#741818"));
                holder.setText(R.id.tv_grade_label, "需订正");
                holder.setTextColor(R.id.tv_grade_label, Color.parseColor("#FF6464"));
                holder.setBackgroundResource(R.id.tv_grade_label, R.drawable.shape_personal_homework_round_grade_label_revise);
            } else {
                holder.setBackgroundResource(R.id.ll_tea_grade, R.drawable.shape_personal_homework_round_grade_pass);
                holder.setTextColor(R.id.tv_grader_name, Color.parseColor("#052800"));
                holder.setTextColor(R.id.tv_comment, Color.parseColor("#18741A"));
                holder.setText(R.id.tv_grade_label, "通过");
                holder.setTextColor(R.id.tv_grade_label, Color.parseColor("#0AB832"));
                holder.setBackgroundResource(R.id.tv_grade_label, R.drawable.shape_personal_homework_round_grade_label_pass);
            }
            // Shown only after all colors and texts are set; the else branch hides the block so a
            // recycled graded row does not show old grading.
            holder.setGone(R.id.ll_tea_grade, false);
        } else {
            holder.setGone(R.id.ll_tea_grade, true);
        }
        // 提交轮次
        if (getItemCount() == 1) {
            // A list with a single round labels it 我的提交, without a number.
            holder.setText(R.id.tv_round_sort, "我的提交");
        } else {
            if (StringUtils2.isEmptyOrNull(item.getRound_text())) {
                // Without round text, the number is the first matching list position plus one, so
                // the third entry reads 第3次提交; getItemPosition uses equals, so equal entities
                // would share a number.
                holder.setText(R.id.tv_round_sort, "第" + (getItemPosition(item) + 1) + "次提交");
            } else {
                holder.setText(R.id.tv_round_sort, "第" + item.getRound_text() + "次提交");
            }
        }
        // 是否可修改
        if (mCanEdit) {
            // Only the last entry can show edit: with four rounds, only position 3.
            if (getItemPosition(item) == getItemCount() - 1) {
                holder.setGone(R.id.ll_edit, false);
            } else {
                holder.setGone(R.id.ll_edit, true);
            }
        } else {
            holder.setGone(R.id.ll_edit, true);
        }
        // The listener is set even when the edit view is hidden, and it reports the entity from
        // this bind, so each rebind replaces it with the current one.
        holder.getView(R.id.ll_edit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onChildListener != null) {
                    onChildListener.onEdit(item);
                }
            }
        });
    }
}
