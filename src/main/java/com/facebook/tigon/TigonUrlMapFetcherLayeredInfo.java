/*
 * Holds two final strings, originalUrl and mappedUrl, which TigonSummaryImpl returns for the
 * urlMapFetcherLayeredInfoLayer key.
 */
package com.facebook.tigon;

import com.facebook.infer.annotation.Nullsafe;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class TigonUrlMapFetcherLayeredInfo {
  public final String originalUrl;
  public final String mappedUrl;

  public TigonUrlMapFetcherLayeredInfo(String originalUrl, String mappedUrl) {
    this.originalUrl = originalUrl;
    this.mappedUrl = mappedUrl;
  }
}
