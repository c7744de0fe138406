/*
 * Binds each course group-chat message into a single row showing the sender name and text, and
 * sizes the text so it fits beside the name and any action button. A teacher viewer gets a more
 * button on other people's messages, which opens a PopDealCourseChat popup placed beside it, and a
 * withdraw button on their own messages; both post the message as JSON through EventBusHelper. On
 * the viewer's own messages with a positive read delay, up to two receive-info lines are revealed
 * after that delay through the shared mHandler, and onChildListener is told after each one.
 * removeHandler cancels reveals still waiting.
 */
package com.jalsafen.studentapp.adapter;

import android.graphics.Color;
import android.graphics.Rect;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.ScreenUtils;

import event.EventBusHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.CourseMsgEntity;
import com.jalsafen.studentapp.entity.MessageEvent;
import com.jalsafen.studentapp.entity.UserBean;
import com.jalsafen.studentapp.widget.dialog.PopDealCourseChat;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 *
 * 课程群聊 adapter
 *
 */
public class CourseChatListAdapter2 extends BaseQuickAdapter<CourseMsgEntity, BaseViewHolder> {


    /**
     * Shared by every row; delayed read-receipt runnables are queued here so removeHandler can
     * cancel them all at once.
     */
    private Handler mHandler = new Handler();
    /**
     * Told after each delayed read-receipt line is revealed; it may be null, so every call is
     * guarded.
     */
    private OnChildListener onChildListener;

    public CourseChatListAdapter2(@Nullable List<CourseMsgEntity> datas) {
        super(R.layout.item_course_chat_list_2, datas);
    }

