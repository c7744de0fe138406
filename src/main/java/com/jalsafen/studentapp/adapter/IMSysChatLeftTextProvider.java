/*
 * Draws another user's text message with avatar, content and send time. IMSysChatListAdapter
 * routes it here as view type 1 for message type "1" or any unrecognised type.
 */
package com.jalsafen.studentapp.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.IMSysMsgEntity;
import com.sunfusheng.GlideImageView;

import app.util.ScreenUtils;

import org.jetbrains.annotations.NotNull;

public class IMSysChatLeftTextProvider extends BaseItemProvider<IMSysMsgEntity> {

    @Override
    public int getLayoutId() {
        return R.layout.item_im_sys_chat_text_left;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, IMSysMsgEntity item) {
        GlideImageView iv_head = helper.getView(R.id.iv_avatar);
        iv_head.loadCircle(item.getFromuserinfo().getAvatar());

        TextView tv_text_content = helper.getView(R.id.tv_text_content);
        // The text is capped at the screen width minus 161 dp, so long messages wrap instead of
        // growing wider than that.
        tv_text_content.setMaxWidth(ScreenUtils.getScreenWidth(getContext()) - ScreenUtils.dp2px(getContext(), 161));
        tv_text_content.setText(item.getMsgcontent());

        helper.setText(R.id.tv_send_time, item.getStime());
    }

    @Override
    public int getItemViewType() {
        return 1;
    }
}
