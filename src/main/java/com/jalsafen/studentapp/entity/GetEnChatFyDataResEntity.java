/*
 * Read-only result holding fycontent text, a list of EnChatTranslateWordEntity words and a list of
 * voice URL strings. Nothing here ties the two lists' lengths together.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

public class GetEnChatFyDataResEntity {
    private String fycontent;
    private List<EnChatTranslateWordEntity> wordlist;
    private List<String> ttsvoiceurllist;

    public String getFycontent() {
        return fycontent;
    }

    public List<String> getTtsvoiceurllist() {
        return ttsvoiceurllist;
    }

    public List<EnChatTranslateWordEntity> getWordlist() {
        return wordlist;
    }
}
