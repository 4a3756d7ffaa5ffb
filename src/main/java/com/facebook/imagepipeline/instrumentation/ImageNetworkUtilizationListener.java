/*
 * Records URIs seen through pipeline and controller callbacks into an asset use tracker, but only
 * when gating allowed it at construction. Two paths lead to trackAssetUse: the producer-context
 * callback reads the "uri_source" value unless the context's g() is true, and reportExtras reads
 * "uri_source" from the extras map unless extras.c is set. Both paths check isTrackingActive
 * first. trackAssetUse then drops any URI that UriUtil.b rejects. The flag and the tracker are
 * fixed once the constructor finishes.
 */
package com.facebook.imagepipeline.instrumentation;

import android.net.Uri;

import androidx.annotation.Nullable;

import com.facebook.common.util.UriUtil;
import com.facebook.fresco.ui.common.ControllerListener2;
import com.facebook.imagepipeline.producers.ProducerContext;
import com.facebook.infer.annotation.Nullsafe;
import com.facebook.ultralight.Dependencies;
import com.facebook.ultralight.Inject;
import com.facebook.utilisation.common.IAssetUseTracker;
import com.facebook.utilisation.fbapps.FbAssetTrackerGating;
import com.facebook.utilisation.fbapps.FbAssetUseTracker;
import com.facebook.utilisation.fbapps.MC;
import com.facebook.utilisation.tigon.TigonAssetTrackerUtil;

import java.util.Map;

@Dependencies
@Nullsafe(Nullsafe.Mode.LOCAL)
public class ImageNetworkUtilizationListener
  extends BaseImageNetworkUtilizationListener
{
  /**
   * True only when both gating checks passed at construction.
   */
  private final boolean trackingEnabled;
  
  /**
   * Non-null only when trackingEnabled was true at construction.
   */
  @Nullable
  private final IAssetUseTracker assetUseTracker;
  
  /**
   * Same forwarding as the base class, made final here.
   */
  @Override
  public final void b(String id, @Nullable Object callerContext, @Nullable ControllerListener2.Extras extras)
  {
    reportExtras(extras);
  }
  
  @Inject
  public ImageNetworkUtilizationListener(FbAssetUseTracker tracker)
  {
    FbAssetTrackerGating gating = tracker.b();
    // Short-circuit: the config in d() is read only when e() is true.
    trackingEnabled = ((gating.e()) && (gating.d().getBoolean(MC.mre_utilisation.g)));
    if (trackingEnabled) {
      // The tracker is fetched only when tracking is enabled; otherwise it stays null, which
      // isTrackingActive also treats as off.
      assetUseTracker = (IAssetUseTracker)tracker.a();
    } else {
      assetUseTracker = null;
    }
  }
  
  @Override
  public final void b(ProducerContext producerContext)
  {
    if (!isTrackingActive()) {
      return;
    }
    // When g() is true, this context's URI is not recorded.
    if (producerContext.g()) {
      return;
    }
    // The value may be absent, in which case nothing is recorded.
    Uri uri = (Uri)producerContext.a("uri_source");
    if (uri != null) {
      trackAssetUse(uri);
    }
  }
  
  @Override
  public final void reportExtras(@Nullable ControllerListener2.Extras extras)
  {
    if (!isTrackingActive()) {
      return;
    }
    if (extras == null) {
      return;
    }
    // Extras whose c field is non-null are skipped entirely.
    if (extras.c != null) {
      return;
    }
    Map<String, Object> extrasMap = extras.d;
    Uri uri = null;
    if (extrasMap != null) {
      uri = (Uri)extrasMap.get("uri_source");
    }
    if (uri != null) {
      trackAssetUse(uri);
    }
  }
  
  private boolean isTrackingActive()
  {
    // Requires both, so a missing tracker disables tracking even if gating passed.
    return (trackingEnabled) && (assetUseTracker != null);
  }
  
  private void trackAssetUse(Uri uri)
  {
    // URIs rejected by UriUtil.b are never recorded.
    if (!UriUtil.b(uri)) {
      return;
    }
    if (assetUseTracker != null) {
      // The key is derived from the full URI string.
      assetUseTracker.a(TigonAssetTrackerUtil.getUrlKey(uri.toString()));
    }
  }
}
