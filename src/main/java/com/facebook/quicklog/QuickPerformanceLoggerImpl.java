package com.facebook.quicklog;

import android.os.SystemClock;

import com.facebook.common.time.MonotonicNanoClock;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nullable;
import javax.inject.Provider;

/**
 * The perf logger: markers are kept per (marker id, instance key) from start to end. A marker is
 * sampled at start (1 in sampleRate; 0 samples none); only sampled markers are on and take
 * annotations and points. A marker not ended within the TTL is dropped. The end makes a QuickEvent
 * that the honey client logger sends on as a "perf" event.
 */
public class QuickPerformanceLoggerImpl implements QuickPerformanceLogger, QPLCrashLogger {
  private final Provider<HoneyClientLogger> honeyClientLoggerProvider;
  private final MonotonicNanoClock clock;
  private final int sampleRate;
  private final long ttlMs;
  private final Random random = new Random();
  private final Map<Long, QuickEventImpl> markers = new HashMap<>();
  volatile QuickEventListener[] listeners = new QuickEventListener[0];

  public QuickPerformanceLoggerImpl(
      Provider<HoneyClientLogger> honeyClientLoggerProvider,
      MonotonicNanoClock clock,
      int sampleRate,
      long ttlMs) {
    this.honeyClientLoggerProvider = honeyClientLoggerProvider;
    this.clock = clock;
    this.sampleRate = sampleRate;
    this.ttlMs = ttlMs;
  }

  /** The listener hears the markers started and ended from now on; adding it twice adds it once. */
  public synchronized void addListener(QuickEventListener listener) {
    if (!Arrays.asList(listeners).contains(listener)) {
      QuickEventListener[] grown = Arrays.copyOf(listeners, listeners.length + 1);
      grown[listeners.length] = listener;
      listeners = grown;
    }
  }

  public synchronized void removeListener(QuickEventListener listener) {
    List<QuickEventListener> kept = new ArrayList<>(Arrays.asList(listeners));
    kept.remove(listener);
    listeners = kept.toArray(new QuickEventListener[0]);
  }

  private static long key(int markerId, int instanceKey) {
    return ((long) markerId << 32) | (instanceKey & 0xFFFFFFFFL);
  }

  @Nullable
  private synchronized QuickEventImpl liveMarker(int markerId, int instanceKey) {
    QuickEventImpl event = markers.get(key(markerId, instanceKey));
    if (event != null && isExpired(event, clock.nowNanos())) {
      markers.remove(key(markerId, instanceKey));
      return null;
    }
    return event;
  }

  private boolean isExpired(QuickEventImpl event, long nowNs) {
    return nowNs - event.startNs > TimeUnit.MILLISECONDS.toNanos(ttlMs);
  }

  private boolean sample() {
    return sampleRate == 1 || (sampleRate > 1 && random.nextInt(sampleRate) == 0);
  }

  @Override
  public synchronized void markerStart(int markerId, int instanceKey, long timestamp, TimeUnit unit) {
    long nowNs = clock.nowNanos();
    for (Iterator<QuickEventImpl> it = markers.values().iterator(); it.hasNext(); ) {
      if (isExpired(it.next(), nowNs)) {
        it.remove();
      }
    }
    QuickEventImpl running = markers.get(key(markerId, instanceKey));
    if (running != null) {
      running.multipleStartCount++;
      return;
    }
    if (!sample()) {
      return;
    }
    long startNs = timestamp < 0 ? nowNs : unit.toNanos(timestamp);
    long sinceStartMs = TimeUnit.NANOSECONDS.toMillis(nowNs - startNs);
    QuickEventImpl started;
    markers.put(
        key(markerId, instanceKey),
        started = new QuickEventImpl(
            markerId,
            instanceKey,
            SamplingSpecUtils.createSamplingSpec(sampleRate, 3, 1),
            startNs,
            System.currentTimeMillis() - sinceStartMs,
            SystemClock.elapsedRealtime() - sinceStartMs,
            ttlMs));
    for (QuickEventListener listener : listeners) {
      listener.onMarkerStart(started);
    }
  }

  @Override
  public void markerEnd(int markerId, int instanceKey, short actionId, long timestamp, TimeUnit unit) {
    QuickEventImpl event;
    synchronized (this) {
      event = liveMarker(markerId, instanceKey);
      if (event == null) {
        return;
      }
      markers.remove(key(markerId, instanceKey));
    }
    event.durationNs = unit.toNanos(timestamp) - event.startNs;
    event.actionId = actionId;
    for (QuickEventListener listener : listeners) {
      listener.onMarkerStop(event);
    }
    honeyClientLoggerProvider.get().logEvent(event);
  }

