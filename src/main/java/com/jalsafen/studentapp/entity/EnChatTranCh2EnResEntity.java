/*
 * Holds a translation result: the tranresult string, a list of EnChatTranslateWordEntity entries
 * and a list of voice URL strings.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

public class EnChatTranCh2EnResEntity {
    private String tranresult;
    /**
     * The getter returns this same list, so editing it through the getter changes this object. It
     * is null until set.
     */
    private List<EnChatTranslateWordEntity> worddatalist;
    private List<String> ttsvoiceurllist;

    public String getTranresult() {
        return tranresult;
    }

    public List<String> getTtsvoiceurllist() {
        return ttsvoiceurllist;
    }

    public List<EnChatTranslateWordEntity> getWorddatalist() {
        return worddatalist;
    }

    public void setTranresult(String tranresult) {
        this.tranresult = tranresult;
    }

    public void setTtsvoiceurllist(List<String> ttsvoiceurllist) {
        this.ttsvoiceurllist = ttsvoiceurllist;
    }

    public void setWorddatalist(List<EnChatTranslateWordEntity> worddatalist) {
        this.worddatalist = worddatalist;
    }
}
