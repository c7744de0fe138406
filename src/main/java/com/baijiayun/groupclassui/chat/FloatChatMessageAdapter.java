/*
 * Specializes the shared floating chat adapter for the group class UI. It supplies its own item
 * layouts for image and text messages and a rounded, bordered item background built from the
 * theme's window color. It also supplies the values the base adapter reads: at most 3 messages, a
 * display time of 5000, filterWhenMsgAdd answering true for every model, and sender names appended
 * to text content. Tapping an item publishes true on the router's DisplayChat subject. The router
 * must already hold its live room at construction, because the base constructor receives it.
 */
package com.baijiayun.groupclassui.chat;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.baijiayun.bjyutils.drawable.DrawableBuilder;
import com.baijiayun.bjyutils.kt.UtilsKt;
import com.baijiayun.groupclassui.R;
import com.baijiayun.groupclassui.global.EventKey;
import com.baijiayun.groupclassui.global.IRouter;
import com.baijiayun.livebase.utils.ThemeDataUtil;
import com.baijiayun.livecore.models.imodels.IMessageModel;
import com.baijiayun.liveuibase.widgets.chat.FloatChatMessageCommonAdapter;

import androidx.core.content.ContextCompat;

public class FloatChatMessageAdapter extends FloatChatMessageCommonAdapter {
    /**
     * Kept after construction so that item clicks can publish on the router's event subjects.
     */
    private final IRouter router;

    public FloatChatMessageAdapter(Context context, IRouter router) {
        super(context, router.getLiveRoom());
        this.router = router;
    }

    @NonNull
    @Override
    public FloatChatMessageCommonAdapter.ImageViewHolder createImageViewHolder(ViewGroup parent) {
        return new ImageViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.bjy_group_item_float_chat_image, parent, false));
    }

    @NonNull
    @Override
    public FloatChatMessageCommonAdapter.TextViewHolder createTextViewHolder(ViewGroup parent) {
        return new TextViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.bjy_group_item_float_chat_text, parent, false));
    }

    @Override
    public Drawable setItemBackground() {
        // Used as the corner radius; the border is a 1dp stroke in the 10% stroke color.
        int dp = UtilsKt.getDp(6);
        return new DrawableBuilder()
                .solidColor(ThemeDataUtil.getColorFromThemeConfigByAttrId(getContext(), R.attr.base_theme_window_bg_color))
                .strokeColor(ContextCompat.getColor(getContext(), R.color.bjysc_bg_stroke_10))
                .strokeWidth(UtilsKt.getDp(1))
                .cornerRadius(dp)
                .build();
    }

    @Override
    public void setItemViewClickListener(View itemView) {
        // Every item view gets the same listener, so tapping any floating message requests the
        // full chat display.
        itemView.setOnClickListener(v -> router.getSubjectByKey(EventKey.DisplayChat).onNext(true));
    }

    @Override
    public boolean filterWhenMsgAdd(@NonNull IMessageModel model) {
        return true;
    }

    @Override
    public int maxChatCount() {
        return 3;
    }

    @Override
    public int setDisplayTime() {
        return 5000;
    }

    @Override
    public boolean shouldNameAppendToTextContent() {
        return true;
    }

    public static class ImageViewHolder extends FloatChatMessageCommonAdapter.ImageViewHolder {

        public ImageViewHolder(@NonNull View itemView) {
            super(itemView);
            // The image layout binds both the picture and the user name views.
            setContentImageView(itemView.findViewById(R.id.float_img_msg_iv));
            setUserNameTextView(itemView.findViewById(R.id.float_chat_user_tv));
        }
    }

    public static class TextViewHolder extends FloatChatMessageCommonAdapter.TextViewHolder {

        public TextViewHolder(@NonNull View itemView) {
            super(itemView);
            // Only the content view is bound here, because shouldNameAppendToTextContent returns
            // true and the name travels inside the text.
            setContentTextView(itemView.findViewById(R.id.float_chat_content_tv));
        }
    }

}
