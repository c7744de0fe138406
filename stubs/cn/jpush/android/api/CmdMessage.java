// Stand-in for the JPush/JCore Android SDK (cn.jiguang.sdk:jpush/jcore, not served): push is not
// available here, so every call is a no-op and there is never a registration id.
package cn.jpush.android.api;

public class CmdMessage {
    public int cmd;
    public int errorCode;
    public String msg;

    @Override
    public String toString() {
        return "CmdMessage{cmd=" + cmd + ", errorCode=" + errorCode + ", msg=" + msg + "}";
    }
}
