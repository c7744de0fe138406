/*
 * Binds a video library listing in which each entry is either a folder or a video. The entry whose
 * play URL equals the one given to setPlayUrl is marked as currently playing. Folders show an
 * arrow and a centred folder image, while videos show an icon, a subtitle, a cropped thumbnail,
 * and either a play button or an animated marker. The setter does not notify the list, so the host
 * must refresh the rows for the marker to move.
 */
package com.jalsafen.studentapp.adapter;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.BDVideoEntity;
import com.sunfusheng.GlideImageView;

import app.util.ResourceUtils;
import app.util.StringUtils2;

import java.util.List;

public class VideoLibraryAdapter extends BaseQuickAdapter<BDVideoEntity, BaseViewHolder> {

    /**
     * This field is never null, because setPlayUrl turns null or empty into "". That keeps the
     * equals calls in convert from throwing on it.
     */
    private String playurl="";
    public VideoLibraryAdapter(@Nullable List<BDVideoEntity> data) {
        super(R.layout.item_video_library,data);
    }

    public void setPlayUrl(String playurl) {
        if (StringUtils2.isEmptyOrNull(playurl)){
            this.playurl="";
        }else {
            this.playurl = playurl;
        }
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, BDVideoEntity item) {
        GlideImageView iv_thumb=helper.getView(R.id.iv_thumb);
        // Rounds the thumbnail with a 16 px corner radius. setClipToOutline is needed for the
        // image to be clipped to that outline.
        iv_thumb.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 16.0F);
            }
        });
        iv_thumb.setClipToOutline(true);
        helper.setText(R.id.tv_title,StringUtils2.isEmptyOrNull(item.getTitle())?"":item.getTitle());
        //是否文件夹
        if (item.getIsdir()==1){//是文件夹
            helper.setGone(R.id.iv_icon,true);
            helper.setGone(R.id.iv_arrow,false);
            helper.setGone(R.id.iv_play_btn,true);
            helper.setGone(R.id.gif_current_play,true);
            helper.setGone(R.id.tv_video_subtitle,true);
            // CENTER keeps the folder image at its natural size. Videos below use CENTER_CROP to
            // fill the frame instead.
            iv_thumb.setScaleType(ImageView.ScaleType.CENTER);
            iv_thumb.load(item.getFileimg(),R.mipmap.ic_video_library_default_dir_icon);
        }else {//是视频
            helper.setGone(R.id.iv_icon,false);
            helper.setGone(R.id.iv_arrow,true);
            //播放动画
            if (StringUtils2.isEmptyOrNull(item.getPlayurl())){
                helper.setGone(R.id.iv_play_btn,true);
                helper.setGone(R.id.gif_current_play,true);
            }else {
                if (playurl.equals(item.getPlayurl())){
                    helper.setGone(R.id.iv_play_btn,true);
                    helper.setGone(R.id.gif_current_play,false);
                }else {
                    helper.setGone(R.id.iv_play_btn,false);
                    helper.setGone(R.id.gif_current_play,true);
                }
            }
            //描述
            if (StringUtils2.isEmptyOrNull(item.getSubtitle())){
                helper.setGone(R.id.tv_video_subtitle,true);
            }else {
                helper.setText(R.id.tv_video_subtitle,item.getSubtitle());
                helper.setGone(R.id.tv_video_subtitle,false);
            }
            iv_thumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
            iv_thumb.load(item.getFileimg(),R.mipmap.ic_video_library_default_video_icon);
        }
        // This coloring step also runs for folders, so a folder whose play URL matches is tinted
        // too.
        if (StringUtils2.isEmptyOrNull(item.getPlayurl())){//没有链接
            helper.setTextColor(R.id.tv_title,ResourceUtils.getColorRes(R.color.color_text_black));
            helper.setTextColor(R.id.tv_video_subtitle,ResourceUtils.getColorRes(R.color.color_text_black));
        }else {
            if (playurl.equals(item.getPlayurl())){//是当前视频
                helper.setTextColor(R.id.tv_title,ResourceUtils.getColorRes(R.color.color_primary));
                helper.setTextColor(R.id.tv_video_subtitle,ResourceUtils.getColorRes(R.color.color_primary));
            }else {
                helper.setTextColor(R.id.tv_title,ResourceUtils.getColorRes(R.color.color_text_black));
                helper.setTextColor(R.id.tv_video_subtitle,ResourceUtils.getColorRes(R.color.color_text_black));
            }
        }
    }
}
