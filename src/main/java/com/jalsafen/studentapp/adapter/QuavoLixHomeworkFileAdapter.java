/*
 * Lists homework attachments by name, showing a formatted size line only when the size is known.
 */
package com.jalsafen.studentapp.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.PersonalizedHomeWorkFileEntity;

import filepicker2.FileUtils2;

import java.util.List;

public class QuavoLixHomeworkFileAdapter extends BaseQuickAdapter<PersonalizedHomeWorkFileEntity, BaseViewHolder> {

    public QuavoLixHomeworkFileAdapter(@Nullable List<PersonalizedHomeWorkFileEntity> data) {
        super(R.layout.item_personalized_class_homework_file, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, PersonalizedHomeWorkFileEntity item) {
        helper.setText(R.id.tv_file_name,item.getName());
        // A size of zero or less hides the size line. Larger values are turned into text by
        // FileUtils2.formatFileSize.
        if(item.getSize() > 0){
            helper.setText(R.id.tv_file_size, FileUtils2.formatFileSize(item.getSize()));
            helper.setGone(R.id.tv_file_size,false);
        }else{
            helper.setGone(R.id.tv_file_size,true);
        }
    }
}
