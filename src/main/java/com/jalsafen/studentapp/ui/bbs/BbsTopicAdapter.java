/*
 * Binds a list of forum topic entities into full-screen rows built from the item_tik_tok layout.
 * For each row it picks whether the video/voice player, a thumbnail image or a text-only
 * background shows, and fills in the like, favourite, follow and reply controls. Every user action
 * on a row goes, with the row position, to one OnTopicActionListener set through
 * setOnChildListener; with no listener set, taps only change local icons. onBindViewHolder starts
 * proxy caching for video URLs that are not m3u8 and stores the bound position in the holder.
 * onViewDetachedFromWindow reads that position back to stop the same URL's cache.
 */
package com.jalsafen.studentapp.ui.bbs;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseApp;
import com.jalsafen.studentapp.entity.BBSTopicEntity;
import com.jalsafen.studentapp.widget.ExpandTextView;
import com.jalsafen.studentapp.widget.TikTokView;
import com.sunfusheng.GlideImageView;

import app.cache.ProxyCacheManager;
import app.util.FileUtils3;
import app.util.ScreenUtils;
import app.util.StringUtils2;

import java.util.List;

public class BbsTopicAdapter extends RecyclerView.Adapter<BbsTopicAdapter.BbsTopicViewHolder> {
    /**
     * Public and shared with the caller by reference, so the caller must notify the adapter after
     * changing it. It may be null, which getItemCount reports as zero rows.
     */
    public List<BBSTopicEntity> topics;//为topic申明一个集合
    /**
     * May stay null: every handler checks it at click time, so a listener set after binding still
     * receives events without a rebind.
     */
    public OnTopicActionListener listener;

    /**
     * Keeps the caller's list itself rather than copying it.
     */
    public BbsTopicAdapter(List<BBSTopicEntity> topics) {
        this.topics = topics;
    }

    /*
     * ViewHolder类，一般写在Adapter里面，也可以单独写，
     * 用来持有子View的引用，避免每次都要执行耗时的findViewById方法。
     * 也有利用ViewHolder延迟创建子 View，快速重用 item View的目的
     */
    public static class BbsTopicViewHolder extends RecyclerView.ViewHolder {
        /**
         * Gets a fixed layout width through initWidth in onBindViewHolder, then the content text
         * and subject through setOriginalText.
         */
        public ExpandTextView title;
        public ImageView thumb;
        public TextView nikeName;
        public GlideImageView avatar;
        public TikTokView tikTokView;//抖音视图
        public FrameLayout containerVideo;
        public RelativeLayout voiceBg;//文本框语音背景
        public TextView contentText;//文本框内容
        public ImageView likeIcon;//点赞icon
        public TextView likeCount;//点赞数量
        public ImageView favIcon;//收藏icon
        public TextView favCount;//收藏数量
        public LinearLayout commentLayout;//点评layout
        public ImageView voiceAnimBg;//语音动画背景
        public LinearLayout likeLayout;//点赞layout
        public LinearLayout favLayout;//收藏layout
        public LinearLayout moreManageLayout;//更多管理layout
        public ImageView followIcon;//关注
        public LinearLayout followLayout;//关注layout
        public TextView commentCount;//评论数量
        public LinearLayout enlargeLayout;
        public LinearLayout titleAndContentLayout;
        public LinearLayout rightFunctionLayout;
        public LinearLayout nikeNameLayout;

        /**
         * Written as the last step of onBindViewHolder and read by onViewDetachedFromWindow to
         * find which entity's video cache to stop; it stays 0 until the first bind.
         */
        public int boundPosition;


        public BbsTopicViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_title);
            thumb = itemView.findViewById(R.id.iv_thumb);
            nikeName = itemView.findViewById(R.id.tv_nike_name);
            avatar = itemView.findViewById(R.id.iv_avatar);
            tikTokView = itemView.findViewById(R.id.tik_tok_view);
            containerVideo = itemView.findViewById(R.id.container_video);
            voiceBg = itemView.findViewById(R.id.rl_voice_bg);
            contentText = itemView.findViewById(R.id.tv_content_text);

