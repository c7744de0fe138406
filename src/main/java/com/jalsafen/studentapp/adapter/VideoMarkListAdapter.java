/*
 * Binds the list of video marks inside rounded containers. Each mark shows a screenshot, an icon
 * that falls back to a default image, the mark text and a time label. The delete control in each
 * row reports that row's position to OnChildListener, so removal is left to the host.
 */
package com.jalsafen.studentapp.adapter;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.VideoMarkEntity;
import com.sunfusheng.GlideImageView;

import app.util.StringUtils2;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class VideoMarkListAdapter extends BaseQuickAdapter<VideoMarkEntity, BaseViewHolder> {
    public VideoMarkListAdapter(@Nullable List<VideoMarkEntity> data) {
        super(R.layout.item_video_mark_list,data);
    }

    private VideoMarkListAdapter.OnChildListener onChildListener;

    public void setOnChildListener(VideoMarkListAdapter.OnChildListener onChildListener) {
        this.onChildListener = onChildListener;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, VideoMarkEntity item) {
        GlideImageView iv_snap_shot=helper.getView(R.id.iv_snap_shot);
        GlideImageView iv_icon=helper.getView(R.id.iv_icon);
        RelativeLayout rl_parent_content=helper.getView(R.id.rl_parent_content);
        iv_snap_shot.load(item.getScreenshoturl());
        iv_icon.load(item.getIconpic(),R.mipmap.ic_video_mark_import);
        helper.setText(R.id.tv_mark_txt,item.getMarktxt());
        // The stored time label is shown only when the raw time position is non-empty and passes
        // isDigitsOnly. Otherwise the label is left blank.
        if(StringUtils2.isEmptyOrNull(item.getTimeposition())){
            helper.setText(R.id.tv_time,"");
        }else {
            if(StringUtils2.isDigitsOnly(item.getTimeposition())){
                helper.setText(R.id.tv_time,StringUtils2.isEmptyOrNull(item.getTimepositionstr())?"":item.getTimepositionstr());
            }else {
                helper.setText(R.id.tv_time,"");
            }

        }
        // Gives the container 16 px rounded corners. Clipping has to be enabled below for the
        // children to be cut to this outline.
        rl_parent_content.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 16.0F);
            }
        });
        rl_parent_content.setClipToOutline(true);
        // The position is read at tap time, not captured at bind time. After rows are inserted or
        // removed, the tap still reports the row's current index.
        helper.getView(R.id.tv_del).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onChildListener!=null){
                    onChildListener.onDel(helper.getAdapterPosition());
                }
            }
        });
    }
    /**
     * The host implements this to receive taps on a row's delete control.
     */
    public interface OnChildListener{
        void onDel(int position);
    }
}
