/*
 * Body provider that keeps a content length and a stream writer. At construction it stores a new
 * stream-body entry under STREAM_BODY_PROVIDER_INFO in the layer info returned by
 * getBodyProviderLayerInfo. That entry always carries enabled true and chunked false.
 */
package com.facebook.tigon;

import com.facebook.infer.annotation.Nullsafe;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class TigonStreamingBodyProvider extends TigonXplatBodyProvider {

  private final long contentLength;
  private final TigonBodyStreamWriter writer;

  public TigonStreamingBodyProvider(long contentLength, TigonBodyStreamWriter writer) {
    this.contentLength = contentLength;
    this.writer = writer;

    TigonBodyProviderLayerInfo layerInfo = getBodyProviderLayerInfo();
    TigonStreamBodyProviderInfo tigonStreamBodyProviderInfo = new TigonStreamBodyProviderInfo();
    layerInfo.layers.put(TigonBodyProviderLayers.STREAM_BODY_PROVIDER_INFO, tigonStreamBodyProviderInfo);
  }

  @Override
  public void beginStream(TigonBodyStream stream) {}
}
