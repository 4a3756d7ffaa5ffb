/*
 * Sends a single-sign-on access token to the server as a GraphQL mutation and reports the outcome
 * through the native-auth logger. sendToken packs the token, an account-type string and a fixed
 * flow name into the mutation data. It then hands the request to GraphQLUtil along with a
 * callback. Only that callback logs success or failure, so sendToken itself reports nothing about
 * the result.
 */
package com.lorletix.twilight.modules.access.nativeauth

import android.content.Context
import com.facebook.debug.log.BLog
import com.facebook.graphql.query.interfaces.IMutationRequest
import com.facebook.inject.Ultralight
import com.facebook.kinject.KInjector
import com.facebook.ultralight.Inject
import com.facebook.ultralight.UL
import com.google.common.util.concurrent.FutureCallback
import com.lorletix.graphql.oculus.calls.FXNativeAuth
import com.lorletix.graphql.oculus.calls.FxcalNativeAuthStoreData
import com.lorletix.graphql.oculus.calls.SensitiveString
import com.lorletix.twilight.graphql.GraphQLUtil
import com.lorletix.twilight.modules.access.logger.TwilightNativeAuthLogger
import com.lorletix.twilight.modules.access.nativeauth.graphql.AccountsCenterNativeTokenStorageMutation
import com.lorletix.twilight.modules.access.nativeauth.graphql.AccountsCenterNativeTokenStorageMutationImpl
import com.lorletix.twilight.modules.access.nativeauth.graphql.AccountsCenterNativeTokenStorageMutationResponse
import libraries.access.src.main.base.common.SsoCredentialsEnvelope

class VrNativeAuthDataSender @Inject constructor(private val kinjector: KInjector) {

  fun sendToken(
      context: Context,
      ssoCredentials: SsoCredentialsEnvelope,
      requestedAccountType: Int
  ) {
    val logger: TwilightNativeAuthLogger = Ultralight.get(UL.id.DV, kinjector.context, null)
    val builder: AccountsCenterNativeTokenStorageMutation.BuilderForData =
        AccountsCenterNativeTokenStorageMutationImpl.Builder(0)
    // The access token is wrapped in SensitiveString rather than set as a plain string. The
    // requested type maps 0 and 1 to named account types, and every other value goes to the else
    // branch.
    val storeData =
        FxcalNativeAuthStoreData()
            .setNativeAuth(
                FXNativeAuth()
                    .setAccessToken(SensitiveString().setSensitiveStringValue(ssoCredentials.credentials.accessToken))
                    .setAccountType(
                        when (requestedAccountType) {
                          0 -> "FACEBOOK"
                          1 -> "INSTAGRAM"
                          else -> ""
                        }))
            .setFlow("FB_WEB_SETTINGS")
    val request: IMutationRequest<AccountsCenterNativeTokenStorageMutationResponse> =
        builder.setData(storeData).build()
    // The outcome of the mutation is reported only through the callback passed here.
    GraphQLUtil.getInstance(context).execute(request, getNativeAuthCallback(logger))
  }

  /**
   * Generic in T so the same callback fits any response type. The result itself is ignored, and
   * only the event name differs between the two outcomes. On failure, the throwable's message,
   * which may be null, is logged as the error.
   */
  private fun <T> getNativeAuthCallback(logger: TwilightNativeAuthLogger): FutureCallback<T> =
      object : FutureCallback<T> {
        override fun onFailure(t: Throwable) {
          BLog.e(TAG, "onFailure $t")
          logger.logLinkingProduct("native_call_save_token_failure", t.message)
        }

        override fun onSuccess(result: T) {
          logger.logLinkingProduct("native_call_save_token_mutation", null)
        }
      }

  companion object {
    private const val TAG = "VrNativeAuthDataSender"
  }
}
