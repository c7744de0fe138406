/*
 * Read-only user view with ids, name, avatar, role, group number and client type; LPUserModel
 * implements it with plain fields.
 */
package com.baijiayun.livebase.models.imodels;

import com.baijiayun.livebase.context.LPConstants;

/**
 * 直播间用户
 */
public interface IUserModel {
    String getUserId();

    String getNumber();

    String getName();

    String getAvatar();

    LPConstants.LPUserType getType();

    int getGroup();

    LPConstants.LPEndType getEndType();
}
