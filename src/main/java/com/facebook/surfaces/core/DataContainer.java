package com.facebook.surfaces.core;

import com.facebook.infer.annotation.Nullsafe;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class DataContainer<T> {
  public final Data<T> data;
  @Data.FetchType public final int fetchType;
  /**
   * True only when getOrFetch created the data in this call; false means the data came from the
   * cache.
   */
  public final boolean created;

  /**
   * Wrapper container for data.
   *
   * @param data The data to be used immediately.
   * @param fetchType the fetch type of the holder.
   * @param created true if the data was created, false if it was cached already.
   */
  DataContainer(Data<T> data, @Data.FetchType int fetchType, boolean created) {
    this.data = data;
    this.fetchType = fetchType;
    this.created = created;
  }
}
