/*
 * Page of OpenAIDialogueEntity dialogues with a pageflag string, both null when the reply omits
 * them.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

public class GetOpenAIDialogueListResEntity {
    private List<OpenAIDialogueEntity> dialoglist;
    private String pageflag;

    public List<OpenAIDialogueEntity> getDialoglist() {
        return dialoglist;
    }

    public String getPageflag() {
        return pageflag;
    }
}
