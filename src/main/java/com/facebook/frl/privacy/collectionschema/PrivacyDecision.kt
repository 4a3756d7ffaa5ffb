package com.facebook.frl.privacy.collectionschema

/**
 * Describes the final decision on whether or not an event should be
 * allowed for logging.
 *
 * If not allowing the event, further describes the reason that it was not
 * allowed.
 */
enum class PrivacyDecision {
  /** The event is logged. */
  ALLOW,

  /** The event is not logged because it is during the embargo window. */
  EMBARGO_WINDOW,

  /** The event is not logged because the user has not granted consent for any of
   * the categories. */
  NO_USER_CONSENT,

  /** The event is not logged because it is not included in the privacy-approved
   * events list.
   * */
  NOT_APPROVED,

  /** The event is not logged because it is not allowed by the events list,
   * but the reason is not known. */
  NOT_CATEGORIZED,
}
