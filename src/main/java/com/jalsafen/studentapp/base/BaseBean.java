package com.jalsafen.studentapp.base;

import java.io.Serializable;

/**
 * The envelope every backend call answers with: {"code":10000,"desc":"...","data":...}.
 * code 10000 means success; any other code is a failure whose reason is in desc. data is the
 * payload typed by the ApiService method (an entity, a list of entities or a plain String).
 */
public class BaseBean<T> implements Serializable {

    public static final int SUCCESS_CODE = 10000;

    private int code;
    private String desc;
    private T data;

    public boolean isSuccess() {
        return code == SUCCESS_CODE;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
