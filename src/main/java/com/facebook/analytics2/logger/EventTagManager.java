/*
 * Defines one distinct bit per event tag, and static helpers that mark an event by passing a tag's
 * bit to EventBuilder.addTag. The tag values are spread over bits 0 to 10, 14, 23 and 30. tagMask
 * is the union of every tag's bit and is computed once when the class loads, so it covers exactly
 * the declared constants.
 */
package com.facebook.analytics2.logger;

import com.facebook.infer.annotation.Nullsafe;

@Nullsafe(Nullsafe.Mode.LOCAL)
public final class EventTagManager {

  /**
   * Bit flags that tag an event.
   */
  public enum EventTag {
    USL_ENABLED(1 << 0),
    LOGGED_THROUGH_REACT_NATIVE(1 << 1),
    IS_NT_EVENTS(1 << 2),
    LOGGED_FROM_COMPONENT_SCRIPT(1 << 3),
    LOGGED_THROUGH_XPLAT(1 << 4),
    LOGGED_FROM_VIEWPOINT(1 << 5),
    HAS_DOWNLOADED_SAMPLING_POLICY(1 << 6),
    IS_EVENT_IN_DOWNLOADED_SAMPLING_CONFIG(1 << 7),
    IS_EVENT_IN_SESSIONLESS_SAMPLING_CONFIG(1 << 8),
    IS_EVENT_LOGGED_DURING_STARTUP(1 << 9),
    IS_EVENT_LOGGED_UNSAMPLED(1 << 10),
    LOGGED_FROM_GARVORIA(1 << 14),
    SENT_BY_FALCO_FABRIC_ANDROID(1 << 23),
    IS_EVENT_ELIGIBLE_FOR_STREAMING(1 << 30);

    /**
     * The shifts are int expressions widened to long, so a new tag at bit 31 or above needs a long
     * literal such as 1L << 31. Otherwise 1 << 31 becomes a negative value that sets all high
     * bits, and 1 << 32 wraps to 1.
     */
    EventTag(long val) {
      this.mVal = val;
    }

    private final long mVal;

    public final long getTag() {
      return mVal;
    }
  }

  /**
   * Built by OR-ing every constant in the static block below, so a newly added tag is included
   * without editing this field.
   */
  static final long tagMask;

  static {
    long r = 0;
    for (EventTag tag : EventTag.values()) {
      r |= tag.getTag();
    }
    tagMask = r;
  }

  public static void markLoggedThroughXplat(EventBuilder eventBuilder) {
    eventBuilder.addTag(EventTag.LOGGED_THROUGH_XPLAT.getTag());
  }

  public static void markHasDownloadedSamplingPolicy(EventBuilder eventBuilder) {
    eventBuilder.addTag(EventTag.HAS_DOWNLOADED_SAMPLING_POLICY.getTag());
  }

  public static void markEventInDownloadedSamplingConfig(EventBuilder eventBuilder) {
    eventBuilder.addTag(EventTag.IS_EVENT_IN_DOWNLOADED_SAMPLING_CONFIG.getTag());
  }

  public static void markEventInSessionlessSamplingConfig(EventBuilder eventBuilder) {
    eventBuilder.addTag(EventTag.IS_EVENT_IN_SESSIONLESS_SAMPLING_CONFIG.getTag());
  }

  /**
   * Dedicated tag for events logged during start up.
   */

  public static void markEventLoggedDuringStartup(EventBuilder eventBuilder) {
    eventBuilder.addTag(EventTag.IS_EVENT_LOGGED_DURING_STARTUP.getTag());
  }

  public static void markEventLoggedUnsampled(EventBuilder eventBuilder) {
    eventBuilder.addTag(EventTag.IS_EVENT_LOGGED_UNSAMPLED.getTag());
  }
}
