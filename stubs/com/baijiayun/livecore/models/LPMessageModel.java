// Stand-in for the Baijiayun live-class room core (not served): a chat message; the stand-in makes one for each message sent.
package com.baijiayun.livecore.models;

import com.baijiayun.livebase.context.LPConstants;
import com.baijiayun.livebase.models.LPUserModel;
import com.baijiayun.livebase.models.imodels.IUserModel;
import com.baijiayun.livecore.models.imodels.IMessageModel;

import java.util.Date;

public class LPMessageModel implements IMessageModel {
    public String id;
    public LPUserModel from;
    public LPUserModel toUser;
    public String to = "-1";
    public String content;
    public String url;
    public LPConstants.MessageType type = LPConstants.MessageType.Text;
    public Date timestamp = new Date();
    public LPMessageDataModel data = new LPMessageDataModel();
    public LPMessageReferenceModel reference;
    public int group;

    @Override
    public String getId() {
        return id;
    }

    @Override
    public IUserModel getFrom() {
        return from;
    }

    @Override
    public IUserModel getToUser() {
        return toUser;
    }

    @Override
    public String getTo() {
        return to;
    }

    @Override
    public String getContent() {
        return content;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public LPConstants.MessageType getMessageType() {
        return type;
    }

    @Override
    public Date getTimestamp() {
        return timestamp;
    }

    @Override
    public LPMessageDataModel getData() {
        return data;
    }

    @Override
    public LPMessageReferenceModel getReference() {
        return reference;
    }

    @Override
    public int getGroup() {
        return group;
    }
}
