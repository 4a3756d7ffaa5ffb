package com.lorletix.twilight.brirenex.modules.testing;

import android.content.pm.PackageManager;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.module.annotations.ReactModule;
import com.lorletix.twilight.specs.NativeXOCEndpointModuleSpec;

import java.util.HashMap;
import java.util.Map;

/**
 * Tells JS which server tier to talk to. A build run against a stand-in server (the api.endpoint
 * system property) is an end-to-end test run, and the tier may be named by endpoint.tier.
 */
@ReactModule(name = "XOCEndpointModule")
public class XOCEndpointModule extends NativeXOCEndpointModuleSpec {
  public XOCEndpointModule(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  protected Map<String, Object> buildConstants() {
    final Map<String, Object> constants = new HashMap<>();
    final ReactApplicationContext context = getReactApplicationContext();
    String version;
    try {
      version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
    } catch (PackageManager.NameNotFoundException e) {
      version = null;
    }
    constants.put("version", version);
    return constants;
  }

  @Override
  public String getDefaultEndpointTier() {
    return System.getProperty("endpoint.tier", "prod");
  }

  @Override
  public boolean isEndToEndTesting() {
    return System.getProperty("api.endpoint") != null;
  }
}
