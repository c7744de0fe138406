/*
 * Lists course attachments. Each row shows the file name, an icon picked from how the name ends,
 * and either a download button or a downloaded label, depending on whether a file with that name
 * already sits in the download directory. The top row hides its divider line.
 */
package com.jalsafen.studentapp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.CourseAttachEntity;

import app.util.FileUtils3;
import app.util.StringUtils2;

import java.io.File;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CourseAttachListAdapter extends BaseQuickAdapter<CourseAttachEntity, BaseViewHolder> {

    public CourseAttachListAdapter(@Nullable List<CourseAttachEntity> data) {
        super(R.layout.item_course_attach, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, CourseAttachEntity item) {

        if (holder.getAdapterPosition() == 0) {
            holder.setGone(R.id.view_line, true);
        } else {
            holder.setGone(R.id.view_line, false);
        }

        String filename = item.getFilename();
        // With no file name the row gets an empty title and the unknown icon, and the download and
        // downloaded views are left as they were.
        if (StringUtils2.isEmptyOrNull(filename)) {
            holder.setText(R.id.tv_attach_title, "");
            holder.setImageResource(R.id.iv_attach_type, R.mipmap.ic_attach_unknow_type);
        } else {
            holder.setText(R.id.tv_attach_title, filename);
            // Endings are matched case-sensitively and without requiring a dot. So "REPORT.PDF"
            // gets the unknown icon, while any name ending in "pdf" gets the PDF icon.
            if (filename.endsWith("ppt") || filename.endsWith("pptx")) {
                holder.setImageResource(R.id.iv_attach_type, R.mipmap.ic_attach_ppt);
            } else if (filename.endsWith("doc") || filename.endsWith("docx")) {
                holder.setImageResource(R.id.iv_attach_type, R.mipmap.ic_attach_word);
            } else if (filename.endsWith("xls") || filename.endsWith("xlsx")) {
                holder.setImageResource(R.id.iv_attach_type, R.mipmap.ic_attach_excel);
            } else if (filename.endsWith("pdf") || filename.endsWith("pdfx")) {
                holder.setImageResource(R.id.iv_attach_type, R.mipmap.ic_attach_pdf);
            } else if (filename.endsWith("png") || filename.endsWith("jpg") || filename.endsWith("jpeg")) {
                holder.setImageResource(R.id.iv_attach_type, R.mipmap.ic_attach_img);
            } else {
                holder.setImageResource(R.id.iv_attach_type, R.mipmap.ic_attach_unknow_type);
            }

            // The path is the download directory string joined directly to the file name, with no
            // separator added here. The check runs on each bind, so a finished download shows once
            // the row is bound again.
            File fileDownloading = new File(FileUtils3.getDownloadDir(getContext()) + filename);
            if (fileDownloading.exists()) {
                holder.setGone(R.id.ll_download, true);
                holder.setGone(R.id.tv_downloaded, false);
            } else {
                holder.setGone(R.id.ll_download, false);
                holder.setGone(R.id.tv_downloaded, true);
            }

        }


    }

}
