/*
 * Carries the values for joining a room: groupId and userType as ints, and roomId, sign,
 * userAvatar, userName and userNumber as Strings. It is the object BJYJoinRoomResEntity wraps in
 * paraminfo, and it only stores and returns what it is given.
 */
package com.jalsafen.studentapp.entity;

public class BJYJoinRoomData {
    /**
     * groupId and userType read 0 when never set, which callers cannot tell apart from an explicit
     * 0.
     */
    private int groupId;
    private String roomId;
    private int userType;
    /**
     * sign is kept as an opaque String that this class neither builds nor checks, so it is passed
     * on exactly as received.
     */
    private String sign;
    private String userAvatar;
    private String userName;
    private String userNumber;

    public int getGroupId() {
        return groupId;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getSign() {
        return sign;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserNumber() {
        return userNumber;
    }

    public int getUserType() {
        return userType;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserNumber(String userNumber) {
        this.userNumber = userNumber;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }
}
