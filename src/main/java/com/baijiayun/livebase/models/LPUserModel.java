/*
 * Mutable IUserModel backed by public fields, where each getter returns its field unchanged.
 */
package com.baijiayun.livebase.models;

import com.baijiayun.livebase.context.LPConstants;
import com.baijiayun.livebase.models.imodels.IUserModel;

/**
 * 直播间用户信息
 */
public class LPUserModel implements IUserModel {
    public String userId;
    public String number;
    public String name;
    public String avatar;
    /**
     * These defaults hold for the no-argument constructor; the full constructor overwrites type
     * but leaves endType as Android.
     */
    public LPConstants.LPUserType type = LPConstants.LPUserType.Student;
    public int groupId;
    public LPConstants.LPEndType endType = LPConstants.LPEndType.Android;

    public LPUserModel() {
    }

    public LPUserModel(String userId, String number, String name, String avatar, LPConstants.LPUserType type, int groupId) {
        this.userId = userId;
        this.number = number;
        this.name = name;
        this.avatar = avatar;
        // type is copied as given, so passing null replaces the Student default with null.
        this.type = type;
        this.groupId = groupId;
    }

    @Override
    public String getUserId() {
        return userId;
    }

    @Override
    public String getNumber() {
        return number;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getAvatar() {
        return avatar;
    }

    @Override
    public LPConstants.LPUserType getType() {
        return type;
    }

    /**
     * The interface calls it group; here it reads groupId.
     */
    @Override
    public int getGroup() {
        return groupId;
    }

    @Override
    public LPConstants.LPEndType getEndType() {
        return endType;
    }
}
