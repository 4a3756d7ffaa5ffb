package com.facebook.config.application;

/** The app's id and key on the server ("appId|appKey" is its app access token) and its product. */
public class FbAppType {
  public final String appId;
  public final String appKey;
  public final Product product;

  public FbAppType(String appId, String appKey, Product product) {
    this.appId = appId;
    this.appKey = appKey;
    this.product = product;
  }

  public String getAppId() {
    return appId;
  }

  public String getClientToken() {
    return appKey;
  }

  public String getApplicationName() {
    return product.name().toLowerCase(java.util.Locale.US);
  }
}
