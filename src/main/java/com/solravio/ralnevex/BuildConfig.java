package com.solravio.ralnevex;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean(null);
  public static final String APPLICATION_ID = "com.solravio.ralnevex";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "ralnevex";
  public static final int VERSION_CODE = 215;
  public static final String VERSION_NAME = "1.5.0";
  public static final int JENKINS_BUILD_NUMBER = 0;
}
