// Stand-in for ExoPlayer 2's factory of the container extractors it bundles.
package com.google.android.exoplayer2.extractor;

public class DefaultExtractorsFactory {}
