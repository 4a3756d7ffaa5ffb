// Stand-in for ExoPlayer 2's load error policy with its minimum retry count.
package com.google.android.exoplayer2.upstream;

public class DefaultLoadErrorHandlingPolicy {
  public final int minimumLoadableRetryCount;

  public DefaultLoadErrorHandlingPolicy(int minimumLoadableRetryCount) {
    this.minimumLoadableRetryCount = minimumLoadableRetryCount;
  }
}
