/*
 * Page of NewWordBookEntity words with a pageflag string, both null when not supplied.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

public class GetNewWordBookListResEntity {
    private String pageflag;
    private List<NewWordBookEntity> wordlist;

    public String getPageflag() {
        return pageflag;
    }

    public List<NewWordBookEntity> getWordlist() {
        return wordlist;
    }
}
