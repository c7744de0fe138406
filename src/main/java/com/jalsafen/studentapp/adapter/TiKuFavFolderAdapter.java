/*
 * Binds favourite folders, each row showing the folder name and content count. A divider shows on
 * every row but the first. An edit flag decides whether each row shows a more button, whose taps
 * report that folder's position to OnChildListener.
 */
package com.jalsafen.studentapp.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.TiKuFavFolderEntity;

import app.util.StringUtils2;

import java.util.List;

public class TiKuFavFolderAdapter extends BaseQuickAdapter<TiKuFavFolderEntity, BaseViewHolder> {
    /**
     * Read on every bind, so after setEdit the rows must be rebound before the more buttons appear
     * or disappear.
     */
    private boolean isEdit = false;

    public interface OnChildListener {
        void onMore(int position);
    }

    private OnChildListener onChildListener;

    public TiKuFavFolderAdapter(@Nullable List<TiKuFavFolderEntity> data) {
        super(R.layout.item_tiku_fav_folder, data);
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    public void setOnChildListener(OnChildListener onChildListener) {
        this.onChildListener = onChildListener;
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, TiKuFavFolderEntity tiKuFavFolderEntity) {
        // The divider is hidden only for the folder at index 0, so lines appear only between rows.
        if (getItemPosition(tiKuFavFolderEntity) == 0) {
            baseViewHolder.setGone(R.id.view_line, true);
        } else {
            baseViewHolder.setGone(R.id.view_line, false);
        }
        baseViewHolder.setText(R.id.tv_folder_name, StringUtils2.isEmptyOrNull(tiKuFavFolderEntity.getFoldername()) ? "" : tiKuFavFolderEntity.getFoldername());
        baseViewHolder.setText(R.id.tv_content_count, tiKuFavFolderEntity.getQuestioncount() + "个内容");

        // The more button is visible only in edit mode and hidden otherwise.
        if (isEdit) {
            baseViewHolder.setGone(R.id.ll_more, false);
        } else {
            baseViewHolder.setGone(R.id.ll_more, true);
        }

        // The position is looked up from the entity at click time rather than at bind time. It
        // stays correct if rows were inserted or removed after binding.
        baseViewHolder.getView(R.id.ll_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onChildListener != null) {
                    onChildListener.onMore(getItemPosition(tiKuFavFolderEntity));
                }
            }
        });
    }
}
