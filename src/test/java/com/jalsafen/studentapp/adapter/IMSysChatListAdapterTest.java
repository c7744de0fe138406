package com.jalsafen.studentapp.adapter;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.IMSysMsgEntity;
import com.jalsafen.studentapp.entity.UserBean;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The system chat list picks a provider per message: odd types for messages from others, even
 * types for the user's own (sender id being the logged-in uid, maybe after a non-digit prefix);
 * unknown kinds as text.
 */
@RunWith(RobolectricTestRunner.class)
public class IMSysChatListAdapterTest {
    private Context context;

    private static IMSysMsgEntity msg(String fromId, String msgType, String content) {
        IMSysMsgEntity entity = new IMSysMsgEntity();
        entity.setFromid(fromId);
        entity.setMsgtype(msgType);
        entity.setMsgcontent(content);
        entity.setStime("10:30");
        IMSysMsgEntity.UserBean user = new IMSysMsgEntity.UserBean();
        user.setAvatar("");
        entity.setFromuserinfo(user);
        return entity;
    }

    @Before
    public void logIn() {
        context = RuntimeEnvironment.getApplication();
        new UserBean(context).setUid("1001");
    }

    @Test
    public void ownAndOthersMessagesGetTheirOwnViewTypes() {
        List<IMSysMsgEntity> list = new ArrayList<>();
        list.add(msg("2002", "1", "hello"));   // other, text
        list.add(msg("s_1001", "1", "hi"));    // own, text
        list.add(msg("2002", "2", ""));        // other, image
        list.add(msg("1001", "3", ""));        // own, file
        list.add(msg("2002", "9", ""));        // unknown kind
        IMSysChatListAdapter adapter = new IMSysChatListAdapter(list);

        assertEquals(1, adapter.getItemViewType(0));
        assertEquals(2, adapter.getItemViewType(1));
        assertEquals(3, adapter.getItemViewType(2));
        assertEquals(6, adapter.getItemViewType(3));
        assertEquals(1, adapter.getItemViewType(4));
    }

    @Test
    public void anotherSenderWhoseIdEndsWithTheUidIsNotOwn() {
        List<IMSysMsgEntity> list = new ArrayList<>();
        list.add(msg("21001", "1", "hello"));
        assertEquals(1, new IMSysChatListAdapter(list).getItemViewType(0));
    }

    @Test
    public void textProviderBindsContentAndTime() {
        List<IMSysMsgEntity> list = new ArrayList<>();
        list.add(msg("2002", "1", "请完成第三章练习"));
        IMSysChatListAdapter adapter = new IMSysChatListAdapter(list);

        // As RecyclerView does: create the holder for the row's type, then bind it.
        BaseViewHolder holder = adapter.createViewHolder(new FrameLayout(context), adapter.getItemViewType(0));
        adapter.bindViewHolder(holder, 0);

        assertEquals("请完成第三章练习", ((TextView) holder.getView(R.id.tv_text_content)).getText().toString());
        assertEquals("10:30", ((TextView) holder.getView(R.id.tv_send_time)).getText().toString());
    }
}
