package com.jalsafen.studentapp.entity;

/**
 * One public document of an RTC room (a list of them is the reply); no caller reads its fields.
 */
public class RtcPublicDocEntity {
}
