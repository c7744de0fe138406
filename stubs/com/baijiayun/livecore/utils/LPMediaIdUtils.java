// Stand-in for the Baijiayun live-class room core (not served): the media-id helper. A media id
// is the user id, with "_<n>" appended for a second source (1 external camera, 2 media file,
// 3 screen share).
package com.baijiayun.livecore.utils;

import com.baijiayun.livebase.context.LPConstants;

public class LPMediaIdUtils {
    private LPMediaIdUtils() {
    }

    public static LPConstants.MediaSourceType getMediaSourceType(String mediaId) {
        int index = mediaId == null ? -1 : mediaId.lastIndexOf('_');
        if (index < 0) return LPConstants.MediaSourceType.MainCamera;
        switch (mediaId.substring(index + 1)) {
            case "1":
                return LPConstants.MediaSourceType.ExtCamera;
            case "2":
                return LPConstants.MediaSourceType.Media;
            default:
                return LPConstants.MediaSourceType.MainCamera;
        }
    }
}
