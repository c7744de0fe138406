// Stand-in for the Baijiayun live-class room core (not served): the room's info from the server.
package com.baijiayun.livecore.models;

import com.baijiayun.livebase.context.LPConstants;

public class LPRoomInfo {
    public long roomId;
    public String title;
    public LPConstants.LPRoomType roomType = LPConstants.LPRoomType.Multi;
    public int newGroupLive;
    /** 音视频引擎类型：0 不支持镜像等，3 及以上支持美颜 */
    public int webrtcType;
    public boolean isPushLive;
    public boolean isMockLive;
    public LPGraphicLiveConfig graphicLiveConfig = new LPGraphicLiveConfig();

    public long getRoomId() {
        return roomId;
    }

    public LPConstants.LPRoomType getRoomType() {
        return roomType;
    }

    public static class LPGraphicLiveConfig {
        public String hostNickname;
        public String hostAvatarUrl;
        public int status;
    }
}
