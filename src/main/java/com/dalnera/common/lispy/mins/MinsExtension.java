package com.dalnera.common.lispy.mins;

import java.util.List;

import javax.annotation.Nullable;

/**
 * Interface for Mins extension.
 */
public interface MinsExtension {
  /**
   * Invoke the Mins extension function and return the result.
   *
   * @param name The name of the function to invoke.
   * @param args The arguments to call the function with.
   * @param boundThis The this value to call the function with.
   * @return The result of the function.
   */
  @Nullable Object invoke(String name, List<?> args, @Nullable Object boundThis);
}
