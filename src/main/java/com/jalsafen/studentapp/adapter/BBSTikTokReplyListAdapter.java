/*
 * Binds each top-level reply of a discussion thread into one row: author, time, like state, text,
 * an image, a video cover, a voice clip player and a nested list of sub-replies. The host screen
 * owns voice playback and pushes it in through setCurrentPlayPosition, then rebinds rows; convert
 * reads that pair to pick the one active seek bar and to tell a freshly built nested adapter which
 * child is playing. Taps, drags and long presses on a row go out through OnChildListener as
 * adapter positions. Events from nested rows go out through OnChildChildListener with both the
 * parent and child positions. The single seekbarTouch flag, shared by all rows, stops rebinds from
 * moving a seek bar while the user drags one.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.BBSTopicEntity;
import com.jalsafen.studentapp.entity.VodDoubtVoiceEntity;
import com.jalsafen.studentapp.ui.bbs.MineBBSActivity;
import com.jalsafen.studentapp.widget.ForbidDragSeekBar;
import com.sunfusheng.GlideImageView;

import app.util.Logger;
import app.util.ScreenUtils;
import app.util.StringUtils2;

import java.util.ArrayList;
import java.util.List;

import format.TimeFormatUtils;

/**
 * Rows use the item_bbs_tiktok_reply_list layout; the entity's integer flags (islike, isteacher,
 * havemore, clickexpand and the permission flags) are tested against 1 or 0.
 */
public class BBSTikTokReplyListAdapter extends BaseQuickAdapter<BBSTopicEntity, BaseViewHolder> {
    /**
     * Adapter position of the parent row whose voice audio is playing, or -1 when none is.
     */
    private int currentPlayPosition = -1;
    /**
     * Index inside the playing parent's nested list, or -1 when the parent's own clip is the one
     * playing; convert treats the parent as active only when this is -1.
     */
    private int currentPlayChildPosition = -1;
    /**
     * Set by onStartTrackingTouch and cleared by onStopTrackingTouch of whichever row is dragged;
     * while true, convert skips setProgress on every row.
     */
    private boolean seekbarTouch = false;

    /**
     * Only stores the pair and does not notify, so the caller must rebind the affected rows for
     * icons, seek bars and nested adapters to change.
     */
    public void setCurrentPlayPosition(int currentPlayPosition, int currentPlayChildPosition) {
        this.currentPlayPosition = currentPlayPosition;
        this.currentPlayChildPosition = currentPlayChildPosition;
    }

    /**
     * Both listeners are optional; every forward checks for null, so events are dropped while none
     * is set.
     */
    private OnChildListener onChildListener;
    private OnChildChildListener onChildChildListener;

    public void setOnChildChildListener(OnChildChildListener onChildChildListener) {
        this.onChildChildListener = onChildChildListener;
    }

    public void setOnChildListener(OnChildListener onChildListener) {
        this.onChildListener = onChildListener;
    }

    public BBSTikTokReplyListAdapter(@Nullable List<BBSTopicEntity> data) {
        super(R.layout.item_bbs_tiktok_reply_list, data);
    }

