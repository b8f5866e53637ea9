package com.jalneno.savamoney;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.jalneno.savamoney";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "C1002";
  public static final int VERSION_CODE = 661;
  public static final String VERSION_NAME = "6.6.1";
  public static final boolean LOG_DEBUG = false;
}
