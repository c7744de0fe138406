package com.baijiayun.liveuibase.base

import com.baijiayun.liveuibase.chat.messagesend.MessageSendFragment

private object MessageSentFragmentFactory : Function0<MessageSendFragment> {
    /**
     * Returns a new fragment from newInstance on each call.
     */
    override fun invoke() = MessageSendFragment.newInstance()
}
