/*
 * Requests social overlay content with no arguments; the result arrives through the callback.
 */
package com.facebook.cloudstreaming.request;

import com.facebook.infer.annotation.Nullsafe;

@Nullsafe(Nullsafe.Mode.LOCAL)
public interface CloudSocialOverlayContentRequester {
  void requestSocialOverlayContent(CloudRequestCallback cloudRequestCallback);
}
