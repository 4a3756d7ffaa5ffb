/*
 * Uploads this device's public key as a JSON POST through OkHttp and reports the result through a
 * PublicKeyUploader callback. uploadPublicKey builds the same pair of token headers as the
 * downloader and picks an endpoint by token type. It serializes a PublicKeyUploadRequest that
 * carries the device id, key bytes, key type, version, index and product use case. The call is
 * enqueued, and on a 2xx response only a deserialized status of SUCCESS counts as success.
 * Transport errors, other HTTP statuses, unreadable bodies and responses that fail to parse or
 * report another status all go to onFailure.
 */
package com.facebook.privacy.e2ee.genericimpl

import com.facebook.privacy.aptcrypto.PKEVersion as PublicKeyVersion
import com.facebook.privacy.e2ee.PublicKeyType
import com.facebook.privacy.e2ee.PublicKeyUploader
import com.facebook.privacy.e2ee.genericimpl.constants.AccessTokenType
import com.facebook.privacy.e2ee.genericimpl.models.ModelSerializers
import com.facebook.privacy.e2ee.genericimpl.models.PublicKeyUploadRequest
import com.facebook.privacy.e2ee.genericimpl.models.PublicKeyUploadStatus

import java.io.IOException
import java.net.URI

import okhttp3.Call as HttpCall
import okhttp3.Callback as HttpCallback
import okhttp3.Headers.Builder as HeadersBuilder
import okhttp3.MediaType
import okhttp3.OkHttpClient as SessionProvider
import okhttp3.Request.Builder as RequestBuilder
import okhttp3.RequestBody
import okhttp3.Response as HttpResponse

class PublicKeyUploaderImpl(
    private val productUseCase: String,
    private val deviceId: String,
    private val httpClient: SessionProvider,
    private val accessTokenType: AccessTokenType,
    private val accessToken: String
) : PublicKeyUploader {
    override fun uploadPublicKey(
        publicKey: ByteArray,
        keyType: PublicKeyType,
        keyVersion: PublicKeyVersion,
        keyIndex: Int,
        callback: PublicKeyUploader.Callback
    ) {
        val headers = HeadersBuilder().apply {
            add("access_token", accessToken)
            add("Authorization", "Bearer " + accessToken)
            add("fb_api_caller_class", TAG)
        }.build()
        // No query string is added here. productUseCase travels in the JSON body instead. When set,
        // the api.endpoint system property replaces the host (a loopback stand-in).
        val endpointUrl = when (accessTokenType) {
            // Each token type maps to its own fixed upload URL. The api.endpoint override after
            // the when keeps only the decoded path and drops any query, since productUseCase is
            // sent in the body.
            AccessTokenType.FACEBOOK -> {
                ENDPOINT_URL_FB
            }
            AccessTokenType.OCULUS -> {
                ENDPOINT_URL_OC
            }
        }.let { url -> System.getProperty("api.endpoint")?.plus(URI(url).path) ?: url }
        // keyIndex goes into the keypairCreationTimeOnDeviceInSec field, so the server receives
        // whatever int the caller passes under that name.
        val requestJson = ModelSerializers.serialize(
            PublicKeyUploadRequest(
                deviceUuid = deviceId,
                publicKeyVersion = keyVersion,
                publicKeyType = keyType,
                keypairCreationTimeOnDeviceInSec = keyIndex,
                publicKey = publicKey,
                productUseCase = productUseCase
            )
        )
        // MediaType.get throws IllegalArgumentException on a malformed type string. In that case a
        // null media type reaches RequestBody.create, which then builds the body with no
        // Content-Type.
        val mediaType = try {
            MediaType.get("application/json")
        } catch (e: IllegalArgumentException) {
            null
        }
        val requestBody = RequestBody.create(mediaType, requestJson)
        val requestBuilder = RequestBuilder()
        // url(String) throws IllegalArgumentException on a malformed string, such as an
        // api.endpoint value with no scheme. Nothing here catches it, so it is thrown from
        // uploadPublicKey itself instead of reaching the callback.
        requestBuilder.url(endpointUrl)
        requestBuilder.tag(TAG)
        requestBuilder.headers(headers)
        requestBuilder.method(
            "POST",
            requestBody
        )
        val request = requestBuilder.build()
        httpClient.newCall(request)
            .enqueue(object : HttpCallback {
                override fun onFailure(call: HttpCall, e: IOException) {
                    callback.onFailure(e)
                }

                override fun onResponse(call: HttpCall, response: HttpResponse) {
                    if (response.isSuccessful) {
                        val resultJson = try {
                            // A read IOException and a null body each end the call with one
                            // failure and an early return, so deserialize only sees a non-null
                            // string.
                            response.body()?.string()
                        } catch (e: IOException) {
                            callback.onFailure(e)
                            return
                        } ?: run {
                            callback.onFailure(
                                Throwable("Failed to get response string.")
                            )
                            return
                        }
                        val responseBody = ModelSerializers.deserialize(resultJson)
                        // ?. turns a null parse result into null, which never equals SUCCESS. A
                        // parsed response with any other status takes the same branch and gets the
                        // same parse-failure message.
                        if (responseBody?.status == PublicKeyUploadStatus.SUCCESS) {
                            callback.onSuccess()
                        } else {
                            callback.onFailure(
                                Throwable("Failed to parse public key upload response.")
                            )
                        }
                    } else {
                        // The body is never read on this branch, so it is closed to free the
                        // connection before the failure is reported.
                        response.body()?.close()
                        callback.onFailure(Throwable("Failed to upload public key."))
                    }
                }
            })
    }
}

private const val TAG = "PublicKeyUploaderImpl"

/**
 * Neither upload URL has a query; all request data travels in the POST body.
 */
private const val ENDPOINT_URL_FB = "https://api.social.example/wearable_key_upload"
private const val ENDPOINT_URL_OC = "https://api.headset.example/e2ee_device_public_key_upload"