    /**
     * Runs for every bind of a recycled holder, so each view's visible and hidden cases are both
     * set and every listener is registered again. Listeners read helper.getAdapterPosition() when
     * they fire instead of capturing a position, so they report the row's current index after
     * inserts or removals; RecyclerView returns -1 there if the row has left the adapter.
     */
    @Override
    public void convert(@NonNull BaseViewHolder helper, BBSTopicEntity entity) {
        LinearLayout ll_parent = helper.getView(R.id.ll_parent);
        LinearLayout ll_play = helper.getView(R.id.ll_play);
        ForbidDragSeekBar seek_bar = helper.getView(R.id.seek_bar);
        RelativeLayout rl_topic_video = helper.getView(R.id.rl_topic_video);
        GlideImageView iv_topic_img = helper.getView(R.id.iv_topic_img);
        GlideImageView iv_topic_video_cover = helper.getView(R.id.iv_topic_video_cover);
        GlideImageView iv_avatar = helper.getView(R.id.iv_avatar);
        RecyclerView rc_child = helper.getView(R.id.rc_child);
        // First row gets 20dp top padding and later rows 10dp; both keep 15dp on the sides and
        // none at the bottom.
        if (helper.getAdapterPosition() == 0) {
            ll_parent.setPadding(ScreenUtils.dp2px(getContext(), 15f),
                    ScreenUtils.dp2px(getContext(), 20f), ScreenUtils.dp2px(getContext(), 15f), 0);
        } else {
            ll_parent.setPadding(ScreenUtils.dp2px(getContext(), 15f),
                    ScreenUtils.dp2px(getContext(), 10f), ScreenUtils.dp2px(getContext(), 15f), 0);
        }
        BBSTopicEntity.UserInfoBean userInfoBean = entity.getUserinfo();
        // With no user info the avatar, nickname and teacher badge are cleared or hidden, so a
        // recycled row never shows the previous author; the badge shows only when isteacher is 1.
        if (userInfoBean != null) {
            iv_avatar.loadCircle(userInfoBean.getAvatar());
            helper.setText(R.id.tv_nike_name, userInfoBean.getNickname());
            if (userInfoBean.getIsteacher() == 1) {
                helper.setGone(R.id.iv_teacher, false);
            } else {
                helper.setGone(R.id.iv_teacher, true);
            }
        } else {
            iv_avatar.loadCircle((String) null);
            helper.setText(R.id.tv_nike_name, "");
            helper.setGone(R.id.iv_teacher, true);
        }

        helper.setText(R.id.tv_time, entity.getTimeshowstr());

        // islike 1 gives the selected icon and red count text; any other value gives the normal
        // icon and grey text.
        if (entity.getIslike() == 1) {
            helper.setImageResource(R.id.iv_like, R.mipmap.ic_bbs_tiktok_reply_like_sel);
            helper.setTextColor(R.id.tv_like_count, Color.parseColor("#FF475B"));
        } else {
            helper.setImageResource(R.id.iv_like, R.mipmap.ic_bbs_tiktok_reply_like_nor);
            helper.setTextColor(R.id.tv_like_count, Color.parseColor("#777777"));
        }
        helper.setText(R.id.tv_like_count, String.valueOf(entity.getDigcount()));

        if (!StringUtils2.isEmptyOrNull(entity.getContenttext())) {
            helper.setText(R.id.tv_content_text, entity.getContenttext());
            helper.setGone(R.id.tv_content_text, false);
        } else {
            helper.setGone(R.id.tv_content_text, true);
        }

        // An image is shown only for a non-empty URL; the box is sized before load so the row
        // height is settled first.
        if (!StringUtils2.isEmptyOrNull(entity.getImg())) {
            // With known dimensions the box fits a frame of half the screen width by 0.45 of it.
            // On a 1080px screen width is 540 and height 486: an 800x600 image becomes 540x405
            // (540*600/800), and a 600x800 one becomes 364x486 (600*486/800, truncated).
            // Multiplying before dividing keeps the integer result from rounding to zero.
            if (entity.getImgwidth() > 0 && entity.getImgheight() > 0) {
                int width = (int) (ScreenUtils.getScreenWidth(getContext()) * 0.5);
                int height = (int) (ScreenUtils.getScreenWidth(getContext()) * 0.5 * 0.9);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) iv_topic_img.getLayoutParams();
                // Only strictly wider images take the width-bound branch; square and tall images
                // are height-bound.
                if (entity.getImgwidth() > entity.getImgheight()) {
                    layoutParams.width = width;
                    layoutParams.height = width * entity.getImgheight() / entity.getImgwidth();
                } else {
                    layoutParams.width = entity.getImgwidth() * height / entity.getImgheight();
                    layoutParams.height = height;
                }
                iv_topic_img.setLayoutParams(layoutParams);
            } else {
                // Missing or zero dimensions fall back to a fixed box 0.32 of the screen wide and
                // 1.18 times that tall: on 1080px, 345x407, since the height uses the untruncated
                // 345.6.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) iv_topic_img.getLayoutParams();
                layoutParams.width = (int) (ScreenUtils.getScreenWidth(getContext()) * 0.32);
                layoutParams.height = (int) (ScreenUtils.getScreenWidth(getContext()) * 0.32 * 1.18);
                iv_topic_img.setLayoutParams(layoutParams);
            }
            iv_topic_img.load(entity.getImg());
            iv_topic_img.setVisibility(View.VISIBLE);
            helper.setGone(R.id.ll_topic_img, false);
        } else {
            iv_topic_img.setVisibility(View.GONE);
            helper.setGone(R.id.ll_topic_img, true);
        }

