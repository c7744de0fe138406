/*
 * Page of EnChatDialogueEntity dialogues with a pageflag string; it has the same shape as
 * GetOpenAIDialogueListResEntity, with another item type.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

public class GetEnChatDialogueListResEntity {
    private List<EnChatDialogueEntity> dialoglist;
    private String pageflag;

    public List<EnChatDialogueEntity> getDialoglist() {
        return dialoglist;
    }

    public String getPageflag() {
        return pageflag;
    }
}
