/*
 * Adapts a Stash byte store to the FileCache interface. Each CacheKey expands to a list of
 * resource ids: lookups, containment checks and removals walk that list, while inserts write only
 * to the first id. Found bytes are wrapped in an in-memory StashBinaryResource, and reads, writes
 * and removals each report a SettableCacheEvent to the given CacheEventListener.
 */
package com.facebook.stash.fresco;

import com.facebook.binaryresource.BinaryResource;
import com.facebook.cache.common.CacheEventListener;
import com.facebook.cache.common.CacheKey;
import com.facebook.cache.common.CacheKeyUtil;
import com.facebook.cache.common.WriterCallback;
import com.facebook.cache.disk.FileCache;
import com.facebook.cache.disk.SettableCacheEvent;
import com.facebook.infer.annotation.Nullsafe;
import com.facebook.stash.core.Stash;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import javax.annotation.Nullable;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class FrescoStash implements FileCache {

  private final Stash stash;
  private final CacheEventListener cacheEventListener;

  public FrescoStash(Stash stash, CacheEventListener cacheEventListener) {
    this.cacheEventListener = cacheEventListener;
    this.stash = stash;
  }

  @Override
  public final @Nullable BinaryResource getResource(CacheKey key) {
    List<String> resourceIds = CacheKeyUtil.getResourceIds(key);
    SettableCacheEvent cacheEvent = SettableCacheEvent.obtain();
    cacheEvent.a = key;
    // Ids are tried in list order and the first with stored bytes wins; an IOException on one id
    // moves on to the next id.
    for (String tagInfo : resourceIds) {
      try {
        byte[] bytes = stash.getBytes(tagInfo);
        if (bytes != null) {
          // The matching id is set only here, so the event reported when no id matches carries
          // just the key.
          cacheEvent.b = tagInfo;
          cacheEventListener.a(cacheEvent);
          return new StashBinaryResource(bytes);
        }
      } catch (IOException e) {
        // Stash failure->stay a miss
      }
    }

    cacheEventListener.b(cacheEvent);
    return null;
  }

  @Override
  public final boolean d(CacheKey key) {
    return containsAnyKey(key);
  }

  @Override
  public final boolean e(CacheKey key) {
    return containsAnyKey(key);
  }

  @Override
  public final boolean b(CacheKey key) {
    return containsAnyKey(key);
  }

  /**
   * Shared by d, e and b: true as soon as any of the key's resource ids exists in the stash, and
   * false for an empty id list.
   */
  private boolean containsAnyKey(CacheKey key) {
    for (String tagInfo : CacheKeyUtil.getResourceIds(key)) {
      if (stash.hasKey(tagInfo)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final @Nullable BinaryResource insert(CacheKey key, WriterCallback callback)
      throws IOException {
    String tagInfo = CacheKeyUtil.getFirstResourceId(key);

    SettableCacheEvent cacheEvent = SettableCacheEvent.obtain();
    cacheEvent.a = key;
    cacheEvent.b = tagInfo;
    cacheEventListener.c(cacheEvent);

    try {
      // Try-with-resources closes the stream before the outer catch runs, so an IOException from
      // either writing or closing is stored in the event and rethrown.
      try (OutputStream os = stash.getOutputStream(tagInfo)) {
        callback.write(os);
      }
    } catch (IOException ioe) {
      cacheEvent.f = ioe;
      cacheEventListener.f(cacheEvent);

      throw ioe;
    }

    cacheEventListener.d(cacheEvent);
    return null;
  }

  @Override
  public final void remove(CacheKey key) {
    // Every resource id is deleted, but the eviction event names only the first.
    for (String tagInfo : CacheKeyUtil.getResourceIds(key)) {
      stash.remove(tagInfo);
    }

    String tagInfo = CacheKeyUtil.getFirstResourceId(key);
    SettableCacheEvent cacheEvent = SettableCacheEvent.obtain();
    cacheEvent.a = key;
    cacheEvent.b = tagInfo;
    cacheEvent.g = CacheEventListener.EvictionReason.USER_FORCED;
    cacheEventListener.g(cacheEvent);
  }

  @Override
  public final void b() {
    stash.removeAll();
    cacheEventListener.a();
  }

  @Override
  public final long a() {
    // Size is not reported.
    return 0;
  }

  @Override
  public final void c() {}

  @Override
  public final void d() {}

  /**
   * Keeps the given array without copying; each openStream returns a new stream from the start, so
   * the bytes can be read repeatedly.
   */
  static class StashBinaryResource implements BinaryResource {
    private final byte[] bytes;

    public StashBinaryResource(byte[] bytes) {
      this.bytes = bytes;
    }

    @Override
    public final InputStream openStream() {
      return new ByteArrayInputStream(bytes);
    }

    @Override
    public final long size() {
      return bytes.length;
    }
  }
}
