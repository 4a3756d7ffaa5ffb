package com.facebook.analytics.structuredlogger.events;

import com.facebook.analytics.structuredlogger.base.TypedEvent;
import com.facebook.analytics.structuredlogger.base.TypedEventBase;

import javax.annotation.Nonnull;

/**
 * Implements every stage interface so each setter can return this as the next stage.
 */
public final class Fb4ANavigationLoggerTimeSensitiveFieldImpl<T>
    extends TypedEventBase
    implements
        Fb4ANavigationLoggerTimeSensitiveField,
        Fb4ANavigationLoggerTimeSensitiveField.ClassName,
        Fb4ANavigationLoggerTimeSensitiveField.Loggable,
        Fb4ANavigationLoggerTimeSensitiveField.ModuleName,
        Fb4ANavigationLoggerTimeSensitiveField.TapPoint,
        Fb4ANavigationLoggerTimeSensitiveField.TimeDiff,
        Fb4ANavigationLoggerTimeSensitiveField.Valid,
        Fb4ANavigationLoggerTimeSensitiveField.Value {
  /**
   * Public, unlike the factory-built events; the caller supplies an already created event.
   */
  public Fb4ANavigationLoggerTimeSensitiveFieldImpl(TypedEvent baseNode) {
    super(baseNode);
  }

  @Override
  public final boolean isSampled() {
    return super.isSampled();
  }

  @Override
  public final void log() {
    super.log();
  }

  /**
   * The field name.
   *
   * @param fieldName The field name.
   */
  @Override
  public final Fb4ANavigationLoggerTimeSensitiveField.Valid setFieldName(
      @Nonnull String fieldName) {
    // Keys are the logged field names; renaming one changes the recorded data.
    setField("field_name", fieldName);
    return this;
  }

  /**
   * The field is valid.
   *
   * @param valid is the field valid?
   */
  @Override
  public final Fb4ANavigationLoggerTimeSensitiveField.Value setValid(
      @Nonnull Boolean valid) {
    setField("valid", valid);
    return this;
  }

  /**
   * The value of the field.
   *
   * @param value The value of the field.
   */
  @Override
  public final Fb4ANavigationLoggerTimeSensitiveField.TimeDiff setValue(
      @Nonnull String value) {
    setField("value", value);
    return this;
  }

  /**
   * The time diff.
   *
   * @param timeDiff The time diff.
   */
  @Override
  public final Fb4ANavigationLoggerTimeSensitiveField.ClassName setTimeDiff(
      @Nonnull Long timeDiff) {
    // The Long is stored as given; its unit is whatever the caller measured.
    setField("time_diff", timeDiff);
    return this;
  }

  /**
   * The class name.
   *
   * @param className The class name.
   */
  @Override
  public final Fb4ANavigationLoggerTimeSensitiveField.ModuleName setClassName(
      @Nonnull String className) {
    setField("class_name", className);
    return this;
  }

  /**
   * The module name.
   *
   * @param moduleName The module name.
   */
  @Override
  public final Fb4ANavigationLoggerTimeSensitiveField.TapPoint setModuleName(
      @Nonnull String moduleName) {
    setField("module_name", moduleName);
    return this;
  }

  /**
   * The tap point.
   *
   * @param tapPoint The tap point.
   */
  @Override
  public final Fb4ANavigationLoggerTimeSensitiveField.Loggable setTapPoint(
      @Nonnull String tapPoint) {
    setField("tap_point", tapPoint);
    return this;
  }

}
