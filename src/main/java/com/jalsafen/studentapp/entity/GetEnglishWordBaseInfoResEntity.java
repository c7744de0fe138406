/*
 * Wraps one EnglishWordBaseInfoEntity under the wordinfo field, unlike the wordbaseinfo field of
 * GetEnChatWordInfoResEntity.
 */
package com.jalsafen.studentapp.entity;

public class GetEnglishWordBaseInfoResEntity {
    private EnglishWordBaseInfoEntity wordinfo;

    public EnglishWordBaseInfoEntity getWordinfo() {
        return wordinfo;
    }
}
