package com.jalsafen.studentapp.adapter;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.jalsafen.studentapp.entity.IMSysMsgEntity;

import app.util.FileUtils3;

import java.util.List;
import java.util.regex.Pattern;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class IMSysChatListAdapter extends BaseProviderMultiAdapter<IMSysMsgEntity> {

    public IMSysChatListAdapter() {
        super();

    }

    @Override
    public int getItemType(@NotNull List<? extends IMSysMsgEntity> list, int i) {
        // 1 文本  2 图片  3 文件
        String myselfid = FileUtils3.getUserId();
        String msgtype = list.get(i).getMsgtype();
        // A message counts as the user's own when its sender id is the current user id, optionally
        // after a non-digit prefix, and own messages map to the even types.
        boolean isleft = list.get(i).getFromid().matches("\\D*" + Pattern.quote(myselfid));
        if (isleft) {
            // The message type is compared as a string. A type other than "1", "2" or "3" is shown
            // with the text provider of the same side.
            if (msgtype.equals("1")) {
                return 2;
            }else if (msgtype.equals("2")) {
                return 4;
            }else if (msgtype.equals("3")) {
                return 6;
            }else {
                return 2;
            }
        }else {
            if (msgtype.equals("1")) {
                return 1;
            }else if (msgtype.equals("2")) {
                return 3;
            }else if (msgtype.equals("3")) {
                return 5;
            }else {
                return 1;
            }
        }
    }

    public IMSysChatListAdapter(@Nullable List<IMSysMsgEntity> data) {
        super(data);
        // Each provider's getItemViewType must equal one of the values from getItemType, 1 to 6.
        addItemProvider(new IMSysChatLeftTextProvider());
        addItemProvider(new IMSysChatRightTextProvider());
        addItemProvider(new IMSysChatLeftImgProvider());
        addItemProvider(new IMSysChatRightImgProvider());
        addItemProvider(new IMSysChatLeftFileProvider());
        addItemProvider(new IMSysChatRightFileProvider());
    }
}
