/*
 * Backs the general share surface with several paths. share opens a system chooser; other methods
 * copy media to the clipboard, share to the Facebook app (beta build first, via
 * getFacebookPackageName), share to the default SMS app, and look up file sizes. The Facebook
 * shares go through AppShareLauncher, while share and the SMS paths start activities directly
 * through intentLauncher.externalLauncher. share also registers a receiver for an
 * ACTIVITY_SELECTED broadcast and attaches a PendingIntent for it to the chooser. shareReceiver
 * holds that receiver under receiverLock until releaseShareReceiver or invalidate unregisters it.
 * Media paths turn caller strings into a Uri and MIME type with the injected MediaUriResolver.
 */
package com.lorletix.twilight.modules

import com.facebook.react.bridge.ReactApplicationContext
import X.AppShareLauncher
import X.InjectionIds
import X.Injector
import X.IntentFactory
import X.IntentScopeException
import X.InternalIntentScoper
import X.LazyValues
import X.Logger
import X.MediaUriResolver
import X.ObjectFactory
import X.PackageUtils
import X.ScopedDirectory
import X.ScopedFiles
import X.StorageScope
import X.StringChecks
import com.facebook.secure.context.SecureContextHelper
import com.facebook.secure.receiver.InternalDynamicBroadcastReceiver
import com.facebook.secure.uriparser.SecureUriParser as UriParser
import com.lorletix.twilight.modules.nativeshare.ActivitySelectedAction
import com.lorletix.twilight.specs.NativeOCNativeShareSpec

import android.annotation.TargetApi
import android.app.PendingIntent
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Telephony

import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.module.annotations.ReactModule

import java.io.IOException

/**
 * The intentLauncher default can be replaced through the constructor. Every activity this module
 * starts directly goes through the external launcher.
 */
