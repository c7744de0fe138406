// Stand-in for the Baijiayun live-class room core (not served): a user's media (audio/video) state on stage.
package com.baijiayun.livecore.models.imodels;

import com.baijiayun.livebase.models.imodels.IUserModel;

public interface IMediaModel {
    IUserModel getUser();

    boolean isAudioOn();

    boolean isVideoOn();

    boolean isApplyAgreed();

    /** 发出这条（同意/拒绝）消息的用户 */
    String getSenderUserId();
}
