/*
 * Defines typed override keys, each identified by an index. Three Integer keys use indexes 0, 1
 * and 2.
 */
package com.facebook.optic.video;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class VideoRecorderOverrides {
  /**
   * Source retention drops this annotation from compiled classes.
   */
  @Retention(RetentionPolicy.SOURCE)
  public @interface EncoderProfile {
  }

  public static final OverrideKey<Integer> FIRST_KEY = new OverrideKey<>(0);

  public static final OverrideKey<Integer> SECOND_KEY = new OverrideKey<>(1);

  public static final OverrideKey<Integer> THIRD_KEY = new OverrideKey<>(2);

  public static final class OverrideKey<T> {
    public final int index;

    /**
     * Being private, keys can only be created inside VideoRecorderOverrides.
     */
    private OverrideKey(int index) {
      this.index = index;
    }
  }
}
