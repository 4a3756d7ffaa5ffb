// Stand-in for ExoPlayer 2's playback speed and pitch.
package com.google.android.exoplayer2;

public class PlaybackParameters {}
