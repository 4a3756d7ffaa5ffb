// Stand-in for the image library's builder of an image request from its source URI.
package com.facebook.imagepipeline.request;

import android.net.Uri;

public class ImageRequestBuilder {
  private final Uri sourceUri;

  private ImageRequestBuilder(Uri sourceUri) {
    this.sourceUri = sourceUri;
  }

  public static ImageRequestBuilder newBuilderWithSource(Uri uri) {
    return new ImageRequestBuilder(uri);
  }

  public ImageRequest build() {
    return new ImageRequest(sourceUri);
  }
}
