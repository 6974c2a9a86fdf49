package com.obtarix.qiyu;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.obtarix.qiyu";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 2023041301;
  public static final String VERSION_NAME = "1.6.208.3";
}
