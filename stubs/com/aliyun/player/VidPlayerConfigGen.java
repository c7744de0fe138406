// Stand-in for the Aliyun player SDK (com.aliyun.sdk.android:AliyunPlayer, not served).
package com.aliyun.player;

public class VidPlayerConfigGen {
    public enum EncryptType {
        Unencrypted, AliyunVodEncryption, HLSEncryption
    }

    private EncryptType encryptType = EncryptType.Unencrypted;

    public void setEncryptType(EncryptType encryptType) {
        this.encryptType = encryptType;
    }

    public EncryptType getEncryptType() {
        return encryptType;
    }
}
