/*
 * Renders a breadcrumb path of video library folders, where totalSize identifies the last row. The
 * last row is drawn as the current location, with bold 17 sp black text and no arrow. Earlier rows
 * use normal 14 sp gray text with an arrow. Titles longer than four characters also show the
 * tv_path_more view.
 */
package com.jalsafen.studentapp.adapter;

import android.graphics.Typeface;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.BDVideoEntity;

import app.util.ResourceUtils;
import app.util.StringUtils2;

import java.util.List;

public class VideoLibraryPathAdapter extends BaseQuickAdapter<BDVideoEntity, BaseViewHolder> {

    private int totalSize;
    public VideoLibraryPathAdapter(@Nullable List<BDVideoEntity> data) {
        super(R.layout.item_video_library_path,data);
        // -1 never equals a position plus one, so no row is styled as last until setTotalSize is
        // called.
        this.totalSize=-1;
    }

    public void setTotalSize(int totalSize) {
        this.totalSize = totalSize;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, BDVideoEntity item) {
        TextView tv_path=helper.getView(R.id.tv_path);
        TextView tv_path_more=helper.getView(R.id.tv_path_more);
        if (StringUtils2.isEmptyOrNull(item.getTitle())){
            // An empty title shows a fixed placeholder label and never shows tv_path_more.
            helper.setText(R.id.tv_path,"未知");
            helper.setGone(R.id.tv_path_more,true);
        }else {
            helper.setText(R.id.tv_path,item.getTitle());
            // A five-character title shows tv_path_more, while a four-character one hides it.
            if (item.getTitle().length()>4){
                helper.setGone(R.id.tv_path_more,false);
            }else {
                helper.setGone(R.id.tv_path_more,true);
            }
        }
        // Positions start at zero, so with totalSize 3 the row at position 2 is styled as last.
        // The setTextSize values are in sp.
        if (totalSize==helper.getAdapterPosition()+1){
            helper.setGone(R.id.iv_arrow,true);
            helper.setTextColor(R.id.tv_path, ResourceUtils.getColorRes(R.color.color_text_black));
            tv_path.setTextSize(17);
            tv_path.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            helper.setTextColor(R.id.tv_path_more, ResourceUtils.getColorRes(R.color.color_text_black));
            tv_path_more.setTextSize(17);
            tv_path_more.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }else {
            helper.setGone(R.id.iv_arrow,false);
            helper.setTextColor(R.id.tv_path, ResourceUtils.getColorRes(R.color.color_text_666));
            tv_path.setTextSize(14);
            tv_path.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

            helper.setTextColor(R.id.tv_path_more, ResourceUtils.getColorRes(R.color.color_text_666));
            tv_path_more.setTextSize(14);
            tv_path_more.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }
}
