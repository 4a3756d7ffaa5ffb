package X

import android.net.Uri

import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.facebook.react.bridge.Promise

/**
 * Resolves the promise with the deep link the install referrer carries, or "" when the service
 * gives none, and ends the connection.
 */
class ReferrerStateListener(
    private val client: InstallReferrerClient,
    private val promise: Promise,
    private val onDeepLink: (String) -> Unit,
) : InstallReferrerStateListener {
  override fun onInstallReferrerSetupFinished(responseCode: Int) {
    var deeplinkUrl: String? = null
    try {
      if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
        val referrer = client.installReferrer.installReferrer
        if (!referrer.isNullOrEmpty()) {
          deeplinkUrl = Uri.parse("?$referrer").getQueryParameter("deeplink")
        }
      } else {
        Logger.info("TWDeferredDeepLinkModule", "Install referrer unavailable: $responseCode")
      }
    } catch (e: Exception) {
      Logger.error("TWDeferredDeepLinkModule", "Error reading install referrer", e)
    } finally {
      client.endConnection()
    }
    if (deeplinkUrl.isNullOrEmpty()) {
      promise.resolve("")
      return
    }
    promise.resolve(deeplinkUrl)
    onDeepLink(deeplinkUrl)
  }

  override fun onInstallReferrerServiceDisconnected() {}
}
