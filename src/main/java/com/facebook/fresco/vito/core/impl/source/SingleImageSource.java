/*
 * Wraps one ImageRequest as an image source. To fetch, the supplier first has ImagePipelineUtils
 * derive the final request from the stored request and the image options. It then asks the
 * pipeline for a data source at the stored request level, which the public constructor fixes at
 * FULL_FETCH. Equality and hash code depend on the wrapped request alone.
 */
package com.facebook.fresco.vito.core.impl.source;

import androidx.annotation.Nullable;

import com.facebook.common.internal.Objects;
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
public class SingleImageSource implements VitoImageSource {

  // Request level passed to the pipeline when fetching.
  final ImageRequest.RequestLevel requestLevel;
  // The wrapped image request.
  public final ImageRequest imageRequest;

  public SingleImageSource(ImageRequest imageRequest) {
    // Public construction always fetches at FULL_FETCH; the private constructor is the only way to
    // set another level.
    this(imageRequest, ImageRequest.RequestLevel.FULL_FETCH);
  }

  private SingleImageSource(ImageRequest imageRequest, ImageRequest.RequestLevel requestLevel) {
    this.imageRequest = imageRequest;
    this.requestLevel = requestLevel;
  }

  @Override
  public boolean equals(@Nullable Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass rather than using instanceof means an instance of a subclass never equals
    // a SingleImageSource, even with the same request.
    if ((o == null) || (getClass() != o.getClass())) {
      return false;
    }

    SingleImageSource that = (SingleImageSource) o;
    // requestLevel is left out, so two sources that differ only in level count as equal; hashCode
    // matches this.
    return imageRequest.equals(that.imageRequest);
  }

  @Override
  public int hashCode() {
    return imageRequest.hashCode();
  }

  @Override
  public final @Nullable ImageRequest a(ImagePipelineUtils utils, ImageOptions options) {
    // The result is nullable under the interface contract; the supplier below turns a null into a
    // failed data source.
    return utils.a(imageRequest, options);
  }

  @Override
  public final Supplier<DataSource<CloseableReference<CloseableImage>>> a(
      final ImagePipeline pipeline,
      final ImagePipelineUtils utils,
      final ImageOptions options,
      final @Nullable Object callerContext,
      final @Nullable RequestListener listener,
      final String uiComponentId) {
    // The request is derived inside get(), so it is recomputed on every call rather than once when
    // the supplier is made.
    return new Supplier<DataSource<CloseableReference<CloseableImage>>>() {
      @Override
      public DataSource<CloseableReference<CloseableImage>> get() {
        //noinspection ConstantConditions
        final ImageRequest localImageRequest = SingleImageSource.this.a(utils, options);
        if (localImageRequest != null) {
          return pipeline.b(
              localImageRequest, callerContext, SingleImageSource.this.requestLevel, listener, uiComponentId);
        }

        // A missing derived request is reported as a failed data source, not thrown; its message
        // includes this source's toString, which shows the wrapped request.
        return DataSources.a(
            new NullPointerException(
                "Could not extract image request from: " + SingleImageSource.this));
      }
    };
  }

  @Override
  public String toString() {
    return Objects.a(this).a("imageRequest", imageRequest).toString();
  }
}
