/*
 * Replicated-storage request converter that holds the injector and an application-scoped
 * FbSharedPreferences resolved under UL.id.ee.
 */
package com.facebook.libraries.access

import com.facebook.kinject.ApplicationScope
import com.facebook.kinject.KInjector
import com.facebook.prefs.shared.FbSharedPreferences
import com.facebook.ultralight.Inject
import com.facebook.ultralight.UL
import libraries.access.src.main.sharedstorage.common.ReplicatedStorageRequestConvertor

class FBPrefRemover @Inject() constructor(kinjector : KInjector) : ReplicatedStorageRequestConvertor() {
  private val injector : KInjector = kinjector
  /**
   * This is a lazy delegate, so constructing the class does not touch the preferences binding
   * until the property is first read.
   */
  private val fbSharedPreferences : FbSharedPreferences by ApplicationScope.getLazy(UL.id.ee)
}
