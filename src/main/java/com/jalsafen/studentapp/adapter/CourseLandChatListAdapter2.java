/*
 * Binds chat messages in the landscape course chat list. Each row shows the sender's nickname,
 * then the message text in white. For the current user's own messages with a positive read delay,
 * it reveals up to two receiver names as read markers. The first marker is posted on the shared
 * Handler after readdelayed ms, and the second after an extra random 0–1499 ms. The entity's
 * isdelayed flag is set to 1 when the reveals are scheduled, so later binds show the markers at
 * once. Each holder's itemView is tagged with its bound entity, so a delayed reveal can skip a
 * holder that was rebound. removeHandler cancels every reveal still pending.
 */
package com.jalsafen.studentapp.adapter;

import android.graphics.Color;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.CourseMsgEntity;
import com.jalsafen.studentapp.entity.UserBean;

import app.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class CourseLandChatListAdapter2 extends BaseQuickAdapter<CourseMsgEntity, BaseViewHolder> {

    /**
     * One Handler serves every row, so all delayed reveals sit in one queue and can be cancelled
     * together. The no-argument constructor binds it to the looper of the thread that creates the
     * adapter.
     */
    private Handler mHandler = new Handler();
    private OnChildListener onChildListener;

    public CourseLandChatListAdapter2(@Nullable List<CourseMsgEntity> data) {
        super(R.layout.item_course_land_chat_list_2, data);
    }

    public void removeHandler() {
        // Passing null removes every pending callback and message on mHandler, so queued reveals
        // never run. Markers that are already visible stay as they are.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    public void setOnChildListener(OnChildListener onChildListener) {
        this.onChildListener = onChildListener;
    }


    @Override
    public void convert(@NonNull final BaseViewHolder baseViewHolder, CourseMsgEntity courseMsgEntity) {
        LinearLayout ll_parent = baseViewHolder.getView(R.id.ll_parent);
        final UserBean userBean = new UserBean(getContext());

        // getItemPosition looks up this entity's index in the data. Only the first row gets top
        // padding, and each row keeps a 10dp bottom padding. So row 0 has 10dp above it, and each
        // later row sits 10dp below the previous one rather than 20dp.
        if (getItemPosition(courseMsgEntity) == 0){
            ll_parent.setPadding(ScreenUtils.dp2px(getContext(), 10),
                    ScreenUtils.dp2px(getContext(), 10),
                    ScreenUtils.dp2px(getContext(), 10),
                    ScreenUtils.dp2px(getContext(), 10));
        } else {
            ll_parent.setPadding(ScreenUtils.dp2px(getContext(), 10),
                    0,
                    ScreenUtils.dp2px(getContext(), 10),
                    ScreenUtils.dp2px(getContext(), 10));
        }

        CourseMsgEntity.UserInfoBean userInfoBean = courseMsgEntity.getUserinfo();
        // Without userinfo the prefix stays empty and the row shows only the content. Otherwise
        // the nickname is followed by a full-width colon.
        String userInfo = "";
        if (userInfoBean != null) {
            userInfo = userInfoBean.getNickname() + "：";
        }

        baseViewHolder.setText(R.id.tv_text_content, courseMsgEntity.getContent());
        TextView tv_text_content = baseViewHolder.getView(R.id.tv_text_content);

        String chatContentString = courseMsgEntity.getContent();
        SpannableStringBuilder systemSpannable = new SpannableStringBuilder();
        systemSpannable.append(userInfo);
        // start records where the content begins, so only the content, not the nickname prefix, is
        // coloured white. For example, with nickname "Li", the prefix "Li：" has length 3, and the
        // span covers index 3 to the end.
        int start = systemSpannable.length();
        systemSpannable.append(chatContentString);
        systemSpannable.setSpan(new ForegroundColorSpan(Color.WHITE), start, systemSpannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_text_content.setText(systemSpannable);

        // Holders are recycled, so both markers are hidden first. A marker revealed for an earlier
        // message would otherwise stay visible on this one.
        baseViewHolder.setGone(R.id.ll_read, true);
        baseViewHolder.setGone(R.id.ll_read_second, true);
        // Remember which message this holder shows, so a delayed reveal can tell if it was rebound.
        baseViewHolder.itemView.setTag(R.id.ll_read, courseMsgEntity);

        // The list is a copy of the receive info. A null list and an empty list both leave it
        // empty, which sends control to the branch that hides both markers.
        final List<String> receivenameList = new ArrayList<>();
        List<String> tempList = courseMsgEntity.getReceiveinfo();
        if (tempList != null) {
            if (tempList.size() > 0) {
                receivenameList.clear();
                receivenameList.addAll(tempList);
            } else {
                receivenameList.clear();
            }
        } else {
            receivenameList.clear();
        }

        // The message's uid is compared with the current user's uid. Only the sender's own
        // messages can show read markers.
        if (courseMsgEntity.getUid().equals(userBean.getUid())) {
            //我自己发的，才显示已读未读
            if (courseMsgEntity.getReaddelayed() > 0) {
                if (mHandler != null) {
                    if (receivenameList.size() > 0) {
                        //如果获取到了已读人的名称
                        baseViewHolder.setText(R.id.tv_first_receive_info, receivenameList.get(0));
                        // The flag lives on the entity, not on the holder. Once the reveal has
                        // been scheduled, scrolling away and back shows the markers immediately
                        // instead of waiting again.
                        if (courseMsgEntity.getIsdelayed() == 1) {
                            //已经显示过已读动画，直接变已读
                            baseViewHolder.setGone(R.id.ll_read, false);
                            if (receivenameList.size() > 1) {
                                baseViewHolder.setText(R.id.tv_second_receive_info, receivenameList.get(1));
                                baseViewHolder.setGone(R.id.ll_read_second, false);
                            }
                        } else {
                            //设置为已经显示过已读动画了
                            courseMsgEntity.setIsdelayed(1);
                            //设置延迟，内容有效时间后显示已读
                            mHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        // The identity check compares the holder's current tag
                                        // with the entity this reveal was posted for. If the
                                        // holder has since been rebound to another message, the
                                        // reveal is skipped so it cannot appear on the wrong row.
                                        // The entity's flag is already 1, so its markers appear
                                        // directly on its next bind.
                                        if (baseViewHolder.itemView.getTag(R.id.ll_read) != courseMsgEntity) {
                                            return;
                                        }
                                        baseViewHolder.setGone(R.id.ll_read, false);
                                        if (onChildListener != null) {
                                            onChildListener.onDelayedShowRead();
                                        }
                                    } catch (NullPointerException e) {

                                    }
                                }
                            }, courseMsgEntity.getReaddelayed());
                            //再随机延迟0-1.5秒后显示另外一个
                            if (receivenameList.size() > 1) {
                                // The second name is written now but stays gone until its own
                                // delayed runnable fires.
                                baseViewHolder.setText(R.id.tv_second_receive_info, receivenameList.get(1));
                                Random random = new Random();
                                // nextInt(1500) yields 0 to 1499. The second marker fires at
                                // readdelayed + s, never before the first. For example,
                                // readdelayed 3000 and s 700 put the second marker at 3700 ms.
                                int s = random.nextInt(1500);
                                mHandler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            // This is the same rebound check as for the first
                                            // marker, so the second marker also stays off a
                                            // recycled holder.
                                            if (baseViewHolder.itemView.getTag(R.id.ll_read) != courseMsgEntity) {
                                                return;
                                            }
                                            baseViewHolder.setGone(R.id.ll_read_second, false);
                                            if (onChildListener != null) {
                                                onChildListener.onDelayedShowRead();
                                            }
                                        } catch (NullPointerException e) {

                                        }
                                    }
                                }, courseMsgEntity.getReaddelayed() + s);
                            }
                        }
                    } else {
                        // The message is the user's own and has a delay, but no receiver names
                        // arrived, so no marker can be shown.
                        baseViewHolder.setGone(R.id.ll_read, true);
                        baseViewHolder.setGone(R.id.ll_read_second, true);
                    }
                } else {
                    baseViewHolder.setGone(R.id.ll_read, true);
                    baseViewHolder.setGone(R.id.ll_read_second, true);
                }
            } else {
                baseViewHolder.setGone(R.id.ll_read, true);
                baseViewHolder.setGone(R.id.ll_read_second, true);
            }
        } else {
            baseViewHolder.setGone(R.id.ll_read, true);
            baseViewHolder.setGone(R.id.ll_read_second, true);
        }

    }

    /**
     * onDelayedShowRead fires once for each delayed marker that actually appears, so at most twice
     * per message. It does not fire when markers are shown immediately on a later bind.
     */
    public interface OnChildListener{
        void onDelayedShowRead();
    }

}
