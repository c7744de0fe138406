/*
 * Returns the MMKV store with ID "pip" on every call.
 */
package com.baijiayun.liveuibase.speaklist.item

import com.tencent.mmkv.MMKV

internal class RemoteItemMmkv : () -> MMKV {
    override fun invoke(): MMKV = MMKV.mmkvWithID("pip")
}
