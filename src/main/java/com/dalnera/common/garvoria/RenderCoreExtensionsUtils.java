package com.dalnera.common.garvoria;

import androidx.annotation.Nullable;

import com.facebook.rendercore.RenderCoreSystrace;

/** The render-core extensions a garvoria screen lays out with. */
public final class RenderCoreExtensionsUtils {
  private RenderCoreExtensionsUtils() {}

  /** The tracer layout sections are reported to. */
  public static RenderCoreSystrace getTracer(@Nullable GarvoriaContext context) {
    return RenderCoreSystrace.INSTANCE;
  }
}
