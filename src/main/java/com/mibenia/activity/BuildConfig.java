package com.mibenia.activity;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.mibenia.activity";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 33587;
  public static final String VERSION_NAME = "5.51.7";
  public static final String OAK = "YOUR_OAK";
  public static final String UTSVersion = "32364630353842";
}
