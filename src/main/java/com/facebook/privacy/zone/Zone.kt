package com.facebook.privacy.zone

import com.facebook.privacy.zone.annotation.ReadOnly
import com.facebook.privacy.zone.annotation.ZoneSafe
import com.facebook.privacy.zone.api.ZoneInterface
import com.facebook.privacy.zone.api.ZonedObject
import com.facebook.privacy.zone.api.ZonedValue
import com.facebook.privacy.zone.api.getOrThrow
import com.facebook.privacy.zone.policy.ReclassificationReason
import com.facebook.privacy.zone.policy.ZonePolicy
import com.facebook.privacy.zone.provider.noop.NoOpZone
import kotlin.jvm.JvmStatic

/** Zone main interface that allows creating new Zone */
object Zone {

  /**
   * Every zone started by runZoned gets this name.
   */
  private val defaultZoneName: String = "UNKNOWN"

  /** Create a new Zone instance which creates a new Zone, runs and return the function. */
  @JvmStatic
  @ZoneSafe
  fun <T> runZoned(
      @ReadOnly zonePolicy: ZonePolicy,
      reason: ReclassificationReason,
      func: ZoneInterface.ZSSupplier<T>
  ): T {
    // The cast to T is unchecked. A wrong T fails only where the caller uses the value.
    @Suppress("UNCHECKED_CAST")
    return (NoOpZone.run(
            zonePolicy,
            defaultZoneName,
            func,
        )
        .getOrThrow()
        .unwrapZonedValue(reason))
        as T
  }

  /** Unwraps a ZonedObject that was created in a zone and returns an object that is in Java Zone */
  @JvmStatic
  @ZoneSafe
  fun <T> unwrap(@ReadOnly wrapper: ZonedObject<T>, reason: ReclassificationReason): T {
    @Suppress("UNCHECKED_CAST")
    return wrapper.get()
  }
}
