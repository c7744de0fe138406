/*
 * Wraps one EnglishWordBaseInfoEntity under the wordbaseinfo field, null when absent.
 */
package com.jalsafen.studentapp.entity;

public class GetEnChatWordInfoResEntity {
    private EnglishWordBaseInfoEntity wordbaseinfo;

    public EnglishWordBaseInfoEntity getWordbaseinfo() {
        return wordbaseinfo;
    }
}
