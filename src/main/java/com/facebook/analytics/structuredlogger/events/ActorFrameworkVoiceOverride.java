/*
 * Declares a sampleable, loggable event whose setters each return the event itself, so its three
 * nullable fields can be set in any order.
 */
package com.facebook.analytics.structuredlogger.events;

import com.facebook.analytics.structuredlogger.base.SampleableEvent;
import com.facebook.analytics.structuredlogger.base.StructuredEventLoggable;

import javax.annotation.Nullable;

public interface ActorFrameworkVoiceOverride extends
        SampleableEvent,
        StructuredEventLoggable<ActorFrameworkVoiceOverride> {

  ActorFrameworkVoiceOverride setActorIdType(
          @Nullable String param);

  /**
   * Both actor id setters take boxed Long values, so an id can be left null.
   */
  ActorFrameworkVoiceOverride setActorIdOverride(
          @Nullable Long param);

  ActorFrameworkVoiceOverride setActorIdFromAcf(
          @Nullable Long param);
}
