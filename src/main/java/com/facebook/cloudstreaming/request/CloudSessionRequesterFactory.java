package com.facebook.cloudstreaming.request;

import com.facebook.infer.annotation.Nullsafe;

import javax.annotation.Nullable;

/** Creates the requesters used for a cloud session; all but the session requester may be null. */
@Nullsafe(Nullsafe.Mode.LOCAL)
public interface CloudSessionRequesterFactory {
  /**
   * Not nullable, so every factory must supply a session requester.
   */
  CloudSessionRequester createSessionRequester();

  /**
   * Callers must null-check every requester from here down; DebugSessionRequesterFactory returns
   * null for all of them.
   */
  @Nullable
  UpdateRequester createUpdateRequester();

  @Nullable
  CloudQueueCheckRequester createQueueCheckRequester();

  @Nullable
  CloudWorldContentRequester createWorldContentRequester();

  @Nullable
  CloseSessionRequester createCloseSessionRequester();

  @Nullable
  CloudSocialOverlayContentRequester createSocialOverlayContentRequester();

  @Nullable
  CloudGenLimboRequester createGenLimboRequester();
}
