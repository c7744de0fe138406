// Stand-in for the Baijiayun live-class room core (not served): a chat message as the room delivers it.
package com.baijiayun.livecore.models.imodels;

import com.baijiayun.livebase.context.LPConstants;
import com.baijiayun.livebase.models.imodels.IUserModel;
import com.baijiayun.livecore.models.LPMessageDataModel;
import com.baijiayun.livecore.models.LPMessageReferenceModel;

import java.util.Date;

public interface IMessageModel {
    String getId();

    IUserModel getFrom();

    IUserModel getToUser();

    String getTo();

    String getContent();

    String getUrl();

    LPConstants.MessageType getMessageType();

    Date getTimestamp();

    LPMessageDataModel getData();

    LPMessageReferenceModel getReference();

    int getGroup();
}
