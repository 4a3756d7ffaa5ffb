/*
 * Shares links and media to MESSENGER_PACKAGE_NAME. Every method hands a Promise, that package, an
 * error code and an Intent-building lambda to AppShareLauncher.launch. Both media entry points go
 * through shareMediaToMessenger. That method resolves the caller's string with the injected
 * MediaUriResolver inside the lambda, getting back a content Uri and a MIME type.
 * shareLinkWithPreselection is the only method that checks its input before launching.
 */
package com.lorletix.twilight.modules

import com.facebook.react.bridge.ReactApplicationContext
import X.AppShareLauncher
import X.InjectionIds
import X.Injector
import X.IntentFactory
import X.LazyValues
import X.MediaUriResolver
import X.StringChecks
import X.TwilightMessengerSharingSpec

import android.content.Intent

import com.facebook.react.bridge.Promise
import com.facebook.react.module.annotations.ReactModule

@ReactModule(name = TwilightMessengerSharingModule.NAME)
class TwilightMessengerSharingModule(@JvmField val reactContext: ReactApplicationContext) :
    TwilightMessengerSharingSpec(reactContext) {

  private val shareHandlerLazy = Injector.lazyInstance(InjectionIds.SHARE_LAUNCHER)
  private val appSettingsLazy  = Injector.lazyInstance(InjectionIds.MEDIA_URI_RESOLVER)

  override fun getName(): String = NAME

  /**
   * A caption adds EXTRA_TEXT. shareMedia passes null instead, so its Intent carries only the
   * stream.
   */
  override fun shareMediaWithCaption(mediaUri: String, message: String, promise: Promise) {
    shareMediaToMessenger(mediaUri, message, promise)
  }

  override fun shareMedia(mediaUri: String, promise: Promise) {
    shareMediaToMessenger(mediaUri, null, promise)
  }

  override fun shareLink(linkURL: String, promise: Promise) {
    val launcher = LazyValues.getInstance(shareHandlerLazy) as AppShareLauncher
    AppShareLauncher.launch(
        promise,
        reactContext,
        launcher,
        MESSENGER_PACKAGE_NAME,
        ERROR_LINK,
        {
          val intent = IntentFactory.newSendIntent()
          intent.setPackage(MESSENGER_PACKAGE_NAME)
          intent.type = "text/plain"
          intent.putExtra(Intent.EXTRA_TEXT, linkURL)
          intent
        },
        false,
    )
  }

  override fun shareLinkWithPreselection(
      linkURL: String,
      linkText: String,
      appID: String?,
      promise: Promise,
  ) {
    // A blank link rejects with ERROR_LINK and returns before the launcher is even looked up, so
    // nothing is launched.
    if (StringChecks.isBlank(linkURL)) {
      promise.reject(ERROR_LINK, "link_url cannot be empty or blank")
      return
    }
    val launcher = LazyValues.getInstance(shareHandlerLazy) as AppShareLauncher
    AppShareLauncher.launch(
        promise,
        reactContext,
        launcher,
        MESSENGER_PACKAGE_NAME,
        ERROR_LINK,
        {
          val intent = IntentFactory.newSendIntent()
          intent.setPackage(MESSENGER_PACKAGE_NAME)
          intent.type = "text/plain"
          // linkText and linkURL are joined with a single space. A linkText of "" with linkURL "L"
          // gives " L", with a leading space.
          intent.putExtra(Intent.EXTRA_TEXT, "$linkText $linkURL")
          // The application-id extra is written only when appID is present.
          if (appID != null) {
            intent.putExtra(FACEBOOK_APPLICATION_ID_EXTRA, appID)
          }
          intent
        },
        false,
    )
  }

  /**
   * Resolution runs inside the lambda, so a resolver exception is thrown from within
   * AppShareLauncher.launch and not from this method.
   */
  private fun shareMediaToMessenger(mediaUri: String, caption: String?, promise: Promise) {
    val launcher = LazyValues.getInstance(shareHandlerLazy) as AppShareLauncher
    AppShareLauncher.launch(
        promise,
        reactContext,
        launcher,
        MESSENGER_PACKAGE_NAME,
        ERROR_MEDIA,
        {
          val media = (LazyValues.getInstance(appSettingsLazy) as MediaUriResolver).resolve(mediaUri, reactContext)
          val intent = IntentFactory.newSendIntent()
          intent.setPackage(MESSENGER_PACKAGE_NAME)
          // The MIME type comes from the resolver rather than a fixed string, so image and video
          // sources both use this one path.
          intent.type = media.mimeType
          intent.putExtra(Intent.EXTRA_STREAM, media.uri)
          if (caption != null) {
            intent.putExtra(Intent.EXTRA_TEXT, caption)
          }
          // Gives the receiving app read access to the resolved content Uri.
          intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
          intent
        },
        false,
    )
  }

  companion object {
    const val NAME:               String = "TwilightMessengerSharing"
    const val MESSENGER_PACKAGE_NAME    : String = "com.facebook.orca"
    const val ERROR_LINK: String = "shareLinkToMessengerError"
    const val ERROR_MEDIA: String = "shareMediaToMessengerError"
    const val FACEBOOK_APPLICATION_ID_EXTRA: String = "com.facebook.platform.extra.APPLICATION_ID"
  }
}
