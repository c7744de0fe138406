/*
 * Binds review cards in a two-column style grid, sizing each card from the screen width, clipping
 * it to rounded corners and showing an audio control only when the card has a voice URL. The card
 * at currentPlayPosition swaps its static voice icon for an animated one. Edit, delete and voice
 * taps are forwarded to OnChildListener with the row's current position, and the caller updates
 * currentPlayPosition and refreshes.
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
import com.jalsafen.studentapp.entity.CourseCardEntity;
import com.jalsafen.studentapp.entity.CourseCardVoiceEntity;
import com.sunfusheng.GlideImageView;

import app.util.ScreenUtils;
import app.util.StringUtils2;

import java.util.List;

import format.TimeFormatUtils;

public class ReviewManageCardAdapter extends BaseQuickAdapter<CourseCardEntity, BaseViewHolder> {

    /**
     * Adapter position of the card whose audio is playing. The default of -1 matches no card.
     */
    private int currentPlayPosition = -1;

    /**
     * Stores the index only. The previously playing row and the new one must be rebound for their
     * icons to change.
     */
    public void setCurrentPlayPosition(int currentPlayPosition) {
        this.currentPlayPosition = currentPlayPosition;
    }

    public ReviewManageCardAdapter(@Nullable List<CourseCardEntity> data) {
        super(R.layout.item_review_manage_card, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, CourseCardEntity item) {
        RelativeLayout rlParentContent = helper.getView(R.id.rl_parent_content);
        GlideImageView ivImage = helper.getView(R.id.iv_image);
        ivImage.load(item.getPicurl());

        // timepos is multiplied by 1000 before being passed to formatTime.
        helper.setText(R.id.tv_time_pos, TimeFormatUtils.formatTime(item.getTimepos() * 1000));

        // 重新计算显示区域大小
        LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams) rlParentContent.getLayoutParams();
        // Height = (screen width - 45dp) / 2 × 1.25. For example, on a 1080 px screen where 45dp
        // comes to 135 px, that is 945 / 2 × 1.25 ≈ 590 px.
        linearLayoutParams.height = (int) ((ScreenUtils.getScreenWidth(getContext()) - ScreenUtils.dpToPx(getContext(), 45.0F)) / 2 * 1.25);
        rlParentContent.setLayoutParams(linearLayoutParams);
        // The outline is a rectangle with 16 px corner radius over the view's current bounds.
        // setClipToOutline is needed so the image is actually cut to those corners.
        rlParentContent.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 16);
            }
        });
        rlParentContent.setClipToOutline(true);

        CourseCardVoiceEntity voiceInfo = item.getVoiceinfo();
        // The audio control is shown only when voiceinfo is non-null and its URL is non-empty. In
        // all other cases it is hidden.
        if (voiceInfo != null) {
            if (StringUtils2.isEmptyOrNull(voiceInfo.getVoiceurl())) {
                helper.setGone(R.id.rl_voice, true); // 隐藏音频按钮
            } else {
                // 有音频按钮
                if (helper.getAdapterPosition() == currentPlayPosition) {
                    helper.setGone(R.id.iv_voice, true);
                    helper.setGone(R.id.gif_voice, false);
                } else {
                    helper.setGone(R.id.iv_voice, false);
                    helper.setGone(R.id.gif_voice, true);
                }
                helper.setGone(R.id.rl_voice, false); // 显示音频按钮
            }
        } else {
            helper.setGone(R.id.rl_voice, true); // 隐藏音频按钮
        }

        // Each bind replaces the listeners. The position is read when the tap happens, so it
        // matches the row's current place in the list.
        helper.getView(R.id.ll_edit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onChildListener != null) {
                    onChildListener.onEdit(helper.getAdapterPosition());
                }
            }
        });

        helper.getView(R.id.ll_del).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onChildListener != null) {
                    onChildListener.onDel(helper.getAdapterPosition());
                }
            }
        });

        helper.getView(R.id.rl_voice).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onChildListener != null) {
                    onChildListener.onVoice(helper.getAdapterPosition());
                }
            }
        });
    }

    /**
     * Callbacks for a card's action buttons. Each receives the tapped card's adapter position.
     */
    public interface OnChildListener {
        /**
         * @param position 当前请求的位置
         */
        void onEdit(int position);

        /**
         * @param position 当前请求的位置
         */
        void onDel(int position);

        /**
         * @param position 当前请求的位置
         */
        void onVoice(int position);
    }

    private ReviewManageCardAdapter.OnChildListener onChildListener;

    public void setOnChildListener(ReviewManageCardAdapter.OnChildListener onChildListener) {
        this.onChildListener = onChildListener;
    }
}
