/*
 * Gives React Native JavaScript several ways to find a deferred deep link, and each one resolves
 * its Promise with a URL string or an empty string. The clipboard method accepts the first clip
 * item only when its parsed host is one of two exact hosts. The content provider method tries one
 * provider package and then a second provider through queryDeepLink. getDeepLinkUrl connects an
 * install referrer client and leaves resolution to its state listener.
 */
package com.lorletix.twilight.modules

import X.DispatchDeepLinkTask
import X.Injector
import X.KeyFactory
import X.Logger
import X.MainThreadCallback
import X.PackageUtils
import X.PrefKey
import X.PrefsScope
import X.ProviderFactory
import X.ReferrerClient
import X.ReferrerClientImpl
import X.ReferrerStateListener
import X.ServiceIds
import com.facebook.secure.uriparser.SecureUriParser as UriParser

import android.content.ClipboardManager
import android.content.ContentResolver
import android.database.Cursor
import android.net.Uri
import android.os.SystemClock

import com.facebook.inject.Ultralight
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.module.annotations.ReactModule
import com.lorletix.twilight.specs.NativeTWDeferredDeepLinkModuleSpec

import javax.inject.Provider

@ReactModule(name = "TWDeferredDeepLinkModule")
class TwilightDeferredDeepLinkModule(@JvmField val reactContext: ReactApplicationContext) :
      NativeTWDeferredDeepLinkModuleSpec(reactContext) {
  @JvmField val executorProvider: Provider<Any> = ProviderFactory.of(ServiceIds.EXECUTOR)
  @JvmField val settingsProvider: Provider<Any> = ProviderFactory.of(ServiceIds.SETTINGS)
  /**
   * Holds the client from the latest getDeepLinkUrl call; it is null until then.
   */
  @JvmField var installReferrerClient: ReferrerClient? = null

  internal fun dispatchDeepLink(deeplinkUrl: String) {
    // Runs DispatchDeepLinkTask on the executor from executorProvider rather than on the caller's
    // thread.
    Injector.getExecutor(executorProvider).execute(DispatchDeepLinkTask(this, deeplinkUrl))
  }

  /**
   * Fetches a deeplink URL from the clipboard if it is a deep link url, otherwise sends empty
   * string.
   *
   * @param successPromise JS side Promise, pass "" back if no Uri exists, pass valid Uri url back
   * otherwise
   */
  override fun getDeepLinkFromClipboard(successPromise: Promise) {
    val clipboardManager = reactContext.getSystemService("clipboard") as ClipboardManager
    val primaryClip = clipboardManager.primaryClip
    val result: String
    // Only the first clip item is examined; a missing or empty clip resolves an empty string.
    if (primaryClip != null && primaryClip.itemCount > 0) {
      val item = primaryClip.getItemAt(0)
      val text = item.text.toString()
      var uri: Uri? = null
      // A SecurityException or UnsupportedOperationException from the parser leaves uri null,
      // which fails both host checks below.
      try {
        uri = UriParser.parse(text, null)
      } catch (e: SecurityException) {
      } catch (e: UnsupportedOperationException) {
      }
      if ("app.example" == uri?.host || "short.example" == uri?.host) {
        Logger.info("TWDeferredDeepLinkModule", "pasteUri: $uri")
        result = uri.toString()
      } else {
        result = ""
      }
    } else {
      result = ""
    }
    successPromise.resolve(result)
  }

  /**
   * This method reads the deeplink serving content provider and gets the deeplink url if present
   *
   * @param promise JS side Promise, pass "" back if no Uri exists
   */
  override fun getDeepLinkFromContentProvider(promise: Promise) {
    try {
      val context = reactContext
      val contentResolver = context.contentResolver
      val packageManager = context.packageManager
      Ultralight.getInstance<Any>(ServiceIds.PACKAGE_UTILS, null)
      // Only one of these packages' providers is tried: wakizashi when it is installed, otherwise
      // katana.
      val providerPackage =
          if (!PackageUtils.isPackageInstalled(packageManager, "com.facebook.wakizashi")) {
            "com.facebook.katana"
          } else {
            "com.facebook.wakizashi"
          }
      val uri = Uri.parse("content://$providerPackage.provider.DeferredDeeplinkProvider/deeplink")
      // The second provider is queried only when the first returns null.
      val deeplinkUrl =
          queryDeepLink(contentResolver, uri, "FB4A")
              ?: queryDeepLink(
                  contentResolver,
                  Uri.parse("content://com.dalnera.contentprovider.DeferredDeeplinkProvider/deeplink"),
                  "Instagram")
      if (deeplinkUrl == null) {
        promise.resolve("")
        return
      }
      promise.resolve(deeplinkUrl)
    } catch (e: Exception) {
      Logger.error("TWDeferredDeepLinkModule", "Error reading deeplink from provider", e)
      promise.resolve("")
    }
  }

  /**
   * Retrieves a deeplink URL using the referral data from the Install Referrer Service,
   * subsequently returning it to the JS side.
   *
   * @param promise JS side Promise
   */
  override fun getDeepLinkUrl(promise: Promise) {
    // A new client is made on each call. After startConnection succeeds, the listener, which is
    // given the promise and a MainThreadCallback, resolves the promise; a throw here resolves an
    // empty string instead.
    val client = ReferrerClientImpl(reactContext)
    installReferrerClient = client
    try {
      val callback = MainThreadCallback(this, 4)
      client.startConnection(ReferrerStateListener(client, promise, callback))
    } catch (e: Exception) {
      Logger.error(
          "TWDeferredDeepLinkModule", "Error starting connection for Install Referrer Service", e)
      promise.resolve("")
    }
  }

  /**
   * Always resolves false.
   *
   * @param promise JS side Promise
   */
  override fun mayHaveDeepLinkUrl(promise: Promise) {
    promise.resolve(false)
  }

  override fun clearDeepLinkUrl() {}

  companion object {
    /**
     * A preference key in the DEFAULT scope; nothing in this class reads or writes it.
     */
    @JvmField
    val currentEncodedDataKey: PrefKey =
        KeyFactory.create(PrefsScope.DEFAULT, "twilight_deferred_deeplink_current_encoded_data")

    /**
     * Reads only the first row and returns its deeplink_url when status is available and the URL
     * is non-null. If a timestamp column exists, the row must also be at most one hour old. A
     * query failure, a null cursor, missing required columns or a read error gives null.
     */
    @JvmStatic
    fun queryDeepLink(
          contentResolver: ContentResolver,
          contentProviderUri: Uri,
          packageName: String
    ): String? {
      val cursor: Cursor?
      try {
        cursor = contentResolver.query(contentProviderUri, null, null, null, null)
      } catch (e: Exception) {
        Logger.error("TWDeferredDeepLinkModule", "Error reading from $packageName provider", e)
        return null
      }

      if (cursor == null) {
        return null
      }

      try {
        // use closes the cursor on every exit from the block, early returns included.
        cursor.use {
          if (!it.moveToFirst()) return null
          val deeplinkUrlIndex = it.getColumnIndex("deeplink_url")
          val statusIndex = it.getColumnIndex("status")
          val timestampIndex = it.getColumnIndex("timestamp")
          // Only the URL and status columns are required; a missing timestamp column skips the age
          // check.
          if (deeplinkUrlIndex < 0 || statusIndex < 0) {
            return null
          }
          val deeplinkUrl = it.getString(deeplinkUrlIndex)
          val status = it.getString(statusIndex)

          // The age check subtracts this value from SystemClock.elapsedRealtime(). For example,
          // 5,000,000 minus 1,000,000 is 4,000,000 ms, which is above 3,600,000, so the result is
          // null.
          val timestamp: Long?
          timestamp =
                if (timestampIndex < 0) {
                  null
                } else {
                  it.getLong(timestampIndex)
                }
          if ("available" != status || deeplinkUrl == null) {
            return null
          }

          // Links older than one hour are ignored.
          if (timestamp != null && SystemClock.elapsedRealtime() - timestamp > 3600000L) {
            return null
          }
          return deeplinkUrl
        }
      } catch (e: Exception) {
        Logger.error("TWDeferredDeepLinkModule", "Error reading from $packageName provider", e)
        return null
      }
    }

    @Suppress("Unused")
    fun initialize() {}
  }
}
