package com.facebook.imagepipeline.request;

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
}
