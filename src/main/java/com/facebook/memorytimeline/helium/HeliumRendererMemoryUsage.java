package com.facebook.memorytimeline.helium;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.memorytimeline.util.MemoryUsage;

import javax.annotation.Nullable;

/** Holds the provider of Helium renderer memory usage statistics. */
@Nullsafe(Nullsafe.Mode.LOCAL)
public class HeliumRendererMemoryUsage {

  /**
   * Volatile so a provider set on one thread is seen by the collecting thread. Null means no
   * renderer stats are reported.
   */
  @Nullable static volatile Provider provider;

  /** Stats for one Helium renderer including an optional memory usage sub-category. */
  public static class RendererStats {
    /** Index of this renderer. */
    int rendererIndex;

    /** Memory usage stats for this renderer, if any. */
    @Nullable
    MemoryUsage memoryUsage;
  }

  public interface Provider {
    /** Returns {@link RendererStats} for the current renderer, or null. */
    @Nullable
    RendererStats getRendererStats();
  }
}
