/*
 * Tracks which image assets are used, through the application's asset use tracker. Whether
 * tracking is on is decided once, at construction, from the tracker's gating and a mobile config
 * flag. The producer callback b records each source URI under a hash key and then marks the asset
 * used. Final-image callbacks mark the asset used without recording it. In both paths, an asset is
 * marked used only for URIs that UriUtil.b accepts.
 */
package com.facebook.imagepipeline.instrumentation.utilization

import android.net.Uri
import com.facebook.common.util.UriUtil
import com.facebook.common.util.facebookuri.FacebookUriUtil
import com.facebook.fresco.ui.common.ControllerListener2
import com.facebook.imagepipeline.producers.ProducerContext
import com.facebook.kinject.ApplicationScope
import com.facebook.kinject.KInjector
import com.facebook.kinject.Lazy
import com.facebook.ultralight.Inject
import com.facebook.ultralight.UL
import com.facebook.utilisation.common.IAssetUseTracker
import com.facebook.utilisation.common.MappedAssetIdentifier
import com.facebook.utilisation.common.MappedAssetProduct
import com.facebook.utilisation.fbapps.FbAssetUseTracker
import com.facebook.utilisation.fbapps.MC

class ImageNetworkUtilizationListener
@Inject
constructor(
    private val kinjector: KInjector,
) : BaseImageNetworkUtilizationListener {
  private val useTrackerLazy: Lazy<FbAssetUseTracker> = ApplicationScope.getLazy(UL.id.fbAssetUseTracker)
  private val useTracker: FbAssetUseTracker by useTrackerLazy

  // Computed once at construction, so useTracker is resolved eagerly here. Gating or config
  // changes made later are not seen by this instance.
  private val trackingEnabled: Boolean =
      useTracker.getGating().let { gating ->
        gating.isEnabled() && gating.getMobileConfig().getBoolean(MC.mre_utilisation.track_images)
      }
  // This is null when tracking is disabled, and isTrackingActive then turns every callback into a
  // no-op.
  private val assetUseTracker: IAssetUseTracker? =
      if (trackingEnabled) useTracker.getTracker() else null

  override fun onFinalImageSet(id: String, imageInfo: Any?, extras: ControllerListener2.Extras?) =
      onFinalImageLoaded(id, extras)

  // The second branch runs only when a tracker exists, which lets assetUseTracker be smart-cast to
  // non-null.
  override fun b(producerContext: ProducerContext) {
    when {
      !isTrackingActive() -> Unit
      assetUseTracker != null -> {
        // The callback does nothing when the context has no Uri under "uri_source".
        val uri = producerContext.a("uri_source") as Uri? ?: return
        val asset = uri.toAssetIdentifier()
        // The record key is "url:" followed by String.hashCode of the URI text. The hash can be
        // negative, giving a key such as "url:-12345".
        assetUseTracker.recordAsset("url:${uri.toString().hashCode()}", asset)
        // When h() is true, the asset is recorded but not marked as used.
        if (producerContext.h()) return
        uri.trackAssetUse(asset)
      }
    }
  }

  override fun onFinalImageLoaded(id: String, extras: ControllerListener2.Extras?) {
    when {
      !isTrackingActive() -> Unit
      else -> {
        // The callback does nothing when extras.c is set.
        if (extras?.c != null) return

        // The URI is read from the extras' d map under "uri_source". The safe cast yields null for
        // a missing or non-Uri value, and the method then returns.
        val uri = extras?.d?.get("uri_source") as? Uri ?: return
        uri.trackAssetUse(uri.toAssetIdentifier())
      }
    }
  }

  private fun isTrackingActive(): Boolean = assetUseTracker != null && trackingEnabled

  private fun Uri.trackAssetUse(asset: MappedAssetIdentifier) {
    // Only URIs that UriUtil.b accepts are marked used. Others are ignored without any error.
    if (!UriUtil.b(this)) return
    assetUseTracker?.markAssetUsed(asset)
  }

  // The identifier always uses the normalised URI string under the IMAGES product. Both tracking
  // paths therefore build it the same way for a given URI.
  private fun Uri.toAssetIdentifier(): MappedAssetIdentifier =
      MappedAssetIdentifier(MappedAssetProduct.IMAGES, FacebookUriUtil.normalize(this).toString())
}
