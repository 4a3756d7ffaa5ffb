package com.facebook.litho.widget;

import android.os.Handler;
import android.os.Looper;

import androidx.collection.LruCache;

/**
 * Keeps holders in an LRU cache and hands evicted ones to a listener, which acts only while
 * enabled.
 */
public class ComponentWarmer {
  /**
   * Volatile because the eviction listener may read it on a thread other than the main thread.
   */
  volatile boolean enabled;
  private Cache cache;
  /**
   * Bound to the main looper so that work for evicted holders can be posted there.
   */
  final Handler mainHandler = new Handler(Looper.getMainLooper());

  public ComponentWarmer() {
    CacheListener cacheListener = new ComponentWarmer$1(this);
    this.cache = new DefaultCache(cacheListener);
  }

  public interface Cache {
  }

  static class DefaultCache implements Cache {
    final CacheListener listener;
    private final LruCache<String, ComponentTreeHolder> lruCache;

    DefaultCache(CacheListener cacheListener) {
      listener = cacheListener;
      lruCache = new ComponentWarmer$DefaultCache$1(this);
    }

  }

  /** Notified when a holder is evicted from the cache. */
  public interface CacheListener {
    void onEntryEvicted(ComponentTreeHolder componentTreeHolder);
  }
}
