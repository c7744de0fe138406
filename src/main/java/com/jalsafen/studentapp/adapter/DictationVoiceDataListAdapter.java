/*
 * Binds each recorded voice clip: a numbered label, its duration, and play, delete and re-record
 * controls. Two caller-set values steer the look. againPosition picks the one row drawn in the
 * re-record style, with white tints and a cancel label. currentPlayVoice marks the row whose voice
 * url matches it as playing, showing a looping GIF in place of the static play icon. Taps go out
 * through OnChildListener with the row's current adapter position. The setters do not refresh
 * rows, so the caller must notify the adapter after changing them.
 */
package com.jalsafen.studentapp.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.DictationVoiceEntity;

import app.util.ResourceUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

/**
 * 听写语音列表 适配器
 */
public class DictationVoiceDataListAdapter extends BaseQuickAdapter<DictationVoiceEntity, BaseViewHolder> {

    /**
     * -1 matches no row, since adapter positions start at 0, so by default every row gets the
     * normal style.
     */
    private int againPosition = -1;
    /**
     * Compared with each item's voice url to pick the playing row. It must not be null, because
     * binding calls equals on it.
     */
    private String currentPlayVoice = "";
    private OnChildListener onChildListener;


    public DictationVoiceDataListAdapter(@Nullable List<DictationVoiceEntity> data) {
        super(R.layout.item_dictation_voice, data);
    }

    public void setAgainPosition(int againPosition) {
        this.againPosition = againPosition;
    }

    public void setCurrentPlayVoice(String currentPlayVoice) {
        this.currentPlayVoice = currentPlayVoice;
    }

    public void setOnChildListener(OnChildListener onChildListener) {
        this.onChildListener = onChildListener;
    }

    //*****************************************************************************************************
    //接口
    public interface OnChildListener {
        //播放
        void onItemContent(int pos);
        //删除
        void onDel(int pos);
        //重录
        void onAgain(int pos);
    }


    /**
     * Both style branches set every colour, icon and label, so a recycled row never keeps the
     * other style.
     */
    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, DictationVoiceEntity item) {
        GifImageView iv_play_anim = baseViewHolder.getView(R.id.iv_play_anim);

        // The label is "0" followed by the 1-based position: position 0 gives "01" and position 11
        // gives "012".
        baseViewHolder.setText(R.id.tv_sort, "0" + String.valueOf(baseViewHolder.getAdapterPosition() + 1));
        // The duration is shown as stored, with no unit conversion; the unit sits in its own view.
        baseViewHolder.setText(R.id.tv_duration, String.valueOf(item.getDuration()));

        //设置内容位置
        if (baseViewHolder.getAdapterPosition() == againPosition) {
            //控制背景
            baseViewHolder.setBackgroundResource(R.id.ll_parent_content, R.drawable.shape_voice_list_item_again_bg);
            //重录按钮显示 取消
            baseViewHolder.setText(R.id.tv_again, "取消");
            //控制颜色显示
            baseViewHolder.setTextColor(R.id.tv_duration, ResourceUtils.getColorRes(R.color.white));
            baseViewHolder.setTextColor(R.id.tv_duration_unit, ResourceUtils.getColorRes(R.color.white));
            baseViewHolder.setBackgroundColor(R.id.view_line, ResourceUtils.getColorRes(R.color.white));
            //删除按钮显示
            baseViewHolder.setImageResource(R.id.iv_del, R.mipmap.ic_del_voice_white);
            //播放 动画和播放
            iv_play_anim.setImageResource(R.mipmap.ic_voice_play_white_anim);
            baseViewHolder.setImageResource(R.id.iv_play, R.mipmap.ic_voice_play_white);
        } else {
            //控制背景
            baseViewHolder.setBackgroundResource(R.id.ll_parent_content, R.drawable.shape_voice_list_item_bg);
            //重录按钮显示 重录
            baseViewHolder.setText(R.id.tv_again, "重录");
            //控制颜色显示
            baseViewHolder.setTextColor(R.id.tv_duration, ResourceUtils.getColorRes(R.color.color_primary));
            baseViewHolder.setTextColor(R.id.tv_duration_unit, ResourceUtils.getColorRes(R.color.color_primary));
            baseViewHolder.setBackgroundColor(R.id.view_line, ResourceUtils.getColorRes(R.color.color_primary));
            //删除按钮显示
            baseViewHolder.setImageResource(R.id.iv_del, R.mipmap.ic_del_voice);
            //播放 动画和播放
            iv_play_anim.setImageResource(R.mipmap.ic_voice_play_blue_anim);
            baseViewHolder.setImageResource(R.id.iv_play, R.mipmap.ic_voice_play);
        }


        // Read after the style branch has set the anim resource, so it is this row's white or blue
        // GIF. The cast requires both anim resources to load as GifDrawable.
        GifDrawable reStudyColorDrawable = (GifDrawable) iv_play_anim.getDrawable();
        //设置播放 动画和播放
        if (currentPlayVoice.equals(item.getVoiceurl())) {
            iv_play_anim.setVisibility(View.VISIBLE);
            baseViewHolder.setGone(R.id.iv_play, true);
            //开启动画
            reStudyColorDrawable.setLoopCount(50);
            reStudyColorDrawable.start();
        } else {
            iv_play_anim.setVisibility(View.GONE);
            baseViewHolder.setGone(R.id.iv_play, false);
            //关闭动画
            if (reStudyColorDrawable.isPlaying()) {
                // A GIF that is still running is stopped, set to a single loop and started again.
                // An idle one is only stopped.
                reStudyColorDrawable.stop();
                reStudyColorDrawable.setLoopCount(1);
                reStudyColorDrawable.start();
            } else {
                reStudyColorDrawable.stop();
            }
        }


        //*****************************************************************************************************
        //子控件点击事件
        //播放
        baseViewHolder.getView(R.id.ll_parent_content).setOnClickListener(new View.OnClickListener() {
            // A tap on the content area reports play, on the delete area delete, and on the again
            // label re-record. Each uses the position read at click time, which can be -1 if the
            // row has been removed.
            @Override
            public void onClick(View v) {
                if (onChildListener != null) {
                    onChildListener.onItemContent(baseViewHolder.getAdapterPosition());
                }
            }
        });
        //删除
        baseViewHolder.getView(R.id.ll_del).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onChildListener != null) {
                    onChildListener.onDel(baseViewHolder.getAdapterPosition());
                }
            }
        });
        //重录
        baseViewHolder.getView(R.id.tv_again).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onChildListener != null) {
                    onChildListener.onAgain(baseViewHolder.getAdapterPosition());
                }
            }
        });


    }
}
