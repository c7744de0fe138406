/*
 * Binds subject cover entries into rounded image cards and shows a selection overlay on the entry
 * whose covername equals selCoverName. setSelCoverName only stores the name, so the caller must
 * refresh the adapter before the overlay moves.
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
import com.jalsafen.studentapp.entity.NoteSubjectCoverEntity;
import com.sunfusheng.GlideImageView;

import app.util.ScreenUtils;
import app.util.StringUtils2;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class NoteSubjectCoverListAdapter extends BaseQuickAdapter<NoteSubjectCoverEntity, BaseViewHolder> {

    public NoteSubjectCoverListAdapter(@Nullable List<NoteSubjectCoverEntity> data) {
        super(R.layout.item_note_subject_cover, data);
    }

    /**
     * With the default empty value no card is marked, because entries with an empty name always
     * hide the overlay.
     */
    private String selCoverName = "";

    /**
     * Does not notify the adapter; rows already bound keep their old overlay until they are
     * rebound.
     */
    public void setSelCoverName(String selCoverName) {
        this.selCoverName = selCoverName;
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, NoteSubjectCoverEntity entity) {

        LinearLayout.LayoutParams layoutParams;
        RelativeLayout rl_parent = baseViewHolder.getView(R.id.rl_parent_cover);
        GlideImageView giv = baseViewHolder.getView(R.id.iv_cover);

        // Card width is (screen width − 95dp) / 2 and the height is 45% of that. For example, 1080
        // px with 95dp = 285 px gives 397, then 178 px.
        int width = (ScreenUtils.getScreenWidth(getContext()) - ScreenUtils.dp2px(getContext(), 95)) / 2;
        // The cast requires rl_parent_cover to be a child of a LinearLayout.
        layoutParams = (LinearLayout.LayoutParams) rl_parent.getLayoutParams();
        layoutParams.height = (int) (width * 0.45);
        rl_parent.setLayoutParams(layoutParams);

        // The radius is 16 pixels, not dp. The outline reads the view's size when it is queried,
        // so it follows the resized height.
        rl_parent.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 16);
            }
        });
        // Without clipping, the cover image would draw over the rounded corners.
        rl_parent.setClipToOutline(true);

        // A missing URL is still passed to load, as an empty string, so each bind issues a load
        // for this view.
        if (StringUtils2.isEmptyOrNull(entity.getCoverurl())) {
            giv.load("");
        } else {
            giv.load(entity.getCoverurl());
        }

        // The overlay is shown only for a non-empty name that exactly matches selCoverName
        // (case-sensitive). Each branch sets visibility explicitly because holders are recycled.
        if (StringUtils2.isEmptyOrNull(entity.getCovername())) {
            baseViewHolder.setGone(R.id.ll_sel_hover, true);
        } else {
            if (entity.getCovername().equals(selCoverName)) {
                baseViewHolder.setGone(R.id.ll_sel_hover, false);
            } else {
                baseViewHolder.setGone(R.id.ll_sel_hover, true);
            }
        }

    }
}
