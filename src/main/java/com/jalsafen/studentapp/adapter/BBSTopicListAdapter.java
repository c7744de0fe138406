/*
 * Binds each BBSTopicEntity to a post row showing author, time, text, favourite, reply and like
 * counts, an optional image and video preview, and a nested list of voice clips. Taps are passed
 * out as the row's current adapter position through three optional listeners, each of which may be
 * null. Avatar taps instead open MineBBSActivity directly. Voice playback state is a (row, clip)
 * pair from setCurrentPlayPosition that is applied to a new VodDoubtVoiceAdapter on every bind.
 * Tapping like while not yet liked plays a GIF before the like listener is called.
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

public class BBSTopicListAdapter extends BaseQuickAdapter<BBSTopicEntity, BaseViewHolder> {

    /**
     * Both start at -1, which matches no row and so marks no clip as playing.
     */
    private int mCurrentPlayParentPosition = -1;
    private int mCurrentPlayChildPosition = -1;

    private OnChildListener onChildListener;

    private OnVoicePlayListener onVoicePlayListener;

    private OnClickItemReplyListener onClickItemReplyListener;

    public BBSTopicListAdapter(@Nullable List<BBSTopicEntity> data) {
        super(R.layout.item_bbs_topic_list, data);
    }

    /**
     * Only stores the pair; the caller must rebind the affected rows before the playing clip's
     * highlight moves.
     */
    public void setCurrentPlayPosition(int mCurrentPlayParentPosition, int mCurrentPlayChildPosition) {
        this.mCurrentPlayParentPosition = mCurrentPlayParentPosition;
        this.mCurrentPlayChildPosition = mCurrentPlayChildPosition;
    }

    @Override
    public void convert(@NonNull final BaseViewHolder baseViewHolder, final BBSTopicEntity entity) {
        GlideImageView mIvAvatar = (GlideImageView) baseViewHolder.getView(R.id.iv_avatar);
        GlideImageView mIvTopicIv = (GlideImageView) baseViewHolder.getView(R.id.iv_topic_img);
        RelativeLayout mRlTopicIv = (RelativeLayout) baseViewHolder.getView(R.id.rl_topic_img);
        GlideImageView mIvTopicVideoCover = (GlideImageView) baseViewHolder.getView(R.id.iv_topic_video_cover);
        RelativeLayout mRlTopicVideo = (RelativeLayout) baseViewHolder.getView(R.id.rl_topic_video);
        RecyclerView mRvVoice = (RecyclerView) baseViewHolder.getView(R.id.rc_voice);

        GlideImageView mIvTeacherTag = (GlideImageView) baseViewHolder.getView(R.id.iv_teacher);
        GlideImageView mIvTopTag = (GlideImageView) baseViewHolder.getView(R.id.iv_top);

        GifImageView mIvGif = (GifImageView) baseViewHolder.getView(R.id.gif_like);
        // Assumes the gif_like view's drawable is a GifDrawable; the like click handler below
        // captures this instance.
        final GifDrawable gifDrawable = (GifDrawable) mIvGif.getDrawable();

        mIvTeacherTag.load("https://static.example/images/bbs/isteacher.png");
        mIvTopTag.load("https://static.example/images/bbs/istop.png");

        // setGone(id, true) hides a view, so the pin tag shows only when istop is 1.
        if (entity.getIstop() == 1) {
            // 已置顶
            baseViewHolder.setGone(R.id.iv_top, false);
        } else {
            // 未置顶
            baseViewHolder.setGone(R.id.iv_top, true);
        }

        // Rounds the image corners with an 18px radius; setClipToOutline makes the drawn content
        // follow that outline.
        mIvTopicIv.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 18);
            }
        });
        mIvTopicIv.setClipToOutline(true);

        mIvTopicVideoCover.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 18);
            }
        });
        mIvTopicVideoCover.setClipToOutline(true);

        // Copies the clips into a fresh list so that a null or empty voicelist both end as an
        // empty list; the clear() calls act on that already empty list.
        List<VodDoubtVoiceEntity> data = new ArrayList<>();
        List<VodDoubtVoiceEntity> voiceList = entity.getVoicelist();
        if (voiceList != null) {
            if (voiceList.size() > 0) {
                data.addAll(voiceList);
            } else {
                data.clear();
            }
        } else {
            data.clear();
        }

        // A new layout manager and VodDoubtVoiceAdapter are made on each bind, so no clip state
        // carries over from the row this holder showed before.
        mRvVoice.setLayoutManager(new LinearLayoutManager(getContext()));
        VodDoubtVoiceAdapter voiceAdapter = new VodDoubtVoiceAdapter(data);
        // For example, after setCurrentPlayPosition(3, 1) the row at adapter position 3 marks clip
        // 1 as playing, and every other row passes -1.
        if (mCurrentPlayParentPosition == baseViewHolder.getAdapterPosition()) {
            voiceAdapter.setCurrentPlayPosition(mCurrentPlayChildPosition);
        } else {
            voiceAdapter.setCurrentPlayPosition(-1);
        }

        // With editing off, the nested onDel callback below is left empty.
        voiceAdapter.setEdit(false);
        mRvVoice.setAdapter(voiceAdapter);
        voiceAdapter.setOnChildListener(new VodDoubtVoiceAdapter.OnChildListener() {
            @Override
            public void onDel(int position) {

            }

            @Override
            public void onPlay(int position) {
                if (onVoicePlayListener != null) {
                    // The row position is read when the clip is tapped, not when it was bound, so
                    // it stays right after rows are inserted or removed above.
                    onVoicePlayListener.onPlay(baseViewHolder.getAdapterPosition(), position);
                }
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
            public void onUserSeek(int position, int value) {
                if (onVoicePlayListener != null) {
                    onVoicePlayListener.onUserSeek(baseViewHolder.getAdapterPosition(), position, value);
                }
            }
        });

        // The nested list is removed from layout when the post has no clips.
        if (data.size() > 0) {
            mRvVoice.setVisibility(View.VISIBLE);
        } else {
            mRvVoice.setVisibility(View.GONE);
        }

        BBSTopicEntity.UserInfoBean userinfo = entity.getUserinfo();
        if (userinfo != null) {
            mIvAvatar.loadCircle(userinfo.getAvatar());
            baseViewHolder.setText(R.id.tv_nike_name, userinfo.getNickname());
            if (userinfo.getIsteacher() == 1) {
                baseViewHolder.setGone(R.id.iv_teacher, false);
            } else {
                baseViewHolder.setGone(R.id.iv_teacher, true);
            }
        } else {
            // With no user info, the avatar, nickname and teacher tag are reset so a recycled row
            // does not show the previous author.
            mIvAvatar.loadCircle((String) null);
            baseViewHolder.setText(R.id.tv_nike_name, "");
            baseViewHolder.setGone(R.id.iv_teacher, true);
        }

        // Time text comes from the entity as a ready-made string.
        baseViewHolder.setText(R.id.tv_time, entity.getTimeshowstr());

        // Empty or null text hides the text view completely instead of leaving a blank line.
        if (StringUtils2.isEmptyOrNull(entity.getContenttext())) {
            baseViewHolder.setText(R.id.tv_content_text, "");
            baseViewHolder.setGone(R.id.tv_content_text, true);
        } else {
            baseViewHolder.setText(R.id.tv_content_text, entity.getContenttext());
            baseViewHolder.setGone(R.id.tv_content_text, false);
        }

        // The count text is always set, but it is shown only when above zero; this uses setVisible
        // rather than setGone.
        baseViewHolder.setText(R.id.tv_fav_count, String.valueOf(entity.getFavcount()));
        if (entity.getFavcount() > 0) {
            baseViewHolder.setVisible(R.id.tv_fav_count, true);
        } else {
            baseViewHolder.setVisible(R.id.tv_fav_count, false);
        }

        // isfav 1 selects the highlighted favourite icon and count colour; any other value uses
        // the plain icon and grey.
        if (entity.getIsfav() == 1) {
            baseViewHolder.setImageResource(R.id.iv_fav, R.mipmap.ic_topic_list_fav_sel);
            baseViewHolder.setTextColor(R.id.tv_fav_count, Color.parseColor("#FFB71C"));
        } else {
            baseViewHolder.setImageResource(R.id.iv_fav, R.mipmap.ic_topic_list_fav_nor);
            baseViewHolder.setTextColor(R.id.tv_fav_count, Color.parseColor("#888888"));
        }

        baseViewHolder.setText(R.id.tv_reply_count, String.valueOf(entity.getReplycount()));
        if (entity.getReplycount() > 0) {
            baseViewHolder.setVisible(R.id.tv_reply_count, true);
        } else {
            baseViewHolder.setVisible(R.id.tv_reply_count, false);
        }

        baseViewHolder.setText(R.id.tv_like_count, String.valueOf(entity.getDigcount()));
        if (entity.getDigcount() > 0) {
            baseViewHolder.setVisible(R.id.tv_like_count, true);
        } else {
            baseViewHolder.setVisible(R.id.tv_like_count, false);
        }

        // islike 1 selects the highlighted like icon and count colour; any other value uses the
        // plain icon and grey.
        if (entity.getIslike() == 1) {
            baseViewHolder.setTextColor(R.id.tv_like_count, Color.parseColor("#FF482A"));
            baseViewHolder.setImageResource(R.id.iv_like, R.mipmap.ic_topic_list_like_num_icon_sel);
        } else {
            baseViewHolder.setTextColor(R.id.tv_like_count, Color.parseColor("#888888"));
            baseViewHolder.setImageResource(R.id.iv_like, R.mipmap.ic_topic_list_like_num_icon);
        }

        if (!StringUtils2.isEmptyOrNull(entity.getImg())) {
            //有图片
            mIvTopicIv.load(entity.getImg());

            LinearLayout.LayoutParams ivParams = (LinearLayout.LayoutParams) mRlTopicIv.getLayoutParams();

            // The box is 80% of the screen width after subtracting ScreenUtils.dip2px(30); for
            // example, a 1080 width with a result of 90 gives (1080 - 90) * 0.8 = 792.
            int w = (int) ((ScreenUtils.getScreenWidth(getContext()) - ScreenUtils.dip2px(getContext(), 30)) * 0.8);
            ivParams.width = w;
            // With known dimensions the height keeps the image's ratio, multiplying before
            // dividing so integer math keeps precision: 792 * 900 / 1200 = 594; otherwise the
            // height falls back to 792 * 0.68 = 538.
            if (entity.getImgwidth() > 0 && entity.getImgheight() > 0) {
                //根据大图的比例算出现在的宽度应该是多少的高度
                int h = w * entity.getImgheight() / entity.getImgwidth();
                ivParams.height = h;
            } else {
                int h = (int) (w * 0.68);
                ivParams.height = h;
            }

            // The changed params are set back on the view so the new size takes effect.
            mRlTopicIv.setLayoutParams(ivParams);

            baseViewHolder.setGone(R.id.rl_topic_img, false);
        } else {
            baseViewHolder.setGone(R.id.rl_topic_img, true);
        }

        if (!StringUtils2.isEmptyOrNull(entity.getVideoid())) {
            //有视频
            int w = (int) ((ScreenUtils.getScreenWidth(getContext()) - ScreenUtils.dip2px(getContext(), 30)) * 0.8);
            int h = (int) (w * 0.68);
            LinearLayout.LayoutParams ivParams = (LinearLayout.LayoutParams) mRlTopicVideo.getLayoutParams();
            ivParams.width = w;
            ivParams.height = h;
            mRlTopicVideo.setLayoutParams(ivParams);
            mIvTopicVideoCover.load(entity.getVideocover(), R.drawable.shape_btn_f8);

            baseViewHolder.setGone(R.id.rl_topic_video, false);
        } else {
            baseViewHolder.setGone(R.id.rl_topic_video, true);
        }

        // The manage button shows if any one of the delete, recommend or set-top flags is 1.
        if (entity.getIscandel() == 1 || entity.getIscanrecommend() == 1 || entity.getIscansettop() == 1) {
            baseViewHolder.setGone(R.id.ll_more_manage, false);
        } else {
            baseViewHolder.setGone(R.id.ll_more_manage, true);
        }

        // Click listeners are replaced on every bind and capture this row's entity and holder.
        baseViewHolder.getView(R.id.ll_like).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The animation runs only when islike is 0, but the listener is called in both
                // cases; the like state itself is not changed here.
                if (entity.getIslike() == 0) {
                    //没点赞
                    baseViewHolder.setGone(R.id.iv_like, true);
                    baseViewHolder.setGone(R.id.gif_like, false);
                    // reset restarts the GIF from its first frame; the completion listener removes
                    // itself so repeated taps do not stack listeners, then it swaps the static
                    // icon back in.
                    gifDrawable.reset();
                    gifDrawable.start();
                    gifDrawable.addAnimationListener(new AnimationListener() {
                        @Override
                        public void onAnimationCompleted(int i) {
                            gifDrawable.removeAnimationListener(this);
                            baseViewHolder.setGone(R.id.gif_like, true);
                            baseViewHolder.setGone(R.id.iv_like, false);
                        }
                    });
                }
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

        baseViewHolder.getView(R.id.ll_fav).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onChildListener != null) {
                    onChildListener.onFav(baseViewHolder.getAdapterPosition());
                }
            }
        });

        baseViewHolder.getView(R.id.iv_avatar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the author's page with the post's uid under the "uid" extra, without going
                // through any listener.
                Intent intent = new Intent(getContext(), MineBBSActivity.class);
                intent.putExtra("uid", entity.getUid());
                getContext().startActivity(intent);
            }
        });

        // The reply count area and the join-reply area both send the same onReply callback.
        baseViewHolder.getView(R.id.ll_reply).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClickItemReplyListener != null) {
                    onClickItemReplyListener.onReply(baseViewHolder.getAdapterPosition());
                }
            }
        });

        baseViewHolder.getView(R.id.ll_join_reply).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClickItemReplyListener != null) {
                    onClickItemReplyListener.onReply(baseViewHolder.getAdapterPosition());
                }
            }
        });
    }

    /**
     * Each callback gets the row's adapter position read at click time.
     */
    public interface OnChildListener {

        void onLike(int position);

        void onFav(int position);

        void onClickImg(int position);

        void onClickVideo(int position);

        void onMoreManage(int position);
    }

    public void setOnChildListener(OnChildListener onChildListener) {
        this.onChildListener = onChildListener;
    }

    /**
     * onPlay and onUserSeek give the row and the clip index, the same pair that
     * setCurrentPlayPosition takes.
     */
    public interface OnVoicePlayListener {
        void onPlay(int position, int childPosition);

        void onStartTrackingTouch();

        void onStopTrackingTouch();

        void onUserSeek(int position, int childPosition, int value);
    }

    public void setOnVoicePlayListener(OnVoicePlayListener onVoicePlayListener) {
        this.onVoicePlayListener = onVoicePlayListener;
    }

    public interface OnClickItemReplyListener {

        void onReply(int position);
    }

    public void setOnClickItemReplyListener(OnClickItemReplyListener onClickItemReplyListener) {
        this.onClickItemReplyListener = onClickItemReplyListener;
    }
}
