// Stand-in for the BRTC core enum org.jaltavia.webrtc.sdk.bean.BRTCCoreLogModuleTag (org.jaltavia,
// not served): the module a core log line belongs to.
package org.jaltavia.webrtc.sdk.bean;

public enum BRTCCoreLogModuleTag {
    LM_EVENT,
    LM_LOCAL,
    LM_VDM
}
