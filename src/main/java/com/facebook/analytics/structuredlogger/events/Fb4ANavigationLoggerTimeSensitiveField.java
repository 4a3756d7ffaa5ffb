/*
 * Declares a staged builder for a sampleable event where every setter is required: field name,
 * valid flag, value, time difference, class name, module name and tap point must be set in that
 * order.
 */
package com.facebook.analytics.structuredlogger.events;

import com.facebook.analytics.structuredlogger.base.SampleableEvent;
import com.facebook.analytics.structuredlogger.base.StructuredEventLoggable;

import javax.annotation.Nonnull;

public interface Fb4ANavigationLoggerTimeSensitiveField extends SampleableEvent {

  Valid setFieldName(
      @Nonnull String param);

  public interface Valid {
    Value setValid(
        @Nonnull Boolean param);
  }

  public interface Value {
    TimeDiff setValue(
        @Nonnull String param);
  }

  public interface TimeDiff {
    ClassName setTimeDiff(
        @Nonnull Long param);
  }

  public interface ClassName {
    ModuleName setClassName(
        @Nonnull String param);
  }

  public interface ModuleName {
    TapPoint setModuleName(
        @Nonnull String param);
  }

  public interface TapPoint {
    Loggable setTapPoint(
        @Nonnull String param);
  }

  /**
   * Declares no setters of its own, so it is reached only after all seven required fields above
   * are set.
   */
  public interface Loggable extends
      StructuredEventLoggable<Fb4ANavigationLoggerTimeSensitiveField> {

  }
}
