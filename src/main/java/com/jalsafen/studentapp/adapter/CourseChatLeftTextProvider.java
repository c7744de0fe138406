/*
 * Renders another user's chat message as a left-side text bubble with avatar, nickname and teacher
 * tag, as view type 1 of CourseChatListAdapter. A more button is shown only when the sender is not
 * a teacher and the UserBean built from the context reports teacher status. Tapping it opens a
 * PopDealCourseChat whose delete and forbid actions post the message, serialized with Gson, as
 * MessageEvent codes 10022 and 10023. The popup is placed left of, right of or below the button
 * depending on the button's screen position.
 */
package com.jalsafen.studentapp.adapter;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import event.EventBusHelper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.CourseMsgEntity;
import com.jalsafen.studentapp.entity.MessageEvent;
import com.jalsafen.studentapp.entity.UserBean;
import com.jalsafen.studentapp.widget.dialog.PopDealCourseChat;
import com.sunfusheng.GlideImageView;

import app.util.ScreenUtils;
import app.util.StringUtils2;

import org.jetbrains.annotations.NotNull;

public class CourseChatLeftTextProvider extends BaseItemProvider<CourseMsgEntity> {
    /**
     * Must equal the type CourseChatListAdapter.getItemType returns for messages whose uid differs
     * from the local uid.
     */
    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_course_chat_text_left;
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, CourseMsgEntity entity) {
        TextView tv_text_content = baseViewHolder.getView(R.id.tv_text_content);
        // Caps bubble width at the screen width minus 161 dp so long text wraps; for example, a
        // 1080 px screen where 161 dp converts to 483 px allows 597 px.
        tv_text_content.setMaxWidth(ScreenUtils.getScreenWidth(getContext()) - ScreenUtils.dp2px(getContext(), 161));
        baseViewHolder.setText(R.id.tv_text_content, entity.getContent());

        GlideImageView avatar = baseViewHolder.getView(R.id.iv_avatar);
        CourseMsgEntity.UserInfoBean userBean = entity.getUserinfo();
        // The avatar loads with a circle crop, and the default avatar shows while loading and if
        // the load fails.
        if (userBean != null) {
            Glide.with(getContext())
                    .load(userBean.getAvatar())
                    .placeholder(R.mipmap.ic_default_avatar)
                    .error(R.mipmap.ic_default_avatar)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(avatar);

            baseViewHolder.setText(R.id.tv_user_name, userBean.getNickname());

            // The teacher tag appears only when the sender's isteacher is "1". The more button
            // appears only when the sender's isteacher is null, empty or anything other than "1",
            // and the context's UserBean reports isteacher "1". A teacher sender never gets the
            // button.
            if (StringUtils2.isEmptyOrNull(userBean.getIsteacher())) {
                baseViewHolder.setGone(R.id.tv_tag_teacher, true);
                if (new UserBean(getContext()).getIsteacher().equals("1")) {
                    baseViewHolder.setGone(R.id.iv_more, false);
                } else {
                    baseViewHolder.setGone(R.id.iv_more, true);
                }
            } else {
                if (userBean.getIsteacher().equals("1")) {
                    baseViewHolder.setGone(R.id.tv_tag_teacher, false);
                    baseViewHolder.setGone(R.id.iv_more, true);
                } else {
                    baseViewHolder.setGone(R.id.tv_tag_teacher, true);
                    if (new UserBean(getContext()).getIsteacher().equals("1")) {
                        baseViewHolder.setGone(R.id.iv_more, false);
                    } else {
                        baseViewHolder.setGone(R.id.iv_more, true);
                    }
                }
            }
        } else {
            // Without sender info the row resets to the default avatar and an empty name and hides
            // both controls, so a recycled row shows nothing from the previous sender.
            avatar.setImageResource(R.mipmap.ic_default_avatar);
            baseViewHolder.setText(R.id.tv_user_name, "");
            baseViewHolder.setGone(R.id.iv_more, true);
            baseViewHolder.setGone(R.id.tv_tag_teacher, true);
        }

        baseViewHolder.setEnabled(R.id.iv_more, true);

        // The listener captures this bind's entity, so both events carry the message shown in the
        // row at the time of the tap.
        baseViewHolder.getView(R.id.iv_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                int[] location = new int[2];
                view.getLocationOnScreen(location);
                int x = location[0];
                int y = location[1];

                PopDealCourseChat popDealCourseChat = new PopDealCourseChat(getContext());
                popDealCourseChat.setOnDealClickListener(new PopDealCourseChat.OnDealClickListener() {
                    @Override
                    public void del() {
                        // The whole message is serialized to JSON and posted under code 10022;
                        // this provider does nothing else with it.
                        Gson gson = new Gson();
                        EventBusHelper.getDefault().post(new MessageEvent(10022, gson.toJson(entity)));
                    }

                    @Override
                    public void forbid() {
                        Gson gson = new Gson();
                        EventBusHelper.getDefault().post(new MessageEvent(10023, gson.toJson(entity)));
                    }
                });
                // bb2 is the 111 dp threshold and bb3 the screen width. Example with bb2 = 333 and
                // bb3 = 1080: a button at x = 600 goes left with x offset 600 - 333 - 35 = 232. At
                // x = 200, the right-side room 1080 - 244 = 836 exceeds 333, giving a
                // Gravity.RIGHT offset of 1080 - 200 - 333 - 88 = 459. In both side cases the y
                // offset is the button's y minus half the screen height minus 44.
                int bb2 = ScreenUtils.dp2px(getContext(), 111);
                int bb3 = ScreenUtils.getScreenWidth(getContext());

                // Show the popup on whichever side of the anchor has room, else below it
                if (x > bb2) {
                    int aa = y - ScreenUtils.getScreenHeight(getContext()) / 2 - 44;
                    popDealCourseChat.showAtLocation(view, Gravity.LEFT, x - ScreenUtils.dp2px(getContext(), 111) - 35, aa);
                } else {
                    if ((bb3 - (x + 44)) > bb2) {
                        int aa = y - ScreenUtils.getScreenHeight(getContext()) / 2 - 44;
                        popDealCourseChat.showAtLocation(view, Gravity.RIGHT, bb3 - x - ScreenUtils.dp2px(getContext(), 111) - 88, aa);
                    } else {
                        popDealCourseChat.showAsDropDown(view);
                    }
                }
            }
        });
    }
}
