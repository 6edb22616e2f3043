package com.melvitro.code.Bean;

/**
 * Generic action reply {code, message, data}; data holds pay parameters and red packet counts.
 */
public class RequestResult extends BaseBean {
    private int code;
    private String message;
    private CommonRequestData data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public CommonRequestData getData() {
        return data;
    }
}