            likeIcon = itemView.findViewById(R.id.iv_like);
            likeCount = itemView.findViewById(R.id.tv_like_count);
            favIcon = itemView.findViewById(R.id.iv_fav);
            favCount = itemView.findViewById(R.id.tv_fav_count);
            commentLayout = itemView.findViewById(R.id.ll_comment);
            voiceAnimBg = itemView.findViewById(R.id.iv_voice_anim_bg);
            likeLayout = itemView.findViewById(R.id.ll_like);
            favLayout = itemView.findViewById(R.id.ll_fav);
            moreManageLayout = itemView.findViewById(R.id.ll_more_manage);
            followIcon = itemView.findViewById(R.id.iv_follow_user);
            followLayout = itemView.findViewById(R.id.ll_follow_user);
            commentCount = itemView.findViewById(R.id.tv_comment_count);
            enlargeLayout = itemView.findViewById(R.id.ll_enlarge);
            titleAndContentLayout = itemView.findViewById(R.id.ll_title_and_content);
            rightFunctionLayout = itemView.findViewById(R.id.ll_right_function);
            nikeNameLayout = itemView.findViewById(R.id.ll_nike_name);

            itemView.setTag(this);//这里的话用到View 的Tag方式 ，吧当前holder保存进去，用于接取用
        }
    }

    /**
     * 绑定器  绑定数据，元素的处理
     *
     * @param holder   viewholder
     * @param position 位置
     */
    @Override
    public void onBindViewHolder(@NonNull final BbsTopicViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        Context context = holder.itemView.getContext();
        // The entity and position are captured as final by the click handlers below, so each
        // handler reports the position from bind time and reads the entity's flags at click time.
        final BBSTopicEntity entity = topics.get(position);
        // A video row shows the player in full mode with no separate thumb URL, whatever voices or
        // image the topic also has.
        if (!StringUtils2.isEmptyOrNull(entity.getVideoplayurl())) {
            holder.tikTokView.setIsOnlyPlayVoice(false);
            holder.tikTokView.setThumbUrl("");
            holder.tikTokView.setVisibility(View.VISIBLE);
            // m3u8 流不做预缓存
            if (!entity.getVideoplayurl().endsWith(".m3u8")) {
                // Pre-caches by URL; the matching stopCache call in onViewDetachedFromWindow uses
                // the same URL and the same m3u8 exclusion.
                ProxyCacheManager.getInstance(context).cacheVideo(entity.getVideoplayurl(), position);
            }
        } else {
            // The voice list must be non-null here. Voice with no image runs the player in
            // voice-only mode, voice with an image uses that image as its thumb, and no voice
            // hides the player.
            if (entity.getVoicelist().size() > 0) {
                if (StringUtils2.isEmptyOrNull(entity.getImg())) {
                    holder.tikTokView.setThumbUrl("");
                    holder.tikTokView.setIsOnlyPlayVoice(true);
                } else {
                    holder.tikTokView.setThumbUrl(entity.getImg());
                    holder.tikTokView.setIsOnlyPlayVoice(false);
                }

                holder.tikTokView.setVisibility(View.VISIBLE);
            } else {
                holder.tikTokView.setVisibility(View.GONE);
            }
        }
        // The video cover wins over the image, so a topic with both shows the cover. A white
        // placeholder covers the view while Glide loads, and with neither URL the thumb is hidden.
        if (!StringUtils2.isEmptyOrNull(entity.getVideocover())) {
            Glide.with(context).load(entity.getVideocover()).placeholder(android.R.color.white).into(holder.thumb);
            holder.thumb.setVisibility(View.VISIBLE);
        } else if (!StringUtils2.isEmptyOrNull(entity.getImg())) {
            Glide.with(context).load(entity.getImg()).placeholder(android.R.color.white).into(holder.thumb);
            holder.thumb.setVisibility(View.VISIBLE);
        } else {
            holder.thumb.setVisibility(View.GONE);
        }

        // Returning true consumes the long press so it does not also fire a normal click; the
        // thumb and the player both route to onLongPress.
        holder.thumb.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (listener != null) {
                    listener.onLongPress(position);
                }
                return true;
            }
        });

        holder.tikTokView.setOnCustomLongClickListener(new TikTokView.OnCustomLongClickListener() {
            @Override
            public void onLong() {
                if (listener != null) {
                    listener.onLongPress(position);
                }
            }
        });

        // A row with no image and no video uses the coloured text background instead of media.
        if (StringUtils2.isEmptyOrNull(entity.getImg()) && StringUtils2.isEmptyOrNull(entity.getVideoplayurl())) {
            if (entity.getVoicelist().size() > 0) {
                // A voice-only post clears the body text, since its text appears in the title view
                // instead.
                holder.contentText.setText("");
                holder.voiceAnimBg.setVisibility(View.VISIBLE);
                // The title is hidden only when both content text and subject are empty.
                if (StringUtils2.isEmptyOrNull(entity.getContenttext()) && StringUtils2.isEmptyOrNull(entity.getSubject())) {
                    holder.title.setVisibility(View.GONE);
                } else {
                    holder.title.setVisibility(View.VISIBLE);
                }
            } else {
                if (StringUtils2.isEmptyOrNull(entity.getSubject())) {
                    holder.contentText.setText(entity.getContenttext());
                } else {
                    SpannableString spannableString;
                    // For subject "Math" this builds "[Math] body"; the span runs from 0 to 4 + 2
                    // = 6, covering exactly "[Math]", and its exclusive end leaves the space and
                    // body uncoloured.
                    spannableString = new SpannableString("[" + entity.getSubject() + "] " + entity.getContenttext());
                    spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#F79801")), 0, entity.getSubject().length() + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    holder.contentText.setText(spannableString);
                }
                // The text already sits in the background box, so the separate title is hidden to
                // avoid showing it twice.
                holder.title.setVisibility(View.GONE);
                holder.voiceAnimBg.setVisibility(View.GONE);
            }
            holder.voiceBg.setVisibility(View.VISIBLE);
        } else {
            // A media row hides the text background and falls back on the title for any text.
            holder.voiceBg.setVisibility(View.GONE);
            if (StringUtils2.isEmptyOrNull(entity.getContenttext()) && StringUtils2.isEmptyOrNull(entity.getSubject())) {
                holder.title.setVisibility(View.GONE);
            } else {
                holder.title.setVisibility(View.VISIBLE);
            }
        }
        // Only the value 1 counts as liked; any other value shows the normal icon. The same rule
        // holds for the favourite, follow, delete, recommend and set-top flags below.
        if (entity.getIslike() == 1) {
            holder.likeIcon.setImageResource(R.mipmap.ic_tiktok_like_sel);
        } else {
            holder.likeIcon.setImageResource(R.mipmap.ic_tiktok_like_nor);
        }
        // A count of zero or below shows the label text instead of a number. The favourite and
        // reply counts follow the same rule.
        if (entity.getDigcount() > 0) {
            holder.likeCount.setText(String.valueOf(entity.getDigcount()));
        } else {
            holder.likeCount.setText("赞");
        }
        if (entity.getIsfav() == 1) {
            holder.favIcon.setImageResource(R.mipmap.ic_tiktok_collect_sel);
        } else {
            holder.favIcon.setImageResource(R.mipmap.ic_tiktok_collect_nor);
        }
        if (entity.getFavcount() > 0) {
            holder.favCount.setText(String.valueOf(entity.getFavcount()));
        } else {
            holder.favCount.setText("收藏");
        }
        // Uid must be non-null. Rows for the logged-in user's own posts never show the follow
        // button.
        if (entity.getUid().equals(FileUtils3.getLoginUid())) {
            holder.followLayout.setVisibility(View.GONE);
        } else {
            if (entity.getUserinfo().getIsfollowed() == 1) {
                holder.followLayout.setVisibility(View.GONE);
            } else {
                // The icon is reset explicitly because a recycled holder may still show the
                // followed icon set by an earlier click.
                holder.followIcon.setImageResource(R.mipmap.ic_bbs_tiktok_follow_user_no);
                holder.followLayout.setVisibility(View.VISIBLE);
            }
        }
        if (entity.getReplycount() > 0) {
            holder.commentCount.setText(String.valueOf(entity.getReplycount()));
        } else {
            holder.commentCount.setText("解答");
        }
        // The more menu appears when at least one of the delete, recommend or set-top permissions
        // is 1.
        if (entity.getIscandel() == 1 || entity.getIscanrecommend() == 1 || entity.getIscansettop() == 1) {
            holder.moreManageLayout.setVisibility(View.VISIBLE);
        }else {
            holder.moreManageLayout.setVisibility(View.GONE);
        }

        // This tests the video id rather than the play URL, so a row can have a play URL yet no
        // enlarge button.
        if (!StringUtils2.isEmptyOrNull(entity.getImg()) || !StringUtils2.isEmptyOrNull(entity.getVideoid())) {
            holder.enlargeLayout.setVisibility(View.VISIBLE);
        } else {
            holder.enlargeLayout.setVisibility(View.GONE);
        }
        // The title width is the screen width less 130dp; on a 1080px-wide screen where 130dp is
        // 390px, the title gets 690px.
        holder.title.initWidth(ScreenUtils.getScreenWidth(BaseApp.getAppContext()) - ScreenUtils.dpToPx(BaseApp.getAppContext(), 130.0F));
        // Null text and subject are passed as empty strings.
        holder.title.setOriginalText(StringUtils2.isEmptyOrNull(entity.getContenttext()) ? "" : entity.getContenttext(), StringUtils2.isEmptyOrNull(entity.getSubject()) ? "" : entity.getSubject());
        holder.nikeName.setText(!StringUtils2.isEmptyOrNull(entity.getUserinfo().getNickname()) ? entity.getUserinfo().getNickname() : "");
        holder.avatar.loadCircle(entity.getUserinfo().getAvatar());
        holder.commentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onReply(position);
                }
            }
        });

        // A not-yet-liked tap sets the selected icon and plays the scale animation at once, before
        // the listener acts. A tap on an already liked row changes no icon here, so any unliked
        // look comes only from a later rebind.
        holder.likeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (entity.getIslike() == 0) {
                    holder.likeIcon.setImageResource(R.mipmap.ic_tiktok_like_sel);
                    Animation animation2 = AnimationUtils.loadAnimation(BaseApp.getAppContext(), R.anim.scaling_animation);
                    holder.likeIcon.startAnimation(animation2);
                }
                if (listener != null) {
                    listener.onLike(position);
                }
            }
        });

        holder.favLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same optimistic update as the like button, keyed on the favourite flag.
                if (entity.getIsfav() == 0) {
                    holder.favIcon.setImageResource(R.mipmap.ic_tiktok_collect_sel);
                    Animation animation2 = AnimationUtils.loadAnimation(BaseApp.getAppContext(), R.anim.scaling_animation);
                    holder.favIcon.startAnimation(animation2);
                }
                if (listener != null) {
                    listener.onFav(position);
                }
            }
        });

        holder.moreManageLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onMore(position);
                }
            }
        });

        holder.avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onAvatarClick(position);
                }
            }
        });

        holder.nikeNameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onNameClick(position);
                }
            }
        });

        holder.followLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The followed icon is set on every tap and the layout stays visible; it hides
                // only when a rebind sees the followed flag set.
                holder.followIcon.setImageResource(R.mipmap.ic_bbs_tiktok_follow_user_yes);
                if (listener != null) {
                    listener.onFollow(position);
                }
            }
        });
        // Tapping enlarge raises the same callback as a long press on the media.
        holder.enlargeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onLongPress(position);
                }
            }
        });

        // While the player is tracking, the title and content block is hidden; it returns when
        // tracking stops.
        holder.tikTokView.setOnTrackingListener(new TikTokView.OnTrackingListener() {
            @Override
            public void onStartTracking() {
                holder.titleAndContentLayout.setVisibility(View.GONE);
            }

            @Override
            public void onStopTracking() {
                holder.titleAndContentLayout.setVisibility(View.VISIBLE);
            }
        });
        // Recorded last so the detach callback can look up the entity this holder currently shows.
        holder.boundPosition = position;
    }

    @NonNull
    @Override
    public BbsTopicViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false lets RecyclerView attach the row itself while the parent still supplies
        // the layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tik_tok, parent, false);
        return new BbsTopicViewHolder(view);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull BbsTopicViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        try {
            if (topics != null && topics.size() > 0) {
                if (holder.boundPosition >= topics.size() || holder.boundPosition < 0) {
                    return;
                }
                BBSTopicEntity lessonVideo = topics.get(holder.boundPosition);
                // Mirrors the bind condition, so stopCache is only called for URLs that cacheVideo
                // may have started.
                if (!StringUtils2.isEmptyOrNull(lessonVideo.getVideoplayurl()) && !lessonVideo.getVideoplayurl().endsWith(".m3u8")) {
                    ProxyCacheManager.getInstance(holder.itemView.getContext()).stopCache(lessonVideo.getVideoplayurl());
                }
            }
        } catch (IndexOutOfBoundsException e) {
            //截取catch住异常保证该异常不会被抛出
        }
    }

    @Override
    public int getItemCount() {
        if (topics != null) {
            return topics.size();
        } else {
            return 0;
        }
    }

    /**
     * 设置子项监听
     *
     * @param listener 监听器
     */
    public void setOnChildListener(OnTopicActionListener listener) {
        // Replaces any earlier listener. Existing rows pick up the new one on their next tap
        // because the handlers read the field at click time.
        this.listener = listener;
    }

    /**
     * Each callback receives the position the row had when it was last bound, not its current
     * adapter position.
     */
    public interface OnTopicActionListener {
        void onReply(int position);

        void onLike(int position);

        void onFav(int position);

        void onMore(int position);

        void onAvatarClick(int position);

        void onNameClick(int position);

        void onFollow(int position);

        /**
         * Raised by a long press on the thumb or player and by a tap on the enlarge button.
         */
        void onLongPress(int position);
    }
}