        if (!StringUtils2.isEmptyOrNull(entity.getVideoid())) {
            // The video box is 0.42 of the screen wide with a 0.68 aspect: on 1080px, 453x308.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rl_topic_video.getLayoutParams();
            layoutParams.width = (int) (ScreenUtils.getScreenWidth(getContext()) * 0.42);
            layoutParams.height = (int) (layoutParams.width * 0.68);
            rl_topic_video.setLayoutParams(layoutParams);
            iv_topic_video_cover.load(entity.getVideocover(), R.drawable.shape_btn_f8);
            helper.setGone(R.id.rl_topic_video, false);
        } else {
            helper.setGone(R.id.rl_topic_video, true);
        }


        // The local list starts empty on each bind, so the voice row shows only when
        // getVoicelist() is non-null and non-empty.
        List<VodDoubtVoiceEntity> voiceEntities = new ArrayList<>();
        List<VodDoubtVoiceEntity> voiceE = entity.getVoicelist();
        if (voiceE != null) {
            if (voiceE.size() > 0) {
                voiceEntities.addAll(voiceE);
            } else {
                voiceEntities.clear();
            }
        } else {
            voiceEntities.clear();
        }
        if (voiceEntities.size() > 0) {
            helper.setGone(R.id.ll_voice, false);
        } else {
            helper.setGone(R.id.ll_voice, true);
        }

        // Progress and duration are whole seconds, multiplied by 1000 for formatTime; zero or
        // negative progress shows 00:00.
        if (entity.getProgress() > 0) {
            helper.setText(R.id.tv_progress, TimeFormatUtils.formatTime((long) entity.getProgress() * 1000));
        } else {
            helper.setText(R.id.tv_progress, "00:00");
        }

        helper.setText(R.id.tv_duration, TimeFormatUtils.formatTime((long) entity.getDuration() * 1000));
        // The seek bar max is the duration in seconds, so its progress values are seconds too.
        seek_bar.setMax(entity.getDuration());

        if (!seekbarTouch) {
            seek_bar.setProgress(entity.getProgress());
        }

        // Only the playing parent, with no child playing, gets a touchable seek bar and the pause
        // icon; all other rows get the play icon and setTouch(false).
        if (currentPlayPosition == helper.getAdapterPosition() && currentPlayChildPosition == -1) {
            seek_bar.setTouch(true);
            helper.setImageResource(R.id.iv_status, R.mipmap.ic_vod_doubt_voice_pause);
        } else {
            seek_bar.setTouch(false);
            helper.setImageResource(R.id.iv_status, R.mipmap.ic_vod_doubt_voice_play);
        }

