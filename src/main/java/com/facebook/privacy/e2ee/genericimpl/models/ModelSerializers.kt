/*
 * Converts between JSON text and the models for the Graph API public key upload and download
 * calls. serialize turns an upload request into a JSON string, and deserialize reads the status of
 * an upload response. deserializeKeyDownloadResponse walks the data array of a download response
 * through deserializePublicKey. Each entry point catches JSON errors, logs them under TAG and
 * returns null, so callers must treat null as failure.
 */
package com.facebook.privacy.e2ee.genericimpl.models

import X.Logger

import android.util.Base64

import com.facebook.privacy.aptcrypto.PKEVersion as PublicKeyVersion
import com.facebook.privacy.e2ee.PeerPublicKey
import com.facebook.privacy.e2ee.PublicKeyType
import com.facebook.privacy.e2ee.genericimpl.models.PublicKeyUploadRequestGraphApiConstants.CREATE_TIME_ON_DEVICE
import com.facebook.privacy.e2ee.genericimpl.models.PublicKeyUploadRequestGraphApiConstants.DEVICE_UUID
import com.facebook.privacy.e2ee.genericimpl.models.PublicKeyUploadRequestGraphApiConstants.ENCODED_PUBLIC_KEY
import com.facebook.privacy.e2ee.genericimpl.models.PublicKeyUploadRequestGraphApiConstants.PRODUCT_USE_CASE
import com.facebook.privacy.e2ee.genericimpl.models.PublicKeyUploadRequestGraphApiConstants.PUBLIC_KEY_TYPE
import com.facebook.privacy.e2ee.genericimpl.models.PublicKeyUploadRequestGraphApiConstants.PUBLIC_KEY_VERSION
import com.facebook.privacy.e2ee.genericimpl.models.PublicKeyUploadResponseGraphApiConstants.STATUS

import org.json.JSONException
import org.json.JSONObject

internal object ModelSerializers {

  /**
   * Field names come from PublicKeyUploadRequestGraphApiConstants, and the key type and version
   * are sent as their name strings; null comes back only if building the JSONObject throws.
   */
  fun serialize(publicKeyUploadRequest: PublicKeyUploadRequest): String? {
    return try {
      val json =
          JSONObject().apply {
            put(DEVICE_UUID, publicKeyUploadRequest.deviceUuid)
            put(PRODUCT_USE_CASE, publicKeyUploadRequest.productUseCase)
            put(CREATE_TIME_ON_DEVICE, publicKeyUploadRequest.keypairCreationTimeOnDeviceInSec)
            put(PUBLIC_KEY_TYPE, publicKeyUploadRequest.publicKeyType.name)
            put(PUBLIC_KEY_VERSION, publicKeyUploadRequest.publicKeyVersion.name)
            // Base64.DEFAULT wraps long output with newlines, which then appear escaped inside the
            // JSON string.
            put(
                ENCODED_PUBLIC_KEY,
                Base64.encodeToString(publicKeyUploadRequest.publicKey, Base64.DEFAULT),
            )
          }
      json.toString()
    } catch (e: JSONException) {
      Logger.error(TAG, "Failed to serialize PublicKeyUploadRequest", e)
      null
    }
  }

  fun deserialize(json: String): PublicKeyUploadResponse? {
    return try {
      val JSON = JSONObject(json)
      // valueOf is case-sensitive and throws IllegalArgumentException for an unknown status
      // string, which the second catch turns into null.
      PublicKeyUploadResponse(PublicKeyUploadStatus.valueOf(JSON.getString(STATUS)))
    } catch (e: JSONException) {
      Logger.error(TAG, "Failed to deserialize PublicKeyUploadResponse: $json", e)
      null
    } catch (e: IllegalArgumentException) {
      Logger.error(TAG, "Failed to find a matching enum for PublicKeyUploadStatus", e)
      null
    }
  }

  /**
   * An entry whose key fails Base64 decoding or whose version or key type is unknown is skipped, but
   * a missing or mistyped field in any entry makes the whole call return null. An empty data array
   * yields an empty list.
   */
  fun deserializeKeyDownloadResponse(json: String): List<PeerPublicKey>? {
    return try {
      val jsonResponse = JSONObject(json)

      val jsonPublicKeyDownloadResults = jsonResponse.getJSONArray("data")
      val peerPublicKeys = mutableListOf<PeerPublicKey>()
      for (i in 0 until jsonPublicKeyDownloadResults.length()) {
        val jsonObject = jsonPublicKeyDownloadResults.getJSONObject(i)
        // Entries for which deserializePublicKey returns null are dropped, so the list can be
        // shorter than the array.
        deserializePublicKey(jsonObject)?.also { peerPublicKeys.add(it) }
      }
      peerPublicKeys
    } catch (e: JSONException) {
      Logger.warn(TAG, "Failed to deserialize PublicKeyDownloadResponse: $json", e)
      null
    }
  }

  /**
   * getString and getInt throw JSONException when a field is missing, and nothing here catches it,
   * so it reaches the catch in deserializeKeyDownloadResponse.
   */
  private fun deserializePublicKey(jsonObject: JSONObject): PeerPublicKey? {
    val deviceUuid = jsonObject.getString("device_uuid")
    val encodedPublicKey = jsonObject.getString("base64_encoded_public_key")

    val publicKey =
        try {
          // Only an IllegalArgumentException from decoding is handled here; the return inside the
          // catch leaves deserializePublicKey with null.
          Base64.decode(encodedPublicKey, Base64.DEFAULT)
        } catch (e: IllegalArgumentException) {
          Logger.warn(TAG, "Failed to decode base64-encoded public key", e)
          return null
        }

    val publicKeyVersion = jsonObject.getString("version")
    val keyType = jsonObject.getString("key_type")
    val createTimeOnDevice = jsonObject.getInt("creation_time_on_device")
    // Only libsodium crypto box keys are recognized; an entry of any other version or key type is
    // skipped.
    val version =
        if (publicKeyVersion == "LIBSODIUM_CRYPTO_BOX") PublicKeyVersion.LIBSODIUM_CRYPTO_BOX
        else return null
    // The elvis return inside the argument list abandons construction, so no PeerPublicKey is
    // built when fromString yields null.
    return PeerPublicKey(
        deviceUuid,
        publicKey,
        version,
        PublicKeyType.Companion.fromString(keyType) ?: return null,
        createTimeOnDevice,
    )
  }
}
