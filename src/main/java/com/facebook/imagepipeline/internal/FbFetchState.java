/*
 * Extends FetchState with per-fetch timing, retry count, content length and CDN header data. Only
 * the start time is fixed at construction. The other fields are package-private and mutable.
 */
package com.facebook.imagepipeline.internal;

import com.facebook.cdn.handler.CdnHeaderResponse;
import com.facebook.imagepipeline.image.EncodedImage;
import com.facebook.imagepipeline.producers.Consumer;
import com.facebook.imagepipeline.producers.FetchState;
import com.facebook.imagepipeline.producers.ProducerContext;
import com.facebook.infer.annotation.Nullsafe;

import javax.annotation.Nullable;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class FbFetchState extends FetchState {
  long submitTimeMillis;
  long completionTimeMillis;
  /**
   * -1 marks an unknown length, and hasContentLength tests for exactly this value.
   */
  long contentLength = -1L;
  final long startTimeMillis;
  int retryCount;

  /** Header response from CDN. */
  @Nullable CdnHeaderResponse cdnHeaderResponse;

  public FbFetchState(Consumer<EncodedImage> consumer, ProducerContext producerContext, long startTimeMillis) {
    super(consumer, producerContext);
    this.startTimeMillis = startTimeMillis;
  }

  public final boolean hasContentLength() {
    return this.contentLength != -1;
  }
}
