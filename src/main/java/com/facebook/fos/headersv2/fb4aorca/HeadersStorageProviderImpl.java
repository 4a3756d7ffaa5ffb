package com.facebook.fos.headersv2.fb4aorca;

import com.facebook.fos.headersv2.core.IHeadersStorageProvider;
import com.facebook.infer.annotation.Nullsafe;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.prefs.shared.PrefKey;
import com.facebook.prefs.shared.SharedPrefKeys;

import javax.annotation.Nullable;

/** Keeps the carrier-headers storage in the app's preferences, under headersv2/. */
@Nullsafe(Nullsafe.Mode.LOCAL)
public class HeadersStorageProviderImpl implements IHeadersStorageProvider {
  static final PrefKey rootKey = SharedPrefKeys.ROOT.extend("headersv2/");

  private final FbSharedPreferences prefs;

  public HeadersStorageProviderImpl(FbSharedPreferences prefs) {
    this.prefs = prefs;
  }

  @Override
  @Nullable
  public final String getString(String key) {
    return prefs.getString(rootKey.extend(key), null);
  }

  @Override
  public final long getLong(String key, long defaultValue) {
    return prefs.getLong(rootKey.extend(key), defaultValue);
  }

  @Override
  public final void putString(String key, @Nullable String value) {
    if (value == null) {
      prefs.edit().remove(rootKey.extend(key)).commit();
    } else {
      prefs.edit().putString(rootKey.extend(key), value).commit();
    }
  }

  @Override
  public final void putLong(String key, long value) {
    prefs.edit().putLong(rootKey.extend(key), value).commit();
  }
}
