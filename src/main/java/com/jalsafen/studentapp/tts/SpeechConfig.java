/*
 * Holds string constants only. Ten of them use their own field name as their value, so a field and
 * its text match. SPEECH_DEMO_DEFINES_NAME holds a different name.
 */
package com.jalsafen.studentapp.tts;

public class SpeechConfig {
    public static final String VOICECONV="VOICECONV";

    public static final String DIALOG="DIALOG";

    public static final String VOICECLONE="VOICECLONE";

    public static final String CAPT="CAPT";

    public static final String BIGASR="BIGASR";

    public static final String FULLLINK="FULLLINK";

    public static final String DIALOG_DELEGATE="DIALOG_DELEGATE";

    public static final String TEST_ASR_OFFLINE_RTF="TEST_ASR_OFFLINE_RTF";

    public static final String TEST_ASR_STRESS="TEST_ASR_STRESS";

    public static final String ASR_OFFLINE ="ASR_OFFLINE";

    public static final String EMPTY_B="";

    public static final String EMPTY_G="";

    public static final String EMPTY_H="";

    public static final String EMPTY_M="";

    public static final String EMPTY_N="";

    public static final String EMPTY_O="";

    public static final String EMPTY_P="";

    public static final String EMPTY_Q="";

    public static final String SPEECH_DEMO_DEFINES_NAME="SpeechDemoDefines";



    /**
     * The public constructor sets nothing, since every field is static.
     */
    public SpeechConfig() {
    }
}
