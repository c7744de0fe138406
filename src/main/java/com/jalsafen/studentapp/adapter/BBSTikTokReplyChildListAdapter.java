/*
 * Binds each child reply entity to a list row that shows its author, the replied-to user, like
 * state, text, an image sized from the screen width, a video cover and the first voice clip on a
 * seek bar. Taps, likes and seeks go out through an optional OnChildListener as adapter positions,
 * so the caller owns playback and data changes. Only two pieces of state are kept: which position
 * is playing, and one drag flag shared by every row so that rebinding does not move a seek bar
 * while the user holds it.
 */
package com.jalsafen.studentapp.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.BBSChildReplyTopicEntity;
import com.jalsafen.studentapp.entity.VodDoubtVoiceEntity;
import com.jalsafen.studentapp.ui.bbs.MineBBSActivity;
import com.jalsafen.studentapp.widget.ForbidDragSeekBar;
import com.jalsafen.studentapp.widget.dialog.SaveImageDialog;
import com.sunfusheng.GlideImageView;

import app.util.Logger;
import app.util.ScreenUtils;
import app.util.StringUtils2;

import java.util.ArrayList;
import java.util.List;

import format.TimeFormatUtils;

public class BBSTikTokReplyChildListAdapter extends BaseQuickAdapter<BBSChildReplyTopicEntity, BaseViewHolder> {

    /**
     * -1 means no row is playing. convert compares this value with each holder's adapter position
     * to choose the pause icon and turn on seek bar touch.
     */
    private int currentPlayPosition = -1;

    /**
     * One flag covers all rows. It is true from the start of a drag to its release, and while it
     * is true convert leaves every seek bar's progress alone so a refresh cannot snap the thumb
     * back.
     */
    private boolean seekbarTouch = false;

    public BBSTikTokReplyChildListAdapter(@Nullable List<BBSChildReplyTopicEntity> data) {
        super(R.layout.item_bbs_tiktok_reply_child_list, data);
    }

    /**
     * The value is only stored. Icons and seek bar touch change when rows are bound again, because
     * nothing here redraws them.
     */
    public void setCurrentPlayPosition(int currentPlayPosition) {
        this.currentPlayPosition = currentPlayPosition;
    }

    /**
     * The listener may stay null, and every callback checks for that before calling it.
     */
    public void setOnChildListener(OnChildListener onChildListener) {
        this.onChildListener = onChildListener;
    }

