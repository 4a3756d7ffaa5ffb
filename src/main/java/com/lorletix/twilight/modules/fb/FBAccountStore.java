package com.lorletix.twilight.modules.fb;

import com.facebook.inject.FbInjector;
import com.facebook.inject.InjectionContext;
import com.facebook.inject.InjectorLike;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.prefs.shared.FbSharedPreferencesModule;
import com.facebook.prefs.shared.PrefKey;
import com.facebook.ultralight.Dependencies;
import com.facebook.ultralight.Inject;

import javax.annotation.Nullable;

/**
 * User account settings for the FB account, kept in shared preferences.
 */
@Dependencies
public class FBAccountStore {
  public static final String TAG = FBAccountStore.class.getSimpleName();

  /**
   * Changing this key string leaves values stored under the old key unread.
   */
  public static final PrefKey USER_ID_PREF_KEY = new PrefKey("FbUserId");
  public static final PrefKey ACCESS_TOKEN_PREF_KEY = new PrefKey("FbAccessToken");

  public InjectionContext injectionContext;
  /**
   * Either argument of onSuccess may be null.
   */
  public interface FetchCallback {
    void onSuccess(@Nullable String accessToken, @Nullable String userId);
    void onFailure(Throwable error);
  }

  @Inject
  public FBAccountStore(InjectorLike injector) {
    injectionContext = new InjectionContext(3, injector);

    // Constructor and getAccessToken both read slot 1 of the three-slot injection context.
    FbSharedPreferences fbSharedPreferences = (FbSharedPreferences) FbInjector.get(
      1 /* index */, FbSharedPreferencesModule.UL_id.b, injectionContext);
    fbSharedPreferences.initialize();
  }

  @Nullable
  public final String getAccessToken() {
    FbSharedPreferences fbSharedPreferences = (FbSharedPreferences) FbInjector.get(
      1 /* index */, FbSharedPreferencesModule.UL_id.b, injectionContext);
    // Returns null when no access token has been stored yet.
    return fbSharedPreferences.getString(ACCESS_TOKEN_PREF_KEY, null);
  }

}
