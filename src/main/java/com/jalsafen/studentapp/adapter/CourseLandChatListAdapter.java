/*
 * Binds live-course chat messages for the landscape chat list: the sender name, the message
 * bubble, teacher actions and a delayed read indicator on the current user's own messages. The
 * current user comes from a UserBean built from the context on each bind. Comparing its uid with
 * the sender's uid picks the name colour, the actions shown and whether read receivers appear.
 * Delete and mute requests are not carried out here; they are posted through EventBusHelper as
 * MessageEvent codes 10022 and 10023, with the entity as JSON. Read indicators appear through
 * timers on the shared mHandler; removeHandler drops any that are still pending, and
 * OnChildListener hears about each one that appears.
 */
package com.jalsafen.studentapp.adapter;

import android.graphics.Color;
import android.graphics.Rect;
import android.os.Handler;
import android.text.TextPaint;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import event.EventBusHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.CourseMsgEntity;
import com.jalsafen.studentapp.entity.MessageEvent;
import com.jalsafen.studentapp.entity.UserBean;
import com.jalsafen.studentapp.widget.dialog.PopDealCourseChat;

import app.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 *  Description: 课程 - 横屏聊天 - 适配器
 */
public class CourseLandChatListAdapter extends BaseQuickAdapter<CourseMsgEntity, BaseViewHolder> {

    /**
     * One Handler, bound to the thread that creates the adapter, holds every pending
     * read-indicator Runnable for all rows.
     */
    private Handler mHandler = new Handler();

