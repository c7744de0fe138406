/*
 * Mutable holder that pairs a user with two flags set through the constructor; all fields are
 * public and can be changed afterwards.
 */
package com.baijiayun.groupclassui.user;

import com.baijiayun.livebase.models.imodels.IUserModel;

/**
 * 待上台的用户及其上台方式（举手 / 抢答）
 */
public class ReplaceUserWithStatus {
    public IUserModel iUserModel;
    public boolean isHandsUp;
    public boolean isResponder;

    public ReplaceUserWithStatus(IUserModel iUserModel, boolean isHandsUp, boolean isResponder) {
        this.iUserModel = iUserModel;
        this.isHandsUp = isHandsUp;
        this.isResponder = isResponder;
    }
}
