package com.facebook.lake.platform.error

import com.facebook.proguard.annotations.DoNotStripAny

/** The kind of a LakeError; value is the code the native side and JS read (the numbers are a choice: the tree gives none). */
@DoNotStripAny
enum class LakeErrorType(val value: Int) {
  UNKNOWN(0),
  UNHANDLED_EXCEPTION(1),
}
