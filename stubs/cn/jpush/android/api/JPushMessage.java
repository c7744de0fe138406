// Stand-in for the JPush/JCore Android SDK (cn.jiguang.sdk:jpush/jcore, not served): push is not
// available here, so every call is a no-op and there is never a registration id.
package cn.jpush.android.api;

/** Result of a tag / alias / mobile-number operation. */
public class JPushMessage {
    public int sequence;
    public int errorCode;
    public String alias;

    @Override
    public String toString() {
        return "JPushMessage{sequence=" + sequence + ", errorCode=" + errorCode + ", alias=" + alias + "}";
    }
}
