package com.solravio.ralnevex.base;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String LIBRARY_PACKAGE_NAME = "com.solravio.ralnevex.base";
  public static final String BUILD_TYPE = "release";
  public static final String url_01_01 = "https://api.service.example";
  public static final boolean key_release = true;
  public static final boolean key_share = true;
  public static final String url_01_02 = "https://pay.service.example";
  public static final String url_02_01 = "https://api.service.example";
  public static final String url_02_02 = "https://pay.service.example";
  public static final String url_03_01 = "https://api.service.example";
  public static final String url_03_02 = "https://pay.service.example";
}