        // A new listener replaces the previous holder's one on each bind, so callbacks always
        // refer to this entity and holder.
        seek_bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags update the time label here; programmatic setProgress calls leave
                // the label to convert.
                if (fromUser) {
                    helper.setText(R.id.tv_progress, TimeFormatUtils.formatTime((long) progress * 1000));
                    Logger.log("setOnSeekBarChangeListener", "setOnSeekBarChangeListener-onProgressChanged-progress=" + progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (BBSTikTokReplyListAdapter.this.onChildListener != null) {
                    BBSTikTokReplyListAdapter.this.onChildListener.onStartTrackingTouch();
                }
                seekbarTouch = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (BBSTikTokReplyListAdapter.this.onChildListener != null) {
                    BBSTikTokReplyListAdapter.this.onChildListener.onStopTrackingTouch();
                }
                seekbarTouch = false;
                if (BBSTikTokReplyListAdapter.this.onChildListener != null) {
                    BBSTikTokReplyListAdapter.this.onChildListener.onUserSeek(helper.getAdapterPosition(), seekBar.getProgress());
                }
            }
        });

        // The host decides play or pause and reports back through setCurrentPlayPosition; this
        // click changes no icon itself.
        ll_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (BBSTikTokReplyListAdapter.this.onChildListener != null) {
                    BBSTikTokReplyListAdapter.this.onChildListener.onPlay(helper.getAdapterPosition());
                }
            }
        });

        // Clips the image to corners of radius 16 in view pixels, not dp, so the radius looks
        // smaller on denser screens.
        iv_topic_img.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(),
                        (float) 16);
            }
        });
        iv_topic_img.setClipToOutline(true);

        iv_topic_video_cover.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(),
                        (float) 16);
            }
        });
        iv_topic_video_cover.setClipToOutline(true);

        iv_topic_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (BBSTikTokReplyListAdapter.this.onChildListener != null) {
                    BBSTikTokReplyListAdapter.this.onChildListener.onClickImg(helper.getAdapterPosition());
                }
            }
        });

        rl_topic_video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (BBSTikTokReplyListAdapter.this.onChildListener != null) {
                    BBSTikTokReplyListAdapter.this.onChildListener.onClickVideo(helper.getAdapterPosition());
                }
            }
        });

        // When not yet liked, the selected icon and scale animation show at once; the entity,
        // count and text color are left alone until the host updates the data and rebinds. An
        // already liked row forwards the tap without any visual change.
        helper.getView(R.id.ll_like).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (entity.getIslike() == 0) {
                    helper.setImageResource(R.id.iv_like, R.mipmap.ic_bbs_tiktok_reply_like_sel);
                    Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.scaling_animation);
                    helper.getView(R.id.iv_like).startAnimation(animation);
                }
                if (BBSTikTokReplyListAdapter.this.onChildListener != null) {
                    BBSTikTokReplyListAdapter.this.onChildListener.onLike(helper.getAdapterPosition());
                }
            }
        });

        helper.getView(R.id.ll_more_manage).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (BBSTikTokReplyListAdapter.this.onChildListener != null) {
                    BBSTikTokReplyListAdapter.this.onChildListener.onMoreManage(helper.getAdapterPosition());
                }
            }
        });

        // Opens MineBBSActivity with the entity's uid under the "uid" extra, handled here rather
        // than by a listener.
        helper.getView(R.id.iv_avatar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), MineBBSActivity.class);
                intent.putExtra("uid", entity.getUid());
                getContext().startActivity(intent);
            }
        });

        helper.getView(R.id.tv_reply).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (BBSTikTokReplyListAdapter.this.onChildListener != null) {
                    BBSTikTokReplyListAdapter.this.onChildListener.onReply(helper.getAdapterPosition());
                }
            }
        });

        // The nested list gets a new layout manager and adapter on every bind, backed by the
        // entity's own sub-reply list, so changes to that list appear on the next rebind.
        rc_child.setLayoutManager(new LinearLayoutManager(getContext()));
        // Disable change animations so refreshed child items don't flicker
        SimpleItemAnimator itemAnimatorCompat = (SimpleItemAnimator) rc_child.getItemAnimator();
        if (itemAnimatorCompat != null) {
            itemAnimatorCompat.setSupportsChangeAnimations(false);
        }
        // Removing the animator also drops insert and remove animations in the nested list, not
        // only change animations.
        rc_child.setItemAnimator(null);
        BBSTikTokReplyChildListAdapter adapter = new BBSTikTokReplyChildListAdapter(entity.getSreplylist());
        // Only the playing parent passes its child index down; every other row passes -1 so no
        // nested item shows as playing.
        adapter.setCurrentPlayPosition(currentPlayPosition == helper.getAdapterPosition() ? currentPlayChildPosition : -1);
        rc_child.setAdapter(adapter);

        // Re-emits each nested event with this row's current position prepended; drag start and
        // stop carry no positions.
        adapter.setOnChildListener(new BBSTikTokReplyChildListAdapter.OnChildListener() {
            @Override
            public void onClickVideo(int childPosition) {
                if (BBSTikTokReplyListAdapter.this.onChildChildListener != null) {
                    BBSTikTokReplyListAdapter.this.onChildChildListener.onClickVideo(helper.getAdapterPosition(), childPosition);
                }
            }

            @Override
            public void onLike(int childPosition) {
                if (BBSTikTokReplyListAdapter.this.onChildChildListener != null) {
                    BBSTikTokReplyListAdapter.this.onChildChildListener.onLike(helper.getAdapterPosition(), childPosition);
                }
            }

            @Override
            public void onPlay(int childPosition) {
                if (BBSTikTokReplyListAdapter.this.onChildChildListener != null) {
                    BBSTikTokReplyListAdapter.this.onChildChildListener.onPlay(helper.getAdapterPosition(), childPosition);
                }
            }

            @Override
            public void onStartTrackingTouch() {
                if (BBSTikTokReplyListAdapter.this.onChildChildListener != null) {
                    BBSTikTokReplyListAdapter.this.onChildChildListener.onStartTrackingTouch();
                }
            }

            @Override
            public void onStopTrackingTouch() {
                if (BBSTikTokReplyListAdapter.this.onChildChildListener != null) {
                    BBSTikTokReplyListAdapter.this.onChildChildListener.onStopTrackingTouch();
                }
            }

            @Override
            public void onUserSeek(int childPosition, int progress) {
                if (BBSTikTokReplyListAdapter.this.onChildChildListener != null) {
                    BBSTikTokReplyListAdapter.this.onChildChildListener.onUserSeek(helper.getAdapterPosition(), childPosition, progress);
                }
            }
        });

        // A tap on a sub-reply goes to OnChildListener.onChildReply, not the nested listener, so
        // replying to a sub-reply is handled with the parent's events.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                if (BBSTikTokReplyListAdapter.this.onChildListener != null) {
                    BBSTikTokReplyListAdapter.this.onChildListener.onChildReply(helper.getAdapterPosition(), position);
                }
            }
        });

        // Returning true consumes the long press, so the normal click does not also fire.
        adapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int position) {
                if (BBSTikTokReplyListAdapter.this.onChildListener != null) {
                    BBSTikTokReplyListAdapter.this.onChildListener.onChildMoreManage(helper.getAdapterPosition(), position);
                }
                return true;
            }
        });

        // Four states: with no sub-replies both the count entry and the more/close bar are hidden;
        // with more pages not yet expanded only the count entry shows; expanded with more pages
        // shows both more and close; with no more pages only close shows. In the two hidden-bar
        // states the more and close links keep their old visibility, but their container is gone.
        helper.setText(R.id.tv_sreply_count, String.valueOf(entity.getSreplycount()));
        if (entity.getSreplycount() > 0) {
            if (entity.getHavemore() == 1) {
                if (entity.getClickexpand() == 1) {
                    helper.setGone(R.id.ll_sreply_count, true);
                    helper.setGone(R.id.ll_more_reply, false);
                    helper.setGone(R.id.ll_close_reply, false);
                    helper.setGone(R.id.ll_more_or_close, false);
                } else {
                    helper.setGone(R.id.ll_sreply_count, false);
                    helper.setGone(R.id.ll_more_or_close, true);
                }
            } else {
                helper.setGone(R.id.ll_sreply_count, true);
                helper.setGone(R.id.ll_more_reply, true);
                helper.setGone(R.id.ll_close_reply, false);
                helper.setGone(R.id.ll_more_or_close, false);
            }
        } else {
            helper.setGone(R.id.ll_sreply_count, true);
            helper.setGone(R.id.ll_more_or_close, true);
        }

        // Marks the entity expanded before asking for the first page, so the next rebind shows the
        // more/close bar instead of the count.
        helper.getView(R.id.ll_sreply_count).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                entity.setClickexpand(1);
                if (BBSTikTokReplyListAdapter.this.onChildListener != null) {
                    BBSTikTokReplyListAdapter.this.onChildListener.onLoadMoreReply(helper.getAdapterPosition());
                }
            }
        });

        // Asks for the next page without touching any flag; the host appends replies and rebinds.
        helper.getView(R.id.ll_more_reply).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (BBSTikTokReplyListAdapter.this.onChildListener != null) {
                    BBSTikTokReplyListAdapter.this.onChildListener.onLoadMoreReply(helper.getAdapterPosition());
                }
            }
        });

        // Collapses the thread: clears the paging flag, sets havemore to 1 and clickexpand to 0,
        // empties the sub-reply list in place and rebinds this row, which then shows the count
        // entry again. getSreplylist() must be non-null here or the clear throws.
        helper.getView(R.id.ll_close_reply).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                entity.setSreplylistpageflag("");
                entity.setHavemore(1);
                entity.setClickexpand(0);
                entity.getSreplylist().clear();
                BBSTikTokReplyListAdapter.this.notifyItemChanged(helper.getAdapterPosition());
            }
        });

        // A tap anywhere on the parent body acts like the reply button.
        helper.getView(R.id.ll_parent_first).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (BBSTikTokReplyListAdapter.this.onChildListener != null) {
                    BBSTikTokReplyListAdapter.this.onChildListener.onReply(helper.getAdapterPosition());
                }
            }
        });

        helper.getView(R.id.ll_parent_first).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // The management menu opens only if the entity has at least one of the delete,
                // recommend or set-top flags at 1; the press is consumed either way.
                if (entity.getIscandel() == 1 || entity.getIscanrecommend() == 1 || entity.getIscansettop() == 1) {
                    if (BBSTikTokReplyListAdapter.this.onChildListener != null) {
                        BBSTikTokReplyListAdapter.this.onChildListener.onMoreManage(helper.getAdapterPosition());
                    }
                }
                return true;
            }
        });
    }

    /**
     * Events from a parent row, keyed by its adapter position; progress values are seek bar
     * positions in the same seconds as the entity duration.
     */
    public interface OnChildListener {
        void onUserSeek(int position, int progress);

        void onPlay(int position);

        void onStartTrackingTouch();

        void onStopTrackingTouch();

        void onLoadMoreReply(int position);

        void onMoreManage(int position);

        void onLike(int position);

        void onReply(int position);

        void onClickImg(int position);

        void onClickVideo(int position);

        void onChildReply(int position, int childPosition);

        void onChildMoreManage(int position, int childPosition);
    }

    /**
     * Events from a nested row, keyed by the parent's adapter position and the index inside that
     * row's nested adapter.
     */
    public interface OnChildChildListener {
        void onUserSeek(int position, int childPosition, int progress);

        void onPlay(int position, int childPosition);

        void onStartTrackingTouch();

        void onStopTrackingTouch();

        void onLike(int position, int childPosition);

        void onClickVideo(int position, int childPosition);
    }
}
