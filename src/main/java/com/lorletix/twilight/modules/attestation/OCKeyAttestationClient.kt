/*
 * Attests this device's keystore key to the server in a fixed order. It hashes any existing key,
 * fetches a challenge for that hash, and regenerates the EC key if the server returns a key nonce.
 * It then signs the challenge and sends the signature, key hash, app-scoped device id and, for a
 * new key, the certificate chain to a GraphQL validate request. `attest` wraps `attestImpl`,
 * turning failures into an empty result, and both report stages to one shared telemetry logger.
 */
package com.lorletix.twilight.modules.attestation

import android.annotation.SuppressLint
import android.os.Build
import android.util.Base64
import androidx.annotation.RequiresApi
import com.facebook.graphql.calls.GraphQlCallInput
import common.ApiRequest
import common.ApiResponse
import common.AttestationKeystore
import common.AttestationResult
import common.AttestationSource
import common.ChallengeValidateResponse
import common.GraphQlInput
import common.GraphQlInputs
import common.GraphQlParams
import common.GraphQlRequest
import common.KeyType
import common.KeystoreException
import common.Logger
import common.NoOpTelemetryLogger
import common.RequestExecutor
import common.ResponseAwaiter
import common.ServerException
import common.StringUtils
import common.TelemetryLogger
import java.io.IOException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

@RequiresApi(Build.VERSION_CODES.N)
class OCKeyAttestationClient(
    private val requestExecutor: RequestExecutor,
    private val keystore: AttestationKeystore,
    private val nonceGetter: OCKeystoreAttestationNonceGetter,
    private val appScopedDeviceId: String,
    private val deviceId: String,
) {
  private val telemetryLogger: TelemetryLogger = NoOpTelemetryLogger(0)

  @SuppressLint("AvoidVanillaCoroutineDispatcher")
  private suspend fun attestImpl(dispatcher: CoroutineDispatcher): AttestationResult =
      withContext(dispatcher) {
        telemetryLogger.onAttestationStart()

        // Declared `var` because it is reassigned after key generation. With no key, the nonce
        // request goes out with an empty `key_hash`.
        var keyId =
            if (keystore.hasKey()) {
              telemetryLogger.onKeyHashStart()
              val keyId = AttestationKeystore.keyHash(keystore)
              telemetryLogger.onKeyHashEnd()
              keyId
            } else ""

        telemetryLogger.onNonceFetchStart()
        // The server signals that a new key is needed by returning a non-null `keyNonce`.
        // `fetchNonce` throws `IllegalStateException` when no challenge nonce comes back, and
        // `attest` turns that into the empty result.
        val (challengeNonce, keyNonce) = nonceGetter.fetchNonce(keyId)
        telemetryLogger.onNonceFetchEnd()

        // A key nonce from the server means a fresh attested key has to be generated
        val certificateChain =
            keyNonce?.let {
              telemetryLogger.onKeyGenerationStart()
              // Any existing key is deleted first so the generated key, built from the server's
              // key nonce, replaces it.
              if (keystore.hasKey()) {
                keystore.deleteKey()
              }
              val keyNonceBytes = Base64.decode(keyNonce, Base64.DEFAULT)
              keystore.keyGenerator.generateKey(KeyType.EC, keyNonceBytes)
              // The hash is recomputed so the validate request and the result carry the new key's
              // id, not the stale one from before the nonce fetch.
              keyId = AttestationKeystore.keyHash(keystore)
              val chain = keystore.certificateChain()
              telemetryLogger.onKeyGenerationEnd()
              chain
            }

        telemetryLogger.onSignStart()
        // The challenge is Base64-decoded to raw bytes before signing. The signature is re-encoded
        // with `NO_WRAP` so the string field contains no line breaks.
        val signedChallenge =
            keystore.sign(KeyType.EC, Base64.decode(challengeNonce, Base64.DEFAULT)).let {
              Base64.encodeToString(it, Base64.NO_WRAP)
            }
        telemetryLogger.onSignEnd()

        val graphqlInput =
            GraphQlInputs.create(GraphQlCallInput.A02, keyId, "key_hash").apply {
              GraphQlInput.put(this, "challenge_nonce", challengeNonce)
              GraphQlInput.put(this, "challenge_nonce_signed", signedChallenge)
              GraphQlInput.put(this, "app_scoped_device_id", appScopedDeviceId)

              // The chain is sent only when a key was generated in this call. The value is read
              // again from the keystore rather than taken from `certificateChain`.
              certificateChain?.let {
                GraphQlInput.put(this, "certificate_chain", keystore.certificateChain())
              }
            }
        val graphQlParams: GraphQlParams =
            GraphQlParams().also { GraphQlInputs.setInputParam(graphqlInput, it, "input_param") }
        val apiRequest: ApiRequest =
            GraphQlRequest(
                "OcAppAttestationAndroidKeyAttestationChallengeValidate",
                graphQlParams,
                ChallengeValidateResponse::class.java,
                null,
                null,
                true,
                "oculus-android-oculus-schema",
            )
        // This is the same authorization header as the challenge-create request, built from
        // `deviceId`.
        apiRequest.addAdditionalHttpHeader(
            "Authorization", StringUtils.concat("OAuth ", StringUtils.joinWith("OC|", '|', deviceId)))

        val responseAwaiter = ResponseAwaiter<ApiResponse>()
        telemetryLogger.onValidateRequestStart()
        // The executor reports through callbacks, which the awaiter turns into a suspending
        // `await`. The response value is not inspected, so reaching the next line counts as
        // validation success.
        requestExecutor.execute(apiRequest, responseAwaiter::onSuccess, responseAwaiter::onError)
        responseAwaiter.await()
        telemetryLogger.onValidateRequestEnd()
        telemetryLogger.onAttestationSuccess()

        // `keyNonce` is null when the existing key was reused. `sourceTypes` is null on success,
        // whereas the failure result lists `KEY_ATTESTATION`.
        AttestationResult(
            nonce = challengeNonce,
            signedNonce = signedChallenge,
            keyNonce = keyNonce,
            keyId = keyId,
            certificateChain = keystore.certificateChain(),
            sourceTypes = null,
        )
      }

  suspend fun attest(dispatcher: CoroutineDispatcher): AttestationResult {
    // This is returned for every handled failure: empty strings with `KEY_ATTESTATION` as the
    // source.
    val emptyResult =
        AttestationResult("", "", "", "", "", listOf(AttestationSource.KEY_ATTESTATION))
    return try {
      attestImpl(dispatcher)
    } catch (e: KeystoreException) {
      Logger.error("OCKeyAttestationClient", "Key attestation failed during AttestationKeystore operation", e)
      telemetryLogger.onAttestationFailure()
      emptyResult
    } catch (e: IOException) {
      Logger.error("OCKeyAttestationClient", "Key attestation failed during IO execution", e)
      telemetryLogger.onAttestationFailure()
      emptyResult
    } catch (e: CancellationException) {
      throw e
    } catch (e: IllegalStateException) {
      telemetryLogger.onAttestationFailure()
      emptyResult
    } catch (e: ServerException) {
      Logger.error("OCKeyAttestationClient", "Key attestation failed due to server side returning an error", e)
      telemetryLogger.onAttestationFailure()
      emptyResult
    } catch (e: Exception) {
      Logger.error("OCKeyAttestationClient", "Key attestation failed due to catch all exception", e)
      telemetryLogger.onAttestationFailure()
      emptyResult
    }
  }
}
