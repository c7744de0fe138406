/*
 * Shows media waiting to be uploaded as square cells, each a third of the screen width after a
 * 74dp reduction. Items of type "img" load from their file path; any other type shows a stored
 * video thumbnail bitmap along with a play button. Delete, image and video taps report the item's
 * current index in the data list to an OnChildListener.
 */
package com.jalsafen.studentapp.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.BBSWaitUploadEntity;
import com.sunfusheng.GlideImageView;

import app.util.ScreenUtils;

import java.util.List;

/**
 * 发布图片、视频待上传
 */
public class BBSWaitUploadAdapter extends BaseQuickAdapter<BBSWaitUploadEntity, BaseViewHolder> {
    private OnChildListener onChildListener;

    public BBSWaitUploadAdapter(@Nullable List<BBSWaitUploadEntity> data) {
        super(R.layout.item_bbs_wait_upload, data);
    }

    public void setOnChildListener(OnChildListener onChildListener) {
        this.onChildListener = onChildListener;
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, BBSWaitUploadEntity entity) {
        GlideImageView iv_thumb = baseViewHolder.getView(R.id.iv_thumb);
        RelativeLayout rl_add_video = baseViewHolder.getView(R.id.rl_add_video);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rl_add_video.getLayoutParams();
        // Only the height is set, to a third of the reduced width; e.g. a 1080 px screen at
        // density 3 gives (1080 - 222) / 3 = 286 px.
        int width = (ScreenUtils.getScreenWidth(getContext()) - ScreenUtils.dp2px(getContext(), 74.0F)) / 3;
        params.height = width;
        rl_add_video.setLayoutParams(params);

        // getType() must be non-null; "img" is the only value treated as an image, and all others
        // are treated as video.
        if (entity.getType().equals("img")) {
            iv_thumb.load(entity.getImgpath());
            baseViewHolder.setGone(R.id.ll_play_video, true);
        } else {
            iv_thumb.setImageBitmap(entity.getVideothumbbitmap());
            baseViewHolder.setGone(R.id.ll_play_video, false);
        }

        baseViewHolder.getView(R.id.ll_del).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onChildListener != null) {
                    // getItemPosition looks up the entity in the data list at tap time, so the
                    // index stays correct after earlier items are removed; it returns -1 if the
                    // entity is no longer in the list.
                    onChildListener.onDel(getItemPosition(entity));
                }
            }
        });

        baseViewHolder.getView(R.id.iv_thumb).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onChildListener != null) {
                    onChildListener.onClickImage(getItemPosition(entity));
                }
            }
        });

        baseViewHolder.getView(R.id.ll_play_video).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onChildListener != null) {
                    onChildListener.onClickVideo(getItemPosition(entity));
                }
            }
        });
    }


    /**
     * Each callback receives the index from getItemPosition, which can be -1 when the item has
     * already been removed.
     */
    public interface OnChildListener {
        void onDel(int pos);

        void onClickImage(int pos);

        void onClickVideo(int pos);

    }
}
