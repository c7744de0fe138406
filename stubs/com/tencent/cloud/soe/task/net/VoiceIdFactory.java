// Stand-in for the Tencent SOE (smart oral evaluation) SDK class
// com.tencent.cloud.soe.task.net.VoiceIdFactory (not served): a unique id for each evaluation.
package com.tencent.cloud.soe.task.net;

import java.util.UUID;

public class VoiceIdFactory {
    public static String voiceId() {
        return UUID.randomUUID().toString();
    }
}
