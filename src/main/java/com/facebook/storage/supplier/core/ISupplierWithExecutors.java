package com.facebook.storage.supplier.core;

import com.facebook.infer.annotation.Nullsafe;

import java.util.concurrent.Executor;

/**
 * Interface used by Storage Libraries for getting executors.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
public interface ISupplierWithExecutors {

  // Expected execution models for the requested executor.
  enum Type {
    /**
     * Every constant needs a case in the implementing switches. An unhandled one falls to their
     * default branch and throws.
     */
    CONCURRENT,
    SERIAL,
    IDLE,
  }

  /**
   * @param type The execution mode required for the library request.
   * @return An executor that can run provided tasks asynchronously. The exact threading policy is
   *     defined by the type.
   */
  Executor getExecutor(Type type);

  /**
   * @param type The execution mode required for the library request.
   * @return A newly created executor of the supplied type.
   */
  Executor createExecutor(Type type);
}
