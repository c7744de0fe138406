/*
 * Binds each course question (doubt) into an item_course_doubt row: the asker's avatar and
 * nickname, the question text, picture and time position, and then either a waiting label or a
 * watch-answer area. Inside the watch-answer area, icons show which answer parts exist. A question
 * counts as answered only when haveanswer is exactly "1". Taps on the watch-answer area and on the
 * question picture go to an optional OnChildListener as the row's adapter position, and the host
 * finds the entity from that position.
 */
package com.jalsafen.studentapp.adapter;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.CourseDoubtEntity;
import com.sunfusheng.GlideImageView;

import app.util.StringUtils2;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 *  Description:课程 - 疑问适配器
 */
public class CourseDoubtListAdapter extends BaseQuickAdapter<CourseDoubtEntity, BaseViewHolder> {

    /**
     * Optional callback target; while it is null, taps on the answer area and the picture do
     * nothing.
     */
    private OnChildListener onChildListener;
    public void setOnChildListener(OnChildListener onChildListener) {
        this.onChildListener = onChildListener;
    }

    public CourseDoubtListAdapter(@Nullable List<CourseDoubtEntity> data) {
        super(R.layout.item_course_doubt, data);
    }

    @Override
    public void convert(@NotNull final BaseViewHolder baseViewHolder, final CourseDoubtEntity entity) {

        // 头像 / 疑问图
        final GlideImageView iv_avatar = (GlideImageView) baseViewHolder.getView(R.id.iv_avatar);
        final GlideImageView iv_doubt_pic = (GlideImageView) baseViewHolder.getView(R.id.iv_doubt_pic);
        final RelativeLayout rl_parent_doubt_pic = (RelativeLayout) baseViewHolder.getView(R.id.rl_parent_doubt_pic);

        // 用户
        CourseDoubtEntity.UserInfoBean userInfoBean = entity.getUserinfo();
        // Rows are recycled, so the null branch must reset the avatar and the name; otherwise a
        // previous row's user would stay visible.
        if(userInfoBean != null){
            iv_avatar.loadCircle(userInfoBean.getAvatar(), R.mipmap.ic_default_avatar);
            baseViewHolder.setText(R.id.tv_user_name, userInfoBean.getNickname());
        }else{
            iv_avatar.loadCircle(null, R.mipmap.ic_default_avatar);
            baseViewHolder.setText(R.id.tv_user_name, "");
        }

        // 疑问文本
        baseViewHolder.setText(R.id.tv_doubt_text, StringUtils2.isEmptyOrNull(entity.getDoubttext()) ? "" : entity.getDoubttext());

        // 疑问图
        iv_doubt_pic.load(entity.getDoubtpicurl());
        // 疑问时间
        baseViewHolder.setText(R.id.tv_doubt_time, StringUtils2.isEmptyOrNull(entity.getTimepositionstr()) ? "" : entity.getTimepositionstr());

        // 是否回答
        if(StringUtils2.isEmptyOrNull(entity.getHaveanswer())){
            // setGone(id, true) hides the view, so an empty or null haveanswer shows the waiting
            // label and hides the watch-answer area.
            baseViewHolder.setGone(R.id.tv_wait_answer, false);
            baseViewHolder.setGone(R.id.ll_watch_answer, true);
        }else{
            // Any value other than "1", for example "0" or "2", falls to the else branch and is
            // shown as still waiting.
            if(entity.getHaveanswer().equals("1")){
                baseViewHolder.setGone(R.id.tv_wait_answer, true);
                baseViewHolder.setGone(R.id.ll_watch_answer, false);

                // 文本
                if(!StringUtils2.isEmptyOrNull(entity.getAnswertext())) {
                    baseViewHolder.setGone(R.id.iv_answer_text, false);
                }else{
                    baseViewHolder.setGone(R.id.iv_answer_text, true);
                }

                // 视频
                if(!StringUtils2.isEmptyOrNull(entity.getAnswervideoid())) {
                    baseViewHolder.setGone(R.id.iv_answer_video, false);
                }else{
                    baseViewHolder.setGone(R.id.iv_answer_video, true);
                }

                // 图片
                if(!StringUtils2.isEmptyOrNull(entity.getAnswerpic())) {
                    baseViewHolder.setGone(R.id.iv_answer_pic, false);
                }else{
                    baseViewHolder.setGone(R.id.iv_answer_pic, true);
                }

                // 语音
                if(entity.getDoubtvoicelist() != null){
                    if(entity.getDoubtvoicelist().size() > 0){
                        baseViewHolder.setGone(R.id.iv_answer_voice, false);
                    }else{
                        baseViewHolder.setGone(R.id.iv_answer_voice, true);
                    }
                }else{
                    baseViewHolder.setGone(R.id.iv_answer_voice, true);
                }

            }else{
                baseViewHolder.setGone(R.id.tv_wait_answer, false);
                baseViewHolder.setGone(R.id.ll_watch_answer, true);
            }
        }

        // The first row (position 0) hides its separator line, so no line is drawn above the top
        // item.
        if(baseViewHolder.getAdapterPosition() == 0) {
            baseViewHolder.setGone(R.id.view_line, true);
        }else{
            baseViewHolder.setGone(R.id.view_line, false);
        }

        // 设置 view 的圆角
        rl_parent_doubt_pic.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 16);
            }
        });
        rl_parent_doubt_pic.setClipToOutline(true);

        // 观看解答
        baseViewHolder.getView(R.id.ll_watch_answer).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onChildListener != null) {
                    // The position is read at click time rather than captured during binding, so
                    // it stays correct after items above are inserted or removed.
                    onChildListener.onWatchAnswer(baseViewHolder.getAdapterPosition());
                }
            }
        });

        // 点击疑问图片
        rl_parent_doubt_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onChildListener != null) {
                    onChildListener.onDoubtImg(baseViewHolder.getAdapterPosition());
                }
            }
        });
    }

    /**
     * Implemented by the host screen; both callbacks get an adapter position, which the host maps
     * back to its data list.
     */
    public interface OnChildListener{
        // 观看解答
        void onWatchAnswer(int position);

        // 点击疑问图
        void onDoubtImg(int position);
    }
}
