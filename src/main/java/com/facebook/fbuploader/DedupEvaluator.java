package com.facebook.fbuploader;

/** Holds the dedup policy an upload is run under. */
public final class DedupEvaluator {
  final Config.DedupPolicy policy;

  public DedupEvaluator(Config.DedupPolicy policy) {
    this.policy = policy;
  }
}
