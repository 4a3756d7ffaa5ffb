package com.facebook.analytics.structuredlogger.events;

import com.facebook.analytics.structuredlogger.base.Logger;
import com.facebook.analytics.structuredlogger.base.TypedEvent;
import com.facebook.analytics.structuredlogger.base.TypedEventBase;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Implements every stage interface, so each setter can return this as the next stage.
 */
public final class AttributionIdV2UnforeseenCasesImpl<T>
    extends TypedEventBase
    implements
        AttributionIdV2UnforeseenCases,
        AttributionIdV2UnforeseenCases.AttributionIdV1After,
        AttributionIdV2UnforeseenCases.AttributionIdV2After,
        AttributionIdV2UnforeseenCases.AttributionIdV2Before,
        AttributionIdV2UnforeseenCases.HsmSessionPath,
        AttributionIdV2UnforeseenCases.Loggable {
  /**
   * Private; instances come only from create(), which ties them to the event name.
   */
  private AttributionIdV2UnforeseenCasesImpl(TypedEvent baseNode) {
    super(baseNode);
  }

    public static AttributionIdV2UnforeseenCasesImpl create(
        Logger logger) {
      // The event name must match the logged event definition. Every field key below belongs to
      // it.
      TypedEvent baseNode =
          logger.createEvent(
             "attribution_id_v2_unforeseen_cases");
      return new AttributionIdV2UnforeseenCasesImpl<>(
          baseNode);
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
   * The unforeseen case.
   *
   * @param unforeseenCase The unforeseen case.
   */
  @Override
  public final AttributionIdV2UnforeseenCases.HsmSessionPath setUnforeseenCase(
      @Nonnull String unforeseenCase) {
    // Each key is the logged field name, so renaming one changes the recorded data.
    setField("unforeseen_case", unforeseenCase);
    return this;
  }

  /**
   * The hsm session path.
   *
   * @param hsmSessionPath The hsm session path.
   */
  @Override
  public final AttributionIdV2UnforeseenCases.AttributionIdV2Before setHsmSessionPath(
      @Nonnull String hsmSessionPath) {
    setField("hsm_session_path", hsmSessionPath);
    return this;
  }

  /**
   * The attribution id v2 before.
   *
   * @param attributionIdV2Before The attribution id v2 before.
   */
  @Override
  public final AttributionIdV2UnforeseenCases.AttributionIdV2After setAttributionIdV2Before(
      @Nonnull String attributionIdV2Before) {
    setField("attribution_id_v2_before", attributionIdV2Before);
    return this;
  }

  /**
   * The attribution id v2 after.
   *
   * @param attributionIdV2After The attribution id v2 after.
   */
  @Override
  public final AttributionIdV2UnforeseenCases.AttributionIdV1After setAttributionIdV2After(
      @Nonnull String attributionIdV2After) {
    setField("attribution_id_v2_after", attributionIdV2After);
    return this;
  }

  /**
   * The attribution id v1 after.
   *
   * @param attributionIdV1After The attribution id v1 after.
   */
  @Override
  public final AttributionIdV2UnforeseenCases.Loggable setAttributionIdV1After(
      @Nonnull String attributionIdV1After) {
    setField("attribution_id_v1_after", attributionIdV1After);
    return this;
  }

  /**
   * The destination module.
   *
   * @param destModule The destination module.
   */
  @Override
  public final AttributionIdV2UnforeseenCases.Loggable setDestModule(
      @Nullable String destModule) {
    // Optional setters return Loggable, so they may repeat or follow one another freely.
    setField("dest_module", destModule);
    return this;
  }

  /**
   * The destination class name.
   *
   * @param destClassName The destination class name.
   */
  @Override
  public final AttributionIdV2UnforeseenCases.Loggable setDestClassName(
      @Nullable String destClassName) {
    setField("dest_class_name", destClassName);
    return this;
  }

  /**
   * The source module.
   *
   * @param sourceModule The source module.
   */
  @Override
  public final AttributionIdV2UnforeseenCases.Loggable setSourceModule(
      @Nullable String sourceModule) {
    setField("source_module", sourceModule);
    return this;
  }

  /**
   * The source class name.
   *
   * @param sourceClassName The source class name.
   */
  @Override
  public final AttributionIdV2UnforeseenCases.Loggable setSourceClassName(
      @Nullable String sourceClassName) {
    setField("source_class_name", sourceClassName);
    return this;
  }

  /**
   * The tap point.
   *
   * @param tapPoint The tap point.
   */
  @Override
  public final AttributionIdV2UnforeseenCases.Loggable setTapPoint(
      @Nullable String tapPoint) {
    setField("tap_point", tapPoint);
    return this;
  }

  /**
   * Any extra information in a map.
   *
   * @param extraInfo Any extra information in a map.
   */
  @Override
  public final AttributionIdV2UnforeseenCases.Loggable setExtraInfo(
      @Nullable Map extraInfo) {
    // The raw Map type accepts any map, although the interface declares Map<String, String>.
    setField("extra_info", extraInfo);
    return this;
  }

}
