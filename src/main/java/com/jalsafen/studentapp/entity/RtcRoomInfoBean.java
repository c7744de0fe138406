package com.jalsafen.studentapp.entity;

/**
 * Room description held twice by GetRoomConfigResEntity; no caller reads its fields.
 */
public class RtcRoomInfoBean {
}
