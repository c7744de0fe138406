/*
 * Groups the live room enums as nested types with no fields or methods: user and room kinds,
 * media, chat, drawing and layout modes.
 */
package com.baijiayun.livebase.context;

/**
 * 直播间常量
 */
public class LPConstants {

    public enum LPUserType {
        Student, Teacher, Assistant, Visitor
    }

    public enum LPRoomType {
        Single, Multi, SmallGroup, DoubleTeachers, NewSmallGroup, OneOnOne
    }

    /**
     * Names that start with a digit are prefixed with an underscore, because Java identifiers
     * cannot begin with one.
     */
    public enum LPResolutionType {
        LOW, HIGH, _360, _540, _720, _1080
    }

    public enum LPAspectRatio {
        Fit, Fill
    }

    public enum LPCloudVideoStatus {
        NOT_PLAY, PLAYING, PAUSE
    }

    public enum LPEndType {
        PC_Client, PC_H5, PC_HTML, PC_MAC_Client, Android, iOS, Unknown
    }

    public enum LPForbidChatType {
        TYPE_ALL, TYPE_GROUP
    }

    public enum LPMediaType {
        Audio, Video
    }

    public enum LPPKStatus {
        PK_START, PK_VOTE, PK_END
    }

    public enum LPScreenShareState {
        START, STOP, ERROR
    }

    public enum LiveSoldCountType {
        ROOM_SALE_COUNT, TOTAL_SALE_COUNT
    }

    /**
     * Declared from EXCELLENT to TERRIBLE, so ordinal 0 is the first and 3 the last;
     * StatusBarPresenter uses EXCELLENT with the -1 rate.
     */
    public enum MediaNetworkQuality {
        EXCELLENT, GOOD, BAD, TERRIBLE
    }

    public enum MediaSourceType {
        MainCamera, ExtCamera, Media
    }

    public enum MediaState {
        Normal
    }

    public enum MessageType {
        Text, Emoji, EmojiWithName, Image, Reward
    }

    public enum PPTEditMode {
        Normal, ShapeMode
    }

    public enum RoomLayoutMode {
        SPEAKER, GALLERY
    }

    public enum ShapeType {
        Doodle, Text, Rectangle, Oval, Line, Arrow
    }

    public enum StudyRoomMode {
        SelfStudy, Discuss, Tutor
    }

    public enum TemplateType {
        VIDEO
    }
}
