package com.zk.melvitro;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.zk.melvitro";
  public static final String BUILD_TYPE = "taoWeiDian";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 25;
  public static final String VERSION_NAME = "1.8.7";
}
