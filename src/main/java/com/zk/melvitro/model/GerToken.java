package com.zk.melvitro.model;

/**
 * The RongIM token reply.
 */
public class GerToken {
    private String token;

    public String getToken() {
        return token;
    }
}
