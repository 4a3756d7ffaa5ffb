/*
 * Keeps ComponentTreeHolder objects in a string-keyed LRU cache of capacity 10 and reacts when one
 * is evicted. The constructor gives DefaultCache an EvictionListener that points back at this
 * warmer, and the cache's LruCache subclass forwards evictions to it. While enabled is set, the
 * listener runs the holder's a() on the main thread, either directly or by posting to the
 * main-looper Handler.
 */
package com.facebook.litho.widget;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.collection.LruCache;

import com.facebook.litho.ThreadUtils;

public class ComponentWarmer {
  /**
   * Volatile because the listener reads it on whichever thread evicts an entry.
   */
  volatile boolean enabled;
  private Cache cache;
  /**
   * Bound to the main looper, so runnables posted here run on the main thread.
   */
  final Handler mainHandler = new Handler(Looper.getMainLooper());

  public ComponentWarmer() {
    CacheListener cacheListener = new EvictionListener(this);
    this.cache = new DefaultCache(cacheListener);
  }

  public interface Cache {
  }

  static class DefaultCache implements Cache {
    final CacheListener listener;
    private final LruCache<String, ComponentTreeHolder> lruCache;

    DefaultCache(CacheListener cacheListener) {
      listener = cacheListener;
      lruCache = new EvictionNotifyingLruCache(this);
    }

    static class EvictionNotifyingLruCache extends LruCache {
      final ComponentWarmer.DefaultCache cache;

      EvictionNotifyingLruCache(ComponentWarmer.DefaultCache defaultCache) {
        // Holds at most ten holders, given LruCache's default size of one per entry.
        super(10);
        cache = defaultCache;
      }

      // Called when an entry leaves the cache; only evictions reach the listener.
      @Override
      public final void a(boolean evicted, @NonNull Object oldValue) {
        ComponentTreeHolder treeHolder = (ComponentTreeHolder) oldValue;
        if ((evicted) && (cache.listener != null)) {
          cache.listener.onEntryEvicted(treeHolder);
        }
      }
    }
  }

  /** Notified when a holder is evicted from the cache. */
  public interface CacheListener {
    void onEntryEvicted(ComponentTreeHolder componentTreeHolder);
  }

  static class EvictionListener implements ComponentWarmer.CacheListener {
    final ComponentWarmer warmer;

    EvictionListener(ComponentWarmer warmer) {
      this.warmer = warmer;
    }

    @Override
    public final void onEntryEvicted(ComponentTreeHolder holder) {
      if (warmer.enabled) {
        // The holder is handled on the main thread only.
        if (ThreadUtils.isMainThread()) {
          holder.a();
        } else {
          // enabled is checked before posting, not again when the runnable later runs.
          warmer.mainHandler.post(new EvictedHolderRunnable(this, holder));
        }
      }
    }

    static class EvictedHolderRunnable implements Runnable {
      final EvictionListener outer;
      final ComponentTreeHolder holder;

      EvictedHolderRunnable(EvictionListener listener, ComponentTreeHolder holder) {
        outer = listener;
        this.holder = holder;
      }

      @Override
      public void run() {
        holder.a();
      }
    }
  }
}
