package com.facebook.lake.platform.platformstate

import com.facebook.proguard.annotations.DoNotStripAny

/** Type of LakeMemoryState to use in Java/Kotlin code */
@DoNotStripAny
class LakeMemoryState(val availableMemoryMiB: Int, val memoryPressure: LakeMemoryPressure) {}
