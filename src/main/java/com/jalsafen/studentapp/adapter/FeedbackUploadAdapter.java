/*
 * Binds a grid of feedback image tiles, where each entity is either a placeholder whose type is
 * "add" or an image to show. convert sizes every tile to a third of the screen width less a
 * margin, then shows the thumbnail, add icon and delete control according to the type. It loads
 * the image from a local path or, when that is empty, from a URL. Taps on the delete control go to
 * the OnChildListener that the host installs with setOnChildListener; with none set, they do
 * nothing.
 */
package com.jalsafen.studentapp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.ImageLoader2;
import app.util.ScreenUtils;
import app.util.StringUtils2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.FeedbackWaitUploadEntity;

import java.util.List;

public class FeedbackUploadAdapter extends BaseQuickAdapter<FeedbackWaitUploadEntity, BaseViewHolder> {
    private OnChildListener onChildListener;

    public FeedbackUploadAdapter(@Nullable List<FeedbackWaitUploadEntity> data) {
        super(R.layout.item_feedback_upload_image, data);
    }

    public interface OnChildListener {
        void onDel(int pos);
    }

    public void setOnChildListener(OnChildListener onChildListener) {
        this.onChildListener = onChildListener;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, FeedbackWaitUploadEntity item) {
        ImageView imageView = holder.getView(R.id.iv_thumb);
        RelativeLayout rl_add_media = holder.getView(R.id.rl_add_media);

        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) rl_add_media.getLayoutParams();
        // Integer division truncates the result: if the width is 1080 px and dpToPx returns 168
        // for 56 dp, each tile is (1080 - 168) / 3 = 304 px tall.
        linearParams.height = (ScreenUtils.getScreenWidth(getContext()) - ScreenUtils.dpToPx(getContext(), 56.0F)) / 3;
        rl_add_media.setLayoutParams(linearParams);
        // getType() must not be null here, because equals is called on it.
        if (item.getType().equals("add")) {
            holder.setGone(R.id.iv_thumb, true);
            holder.setGone(R.id.card_add_icon, false);
            holder.setGone(R.id.ll_del, true);
        } else {
            holder.setGone(R.id.iv_thumb, false);
            holder.setGone(R.id.card_add_icon, true);
            holder.setGone(R.id.ll_del, false);

            // A non-empty imgpath wins, and imgurl is used only when imgpath is null or empty.
            if (!StringUtils2.isEmptyOrNull(item.getImgpath())) {
                ImageLoader2.loadImage(getContext(), item.getImgpath(), imageView, 8);
            } else {
                ImageLoader2.loadImage(getContext(), item.getImgurl(), imageView, 8);
            }
        }
        holder.getView(R.id.ll_del).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onChildListener != null) {
                    // The index is looked up from the item when the control is tapped, not when
                    // the row is bound.
                    onChildListener.onDel(getItemPosition(item));
                }
            }
        });
    }
}
