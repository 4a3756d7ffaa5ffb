package com.facebook.analytics.structuredlogger.events;

import com.facebook.analytics.structuredlogger.base.TypedEvent;
import com.facebook.analytics.structuredlogger.base.TypedEventBase;

import javax.annotation.Nullable;

/**
 * Each setter writes one keyed field into the base event and returns this for chaining. A null
 * argument is passed to setField unchanged.
 */
public final class ActorFrameworkVoiceOverrideImpl<T>
        extends TypedEventBase
        implements ActorFrameworkVoiceOverride {
  public ActorFrameworkVoiceOverrideImpl(TypedEvent baseNode) {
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
   * Type of actor id.
   *
   * @param actorIdType The type of actor id.
   */
  @Override
  public final ActorFrameworkVoiceOverride setActorIdType(
          @Nullable String actorIdType) {
    // The string key is the logged field name. Renaming it changes what the event records.
    setField("actor_id_type", actorIdType);
    return this;
  }

  /**
   * Overridden actor id.
   *
   * @param actorIdOverride The overridden actor id.
   */
  @Override
  public final ActorFrameworkVoiceOverride setActorIdOverride(
          @Nullable Long actorIdOverride) {
    setField("actor_id_override", actorIdOverride);
    return this;
  }

  /**
   * Actor id from acf.
   *
   * @param actorIdFromAcf Actor id from acf.
   */
  @Override
  public final ActorFrameworkVoiceOverride setActorIdFromAcf(
          @Nullable Long actorIdFromAcf) {
    setField("actor_id_from_acf", actorIdFromAcf);
    return this;
  }

}
