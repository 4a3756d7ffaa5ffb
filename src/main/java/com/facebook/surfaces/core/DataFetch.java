package com.facebook.surfaces.core;

import com.facebook.infer.annotation.Nullsafe;

/**
 * Produces the {@link Data} for a {@link DataFetchProps}. Fetches must implement {@link #getData()}
 * and return the {@link Data} that they serve.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
public abstract class DataFetch<Response> implements Cloneable {

  /**
   * @return {@link Data} instance
   */
  public abstract Data<Response> getData();
}
