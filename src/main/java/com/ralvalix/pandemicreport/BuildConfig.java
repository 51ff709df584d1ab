package com.ralvalix.pandemicreport;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String APPLICATION_ID = "com.ralvalix.passe.pandemicreport";
  public static final String BUILD_TYPE = "debug";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.1.6";
  public static final String BASE_URL = System.getProperty("pandemic.base_url", "https://api.health-data.example/");
}
