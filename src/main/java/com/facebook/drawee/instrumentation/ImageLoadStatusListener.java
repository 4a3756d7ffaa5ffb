/*
 * Declares four callbacks that report image load events to a listener. They share an event or
 * origin code, optional attribution and extras, and millisecond times. They differ in the context
 * they carry and in whether they take one time or a start and end.
 */
package com.facebook.drawee.instrumentation;

import com.facebook.common.callercontext.ContextChain;
import com.facebook.common.callercontext.ImageAttribution;
import com.facebook.fresco.ui.common.ControllerListener2;
import com.facebook.infer.annotation.Nullsafe;

import javax.annotation.Nullable;

@Nullsafe(Nullsafe.Mode.LOCAL)
public interface ImageLoadStatusListener {

  /**
   * Carries an image origin code, a non-null scenario and an optional context chain with the event
   * time. Only the annotated parameters may be null.
   */
  void onLoadWithChain(
      final int imageOrigin,
      @Nullable final ImageAttribution attribution,
      @Nullable final ControllerListener2.Extras extras,
      @Nullable final String callerName,
      final String scenario,
      @Nullable final ContextChain contextChain,
      final long eventTimeMs);

  /**
   * Reports one event by id and optional image id at a single timestamp in milliseconds.
   */
  void onLoadWithTimestamp(
      final int eventId,
      @Nullable final String imageId,
      @Nullable final ControllerListener2.Extras extras,
      @Nullable final ImageAttribution attribution,
      final long timestampMs);

  /**
   * Same as onLoadWithTimestamp, but gives a start and end timestamp instead of one instant.
   */
  void onLoadWithTimeRange(
      final int eventId,
      @Nullable final String imageId,
      @Nullable final ControllerListener2.Extras extras,
      @Nullable final ImageAttribution attribution,
      final long timestampStartMs,
      final long timestampEndMs);

  /**
   * Adds a non-null caller context string to the time-range form.
   */
  void onLoadWithCallerAndTimeRange(
      final int eventId,
      @Nullable final String imageId,
      final String callerContext,
      @Nullable final ControllerListener2.Extras extras,
      @Nullable final ImageAttribution attribution,
      final long timestampStartMs,
      final long timestampEndMs);
}
