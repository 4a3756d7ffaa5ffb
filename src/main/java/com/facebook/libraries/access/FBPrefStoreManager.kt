/*
 * Publicly exposes an FBPrefWriter and privately holds an FBPrefRemover, both created lazily
 * through Ultralight.
 */
package com.facebook.libraries.access

import com.facebook.kinject.KInjector
import com.facebook.kinject.Ultralight
import com.facebook.ultralight.Inject
import com.facebook.ultralight.UL

class FBPrefStoreManager @Inject() constructor(kinjector : KInjector) {
  private val injector : KInjector = kinjector
  /**
   * Resolved on first use through the injector's context rather than through application scope.
   */
  private val fbPrefRemover : FBPrefRemover by Ultralight.getLazy(UL.id.eT, kinjector.context)
  val fbPrefWriter : FBPrefWriter by Ultralight.getLazy(UL.id.eU, kinjector.context)
}
