package com.facebook.cloudstreaming.request;

/** A world's name, image URI and beta flag, shown on the loading screen. */
public class WorldContentResult {
  public final String name;
  public final String imageUri;
  public final boolean isBeta;

  public WorldContentResult(String name, String imageUri, boolean isBeta) {
    this.name = name;
    this.imageUri = imageUri;
    this.isBeta = isBeta;
  }
}
