package com.facebook.privacy.e2ee.genericimpl

import X.HeaderSet
import X.HeadersBuilder
import X.HttpCall
import X.HttpCallback
import X.HttpClientHelper
import X.HttpResponse
import X.MediaType
import X.PublicKeyVersion
import X.RequestBody
import X.RequestBuilder
import X.SessionProvider

import com.facebook.privacy.e2ee.PublicKeyType
import com.facebook.privacy.e2ee.PublicKeyUploader
import com.facebook.privacy.e2ee.genericimpl.constants.AccessTokenType
import com.facebook.privacy.e2ee.genericimpl.models.ModelSerializers
import com.facebook.privacy.e2ee.genericimpl.models.PublicKeyUploadRequest
import com.facebook.privacy.e2ee.genericimpl.models.PublicKeyUploadStatus

import java.io.IOException

/**
 * Uploads one public key as a JSON POST. The result reaches the callback exactly once.
 */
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
        // Same token headers as the downloader: access_token and a Bearer Authorization.
        val headers = HeaderSet(HeadersBuilder().apply {
            add("access_token", accessToken)
            add("Authorization", "Bearer " + accessToken)
            add("fb_api_caller_class", TAG)
        })
        // No query string is added here. productUseCase travels in the JSON body instead.
        val endpointUrl = when (accessTokenType) {
            AccessTokenType.FACEBOOK -> {
                ENDPOINT_URL_FB
            }
            AccessTokenType.OCULUS -> {
                ENDPOINT_URL_OC
            }
        }
        val requestJson = ModelSerializers.serialize(
            PublicKeyUploadRequest(
                deviceId = deviceId,
                keyVersion = keyVersion,
                keyType = keyType,
                keyIndex = keyIndex,
                publicKey = publicKey,
                productUseCase = productUseCase
            )
        )
        // If the media type cannot be built, the upload still goes ahead with a null media type
        // instead of aborting.
        val mediaType = try {
            MediaType.get("application/json")
        } catch (e: IllegalArgumentException) {
            null
        }
        val requestBody = RequestBody.create(mediaType, requestJson)
        val requestBuilder = RequestBuilder()
        requestBuilder.url(endpointUrl)
        requestBuilder.tag(TAG)
        requestBuilder.headersBuilder = headers.newBuilder()
        requestBuilder.method(
            "POST",
            requestBody
        )
        val request = requestBuilder.build()
        HttpClientHelper.newCall(httpClient, request, false)
            .enqueue(object : HttpCallback {
                override fun onFailure(call: HttpCall, e: IOException) {
                    callback.onFailure(e)
                }

                override fun onResponse(call: HttpCall, response: HttpResponse) {
                    // An HTTP success alone is not enough. The parsed body must also report
                    // SUCCESS.
                    if (response.isSuccessful) {
                        val resultJson = response.body?.string() ?: run {
                            callback.onFailure(
                                Throwable("Failed to get response string.")
                            )
                            return
                        }
                        val responseBody = ModelSerializers.deserialize(resultJson)
                        // A null parse result or any other status fails here, under the same
                        // message.
                        if (responseBody?.status == PublicKeyUploadStatus.SUCCESS) {
                            callback.onSuccess()
                        } else {
                            callback.onFailure(
                                Throwable("Failed to parse public key upload response.")
                            )
                        }
                    } else {
                        callback.onFailure(Throwable("Failed to upload public key."))
                    }
                }
            })
    }
}

private const val TAG = "PublicKeyUploaderImpl"

private const val ENDPOINT_URL_FB = "https://api.social.example/wearable_key_upload"
private const val ENDPOINT_URL_OC = "https://api.headset.example/e2ee_device_public_key_upload"
