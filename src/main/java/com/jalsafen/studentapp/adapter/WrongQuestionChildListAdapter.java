/*
 * Binds one wrong-question card in a grid: it loads the question image, shows the title only when
 * it is non-empty, sizes and rounds the card, and fills the time and source text. In edit mode a
 * selection overlay is shown, with the check mark visible only when the item's id is in the
 * adapter's own id list. Both the flag and the list are read only during binding.
 */
package com.jalsafen.studentapp.adapter;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.WrongQuestionEntity;
import com.sunfusheng.GlideImageView;

import app.util.ScreenUtils;
import app.util.StringUtils2;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class WrongQuestionChildListAdapter extends BaseQuickAdapter<WrongQuestionEntity, BaseViewHolder> {

    private boolean isEdit = false;
    /**
     * Owned copy of the selected ids; setStringIdList replaces its contents, and a null argument
     * leaves it empty.
     */
    private List<String> stringIdList = new ArrayList<>();

    public WrongQuestionChildListAdapter(@Nullable List<WrongQuestionEntity> data) {
        super(R.layout.item_wrong_question_list_child,data);
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    public void setStringIdList(List<String> stringIdList) {
        this.stringIdList.clear();
        if(stringIdList!=null){
            this.stringIdList.addAll(stringIdList);
        }
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, WrongQuestionEntity item) {

        RelativeLayout rl_parent = holder.getView(R.id.rl_parent);
        LinearLayout ll_parent = holder.getView(R.id.ll_parent);
        GlideImageView iv_question_image = holder.getView(R.id.iv_question_image);

        iv_question_image.load(item.getCtpicurl());

        if(StringUtils2.isEmptyOrNull(item.getTitle())){
            holder.setGone(R.id.tv_title,true);

        }else {
            holder.setText(R.id.tv_title,item.getTitle());
            holder.setGone(R.id.tv_title,false);

        }

        final LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rl_parent.getLayoutParams();
        // Evaluation runs left to right, so the integer height is halved before scaling: with a
        // 1920 px screen and 60 dp = 180 px, (1740 / 2) * 0.67 = 582.9, truncated to 582 px.
        layoutParams.height = (int) ((ScreenUtils.getScreenHeight(getContext()) - ScreenUtils.dpToPx(getContext(), 60.0F)) / 2*0.67);
        rl_parent.setLayoutParams(layoutParams);

        // The outline is recomputed from the view's current size with a 16 px corner radius;
        // setClipToOutline below is what makes the children clip to it.
        ll_parent.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 16);
            }
        });
        ll_parent.setClipToOutline(true);

        if(isEdit){
            holder.setGone(R.id.rl_select,false);

            if(stringIdList.contains(item.getCtid())){
                holder.setGone(R.id.iv_sel,false);
            }else {
                holder.setGone(R.id.iv_sel,true);
            }
        }else {
            holder.setGone(R.id.rl_select,true);
        }

        holder.setText(R.id.tv_hour_str,StringUtils2.isEmptyOrNull(item.getHourstr())?"":item.getHourstr());
        // The 来自: prefix is added only when a source exists, so an empty source leaves the line
        // blank.
        holder.setText(R.id.tv_from_source,StringUtils2.isEmptyOrNull(item.getFromsource())?"":"来自:"+item.getFromsource());

    }
}
