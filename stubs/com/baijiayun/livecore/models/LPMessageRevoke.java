// Stand-in for the Baijiayun live-class room core (not served): a message-revoke notice (one id, several ids or all messages of some users).
package com.baijiayun.livecore.models;

import java.util.List;

public class LPMessageRevoke {
    public String messageId;
    public List<String> ids;
    public List<String> userNumbers;

    public String getMessageId() {
        return messageId;
    }

    public List<String> getIds() {
        return ids;
    }

    public List<String> getUserNumbers() {
        return userNumbers;
    }
}
