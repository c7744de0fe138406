/*
 * Read-only index data: an RTC engine name, a limit time and a notice message as strings, and
 * showpaylink as an int that defaults to 0 when absent.
 */
package com.jalsafen.studentapp.entity;

public class GetDiDiIndexDataResEntity {
    private String rtcenginename;
    private String limittime;
    private int showpaylink;
    private String noticemsg;

    public String getLimittime() {
        return limittime;
    }

    public String getNoticemsg() {
        return noticemsg;
    }

    public String getRtcenginename() {
        return rtcenginename;
    }

    public int getShowpaylink() {
        return showpaylink;
    }
}
