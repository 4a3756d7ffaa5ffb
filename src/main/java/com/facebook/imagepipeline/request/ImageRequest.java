package com.facebook.imagepipeline.request;

import android.net.Uri;

import com.facebook.infer.annotation.Nullsafe;

/** A request for one image, and the choices it is made with. */
@Nullsafe(Nullsafe.Mode.LOCAL)
public class ImageRequest {

  /** Which disk cache the image goes to: the small one for small images. */
  public enum CacheChoice {
    SMALL,
    DEFAULT
  }

  /** How far down the pipeline a request may go; a full fetch may reach the network. */
  public enum RequestLevel {
    FULL_FETCH
  }

  /** The image's source URI. */
  public final Uri e;

  public ImageRequest(Uri sourceUri) {
    this.e = sourceUri;
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof ImageRequest && e.equals(((ImageRequest) o).e);
  }

  @Override
  public int hashCode() {
    return e.hashCode();
  }

  @Override
  public String toString() {
    return "ImageRequest{uri=" + e + "}";
  }
}
