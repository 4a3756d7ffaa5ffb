/*
 * Pairs a cached Data with its TTL and fetch type, and tags the pair with a process-wide id.
 */
package com.facebook.surfaces.core;

import com.facebook.infer.annotation.Nullsafe;

import java.util.concurrent.atomic.AtomicInteger;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class DataHolder<T> {
  public static final AtomicInteger idCounter = new AtomicInteger(1);

  public final Data<T> data;
  public final int id;

  @Data.FetchType public final int fetchType;

  public final long ttl;

  public DataHolder(Data<T> data, long ttl) {
    this.data = data;
    // getAndIncrement gives each holder a distinct id, starting at 1, even when built on different
    // threads.
    this.id = idCounter.getAndIncrement();
    this.fetchType = 0;
    this.ttl = ttl;
  }

}
