package com.facebook.quickpromotion.sdk.controllers

/** Provides display names for trigger types which are not already strings. */
interface TriggerNameHelper<TriggerType> {
  /** Returns the trigger's name for display / filtering */
  fun getTriggerName(trigger: TriggerType): String
}
