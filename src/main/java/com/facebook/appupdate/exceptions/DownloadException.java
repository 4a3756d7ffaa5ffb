package com.facebook.appupdate.exceptions;

/** A download that DownloadManager reports as failed, named by its reason. */
public class DownloadException extends CategorizedException {
  private final String reason;

  public DownloadException(String reason) {
    super(reason, null, "Download failed: " + reason);
    this.reason = reason;
  }

  /** The reasons DownloadManager gives when the storage, not the network, failed. */
  public boolean isStorageError() {
    return "ERROR_INSUFFICIENT_SPACE".equals(reason)
        || "ERROR_DEVICE_NOT_FOUND".equals(reason)
        || "ERROR_FILE_ERROR".equals(reason);
  }
}
