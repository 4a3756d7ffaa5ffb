package com.facebook.surfaces.core;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.AnyThread;
import androidx.annotation.GuardedBy;

import com.facebook.infer.annotation.Nullsafe;

import java.util.Map;

import javax.annotation.Nullable;

/**
 * Wrapper for passing down descriptors to identify the {@link Data} being requested.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
public abstract class DataFetchProps implements Cloneable {
  public final String name;

  @Nullable
  Context context;

  @GuardedBy("this")
  private boolean loaded;

  @Nullable
  @GuardedBy("this")
  private Map<String, Object> extras;

  public DataFetchProps(String name) {
    this.name = name;
  }

  public final String getCacheKey() {
    // Class name plus key hash, so props of different subclasses with equal hashes still get
    // distinct keys. Example: a hash of 42 gives "<class name>:42".
    return this.getClass().getName() + ":" + this.getKeyHash();
  }

  /** Retrieves the specifically defined key/value data for this Props. */
  @AnyThread
  public final @Nullable Object getExtra(String key) {
    Object value = null;
    synchronized (this) {
      if (this.loaded || this.context == null) {
        if (this.extras != null) {
          value = this.extras.get(key);
        }
        return value;
      }
    }
    synchronized (this) {
      if (this.loaded) {
        if (this.extras != null) {
          value = this.extras.get(key);
        }
      } else {
        this.loaded = true;
        if (this.extras != null) {
          value = this.extras.get(key);
        }
      }
    }
    return value;
  }
  /**
   * Populate a {@link DataFetchProps} from a serialized {@link Bundle}.
   *
   * @param context context for {@link Data} creation
   * @param bundle serialized {@link Bundle} properties
   * @return new populated {@link DataFetchProps}
   */
  public abstract DataFetchProps withContext(Context context, Bundle bundle);

  /**
   * Convert a {@link DataFetchProps} to a {@link Bundle}.
   */
  public abstract Bundle toBundle();

  /**
   * Create the {@link DataFetch} instance which will produce {@link Data}, given this {@link
   * DataFetchProps}.
   */
  public abstract <T> DataFetch<T> createFetch(DataContext context);

  /**
   * The hash that is part of the cache key built by {@link #getCacheKey()}; {@link DataCache} uses
   * that key to decide whether to reuse existing {@link Data}.
   */
  public long getKeyHash() {
    // Defaults to hashCode(). Unless a subclass overrides this or hashCode, distinct instances
    // usually get distinct keys and share no cached data.
    return this.hashCode();
  }

  /**
   * Base builder; sets the application context on the props it builds.
   */
  public abstract static class Builder<T extends Builder<T>> {
    private final @Nullable DataFetchProps props;

    /**
     * props must not be null; its context is replaced at once.
     */
    public Builder(Context context, DataFetchProps props) {
      this.props = props;
      props.context = context.getApplicationContext();
    }
  }
}
