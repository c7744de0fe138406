/*
 * Supplies the full-screen floating chat list with its settings and item views by overriding hooks
 * of the shared floating chat adapter base. The base calls these hooks for its limits, item
 * background, message filtering and holder creation, and the nested holders bind the views of the
 * item layouts inflated here.
 */
package com.baijiayun.liveuibase.chat.floating;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;

import com.baijiayun.livecore.context.LiveRoom;
import com.baijiayun.livecore.models.imodels.IMessageModel;
import com.baijiayun.liveuibase.R;
import com.baijiayun.liveuibase.widgets.chat.FloatChatMessageCommonAdapter;

import java.util.Objects;

public class FloatingChatFullScreenAdapter extends FloatChatMessageCommonAdapter {
    public FloatingChatFullScreenAdapter(@NonNull Context context, @NonNull LiveRoom liveRoom) {
        super(context, liveRoom);
    }

    @Override
    public int maxChatCount() {
        // Fixed maximum chat count handed to the base; no setting or room state changes it.
        return 3;
    }

    @Override
    public int setDisplayTime() {
        // The same display time is returned on every call, so no per-message timing is applied
        // here.
        return 5000;
    }

    @Override
    public Drawable setItemBackground() {
        // requireNonNull turns a missing drawable into a NullPointerException at this call instead
        // of passing null on to the base.
        return Objects.requireNonNull(ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.bjy_bg_item_ppt_floating_recycler, null));
    }

    @NonNull
    @Override
    public TextViewHolder createTextViewHolder(@NonNull ViewGroup parent) {
        // The parent is passed so the layout's params resolve against it, while false leaves
        // attaching the view to the list.
        return new TextViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.bjy_item_tv_ppt_floating_recycler, parent, false));
    }

    @Override
    public boolean filterWhenMsgAdd(@NonNull IMessageModel msg) {
        // Accepts every message as it is; no message type or sender is excluded here.
        return true;
    }

    @NonNull
    @Override
    public ImageViewHolder createImageViewHolder(@NonNull ViewGroup parent) {
        return new ImageViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.bjy_item_iv_ppt_floating_recycler, parent, false));
    }

    @Override
    public boolean shouldNameAppendToTextContent() {
        // The name stays out of the content text, because both holders below bind a separate
        // user-name view instead.
        return false;
    }

    public static class ImageViewHolder extends FloatChatMessageCommonAdapter.ImageViewHolder {

        public ImageViewHolder(@NonNull View itemView) {
            super(itemView);
            // These ids must exist in the image item layout; otherwise findViewById returns null.
            setContentImageView((ImageView) itemView.findViewById(R.id.float_img_msg_iv));
            setUserNameTextView((TextView) itemView.findViewById(R.id.float_chat_user_tv));
        }
    }

    public static class TextViewHolder extends FloatChatMessageCommonAdapter.TextViewHolder {

        public TextViewHolder(@NonNull View itemView) {
            super(itemView);
            // These ids must exist in the text item layout inflated by createTextViewHolder;
            // otherwise findViewById returns null.
            setContentTextView((TextView) itemView.findViewById(R.id.float_chat_content_tv));
            setUserNameTextView((TextView) itemView.findViewById(R.id.float_chat_user_tv));
        }
    }
}
