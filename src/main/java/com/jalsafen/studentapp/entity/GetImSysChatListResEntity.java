/*
 * Holds the canchat int, which reads as 0 until set, alongside a list of IMSysMsgEntity items; the
 * two fields are independent and unvalidated.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

public class GetImSysChatListResEntity {
    private int canchat;
    private List<IMSysMsgEntity> chatlist;

    public int getCanchat() {
        return canchat;
    }

    public List<IMSysMsgEntity> getChatlist() {
        return chatlist;
    }

    public void setCanchat(int canchat) {
        this.canchat = canchat;
    }

    public void setChatlist(List<IMSysMsgEntity> chatlist) {
        this.chatlist = chatlist;
    }
}
