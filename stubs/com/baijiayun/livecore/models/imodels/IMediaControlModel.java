// Stand-in for the Baijiayun live-class room core (not served): a teacher's control of a user's microphone/camera.
package com.baijiayun.livecore.models.imodels;

import com.baijiayun.livebase.models.imodels.IUserModel;

public interface IMediaControlModel {
    IUserModel getUser();

    boolean isAudioOn();

    boolean isVideoOn();

    boolean isApplyAgreed();

    /** 发出这条控制消息的用户 */
    String getSenderUserId();
}
