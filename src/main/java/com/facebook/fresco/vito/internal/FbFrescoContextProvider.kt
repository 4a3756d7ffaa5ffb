/*
 * Supplies FrescoVitoProvider with the controller, prefetcher, image pipeline and config. Each one
 * is obtained as a Lazy from ApplicationScope when the provider is constructed. Each getter
 * returns whatever get() yields on its Lazy, so the provider holds only these four handles.
 */
package com.facebook.fresco.vito.internal

import android.app.Application
import com.facebook.fresco.vito.core.FrescoController2
import com.facebook.fresco.vito.core.FrescoVitoConfig
import com.facebook.fresco.vito.core.FrescoVitoPrefetcher
import com.facebook.fresco.vito.core.VitoImagePipeline
import com.facebook.fresco.vito.provider.FrescoVitoProvider
import com.facebook.inject.Lazy
import com.facebook.inject.ScopedOn
import com.facebook.kinject.ApplicationScope
import com.facebook.kinject.KInjector
import com.facebook.ultralight.Inject
import com.facebook.ultralight.UL

/** Provider for Fresco objects. */
@ScopedOn(Application::class)
class FbFrescoContextProvider @Inject constructor(private val kinjector: KInjector) :
    FrescoVitoProvider.Implementation {
  /**
   * Because of type erasure these casts are unchecked: a binding of another type would fail only
   * when get() is called and its result is returned, not here.
   */
  private val frescoController: Lazy<FrescoController2> =
      ApplicationScope.getLazy(UL.id.frescoController2) as Lazy<FrescoController2>
  private val frescoVitoPrefetcher: Lazy<FrescoVitoPrefetcher> =
      ApplicationScope.getLazy(UL.id.frescoVitoPrefetcher) as Lazy<FrescoVitoPrefetcher>
  private val vitoImagePipeline: Lazy<VitoImagePipeline> =
      ApplicationScope.getLazy(UL.id.vitoImagePipeline) as Lazy<VitoImagePipeline>
  /**
   * Looked up as FbFrescoVitoConfig but returned by getConfig() as plain FrescoVitoConfig.
   */
  private val frescoVitoConfig: Lazy<FbFrescoVitoConfig> =
      ApplicationScope.getLazy(UL.id.fbFrescoVitoConfig) as Lazy<FbFrescoVitoConfig>

  override fun getController(): FrescoController2 {
    return frescoController.get()
  }

  override fun getPrefetcher(): FrescoVitoPrefetcher {
    return frescoVitoPrefetcher.get()
  }

  override fun getImagePipeline(): VitoImagePipeline {
    return vitoImagePipeline.get()
  }

  /**
   * Callers see only the FrescoVitoConfig supertype, even though the bound object is looked up as
   * FbFrescoVitoConfig.
   */
  override fun getConfig(): FrescoVitoConfig {
    return frescoVitoConfig.get()
  }
}
