package com.facebook.lake.features.liveavatar.app.pointers

import com.facebook.jni.HybridData
import com.facebook.proguard.annotations.DoNotStripAny

/** A handle on a native Lake object, passed back to native code as it is. */
@DoNotStripAny
class LakePointer(@JvmField val mHybridData: HybridData)
