// Stand-in for ExoPlayer 2's media source of a progressive (single file) stream: holds the item, data source, extractor factory, DRM manager and load error policy.
package com.google.android.exoplayer2.source;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy;

public class ProgressiveMediaSource {
  public final MediaItem mediaItem;
  public final DefaultDataSourceFactory dataSourceFactory;
  public final ProgressiveMediaExtractor.Factory extractorFactory;
  public final DrmSessionManager drmSessionManager;
  public final DefaultLoadErrorHandlingPolicy loadErrorHandlingPolicy;

  public ProgressiveMediaSource(
      MediaItem mediaItem,
      DefaultDataSourceFactory dataSourceFactory,
      ProgressiveMediaExtractor.Factory extractorFactory,
      DrmSessionManager drmSessionManager,
      DefaultLoadErrorHandlingPolicy loadErrorHandlingPolicy) {
    this.mediaItem = mediaItem;
    this.dataSourceFactory = dataSourceFactory;
    this.extractorFactory = extractorFactory;
    this.drmSessionManager = drmSessionManager;
    this.loadErrorHandlingPolicy = loadErrorHandlingPolicy;
  }
}
