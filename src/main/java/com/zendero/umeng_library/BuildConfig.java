package com.zendero.umeng_library;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String LIBRARY_PACKAGE_NAME = "com.zendero.umeng_library";
  public static final String BUILD_TYPE = "debug";
}