  @Override
  public synchronized void markerDrop(int markerId, int instanceKey) {
    QuickEventImpl dropped = markers.remove(key(markerId, instanceKey));
    for (int i = 0; dropped != null && i < listeners.length; i++) {
      listeners[i].onMarkerStop(dropped);
    }
  }

  @Override
  public void endAllInstancesOfMarker(int markerId, short actionId) {
    List<Integer> instanceKeys = new ArrayList<>();
    synchronized (this) {
      for (QuickEventImpl event : markers.values()) {
        if (event.markerId == markerId) {
          instanceKeys.add(event.instanceKey);
        }
      }
    }
    for (int instanceKey : instanceKeys) {
      markerEnd(markerId, instanceKey, actionId);
    }
  }

  private synchronized void annotate(int markerId, int instanceKey, String key, String value, int type) {
    QuickEventImpl event = liveMarker(markerId, instanceKey);
    if (event != null) {
      event.annotate(key, value, type);
    }
  }

  @Override
  public void markerAnnotate(int markerId, int instanceKey, String key, @Nullable String value) {
    annotate(markerId, instanceKey, key, String.valueOf(value), 1);
  }

  @Override
  public void markerAnnotate(int markerId, int instanceKey, String key, long value) {
    annotate(markerId, instanceKey, key, String.valueOf(value), 2);
  }

  @Override
  public void markerAnnotate(int markerId, int instanceKey, String key, boolean value) {
    annotate(markerId, instanceKey, key, String.valueOf(value), 8);
  }

  @Override
  public void markerAnnotate(int markerId, int instanceKey, String key, double value) {
    annotate(markerId, instanceKey, key, String.valueOf(value), 6);
  }

  @Override
  public void markerAnnotate(int markerId, int instanceKey, String key, String[] value) {
    annotate(markerId, instanceKey, key, join(Arrays.asList(value)), 4);
  }

  private static String join(List<?> values) {
    StringBuilder joined = new StringBuilder();
    for (Object value : values) {
      if (joined.length() > 0) {
        joined.append(",,,");
      }
      joined.append(value);
    }
    return joined.toString();
  }

  @Override
  public synchronized void markerPoint(
      int markerId, int instanceKey, String name, @Nullable String data, long timestamp, TimeUnit unit) {
    QuickEventImpl event = liveMarker(markerId, instanceKey);
    if (event != null) {
      event.addPoint(unit.toNanos(timestamp), name, data == null ? null : new PointData().add("data", data, 1));
    }
  }

  @Override
  public boolean isMarkerOn(int markerId, int instanceKey) {
    return liveMarker(markerId, instanceKey) != null;
  }

  @Override
  public int sampleRateForMarker(int markerId) {
    return sampleRate;
  }

  @Override
  public long currentMonotonicTimestamp() {
    return TimeUnit.NANOSECONDS.toMillis(clock.nowNanos());
  }

  @Override
  public long currentMonotonicTimestampNanos() {
    return clock.nowNanos();
  }

  @Override
  public MarkerEditor withMarker(int markerId, int instanceKey) {
    return new Editor(markerId, instanceKey);
  }

  /** Edits a marker in place; does nothing when the marker is not on. */
  private final class Editor extends MarkerEditor {
    private final int markerId;
    private final int instanceKey;

    Editor(int markerId, int instanceKey) {
      this.markerId = markerId;
      this.instanceKey = instanceKey;
    }

    private MarkerEditor annotate(String key, String value, int type) {
      QuickPerformanceLoggerImpl.this.annotate(markerId, instanceKey, key, value, type);
      return this;
    }

    @Override
    public MarkerEditor annotate(String key, @Nullable String value) {
      return annotate(key, String.valueOf(value), 1);
    }

    @Override
    public MarkerEditor annotate(String key, @Nullable String value, long timestamp) {
      return annotate(key, value);
    }

    @Override
    public MarkerEditor annotate(String key, boolean value) {
      return annotate(key, String.valueOf(value), 8);
    }

    @Override
    public MarkerEditor annotate(String key, double value) {
      return annotate(key, String.valueOf(value), 6);
    }

    @Override
    public MarkerEditor annotate(String key, int value) {
      return annotate(key, String.valueOf(value), 2);
    }

    @Override
    public MarkerEditor annotate(String key, long value) {
      return annotate(key, String.valueOf(value), 2);
    }

    @Override
    public MarkerEditor annotate(String key, boolean[] value) {
      List<Boolean> values = new ArrayList<>();
      for (boolean v : value) {
        values.add(v);
      }
      return annotate(key, join(values), 9);
    }

