/*
 * Requests an attestation challenge from the server with a GraphQL challenge-create call carrying
 * the key hash and app-scoped device id. It suspends until the callback-based executor responds,
 * then reads `challenge_nonce` and an optional `key_nonce` from the response JSON into a
 * `NonceResult`. Any missing or empty challenge becomes an `IllegalStateException`.
 */
package com.lorletix.twilight.modules.attestation

import android.os.Build
import androidx.annotation.RequiresApi
import com.facebook.graphql.calls.GraphQlCallInput
import common.ApiRequest
import common.ApiResponse
import common.AttestationConfig
import common.ChallengeCreateResponse
import common.ChallengeNonceData
import common.GraphQlInput
import common.GraphQlInputs
import common.GraphQlParams
import common.GraphQlRequest
import common.JsonNode
import common.NonceResult
import common.RequestExecutor
import common.ResponseAwaiter
import common.StringUtils

@RequiresApi(Build.VERSION_CODES.N)
class OCKeystoreAttestationNonceGetter(
    private val appScopedDeviceId: String,
    private val deviceId: String,
    private val requestExecutor: RequestExecutor,
    config: AttestationConfig?,
    userId: String?,
    accessToken: String?,
) {

  suspend fun fetchNonce(keyHash: String?): NonceResult {
    val graphqlInput =
        GraphQlInputs.create(GraphQlCallInput.A02, keyHash, "key_hash").apply {
          GraphQlInput.put(this, "app_scoped_device_id", appScopedDeviceId)
        }
    val graphQlParams: GraphQlParams =
        GraphQlParams().also { GraphQlInputs.setInputParam(graphqlInput, it, "input_param") }
    val apiRequest: ApiRequest =
        GraphQlRequest(
            "OcAppAttestationAndroidKeyAttestationChallengeCreate",
            graphQlParams,
            ChallengeCreateResponse::class.java,
            null,
            null,
            true,
            "oculus-android-oculus-schema",
        )

    apiRequest.addAdditionalHttpHeader(
        "Authorization", StringUtils.concat("OAuth ", StringUtils.joinWith("OC|", '|', deviceId)))
    val responseAwaiter = ResponseAwaiter<ApiResponse>()

    requestExecutor.execute(apiRequest, responseAwaiter::onSuccess, responseAwaiter::onError)
    val response = responseAwaiter.await()
    val result: NonceResult? =
        response.result()?.let {
          (it as JsonNode).let { jsonNode ->
            val challengeNonceData: ChallengeNonceData? =
                jsonNode.child(
                    "xfb_app_attestation_android_keystore_challenge_create",
                    ChallengeNonceData::class.java)
            val responseObj = challengeNonceData?.jsonObject
            // This is non-null only when the response object exists and `isNull` reports the field
            // as not null.
            val challengeNonce =
                if (responseObj?.isNull("challenge_nonce") == false) {
                  responseObj.optString("challenge_nonce")
                } else null
            // A null key nonce means the current key is reused. For example,
            // `{"challenge_nonce":"abc","key_nonce":null}` yields `NonceResult("abc", null)`.
            val keyNonce =
                if (responseObj?.isNull("key_nonce") == true) null
                else responseObj?.optString("key_nonce")

            // An empty challenge nonce is treated the same as a missing one, producing null and
            // therefore the exception below.
            challengeNonce
                ?.takeIf { it.isNotEmpty() }
                ?.let { NonceResult(challengeNonce = it, keyNonce = keyNonce) }
          }
        }
    // Every path to a null result, whether no result, no child node, a null field or an empty
    // nonce, ends here.
    return result ?: throw IllegalStateException("Server did not respond with a challenge nonce")
  }
}
