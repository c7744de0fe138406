/*
 * Lists internal documents by name and picks a type icon from the file type. "pdf" and "doc" get
 * their own icons, any other non-empty type gets a generic icon, and an empty or null type hides
 * the icon.
 */
package com.jalsafen.studentapp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.InternalDocumentEntity;

import app.util.StringUtils2;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class InternalDocumentListAdapter extends BaseQuickAdapter<InternalDocumentEntity, BaseViewHolder> {

    public InternalDocumentListAdapter(@Nullable List<InternalDocumentEntity> data) {
        super(R.layout.item_internal_document, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, InternalDocumentEntity item) {

        // A null or empty name becomes an empty string, so recycled rows do not keep an earlier
        // document's name.
        String docname = StringUtils2.isEmptyOrNull(item.getDocname()) ? "" : item.getDocname();

        helper.setText(R.id.tv_file_name, docname);

        // Each branch sets visibility explicitly because a recycled row may have been hidden for a
        // previous item. The match is case-sensitive, so "PDF" gets the generic icon.
        if (StringUtils2.isEmptyOrNull(item.getFiletype())) {
            helper.setGone(R.id.iv_type, true);
        } else if (item.getFiletype().equals("pdf")) {
            helper.setImageResource(R.id.iv_type, R.mipmap.ic_vip_document_type_pdf);
            helper.setGone(R.id.iv_type, false);
        } else if (item.getFiletype().equals("doc")) {
            helper.setImageResource(R.id.iv_type, R.mipmap.ic_vip_document_type_doc);
            helper.setGone(R.id.iv_type, false);
        } else {
            helper.setImageResource(R.id.iv_type, R.mipmap.ic_vip_document_type_other);
            helper.setGone(R.id.iv_type, false);
        }


    }
}
