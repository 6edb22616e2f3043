// Small replacement of the outside library com.sunday.common (ResultDO) for this app.
package com.sunday.common.model;

/** The server's JSON envelope {"code":..,"message":..,"data":..}, read with Gson. */
public class ResultDO<T> {
    private int code;
    private String message;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
