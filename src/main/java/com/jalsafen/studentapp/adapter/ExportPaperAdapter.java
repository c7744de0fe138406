/*
 * Shows note page images three to a row, with rounded corners and a selected or unselected mark,
 * choosing which image to load from the entity by imgType. selPositions holds selected adapter
 * positions as strings, and a row is marked when its position's decimal string is in the list. For
 * each type the URL is tried first, then the matching path, then a placeholder drawable;
 * "nohandurl" also tries the color URL before the placeholder. An empty or null imgType, or any
 * unrecognised value, behaves like "colorurl".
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
import com.jalsafen.studentapp.entity.NotePaperPicEntity;
import com.sunfusheng.GlideImageView;

import app.util.ScreenUtils;
import app.util.StringUtils2;

import java.util.ArrayList;
import java.util.List;

public class ExportPaperAdapter extends BaseQuickAdapter<NotePaperPicEntity, BaseViewHolder> {

    /**
     * Selects which image field each page shows; checked on every bind, so a change takes effect
     * once the list is refreshed.
     */
    private String imgType = "";

    /**
     * Entries are compared with String.valueOf(position), e.g. "5" for the sixth item, so they
     * must be plain decimal strings.
     */
    List<String> selPositions = new ArrayList<>();

    public ExportPaperAdapter(@Nullable List<NotePaperPicEntity> data) {
        super(R.layout.item_export_paper, data);
    }

    public void setImgType(String imgType) {
        this.imgType = imgType;
    }

    public void setSelPositions(List<String> selPositions) {
        // Clears, then copies the items, so later changes to the caller's list do not affect this
        // adapter; marks on screen change only after a refresh.
        this.selPositions.clear();
        this.selPositions.addAll(selPositions);
    }

    @Override
    public void convert(@NonNull final BaseViewHolder baseViewHolder, NotePaperPicEntity paperEntity) {

        RelativeLayout rlContent = baseViewHolder.getView(R.id.rl_parent_content);
        GlideImageView ivImg = baseViewHolder.getView(R.id.iv_paper);

        // Both branches set an icon, so a recycled row never keeps the previous item's mark.
        if (selPositions.contains(String.valueOf(baseViewHolder.getAdapterPosition()))){
            baseViewHolder.setImageResource(R.id.iv_sel,R.mipmap.ic_paper_export_item_select_sel);
        }else {
            baseViewHolder.setImageResource(R.id.iv_sel,R.mipmap.ic_paper_export_item_select_nor);
        }

        // Three items per row, height in a 1.4 ratio to the width
        int imgWidth = (ScreenUtils.getScreenWidth(getContext()) - ScreenUtils.dpToPx(getContext(),90.0F)) / 3;
        // Example: on a 1080 px screen where 90dp is 270 px, each item is (1080 - 270) / 3 = 270
        // px wide and (int)(270 * 1.4) = 378 px tall. The cast requires rlContent's parent to be a
        // LinearLayout.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rlContent.getLayoutParams();
        params.width = imgWidth;
        params.height = (int) (imgWidth * 1.4);
        rlContent.setLayoutParams(params);

        // The outline uses the view's size when it is drawn, a rounded rectangle with a 16 px
        // radius; setClipToOutline then clips the image to it.
        ivImg.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 16);
            }
        });
        ivImg.setClipToOutline(true);

        if (StringUtils2.isEmptyOrNull(imgType)){
            if (!StringUtils2.isEmptyOrNull(paperEntity.getColorurl())){
                ivImg.load(paperEntity.getColorurl());
            }else if (!StringUtils2.isEmptyOrNull(paperEntity.getColorpath())){
                ivImg.load(paperEntity.getColorpath());
            }else {
                // Setting the placeholder replaces whatever image a recycled row showed before.
                ivImg.setImageResource(R.drawable.shape_list_item_bg);
            }
        }else {
            // imgType is non-empty and not null in this branch, so calling equals on it is safe.
            if (imgType.equals("colorurl")){
                if (!StringUtils2.isEmptyOrNull(paperEntity.getColorurl())){
                    ivImg.load(paperEntity.getColorurl());
                }else if (!StringUtils2.isEmptyOrNull(paperEntity.getColorpath())){
                    ivImg.load(paperEntity.getColorpath());
                }else {
                    ivImg.setImageResource(R.drawable.shape_list_item_bg);
                }
            }else if (imgType.equals("whitecturl")){
                if (!StringUtils2.isEmptyOrNull(paperEntity.getWhitecturl())){
                    ivImg.load(paperEntity.getWhitecturl());
                }else if (!StringUtils2.isEmptyOrNull(paperEntity.getWhitectpath())){
                    ivImg.load(paperEntity.getWhitectpath());
                }else {
                    ivImg.setImageResource(R.drawable.shape_list_item_bg);
                }
            }else if (imgType.equals("nohandurl")){
                if (!StringUtils2.isEmptyOrNull(paperEntity.getNohandurl())){
                    ivImg.load(paperEntity.getNohandurl());
                }else if (!StringUtils2.isEmptyOrNull(paperEntity.getNohandpath())){
                    ivImg.load(paperEntity.getNohandpath());
                }else if (!StringUtils2.isEmptyOrNull(paperEntity.getColorurl())){
                    ivImg.load(paperEntity.getColorurl());
                }else {
                    ivImg.setImageResource(R.drawable.shape_list_item_bg);
                }
            }else {
                // Unrecognised types use the same order as the color type: color URL, then color
                // path, then placeholder.
                if (!StringUtils2.isEmptyOrNull(paperEntity.getColorurl())){
                    ivImg.load(paperEntity.getColorurl());
                }else if (!StringUtils2.isEmptyOrNull(paperEntity.getColorpath())){
                    ivImg.load(paperEntity.getColorpath());
                }else {
                    ivImg.setImageResource(R.drawable.shape_list_item_bg);
                }
            }
        }
    }
}
