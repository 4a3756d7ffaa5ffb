/*
 * Declares a single-method clock whose now2 returns the time as a Long.
 */
package com.facebook.appperf.ttrcfoa

interface TTRCClock {

  fun now2(): Long
}
