/*
 * Binds note image thumbnails laid out three to a row. Each URL string is loaded into a rounded
 * GlideImageView, with the cell size derived from the screen width. setEdit only stores whether
 * delete buttons are shown; the change appears when rows are rebound. Delete taps report the
 * holder's position through OnChildListener.
 */
package com.jalsafen.studentapp.adapter;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.sunfusheng.GlideImageView;

import app.util.ScreenUtils;

import java.util.List;

public class CourseNotesImgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private OnChildListener onChildListener;
    private boolean isEdit = false;

    public CourseNotesImgAdapter(@Nullable List<String> data) {
        super(R.layout.item_course_notes_img, data);
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    public void setOnChildListener(OnChildListener onChildListener) {
        this.onChildListener = onChildListener;
    }


    @Override
    public void convert(@NonNull final BaseViewHolder baseViewHolder, String s) {
        RelativeLayout rl_content = baseViewHolder.getView(R.id.rl_content);
        final GlideImageView iv_img = baseViewHolder.getView(R.id.iv_img);

        if (isEdit) {
            baseViewHolder.setGone(R.id.ll_del, false);
        } else {
            baseViewHolder.setGone(R.id.ll_del, true);
        }

        // Integer division gives a third of the screen width minus 120dp. For example, at density
        // 3 on a 1080 px screen, 120dp is 360 px, so itemWidth is (1080 - 360) / 3 = 240 px.
        int itemWidth = (ScreenUtils.getScreenWidth(getContext()) - ScreenUtils.dp2px(getContext(), 120)) / 3;

        // The cast requires rl_content's parent to be a LinearLayout, just as the later cast
        // requires iv_img's parent to be a RelativeLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rl_content.getLayoutParams();
        // The container is 12dp wider and 10dp taller than the square image. At density 3 with
        // itemWidth 240, that gives 276 × 270 px.
        layoutParams.width = itemWidth + ScreenUtils.dp2px(getContext(), 12);
        layoutParams.height = itemWidth + ScreenUtils.dp2px(getContext(), 10);
        rl_content.setLayoutParams(layoutParams);


        RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) iv_img.getLayoutParams();
        layoutParams1.width = itemWidth;
        layoutParams1.height = itemWidth;
        iv_img.setLayoutParams(layoutParams1);

        iv_img.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // The outline uses a 16 px corner radius and is clipped by setClipToOutline.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 16);
            }
        });

        iv_img.setClipToOutline(true);
        iv_img.load(s);


        // The position is read at click time, so it matches the image's current index even after
        // earlier items were deleted.
        baseViewHolder.getView(R.id.ll_del).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onChildListener != null) {
                    onChildListener.onDel(baseViewHolder.getAdapterPosition());
                }
            }
        });

    }

    public interface OnChildListener {

        void onDel(int p);

    }
}
