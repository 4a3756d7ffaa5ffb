package com.facebook.appupdate;

import java.io.Serializable;

import javax.annotation.Nullable;

/** A release offered for download: the package and version, and where its APK is served. */
public class ReleaseInfo implements Serializable {
  private static final long serialVersionUID = 1L;

  public final String packageName;
  public final int versionCode;
  public final String appName;
  public final String downloadUri;
  @Nullable public final String bsDiffDownloadUri;
  @Nullable public final String cacheDownloadUri;

  public ReleaseInfo(
      String packageName,
      int versionCode,
      String appName,
      String downloadUri,
      @Nullable String bsDiffDownloadUri,
      @Nullable String cacheDownloadUri) {
    this.packageName = packageName;
    this.versionCode = versionCode;
    this.appName = appName;
    this.downloadUri = downloadUri;
    this.bsDiffDownloadUri = bsDiffDownloadUri;
    this.cacheDownloadUri = cacheDownloadUri;
  }
}
