/*
 * Supplier that returns MessageSendFragment.newInstance() on every call.
 */
package com.baijiayun.liveuibase.base

import com.baijiayun.liveuibase.chat.messagesend.MessageSendFragment

object MessageSendFragmentFactory : () -> MessageSendFragment {
    override operator fun invoke(): MessageSendFragment {
        return MessageSendFragment.newInstance()
    }
}
