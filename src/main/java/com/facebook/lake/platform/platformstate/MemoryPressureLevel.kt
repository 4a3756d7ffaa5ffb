package com.facebook.lake.platform.platformstate

/** The platform's memory pressure, as MemoryStateService reports it. */
enum class MemoryPressureLevel {
  GREEN,
  YELLOW,
  RED,
}
