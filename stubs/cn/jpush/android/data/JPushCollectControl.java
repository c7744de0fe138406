// Stand-in for the JPush/JCore Android SDK (cn.jiguang.sdk:jpush/jcore, not served): push is not
// available here, so every call is a no-op and there is never a registration id.
package cn.jpush.android.data;

public class JPushCollectControl {
    private final boolean imsi;

    private JPushCollectControl(boolean imsi) {
        this.imsi = imsi;
    }

    public boolean isImsi() {
        return imsi;
    }

    public static class Builder {
        private boolean imsi = true;

        public Builder imsi(boolean collect) {
            this.imsi = collect;
            return this;
        }

        public JPushCollectControl build() {
            return new JPushCollectControl(imsi);
        }
    }
}
