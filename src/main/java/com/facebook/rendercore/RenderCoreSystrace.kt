package com.facebook.rendercore

import android.os.Trace

object RenderCoreSystrace {
  // Section names longer than the platform limit are cut, as Trace.beginSection throws on them.
  private const val MAX_SECTION_NAME_LENGTH = 127

  @JvmStatic
  fun beginSection(name: String) {
    Trace.beginSection(name.take(MAX_SECTION_NAME_LENGTH))
  }

  @JvmStatic
  fun endSection() {
    Trace.endSection()
  }
}
