/*
 * Bundles the parameters for joining one room: RTC app and room ids, the user's id, role and
 * names, an access token with its type and expiry, whiteboard room, token, user id and engine,
 * timing strings and three permission flags. Every field is a plain value with a getter or boolean
 * is-accessor and a setter, so nothing is checked, derived or refreshed here. A few public
 * constants give room-type and whiteboard-engine string values, but the class itself never
 * compares any field with them.
 */
package com.jalsafen.studentapp.entity;

public class VolcRoomParamsEntity {
    private String autoimageurl;
    /**
     * Permission flags as primitive booleans, so an entity whose values were never set reads as
     * false, not as unknown.
     */
    private boolean canpublish;
    private boolean canwriteboard;
    private boolean isonstage;
    private String room_id;
    private String rtc_app_id;
    /**
     * Server and start times are kept as strings; this class does no parsing or clock comparison
     * on them.
     */
    private String server_time;
    private String sessionId;
    private String start_time;
    private String stu_name;
    private String tea_name;
    private String title;
    /**
     * Room token with its type and expiry, all strings; the expiry is not checked here, so callers
     * decide when the token is stale.
     */
    private String token;
    private String token_expires_at;
    private String token_type;
    private String user_id;

    /**
     * Room-type string values as public constants; volc_room_type is a free string and may hold
     * values other than these.
     */
    public static final String ROOM_TYPE_FZ = "fz";
    public static final String ROOM_TYPE_O2O = "o2o";
    public static final String ROOM_TYPE_DIDI = "didi";

    /**
     * Engine name constant paired with the whiteboardengine field below; no accessor in this class
     * uses it.
     */
    public static final String WB_ENGINE_AGORA = "shengwang";
    /**
     * Role string for the user; no set of allowed values is defined in this class.
     */
    private String user_role;
    private String volc_room_type;
    private String whiteboard_room_id;
    /**
     * Whiteboard credentials are separate from the room token and user_id above and are read
     * independently.
     */
    private String whiteboard_token;
    private String whiteboard_user_id;
    private String whiteboardengine;

    public String getAutoimageurl() {
        return autoimageurl;
    }

    public String getRoom_id() {
        return room_id;
    }

    public String getRtc_app_id() {
        return rtc_app_id;
    }

    public String getServer_time() {
        return server_time;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getStu_name() {
        return stu_name;
    }

    public String getTea_name() {
        return tea_name;
    }

    public String getTitle() {
        return title;
    }

    public String getToken() {
        return token;
    }

    public String getToken_expires_at() {
        return token_expires_at;
    }

    public String getToken_type() {
        return token_type;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getUser_role() {
        return user_role;
    }

    public String getVolc_room_type() {
        return volc_room_type;
    }

    public String getWhiteboard_room_id() {
        return whiteboard_room_id;
    }

    public String getWhiteboard_token() {
        return whiteboard_token;
    }

    public String getWhiteboard_user_id() {
        return whiteboard_user_id;
    }

    public String getWhiteboardengine() {
        return whiteboardengine;
    }

    public boolean isCanpublish() {
        return canpublish;
    }

    public boolean isCanwriteboard() {
        return canwriteboard;
    }

    /**
     * The accessor name repeats the is prefix because the field itself is named isonstage.
     */
    public boolean isIsonstage() {
        return isonstage;
    }

    public void setAutoimageurl(String autoimageurl) {
        this.autoimageurl = autoimageurl;
    }

    public void setCanpublish(boolean canpublish) {
        this.canpublish = canpublish;
    }

    public void setCanwriteboard(boolean canwriteboard) {
        this.canwriteboard = canwriteboard;
    }

    public void setIsonstage(boolean isonstage) {
        this.isonstage = isonstage;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    public void setRtc_app_id(String rtc_app_id) {
        this.rtc_app_id = rtc_app_id;
    }

    public void setServer_time(String server_time) {
        this.server_time = server_time;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public void setStu_name(String stu_name) {
        this.stu_name = stu_name;
    }

    public void setTea_name(String tea_name) {
        this.tea_name = tea_name;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setToken_expires_at(String token_expires_at) {
        this.token_expires_at = token_expires_at;
    }

    public void setToken_type(String token_type) {
        this.token_type = token_type;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setUser_role(String user_role) {
        this.user_role = user_role;
    }

    public void setVolc_room_type(String volc_room_type) {
        this.volc_room_type = volc_room_type;
    }

    public void setWhiteboard_room_id(String whiteboard_room_id) {
        this.whiteboard_room_id = whiteboard_room_id;
    }

    public void setWhiteboard_token(String whiteboard_token) {
        this.whiteboard_token = whiteboard_token;
    }

    public void setWhiteboard_user_id(String whiteboard_user_id) {
        this.whiteboard_user_id = whiteboard_user_id;
    }

    public void setWhiteboardengine(String whiteboardengine) {
        this.whiteboardengine = whiteboardengine;
    }
}
