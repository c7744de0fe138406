/*
 * Join request with all fields public and set by one constructor. Because it is Serializable,
 * InteractiveClassUI.enterRoom can put it into an Intent, and onCreate can read it back.
 */
package com.baijiayun.livebase.models;

import com.baijiayun.livebase.context.LPConstants;

import java.io.Serializable;

/**
 * 带签名的进房参数
 */
public class LPSignEnterRoomModel implements Serializable {
    public long roomId;
    public String userName;
    public String userNumber;
    public String userAvatar;
    public int groupId;
    /**
     * An enum, so it serializes by name along with the other fields.
     */
    public LPConstants.LPUserType userType;
    public String sign;

    public LPSignEnterRoomModel(long roomId, String userName, String userNumber, String userAvatar, int groupId, LPConstants.LPUserType userType, String sign) {
        this.roomId = roomId;
        this.userName = userName;
        this.userNumber = userNumber;
        this.userAvatar = userAvatar;
        this.groupId = groupId;
        this.userType = userType;
        this.sign = sign;
    }
}
