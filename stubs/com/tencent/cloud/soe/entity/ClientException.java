// Stand-in for the Tencent SOE (smart oral evaluation) SDK class
// com.tencent.cloud.soe.entity.ClientException (not served): a client-side error with its kind.
package com.tencent.cloud.soe.entity;

public class ClientException extends Exception {
    public final ClientExceptionType type;
    public final int code;

    public ClientException(ClientExceptionType type) {
        this(type, type.message);
    }

    public ClientException(ClientExceptionType type, String message) {
        super(message);
        this.type = type;
        this.code = type.code;
    }

    public int getCode() {
        return code;
    }

    @Override
    public String toString() {
        return "ClientException{code=" + code + ", type=" + type + ", message=" + getMessage() + "}";
    }
}
