package com.facebook.lake.shared.debug.client

import com.facebook.jni.HybridData
import com.facebook.proguard.annotations.DoNotStripAny

/** The native debug reporter client a Lake core hands out. */
@DoNotStripAny
class LakeDebugReporter(@JvmField val mHybridData: HybridData)
