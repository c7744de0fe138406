/*
 * Reply with an AI avatar string and a chat list of SmartChatEntity items; either may be null.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

public class GetDialogueChatListResEntity {
    private String aiavatar;
    private List<SmartChatEntity> chatlist;

    public String getAiavatar() {
        return aiavatar;
    }

    public List<SmartChatEntity> getChatlist() {
        return chatlist;
    }
}
