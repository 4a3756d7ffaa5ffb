/*
 * Plays an embedded sound in step with animation frames. d() turns the buffer's byte payload into
 * a base64 data URI, prepares a MediaPlayer from it and reads two channel volume animations. Each
 * a(frame, alpha) call interpolates both channels into left and right gain, and while the player
 * is not playing, seeks to the position for the frame and starts it if c() was called since the
 * last b(). The player is released and nulled on completion, error or a failed prepare, after
 * which frame updates do nothing.
 */
package com.facebook.keyframes.models.plugins;

import android.media.MediaPlayer;
import android.util.Base64;

import androidx.annotation.Nullable;

import com.facebook.keyframes.interpolators.ScalarAnimationInterpolator;
import com.facebook.keyframes.models.BufferDeserializer;
import com.facebook.keyframes.models.Plugin;
import com.facebook.keyframes.models.ScalarAnimation;

import java.io.IOException;
import java.nio.ByteBuffer;

public class SoundPlugin extends Plugin {

  @Nullable MediaPlayer d;

  // First channel volume
  private ChannelVolume f;

  // Second channel volume
  private ChannelVolume g;

  // Animation duration
  private float e;

  // Whether playback is resumed
  private boolean h = false;

  /**
   * The stored value is passed as the duration argument of every volume interpolation.
   */
  public SoundPlugin(float volume) {
    this.e = volume;
  }

  @Override
  protected final void d() throws IllegalAccessException, InstantiationException {
    ByteBuffer buffer = ByteBuffer.wrap(this.a);
    final int count = BufferDeserializer.a(buffer);
    byte[] soundData = BufferDeserializer.c(buffer, count, 0);
    ScalarAnimation[] channelAnimations = BufferDeserializer.b(buffer, count, 1, ScalarAnimation.class);
    if (channelAnimations != null) {
      // With fewer than two animations f and g stay null, and a(frame, alpha) then returns at
      // once, so the sound never starts.
      if (channelAnimations.length >= 2) {
        this.f = new ChannelVolume(channelAnimations[0]);
        this.g = new ChannelVolume(channelAnimations[1]);
      }
    }

    this.d = new MediaPlayer();
    final String base64Data = "data:audio;base64,".concat(Base64.encodeToString(soundData, 0));
    try {
      this.d.setDataSource(base64Data);
      this.d.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mediaPlayer) {
          if (d != null) {
            d.release();
            d = null;
          }
        }
      });
      this.d.setOnErrorListener(new MediaPlayer.OnErrorListener() {
        @Override
        public boolean onError(MediaPlayer mediaPlayer, int i, int i1) {
          if (d != null) {
            d.release();
            d = null;
          }
          // We handle the error, no need to invoke onCompletionListener
          return true;
        }
      });
      // prepare() is synchronous; an IOException here releases the player and leaves d null.
      this.d.prepare();
    } catch (IOException e) {
      if (this.d != null) {
        this.d.release();
      }
      this.d = null;
    }
  }

  // Updates the channel volume, returns whether it changed
  private static boolean a(ChannelVolume channel, float frame, float duration) {
    final float previousVolume = channel.b;
    channel.b = ScalarAnimationInterpolator.a(channel.a, frame,
        duration);
    return previousVolume != channel.b;
  }

  @Override
  public final void c() {
    this.h = true;
  }

  @Override
  public final void b() {
    this.h = false;
    if (this.d != null && this.d.isPlaying()) {
      this.d.pause();
    }
  }

  @Override
  public final void a(float frame, int alpha) {
    if (this.d == null || this.f == null || this.g == null) {
      return;
    }

    // Update sound volume
    boolean firstChannelVolumeChanged = a(this.f, frame, this.e);
    boolean secondChannelVolumeChanged = a(this.g, frame, this.e);
    if (firstChannelVolumeChanged || secondChannelVolumeChanged) {
      // b is taken as decibels: gain is 10^(b/20), so -6 gives about 0.50 and 0 gives 1.0.
      final float volumeLeft = (float) Math.pow(10f, (this.f.b / 20f));
      final float volumeRight = (float) Math.pow(10f, (this.g.b / 20f));
      this.d.setVolume(volumeLeft, volumeRight);
    }

    if (!this.d.isPlaying()) {
      // Sync audio and animation if needed
      if (this.c != null && this.d != null) {
        // Maps the frame's place between c.c and c.d onto the sound length in milliseconds, e.g.
        // frame 30 between 0 and 60 with a 2000 ms sound gives 1000.
        final float expectedPosition = (frame - this.c.c) / (this.c.d - this.c.c)
            * this.d.getDuration();
        if (Math.abs(this.d.getCurrentPosition() - expectedPosition) > 0.1f) {
          this.d.seekTo((int) expectedPosition);
        }
      }

      // Resume play if needed
      if (h) {
        // Playback starts here rather than in c(), so a resume takes effect on the next frame
        // update.
        this.d.start();
      }
    }
  }

  static class ChannelVolume {
    // Volume animation
    public ScalarAnimation a;
    // Current volume
    public float b;
    public ChannelVolume(ScalarAnimation animation) {
      this.a = animation;
    }
  }
}
