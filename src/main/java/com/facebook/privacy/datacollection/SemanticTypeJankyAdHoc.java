/*
 * Lists the semantic types of collected data and classifies each one by whether callsites using it
 * need a privacy decision. The static check is a switch in which location-derived types, Wi-Fi,
 * cell, Bluetooth and IP address answer true, and every other constant answers false.
 */
package com.facebook.privacy.datacollection;

import com.facebook.infer.annotation.Nullsafe;

/**
 * Semantic types of collected data, used to decide whether a privacy decision is required on
 * usage.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
public enum SemanticTypeJankyAdHoc {
  LOCATION,
  EXIF_LOCATION,
  FUZZY_LOCATION,
  WIFI_INFO,
  CELL_INFO,
  BLUETOOTH_INFO,
  LOCATION_ADDRESS,
  LOCATION_COUNTRY,
  LOCATION_CITY,
  LOCATION_GPS,
  LOCATION_REGION,
  LOCATION_PRECISE,
  LOCATION_STATE,
  LOCATION_ZIP_CODE,
  IP_ADDRESS,
  ACCOUNT_ID,
  MESSAGE_ID,
  MESSAGE_CONTENT,
  MESSAGE_USER_NAME,
  MESSAGE_USER_ID,
  MESSAGE_TIMESTAMP,
  MESSAGE_REACTION,
  THREAD_ID,
  THREAD_NAME,
  PHONE_NUMBER,
  EMAIL,
  UGC,
  UGC_AUDIO,
  UGC_VIDEO,
  UGC_IMAGE,
  CALL_ID,
  CALL_USER_ID,
  CALL_USER_NAME,
  CALL_TIMESTAMP,
  OTHER,
  USE_CANONICAL_SEMANTIC,
  /**
   * A new constant must also be placed in one of the switch groups below, or the check throws for
   * it.
   */
  ;

  /**
   * Returns whether callsites using data of the given semantic type require a privacy decision.
   */
  public static boolean shouldRequirePrivacyDecisionOnUsage(SemanticTypeJankyAdHoc semanticType) {
    // A null argument throws NullPointerException from the switch itself.
    switch (semanticType) {
      case LOCATION:
      case EXIF_LOCATION:
      case FUZZY_LOCATION:
      case WIFI_INFO:
      case CELL_INFO:
      case LOCATION_ADDRESS:
      case LOCATION_COUNTRY:
      case LOCATION_CITY:
      case LOCATION_GPS:
      case LOCATION_REGION:
      case LOCATION_PRECISE:
      case LOCATION_STATE:
      case LOCATION_ZIP_CODE:
      case BLUETOOTH_INFO:
      case IP_ADDRESS:
        return true;
      case ACCOUNT_ID:
      case MESSAGE_ID:
      case MESSAGE_CONTENT:
      case MESSAGE_USER_NAME:
      case MESSAGE_USER_ID:
      case PHONE_NUMBER:
      case EMAIL:
      case UGC:
      case UGC_AUDIO:
      case UGC_VIDEO:
      case UGC_IMAGE:
      case OTHER:
      case CALL_ID:
      case CALL_USER_ID:
      case CALL_USER_NAME:
      case THREAD_ID:
      case THREAD_NAME:
      case MESSAGE_REACTION:
      case CALL_TIMESTAMP:
      case MESSAGE_TIMESTAMP:
      case USE_CANONICAL_SEMANTIC:
        return false;
    }

    // Every current constant has a case, so this runs only for a constant left out of the switch;
    // Java still needs a statement here because an enum switch statement is not treated as
    // exhaustive.
    throw new IllegalStateException(
        "Specify whether privacy decision is required for callsites of: " + semanticType);
  }

}
