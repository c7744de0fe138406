/*
 * Binds note paper records to list rows showing a rounded thumbnail, a picture count, the title
 * and the upload time. Row spacing comes from padding set on each row, and the first row gets
 * different padding from the rest.
 */
package com.jalsafen.studentapp.adapter;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.NotePaperEntity;
import com.jalsafen.studentapp.entity.NotePaperPicEntity;
import com.sunfusheng.GlideImageView;

import app.util.ScreenUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class NotePaperListAdapter extends BaseQuickAdapter<NotePaperEntity, BaseViewHolder> {

    public NotePaperListAdapter(@Nullable List<NotePaperEntity> data) {
        super(R.layout.item_note_paper, data);
    }

    @Override
    public void convert(@NotNull final BaseViewHolder baseViewHolder, NotePaperEntity notePaperEntity) {
        LinearLayout llParent = baseViewHolder.getView(R.id.ll_parent);
        GlideImageView ivThumb = baseViewHolder.getView(R.id.iv_thumb);
        List<NotePaperPicEntity> picinfo = notePaperEntity.getPicinfo();
        // A null picture list and an empty one both show 0; otherwise the count is the list size.
        if (picinfo != null) {
            if (picinfo.size() > 0) {
                baseViewHolder.setText(R.id.tv_img_num, String.valueOf(picinfo.size()));
            } else {
                baseViewHolder.setText(R.id.tv_img_num, "0");
            }
        } else {
            baseViewHolder.setText(R.id.tv_img_num, "0");
        }
        // The first row gets 10dp above and below, and later rows get only 10dp below. Every row
        // is therefore separated by 10dp, and the list starts with a 10dp gap.
        if (baseViewHolder.getAdapterPosition() == 0) {
            llParent.setPadding(0, ScreenUtils.dp2px(getContext(), 10.0F), 0, ScreenUtils.dp2px(getContext(), 10.0F));
        } else {
            llParent.setPadding(0, 0, 0, ScreenUtils.dp2px(getContext(), 10.0F));
        }

        ivThumb.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // The corner radius is 16 pixels, not dp. The outline uses the view's current size
                // each time it is requested.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 16.0F);
            }
        });
        // Without this clip, the image draws with square corners, because the outline alone does
        // not clip drawing.
        ivThumb.setClipToOutline(true);
        ivThumb.load(notePaperEntity.getListimg());
        baseViewHolder.setText(R.id.tv_title, notePaperEntity.getTitle());
        baseViewHolder.setText(R.id.tv_time, notePaperEntity.getUploadtime() + "  上传");
    }
}
