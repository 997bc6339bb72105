package com.mivilia.ylzc.bean;

/**
 * The server's answer {code, msg, data}: code 200 is success, 40001 (like 401 and 40003) signed
 * out. A failed request comes back in the same bean with ExceptionHandle's code and message.
 */
public class ResponseBean<T> {
    private int code;
    private String msg;
    private T data;

    public ResponseBean() {
    }

    public ResponseBean(String msg, int code) {
        this.msg = msg;
        this.code = code;
    }

    public ResponseBean(int code, String msg) {
        this(msg, code);
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
