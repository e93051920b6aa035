package com.jalravia.tecnica.its_android;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.jalravia.tecnica.its_android";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 135;
  public static final String VERSION_NAME = "23.11.08.1030";
  // Fields from build type: release
  public static final String BASE_URL_GPS = "http://location-service.example/";
  public static final String BASE_URL_SCOT = "http://backend-service.example/rest/";
  public static final String BASE_URL_SCOT_20 = "http://192.168.0.101:9090/";
  public static final String BASE_URL_TRACKER_API_GATEWAY = "http://gateway-service.example/";
}
