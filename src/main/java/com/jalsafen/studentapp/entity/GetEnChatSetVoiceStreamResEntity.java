/*
 * Reply carrying only a list of voice URL strings, null when absent.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

public class GetEnChatSetVoiceStreamResEntity {
    private List<String> ttsvoiceurllist;

    public List<String> getTtsvoiceurllist() {
        return ttsvoiceurllist;
    }
}
