package com.zk.melvitro;

import static org.junit.Assert.assertTrue;

import com.zk.melvitro.base.BaseApplication;

import org.junit.Test;

public class StartUpTest extends AppTest {
    @Test
    public void tableIsSyncedFromTheServer() {
        synced();
        assertTrue(BaseApplication.ApiFromServer.getRelease_getRedDetail().startsWith(server().baseUrl()));
    }
}
