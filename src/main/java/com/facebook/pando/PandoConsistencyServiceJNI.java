package com.facebook.pando;

import com.facebook.jni.HybridClassBase;
import com.facebook.proguard.annotations.DoNotStripAny;

/** Pando's consistency service; its state lives in the native peer that native code builds. */
@DoNotStripAny
public class PandoConsistencyServiceJNI extends HybridClassBase {
}
