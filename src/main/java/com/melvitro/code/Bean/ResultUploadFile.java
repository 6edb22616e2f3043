package com.melvitro.code.Bean;

import com.zk.melvitro.model.UpImage;

/**
 * Upload reply: data.items holds one uploaded file per image, in order.
 */
public class ResultUploadFile extends BaseBean {
    private int code;
    private UpImage data;

    public int getCode() {
        return code;
    }

    public UpImage getData() {
        return data;
    }
}
