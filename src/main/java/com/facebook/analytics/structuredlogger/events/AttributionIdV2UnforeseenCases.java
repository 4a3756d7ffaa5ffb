/*
 * Declares a staged builder for a sampleable event: each required setter returns the next nested
 * interface, so callers set the unforeseen case, session path, v2 before, v2 after and v1 after
 * values in that order to reach the loggable stage.
 */
package com.facebook.analytics.structuredlogger.events;

import com.facebook.analytics.structuredlogger.base.SampleableEvent;
import com.facebook.analytics.structuredlogger.base.StructuredEventLoggable;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public interface AttributionIdV2UnforeseenCases extends SampleableEvent {

  /**
   * Entry point of the chain; the returned type offers only the next required setter.
   */
  HsmSessionPath setUnforeseenCase(
      @Nonnull String param);

  public interface HsmSessionPath {
    AttributionIdV2Before setHsmSessionPath(
        @Nonnull String param);
  }

  public interface AttributionIdV2Before {
    AttributionIdV2After setAttributionIdV2Before(
        @Nonnull String param);
  }

  public interface AttributionIdV2After {
    AttributionIdV1After setAttributionIdV2After(
        @Nonnull String param);
  }

  public interface AttributionIdV1After {
    Loggable setAttributionIdV1After(
        @Nonnull String param);
  }

  /**
   * Final stage: its optional nullable setters all return this same stage, so they may be set in
   * any order or skipped before logging.
   */
  public interface Loggable extends
      StructuredEventLoggable<AttributionIdV2UnforeseenCases> {

    Loggable setDestModule(
        @Nullable String param);

    Loggable setDestClassName(
        @Nullable String param);

    Loggable setSourceModule(
        @Nullable String param);

    Loggable setSourceClassName(
        @Nullable String param);

    Loggable setTapPoint(
        @Nullable String param);

    Loggable setExtraInfo(
        @Nullable Map<String, String> param);
  }
}