    private OnChildListener onChildListener;

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, BBSChildReplyTopicEntity bbsReplyTopicEntity) {
        GlideImageView ivAvatar = (GlideImageView) baseViewHolder.getView(R.id.iv_avatar);

        GlideImageView ivTopicImg = (GlideImageView) baseViewHolder.getView(R.id.iv_topic_img);
        GlideImageView ivVideoCover = (GlideImageView) baseViewHolder.getView(R.id.iv_topic_video_cover);

        RelativeLayout rlTopicVideo = (RelativeLayout) baseViewHolder.getView(R.id.rl_topic_video);
        ForbidDragSeekBar seekBar = (ForbidDragSeekBar) baseViewHolder.getView(R.id.seek_bar);

        BBSChildReplyTopicEntity.UserInfoBean userInfoBean = bbsReplyTopicEntity.getUserinfo();

        if (userInfoBean != null) {
            ivAvatar.load(userInfoBean.getAvatar());
            baseViewHolder.setText(R.id.tv_nike_name, userInfoBean.getNickname());

            // Only an isteacher value of 1 shows the badge. Any other value hides it.
            if (userInfoBean.getIsteacher() == 1) {
                baseViewHolder.setGone(R.id.iv_teacher, false);
            } else {
                baseViewHolder.setGone(R.id.iv_teacher, true);
            }
        } else {
            // The avatar and name are cleared so a reused holder does not keep showing the
            // previous author.
            ivAvatar.load((String) null);
            baseViewHolder.setText(R.id.tv_nike_name, "");
            baseViewHolder.setGone(R.id.iv_teacher, true);
        }

        baseViewHolder.setText(R.id.tv_time, bbsReplyTopicEntity.getTimeshowstr());

        BBSChildReplyTopicEntity.UserInfoBean replyUserInfo = bbsReplyTopicEntity.getReplyuserinfo();

        // The arrow and the target nickname are shown or hidden together. They appear only when a
        // reply user exists with a non-empty nickname.
        if (replyUserInfo != null) {
            if (!StringUtils2.isEmptyOrNull(replyUserInfo.getNickname())) {
                baseViewHolder.setText(R.id.tv_target_user_nickname, replyUserInfo.getNickname());
                baseViewHolder.setGone(R.id.iv_arrow_target_user, false);
                baseViewHolder.setGone(R.id.tv_target_user_nickname, false);
            } else {
                baseViewHolder.setGone(R.id.iv_arrow_target_user, true);
                baseViewHolder.setGone(R.id.tv_target_user_nickname, true);
            }
        } else {
            baseViewHolder.setGone(R.id.iv_arrow_target_user, true);
            baseViewHolder.setGone(R.id.tv_target_user_nickname, true);
        }

        if (bbsReplyTopicEntity.getIslike() == 1) {
            baseViewHolder.setImageResource(R.id.iv_like, R.mipmap.ic_bbs_tiktok_reply_like_sel);
            baseViewHolder.setTextColor(R.id.tv_like_count, Color.parseColor("#FF475B"));
        } else {
            baseViewHolder.setImageResource(R.id.iv_like, R.mipmap.ic_bbs_tiktok_reply_like_nor);
            baseViewHolder.setTextColor(R.id.tv_like_count, Color.parseColor("#777777"));
        }

        baseViewHolder.setText(R.id.tv_like_count, String.valueOf(bbsReplyTopicEntity.getDigcount()));

        if (!StringUtils2.isEmptyOrNull(bbsReplyTopicEntity.getContenttext())) {
            baseViewHolder.setText(R.id.tv_content_text, bbsReplyTopicEntity.getContenttext());
            baseViewHolder.setGone(R.id.tv_content_text, false);
        } else {
            baseViewHolder.setGone(R.id.tv_content_text, true);
        }

        if (!StringUtils2.isEmptyOrNull(bbsReplyTopicEntity.getImg())) {
            // Fit the image into a box derived from the screen width, keeping its aspect ratio
            if (bbsReplyTopicEntity.getImgwidth() > 0 && bbsReplyTopicEntity.getImgheight() > 0) {
                // The box is half the screen width wide and 45% of it tall. On a 1080 px screen
                // that gives 540 by 486.
                int maxImageWidth = (int) (ScreenUtils.getScreenWidth(getContext()) * 0.50);
                int maxImageHeight = (int) (ScreenUtils.getScreenWidth(getContext()) * 0.50 * 0.9);

                // The cast assumes the image's parent is a LinearLayout. Any other parent throws
                // ClassCastException.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ivTopicImg.getLayoutParams();
                // A wider image fills the box width: 800x400 becomes 540 by 270. A tall or square
                // image fills the height instead: 400x800 becomes 243 by 486 and a square becomes
                // 486 by 486. Integer division truncates the result.
                if (bbsReplyTopicEntity.getImgwidth() > bbsReplyTopicEntity.getImgheight()) {
                    layoutParams.width = maxImageWidth;
                    layoutParams.height = (maxImageWidth * bbsReplyTopicEntity.getImgheight()) / bbsReplyTopicEntity.getImgwidth();

                } else {
                    layoutParams.width = (bbsReplyTopicEntity.getImgwidth() * maxImageHeight) / bbsReplyTopicEntity.getImgheight();
                    layoutParams.height = maxImageHeight;
                }

                ivTopicImg.setLayoutParams(layoutParams);
            } else {
                // Without known dimensions a fixed box is used, 32% of the screen wide and 1.18
                // times that tall. On 1080 px this is 345 by 407, with the height taken from the
                // unrounded 345.6.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ivTopicImg.getLayoutParams();
                layoutParams.width = (int) (ScreenUtils.getScreenWidth(getContext()) * 0.32);
                layoutParams.height = (int) ((ScreenUtils.getScreenWidth(getContext()) * 0.32) * 1.18);
                ivTopicImg.setLayoutParams(layoutParams);
            }

            ivTopicImg.load(bbsReplyTopicEntity.getImg());
            ivTopicImg.setVisibility(View.VISIBLE);
            baseViewHolder.setGone(R.id.ll_topic_img, false);
        } else {
            ivTopicImg.setVisibility(View.GONE);
            baseViewHolder.setGone(R.id.ll_topic_img, true);
        }

        // The video box is 42% of the screen wide and 0.68 of that tall. On 1080 px that is 453 by
        // 308.
        if (!StringUtils2.isEmptyOrNull(bbsReplyTopicEntity.getVideoid())) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rlTopicVideo.getLayoutParams();
            layoutParams.width = (int) (ScreenUtils.getScreenWidth(getContext()) * 0.42);
            layoutParams.height = (int) (layoutParams.width * 0.68);
            rlTopicVideo.setLayoutParams(layoutParams);

            ivVideoCover.load(bbsReplyTopicEntity.getVideocover(), R.drawable.shape_btn_f8);
            baseViewHolder.setGone(R.id.rl_topic_video, false);
        } else {
            baseViewHolder.setGone(R.id.rl_topic_video, true);
        }

        // The copy is used only to test for emptiness. The duration itself is read from the
        // entity's own list, and only its first entry is used.
        List<VodDoubtVoiceEntity> tempVoiceList = new ArrayList<>();
        List<VodDoubtVoiceEntity> bbsVoiceList = bbsReplyTopicEntity.getVoicelist();

        if (bbsVoiceList != null) {
            if (bbsVoiceList.size() > 0) {
                tempVoiceList.addAll(bbsVoiceList);
            } else {
                tempVoiceList.clear();
            }
        } else {
            tempVoiceList.clear();
        }

        if (tempVoiceList.size() > 0) {
            // The seek bar range runs from zero to the first clip's duration. The same units are
            // used for the entity's progress and for the value sent by onUserSeek.
            seekBar.setMax(bbsReplyTopicEntity.getVoicelist().get(0).getDuration());
            baseViewHolder.setGone(R.id.ll_voice, false);
        } else {
            seekBar.setMax(0);
            baseViewHolder.setGone(R.id.ll_voice, true);
        }

        // A progress of zero or below shows 00:00. Otherwise the value is multiplied by 1000
        // before formatting, as is the duration below.
        if (bbsReplyTopicEntity.getProgress() > 0) {
            baseViewHolder.setText(R.id.tv_progress, TimeFormatUtils.formatDuration(bbsReplyTopicEntity.getProgress() * 1000L));
        } else {
            baseViewHolder.setText(R.id.tv_progress, "00:00");
        }

        if (tempVoiceList.size() > 0) {
            baseViewHolder.setText(R.id.tv_duration, TimeFormatUtils.formatDuration(bbsReplyTopicEntity.getVoicelist().get(0).getDuration() * 1000L));
        } else {
            baseViewHolder.setText(R.id.tv_duration, "00:00");
        }

        // While any row is being dragged, no row's progress is overwritten from the entity.
        if (!seekbarTouch) {
            seekBar.setProgress(bbsReplyTopicEntity.getProgress());
        }

        if (currentPlayPosition == baseViewHolder.getAdapterPosition()) {
            // Only the playing row lets its seek bar take touch, so only that row can start a
            // drag.
            seekBar.setTouch(true);

            baseViewHolder.setImageResource(R.id.iv_status, R.mipmap.ic_vod_doubt_voice_pause);
        } else {
            seekBar.setTouch(false);

            baseViewHolder.setImageResource(R.id.iv_status, R.mipmap.ic_vod_doubt_voice_play);
        }

        // A new listener is attached on each bind and replaces the one left on the reused seek
        // bar. This keeps the captured holder and entity current.
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags update the label. The setProgress call during binding reports
                // fromUser as false and is skipped here.
                if (fromUser) {
                    baseViewHolder.setText(R.id.tv_progress, TimeFormatUtils.formatDuration(progress * 1000L));
                    Logger.debug("setOnSeekBarChangeListener", "setOnSeekBarChangeListener-onProgressChanged-progress=" + progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (onChildListener != null) {
                    onChildListener.onStartTrackingTouch();
                }
                seekbarTouch = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (onChildListener != null) {
                    onChildListener.onStopTrackingTouch();
                }
                // The flag is cleared before onUserSeek. Any rebind the listener causes can then
                // apply entity progress again.
                seekbarTouch = false;
                if (onChildListener != null) {
                    // The position is read at release time, so it follows moves in the list. It
                    // can be RecyclerView's NO_POSITION (-1) while the row is being removed.
                    onChildListener.onUserSeek(baseViewHolder.getAdapterPosition(), seekBar.getProgress());
                }
            }
        });

        ivAvatar.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // Radii are in pixels: 40 for the avatar and 16 for the image and video cover.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 40.0f);
            }
        });
        // The outline only clips the drawing once clipping to the outline is switched on.
        ivAvatar.setClipToOutline(true);

        ivTopicImg.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 16.0f);
            }
        });
        ivTopicImg.setClipToOutline(true);

        ivVideoCover.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 16.0f);
            }
        });
        ivVideoCover.setClipToOutline(true);

        baseViewHolder.getView(R.id.ll_play).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onChildListener != null) {
                    // As with seeking, the position is read at click time rather than bind time.
                    onChildListener.onPlay(baseViewHolder.getAdapterPosition());
                }
            }
        });

        baseViewHolder.getView(R.id.ll_like).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an unliked reply gets the filled icon and scale animation at once. The
                // entity's islike is not changed here, so the next bind redraws the icon from
                // whatever the entity then holds.
                if (bbsReplyTopicEntity.getIslike() == 0) {
                    baseViewHolder.setImageResource(R.id.iv_like, R.mipmap.ic_bbs_tiktok_reply_like_sel);
                    Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.scaling_animation);
                    baseViewHolder.getView(R.id.iv_like).startAnimation(animation);
                }
                if (onChildListener != null) {
                    onChildListener.onLike(baseViewHolder.getAdapterPosition());
                }
            }
        });

        ivTopicImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog opens only for a non-empty image URL. The click is still registered
                // when no image is shown, but the view is gone then.
                if (!StringUtils2.isEmptyOrNull(bbsReplyTopicEntity.getImg())) {
                    new SaveImageDialog(getContext(), bbsReplyTopicEntity.getImg()).show();
                }
            }
        });

        rlTopicVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onChildListener != null) {
                    onChildListener.onClickVideo(baseViewHolder.getAdapterPosition());
                }
            }
        });

        baseViewHolder.getView(R.id.iv_avatar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The author's uid is passed under the "uid" extra to the profile screen. The
                // activity is started straight from the adapter's context.
                Intent intent = new Intent(getContext(), MineBBSActivity.class);
                intent.putExtra("uid", bbsReplyTopicEntity.getUid());
                getContext().startActivity(intent);
            }
        });
    }

    /**
     * Every position argument is the adapter position at the moment of the event.
     */
    public interface OnChildListener {

        void onClickVideo(int position);

        void onPlay(int position);

        void onLike(int position);

        /**
         * The progress argument is the seek bar value at release, in the same units as the first
         * clip's duration.
         */
        void onUserSeek(int position, int progress);

        /**
         * Called when a drag ends, before the drag flag is cleared and before onUserSeek.
         */
        void onStopTrackingTouch();

        /**
         * Called when a drag begins, before the drag flag is set.
         */
        void onStartTrackingTouch();
    }
}
