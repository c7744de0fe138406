/*
 * Binds notice messages with a layout chosen per item by its message type. The delegate maps
 * "text" to type 1, "doubtreply" to type 2, and any other or empty type to 99, and each type has
 * its own layout. convert sets the shared time field, then fills the type-specific fields by the
 * holder's view type.
 */
package com.jalsafen.studentapp.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseDelegateMultiAdapter;
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.NoticeMessageEntity;

import app.util.StringUtils2;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class NoticeMessageListV2Adapter extends BaseDelegateMultiAdapter<NoticeMessageEntity, BaseViewHolder> {
    public NoticeMessageListV2Adapter(List<NoticeMessageEntity> data) {
        super(data);


        // Returns a type for the item at index i of the current data, and the adapter uses it to
        // pick the layout registered below.
        setMultiTypeDelegate(new BaseMultiTypeDelegate<NoticeMessageEntity>() {
            @Override
            public int getItemType(@NotNull List<? extends NoticeMessageEntity> list, int i) {
                // Empty or null types fall to 99 first, so the equals calls after this never run
                // on a null message type.
                if (StringUtils2.isEmptyOrNull(list.get(i).getMsgtype())) {
                    return 99;
                } else {
                    if (list.get(i).getMsgtype().equals("text")) {
                        return 1;
                    } else if (list.get(i).getMsgtype().equals("doubtreply")) {
                        return 2;
                    } else {
                        return 99;
                    }
                }
            }
        });
        // Every type the delegate can return (1, 2 and 99) has a layout registered here.
        getMultiTypeDelegate()
                .addItemType(1, R.layout.item_notice_list_type_text)
                .addItemType(2, R.layout.item_notice_list_type_doubt_reply)
                .addItemType(99, R.layout.item_notice_list_type_no_support);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, NoticeMessageEntity item) {
        // The time field is filled for every type, so each of the three layouts has a tv_time
        // view.
        helper.setText(R.id.tv_time, StringUtils2.isEmptyOrNull(item.getShowtime()) ? "" : item.getShowtime());
        // Type 99 has no case, so its rows show only the time set above.
        switch (helper.getItemViewType()) {
            case 1:
                helper.setText(R.id.tv_text_content, StringUtils2.isEmptyOrNull(item.getContent()) ? "" : item.getContent());
                break;
            case 2:
                helper.setText(R.id.tv_title, StringUtils2.isEmptyOrNull(item.getTitle()) ? "" : item.getTitle());
                helper.setText(R.id.tv_doubt_content, StringUtils2.isEmptyOrNull(item.getContent()) ? "" : item.getContent());
                break;
        }
    }
}
