// Stand-in for React Native's "FrescoModule": sets up the image pipeline from its config when the instance starts (React Native core is not in the tree).
package com.facebook.react.modules.fresco;

import com.facebook.imagepipeline.core.ImagePipeline;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.module.annotations.ReactModule;

import javax.annotation.Nullable;

/**
 * Creates one static pipeline from config on first initialize; invalidate can clear its caches.
 */
@ReactModule(name = "FrescoModule", needsEagerInit = true)
public class FrescoModule extends ReactContextBaseJavaModule {
  @Nullable private static ImagePipeline imagePipeline;
  private final boolean clearOnDestroy;
  private final ImagePipelineConfig config;

  public FrescoModule(ReactApplicationContext reactContext, boolean clearOnDestroy, ImagePipelineConfig config) {
    super(reactContext);
    this.clearOnDestroy = clearOnDestroy;
    this.config = config;
  }

  /** The default pipeline config for this context. */
  public static ImagePipelineConfig.Builder a(ReactContext context) {
    return ImagePipelineConfig.newBuilder(context);
  }

  public static synchronized boolean hasBeenInitialized() {
    return imagePipeline != null;
  }

  @Nullable
  public static synchronized ImagePipeline getImagePipeline() {
    return imagePipeline;
  }

  @Override
  public String getName() {
    return "FrescoModule";
  }

  @Override
  public void initialize() {
    super.initialize();
    synchronized (FrescoModule.class) {
      if (imagePipeline == null) {
        imagePipeline = new ImagePipeline(config);
      }
    }
  }

  @Override
  public void invalidate() {
    if (clearOnDestroy) {
      synchronized (FrescoModule.class) {
        if (imagePipeline != null) {
          // React Native clears memory caches on host destroy; this stub clears disk caches here.
          imagePipeline.clearDiskCaches();
        }
      }
    }
    super.invalidate();
  }
}
