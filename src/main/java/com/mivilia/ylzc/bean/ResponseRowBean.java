/*
 * Holds one page of list rows together with the server's code, message and total. The (msg, code)
 * and (code, msg) constructors build the same failure bean, differing only in argument order, and
 * leave rows null and total 0.
 */
package com.mivilia.ylzc.bean;

/** A page of a list: {code, msg, rows, total}, failures as in {@link ResponseBean}. */
public class ResponseRowBean<T> {
    private int code;
    private String msg;
    /**
     * Generic so that each caller picks the row type. MySignInActivity, for example, reads a
     * List<IntegralShopBean> here.
     */
    private T rows;
    private int total;

    public ResponseRowBean() {
    }

    public ResponseRowBean(String msg, int code) {
        this.msg = msg;
        this.code = code;
    }

    public ResponseRowBean(int code, String msg) {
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

    public T getRows() {
        return rows;
    }

    public void setRows(T rows) {
        this.rows = rows;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
