/*
 * Supplies the current wall-clock time in milliseconds as a Clock.
 */
package com.garvoria.components.bkcomponentstwrlcpherovideo

import com.facebook.common.time.Clock

internal object SystemMillisClock : Clock {
  override fun now(): Long {
    return System.currentTimeMillis()
  }
}
