// Stand-in for ExoPlayer 2's progressive extractor over the bundled extractors.
package com.google.android.exoplayer2.source;

import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;

public class BundledExtractorsAdapter implements ProgressiveMediaExtractor {
  public final DefaultExtractorsFactory extractorsFactory;

  public BundledExtractorsAdapter(DefaultExtractorsFactory extractorsFactory) {
    this.extractorsFactory = extractorsFactory;
  }
}
