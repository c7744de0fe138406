// Stand-in for the BRTC SDK class org.jaltavia.sdk.BRTCListenerEx (org.jaltavia, not served): the
// listener with the extended events (user query, user list, room sync, stream control).
package org.jaltavia.sdk;

public abstract class BRTCListenerEx extends BRTCListener {
    public void onQueryUser(String queryKey, String[] keys, String[] userList) {
    }

    public void onUserListPageNotify(boolean isChanged) {
    }

    public void onRoomSynced(String parm1) {
    }

    public void onControlStreamFailed(String reason, int errCode, int minute, boolean flag) {
    }
}
