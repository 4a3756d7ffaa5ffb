/*
 * Abstract base whose protected constructor limits creation to subclasses; it also declares an
 * empty nested result annotation.
 */
package com.facebook.voltron.download;

import com.facebook.infer.annotation.Nullsafe;

@Nullsafe(Nullsafe.Mode.LOCAL)
public abstract class VoltronDownloader {

  protected VoltronDownloader() {}

  public static class DownloadResult {
    public @interface Result {}
  }
}
