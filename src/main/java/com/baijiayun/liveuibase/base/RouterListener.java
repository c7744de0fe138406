/*
 * Gives windows the host's LiveRoom and two close notifications; as a LifecycleOwner, it also
 * scopes observers.
 */
package com.baijiayun.liveuibase.base;

import androidx.lifecycle.LifecycleOwner;

import com.baijiayun.livecore.context.LiveRoom;

/**
 * 直播间界面（宿主）对各窗口提供的回调，带生命周期
 */
public interface RouterListener extends LifecycleOwner {
    LiveRoom getLiveRoom();

    void onDismissRollCall(boolean dismiss);

    void onDismissSetting();
}
