/*
 * Binds each subject card in a grid of note subjects. An entry whose subject id is "-1" is drawn
 * as an add tile with a fixed icon, and its counts and name are hidden. The host sets the edit
 * flag and a delete listener, and convert reads both on each bind, so a flag change shows only on
 * rows bound afterwards. Tapping a row's delete icon reports the holder's current adapter position
 * to the listener.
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
import com.jalsafen.studentapp.entity.NoteSubjectEntity;
import com.sunfusheng.GlideImageView;

import app.util.ScreenUtils;
import app.util.StringUtils2;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class NoteSubjectListAdapter extends BaseQuickAdapter<NoteSubjectEntity, BaseViewHolder> {
    /**
     * When true, every card except the add tile shows its delete icon.
     */
    private boolean isEdit = false;

    public NoteSubjectListAdapter(@Nullable List<NoteSubjectEntity> data) {
        super(R.layout.item_note_subject, data);
    }

    public void setIsEdit(boolean edit) {
        isEdit = edit;
    }

    private OnChildListener onChildListener;

    public void setOnChildListener(OnChildListener onChildListener) {
        this.onChildListener = onChildListener;
    }


    @Override
    public void convert(@NotNull BaseViewHolder helper, NoteSubjectEntity item) {
        GlideImageView minView = helper.getView(R.id.iv_note_subject_thumb);
        RelativeLayout rll = helper.getView(R.id.rl_parent_thumb);
        LinearLayout linearLayout = helper.getView(R.id.ll_parent_content);
        helper.setText(R.id.tv_question_num, "错题" + item.getCtcount());
        helper.setText(R.id.tv_paper_num, "试卷" + item.getUserpapercount());
        // Card width is half of the screen width less 45 dp. For example, a 1080 px screen with 45
        // dp as 135 px gives 945 / 2 = 472 px, so the thumb height becomes 212 px.
        int width = (ScreenUtils.getScreenWidth(getContext()) - ScreenUtils.dp2px(getContext(), 45)) / 2;
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rll.getLayoutParams();
        layoutParams.height = (int) (width * 0.45);
        rll.setLayoutParams(layoutParams);
        // Left padding is 35% of the same card width, 165 px in the example above.
        linearLayout.setPadding((int) (((ScreenUtils.getScreenWidth(getContext()) - ScreenUtils.dp2px(getContext(), 45)) / 2) * 0.35), 0, 0, 0);
        // Rounds the thumb container's outline with a 16 px corner radius, and setClipToOutline
        // below makes its content clip to that shape.
        rll.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 16);
            }
        });
        rll.setClipToOutline(true);
        // Both visibility branches are set on each bind because holders are recycled and may still
        // show the state of another item.
        if (isEdit && !item.getSubjectid().equals("-1")) {
            helper.setGone(R.id.iv_del, false);
        } else {
            helper.setGone(R.id.iv_del, true);
        }
        if (item.getSubjectid().equals("-1")) {
            minView.setImageResource(R.mipmap.ic_add_note_subject);
            helper.setGone(R.id.tv_question_num, true);
            helper.setGone(R.id.tv_paper_num, true);
            helper.setText(R.id.tv_subject_name, "");
        } else {
            minView.load(item.getCoverurl(), R.drawable.shape_list_item_bg);
            helper.setGone(R.id.tv_question_num, false);
            helper.setGone(R.id.tv_paper_num, false);
            helper.setText(R.id.tv_subject_name, StringUtils2.isEmptyOrNull(item.getSubjectname()) ? "" : item.getSubjectname());
        }
        // The position is read at click time rather than at bind time, so it matches the row's
        // place in the list when tapped.
        helper.getView(R.id.iv_del).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onChildListener != null) {
                    onChildListener.onDel(helper.getAdapterPosition());
                }
            }
        });
    }

    public interface OnChildListener {
        void onDel(int position);
    }
}
