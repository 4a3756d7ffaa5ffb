/*
 * Sends either plain text or one media item to WHATSAPP_PACKAGE_NAME. Both methods pass the
 * Promise, the package, their own error code and an Intent-building lambda to
 * AppShareLauncher.launch, with false as its final argument. The media path resolves the caller's
 * string with the injected MediaUriResolver inside the lambda, then uses the resulting Uri and
 * MIME type.
 */
package com.lorletix.twilight.modules

import com.facebook.react.bridge.ReactApplicationContext
import X.AppShareLauncher
import X.InjectionIds
import X.Injector
import X.IntentFactory
import X.LazyValues
import X.MediaUriResolver
import X.TwilightWhatsAppSharingSpec

import android.content.Intent

import com.facebook.react.bridge.Promise
import com.facebook.react.module.annotations.ReactModule

@ReactModule(name = TwilightWhatsAppSharingModule.NAME)
class TwilightWhatsAppSharingModule(@JvmField val reactContext: ReactApplicationContext) :
    TwilightWhatsAppSharingSpec(reactContext) {

  private val appSettingsLazy  = Injector.lazyInstance(InjectionIds.MEDIA_URI_RESOLVER)
  private val shareHandlerLazy = Injector.lazyInstance(InjectionIds.SHARE_LAUNCHER)

  override fun getName(): String = NAME

  /**
   * The message is sent unchanged as EXTRA_TEXT with type text/plain. Failures report
   * ERROR_MESSAGE.
   */
  override fun shareMessage(message: String, promise: Promise) {
    val launcher = LazyValues.getInstance(shareHandlerLazy) as AppShareLauncher
    AppShareLauncher.launch(
        promise,
        reactContext,
        launcher,
        WHATSAPP_PACKAGE_NAME,
        ERROR_MESSAGE,
        {
          val intent = IntentFactory.newSendIntent()
          intent.setPackage(WHATSAPP_PACKAGE_NAME)
          intent.type = "text/plain"
          intent.putExtra(Intent.EXTRA_TEXT, message)
          intent
        },
        false,
    )
  }

  /**
   * The MIME type comes from the resolver, so the same path serves images and videos. Failures
   * report ERROR_MEDIA.
   */
  override fun shareMedia(mediaURI: String, promise: Promise) {
    val launcher = LazyValues.getInstance(shareHandlerLazy) as AppShareLauncher
    AppShareLauncher.launch(
        promise,
        reactContext,
        launcher,
        WHATSAPP_PACKAGE_NAME,
        ERROR_MEDIA,
        {
          // Resolution runs inside the lambda, so a resolver exception is thrown from within
          // AppShareLauncher.launch.
          val media = (LazyValues.getInstance(appSettingsLazy) as MediaUriResolver).resolve(mediaURI, reactContext)
          val intent = IntentFactory.newSendIntent()
          intent.setPackage(WHATSAPP_PACKAGE_NAME)
          intent.type = media.mimeType
          intent.putExtra(Intent.EXTRA_STREAM, media.uri)
          // Lets the receiving app read the resolved content Uri.
          intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
          intent
        },
        false,
    )
  }

  companion object {
    const val NAME                  = "TwilightWhatsAppSharing"
    const val WHATSAPP_PACKAGE_NAME = "com.whatsapp"
    const val ERROR_MESSAGE         = "shareToWAError"
    const val ERROR_MEDIA           = "shareMediaToWhatsAppError"
  }
}
