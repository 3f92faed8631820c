package com.milerex.tracker.android;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.milerex.tracker.android";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "9.9";
  public static final int VERSION_CODE = 300;
  public static final String CONTENT_PROVIDER_AUTHORITY = "com.milerex.tracker.android.WhatsAppLicensedCode.StickerContentProvider";
  public static final String zoom_module_name = "sattvazoom";
  public static final String zoom_module_version = "3";
  public static final String AOL_BASE_URL = "https://partner-api.example/api/";
  public static final String AOL_CREATE_PAY_ORDER_BASE_URL = "https://partner-api.example/api/createAndPayOrder";
  public static final String BASE_URL = "https://api.example/v3/public/";
  public static final String MUSIC_URL = "https://music.example/";
  public static final String cio_site_id = "YOUR_CIO_SITE_ID";
  public static final String cio_cdpkey = "YOUR_CIO_CDP_KEY";
  public static final String rc_api_key = "YOUR_RC_API_KEY";
  public static final String REDIRECT_URI = "http://www.app-site.example/terms";
  public static final String mux_environment_key = "YOUR_MUX_ENVIRONMENT_KEY";
}
