/*
 * Lists the contextual filter kinds, each tied to the string the server uses for it; filterName
 * returns that string, and serverValueMap finds the constant for a given string.
 */
package com.lorletix.quickpromotion.models

import com.facebook.quickpromotion.sdk.models.ContextualFilterType

enum class OCQuickPromotionContextualFilterType(internal val _serverValue: String) :
    ContextualFilterType {
  OC_USER_HAS_COMPLETED_QUEST_MOVE_SETUP("oc_user_has_completed_quest_move_setup"),
  OC_USER_HAS_HAND_TRACKING_ENABLED("oc_user_has_hand_tracking_enabled"),
  SECONDS_SINCE_LAST_IMPRESSION("seconds_since_last_impression"),
  OTHER_PROMOTION_EVENT("other_promotion_event"),
  UNKNOWN("unknown");

  override fun filterName(): String {
    return _serverValue
  }

  companion object {
    /**
     * Built on first use; looking up a string that matches no constant returns null from the map,
     * not UNKNOWN.
     */
    internal val serverValueMap: Map<String, OCQuickPromotionContextualFilterType> by lazy {
      values().associateBy { it._serverValue }
    }
  }
}
