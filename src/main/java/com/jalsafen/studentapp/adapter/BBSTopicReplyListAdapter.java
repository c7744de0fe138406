/*
 * Binds one reply row of a discussion thread: the author's avatar, name and teacher badge, the
 * time, the text, an image or video cover sized from the screen width, a nested list of voice
 * clips, and a like counter with a one-shot GIF animation. Taps are not handled here but are
 * forwarded, with the row's adapter position read at tap time, to an OnChildListener; voice-clip
 * events go to an OnVoicePlayListener with both the reply position and the clip position. Which
 * clip is playing is held in two adapter fields that convert reads on every bind, so the caller
 * must set them and then rebind rows for the change to show.
 */
package com.jalsafen.studentapp.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.BBSTopicEntity;
import com.jalsafen.studentapp.entity.VodDoubtVoiceEntity;
import com.jalsafen.studentapp.ui.bbs.MineBBSActivity;
import com.sunfusheng.GlideImageView;

import app.util.ScreenUtils;
import app.util.StringUtils2;

import java.util.ArrayList;
import java.util.List;

import pl.droidsonroids.gif.AnimationListener;
import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

/**
 * 评论列表数据适配器
 */
public class BBSTopicReplyListAdapter extends BaseQuickAdapter<BBSTopicEntity, BaseViewHolder> {
    /**
     * Reply row and clip index within it of the playing voice clip; -1 in the parent field means
     * no row matches, so every nested list is bound with -1.
     */
    private int mCurrentPlayParentPosition = -1;
    private int mCurrentPlayChildPosition = -1;
    private OnChildListener onChildListener;
    private OnVoicePlayListener onVoicePlayListener;

    public BBSTopicReplyListAdapter(@Nullable List<BBSTopicEntity> data) {
        super(R.layout.item_bbs_topic_reply_list, data);
    }


    /**
     * Only stores the pair; rows show the new state after they are rebound, for example via a
     * notify call, because convert is where it is read.
     */
    public void setCurrentPlayPosition(int mCurrentPlayParentPosition, int mCurrentPlayChildPosition) {
        this.mCurrentPlayParentPosition = mCurrentPlayParentPosition;
        this.mCurrentPlayChildPosition = mCurrentPlayChildPosition;
    }

    public void setOnChildListener(OnChildListener onChildListener) {
        this.onChildListener = onChildListener;
    }

