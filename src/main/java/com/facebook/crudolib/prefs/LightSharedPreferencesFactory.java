package com.facebook.crudolib.prefs;

import android.content.Context;
import android.os.Build;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import javax.annotation.Nullable;

public class LightSharedPreferencesFactory {
  private final Context context;
  private final Map<String, LightSharedPreferences> opened = new HashMap<>();

  LightSharedPreferencesFactory(Context context) {
    this.context = context;
  }

  public synchronized LightSharedPreferences getPreferences(String name) {
    LightSharedPreferences prefs = opened.get(name);
    if (prefs == null) {
      prefs = new LightSharedPreferences(context.getSharedPreferences("light_prefs_" + name, Context.MODE_PRIVATE));
      opened.put(name, prefs);
    }
    return prefs;
  }

  public LightSharedPreferences getSharedPreferences(String name) {
    return getPreferences(name);
  }

  public LightSharedPreferences get(String name) {
    return getPreferences(name);
  }

  public static class Builder {
    private final Context context;
    private final boolean deviceProtected;
    @Nullable private Executor executor;
    private boolean debugModeEnabled;

    public Builder(Context context) {
      this(context, false);
    }

    public Builder(Context context, boolean deviceProtected) {
      this.context = context;
      this.deviceProtected = deviceProtected;
    }

    public Builder sharedPreferencesExecutor(Executor executor) {
      this.executor = executor;
      return this;
    }

    public Builder debugModeEnabled(boolean enabled) {
      this.debugModeEnabled = enabled;
      return this;
    }

    public LightSharedPreferencesFactory build() {
      Context storageContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
      if (deviceProtected && Build.VERSION.SDK_INT >= 24) {
        storageContext = storageContext.createDeviceProtectedStorageContext();
      }
      return new LightSharedPreferencesFactory(storageContext);
    }
  }
}
