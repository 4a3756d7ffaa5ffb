package com.facebook.analytics2.uploader;

import java.io.IOException;

/**
 * Sends one batch of events, as JSON, to the logging server. Made by class through a constructor
 * taking a Context. The server's address is the system property analytics2.upload_url, so a
 * loopback server can stand in for it.
 */
public abstract class Uploader {
  public static final String UPLOAD_URL_PROPERTY = "analytics2.upload_url";
  static final String DEFAULT_UPLOAD_URL = "https://graph.example/logging_client_events";

  public static String getUploadUrl() {
    return System.getProperty(UPLOAD_URL_PROPERTY, DEFAULT_UPLOAD_URL);
  }

  /** Returns normally only when the server took the batch. */
  public abstract void upload(String batchJson) throws IOException;
}
