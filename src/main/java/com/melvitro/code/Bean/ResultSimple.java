package com.melvitro.code.Bean;

/**
 * Reply whose data is a plain text value.
 */
public class ResultSimple extends BaseBean {
    private int code;
    private String message;
    private String data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getData() {
        return data;
    }
}
