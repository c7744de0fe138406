/*
 * Adapts the shared floating chat adapter for student-side floating messages. It supplies its own
 * text and image row layouts, colors text by whether the sender is the current user, and forwards
 * taps on any row to an optional callback. The base adapter reads the remaining overrides as fixed
 * settings: at most four rows, the largest display time, a student-only filter and no name prefix
 * in the text.
 */
package com.baijiayun.liveuibase.chat.floating

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.baijiayun.livebase.context.LPConstants
import com.baijiayun.livecore.context.LiveRoom
import com.baijiayun.livecore.models.imodels.IMessageModel
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.widgets.chat.FloatChatMessageCommonAdapter

/**
 * 悬浮聊天消息adapter
 */
class FloatingStudentMessageAdapter(context: Context, liveRoom: LiveRoom, private val callBack: (() -> Unit)? = null) :
        FloatChatMessageCommonAdapter(context, liveRoom) {
    /**
     * Only text rows are recolored; image rows keep their layout's styling.
     */
    override fun doOnBind(holder: BaseViewHolder, messageModel: IMessageModel) {
        if (holder is TextViewHolder) {
            // Compares user ids rather than model objects, so a message echoed back from the
            // server still counts as mine when its sender id matches the local user.
            val color = if (messageModel.from.userId == liveRoom.currentUser.userId) {
                R.color.bjy_base_floating_message_tv_color_mine
            } else {
                R.color.bjy_base_floating_message_tv_color_other
            }
            holder.contentTv.setTextColor(ContextCompat.getColor(context, color))
        }
    }

    /**
     * True only when the sender's type is Student. Messages from teachers, assistants and other
     * user types give false.
     */
    override fun filterWhenMsgAdd(message: IMessageModel) = message.from.type == LPConstants.LPUserType.Student

    override fun setItemBackground(): Drawable? {
        return ContextCompat.getDrawable(context, R.drawable.base_bg_item_floating_message)
    }

    override fun setItemViewClickListener(itemView: View) {
        // Every row shares the one callback and no message is passed to it; a null callback makes
        // taps do nothing.
        itemView.setOnClickListener { callBack?.invoke() }
    }

    override fun createImageViewHolder(parent: ViewGroup) =
            ImageViewHolder(LayoutInflater.from(context).inflate(R.layout.bjy_base_item_floating_iv_message, parent, false))

    override fun createTextViewHolder(parent: ViewGroup) =
            TextViewHolder(LayoutInflater.from(context).inflate(R.layout.bjy_base_item_floating_tv_message, parent, false))

    /**
     * Caps the floating list at four messages.
     */
    override fun maxChatCount(): Int {
        return 4
    }

    /**
     * Int.MAX_VALUE is the largest possible value, so no shorter display time is set here.
     */
    override fun setDisplayTime(): Int {
        return Int.MAX_VALUE
    }

    /**
     * Name is not merged into the message text; the row layout shows the avatar instead.
     */
    override fun shouldNameAppendToTextContent(): Boolean {
        return false;
    }

    /**
     * Maps the floating image layout's views onto the base holder's slots. These ids must exist in
     * bjy_base_item_floating_iv_message.
     */
    class ImageViewHolder(itemView: View) : FloatChatMessageCommonAdapter.ImageViewHolder(itemView) {
        init {
            itemView.apply {
                setItemView(findViewById<View>(R.id.floating_real_item))
                setAvatarImageView(findViewById<ImageView>(R.id.floating_avatar_iv))
                setContentImageView(findViewById<ImageView>(R.id.floating_content_iv))
            }
        }
    }

    /**
     * Same mapping for text rows. The content TextView is what doOnBind recolors.
     */
    class TextViewHolder(itemView: View) : FloatChatMessageCommonAdapter.TextViewHolder(itemView) {
        init {
            itemView.apply {
                setItemView(findViewById<View>(R.id.floating_real_item))
                setAvatarImageView(findViewById<ImageView>(R.id.floating_avatar_iv))
                setContentTextView(findViewById<TextView>(R.id.floating_content_tv))
            }
        }
    }

}
