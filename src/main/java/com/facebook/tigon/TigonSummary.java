/*
 * Summary read side: the request URL plus typed layer lookups that may return null.
 */
package com.facebook.tigon;

import javax.annotation.Nullable;

public interface TigonSummary {
  String getUrl();
  @Nullable <T> T getLayer(TigonSummaryLayers.LayerInfo<T> layer);
}
