/*
 * Builds a session requester that posts to one fixed URL and offers none of the other requesters.
 * Callers following the factory's nullable contract must skip update, queue check, world content,
 * close, social overlay and gen limbo requests.
 */
package com.facebook.cloudstreaming.request;

import com.facebook.infer.annotation.Nullsafe;

import javax.annotation.Nullable;

/** Provides only a DebugSessionRequester for the given URL; all other requesters are null. */
@Nullsafe(Nullsafe.Mode.LOCAL)
public class DebugSessionRequesterFactory implements CloudSessionRequesterFactory {
  private final String url;

  public DebugSessionRequesterFactory(String url) {
    this.url = url;
  }

  @Override
  public final CloudSessionRequester createSessionRequester() {
    // Each call returns a new requester bound to the same URL.
    return new DebugSessionRequester(url);
  }

  @Override
  @Nullable
  public final UpdateRequester createUpdateRequester() {
    // Null means update requests are not available from this factory.
    return null;
  }

  @Override
  @Nullable
  public final CloudQueueCheckRequester createQueueCheckRequester() {
    return null;
  }

  @Override
  @Nullable
  public final CloudWorldContentRequester createWorldContentRequester() {
    return null;
  }

  @Override
  @Nullable
  public final CloseSessionRequester createCloseSessionRequester() {
    return null;
  }

  @Override
  @Nullable
  public final CloudSocialOverlayContentRequester createSocialOverlayContentRequester() {
    return null;
  }

  @Override
  @Nullable
  public final CloudGenLimboRequester createGenLimboRequester() {
    return null;
  }
}