    public void setOnVoicePlayListener(OnVoicePlayListener onVoicePlayListener) {
        this.onVoicePlayListener = onVoicePlayListener;
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, BBSTopicEntity entity) {
        GlideImageView iv_avatar = baseViewHolder.getView(R.id.iv_avatar);
        GlideImageView iv_topic_img = baseViewHolder.getView(R.id.iv_topic_img);
        RelativeLayout rl_topic_img = baseViewHolder.getView(R.id.rl_topic_img);
        GlideImageView iv_topic_video_cover = baseViewHolder.getView(R.id.iv_topic_video_cover);
        RelativeLayout rl_topic_video = baseViewHolder.getView(R.id.rl_topic_video);

        RecyclerView rc_voice = baseViewHolder.getView(R.id.rc_voice);
        GlideImageView iv_teacher = baseViewHolder.getView(R.id.iv_teacher);
        // Cast assumes the gif_like view holds a GifDrawable; this instance is captured by the
        // like click listener below to replay the animation.
        GifDrawable gifDrawable = (GifDrawable) ((GifImageView) baseViewHolder.getView(R.id.gif_like)).getDrawable();
        iv_teacher.load("https://static.studyapp.example/images/bbs/isteacher.png");

        // A fresh list per bind, filled from the entity's voices; a null or empty voicelist leaves
        // it empty, which later hides rc_voice.
        List<VodDoubtVoiceEntity> voicesList = new ArrayList<>();

        List<VodDoubtVoiceEntity> voicelist = entity.getVoicelist();
        if (voicelist != null) {
            if (voicelist.size() > 0) {
                voicesList.addAll(voicelist);
            } else voicesList.clear();
        } else {
            voicesList.clear();
        }

        // A new layout manager and nested adapter are created on every bind, replacing whatever a
        // recycled holder showed for an earlier reply.
        rc_voice.setLayoutManager(new LinearLayoutManager(getContext()));
        VodDoubtVoiceAdapter voiceAdapter = new VodDoubtVoiceAdapter(voicesList);
        // Only the row whose adapter position equals the stored parent index gets the child index;
        // every other row gets -1, so a recycled holder never keeps a stale playing marker.
        if (mCurrentPlayParentPosition == baseViewHolder.getAdapterPosition()) {
            voiceAdapter.setCurrentPlayPosition(mCurrentPlayChildPosition);
        } else {
            voiceAdapter.setCurrentPlayPosition(-1);
        }
        voiceAdapter.setEdit(false);
        rc_voice.setAdapter(voiceAdapter);
        voiceAdapter.setOnChildListener(new VodDoubtVoiceAdapter.OnChildListener() {
            @Override
            public void onPlay(int childPosition) {

                if (onVoicePlayListener != null) {
                    // The parent position is read when the event fires, not captured at bind time,
                    // so it reflects inserts or removals made since the row was bound.
                    onVoicePlayListener.onPlay(baseViewHolder.getAdapterPosition(), childPosition);
                }
            }

            // Delete events from the nested list are dropped here.
            @Override
            public void onDel(int position) {
            }

            @Override
            public void onStartTrackingTouch() {
                if (onVoicePlayListener != null) {
                    onVoicePlayListener.onStartTrackingTouch();
                }
            }

            @Override
            public void onStopTrackingTouch() {
                if (onVoicePlayListener != null) {
                    onVoicePlayListener.onStopTrackingTouch();
                }
            }

            @Override
            public void onUserSeek(int childPosition, int progress) {
                if (onVoicePlayListener != null) {
                    onVoicePlayListener.onUserSeek(baseViewHolder.getAdapterPosition(), childPosition, progress);
                }
            }

        });

        if (voicesList.size() > 0) {
            rc_voice.setVisibility(View.VISIBLE);
        } else rc_voice.setVisibility(View.GONE);

        BBSTopicEntity.UserInfoBean userinfo = entity.getUserinfo();
        if (userinfo != null) {
            iv_avatar.loadCircle(userinfo.getAvatar());
            baseViewHolder.setText(R.id.tv_nike_name, userinfo.getNickname());
            // Only the value 1 shows the teacher badge; any other value hides it.
            if (userinfo.getIsteacher() == 1) {
                //老师
                baseViewHolder.setGone(R.id.iv_teacher, false);
            } else baseViewHolder.setGone(R.id.iv_teacher, true);
        } else {
            // With no user info the avatar, name and badge are cleared so a recycled row does not
            // show the previous reply's author.
            iv_avatar.loadCircle((String) null);
            baseViewHolder.setText(R.id.tv_nike_name, "");
            baseViewHolder.setGone(R.id.iv_teacher, true);
        }

        baseViewHolder.setText(R.id.tv_time, entity.getTimeshowstr());

        // Empty or null text both clears and hides the text view, collapsing its space.
        if (StringUtils2.isEmptyOrNull(entity.getContenttext())) {
            baseViewHolder.setText(R.id.tv_content_text, "");
            baseViewHolder.setGone(R.id.tv_content_text, true);
        } else {
            baseViewHolder.setText(R.id.tv_content_text, entity.getContenttext());
            baseViewHolder.setGone(R.id.tv_content_text, false);
        }

        if (!StringUtils2.isEmptyOrNull(entity.getImg())) {
            iv_topic_img.load(entity.getImg());
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rl_topic_img.getLayoutParams();
            // Width is 80% of the screen width minus 80dp; for a 1080 px screen at density 3,
            // (1080 - 240) * 0.8 = 672 px.
            params.width = (int) ((ScreenUtils.getScreenWidth(getContext()) - ScreenUtils.dp2px(getContext(), 80.0F)) * 0.8);

            if (entity.getImgwidth() > 0 && entity.getImgheight() > 0) {
                // Keeps the image's aspect ratio; multiplying before the integer division keeps
                // precision, e.g. a 400x300 image at width 672 gives 672 * 300 / 400 = 504 px.
                // Both sizes must be positive to reach this branch, so there is no division by
                // zero.
                params.height = params.width * entity.getImgheight() / entity.getImgwidth();
            } else {
                // Without known dimensions the height falls back to 68% of the reduced screen
                // width, e.g. 840 * 0.68 = 571 px.
                params.height = (int) ((ScreenUtils.getScreenWidth(getContext()) - ScreenUtils.dp2px(getContext(), 80.0F)) * 0.68);
            }
            rl_topic_img.setLayoutParams(params);
            baseViewHolder.setGone(R.id.rl_topic_img, false);
        } else baseViewHolder.setGone(R.id.rl_topic_img, true);

        if (!StringUtils2.isEmptyOrNull(entity.getVideoid())) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rl_topic_video.getLayoutParams();
            params.width = (int) ((ScreenUtils.getScreenWidth(getContext()) - ScreenUtils.dp2px(getContext(), 80.0F)) * 0.8);
            // The video box always uses the fixed ratio, e.g. 672 * 0.68 = 456 px after
            // truncation.
            params.height = (int) (params.width * 0.68);
            rl_topic_video.setLayoutParams(params);

            iv_topic_video_cover.load(entity.getVideocover(), R.drawable.shape_bg_btn_no_enable);
            baseViewHolder.setGone(R.id.rl_topic_video, false);
        } else baseViewHolder.setGone(R.id.rl_topic_video, true);


