/*
 * Declares the consent launcher module under "TwilightConsentLauncher", with a single abstract
 * method that a subclass implements to start consent for a given provider.
 */
package com.facebook.fbreact.specs;

import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.internal.turbomodule.core.interfaces.TurboModule;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public abstract class NativeTwilightConsentLauncherSpec extends ReactContextBaseJavaModule implements TurboModule {
  public NativeTwilightConsentLauncherSpec(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  /**
   * Only consentProvider is marked non-nullable. The four text arguments may each be null, and the
   * outcome goes back through the Promise.
   */
  @ReactMethod
  @DoNotStrip
  public abstract void launchConsent(String consentProvider, @Nullable String title, @Nullable String message, @Nullable String confirmButtonText, @Nullable String denyButtonText, Promise promise);

  @Override
  @Nonnull
  public String getName() {
    return "TwilightConsentLauncher";
  }
}
