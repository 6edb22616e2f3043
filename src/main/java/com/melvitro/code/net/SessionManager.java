package com.melvitro.code.net;

import java.util.Map;

public class SessionManager {
    private long set_header_time;

    private long hold_session_time;

    /**
     * Package-private, so only classes in com.melvitro.code.net can call it.
     */
    void setHeader(Map headers) {
    }
}
