package com.facebook.privacy.endtoendencryption.graphapimodules

import android.util.Base64
import com.facebook.common.concurrent.CompletableFuture
import com.facebook.privacy.endtoendencryption.storage.ILocalSecureKeypairStore
import com.facebook.privacy.endtoendencryption.storage.KeyEncryptionKeypair
import com.facebook.privacy.endtoendencryption.userenabledkeymgr.CreateKeyStoreRequest
import com.facebook.privacy.endtoendencryption.userenabledkeymgr.KeyStoreCallback
import com.facebook.privacy.endtoendencryption.userenabledkeymgr.KeyStoreInfo
import com.facebook.privacy.endtoendencryption.userenabledkeymgr.LoginToKeyStoreRequest
import com.facebook.privacy.endtoendencryption.userenabledkeymgr.ResetUserSecretRequest
import java.net.URLEncoder
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Client of the user-enabled key store on the graph host: the server keeps the user's key
 * encryption keypair behind a user secret and counts failed logins; a created or logged-in
 * keypair is kept in keypairStore. When set, the api.endpoint system property replaces
 * https://graphHost (a loopback stand-in).
 */
class E2eeModule(
    private val httpHandler: IHttpHandler,
    private val graphHost: String,
    private val accessToken: String,
    private val productUseCase: String,
    private val keypairStore: ILocalSecureKeypairStore,
) {
  @SerializationFormat.SerializationFormat
  private var serializationFormat: Int = SerializationFormat.BYTE_ARRAY

  fun changeSerializationFormat(@SerializationFormat.SerializationFormat format: Int) {
    serializationFormat = format
  }

  fun createKeyStore(request: CreateKeyStoreRequest, callback: KeyStoreCallback<Unit>) {
    val body = params().put("user_secret", request.userSecret)
    request.maxLoginAttempts?.let { body.put("max_login_attempts", it) }
    request.userMetadata?.let { body.put("user_metadata", encode(it)) }
    post("", body, callback) { storeKeypair(it, callback) }
  }

  fun loginToKeyStore(request: LoginToKeyStoreRequest, callback: KeyStoreCallback<Unit>) {
    post("/login", params().put("user_secret", request.userSecret), callback) {
      storeKeypair(it, callback)
    }
  }

  fun resetUserSecret(request: ResetUserSecretRequest, callback: KeyStoreCallback<Unit>) {
    val body = params().put("user_secret", request.userSecret)
    request.maxLoginAttempts?.let { body.put("max_login_attempts", it) }
    request.userMetadata?.let { body.put("user_metadata", encode(it)) }
    post("/reset_secret", body, callback) { callback.onSuccess(Unit) }
  }

  /** Deletes the key store on the server, then the local keypair. */
  fun deleteKeyStore(callback: KeyStoreCallback<Unit>) {
    post("/delete", params(), callback) {
      if (keypairStore.clearKeypairStore()) {
        callback.onSuccess(Unit)
      } else {
        callback.onFailure("Failed to delete the local keypair")
      }
    }
  }

  fun getKeyStoreInfo(callback: KeyStoreCallback<KeyStoreInfo>) {
    val url =
        endpoint() +
            "?access_token=" + URLEncoder.encode(accessToken, "UTF-8") +
            "&product_use_case=" + URLEncoder.encode(productUseCase, "UTF-8")
    send(HttpRequest("GET", url, ""), callback) {
      callback.onSuccess(
          KeyStoreInfo(
              it.optBoolean("exists"),
              if (it.has("max_login_attempts")) it.getInt("max_login_attempts") else null,
              if (it.has("remaining_login_attempts")) it.getInt("remaining_login_attempts") else null,
              if (it.has("user_metadata")) decode(it.get("user_metadata")) else null,
          ))
    }
  }

  /** Logged in means a readable keypair is kept locally. */
  fun isLoggedInToKeyStore(): CompletableFuture<Boolean> =
      CompletableFuture<Boolean>().also { it.complete(keypairStore.getKeypair() != null) }

  /** Drops the local keypair only; the server's key store stays. */
  fun deleteLocalKeyStore(): CompletableFuture<Boolean> =
      CompletableFuture<Boolean>().also { it.complete(keypairStore.clearKeypairStore()) }

  private fun endpoint(): String =
      (System.getProperty("api.endpoint") ?: "https://$graphHost") + "/me/user_enabled_key_stores"

  private fun params(): JSONObject =
      JSONObject().put("access_token", accessToken).put("product_use_case", productUseCase)

  private fun storeKeypair(json: JSONObject, callback: KeyStoreCallback<Unit>) {
    val keypair =
        KeyEncryptionKeypair(
            decode(json.get("public_key")),
            decode(json.get("private_key")),
            json.getInt("creation_time"))
    if (keypairStore.storeKeypair(keypair)) {
      callback.onSuccess(Unit)
    } else {
      callback.onFailure("Failed to store the keypair locally")
    }
  }

  private fun encode(bytes: ByteArray): Any =
      if (serializationFormat == SerializationFormat.BASE64) {
        Base64.encodeToString(bytes, Base64.NO_WRAP)
      } else {
        JSONArray().also { array -> bytes.forEach { array.put(it.toInt() and 0xff) } }
      }

  /** Reads bytes in either format, whichever the server sent. */
  private fun decode(value: Any): ByteArray =
      if (value is JSONArray) {
        ByteArray(value.length()) { value.getInt(it).toByte() }
      } else {
        Base64.decode(value.toString(), Base64.DEFAULT)
      }

  private fun post(path: String, body: JSONObject, callback: KeyStoreCallback<*>, onData: (JSONObject) -> Unit) {
    send(HttpRequest("POST", endpoint() + path, body.toString()), callback, onData)
  }

  /** A body with an "error" object, or one that is not the JSON expected, fails the callback. */
  private fun send(request: HttpRequest, callback: KeyStoreCallback<*>, onData: (JSONObject) -> Unit) {
    httpHandler.sendRequest(
        request,
        object : HttpCallback {
          override fun onSuccess(data: String) {
            try {
              val json = JSONObject(data)
              val error = json.optJSONObject("error")
              if (error != null) {
                callback.onFailure(error.optString("message", error.toString()))
                return
              }
              onData(json)
            } catch (e: JSONException) {
              callback.onFailure("Malformed key store response: " + e.message)
            } catch (e: IllegalArgumentException) {
              callback.onFailure("Malformed key store response: " + e.message)
            }
          }

          override fun onError(error: String) {
            callback.onFailure(error)
          }
        })
  }
}
