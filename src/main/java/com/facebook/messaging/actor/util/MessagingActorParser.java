/*
 * Maps the type name string of a GraphQL actor to a MessagingActorType value. The class keeps no
 * state, and its single static method logs a warning and returns null for any name it does not
 * recognise.
 */
package com.facebook.messaging.actor.util;

import com.facebook.debug.log.BLog;
import com.facebook.messaging.actor.model.MessagingActorType;
import com.google.common.base.Strings;

import javax.annotation.Nullable;

/**
 * Parser for Messaging related actors.
 */
public class MessagingActorParser {

  private static final String TAG = MessagingActorParser.class.getName();

  /**
   * Matching is exact and case-sensitive. For example, "Page" gives PAGE, but "page" falls to the
   * default branch, logs a warning and returns null.
   */
  @Nullable
  public static MessagingActorType fromGraphQLType(@Nullable String graphQLActorType) {
    // nullToEmpty turns a null argument into an empty string, so the switch cannot throw on null,
    // and that input also ends in the default branch.
    switch (Strings.nullToEmpty(graphQLActorType)) {
      case "User":
        return MessagingActorType.FACEBOOK;
      case "UnifiedMessagingInstagramUser":
        return MessagingActorType.INSTAGRAM;
      case "Page":
        return MessagingActorType.PAGE;
      case "Group":
        return MessagingActorType.GROUP;
      case "Event":
        return MessagingActorType.EVENT;
      case "NeoApprovedUser":
        return MessagingActorType.PARENT_APPROVED_USER;
      case "SmsMessagingParticipant":
        return MessagingActorType.SMS_MESSAGING_PARTICIPANT;
      case "MessengerCallGuestUser":
        return MessagingActorType.MESSENGER_CALL_GUEST_USER;
      default:
        BLog.warn(TAG, "Got an actor of an unsupported GraphQL type: %s", graphQLActorType);
        return null;
    }
  }

}
