/*
 * Builds image sources. A URI becomes a SingleImageSource wrapping a request built from that URI
 * with the builder's defaults, and the empty source is always the shared EmptyImageSource
 * instance.
 */
package com.facebook.fresco.vito.core.impl.source;

import android.net.Uri;

import com.facebook.fresco.vito.source.ImageSource;
import com.facebook.fresco.vito.source.ImageSourceProvider;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.facebook.infer.annotation.Nullsafe;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class ImageSourceProviderImpl implements ImageSourceProvider.Implementation {

  @Override
  public final ImageSource forUri(Uri uri) {
    return new SingleImageSource(ImageRequestBuilder.newBuilderWithSource(uri).build());
  }

  @Override
  public final ImageSource emptySource() {
    return EmptyImageSource.INSTANCE;
  }
}
