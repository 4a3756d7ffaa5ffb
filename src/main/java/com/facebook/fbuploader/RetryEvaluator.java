package com.facebook.fbuploader;

/** Holds the retry policy an upload is run under. */
public final class RetryEvaluator {
  final Config.RetryPolicy policy;

  public RetryEvaluator(Config.RetryPolicy policy) {
    this.policy = policy;
  }
}