@ReactModule(name = "OCNativeShare")
class TwilightNativeShareModule @JvmOverloads constructor(
    @JvmField val reactContext: ReactApplicationContext,
    private val intentLauncher: SecureContextHelper = SecureContextHelper.getInstance(),
) : NativeOCNativeShareSpec(reactContext) {

  private val mediaResolverLazy = Injector.lazyInstance(InjectionIds.MEDIA_URI_RESOLVER)
  private val appInfoLazy       = Injector.lazyInstance(InjectionIds.PACKAGE_CHECKER)
  private val shareHandlerLazy  = Injector.lazyInstance(InjectionIds.SHARE_LAUNCHER)

  /**
   * The receiver registered by the latest share call, or null once it has been released.
   */
  private var shareReceiver: InternalDynamicBroadcastReceiver? = null
  private val receiverLock = ObjectFactory.newObject()

  override fun getName(): String = NAME

  /**
   * Unregisters any leftover chooser receiver before the base teardown, so it does not stay
   * registered on the React context after the module is gone.
   */
  override fun invalidate() {
    releaseShareReceiver()
    super.invalidate()
  }

  /**
   * The field is nulled inside the lock, so a later call finds null and skips the unregister.
   * Context.unregisterReceiver would otherwise throw IllegalArgumentException for a receiver that
   * was already removed.
   */
  private fun releaseShareReceiver() {
    synchronized(receiverLock) {
      shareReceiver?.let { reactContext.unregisterReceiver(it) }
      shareReceiver = null
    }
  }

  /**
   * Puts the resolved content Uri on the primary clip under the label "media"; the file bytes are
   * not copied. Failures from either resolving or the clipboard reject with ERROR_COPY_MEDIA.
   */
  override fun copyMediaToClipboard(filePath: String, promise: Promise) {
    try {
      val media = (LazyValues.getInstance(mediaResolverLazy) as MediaUriResolver).resolve(filePath, reactContext)
      val clipboard = reactContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
      val clip = ClipData.newUri(reactContext.contentResolver, "media", media.uri)
      clipboard.setPrimaryClip(clip)
      promise.resolve(null)
    } catch (e: Exception) {
      promise.reject(ERROR_COPY_MEDIA, e)
    }
  }

  @TargetApi(Build.VERSION_CODES.LOLLIPOP_MR1)
  override fun share(options: ReadableMap, promise: Promise) {
    val type: String? = options.getString("fileType")
    val filePath: String? = options.getString("filePath")
    val message = options.getString("message")
    val chooserIntent = IntentFactory.newSendIntent()
    val intent = ObjectFactory.newIntent("com.lorletix.twilight.modules.nativeshare.ACTIVITY_SELECTED")
    // With no filePath the share is text only. For example, a null message gives a text/plain
    // share of an empty string.
    if (filePath.isNullOrEmpty()) {
      chooserIntent.type = "text/plain"
      chooserIntent.putExtra(Intent.EXTRA_TEXT, message.orEmpty())
    } else {
      // A resolve failure rejects and returns before any receiver or PendingIntent exists, so
      // there is nothing to release.
      val media = try {
        (LazyValues.getInstance(mediaResolverLazy) as MediaUriResolver).resolve(filePath, reactContext)
      } catch (e: Exception) {
        promise.reject(ERROR_SHARE, e)
        return
      }
      chooserIntent.putExtra(Intent.EXTRA_STREAM, media.uri);
      // The MIME type is the caller's fileType, not the resolver's, and it may be null.
      chooserIntent.type = type

      // attributionId is forwarded only when fileType was also given.
      if (type != null && options.hasKey("attributionId")) {

        chooserIntent.putExtra("media_info", options.getString("attributionId"));
      }
      // A blank message adds neither extra. A non-blank one is written as both EXTRA_TEXT and
      // caption_text.
      if (message != null && !StringChecks.isBlank(message)) {
        chooserIntent.putExtra(Intent.EXTRA_TEXT, message)
        chooserIntent.putExtra("caption_text", message)
      }
    }

    val tag: String? = options.getString(INTENT_KEY_SHARE_ATTEMPT_ID)
    val subsurface: String? = options.getString(INTENT_KEY_SUBSURFACE)
    val surface: String? = options.getString(INTENT_KEY_SURFACE)
    try {
      // If restrictToApp throws IntentScopeException, the exception is dropped and the flow
      // continues with the Intent as it stands.
      InternalIntentScoper.restrictToApp(intent, reactContext, null)
    } catch (e: IntentScopeException) {
    }
    // The three tracking values are copied onto the callback Intent, so the ACTIVITY_SELECTED
    // broadcast carries them. Missing options are stored as null extras.
    intent.putExtra(INTENT_KEY_SHARE_ATTEMPT_ID, tag)
    intent.putExtra(INTENT_KEY_SUBSURFACE, subsurface)
    intent.putExtra(INTENT_KEY_SURFACE, surface)
    val pendingIntent: PendingIntent?
    if (Build.VERSION.SDK_INT >= 31) {
      pendingIntent = getBroadcastPendingIntent(
          reactContext, intent,
          PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
      )
    } else {
      pendingIntent =
          getBroadcastPendingIntent(reactContext, intent, PendingIntent.FLAG_UPDATE_CURRENT)
    }
    // A null PendingIntent means getBroadcastPendingIntent hit a SecurityException. The chooser
    // then opens with no selection callback.
    val chooser: Intent = if (pendingIntent == null) {
      Intent.createChooser(chooserIntent, "")
    } else {
      Intent.createChooser(chooserIntent, "", pendingIntent.intentSender)
    }

    // The chooser leaves this component of the app's own package out of its target list.
    val disabledComponents =
        arrayOf<ComponentName>(
            ComponentName(
                reactContext.packageName,
                "com.lorletix.twilight.brirenex.activity.XOCLoginActivity",
            )
        )
    chooser.putExtra(Intent.EXTRA_EXCLUDE_COMPONENTS, disabledComponents)

    // Any receiver left from an earlier share is unregistered before the new one replaces it in
    // the field.
    shareReceiver?.let { reactContext.unregisterReceiver(it) }
    val receiver = InternalDynamicBroadcastReceiver(ActivitySelectedAction(null))
    shareReceiver = receiver
    synchronized(receiverLock) {
      SecureContextHelper.registerInternalReceiver(reactContext, receiver)
    }

    // After a successful launch the receiver stays registered until the next share call or
    // invalidate. If the launch fails, the receiver is released at once and the Promise is
    // rejected.
    if (intentLauncher.externalLauncher.launch(chooser, reactContext)) {
      promise.resolve(null)
    } else {
      releaseShareReceiver()
      promise.reject(ERROR_SHARE, "Failed to open native share sheet")
    }
  }

  override fun shareToFBReels(mediaID: String, promise: Promise) {
    // Passes no link text and no application id, so shareToFacebookApp adds neither EXTRA_TEXT nor
    // the application-id extra.
    shareToFacebookApp(mediaID, "", FB_REELS_INTENT_URI, null, promise)
  }

  override fun shareToFBFeed(
      mediaID: String,
      linkURL: String,
      applicationID: String?,
      promise: Promise,
  ) {
    shareToFacebookApp(mediaID, linkURL, FB_FEED_INTENT_URI, applicationID, promise)
  }

  /**
   * Story share uses IntentFactory's send Intent, with the resolver's Uri and MIME type as both
   * data and stream. The link, caption and application id are each added only when non-null.
   */
  override fun shareToFBStory(
      mediaID: String,
      linkURL: String?,
      caption: String?,
      applicationID: String?,
      promise: Promise,
  ) {
    val packageName: String = getFacebookPackageName(this)
    val launcher = LazyValues.getInstance(shareHandlerLazy) as AppShareLauncher
    AppShareLauncher.launch(
        promise,
        reactContext,
        launcher,
        packageName,
        "shareToFBStoryError",
        {
          val media = (LazyValues.getInstance(mediaResolverLazy) as MediaUriResolver).resolve(mediaID, reactContext)
          val storyIntent = IntentFactory.newSendIntent()
          storyIntent.setPackage(getFacebookPackageName(this))
          storyIntent.setDataAndType(media.uri, media.mimeType)
          storyIntent.putExtra(Intent.EXTRA_STREAM, media.uri)
          if (linkURL != null) {
            storyIntent.putExtra(Intent.EXTRA_TEXT, linkURL)
          }
          if (caption != null) {
            storyIntent.putExtra("caption_text", caption)
          }
          if (applicationID != null) {
            storyIntent.putExtra(FACEBOOK_APPLICATION_ID_EXTRA, applicationID)
          }
          storyIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
          storyIntent
        },
        false,
    )
  }

  /**
   * Targets the default SMS app when one is set and otherwise leaves the Intent implicit. The link
   * goes into both sms_body and EXTRA_TEXT, so a receiver reading either key gets it. The Promise
   * resolves with "LAUNCH_APP" once launch returns.
   */
  override fun shareLinkToNativeMessenger(linkURL: String, promise: Promise) {
    // Returns null when no default SMS app is set.
    val messengerDefaultPackageName = Telephony.Sms.getDefaultSmsPackage(reactContext)
    val shareIntent = IntentFactory.newSendIntent()
    if (messengerDefaultPackageName != null) {
      shareIntent.setPackage(messengerDefaultPackageName)
    }
    shareIntent.type = "text/plain"
    shareIntent.putExtra("sms_body", linkURL)
    shareIntent.putExtra(Intent.EXTRA_TEXT, linkURL)
    intentLauncher.externalLauncher.launch(shareIntent, reactContext)
    promise.resolve("LAUNCH_APP")
  }

  /**
   * Plain-text link share to whichever Facebook package getFacebookPackageName picks.
   */
  override fun shareLinkToFBFeed(linkURL: String, promise: Promise) {
    val packageName: String = getFacebookPackageName(this)
    val launcher = LazyValues.getInstance(shareHandlerLazy) as AppShareLauncher
    AppShareLauncher.launch(
        promise,
        reactContext,
        launcher,
        packageName,
        "shareLinkToFBFeedError",
        {
          val linkIntent = IntentFactory.newSendIntent()
          linkIntent.setPackage(getFacebookPackageName(this))
          linkIntent.type = "text/plain"
          linkIntent.putExtra(Intent.EXTRA_TEXT, linkURL)
          linkIntent
        },
        false,
    )
  }

  override fun shareMediaToNativeMessenger(
      mediaURI: String,
      message: String,
      promise: Promise,
  ) {
    // The whole path runs inside a try, so a resolve or launch exception rejects with
    // ERROR_SHARE_MEDIA_TO_NATIVE_MESSENGER.
    try {
      val shareIntent: Intent = IntentFactory.newSendIntent()
      val messengerDefaultPackageName = Telephony.Sms.getDefaultSmsPackage(reactContext)
      if (messengerDefaultPackageName != null) {
        shareIntent.setPackage(messengerDefaultPackageName)
      }
      val media = (LazyValues.getInstance(mediaResolverLazy) as MediaUriResolver).resolve(mediaURI, reactContext)
      shareIntent.type = media.mimeType
      shareIntent.putExtra(Intent.EXTRA_STREAM, media.uri)
      // An empty message adds no EXTRA_TEXT.
      if (message.isNotEmpty()) {
        shareIntent.putExtra(Intent.EXTRA_TEXT, message)
      }
      // Assigning flags replaces any existing flags rather than adding to them, leaving only the
      // read grant.
      shareIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
      intentLauncher.externalLauncher.launch(shareIntent, reactContext)
      promise.resolve("LAUNCH_APP")
    } catch (e: Exception) {
      promise.reject(ERROR_SHARE_MEDIA_TO_NATIVE_MESSENGER, e)
    }
  }

  /**
   * Shared path for feed and reels. intentURI serves as the Intent action and also selects the
   * error code; only FB_FEED_INTENT_URI and FB_REELS_INTENT_URI map to named codes.
   */
  private fun shareToFacebookApp(
      mediaID: String,
      linkURL: String?,
      intentURI: String,
      applicationID: String?,
      promise: Promise,
  ) {
    val errKey: String = when (intentURI) {
      FB_FEED_INTENT_URI  -> ERROR_FB_FEED
      FB_REELS_INTENT_URI -> ERROR_FB_REELS
      else                -> ""
    }
    // Resolved once and captured by the lambda, so the launch target and the Intent's package are
    // the same string.
    val packageName: String = getFacebookPackageName(this)
    val launcher = LazyValues.getInstance(shareHandlerLazy) as AppShareLauncher
    AppShareLauncher.launch(
        promise,
        reactContext,
        launcher,
        packageName,
        errKey,
        {
          val media = (LazyValues.getInstance(mediaResolverLazy) as MediaUriResolver).resolve(mediaID, reactContext)
          val intent = ObjectFactory.newIntent(intentURI)
          intent.setPackage(packageName)
          intent.setDataAndType(media.uri, media.mimeType)
          intent.putExtra(Intent.EXTRA_STREAM, media.uri)
          // A link is added only when it is neither null nor empty.
          if (!linkURL.isNullOrEmpty()) {
            intent.putExtra(Intent.EXTRA_TEXT, linkURL)
          }
          if (applicationID != null) {
            intent.putExtra(FACEBOOK_APPLICATION_ID_EXTRA, applicationID)
          }
          intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
          intent
        },
        false,
    )
  }

  override fun getFileSizeInBytes(filePathURL: String, promise: Promise) {
    var isStringVersion = false
    if (filePathURL.contains("/cache/")) {
      isStringVersion = true
    }

    try {
      LazyValues.ensureLoaded(mediaResolverLazy)
      val storageScope = if (isStringVersion) StorageScope.IN_APP_CACHE else StorageScope.IN_APP_FILES
      var scopedPath = try {
        ScopedDirectory(null, storageScope.resolvePath(reactContext))
      } catch (e: IOException) {
        throw ObjectFactory.newException("Cannot resolve the scope's path with passed in context.")
      }

      var filePath = filePathURL
      if (filePathURL.startsWith("file:/")) {
        // If the parse throws SecurityException or UnsupportedOperationException, or yields no
        // path, filePath keeps the raw string, scheme included.
        var uri: Uri? = try {
          UriParser.parse(filePathURL, null)
        } catch (securityException: SecurityException) {
          null
        } catch (unsupportedException: UnsupportedOperationException) {
          null
        }
        val uriPath: String? = uri?.path

        if (uriPath != null) {
          filePath = uriPath
        }
      }

      // ScopedFiles.resolve checks the file against the scope directory, and any exception it
      // throws falls to the outer catch. The Long-to-Double round trip is exact below 2^53 bytes;
      // for example, 1048576 stays 1048576.
      var fileSize: Long = (ScopedFiles.resolve(scopedPath, ObjectFactory.newFile(filePath)).length() * 1.0).toLong()
      promise.resolve(fileSize.toDouble())
    } catch (e: Exception) {
      Logger.logException("TwilightNativeShareModule", "Failed to determine file size", e)
      promise.resolve(-1L)
    }
  }

  companion object {
    const val NAME: String = "OCNativeShare"

    const val ERROR_SHARE: String = "shareError"
    const val ERROR_COPY_MEDIA: String = "copyMediaToClipboardError"
    const val ERROR_FB_FEED: String = "shareToFBFeedError"
    const val ERROR_FB_REELS: String = "shareToFBReelsError"
    const val ERROR_SHARE_MEDIA_TO_NATIVE_MESSENGER: String = "shareMediaToNativeMessengerError"

    /**
     * These key names are read from the share options and reused as extra keys on the callback
     * Intent.
     */
    const val INTENT_KEY_SHARE_ATTEMPT_ID: String = "shareAttemptId"
    const val INTENT_KEY_SUBSURFACE: String = "subsurface"
    const val INTENT_KEY_SURFACE: String = "surface"

    const val FACEBOOK_PACKAGE_NAME: String = "com.facebook.katana"
    const val FACEBOOK_BETA_PACKAGE_NAME: String = "com.facebook.wakizashi"
    const val FB_FEED_INTENT_URI: String =
        "com.facebook.composer.shareintent.ImplicitShareIntentHandlerDefaultAlias"
    const val FB_REELS_INTENT_URI: String = "com.facebook.reels.SHARE_TO_REEL"
    const val FACEBOOK_APPLICATION_ID_EXTRA: String = "com.facebook.platform.extra.APPLICATION_ID"

    /**
     * Returns FACEBOOK_BETA_PACKAGE_NAME when PackageUtils reports it installed. Otherwise it
     * returns FACEBOOK_PACKAGE_NAME without checking that this one is installed.
     */
    @JvmStatic
    fun getFacebookPackageName(module: TwilightNativeShareModule): String {
      val packageManager = module.reactContext.packageManager
      LazyValues.ensureLoaded(module.appInfoLazy)
      return if (PackageUtils.isPackageInstalled(packageManager, FACEBOOK_BETA_PACKAGE_NAME)) {
        FACEBOOK_BETA_PACKAGE_NAME
      } else {
        FACEBOOK_PACKAGE_NAME
      }
    }

    @JvmStatic
    fun getBroadcastPendingIntent(
        context: Context,
        intent: Intent,
        flags: Int,
    ): PendingIntent? {
      // Mutates the caller's Intent, pinning the broadcast to this app's own package.
      intent.setPackage(context.packageName)
      var intentFlags: Int
      // On API 31+ the passed flags are ignored and replaced with FLAG_UPDATE_CURRENT |
      // FLAG_MUTABLE.
      if (Build.VERSION.SDK_INT >= 31) {
        intentFlags = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
      } else {
        intentFlags = flags
      }
      return try {
        // Request code 0 with FLAG_UPDATE_CURRENT makes each call reuse the same PendingIntent for
        // this action and package. The extras are overwritten, so the latest share's tracking ids
        // win.
        PendingIntent.getBroadcast(context, 0, intent, intentFlags)
      } catch (e: SecurityException) {
        Logger.logFormatted(
            "SecurePendingIntent",
            "Exception while calling PendingIntent.getBroadcast: %s",
            e.message,
        )
        null
      }
    }
  }
}
