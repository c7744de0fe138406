/*
 * Reply holding one nested ReplyMsgBean with msgtip, msgcontent and msgcontenthtml strings and a
 * limittimes count.
 */
package com.jalsafen.studentapp.entity;

public class GetRobotReplyResEntity {
    private ReplyMsgBean replymsg;

    public ReplyMsgBean getReplymsg() {
        return replymsg;
    }

    /**
     * Static nested, so it needs no enclosing GetRobotReplyResEntity instance to exist.
     */
    public static class ReplyMsgBean {
        private String msgtip;
        private String msgcontent;
        private String msgcontenthtml;
        /**
         * Primitive int, so it reads 0 when absent.
         */
        private int limittimes;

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
    }
}
