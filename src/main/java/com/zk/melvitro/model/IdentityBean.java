package com.zk.melvitro.model;

/**
 * The identity stored for the user.
 */
public class IdentityBean {
    private String identityNo;
    private String identityName;

    public String getIdentityNo() {
        return identityNo;
    }

    public String getIdentityName() {
        return identityName;
    }
}
