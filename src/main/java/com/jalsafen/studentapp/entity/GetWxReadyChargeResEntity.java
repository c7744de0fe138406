/*
 * Reply carrying a WxPayProofBean made of seven string fields, appid, partnerid, prepayid,
 * package, noncestr, timestamp and sign, read through getters only.
 */
package com.jalsafen.studentapp.entity;

import com.google.gson.annotations.SerializedName;

public class GetWxReadyChargeResEntity {
    private WxPayProofBean wxpayproof;

    public WxPayProofBean getWxpayproof() {
        return wxpayproof;
    }

    /**
     * Static nested bean, so Gson can build it without an enclosing instance; every field is a
     * String, including timestamp.
     */
    public static class WxPayProofBean {
        private String appid;
        private String partnerid;
        private String prepayid;
        /**
         * "package" is a Java keyword, so Gson binds that key to packageX.
         */
        @SerializedName("package")
        private String packageX;
        private String noncestr;
        /**
         * Kept as a String rather than a long, so no numeric parsing happens here.
         */
        private String timestamp;
        private String sign;

        public String getAppid() {
            return appid;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getPackageX() {
            return packageX;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getSign() {
            return sign;
        }

        public String getTimestamp() {
            return timestamp;
        }
    }
}
