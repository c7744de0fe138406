/*
 * Reply wrapper holding one nested robot message. getReplymsg returns null when the reply has
 * none, so callers check it before reading any field.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

public class GetEnChatRobotChatReplyResEntity {
    private ReplyMsgBean replymsg;

    public ReplyMsgBean getReplymsg() {
        return replymsg;
    }

    /**
     * Message body: plain and HTML forms of the content, a tip, an avatar, word and voice URL
     * string lists, and three ints (limittimes, isen, togetvoice) that read 0 when absent.
     */
    public static class ReplyMsgBean {
        private int limittimes;
        private String avatar;
        private String msgtip;
        private int isen;
        private String msgcontent;
        /**
         * Nothing here ties wordlist or ttsvoiceurllist to msgcontent; either list may be null
         * whatever the text holds.
         */
        private List<String> wordlist;
        private String msgcontenthtml;
        private int togetvoice;
        private List<String> ttsvoiceurllist;

        public String getAvatar() {
            return avatar;
        }

        public int getIsen() {
            return isen;
        }

        public int getLimittimes() {
            return limittimes;
        }

        public String getMsgcontent() {
            return msgcontent;
        }

        public String getMsgcontenthtml() {
            return msgcontenthtml;
        }

        public String getMsgtip() {
            return msgtip;
        }

        public int getTogetvoice() {
            return togetvoice;
        }

        public List<String> getTtsvoiceurllist() {
            return ttsvoiceurllist;
        }

        public List<String> getWordlist() {
            return wordlist;
        }
    }
}
