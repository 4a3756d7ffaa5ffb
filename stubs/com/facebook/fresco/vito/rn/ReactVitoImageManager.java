// Stand-in for the manager of "RCTImageView": an image view that loads its source URI through the image pipeline.
package com.facebook.fresco.vito.rn;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.ImageView;

import com.facebook.imagepipeline.core.ImagePipeline;
import com.facebook.imagepipeline.image.EncodedImage;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.modules.fresco.FrescoModule;
import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.annotations.ReactProp;
import com.facebook.react.views.image.GlobalImageLoadListener;
import com.facebook.react.views.image.ReactCallerContextFactory;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.annotation.Nullable;

public class ReactVitoImageManager extends SimpleViewManager<ImageView> {
  public static final String REACT_CLASS = "RCTImageView";
  private static final ExecutorService LOADER = Executors.newSingleThreadExecutor();

  @Nullable private final GlobalImageLoadListener globalImageLoadListener;
  @Nullable private final ReactCallerContextFactory callerContextFactory;

  public ReactVitoImageManager(
      @Nullable GlobalImageLoadListener globalImageLoadListener,
      @Nullable ReactCallerContextFactory callerContextFactory) {
    this.globalImageLoadListener = globalImageLoadListener;
    this.callerContextFactory = callerContextFactory;
  }

  @Override
  public String getName() {
    return REACT_CLASS;
  }

  @Override
  protected ImageView createViewInstance(ThemedReactContext reactContext) {
    return new ImageView(reactContext);
  }

  /** Loads the first source's "uri"; a null or empty source clears the image. */
  @ReactProp(name = "src")
  public void setSource(final ImageView view, @Nullable ReadableArray sources) {
    if (sources == null || sources.size() == 0 || !sources.getMap(0).hasKey("uri")) {
      view.setImageDrawable(null);
      return;
    }
    final Uri uri = Uri.parse(sources.getMap(0).getString("uri"));
    final ImagePipeline pipeline = FrescoModule.getImagePipeline();
    if (pipeline == null) {
      throw new IllegalStateException("The image pipeline is not set up; FrescoModule starts it");
    }
    view.setTag(uri);
    if (globalImageLoadListener != null) {
      globalImageLoadListener.onLoadAttempt(uri);
    }
    LOADER.execute(
        () -> {
          Bitmap bitmap;
          try {
            EncodedImage image = pipeline.fetchEncodedImage(uri);
            bitmap = BitmapFactory.decodeStream(image.getInputStream());
          } catch (IOException e) {
            bitmap = null;
          }
          final Bitmap loaded = bitmap;
          view.post(
              () -> {
                if (uri.equals(view.getTag())) {
                  view.setImageBitmap(loaded);
                }
              });
        });
  }
}
