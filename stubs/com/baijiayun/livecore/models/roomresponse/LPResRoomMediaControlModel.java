// Stand-in for the Baijiayun live-class room core (not served): the room server's message that
// turns a user's microphone/camera on or off.
package com.baijiayun.livecore.models.roomresponse;

import com.baijiayun.livebase.models.LPUserModel;
import com.baijiayun.livebase.models.imodels.IUserModel;
import com.baijiayun.livecore.models.imodels.IMediaControlModel;

public class LPResRoomMediaControlModel implements IMediaControlModel {
    public LPUserModel user;
    public boolean audioOn;
    public boolean videoOn;
    public boolean applyAgreed;
    public String senderUserId;

    @Override
    public IUserModel getUser() {
        return user;
    }

    @Override
    public boolean isAudioOn() {
        return audioOn;
    }

    @Override
    public boolean isVideoOn() {
        return videoOn;
    }

    @Override
    public boolean isApplyAgreed() {
        return applyAgreed;
    }

    @Override
    public String getSenderUserId() {
        return senderUserId;
    }
}
