// Stand-in for ExoPlayer 2's DRM session manager; m is the one for media without DRM.
package com.google.android.exoplayer2.drm;

public class DrmSessionManager {
  public static final DrmSessionManager m = new DrmSessionManager();
}