        // Clips the image to a rectangle with rounded corners matching the view's current size;
        // the 16 radius is in pixels, not dp.
        iv_topic_img.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                int left = 0;
                int top = 0;
                int right = view.getWidth();
                int bottom = view.getHeight();
                float cornerRadius = 1.0f * 16;
                outline.setRoundRect(left, top, right, bottom, cornerRadius);
            }
        });
        iv_topic_img.setClipToOutline(true);

        iv_topic_video_cover.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                int left = 0;
                int top = 0;
                int right = view.getWidth();
                int bottom = view.getHeight();
                float cornerRadius = 1.0f * 16;
                outline.setRoundRect(left, top, right, bottom, cornerRadius);
            }
        });
        iv_topic_video_cover.setClipToOutline(true);

        // The manage entry appears when any one of the delete, recommend or set-top permissions
        // equals 1.
        if (entity.getIscandel() == 1 || entity.getIscanrecommend() == 1 || entity.getIscansettop() == 1) {
            //可以管理
            baseViewHolder.setGone(R.id.ll_more_manage, false);
        } else baseViewHolder.setGone(R.id.ll_more_manage, true);

        baseViewHolder.setText(R.id.tv_like_count, String.valueOf(entity.getDigcount()));
        // Only islike == 1 gets the liked colour and icon; the count itself is shown either way.
        if (entity.getIslike() == 1) {
            baseViewHolder.setTextColor(R.id.tv_like_count, Color.parseColor("#FF482A"));
            baseViewHolder.setImageResource(R.id.iv_like, R.mipmap.ic_topic_reply_list_like_num_icon_sel);

        } else {
            baseViewHolder.setTextColor(R.id.tv_like_count, Color.parseColor("#888888"));
            baseViewHolder.setImageResource(R.id.iv_like, R.mipmap.ic_topic_reply_list_like_num_icon);
        }

        baseViewHolder.getView(R.id.ll_like).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The animation plays only when the reply is not yet liked; the static icon is
                // hidden while the GIF runs and restored when it completes.
                if (entity.getIslike() == 0) {
                    baseViewHolder.setGone(R.id.iv_like, true);
                    baseViewHolder.setGone(R.id.gif_like, false);
                    gifDrawable.reset();
                    gifDrawable.start();
                    // The listener removes itself after the first completion, so repeated taps do
                    // not pile up listeners on the shared drawable.
                    gifDrawable.addAnimationListener(new AnimationListener() {
                        @Override
                        public void onAnimationCompleted(int loopNumber) {
                            gifDrawable.removeAnimationListener(this);
                            baseViewHolder.setGone(R.id.gif_like, true);
                            baseViewHolder.setGone(R.id.iv_like, false);
                        }
                    });
                }
                // onLike is called whether or not the reply was already liked; this method never
                // changes the entity's like state, so the listener must update it and rebind.
                if (onChildListener != null) {
                    onChildListener.onLike(baseViewHolder.getAdapterPosition());
                }
            }
        });
        baseViewHolder.getView(R.id.ll_more_manage).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onChildListener != null) {
                    onChildListener.onMoreManage(baseViewHolder.getAdapterPosition());
                }
            }
        });

        baseViewHolder.getView(R.id.rl_topic_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onChildListener != null) {
                    onChildListener.onClickImg(baseViewHolder.getAdapterPosition());
                }
            }
        });

        baseViewHolder.getView(R.id.rl_topic_video).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onChildListener != null) {
                    onChildListener.onClickVideo(baseViewHolder.getAdapterPosition());
                }
            }
        });

        baseViewHolder.getView(R.id.iv_avatar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the avatar opens MineBBSActivity for this reply's author, passing the
                // uid as the extra "uid".
                Intent intent = new Intent(getContext(), MineBBSActivity.class);
                intent.putExtra("uid", entity.getUid());
                getContext().startActivity(intent);
            }
        });

    }

    /**
     * Receives the adapter position of the tapped reply row.
     */
    public interface OnChildListener {
        void onMoreManage(int pos);

        void onLike(int pos);

        void onClickImg(int pos);

        void onClickVideo(int pos);

    }

    /**
     * parentPosition is the reply row; childPosition is the clip's index within that row's voice
     * list.
     */
    public interface OnVoicePlayListener {
        void onPlay(int parentPosition, int childPosition);

        void onStartTrackingTouch();

        void onStopTrackingTouch();

        void onUserSeek(int parentPosition, int childPosition, int progress);
    }
}
