// Stand-in for the VolcEngine RTC SDK (com.volcengine:VolcEngineRTC, not served): only what the
// one-to-one and small-class rooms call.
package com.ss.bytertc.engine.data;

public enum ColorSpace {
    UNKNOWN, BT601_LIMITED_RANGE, BT601_FULL_RANGE, BT709_LIMITED_RANGE, BT709_FULL_RANGE
}
