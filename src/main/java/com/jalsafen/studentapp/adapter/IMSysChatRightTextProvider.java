/*
 * Draws the current user's own text message with avatar, content and send time.
 * IMSysChatListAdapter routes the user's own messages of type "1", or of any unrecognised type,
 * here as view type 2.
 */
package com.jalsafen.studentapp.adapter;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.IMSysMsgEntity;
import com.sunfusheng.GlideImageView;

import org.jetbrains.annotations.NotNull;

public class IMSysChatRightTextProvider extends BaseItemProvider<IMSysMsgEntity> {

    @Override
    public int getLayoutId() {
        return R.layout.item_im_sys_chat_text_right;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, IMSysMsgEntity item) {
        GlideImageView iv_head = helper.getView(R.id.iv_avatar);
        iv_head.loadCircle(item.getFromuserinfo().getAvatar());
        // Unlike the left text provider, this one sets no maximum width, so wrapping depends on
        // the layout alone.
        helper.setText(R.id.tv_text_content, item.getMsgcontent());
        helper.setText(R.id.tv_send_time, item.getStime());
    }

    @Override
    public int getItemViewType() {
        return 2;
    }
}
