package com.facebook.catalyst.modules.fbauth;

import android.content.Context;
import android.content.SharedPreferences;

import javax.annotation.Nullable;
import javax.inject.Provider;

/** The logged-in account's user id and access token, kept in the LoginPreferences that JS writes. */
public final class FBLoginAuthHelper {
  public static final String PREFS_NAME = "LoginPreferences";
  public static final String USER_ID_KEY = "user_id";
  public static final String ACCESS_TOKEN_KEY = "access_token";

  /** Told of every change to the LoginPreferences; it reads the state again itself. */
  public interface AuthChangeListener {
    void onAuthChanged();
  }

  /** A user id with its access token. */
  public static final class Credentials {
    public final String userId;
    public final String accessToken;

    Credentials(String userId, String accessToken) {
      this.userId = userId;
      this.accessToken = accessToken;
    }
  }

  private FBLoginAuthHelper() {}

  public static SharedPreferences getPreferences(Context context) {
    return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
  }

  @Nullable
  public static String getUserId(Context context) {
    return getPreferences(context).getString(USER_ID_KEY, null);
  }

  @Nullable
  public static String getAccessToken(Context context) {
    return getPreferences(context).getString(ACCESS_TOKEN_KEY, null);
  }

  @Nullable
  public static String getAuthToken(Context context) {
    return getAccessToken(context);
  }

  /** The account the app acts as: the logged-in user. */
  @Nullable
  public static String getActorId(Context context) {
    return getUserId(context);
  }

  /** Both values, or null unless the user id and the token are both stored. */
  @Nullable
  public static Credentials getCredentials(Context context) {
    String userId = getUserId(context);
    String accessToken = getAccessToken(context);
    if (userId == null || accessToken == null) {
      return null;
    }
    return new Credentials(userId, accessToken);
  }

  /** Reads the stored credentials anew on each get(). */
  public static Provider<Credentials> getAuthCredentialsProvider(final Context context) {
    return () -> getCredentials(context);
  }

  public static void setCredentials(Context context, String userId, String accessToken) {
    getPreferences(context)
        .edit()
        .putString(USER_ID_KEY, userId)
        .putString(ACCESS_TOKEN_KEY, accessToken)
        .apply();
  }

  public static void clearCredentials(Context context) {
    getPreferences(context).edit().remove(USER_ID_KEY).remove(ACCESS_TOKEN_KEY).apply();
  }

  /** A LoginPreferences listener that hands every change to the given listener; the caller registers it. */
  public static SharedPreferences.OnSharedPreferenceChangeListener createPreferenceChangeListener(
      final AuthChangeListener listener) {
    return new SharedPreferences.OnSharedPreferenceChangeListener() {
      @Override
      public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        listener.onAuthChanged();
      }
    };
  }
}
