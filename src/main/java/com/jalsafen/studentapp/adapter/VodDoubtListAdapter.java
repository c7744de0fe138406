/*
 * Binds each question ("doubt") entry to one list row. A row shows the poster's avatar, nickname
 * and optional phone number, the question text and picture, two time labels, an answered or
 * unanswered status, icons for each kind of answer present, and a source title. Taps on the ignore
 * label and on the phone number go to an optional OnChildListener with the row's current adapter
 * position. The listener field is read at tap time, so setOnChildListener may be called before or
 * after rows are bound.
 */
package com.jalsafen.studentapp.adapter;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.VodDoubtEntity;
import com.sunfusheng.GlideImageView;

import app.util.StringUtils2;

import java.util.List;

public class VodDoubtListAdapter extends BaseQuickAdapter<VodDoubtEntity, BaseViewHolder> {
    /**
     * Null until setOnChildListener is called; taps on ignore or phone do nothing while it is
     * null.
     */
    private OnChildListener onChildListener;

    public VodDoubtListAdapter(@Nullable List<VodDoubtEntity> data) {
        super(R.layout.item_vod_doubt_list, data);
    }

    public void setOnChildListener(OnChildListener onChildListener) {
        this.onChildListener = onChildListener;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, VodDoubtEntity item) {
        // Only the first row hides the view_line divider. Both branches set the visibility because
        // a recycled row may still carry the other state.
        if (holder.getAdapterPosition() == 0) {
            holder.setGone(R.id.view_line, true);
        } else {
            holder.setGone(R.id.view_line, false);
        }
        GlideImageView iv_avatar = holder.getView(R.id.iv_avatar);
        GlideImageView iv_doubt_pic = holder.getView(R.id.iv_doubt_pic);
        RelativeLayout rl_content_doubt_pic = holder.getView(R.id.rl_content_doubt_pic);
        VodDoubtEntity.UserInfoBean userinfo = item.getUserinfo();
        // With no user info, the avatar and name are reset to their defaults and the phone view
        // is hidden.
        if (userinfo != null) {
            iv_avatar.loadCircle(userinfo.getAvatar(), R.mipmap.ic_default_avatar);
            holder.setText(R.id.tv_user_name, userinfo.getNickname());
            // A null or empty phone number hides the view. Otherwise it is shown with a "tel:"
            // prefix, e.g. "12345" becomes "tel:12345".
            if (StringUtils2.isEmptyOrNull(userinfo.getPhonenumber())){
                holder.setGone(R.id.tv_user_phone_number,true);
            }else {
                holder.setText(R.id.tv_user_phone_number, "tel:" + userinfo.getPhonenumber());
                holder.setGone(R.id.tv_user_phone_number,false);
            }
        }else {
            iv_avatar.loadCircle(null, R.mipmap.ic_default_avatar);
            holder.setText(R.id.tv_user_name, "");
            holder.setGone(R.id.tv_user_phone_number,true);
        }

        // An empty or null question text hides the text view, so a picture-only question leaves no
        // blank line.
        if (StringUtils2.isEmptyOrNull(item.getDoubttext())){
            holder.setGone(R.id.tv_doubt_text,true);
        }else {
            holder.setText(R.id.tv_doubt_text, item.getDoubttext());
            holder.setGone(R.id.tv_doubt_text,false);
        }
        iv_doubt_pic.load(item.getDoubtpicurl());
        // A null or empty time position is shown as an empty string, which clears text left by a
        // recycled row.
        holder.setText(R.id.tv_doubt_time, StringUtils2.isEmptyOrNull(item.getTimepositionstr()) ? "" : item.getTimepositionstr());
        // The outline is computed from the view's current width and height each time it is
        // queried, so the 16 px corner radius follows size changes. Clipping is only turned on at
        // the setClipToOutline call below. A new provider is created on every bind.
        rl_content_doubt_pic.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 16);
            }
        });
        rl_content_doubt_pic.setClipToOutline(true);
        if (StringUtils2.isEmptyOrNull(item.getTimeshow())) {
            holder.setGone(R.id.tv_time_show,true);
        } else {
            holder.setText(R.id.tv_time_show, item.getTimeshow());
            holder.setGone(R.id.tv_time_show,false);
        }
        // Status 1 shows "已解答" (answered). Any other value, including 0 or negative, shows "未解答"
        // (unanswered).
        holder.setText(R.id.tv_status, item.getStatus() == 1 ? "已解答" : "未解答");
        if (item.getStatus() == 1) {
            // This branch runs when an answered question has no answer text, picture, video id or
            // video cover. Here only the voice list decides whether the answer-type row appears.
            // Example: status 1, those four fields empty, and a voice list of 2 items shows the
            // row with only the voice icon. A null or empty list hides the whole row.
            if (StringUtils2.isEmptyOrNull(item.getAnswertext())
                    && StringUtils2.isEmptyOrNull(item.getAnswerpic())
                    && StringUtils2.isEmptyOrNull(item.getAnswervideoid())
                    && StringUtils2.isEmptyOrNull(item.getAnswervideocover())
            ) {
                holder.setGone(R.id.iv_answer_text, true);
                holder.setGone(R.id.iv_answer_video, true);
                holder.setGone(R.id.iv_answer_pic, true);
                if (item.getDoubtvoicelist() != null) {
                    if (item.getDoubtvoicelist().size() > 0) {
                        holder.setGone(R.id.iv_answer_voice, false);
                        holder.setGone(R.id.ll_parent_answer_type, false);
                    } else {
                        holder.setGone(R.id.iv_answer_voice, true);
                        holder.setGone(R.id.ll_parent_answer_type, true);
                    }
                } else {
                    holder.setGone(R.id.iv_answer_voice, true);
                    holder.setGone(R.id.ll_parent_answer_type, true);
                }
            } else {
                if (StringUtils2.isEmptyOrNull(item.getAnswertext())){
                    holder.setGone(R.id.iv_answer_text, true);
                }else {
                    holder.setGone(R.id.iv_answer_text, false);
                }
                // The video icon needs both a video id and a cover. If either is missing, the icon
                // is hidden.
                if (StringUtils2.isEmptyOrNull(item.getAnswervideoid())||StringUtils2.isEmptyOrNull(item.getAnswervideocover())){
                    holder.setGone(R.id.iv_answer_video, true);
                }else {
                    holder.setGone(R.id.iv_answer_video, false);
                }

                if (StringUtils2.isEmptyOrNull(item.getAnswerpic())){
                    holder.setGone(R.id.iv_answer_pic, true);
                }else {
                    holder.setGone(R.id.iv_answer_pic, false);
                }
                if (item.getDoubtvoicelist() != null) {
                    if (item.getDoubtvoicelist().size() > 0) {
                        holder.setGone(R.id.iv_answer_voice, false);
                    }else {
                        holder.setGone(R.id.iv_answer_voice, true);
                    }
                } else {
                    holder.setGone(R.id.iv_answer_voice, true);
                }
                // In this branch at least one of the four answer fields is non-empty, so the row
                // is always shown. Example: only a cover is set and the voice list is empty. Every
                // icon is then gone, yet ll_parent_answer_type stays visible.
                holder.setGone(R.id.ll_parent_answer_type, false);
            }
            // Answered questions never offer the ignore action.
            holder.setGone(R.id.tv_ignore,true);
        } else {
            // Unanswered questions hide every answer icon. The ignore label is hidden only when
            // isignore equals 1.
            holder.setGone(R.id.ll_parent_answer_type,true);
            if (item.getIsignore() == 1) {
                holder.setGone(R.id.tv_ignore,true);
            } else {
                holder.setGone(R.id.tv_ignore,false);
            }
        }
        if (StringUtils2.isEmptyOrNull(item.getContenttitle())){
            holder.setGone(R.id.tv_course_content_title,true);
        }else {
            // A non-empty content title is prefixed with "问题来源：" (question source). An empty one
            // hides the view.
            holder.setText(R.id.tv_course_content_title, "问题来源：" + item.getContenttitle());
            holder.setGone(R.id.tv_course_content_title,false);
        }
        // The position is read with getAdapterPosition at tap time, not at bind time, so it
        // reflects any moves since this row was bound.
        holder.getView(R.id.tv_ignore).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onChildListener != null) {
                    onChildListener.onIgnore(holder.getAdapterPosition());
                }
            }
        });

        holder.getView(R.id.tv_user_phone_number).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onChildListener != null) {
                    onChildListener.onPhoneNumber(holder.getAdapterPosition());
                }
            }
        });
    }

    /**
     * Callbacks receive adapter positions. The caller must map a position back to its entity.
     */
    public interface OnChildListener {
        void onIgnore(int position);
        void onPhoneNumber(int position);
    }

}
