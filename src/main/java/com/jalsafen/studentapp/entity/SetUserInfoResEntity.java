/*
 * Reply wrapping a nested UserInfoEntity, like the userinfo field of LoginResEntity.
 */
package com.jalsafen.studentapp.entity;

public class SetUserInfoResEntity {
    private UserInfoEntity userinfo;

    public UserInfoEntity getUserinfo() {
        return userinfo;
    }
}
