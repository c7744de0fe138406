/*
 * Lists subjects by name, one per row, and removes the divider view on the first row only.
 */
package com.jalsafen.studentapp.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.NoteSubjectEntity;

import java.util.List;

public class SavePaperSubjectAdapter extends BaseQuickAdapter<NoteSubjectEntity, BaseViewHolder> {

    public SavePaperSubjectAdapter(@Nullable List<NoteSubjectEntity> data) {
        super(R.layout.item_save_paper_subject, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, NoteSubjectEntity item) {
        helper.setText(R.id.tv_subject_name, item.getSubjectname());
        // Both branches set the divider because a holder moving to or from position 0 would
        // otherwise keep its old visibility.
        if(helper.getAdapterPosition() == 0){
            helper.setGone(R.id.view_line, true);
        }else{
            helper.setGone(R.id.view_line, false);
        }
    }
}
