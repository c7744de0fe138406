// Stand-in for the VolcEngine RTC SDK (com.volcengine:VolcEngineRTC, not served): only what the
// one-to-one and small-class rooms call.
package com.ss.bytertc.engine.type;

public enum MessageConfig {
    RELIABLE_ORDERED(0), UNRELIABLE_ORDERED(1), UNRELIABLE_UNORDERED(2);

    private final int value;

    MessageConfig(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }

    public static MessageConfig fromId(int id) {
        for (MessageConfig config : values()) {
            if (config.value == id) {
                return config;
            }
        }
        return RELIABLE_ORDERED;
    }
}
