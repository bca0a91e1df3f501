package com.syterex.cabin;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.syterex.sdcabin";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "playStore";
  public static final int VERSION_CODE = 202406281;
  public static final String VERSION_NAME = "1.2.15";

  public static final String HUB_LISTEN_CONNECTION_STRING=
    "Endpoint=sb://notify-hub.example/;SharedAccessKeyName=DefaultListenSharedAccessSignature;SharedAccessKey=<SHARED_ACCESS_KEY>";
  public static final String HUB_NAME = "cabinhub";
  public static final String HUB_FCM_TAGS = "SDCabin_Android_PlayStore";
  public static final String APP_CENTER_SECRET = "<APP_CENTER_SECRET>";

}
