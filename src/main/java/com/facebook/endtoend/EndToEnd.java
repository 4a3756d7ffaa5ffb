package com.facebook.endtoend;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.annotation.Nullable;

/**
 * End-to-end test mode. A test run sets the system property fb.running_e2e to true and passes its
 * settings as further system properties.
 */
public final class EndToEnd {
  private static final String RUNNING_E2E_PROPERTY = "fb.running_e2e";
  private static final String SHARED_PREFERENCE_OVERRIDES_PROPERTY = "fb.e2e.shared_preference_overrides";
  private static final String AUTH_DATA_PROPERTY = "fb.e2e.auth_data";
  private static final String SANDBOX_PROPERTY = "fb.e2e.sandbox";
  private static final String ENDPOINT_DOMAIN_PROPERTY = "fb.e2e.endpoint_domain";

  /** The account a test run logs in as, from the JSON object in the property fb.e2e.auth_data. */
  public static final class AuthData {
    @Nullable public final String userId;
    @Nullable public final String accessToken;
    @Nullable public final String pageAdminUid;
    @Nullable public final String pageAdminAccessToken;
    @Nullable public final String sessionCookiesString;
    @Nullable public final String secret;
    @Nullable public final String sessionKey;
    @Nullable public final String username;
    @Nullable public final String analyticsClaim;

    AuthData(JSONObject json) {
      userId = json.optString("user_id", null);
      accessToken = json.optString("access_token", null);
      pageAdminUid = json.optString("page_admin_uid", null);
      pageAdminAccessToken = json.optString("page_admin_access_token", null);
      sessionCookiesString = json.optString("session_cookies", null);
      secret = json.optString("secret", null);
      sessionKey = json.optString("session_key", null);
      username = json.optString("username", null);
      analyticsClaim = json.optString("analytics_claim", null);
    }
  }

  private EndToEnd() {}

  public static boolean isRunningEndToEndTest() {
    return Boolean.parseBoolean(System.getProperty(RUNNING_E2E_PROPERTY));
  }

  public static boolean isEnabled() {
    return isRunningEndToEndTest();
  }

  public static boolean isE2E() {
    return isRunningEndToEndTest();
  }

  /** Whether the test run turns the named setting on ("true" or "1"). */
  public static boolean isTestSettingEnabled(String name) {
    String value = getTestSetting(name, false, false);
    return "1".equals(value) || Boolean.parseBoolean(value);
  }

  public static boolean isRunningInstrumentationTest() {
    return Boolean.parseBoolean(System.getProperty("fb.running_instrumentation"));
  }

  public static boolean isRunningSapienzTest() {
    return Boolean.parseBoolean(System.getProperty("fb.running_sapienz"));
  }

  public static boolean isRunningUiTest() {
    return Boolean.parseBoolean(System.getProperty("fb.running_ui_test"));
  }

  /** The server sandbox a test run points at, else "prod". */
  public static String getSandbox() {
    String sandbox = getTestSetting(SANDBOX_PROPERTY, false, false);
    return sandbox == null || sandbox.isEmpty() ? "prod" : sandbox;
  }

  /** The endpoint domain a test run sets, else "". */
  public static String getEndpointDomain() {
    String domain = getTestSetting(ENDPOINT_DOMAIN_PROPERTY, false, false);
    return domain == null ? "" : domain;
  }

  public static boolean isRunningMobileLabTest() {
    return Boolean.parseBoolean(System.getProperty("fb.running_mobilelab"));
  }

  /** The setting of that name in a test run, else null; the flags are taken for the callers' form only. */
  @Nullable
  public static String getTestSetting(String name, boolean flag1, boolean flag2) {
    return isRunningEndToEndTest() ? System.getProperty(name) : null;
  }

  @Nullable
  public static String getArgument(String name, boolean flag1, boolean flag2) {
    return getTestSetting(name, flag1, flag2);
  }

  /** The settings of a test run by preference key, each as {"type": ..., "value": ...}. */
  @Nullable
  public static Map<String, JSONObject> getSettings() {
    return getSharedPreferenceOverrides();
  }

  /**
   * The preference overrides of a test run: a JSON object in the property
   * fb.e2e.shared_preference_overrides, mapping each key to {"type": ..., "value": ...}.
   */
  @Nullable
  public static Map<String, JSONObject> getSharedPreferenceOverrides() {
    String json = getTestSetting(SHARED_PREFERENCE_OVERRIDES_PROPERTY, false, false);
    if (json == null) {
      return null;
    }
    Map<String, JSONObject> overrides = new HashMap<>();
    try {
      JSONObject object = new JSONObject(json);
      for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
        String key = keys.next();
        overrides.put(key, object.optJSONObject(key));
      }
    } catch (JSONException e) {
      return null;
    }
    return overrides;
  }

  /** The test run's account, or null outside a test run or without the property. */
  @Nullable
  public static AuthData getAuthData() {
    String json = getTestSetting(AUTH_DATA_PROPERTY, false, false);
    if (json == null) {
      return null;
    }
    try {
      return new AuthData(new JSONObject(json));
    } catch (JSONException e) {
      return null;
    }
  }
}
