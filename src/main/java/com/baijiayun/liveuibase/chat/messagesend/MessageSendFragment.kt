/*
 * Message-send sheet built on BaseMessageSendFragment. It supplies the layout and binds the send
 * button, the input, the emoji toggle and the emoji panel into the base's fields. It also hands
 * the base its two icons and the room's emoji list. The send button stays disabled until the input
 * holds text.
 */
package com.baijiayun.liveuibase.chat.messagesend

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import androidx.core.content.ContextCompat
import com.baijiayun.bjyutils.widgets.SimpleTextWatcher
import com.baijiayun.livebase.models.LPExpressionModel
import com.baijiayun.livebase.widgets.BaseMessageSendFragment
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.utils.getRouterViewModel

/**
 * 直播间发消息的底部弹窗：输入框、发送键，房间有表情时可切到表情面板。
 */
class MessageSendFragment : BaseMessageSendFragment() {

    companion object {
        fun newInstance(): MessageSendFragment = MessageSendFragment()
    }

    override fun getLayoutId(): Int = R.layout.bjy_base_fragment_message_send

    override fun init(savedInstanceState: Bundle?, arguments: Bundle?) {
        tvSend = contentView.findViewById(R.id.message_send_tv)
        etMsgSend = contentView.findViewById(R.id.message_send_et)
        ivChatEmoji = contentView.findViewById(R.id.message_send_emoji_iv)
        emojiContainer = contentView.findViewById(R.id.message_send_emoji_container)
        // Starts disabled because an empty box has nothing to send; the watcher below re-enables
        // it once text appears.
        tvSend.isEnabled = false
    }

    override fun getTextWatcher(): SimpleTextWatcher = object : SimpleTextWatcher() {
        override fun afterTextChanged(s: Editable?) {
            // Enabled whenever the text is non-empty, so whitespace-only input still counts as
            // content.
            tvSend.isEnabled = !s.isNullOrEmpty()
        }
    }

    override val emojiIcon: Drawable?
        get() = ContextCompat.getDrawable(contextReference, R.drawable.bjy_base_ic_chat_emoji)

    override val keyboardIcon: Drawable?
        get() = ContextCompat.getDrawable(contextReference, R.drawable.bjy_base_ic_chat_keyboard)

    /**
     * Null when no router view model exists or the live room isn't initialized yet, so no list is
     * read from an uninitialized room.
     */
    override val emojiList: List<LPExpressionModel>?
        get() = getRouterViewModel()?.takeIf { it.isLiveRoomInitialized }?.liveRoom?.expressions
}
