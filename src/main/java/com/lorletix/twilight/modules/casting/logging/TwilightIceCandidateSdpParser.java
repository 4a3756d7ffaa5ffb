/*
 * Pulls single fields out of an ICE candidate SDP line with regular expressions. Each method is
 * static and stateless. Each returns null when the input is null or its pattern has no match, so
 * callers can pass the result straight into nullable telemetry fields.
 */
package com.lorletix.twilight.modules.casting.logging;

import androidx.annotation.Nullable;

import com.facebook.debug.log.BLog;
import com.facebook.infer.annotation.Nullsafe;

import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Helper to parse the local and remote sdp "candidate" field */
@Nullsafe(Nullsafe.Mode.LOCAL)
public class TwilightIceCandidateSdpParser {
  private static final String LOG_TAG = TwilightIceCandidateSdpParser.class.getSimpleName();

  @Nullable
  public static String extractCandidate(@Nullable String sdp) {
    if (sdp == null) {
      return null;
    }

    // Lazily captures from after "candidate:" up to the first whitespace. For "candidate:842163049
    // 1 udp 1677729535 ..." it returns "842163049". Input with no whitespace after the value does
    // not match.
    Pattern iceCandidateSdpPattern = Pattern.compile("candidate:(.*?)\\s");
    Matcher matcher = iceCandidateSdpPattern.matcher(sdp);

    if (matcher.find()) {
      return matcher.group(1);
    } else {
      return null;
    }
  }

  @Nullable
  public static Long getCandidatePriority(@Nullable String sdp) {
    if (sdp == null) {
      return null;
    }

    try {
      // The capture needs whitespace after the priority, so a priority at the very end of the
      // string does not match and gives null.
      Pattern priorityPattern = Pattern.compile("(tcp|udp)\\s(.*?)\\s");
      Matcher matcher = priorityPattern.matcher(sdp);

      if (matcher.find()) {
        @Nullable String prioString = matcher.group(2);

        // A null group throws NullPointerException and a non-numeric one
        // NumberFormatException; both are caught below.
        return Long.parseLong(Objects.requireNonNull(prioString));
      } else {
        return null;
      }
    } catch (NullPointerException | NumberFormatException e) {
      BLog.w(LOG_TAG, "Unexpected error in getIceCandidatePriority(): %s", e);
      return null;
    }
  }

  @Nullable
  public static String extractCandidateType(@Nullable String sdp) {
    if (sdp == null) {
      return null;
    }

    Pattern pattern = Pattern.compile("candidate[\\s:\\.a-zA-Z0-9]+?typ\\s(\\w+)");
    Matcher matcher = pattern.matcher(sdp);

    if (matcher.find()) {
      return matcher.group(1);
    } else {
      return null;
    }
  }
}
