/*
 * Lists the kinds of messaging actor and maps a GraphQL object type name onto one of them, with
 * UNSET standing for absent or unrecognized input.
 */
package com.facebook.messaging.actor.model;

import com.facebook.debug.log.BLog;
import com.facebook.infer.annotation.Nullsafe;
import com.google.common.base.Strings;

import java.util.Locale;

import javax.annotation.Nullable;

@Nullsafe(Nullsafe.Mode.LOCAL)
public enum MessagingActorType {
  FACEBOOK,
  INSTAGRAM,
  PAGE,
  EVENT,
  GROUP,
  PARENT_APPROVED_USER,
  MESSENGER_CALL_GUEST_USER,
  SMS_MESSAGING_PARTICIPANT,
  REDUCED_MESSAGING_ACTOR,
  UNAVAILABLE_MESSAGING_ACTOR,
  LIVE_CHAT_ONLY_PERSON,
  RTC_ACTOR,
  UNSET;

  private static final String TAG = "MessagingActorType";

  public static MessagingActorType fromGraphQLObjectTypeName(@Nullable String objectType) {
    // Null and empty names both return UNSET without logging a warning.
    if (Strings.isNullOrEmpty(objectType)) {
      return UNSET;
    }

    // Matching ignores case, so "User" and "USER" both map to FACEBOOK; lowercasing with Locale.US
    // keeps the result the same whatever the device's default locale is.
    switch (objectType.toLowerCase(Locale.US)) {
      case "instagrammessaginguser":
        return INSTAGRAM;
      case "user":
        return FACEBOOK;
      case "page":
        return PAGE;
      case "event":
        return EVENT;
      case "group":
        return GROUP;
      case "unavailablemessagingactor":
        return UNAVAILABLE_MESSAGING_ACTOR;
      case "messengercallguestuser":
        return MESSENGER_CALL_GUEST_USER;
      case "livechatonlyperson":
        return LIVE_CHAT_ONLY_PERSON;
      case "smsmessagingparticipant":
        return SMS_MESSAGING_PARTICIPANT;
      case "neoapproveduser":
        return PARENT_APPROVED_USER;
      case "rtcactor":
        return RTC_ACTOR;
      case "reducedmessagingactor":
        return REDUCED_MESSAGING_ACTOR;

      // Any name not matched above logs a warning with the raw input and falls back to UNSET, so
      // an unknown name never throws.
      default:
        BLog.w(TAG, "Got an actor of an unsupported GraphQL type: %s", objectType);
        return UNSET;
    }
  }
}
