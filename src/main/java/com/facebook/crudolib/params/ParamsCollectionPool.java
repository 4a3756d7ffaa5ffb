package com.facebook.crudolib.params;

import androidx.core.util.Pools;

/** Reuses parameter maps: acquire one per event, release it once the event is written. */
public class ParamsCollectionPool {
  private final Pools.SynchronizedPool<ParamsCollectionMap> maps = new Pools.SynchronizedPool<>(16);

  public ParamsCollectionMap acquireMap() {
    ParamsCollectionMap map = maps.acquire();
    return map != null ? map : new ParamsCollectionMap();
  }

  public void release(ParamsCollectionMap map) {
    map.clear();
    maps.release(map);
  }
}
