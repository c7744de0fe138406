/*
 * Holds one study-job record as eight private fields, each read through a getter and replaced
 * through a setter, with no validation, copying or derived values. Until a setter runs, the object
 * fields are null and selectrightoption is 0, so readers must handle those defaults.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

public class GetMelraRexStudyJobEntity {

    private String wsid;
    /**
     * This is a primitive int, so an unset value reads as 0 rather than null, and nothing here
     * checks it against the size of selectoption.
     */
    private int selectrightoption;
    private List<String> selectoption;
    private List<String> inputkeys;
    private String word;
    private EnglishWordBaseInfoEntity wordbaseinfo;
    private String step;
    private String progress;

    /**
     * Returns the stored list itself, not a copy, so changes made through the result are seen by
     * every other holder of this entity.
     */
    public List<String> getInputkeys() {
        return inputkeys;
    }

    public String getProgress() {
        return progress;
    }

    public List<String> getSelectoption() {
        return selectoption;
    }

    public int getSelectrightoption() {
        return selectrightoption;
    }

    public String getStep() {
        return step;
    }

    public String getWord() {
        return word;
    }

    public EnglishWordBaseInfoEntity getWordbaseinfo() {
        return wordbaseinfo;
    }

    public String getWsid() {
        return wsid;
    }

    public void setInputkeys(List<String> inputkeys) {
        this.inputkeys = inputkeys;
    }

    public void setProgress(String progress) {
        this.progress = progress;
    }

    public void setSelectoption(List<String> selectoption) {
        this.selectoption = selectoption;
    }

    public void setSelectrightoption(int selectrightoption) {
        this.selectrightoption = selectrightoption;
    }

    public void setStep(String step) {
        this.step = step;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public void setWordbaseinfo(EnglishWordBaseInfoEntity wordbaseinfo) {
        this.wordbaseinfo = wordbaseinfo;
    }

    public void setWsid(String wsid) {
        this.wsid = wsid;
    }

}
