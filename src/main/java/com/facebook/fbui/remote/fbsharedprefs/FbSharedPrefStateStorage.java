/*
 * Persists two values per storage name in the app's shared preferences: an md5 string and a file
 * path, each under a key built from the root key, the name and a suffix. Getters return null when
 * nothing was stored, and setters write one value and commit the edit.
 */
package com.facebook.fbui.remote.fbsharedprefs;

import com.facebook.fbui.remote.model.StateStorage;
import com.facebook.infer.annotation.Nullsafe;
import com.facebook.inject.ApplicationScope;
import com.facebook.inject.Assisted;
import com.facebook.inject.InjectionContext;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.prefs.shared.PrefKey;
import com.facebook.prefs.shared.SharedPrefKeys;
import com.facebook.ultralight.Dependencies;
import com.facebook.ultralight.Inject;
import com.facebook.ultralight.UL;

import java.io.File;

import javax.annotation.Nullable;

@Dependencies
@Nullsafe(Nullsafe.Mode.LOCAL)
public class FbSharedPrefStateStorage extends StateStorage {
  private final Lazy<FbSharedPreferences> sharedPrefs =
      ApplicationScope.lazyForId(UL.id.FB_SHARED_PREFERENCES);
  @Nullable
  private PrefKey md5Key;
  @Nullable
  private PrefKey locationKey;
  private InjectionContext injectionContext;

  @Inject
  FbSharedPrefStateStorage(
      InjectorLike injector,
      @Assisted String name) {
    super(name);
    injectionContext = new InjectionContext(0, injector);
  }

  /**
   * The key path is root, then this.name, then the suffix, so two storages with the same name read
   * and write the same entries.
   */
  private PrefKey prefKey(String key) {
      PrefKey baseKey = SharedPrefKeys.ROOT.extend(this.name);
      return baseKey.extend(key);
  }

  private PrefKey loadMd5Key() {
    // Built on first use and reused on later calls.
    if (md5Key == null) {
      md5Key = prefKey("md5");
    }
    return md5Key;
  }

  private PrefKey loadLocationKey() {
    if (locationKey == null) {
      locationKey = prefKey("location");
    }
    return locationKey;
  }

  @Override
  @Nullable
  public final String getMd5() {
    return this.sharedPrefs.get().getString(loadMd5Key(), (String) null);
  }

  @Override
  public final void setMd5(String md5) {
    this.sharedPrefs.get().edit().putString(loadMd5Key(), md5).commit();
  }

  @Override
  @Nullable
  public final File getFile() {
    String pathname = this.sharedPrefs.get().getString(loadLocationKey(), (String) null);
    // No stored location means no file, and a stored path is wrapped without checking that the
    // file exists.
    if (pathname == null) {
      return null;
    }
    return new File(pathname);
  }

  @Override
  public final void setFile(File file) {
    // Stores the absolute path, so a relative File is resolved against the working directory at
    // save time.
    String location = file.getAbsolutePath();
    this.sharedPrefs.get().edit().putString(loadLocationKey(), location).commit();
  }
}
