/*
 * Reply holding all words in one wordstr string rather than a list.
 */
package com.jalsafen.studentapp.entity;

public class GetOcrWordListResEntity {
    private String wordstr;

    public String getWordstr() {
        return wordstr;
    }
}
