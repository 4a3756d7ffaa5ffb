/*
 * Represents the absence of an image. It yields no image request, and its data source supplier
 * only ever produces failed data sources. Only one instance exists, which
 * ImageSourceProviderImpl.emptySource returns, and every failure carries the same shared
 * NullPointerException object.
 */
package com.facebook.fresco.vito.core.impl.source;

import androidx.annotation.Nullable;

import com.facebook.common.internal.Supplier;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.datasource.DataSources;
import com.facebook.fresco.vito.core.ImagePipelineUtils;
import com.facebook.fresco.vito.options.ImageOptions;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.listener.RequestListener;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.infer.annotation.Nullsafe;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class EmptyImageSource implements VitoImageSource {

  // Failure handed out by every data source supplier of the empty source.
  public static final NullPointerException NO_IMAGE_REQUEST_EXCEPTION =
      new NullPointerException("No image request was specified!");

  // Shared instance.
  static final EmptyImageSource INSTANCE = new EmptyImageSource();

  /**
   * The private constructor keeps INSTANCE as the only object of this class.
   */
  private EmptyImageSource() {}

  @Override
  public final @Nullable ImageRequest a(ImagePipelineUtils utils, ImageOptions options) {
    // With no image given, there is no request to derive, whatever the utils or options.
    return null;
  }

  @Override
  public final Supplier<DataSource<CloseableReference<CloseableImage>>> a(
      final ImagePipeline pipeline,
      final ImagePipelineUtils utils,
      final ImageOptions options,
      final @Nullable Object callerContext,
      final @Nullable RequestListener listener,
      final String uiComponentId) {
    // Each call makes a new supplier, but none of its arguments are used.
    return new Supplier<DataSource<CloseableReference<CloseableImage>>>() {
      @Override
      public DataSource<CloseableReference<CloseableImage>> get() {
        // The exception is not thrown; it is wrapped in an already-failed data source, and the
        // same exception instance is reused for every get().
        return DataSources.a(EmptyImageSource.NO_IMAGE_REQUEST_EXCEPTION);
      }
    };
  }
}
