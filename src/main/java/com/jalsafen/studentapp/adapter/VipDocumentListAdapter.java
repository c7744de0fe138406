/*
 * Binds document entries into list rows. The entry's file type picks the icon and decides which of
 * the icon, size label and arrow are shown. The name and size text are then filled in. Type names
 * are compared exactly, so matching is case sensitive.
 */
package com.jalsafen.studentapp.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.VipDocumentEntity;

import app.util.StringUtils2;

import java.util.List;

public class VipDocumentListAdapter extends BaseQuickAdapter<VipDocumentEntity, BaseViewHolder> {

    public VipDocumentListAdapter(@Nullable List<VipDocumentEntity> data) {
        super(R.layout.item_vip_document, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, VipDocumentEntity item) {
        // An entry with no file type hides all three: the icon, the size and the arrow.
        if (StringUtils2.isEmptyOrNull(item.getFiletype())) {
            helper.setGone(R.id.iv_type, true);
            helper.setGone(R.id.tv_file_size, true);
            helper.setGone(R.id.iv_arrow, true);
        } else if (item.getFiletype().equals("pdf")) {
            helper.setImageResource(R.id.iv_type, R.mipmap.ic_vip_document_type_pdf);
            helper.setGone(R.id.iv_type, false);
            helper.setGone(R.id.tv_file_size, false);
            helper.setGone(R.id.iv_arrow, true);
        } else if (item.getFiletype().equals("xls")) {
            helper.setImageResource(R.id.iv_type, R.mipmap.ic_vip_document_type_xls);
            helper.setGone(R.id.iv_type, false);
            helper.setGone(R.id.tv_file_size, false);
            helper.setGone(R.id.iv_arrow, true);
        } else if (item.getFiletype().equals("ppt")) {
            helper.setImageResource(R.id.iv_type, R.mipmap.ic_vip_document_type_ppt);
            helper.setGone(R.id.iv_type, false);
            helper.setGone(R.id.tv_file_size, false);
            helper.setGone(R.id.iv_arrow, true);
        } else if (item.getFiletype().equals("doc")) {
            helper.setImageResource(R.id.iv_type, R.mipmap.ic_vip_document_type_doc);
            helper.setGone(R.id.iv_type, false);
            helper.setGone(R.id.tv_file_size, false);
            helper.setGone(R.id.iv_arrow, true);
        } else if (item.getFiletype().equals("zip")) {
            helper.setImageResource(R.id.iv_type, R.mipmap.ic_vip_document_type_zip);
            helper.setGone(R.id.iv_type, false);
            helper.setGone(R.id.tv_file_size, false);
            helper.setGone(R.id.iv_arrow, true);
        } else if (item.getFiletype().equals("txt")) {
            helper.setImageResource(R.id.iv_type, R.mipmap.ic_vip_document_type_txt);
            helper.setGone(R.id.iv_type, false);
            helper.setGone(R.id.tv_file_size, false);
            helper.setGone(R.id.iv_arrow, true);
        } else if (item.getFiletype().equals("img")) {
            helper.setImageResource(R.id.iv_type, R.mipmap.ic_vip_document_type_img);
            helper.setGone(R.id.iv_type, false);
            helper.setGone(R.id.tv_file_size, false);
            helper.setGone(R.id.iv_arrow, true);
        } else if (item.getFiletype().equals("xmind")) {
            helper.setImageResource(R.id.iv_type, R.mipmap.ic_vip_document_type_xmind);
            helper.setGone(R.id.iv_type, false);
            helper.setGone(R.id.tv_file_size, false);
            helper.setGone(R.id.iv_arrow, true);
        } else if (item.getFiletype().equals("folder")) {
            helper.setImageResource(R.id.iv_type, R.mipmap.ic_vip_document_type_folder);
            helper.setGone(R.id.iv_type, false);
            helper.setGone(R.id.tv_file_size, true);
            helper.setGone(R.id.iv_arrow, false);
        } else {
            helper.setImageResource(R.id.iv_type, R.mipmap.ic_vip_document_type_other);
            helper.setGone(R.id.iv_type, false);
            helper.setGone(R.id.tv_file_size, true);
            helper.setGone(R.id.iv_arrow, true);
        }
        // The empty string is set explicitly so a reused row does not keep the previous entry's
        // name.
        if (StringUtils2.isEmptyOrNull(item.getShowname())) {
            helper.setText(R.id.tv_file_name, "");
        } else {
            helper.setText(R.id.tv_file_name, item.getShowname());
        }
        // The size text is always written, even on rows where the label was hidden above.
        if (StringUtils2.isEmptyOrNull(item.getFilesize())) {
            helper.setText(R.id.tv_file_size, "");
        } else {
            helper.setText(R.id.tv_file_size, item.getFilesize());
        }
    }
}
