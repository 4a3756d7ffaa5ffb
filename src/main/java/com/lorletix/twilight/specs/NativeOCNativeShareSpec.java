/*
 * Declares the bridge contract for the JavaScript module "OCNativeShare". A subclass implements
 * its nine abstract methods, and each reports success or failure through the Promise it receives.
 * Media and links arrive as plain strings, while share() takes a ReadableMap whose keys the
 * subclass reads. No constants or listener hooks are declared.
 */
package com.lorletix.twilight.specs;

import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.internal.turbomodule.core.interfaces.TurboModule;

import javax.annotation.Nonnull;

public abstract class NativeOCNativeShareSpec extends ReactContextBaseJavaModule
    implements TurboModule {
  public NativeOCNativeShareSpec(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  @Nonnull
  public String getName() {
    // JavaScript finds the module by this exact string.
    return "OCNativeShare";
  }

  @ReactMethod
  @DoNotStrip
  public abstract void share(ReadableMap content, Promise promise);

  @ReactMethod
  @DoNotStrip
  public abstract void copyMediaToClipboard(String filePath, Promise promise);

  @ReactMethod
  @DoNotStrip
  public abstract void shareToFBReels(String mediaID, Promise promise);

  @ReactMethod
  @DoNotStrip
  public abstract void shareToFBFeed(String mediaID, String linkURL, String applicationID, Promise promise);

  @ReactMethod
  @DoNotStrip
  public abstract void shareToFBStory(String mediaID, String linkURL, String caption, String applicationID, Promise promise);

  @ReactMethod
  @DoNotStrip
  public abstract void shareLinkToNativeMessenger(String linkURL, Promise promise);

  @ReactMethod
  @DoNotStrip
  public abstract void shareLinkToFBFeed(String linkURL, Promise promise);

  @ReactMethod
  @DoNotStrip
  public abstract void shareMediaToNativeMessenger(String mediaURI, String message, Promise promise);

  /**
   * The size comes back through the promise rather than as a return value, because the method is
   * asynchronous.
   */
  @ReactMethod
  @DoNotStrip
  public abstract void getFileSizeInBytes(String filePathURL, Promise promise);
}
