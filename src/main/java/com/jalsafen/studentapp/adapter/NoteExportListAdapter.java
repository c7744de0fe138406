/*
 * Binds exported-note records to list rows, each with a title, a subtitle and export and delete
 * buttons. The subtitle is built from the grade, the subject and a question count. convert
 * rebuilds the subtitle and rewires both buttons on every bind, and the edit flag decides whether
 * the delete area is visible. Clicks report the holder's current adapter position to the child
 * listener, which leaves removal or export to the host.
 */
package com.jalsafen.studentapp.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.NoteExportEntity;

import app.util.StringUtils2;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class NoteExportListAdapter extends BaseQuickAdapter<NoteExportEntity, BaseViewHolder> {
    /**
     * Edit mode shows the delete area on every row. A change to this flag shows only after the
     * rows are bound again.
     */
    private boolean isEdit = false;
    private OnChildListener onChildListener;
    public NoteExportListAdapter(@Nullable List<NoteExportEntity> data) {
        super(R.layout.item_note_export, data);
    }

    public void setEdit(boolean isEdit) {
        this.isEdit = isEdit;
    }

    public void setOnChildListener(OnChildListener onChildListener) {
        this.onChildListener = onChildListener;
    }

    @Override
    public void convert(@NotNull final BaseViewHolder baseViewHolder, NoteExportEntity noteExportEntity) {
        baseViewHolder.setText(R.id.tv_title, noteExportEntity.getTitle());
        StringBuilder subTitleBuilder = new StringBuilder();
        // Grade and subject are joined with no separator, and a missing one is simply skipped.
        if (StringUtils2.isEmptyOrNull(noteExportEntity.getGradename())) {
            subTitleBuilder.append("");
        } else {
            subTitleBuilder.append(noteExportEntity.getGradename());
        }
        if (StringUtils2.isEmptyOrNull(noteExportEntity.getSubjectname())) {
            subTitleBuilder.append("");
        } else {
            subTitleBuilder.append(noteExportEntity.getSubjectname());
        }
        if (StringUtils2.isEmptyOrNull(noteExportEntity.getCtids())) {
            subTitleBuilder.append("");
        } else {
            // The question count is the number of comma-split ids; for example, "a,b,c" gives 3
            // and reads ·共3道题目. A value without a comma counts as one. Because split drops
            // trailing empty pieces, "a,b," counts as 2.
            if (noteExportEntity.getCtids().contains(",")) {
                String[] ctids = noteExportEntity.getCtids().split(",");
                subTitleBuilder.append("·共");
                subTitleBuilder.append(String.valueOf(ctids.length));
                subTitleBuilder.append("道题目");
            } else {
                subTitleBuilder.append("·共1道题目");
            }
        }

        baseViewHolder.setText(R.id.tv_sub_title, subTitleBuilder.toString());

        if (isEdit) {
            baseViewHolder.setGone(R.id.ll_del, false);
        } else {
            baseViewHolder.setGone(R.id.ll_del, true);
        }

        baseViewHolder.getView(R.id.ll_del).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onChildListener != null) {
                    // The position is read at click time rather than bind time, so it follows the
                    // row after earlier items are inserted or removed.
                    onChildListener.onDel(baseViewHolder.getAdapterPosition());
                }
            }
        });

        baseViewHolder.getView(R.id.tv_export).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onChildListener != null) {
                    onChildListener.onExport(baseViewHolder.getAdapterPosition());
                }
            }
        });
    }

    public interface OnChildListener {
        void onDel(int position);

        void onExport(int position);
    }
}
