package com.facebook.analytics2.logger;

/** Makes the session id written into each batch. */
public interface Analytics2SessionIdGenerator {
  String generateSessionId();
}
