package com.lorletix.twilight.fx.oauthaccountlinking

import X.Logger

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * Opens the integration's authorization page in the browser and returns the code its redirect
 * brings back. Any return to this screen without a redirect cancels the linking.
 */
class TwilightOAuthAccountLinkingActivity : AppCompatActivity() {
  private var firstResume = true

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val integrationId = intent.getStringExtra(INTEGRATION_ID_KEY)
    if (integrationId.isNullOrEmpty()) {
      Logger.error(LOG_TAG, "No integration id passed in")
      setResult(RESULT_CANCELED)
      finish()
      return
    }
    if (savedInstanceState != null) {
      firstResume = false
      return
    }
    @Suppress("DEPRECATION")
    val browserIntent =
        intent.getParcelableExtra<Intent>(IAB_INTENT_KEY)
            ?: Intent(Intent.ACTION_VIEW, authorizationUri(integrationId))
                .addCategory(Intent.CATEGORY_BROWSABLE)
    try {
      startActivity(browserIntent)
    } catch (e: ActivityNotFoundException) {
      Logger.error(LOG_TAG, "No browser can open the authorization page", e)
      setResult(RESULT_CANCELED)
      finish()
    }
  }

  override fun onNewIntent(intent: Intent) {
    super.onNewIntent(intent)
    val code = intent.data?.getQueryParameter("code")
    if (code.isNullOrEmpty()) {
      Logger.error(LOG_TAG, "Redirect without a code")
      setResult(RESULT_CANCELED)
    } else {
      setResult(
          RESULT_OK,
          Intent()
              .putExtra(INTEGRATION_ID_KEY, this.intent.getStringExtra(INTEGRATION_ID_KEY))
              .putExtra(CODE_KEY, code))
    }
    finish()
  }

  override fun onResume() {
    super.onResume()
    if (!firstResume && !isFinishing) {
      setResult(RESULT_CANCELED)
      finish()
    }
    firstResume = false
  }

  private fun authorizationUri(integrationId: String): Uri =
      Uri.parse((System.getProperty("api.endpoint") ?: API_HOST) + "/oauth_account_linking/authorize")
          .buildUpon()
          .appendQueryParameter(INTEGRATION_ID_KEY, integrationId)
          .appendQueryParameter("redirect_uri", "$packageName://$REDIRECT_HOST")
          .build()

  companion object {
    private const val LOG_TAG = "TwilightOAuthAccountLinkingActivity"
    private const val API_HOST = "https://graph.example"
    const val REDIRECT_HOST = "oauth_account_linking"
    const val INTEGRATION_ID_KEY = "oauth_integration_id"
    const val IAB_INTENT_KEY = "iab_intent"
    const val CODE_KEY = "code"
  }
}
