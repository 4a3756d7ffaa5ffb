package com.garvoria.foa.core.lifecycles.intf

/** Type of a screen lifecycle callback. */
enum class ScreenLifecycleCallbackType {
  /**
   * Bundled by toString, so renaming a constant changes stored values.
   */
  GARVORIA,
  NATIVE,
}
