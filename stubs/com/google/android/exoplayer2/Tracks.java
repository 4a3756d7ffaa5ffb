// Stand-in for ExoPlayer 2's set of tracks of the current media.
package com.google.android.exoplayer2;

public class Tracks {}
