package com.facebook.optic.video;

import com.facebook.infer.annotation.Nullsafe;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

/** What the camera reports about a recording, by typed key. */
@Nullsafe(Nullsafe.Mode.LOCAL)
public final class VideoCaptureResult {
  /** Typed key of one value; keys compare by identity. */
  public static final class Key<T> {}

  public static final Key<Integer> VIDEO_WIDTH = new Key<>();
  public static final Key<Integer> VIDEO_HEIGHT = new Key<>();
  public static final Key<String> FILE_PATH = new Key<>();
  public static final Key<String> METADATA = new Key<>();
  public static final Key<Integer> ORIENTATION = new Key<>();
  public static final Key<Integer> CAMERA_FACING = new Key<>();
  public static final Key<Boolean> HAS_BITRATE = new Key<>();
  public static final Key<Integer> BITRATE = new Key<>();
  public static final Key<Integer> FRAME_RATE = new Key<>();

  private final Map<Key<?>, Object> values;

  private VideoCaptureResult(Map<Key<?>, Object> values) {
    this.values = values;
  }

  @Nullable
  @SuppressWarnings("unchecked")
  public <T> T get(Key<T> key) {
    return (T) values.get(key);
  }

  public static final class Builder {
    private final Map<Key<?>, Object> values = new HashMap<>();

    public <T> Builder put(Key<T> key, @Nullable T value) {
      values.put(key, value);
      return this;
    }

    public VideoCaptureResult build() {
      return new VideoCaptureResult(new HashMap<>(values));
    }
  }
}
