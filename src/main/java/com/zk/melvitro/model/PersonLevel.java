/*
 * Read-only pair: memberLevel as an int, 0 when absent, and endEffect as text.
 */
package com.zk.melvitro.model;

/**
 * The member level reply.
 */
public class PersonLevel {
    private int memberLevel;
    private String endEffect;

    public int getMemberLevel() {
        return memberLevel;
    }

    public String getEndEffect() {
        return endEffect;
    }
}
