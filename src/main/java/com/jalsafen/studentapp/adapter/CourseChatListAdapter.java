/*
 * Picks a row provider per chat message by sender: a message whose uid equals FileUtils3.getUid()
 * gets type 2, and any other message gets type 1, the type CourseChatLeftTextProvider declares.
 */
package com.jalsafen.studentapp.adapter;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.jalsafen.studentapp.entity.CourseMsgEntity;

import app.util.FileUtils3;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CourseChatListAdapter extends BaseProviderMultiAdapter<CourseMsgEntity> {

    public CourseChatListAdapter() {
    }

    @Override
    public int getItemType(@NotNull List<? extends CourseMsgEntity> courseMsgEntities, int i) {
        if (FileUtils3.getUid().equals(courseMsgEntities.get(i).getUid())) {
            return 2;
        } else {
            return 1;
        }
    }

    /**
     * Registers CourseChatLeftTextProvider and CourseChatRightTextProvider with the adapter before
     * any row is bound.
     */
    public CourseChatListAdapter(@Nullable List<CourseMsgEntity> data) {
        super(data);
        addItemProvider(new CourseChatLeftTextProvider());
        addItemProvider(new CourseChatRightTextProvider());
    }
}
