package com.baijiayun.network.model;

/**
 * 服务端短结果：错误码与提示
 **/
public class LPShortResult {
    public int errNo;
    public String message;
}
