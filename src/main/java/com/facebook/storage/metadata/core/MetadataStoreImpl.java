/*
 * Keeps a two-level map of sections to field values in memory and mirrors it to a JSONStorage
 * file. The constructor queues a background load, and the read and removal methods also call load
 * on the calling thread; load takes effect once per instance, under the storage lock. Changes mark
 * the data dirty and schedule one delayed flush on the executor. The flush snapshots the map to
 * JSON and writes it, or deletes the file when the map is empty. The data map's own lock guards
 * the map and the dirty flag, while the storage lock covers loading and file I/O.
 */
package com.facebook.storage.metadata.core;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.storage.config.metadata.IMetadataStore;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.annotation.Nullable;

import org.json.JSONObject;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class MetadataStoreImpl implements IMetadataStore {
  final Map<String, Map<String, Object>> data = new HashMap<String, Map<String, Object>>();
  final AtomicBoolean scheduled = new AtomicBoolean(false);
  final AtomicBoolean loaded = new AtomicBoolean(false);

  /**
   * Guarded by the data lock and cleared by the flush when it takes its snapshot.
   */
  boolean dirty = false;
  final JSONStorage storage;

  private final ScheduledExecutorService executor;
  private final Runnable flushTask =
      new Runnable() {
        @Override
        public void run() {
          // The flag is cleared before the snapshot, so a change made during this run schedules a
          // fresh flush instead of being lost.
          scheduled.set(false);

          if (!loaded.get()) {
            // Loading first merges the stored entries in, so a flush after put alone doesn't
            // overwrite the file with only the new fields.
            load();
          }

          final JSONObject data;

          synchronized (MetadataStoreImpl.this.data) {
            if (!dirty) {
              return;
            }
            data = new JSONObject(MetadataStoreImpl.this.data);
            dirty = false;
          }

          synchronized (storage) {
            // An empty map deletes both files instead of writing "{}".
            if (data.length() == 0) {
              storage.delete();
            } else {
              storage.write(data);
            }
          }
        }
      };

  public MetadataStoreImpl(final ScheduledExecutorService executor, final JSONStorage storage) {
    this.storage = storage;
    this.executor = executor;

    executor.execute(
        new Runnable() {
          @Override
          public void run() {
            load();
          }
        });
  }

  @Override
  public final void put(final String entryName, final JSONObject entryData) {
    final Map<String, Object> newEntry = JSONStorage.toMap(entryData);
    // A put("s", new JSONObject()) changes nothing and does not create section "s".
    if (newEntry.isEmpty()) {
      return;
    }

    synchronized (data) {
      Map<String, Object> entry = data.get(entryName);
      entry = entry != null ? entry : new HashMap<String, Object>();
      // Fields merge into the existing section, so {a:1} followed by {b:2} leaves {a:1,b:2}.
      entry.putAll(newEntry);
      data.put(entryName, entry);
      dirty = true;
    }

    scheduleFlush();
  }

  @Override
  @Nullable
  public final Object get(final String field, final String entryName) {
    load();
    synchronized (data) {
      // The first argument selects the section, and the second selects the field within it.
      final Map<String, Object> entry = data.get(field);

      return entry != null ? entry.get(entryName) : null;
    }
  }

  @Override
  public final Map<String, Map<String, Object>> getAll() {
    load();
    final Map<String, Map<String, Object>> result = new HashMap<String, Map<String, Object>>();
    synchronized (data) {
      for (final Map.Entry<String, Map<String, Object>> entry : data.entrySet()) {
        // Each section is copied, so the maps returned to callers don't alias the store's own
        // maps.
        result.put(entry.getKey(), new HashMap<String, Object>(entry.getValue()));
      }
    }
    return result;
  }

  @Override
  public final Map<String, Object> getSection(final String section) {
    load();

    final Map<String, Object> result = new HashMap<String, Object>();
    synchronized (data) {
      final Map<String, Object> entry = data.get(section);
      if (entry != null) {
        result.putAll(entry);
      }
    }

    return result;
  }

  @Override
  public final void remove(final String entryName) {
    load();

    synchronized (data) {
      data.remove(entryName);
      // This is set even when the key is absent, so a flush is still scheduled.
      dirty = true;
    }
    scheduleFlush();
  }

  @Override
  public final void removeAllExcept(final Collection<String> keysToRetain) {
    load();
    synchronized (data) {
      final Set<String> toDelete = new HashSet<String>();
      toDelete.addAll(data.keySet());
      for (String key : toDelete) {
        if (!keysToRetain.contains(key)) {
          data.remove(key);
          dirty = true;
        }
      }
    }

    scheduleFlush();
  }

  final void load() {
    if (this.loaded.get()) {
      return;
    }

    synchronized (storage) {
      if (this.loaded.get()) {
        return;
      }

      try {
        final JSONObject data = storage.read();
        // A missing or unparseable file still ends loading, because the finally block marks this
        // instance loaded and the read is not retried.
        if (data == null) {
          return;
        }

        final Map<String, Map<String, Object>> loaded = JSONStorage.toNestedMap(data);
        synchronized (this.data) {
          for (Map.Entry<String, Map<String, Object>> entry : loaded.entrySet()) {
            Map<String, Object> entryData = this.data.get(entry.getKey());
            entryData = entryData != null ? entryData : new HashMap<String, Object>();
            // Values already set in memory take precedence over the stored ones.
            final Map<String, Object> value = entry.getValue();
            // For example, stored {a:1,b:2} with {b:3} already in memory yields {a:1,b:3}.
            value.putAll(entryData);

            this.data.put(entry.getKey(), value);
          }
        }
      } finally {
        this.loaded.set(true);
      }
    }
  }

  // Coalesces changes into a single flush run 10 seconds later.
  private void scheduleFlush() {
    // getAndSet lets only one caller schedule the run until the flush clears the flag.
    if (this.scheduled.getAndSet(true)) {
      return;
    }

    this.executor.schedule(this.flushTask, 10, TimeUnit.SECONDS);
  }
}
