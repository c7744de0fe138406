// Stand-in for the Tencent SOE (smart oral evaluation) SDK class
// com.tencent.cloud.soe.auth.AbsCredentialProvider (not served): gives the secret key that signs
// the request URL. LocalCredentialProvider below keeps a fixed key.
package com.tencent.cloud.soe.auth;

public abstract class AbsCredentialProvider {
    public abstract String getSecretKey();

    /** A provider holding one fixed key. */
    public static class LocalCredentialProvider extends AbsCredentialProvider {
        private final String secretKey;

        public LocalCredentialProvider(String secretKey) {
            this.secretKey = secretKey;
        }

        @Override
        public String getSecretKey() {
            return secretKey;
        }
    }
}
