/*
 * Lists dictation content type names, padding each row so that items keep equal 15 dp gaps.
 */
package com.jalsafen.studentapp.adapter;

import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.DictationContentTypeEntity;

import app.util.ScreenUtils;
import app.util.StringUtils2;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class DictationContentTypeListAdapter extends BaseQuickAdapter<DictationContentTypeEntity, BaseViewHolder> {
    public DictationContentTypeListAdapter(@Nullable List<DictationContentTypeEntity> data) {
        super(R.layout.item_dictation_content_type, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, DictationContentTypeEntity item) {
        LinearLayout mLlParent;
        mLlParent = helper.getView(R.id.ll_parent);
        // Only the first row gets 15 dp of top padding. Other rows get 0 at the top because the
        // row above already supplies 15 dp at its bottom, so gaps stay 15 dp rather than 30.
        // Padding is set in both branches so that a recycled first-row holder loses its extra top
        // space.
        if (helper.getAdapterPosition() == 0) {
            mLlParent.setPadding(ScreenUtils.dpToPx(getContext(), 15.0f), ScreenUtils.dpToPx(getContext(), 15.0f), ScreenUtils.dpToPx(getContext(), 15.0f), ScreenUtils.dpToPx(getContext(), 15.0f));
        } else {
            mLlParent.setPadding(ScreenUtils.dpToPx(getContext(), 15.0f), 0, ScreenUtils.dpToPx(getContext(), 15.0f), ScreenUtils.dpToPx(getContext(), 15.0f));
        }

        // Empty or null names show as blank text.
        if (StringUtils2.isEmptyOrNull(item.getTctypename())) {
            helper.setText(R.id.tv_content_type, "");
        } else {
            helper.setText(R.id.tv_content_type, item.getTctypename());
        }
    }
}
