// Stand-in for React Native's "ImageLoader" module: image sizes, prefetch and cache queries through the image pipeline (React Native core is not in the tree).
package com.facebook.react.modules.image;

import android.graphics.BitmapFactory;
import android.net.Uri;

import com.facebook.imagepipeline.core.ImagePipeline;
import com.facebook.imagepipeline.image.EncodedImage;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.module.annotations.ReactModule;
import com.facebook.react.views.image.ReactCallerContextFactory;

import java.io.IOException;

import javax.annotation.Nullable;

@ReactModule(name = "ImageLoader")
public class ImageLoaderModule extends ReactContextBaseJavaModule {
  private static final String ERROR_INVALID_URI = "E_INVALID_URI";
  private static final String ERROR_GET_SIZE_FAILURE = "E_GET_SIZE_FAILURE";
  private static final String ERROR_PREFETCH_FAILURE = "E_PREFETCH_FAILURE";

  private final ImagePipeline imagePipeline;
  @Nullable private final ReactCallerContextFactory callerContextFactory;

  public ImageLoaderModule(
      ReactApplicationContext reactContext,
      ImagePipeline imagePipeline,
      @Nullable ReactCallerContextFactory callerContextFactory) {
    super(reactContext);
    this.imagePipeline = imagePipeline;
    this.callerContextFactory = callerContextFactory;
  }

  @Override
  public String getName() {
    return "ImageLoader";
  }

  @ReactMethod
  public void getSize(@Nullable String uriString, Promise promise) {
    if (uriString == null || uriString.isEmpty()) {
      promise.reject(ERROR_INVALID_URI, "Cannot get the size of an image for an empty URI");
      return;
    }
    try {
      EncodedImage image = imagePipeline.fetchEncodedImage(Uri.parse(uriString));
      BitmapFactory.Options options = new BitmapFactory.Options();
      options.inJustDecodeBounds = true;
      BitmapFactory.decodeStream(image.getInputStream(), null, options);
      if (options.outWidth <= 0 || options.outHeight <= 0) {
        promise.reject(ERROR_GET_SIZE_FAILURE, "Failed to decode the image at " + uriString);
        return;
      }
      WritableMap sizes = Arguments.createMap();
      sizes.putInt("width", options.outWidth);
      sizes.putInt("height", options.outHeight);
      promise.resolve(sizes);
    } catch (IOException e) {
      promise.reject(ERROR_GET_SIZE_FAILURE, e);
    }
  }

  @ReactMethod
  public void prefetchImage(@Nullable String uriString, double requestIdAsDouble, Promise promise) {
    if (uriString == null || uriString.isEmpty()) {
      promise.reject(ERROR_INVALID_URI, "Cannot prefetch an image for an empty URI");
      return;
    }
    try {
      imagePipeline.fetchEncodedImage(Uri.parse(uriString));
      promise.resolve(true);
    } catch (IOException e) {
      promise.reject(ERROR_PREFETCH_FAILURE, e);
    }
  }

  @ReactMethod
  public void queryCache(ReadableArray uris, Promise promise) {
    WritableMap result = Arguments.createMap();
    for (int i = 0; i < uris.size(); i++) {
      String uriString = uris.getString(i);
      if (imagePipeline.isInDiskCacheSync(Uri.parse(uriString))) {
        result.putString(uriString, "disk");
      }
    }
    promise.resolve(result);
  }
}
