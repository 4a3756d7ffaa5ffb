// Stand-in for ExoPlayer 2's player: keeps play-when-ready, playback state (1 idle, 3 ready once a source is prepared), position, surface and listeners; decoding and rendering are the device's and do not happen.
package com.google.android.exoplayer2;

import android.content.Context;
import android.view.Surface;
import androidx.annotation.Nullable;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import java.util.ArrayList;
import java.util.List;

public class SimpleExoPlayer {
  /** Playback state: d is play-when-ready, g() the position in milliseconds. */
  public static final class PlaybackInfo {
    public boolean d;
    public int state = 1;
    long positionMs;

    public long g() {
      return positionMs;
    }
  }

  public final Context context;
  public final DefaultTrackSelector trackSelector;
  public final PlaybackInfo c = new PlaybackInfo();
  private final List<Player.Listener> listeners = new ArrayList<>();
  @Nullable public Surface surface;
  @Nullable public ProgressiveMediaSource mediaSource;
  public boolean released;

  SimpleExoPlayer(Context context, DefaultTrackSelector trackSelector) {
    this.context = context;
    this.trackSelector = trackSelector;
  }

  public void a(Player.Listener listener) {
    listeners.add(listener);
  }

  public void a(boolean playWhenReady) {
    c.d = playWhenReady;
    notifyState();
  }

  public void a(int positionMs) {
    c.positionMs = positionMs;
  }

  public void a(Surface surface) {
    this.surface = surface;
  }

  public void a(ProgressiveMediaSource mediaSource) {
    this.mediaSource = mediaSource;
    c.state = 3;
    notifyState();
  }

  public long f() {
    return c.positionMs;
  }

  public void b() {
    released = true;
    listeners.clear();
    mediaSource = null;
    surface = null;
    c.state = 1;
  }

  private void notifyState() {
    for (Player.Listener listener : new ArrayList<>(listeners)) {
      listener.a(c.d, c.state);
    }
  }
}
