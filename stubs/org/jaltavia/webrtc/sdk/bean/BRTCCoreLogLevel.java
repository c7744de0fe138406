// Stand-in for the BRTC core enum org.jaltavia.webrtc.sdk.bean.BRTCCoreLogLevel (org.jaltavia, not
// served): log levels of the core's log helper.
package org.jaltavia.webrtc.sdk.bean;

public enum BRTCCoreLogLevel {
    VERBOSE,
    DEBUG,
    INFO,
    WARNING,
    ERROR
}
