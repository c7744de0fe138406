/*
 * Maps a join-room record onto the live-class SDK's sign-in model and opens the interactive
 * classroom. A lazily created shared instance is obtained through double-checked locking. Every
 * public entry method delegates to safeEnterLive. That method sets the SDK's static environment
 * prefix, picks a role, and builds the model from the record's room id (as a long), name, number,
 * avatar, group and sign before calling enterRoom.
 */
package app.util;

import android.content.Context;

import com.baijiayun.groupclassui.InteractiveClassUI;
import com.baijiayun.livebase.context.LPConstants;
import com.baijiayun.livebase.models.LPSignEnterRoomModel;
import com.baijiayun.livecore.LiveSDK;
import com.jalsafen.studentapp.entity.BJYJoinRoomData;

/**
 * 互动课堂启动器（单例）
 */
public class InteractiveClassLauncher {
    // 单例实例，使用volatile确保多线程环境下的可见性
    public static volatile InteractiveClassLauncher INSTANCE;

    /**
     * 获取单例实例
     * 使用双重检查锁定模式确保线程安全
     * 
     * @return InteractiveClassLauncher实例
     */
    public static InteractiveClassLauncher getInstance() {
        // The unsynchronized first check skips the lock once the instance exists; the second check
        // inside the lock stops two threads that both saw null from each creating an instance.
        if (INSTANCE == null) {
            synchronized (InteractiveClassLauncher.class) {
                if (INSTANCE == null) {
                    // 创建单例实例
                    INSTANCE = new InteractiveClassLauncher();
                }
            }
        }
        return INSTANCE;
    }
    
    /**
     * 进入互动课堂
     * 
     * @param context Android Context，用于启动Activity
     * @param room 直播房间信息，包含userName、sign、roomId等必要参数
     */
    public void safeEnterLive(Context context, BJYJoinRoomData room) {
            // 互动课堂环境配置
            LiveSDK.customEnvironmentPrefix= "YOUR_ENV_PREFIX";
            // 根据用户类型设置不同角色
            LPConstants.LPUserType userType = LPConstants.LPUserType.Student;
            // Codes 0 to 3 select student, teacher, assistant and visitor; any other code keeps
            // the student default set just above.
            if(room.getUserType()==0){
                userType = LPConstants.LPUserType.Student;
            }else if(room.getUserType()==1){
                userType = LPConstants.LPUserType.Teacher;
            }else if(room.getUserType()==2){
                userType = LPConstants.LPUserType.Assistant;
            }else if(room.getUserType()==3){
                userType = LPConstants.LPUserType.Visitor;
            }
            // 启动课堂
            InteractiveClassUI.enterRoom(context, new LPSignEnterRoomModel(Long.valueOf(room.getRoomId()),room.getUserName(),room.getUserNumber(),room.getUserAvatar(),room.getGroupId(),userType,room.getSign()));

    }

    /**
     * joinRoom, enterRoom and launch are aliases with identical behavior.
     */
    public void joinRoom(Context context, BJYJoinRoomData room) {
        safeEnterLive(context, room);
    }

    public void enterRoom(Context context, BJYJoinRoomData room) {
        safeEnterLive(context, room);
    }

    public void launch(Context context, BJYJoinRoomData room) {
        safeEnterLive(context, room);
    }
}
