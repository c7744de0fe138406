/*
 * Draws another user's image message: avatar, a picture with rounded corners whose width is 40% of
 * the screen width, and the send time. Tapping the picture opens SaveImageDialog for the image
 * URL. IMSysChatListAdapter routes message type "2" from another sender here through view type 3.
 */
package com.jalsafen.studentapp.adapter;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.IMSysMsgEntity;
import com.jalsafen.studentapp.widget.dialog.SaveImageDialog;
import com.sunfusheng.GlideImageView;

import app.util.ScreenUtils;
import app.util.StringUtils2;

import org.jetbrains.annotations.NotNull;

public class IMSysChatLeftImgProvider extends BaseItemProvider<IMSysMsgEntity> {

    @Override
    public int getLayoutId() {
        return R.layout.item_im_sys_chat_img_left;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, IMSysMsgEntity item) {
        GlideImageView iv_head = helper.getView(R.id.iv_avatar);
        iv_head.loadCircle(item.getFromuserinfo().getAvatar());

        GlideImageView iv_img = helper.getView(R.id.iv_img);
        int w = (int) (ScreenUtils.getScreenWidth(getContext()) * 0.4);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) iv_img.getLayoutParams();
        layoutParams.width = w;
        // The height keeps the image's aspect ratio using integer arithmetic. On a 1080 px screen
        // w is 432, and an 800 x 600 image gets 432 * 600 / 800 = 324 px. An image width of 0
        // makes this division throw ArithmeticException.
        layoutParams.height = w * item.getImgheight() / item.getImgwidth();
        iv_img.setLayoutParams(layoutParams);
        // The outline is a rectangle with a 16 px corner radius, sized from the view when the
        // outline is computed. setClipToOutline makes the drawn image follow this outline.
        iv_img.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 16);
            }
        });
        iv_img.setClipToOutline(true);
        iv_img.load(item.getContenturl());

        helper.setText(R.id.tv_send_time, item.getStime());
        helper.getView(R.id.iv_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null or empty URL makes the tap do nothing.
                if (!StringUtils2.isEmptyOrNull(item.getContenturl())) {
                    SaveImageDialog saveImageDialog = new SaveImageDialog(getContext(), item.getContenturl());
                    saveImageDialog.show();
                }
            }
        });
    }

    @Override
    public int getItemViewType() {
        return 3;
    }
}