    /**
     * Drops every callback queued on mHandler, including reveals not yet run; because isdelayed
     * was already set when they were posted, a later rebind of such a message shows its lines at
     * once.
     */
    public void removeHandler() {
        if(mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }


    @Override
    public void convert(@NonNull BaseViewHolder helper, CourseMsgEntity entity) {

        TextView tvTextContent = helper.getView(R.id.tv_text_content);
        TextView tvUserName = helper.getView(R.id.tv_user_name);
        LinearLayout llParent = helper.getView(R.id.ll_parent);
        // Tags the row view with the entity it now shows; the delayed runnables compare this tag
        // by identity, so a recycled view bound to another message is left unchanged.
        helper.itemView.setTag(R.id.ll_parent, entity);

        UserBean userBean = new UserBean(getContext());

        // Only the first row gets 10dp top padding; later rows use 0, so the gap between rows
        // comes from the bottom padding alone.
        if (helper.getAdapterPosition() == 0) {
            llParent.setPadding(ScreenUtils.dp2px(getContext(), 15), ScreenUtils.dp2px(getContext(), 10),
                    ScreenUtils.dp2px(getContext(), 15), ScreenUtils.dp2px(getContext(), 10));
        } else {
            llParent.setPadding(ScreenUtils.dp2px(getContext(), 15), 0,
                    ScreenUtils.dp2px(getContext(), 15), ScreenUtils.dp2px(getContext(), 10));
        }

        helper.setText(R.id.tv_text_content, entity.getContent());

        CourseMsgEntity.UserInfoBean userInfoBean = entity.getUserinfo();
        String uid = "";
        if (userInfoBean != null) {
            helper.setText(R.id.tv_user_name, userInfoBean.getNickname() + ":");

            // The viewer's own name is drawn in a distinct color from everyone else's.
            if ( userBean.getUid().equals(userInfoBean.getUid()) ) {
                helper.setTextColor(R.id.tv_user_name, Color.parseColor("#3E69FF"));
            } else {
                helper.setTextColor(R.id.tv_user_name, Color.parseColor("#666666"));
            }

            uid = userInfoBean.getUid();

        } else {
            helper.setText(R.id.tv_user_name, "");
            helper.setTextColor(R.id.tv_user_name, Color.parseColor("#666666"));
        }

        // Measures the name text just set, in pixels, so its width can be taken out of the
        // content's max width; measuring with the paint works before layout has run.
        String userNameText = tvUserName.getText().toString();
        Rect bounds = new Rect();
        tvUserName.getPaint().getTextBounds(userNameText, 0, userNameText.length(), bounds);

        int translateRight = bounds.width();
        int teacherTagWidth = 0;

        if ("".equals("1")) {
            helper.setGone(R.id.tv_tag_teacher, false);
            teacherTagWidth = ScreenUtils.dp2px(getContext(), 41);
        } else {
            helper.setGone(R.id.tv_tag_teacher, true);
        }

        // For a teacher viewer, own messages show withdraw and hide more, while other messages
        // show more and hide withdraw; non-teacher viewers see neither button.
        if (userBean.getIsteacher().equals("1")) {

            if (uid.equals(userBean.getUid())) {
                helper.setGone(R.id.ll_more, true);
                helper.setGone(R.id.ll_withdraw, false);
            } else {
                helper.setGone(R.id.ll_more, false);
                helper.setGone(R.id.ll_withdraw, true);
            }

            // Example: 1080px screen at density 3, 103dp = 309px, name 150px wide and tag width 0
            // give 1080 - 309 - 0 - 150 = 621px; the teacher branch reserves 103dp against 58dp
            // for non-teachers.
            tvTextContent.setMaxWidth(ScreenUtils.getScreenWidth(getContext()) - ScreenUtils.dp2px(getContext(), 103) - teacherTagWidth -
                    translateRight);

        } else {
            helper.setGone(R.id.ll_more, true);
            helper.setGone(R.id.ll_withdraw, true);

            tvTextContent.setMaxWidth(ScreenUtils.getScreenWidth(getContext()) - ScreenUtils.dp2px(getContext(), 58) - teacherTagWidth -
                    translateRight);
        }

        helper.setEnabled(R.id.iv_more, true);
        // The listener is set again on each bind so its closure captures this row's entity and not
        // one from an earlier bind of a recycled view.
        helper.getView(R.id.iv_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Screen coordinates, not coordinates in the parent, because the popup is
                // positioned against the whole window.
                int[] viewLocation = new int[2];
                v.getLocationOnScreen(viewLocation);
                int x = viewLocation[0]; //控件在屏幕中的x
                int y = viewLocation[1]; //控件在屏幕中的y

                PopDealCourseChat popDealCourseChat = new PopDealCourseChat(getContext());

                popDealCourseChat.setOnDealClickListener(new PopDealCourseChat.OnDealClickListener() {
                    @Override
                    public void del() {
                        Gson gson = new Gson();
                        // Posts event code 10022 with the message serialized by Gson; the withdraw
                        // button below posts the same code.
                        EventBusHelper.getDefault().post(new MessageEvent(10022, gson.toJson(entity)));
                    }
                    @Override
                    public void forbid() {
                        Gson gson = new Gson();
                        EventBusHelper.getDefault().post(new MessageEvent(10023, gson.toJson(entity)));
                    }
                });

                int w = ScreenUtils.dp2px(getContext(), 111);//弹窗宽度
                int sWidth = ScreenUtils.getScreenWidth(getContext());//屏幕宽度
                // The popup is 111dp wide; at density 3, w = 333px, so a button at x = 500 places
                // it on the left at 500 - 333 - 35 = 132px. Otherwise, if the space right of x +
                // 44 exceeds w, it is placed from the right edge, and failing both it drops down
                // under the button.
                if (x > w) {//屏幕够显示在左边
                    popDealCourseChat.showAtLocation(v, Gravity.LEFT, x - ScreenUtils.dp2px(getContext(), 111) - 35,
                            y - (ScreenUtils.getStatusBarHeight(getContext()) / 2) - 44 );

                } else if (sWidth - (x + 44) > w) {//屏幕够显示在右边
                    popDealCourseChat.showAtLocation(v, Gravity.RIGHT, sWidth - x - ScreenUtils.dp2px(getContext(), 111) - 88,
                            y - (ScreenUtils.getStatusBarHeight(getContext()) / 2) - 44);

                } else {
                    popDealCourseChat.showAsDropDown(v);
                }
            }
        });