    /**
     * Passing null removes all callbacks and messages, so no pending read indicator fires after
     * this call.
     */
    public void removeHandler(){
        if(mHandler != null){
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    public CourseLandChatListAdapter(@Nullable List<CourseMsgEntity> data) {
        super(R.layout.item_course_land_chat_list, data);
    }

    @Override
    public void convert(@NonNull final BaseViewHolder baseViewHolder, final CourseMsgEntity entity) {

        final TextView tv_text_content = baseViewHolder.getView(R.id.tv_text_content);
        final TextView tv_user_name = baseViewHolder.getView(R.id.tv_user_name);
        final LinearLayout ll_parent = baseViewHolder.getView(R.id.ll_parent);
        // Tags the row view with the entity it now shows; the delayed runnables compare against
        // this tag to detect that a recycled row has moved on to another message.
        baseViewHolder.itemView.setTag(R.id.ll_read, entity);

        // 当前用户
        final UserBean userBean = new UserBean(getContext());

        // 第一个设置全方向间距
        if(getItemPosition(entity) == 0){
            // pading dp
            ll_parent.setPadding(
                    ScreenUtils.dpToPx(getContext(), 10.0F),
                    ScreenUtils.dpToPx(getContext(), 10.0F),
                    ScreenUtils.dpToPx(getContext(), 10.0F),
                    ScreenUtils.dpToPx(getContext(), 10.0F)
            );
        }else{
            ll_parent.setPadding(
                    ScreenUtils.dpToPx(getContext(), 10.0F),
                    0,
                    ScreenUtils.dpToPx(getContext(), 10.0F),
                    ScreenUtils.dpToPx(getContext(), 10.0F)
            );
        }

        // 发言内容
        baseViewHolder.setText(R.id.tv_text_content, entity.getContent());

        // Stays "" when the message has no user info, so the uid comparisons below treat it as
        // another user's message whenever the current uid is non-empty.
        String userId = "";

        // 用户信息
        CourseMsgEntity.UserInfoBean userInfoBean = entity.getUserinfo();
        if(userInfoBean != null){
            // 用户昵称
            baseViewHolder.setText(R.id.tv_user_name, userInfoBean.getNickname());

            // 自己则白色
            if(userBean.getUid().equals(userInfoBean.getUid())){
                baseViewHolder.setTextColor(R.id.tv_user_name, Color.parseColor("#FFFFFF"));
            }else{
                baseViewHolder.setTextColor(R.id.tv_user_name, Color.parseColor("#BBBBBB"));
            }
            userId = userInfoBean.getUid();
        }else{
            baseViewHolder.setText(R.id.tv_user_name, "");
            baseViewHolder.setTextColor(R.id.tv_user_name, Color.parseColor("#BBBBBB"));
        }

        String tv_user_name_str = tv_user_name.getText().toString();

        Rect rect = new Rect();
        TextPaint paint = tv_user_name.getPaint();
        paint.getTextBounds(tv_user_name_str,0,tv_user_name_str.length(),rect);
        int width = rect.width();

        // 老师
        if("".equals("1")){
            baseViewHolder.setGone(R.id.tv_tag_teacher, false);
            ScreenUtils.dpToPx(getContext(), 41.0F);
        }else{
            baseViewHolder.setGone(R.id.tv_tag_teacher, true);
        }

        // 气泡背景
        if(userId.equals(userBean.getUid())){
            tv_text_content.setBackgroundResource(R.drawable.shape_live_land_chat_text_bg_nor);
        }else{
            tv_text_content.setBackgroundResource(R.drawable.shape_live_land_chat_text_bg_nor);
        }

        // Teacher accounts (isteacher "1") get a withdraw button on their own messages and a
        // more-actions button on other users' messages, while non-teachers see neither. In both
        // cases the bubble is capped at 118dp wide.
        if(userBean.getIsteacher().equals("1")) {

            if(userId.equals(userBean.getUid())){
                baseViewHolder.setGone(R.id.ll_more, true);
                baseViewHolder.setGone(R.id.ll_withdraw, false);
            }else{
                baseViewHolder.setGone(R.id.ll_more, false);
                baseViewHolder.setGone(R.id.ll_withdraw, true);
            }

            tv_text_content.setMaxWidth(ScreenUtils.dpToPx(getContext(), 118.0F));
        }else{
            baseViewHolder.setGone(R.id.ll_more, true);
            baseViewHolder.setGone(R.id.ll_withdraw, true);
            tv_text_content.setMaxWidth(ScreenUtils.dpToPx(getContext(), 118.0F));
        }

        // 点击出现更多操作
        baseViewHolder.setEnabled(R.id.iv_more, true);
        baseViewHolder.getView(R.id.iv_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The screen coordinates of the tapped icon decide on which side the popup opens.
                final int[] location = new int[2];
                v.getLocationOnScreen(location);
                int left = location[0];
                int top = location[1];

                final PopDealCourseChat popDealCourseChat = new PopDealCourseChat(getContext());
                popDealCourseChat.setOnDealClickListener(new PopDealCourseChat.OnDealClickListener() {
                    @Override
                    public void del() {
                        Gson gson = new Gson();
                        EventBusHelper.getDefault().post(new MessageEvent(10022, gson.toJson(entity)));
                    }

                    @Override
                    public void forbid() {
                        Gson gson = new Gson();
                        EventBusHelper.getDefault().post(new MessageEvent(10023, gson.toJson(entity)));
                    }
                });

                // pop 内容宽度
                int finalPopTextWidth = ScreenUtils.dpToPx(getContext(), 111.0F);

                int screenWidth = ScreenUtils.getScreenWidth(getContext());

                // 充足
                if (left > finalPopTextWidth) {
                    // The popup sits above the icon's top by half the status bar height plus 44
                    // pixels.
                    int popupY = top - ScreenUtils.getStatusBarHeight(getContext()) / 2 - 44;

                    popDealCourseChat.showAtLocation(v, Gravity.LEFT, left - ScreenUtils.dpToPx(getContext(), 111.0F) - 35, popupY);
                } else {
                    // 右侧显示
                    if ((screenWidth - (left + 44)) > finalPopTextWidth) {
                        int popupY = top - ScreenUtils.getStatusBarHeight(getContext()) / 2 - 44;

                        popDealCourseChat.showAtLocation(v, Gravity.RIGHT, screenWidth - left - ScreenUtils.dpToPx(getContext(), 111.0F) - 88, popupY);
                    } else {
                        popDealCourseChat.showAsDropDown(v);
                    }
                }
            }
        });

        // Withdraw posts the same code 10022 as the popup's delete action, so both are reported
        // the same way.
        baseViewHolder.getView(R.id.ll_withdraw).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Gson gson = new Gson();
                EventBusHelper.getDefault().post(new MessageEvent(10022, gson.toJson(entity)));
            }
        });

        // 已读
        baseViewHolder.setGone(R.id.ll_read, true);
        baseViewHolder.setGone(R.id.ll_read_second, true);

        // A local copy of receiveinfo, where a null list becomes empty so the size checks below
        // never touch null. Index 0 fills the first indicator and index 1 the second.
        List<String> firstReceive = new ArrayList<>();

        List<String> receiveinfo = entity.getReceiveinfo();
        if(receiveinfo == null){
            firstReceive.clear();
        }else{
            if(receiveinfo.size()>0){
                firstReceive.clear();
                firstReceive.addAll(receiveinfo);
            }else{
                firstReceive.clear();
            }
        }

        // Only the sender's own messages can show read info; messages from others keep both
        // indicators hidden.
        if(entity.getUid().equals(userBean.getUid())){
            // 显示已读
            if (entity.getReaddelayed() > 0) {

                if(mHandler == null){
                    baseViewHolder.setGone(R.id.ll_read, true);
                    baseViewHolder.setGone(R.id.ll_read_second, true);
                    return;
                }
                if (firstReceive.size() > 0) {
                    baseViewHolder.setText(R.id.tv_first_receive_info, firstReceive.get(0));

                    // isdelayed 1 marks that timers were already scheduled for this entity, so a
                    // rebind reveals the indicators at once instead of starting new timers.
                    if(entity.getIsdelayed() == 1){
                        baseViewHolder.setGone(R.id.ll_read, false);

                        if (firstReceive.size() > 1) {
                            baseViewHolder.setText(R.id.tv_second_receive_info, firstReceive.get(1));
                            baseViewHolder.setGone(R.id.ll_read_second, false);
                        }
                    }else{

                        // Set before posting, so the row's next bind (for example after scrolling
                        // back) takes the immediate branch above.
                        entity.setIsdelayed(1);
                        mHandler.postDelayed(new Runnable() {

                            @Override
                            public void run() {

                                try {
                                    // 数据更新的时候有可能是空
                                    if (baseViewHolder.itemView.getTag(R.id.ll_read) != entity) {
                                        return;
                                    }
                                    baseViewHolder.setGone(R.id.ll_read, false);

                                    if (onChildListener != null) {
                                        // Tells the host each time a delayed read indicator has
                                        // been revealed.
                                        onChildListener.onDelayedShowRead();
                                    }
                                } catch (NullPointerException e) {

                                }
                            }
                        }, entity.getReaddelayed());

                        if (firstReceive.size() > 1) {
                            // The second receiver's text is set now but stays hidden until its own
                            // timer fires.
                            baseViewHolder.setText(R.id.tv_second_receive_info, firstReceive.get(1));

                            // The second indicator appears after the same delay plus a random 0 to
                            // 1499 ms; for example, readdelayed 2000 gives 2000 to 3499 ms.
                            mHandler.postDelayed(new Runnable() {

                                @Override
                                public void run() {

                                    try {
                                        if (baseViewHolder.itemView.getTag(R.id.ll_read) != entity) {
                                            return;
                                        }
                                        baseViewHolder.setGone(R.id.ll_read_second, false);

                                        if (onChildListener != null) {
                                            onChildListener.onDelayedShowRead();
                                        }
                                    } catch (NullPointerException e) {

                                    }
                                }
                            }, entity.getReaddelayed() + new Random().nextInt(1500));
                        }
                    }
                }else{
                    // With no receivers there is nothing to show, even on the user's own message.
                    baseViewHolder.setGone(R.id.ll_read, true);
                    baseViewHolder.setGone(R.id.ll_read_second, true);
                }
            }else{
                baseViewHolder.setGone(R.id.ll_read, true);
                baseViewHolder.setGone(R.id.ll_read_second, true);
            }

        }else{
            baseViewHolder.setGone(R.id.ll_read, true);
            baseViewHolder.setGone(R.id.ll_read_second, true);
        }

    }

    private OnChildListener onChildListener;
    public void setOnChildListener(OnChildListener onChildListener) {
        this.onChildListener = onChildListener;
    }

    /**
     * Host callback, fired after a delayed read indicator becomes visible.
     */
    public interface OnChildListener{
        void onDelayedShowRead();
    }


}
