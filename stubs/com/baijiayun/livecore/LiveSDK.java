// Stand-in for the Baijiayun live-class SDK entry (com.baijiayun.livecore.LiveSDK, not served):
// the real one sets up the server-driven room engine and signs in to the room server; here it
// keeps the application context and the settings the app and the live UI read, and enterRoom()
// builds a local room for the join parameters (no server: the sign is only checked for presence).
package com.baijiayun.livecore;

import android.content.Context;
import android.text.TextUtils;

import com.baijiayun.livebase.context.LPConstants;
import com.baijiayun.livebase.context.LPError;
import com.baijiayun.livebase.models.LPSignEnterRoomModel;
import com.baijiayun.livebase.models.LPUserModel;
import com.baijiayun.livecore.context.LiveRoom;
import com.baijiayun.livecore.listener.LPLaunchListener;
import com.baijiayun.livecore.models.LPRoomInfo;

public class LiveSDK {
    public static String customEnvironmentPrefix;
    public static boolean isAudioBackOpen;
    private static Context context;

    public static void init(Context ctx) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
    }

    public static Context getContext() {
        return context;
    }

    /** 进房：参数不全时回调 onLaunchError，否则依次回调进度并返回房间 */
    public static LiveRoom enterRoom(Context ctx, LPSignEnterRoomModel model, LPLaunchListener listener) {
        final int totalSteps = 3;
        if (model == null || model.roomId <= 0 || TextUtils.isEmpty(model.userNumber) || TextUtils.isEmpty(model.sign)) {
            listener.onLaunchError(new LPError(LPError.CODE_ERROR_INVALID_PARAMS, "invalid enter room params"));
            return null;
        }
        listener.onLaunchSteps(1, totalSteps);
        LPUserModel user = new LPUserModel(model.userNumber, model.userNumber, model.userName, model.userAvatar,
                model.userType == null ? LPConstants.LPUserType.Student : model.userType, model.groupId);
        LPRoomInfo roomInfo = new LPRoomInfo();
        roomInfo.roomId = model.roomId;
        roomInfo.roomType = LPConstants.LPRoomType.NewSmallGroup;
        listener.onLaunchSteps(2, totalSteps);
        LiveRoom room = new LiveRoom(user, roomInfo);
        listener.onLaunchSteps(3, totalSteps);
        listener.onLaunchSuccess(room);
        return room;
    }
}
