package com.facebook.surfaces.core;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Bundle;

import java.lang.reflect.Proxy;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataCacheTest {
  static class Props extends DataFetchProps {
    Props() {
      super("feed");
    }

    @Override
    public DataFetchProps withContext(Context context, Bundle bundle) {
      return this;
    }

    @Override
    public Bundle toBundle() {
      return new Bundle();
    }

    @Override
    public <T> DataFetch<T> createFetch(DataContext context) {
      return null;
    }
  }

  private static DataHolder<?> holder(long ttl) {
    Data<?> data = (Data<?>) Proxy.newProxyInstance(
        Data.class.getClassLoader(), new Class<?>[] {Data.class}, (proxy, method, args) -> null);
    return new DataHolder<>(data, ttl);
  }

  @Test
  public void removalPendingForARemovedEntryLeavesTheEntryCachedAgain() {
    DataCache cache = DataCache.INSTANCE;
    Context app = RuntimeEnvironment.getApplication();
    Props props = new Props();
    String key = props.getCacheKey();
    cache.holders.put(key, holder(1000));
    cache.scheduleRemoval(app, props, 1000);
    cache.takeHolder(props);
    DataHolder<?> fresh = holder(5000);
    cache.holders.put(key, fresh);
    cache.scheduleRemoval(app, props, 5000);

    shadowOf(HandlerUtils.looper).idleFor(Duration.ofMillis(1000));
    assertSame(fresh, cache.holders.get(key));
    shadowOf(HandlerUtils.looper).idleFor(Duration.ofMillis(4000));
    assertNull(cache.holders.get(key));
  }
}
