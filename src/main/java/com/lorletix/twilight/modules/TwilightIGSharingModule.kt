/*
 * Exposes share actions to React Native that each pass the caller's Promise,
 * INSTAGRAM_PACKAGE_NAME, a per-method error code and an Intent-building lambda to
 * AppShareLauncher.launch. Because a lambda is passed rather than a built Intent, launch decides
 * when or whether the Intent gets built. Each method only picks the action, MIME type and optional
 * extras. createInstagramIntent holds the common setup for media shares: the target package, the
 * data Uri and type, the stream extra, the application-id extra and a read grant. The launcher
 * comes from a lazily injected binding that is looked up again on every call.
 */
package com.lorletix.twilight.modules

import com.facebook.react.bridge.ReactApplicationContext
import X.AppShareLauncher
import X.InjectionIds
import X.Injector
import X.LazyValues
import X.ObjectFactory
import X.TwilightIGSharingSpec

import android.content.Intent
import android.net.Uri

import com.facebook.react.bridge.Promise
import com.facebook.react.module.annotations.ReactModule

@ReactModule(name = "TwilightIGSharing")
class TwilightIGSharingModule(@JvmField val reactContext: ReactApplicationContext) :
  TwilightIGSharingSpec(reactContext) {
  /**
   * Read through LazyValues.getInstance and cast to AppShareLauncher in every share method, so a
   * binding of another type throws ClassCastException at call time.
   */
  private val shareHandlerLazy = Injector.lazyInstance(InjectionIds.SHARE_LAUNCHER)
  private val appSettingsLazy = Injector.lazyInstance(InjectionIds.MEDIA_URI_RESOLVER)

  override fun getName(): String {
    return NAME
  }

  override fun launchIGStory_DO_NOT_USE_IN_PROD(
      mediaPath: String,
      name: String,
      attributionId: String,
      promise: Promise) {
  }

  /**
   * Story share of a JPEG. caption and attributionId become the caption_text and media_info extras
   * only when non-null, so a null leaves the key absent instead of storing a null value.
   */
  override fun launchIGStory(
      mediaPath: String,
      attributionId: String?,
      caption: String?,
      promise: Promise
  ) {
    val launcher = LazyValues.getInstance(shareHandlerLazy) as AppShareLauncher
    AppShareLauncher.launch(
        promise,
        reactContext,
        launcher,
        INSTAGRAM_PACKAGE_NAME,
        "shareToIGStoryError",
        {
          // Uri.parse does not validate its input, so a malformed mediaPath still yields an Intent
          // here, carrying a Uri the receiver cannot open.
          val intent = createInstagramIntent(Uri.parse(mediaPath), INTENT_ACTION_IG_STORY_ADD_TO_REELS, INTENT_TYPE_IMAGE_JPEG)
          if (caption != null) {
            intent.putExtra("caption_text", caption);
          }
          if (attributionId != null) {
            intent.putExtra("media_info", attributionId);
          }
          intent
        },
        false,
    )
  }

  /**
   * Feed share uses the standard ACTION_SEND rather than a custom action, and
   * createInstagramIntent still pins it to the package. caption is non-null here, so caption_text
   * is always present.
   */
  override fun launchIGFeed(mediaPath: String, caption: String, promise: Promise) {
    val launcher = LazyValues.getInstance(shareHandlerLazy) as AppShareLauncher
    AppShareLauncher.launch(
        promise,
        reactContext,
        launcher,
        INSTAGRAM_PACKAGE_NAME,
        "shareMediaToIGFeedError",
        {
          val intent = createInstagramIntent(Uri.parse(mediaPath), Intent.ACTION_SEND, INTENT_TYPE_IMAGE_JPEG)
          intent.putExtra("caption_text", caption)
          intent
        },
        false,
    )
  }

  /**
   * The MIME type is fixed to video/mp4 rather than resolved, so whatever file mediaPath names is
   * announced as MP4 video.
   */
  override fun launchIGReels(
      mediaPath: String,
      name: String,
      attributionId: String?,
      promise: Promise
  ) {
    val launcher = LazyValues.getInstance(shareHandlerLazy) as AppShareLauncher
    AppShareLauncher.launch(
        promise,
        reactContext,
        launcher,
        INSTAGRAM_PACKAGE_NAME,
        "shareMediaToIGReelError",
        {
          val intent = createInstagramIntent(Uri.parse(mediaPath), INTENT_ACTION_IG_REELS, INTENT_TYPE_VIDEO_MP4)
          if (attributionId != null) {
            intent.putExtra("media_info", attributionId);
          }
          intent
        },
        false,
    )
  }

  /**
   * Plain-text share, and this lambda sets no package on the Intent. With caption "Look" and
   * linkURL "L" the text is "Look L"; with a null caption it is just "L".
   */
  override fun shareLink(linkURL: String, caption: String?, promise: Promise) {
    val launcher = LazyValues.getInstance(shareHandlerLazy) as AppShareLauncher
    AppShareLauncher.launch(
        promise,
        reactContext,
        launcher,
        INSTAGRAM_PACKAGE_NAME,
        "shareToIGDError",
        {
          val intent = Intent(Intent.ACTION_SEND)
          intent.putExtra(Intent.EXTRA_TEXT, if (caption != null) "${caption} ${linkURL}" else linkURL);
          intent.setType("text/plain");
          intent
        },
        false,
    )
  }

  /**
   * attributionId is non-null here, so media_info is always written.
   */
  override fun launchIGDirectMessage(
      mediaPath: String,
      name: String,
      attributionId: String,
      promise: Promise
  ) {
    val launcher = LazyValues.getInstance(shareHandlerLazy) as AppShareLauncher
    AppShareLauncher.launch(
        promise,
        reactContext,
        launcher,
        INSTAGRAM_PACKAGE_NAME,
        "shareMediaToIGDirectError",
        {
          val intent = createInstagramIntent(Uri.parse(mediaPath), INTENT_ACTION_IG_DIRECT, INTENT_TYPE_VIDEO_MP4)
          intent.putExtra("media_info", attributionId)
          intent
        },
        false,
    )
  }

  /**
   * The same "caption linkURL" string goes into both EXTRA_TEXT and EXTRA_HTML_TEXT. This method
   * reports failures under the same error code as shareLink.
   */
  override fun shareLinkWithPreselection(
      linkURL: String,
      caption: String,
      appID: String?,
      promise: Promise
  ) {
    val launcher = LazyValues.getInstance(shareHandlerLazy) as AppShareLauncher
    AppShareLauncher.launch(
        promise,
        reactContext,
        launcher,
        INSTAGRAM_PACKAGE_NAME,
        "shareToIGDError",
        {
          val intent = Intent(Intent.ACTION_SEND)
          intent.putExtra(Intent.EXTRA_TEXT, "${caption} ${linkURL}");
          intent.putExtra(Intent.EXTRA_HTML_TEXT, "${caption} ${linkURL}")
          intent.type = "text/plain"
          intent
        },
        false,
    )
  }

  companion object {
    const val NAME = "TwilightIGSharing"
    private val INTENT_TYPE_IMAGE_JPEG: String = "image/jpeg"
    private val INTENT_TYPE_VIDEO_MP4: String = "video/mp4"

    private val INTENT_ACTION_IG_STORY_ADD_TO_REELS = "com.dalnera.share.ADD_TO_STORY"
    private val INTENT_ACTION_IG_REELS = "com.dalnera.share.ADD_TO_REELS"
    private val INTENT_ACTION_IG_DIRECT = "com.ig.share.ADD_TO_DIRECT"
    private val INSTAGRAM_PACKAGE_NAME: String = "com.dalnera.android"
    private val INSTAGRAM_APPLICATION_ID: String = "YOUR_INSTAGRAM_APPLICATION_ID"

    @JvmStatic
    fun createInstagramIntent(
        file: Uri,
        action: String,
        type: String,
    ): Intent {
      val intent = ObjectFactory.newIntent(action)
      intent.setPackage(INSTAGRAM_PACKAGE_NAME)

      intent.data = file
      // This call must come after the data assignment. Intent.setData clears any type, so
      // reversing the two calls would leave the Intent without a MIME type.
      intent.setDataAndType(file, type)
      // The Uri is also placed in EXTRA_STREAM, the extra that ACTION_SEND receivers read for the
      // shared content.
      intent.putExtra(Intent.EXTRA_STREAM, file)

      intent.putExtra("com.dalnera.platform.extra.APPLICATION_ID", INSTAGRAM_APPLICATION_ID)
      // Lets the receiving app read a content Uri that it could not open on its own.
      intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
      return intent
    }
  }
}