    @Override
    public MarkerEditor annotate(String key, double[] value) {
      List<Double> values = new ArrayList<>();
      for (double v : value) {
        values.add(v);
      }
      return annotate(key, join(values), 7);
    }

    @Override
    public MarkerEditor annotate(String key, int[] value) {
      List<Integer> values = new ArrayList<>();
      for (int v : value) {
        values.add(v);
      }
      return annotate(key, join(values), 5);
    }

    @Override
    public MarkerEditor annotate(String key, long[] value) {
      List<Long> values = new ArrayList<>();
      for (long v : value) {
        values.add(v);
      }
      return annotate(key, join(values), 5);
    }

    @Override
    public MarkerEditor annotate(String key, String[] value) {
      return annotate(key, join(Arrays.asList(value)), 4);
    }

    @Override
    public MarkerEditor addPoint(String name, @Nullable String data, long timestamp) {
      markerPoint(markerId, instanceKey, name, data, timestamp, TimeUnit.MILLISECONDS);
      return this;
    }

    @Override
    public MarkerEditor withLevel(int level) {
      synchronized (QuickPerformanceLoggerImpl.this) {
        QuickEventImpl event = liveMarker(markerId, instanceKey);
        if (event != null) {
          event.level = level;
        }
      }
      return this;
    }

    @Override
    public PointEditor point(String name) {
      return new Point(this, name);
    }

    @Override
    public void markerEditingCompleted() {}

    private void addPoint(String name, PointData data, long timestampNs) {
      synchronized (QuickPerformanceLoggerImpl.this) {
        QuickEventImpl event = liveMarker(markerId, instanceKey);
        if (event != null) {
          event.addPoint(timestampNs, name, data);
        }
      }
    }
  }

  /** Collects a point's data; pointEditingCompleted adds the point to its marker. */
  private final class Point implements PointEditor {
    private final Editor editor;
    private final String name;
    private final PointData data = new PointData();
    private long timestampNs = -1;

    Point(Editor editor, String name) {
      this.editor = editor;
      this.name = name;
    }

    private PointEditor add(String key, @Nullable Object value, int type) {
      data.add(key, value == null ? null : String.valueOf(value), type);
      return this;
    }

    private <T> PointEditor addArray(String key, List<T> values, int type) {
      return add(key, join(values), type);
    }

    @Override
    public PointEditor addPointData(String key, boolean value) {
      return add(key, value, 8);
    }

    @Override
    public PointEditor addPointData(String key, double value) {
      return add(key, value, 6);
    }

    @Override
    public PointEditor addPointData(String key, float value) {
      return add(key, value, 6);
    }

    @Override
    public PointEditor addPointData(String key, int value) {
      return add(key, value, 2);
    }

    @Override
    public PointEditor addPointData(String key, long value) {
      return add(key, value, 2);
    }

    @Override
    public PointEditor addPointData(String key, @Nullable String value) {
      return add(key, value, 1);
    }

    @Override
    public PointEditor addPointData(String key, boolean[] value) {
      List<Boolean> values = new ArrayList<>();
      for (boolean v : value) {
        values.add(v);
      }
      return addArray(key, values, 9);
    }

    @Override
    public PointEditor addPointData(String key, double[] value) {
      List<Double> values = new ArrayList<>();
      for (double v : value) {
        values.add(v);
      }
      return addArray(key, values, 7);
    }

    @Override
    public PointEditor addPointData(String key, float[] value) {
      List<Float> values = new ArrayList<>();
      for (float v : value) {
        values.add(v);
      }
      return addArray(key, values, 7);
    }

    @Override
    public PointEditor addPointData(String key, int[] value) {
      List<Integer> values = new ArrayList<>();
      for (int v : value) {
        values.add(v);
      }
      return addArray(key, values, 5);
    }

    @Override
    public PointEditor addPointData(String key, long[] value) {
      List<Long> values = new ArrayList<>();
      for (long v : value) {
        values.add(v);
      }
      return addArray(key, values, 5);
    }

    @Override
    public PointEditor addPointData(String key, @Nullable String[] value) {
      return value == null ? add(key, null, 4) : addArray(key, Arrays.asList(value), 4);
    }

    @Override
    public PointEditor pointShouldIncludeMetadata(boolean include) {
      return this;
    }

    @Override
    public PointEditor pointCustomTimestamp(long timestamp) {
      timestampNs = TimeUnit.MILLISECONDS.toNanos(timestamp);
      return this;
    }

    @Override
    public MarkerEditor pointEditingCompleted() {
      editor.addPoint(name, data, timestampNs == -1 ? clock.nowNanos() : timestampNs);
      return editor;
    }
  }
}
