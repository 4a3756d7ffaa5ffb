// Stand-in for the image library's listener of a request's start, end and producer steps.
package com.facebook.imagepipeline.listener;

import com.facebook.imagepipeline.request.ImageRequest;

import java.util.Map;

import javax.annotation.Nullable;

public interface RequestListener {
  void onRequestStart(ImageRequest request, Object callerContext, String requestId, boolean isPrefetch);

  void onRequestSuccess(ImageRequest request, String requestId, boolean isPrefetch);

  void onRequestFailure(ImageRequest request, String requestId, Throwable throwable, boolean isPrefetch);

  void onRequestCancellation(String requestId);

  void onProducerStart(String requestId, String producerName);

  void onProducerEvent(String requestId, String producerName, String producerEventName);

  /** A producer finished with success. */
  void a(String requestId, String producerName, @Nullable Map<String, String> extraMap);

  void onProducerFinishWithFailure(
      String requestId, String producerName, Throwable t, @Nullable Map<String, String> extraMap);

  /** A producer was cancelled. */
  void b(String requestId, String producerName, @Nullable Map<String, String> extraMap);

  void onUltimateProducerReached(String requestId, String producerName, boolean successful);

  boolean requiresExtraMap(String requestId);
}
