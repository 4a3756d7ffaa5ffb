package com.facebook.fbreact.i18n;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.module.annotations.ReactModule;
import com.facebook.react.turbomodule.core.interfaces.TurboModule;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import javax.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Hands JS the i18n assets bundled as raw resources: the ads countries config (JSON) and the
 * localizable strings (a JSON object of string tables by locale).
 */
@ReactModule(name = FbReactI18nAssetsModule.NAME)
public class FbReactI18nAssetsModule extends ReactContextBaseJavaModule implements TurboModule {
  public static final String NAME = "I18nAssets";

  private final int adsCountriesConfigResId;
  private final int localizableResId;
  @Nullable private JSONObject localizable;

  public FbReactI18nAssetsModule(ReactApplicationContext reactContext, int adsCountriesConfigResId, int localizableResId) {
    super(reactContext);
    this.adsCountriesConfigResId = adsCountriesConfigResId;
    this.localizableResId = localizableResId;
  }

  @Override
  public String getName() {
    return NAME;
  }

  private String readRaw(int resId) throws IOException {
    try (InputStream in = getReactApplicationContext().getResources().openRawResource(resId)) {
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      byte[] buffer = new byte[4096];
      int n;
      while ((n = in.read(buffer)) != -1) {
        out.write(buffer, 0, n);
      }
      return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
  }

  @ReactMethod(isBlockingSynchronousMethod = true)
  public String getAdsCountriesConfig() throws IOException {
    return readRaw(adsCountriesConfigResId);
  }

  /**
   * The string table of the locale (e.g. "pt_BR") as JSON; else that of its language ("pt"); else
   * null.
   */
  @ReactMethod(isBlockingSynchronousMethod = true)
  @Nullable
  public synchronized String getLocalizableStrings(String locale) throws IOException, JSONException {
    if (localizable == null) {
      localizable = new JSONObject(readRaw(localizableResId));
    }
    JSONObject table = localizable.optJSONObject(locale);
    if (table == null) {
      int separator = locale.indexOf('_');
      table = separator > 0 ? localizable.optJSONObject(locale.substring(0, separator)) : null;
    }
    return table == null ? null : table.toString();
  }
}