        helper.getView(R.id.ll_withdraw).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Gson gson = new Gson();
                EventBusHelper.getDefault().post(new MessageEvent(10022, gson.toJson(entity)));
            }
        });


        // Both read lines start hidden on each bind so a recycled row never keeps a previous
        // message's lines; only the branches below show them again.
        helper.setGone(R.id.ll_read, true);
        helper.setGone(R.id.ll_read_second, true);

        // Local copy that is empty when the entity's list is null or empty, so the size checks
        // below need no null test.
        List<String> receiveinfo = new ArrayList<>();
        if (entity.getReceiveinfo() != null) {
            if (entity.getReceiveinfo().size() > 0) {
                receiveinfo.clear();
                receiveinfo.addAll(entity.getReceiveinfo());

            } else {
                receiveinfo.clear();
            }
        } else {
            receiveinfo.clear();
        }

        if (entity.getUid().equals(userBean.getUid())) { //自己发送的消息
            if (entity.getReaddelayed() > 0) {
                if (mHandler != null && receiveinfo.size() > 0) {
                    helper.setText(R.id.tv_first_receive_info, receiveinfo.get(0));
                    // isdelayed of 1 means an earlier bind already scheduled the reveal, so the
                    // lines are shown at once instead of waiting again.
                    if (entity.getIsdelayed() == 1) {
                        helper.setGone(R.id.ll_read, false);
                        if (receiveinfo.size() > 1) {
                            helper.setText(R.id.tv_second_receive_info, receiveinfo.get(1));
                            helper.setGone(R.id.ll_read_second, false);
                        }
                    } else {
                        // Set before posting so that rebinding this message before the delay ends
                        // does not schedule a second reveal.
                        entity.setIsdelayed(1);
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    // The reveal only applies if this view still shows the same
                                    // entity; the listener is called either way.
                                    if (helper.itemView.getTag(R.id.ll_parent) == entity) {
                                        helper.setGone(R.id.ll_read, false);
                                    }
                                    if (onChildListener != null) {
                                        onChildListener.onDelayedShowRead();
                                    }

                                } catch (NullPointerException e) {

                                }

                            }
                        }, entity.getReaddelayed());
                        // The second line waits the same delay plus a random 0 to 1499 ms, e.g.
                        // readdelayed 2000 gives 2000 to 3499 ms, so the two lines appear at
                        // different moments.
                        if (receiveinfo.size() > 1) {
                            helper.setText(R.id.tv_second_receive_info, receiveinfo.get(1));
                            mHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        if (helper.itemView.getTag(R.id.ll_parent) == entity) {
                                            helper.setGone(R.id.ll_read_second, false);
                                        }

                                        if (onChildListener != null) {
                                            onChildListener.onDelayedShowRead();
                                        }

                                    } catch (NullPointerException e) {

                                    }

                                }
                            }, entity.getReaddelayed() + new Random().nextInt(1500));
                        }
                    }
                } else {
                    // With no handler or no receive info, both read lines stay hidden.
                    helper.setGone(R.id.ll_read, true);
                    helper.setGone(R.id.ll_read_second, true);
                }
            } else {
                helper.setGone(R.id.ll_read, true);
                helper.setGone(R.id.ll_read_second, true);
            }

        } else {

            helper.setGone(R.id.ll_read, true);
            helper.setGone(R.id.ll_read_second, true);
        }


    }

    public void setOnChildListener(OnChildListener onChildListener) {
        this.onChildListener = onChildListener;
    }

    /**
     * Implemented by the host screen, which is called once for each read-receipt line that becomes
     * visible.
     */
    public interface OnChildListener {
        void onDelayedShowRead();
    }


}
