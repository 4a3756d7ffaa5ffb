/*
 * Shares one media item to YOUTUBE_PACKAGE_NAME. Inside the launch lambda, the injected
 * MediaUriResolver turns the caller's string into a content Uri and MIME type. These go on an
 * IntentFactory send Intent pinned to the package, with a read grant. The Intent, the Promise and
 * ERROR_SHARE are then passed to AppShareLauncher.launch.
 */
package com.lorletix.twilight.modules

import com.facebook.react.bridge.ReactApplicationContext
import X.AppShareLauncher
import X.InjectionIds
import X.Injector
import X.IntentFactory
import X.LazyValues
import X.MediaUriResolver
import X.TwilightYouTubeSharingSpec

import android.content.Intent

import com.facebook.react.bridge.Promise
import com.facebook.react.module.annotations.ReactModule

@ReactModule(name = TwilightYouTubeSharingModule.NAME)
class TwilightYouTubeSharingModule(@JvmField val reactContext: ReactApplicationContext) :
    TwilightYouTubeSharingSpec(reactContext) {

  private val shareHandlerLazy = Injector.lazyInstance(InjectionIds.SHARE_LAUNCHER)
  private val appSettingsLazy  = Injector.lazyInstance(InjectionIds.MEDIA_URI_RESOLVER)

  override fun getName(): String = NAME

  /**
   * Passes true as launch's final argument, like the TikTok module and unlike the link and message
   * modules. AppShareLauncher decides what that flag changes.
   */
  override fun shareToYouTube(mediaURI: String, promise: Promise) {
    val launcher = LazyValues.getInstance(shareHandlerLazy) as AppShareLauncher
    AppShareLauncher.launch(
        promise,
        reactContext,
        launcher,
        YOUTUBE_PACKAGE_NAME,
        ERROR_SHARE,
        {
          // Resolution runs inside the lambda, so a resolver exception is thrown from within
          // AppShareLauncher.launch.
          val media = (LazyValues.getInstance(appSettingsLazy) as MediaUriResolver).resolve(mediaURI, reactContext)
          val intent = IntentFactory.newSendIntent()
          intent.setPackage(YOUTUBE_PACKAGE_NAME)
          intent.type = media.mimeType
          intent.putExtra(Intent.EXTRA_STREAM, media.uri)
          // Gives the receiving app read access to the resolved content Uri.
          intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
          intent
        },
        true,
    )
  }

  companion object {
    const val NAME                 = "TwilightYouTubeSharing"
    const val YOUTUBE_PACKAGE_NAME = "com.google.android.youtube"
    const val ERROR_SHARE          = "shareToYouTube"
  }
}
