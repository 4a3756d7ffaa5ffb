/*
 * Downloads peer public keys with OkHttp and reports them through a PeerPublicKeyDownloader
 * callback. The request sends the access token both as an access_token header and as a Bearer
 * Authorization header. It targets a fixed endpoint chosen by token type, with a field list and
 * date format already in its query, and then adds product_use_case as another query parameter. The
 * call is enqueued, so results arrive asynchronously. The callback gets parsed keys on success, or
 * a Throwable for a malformed URL, a transport error, a non-2xx status, an unreadable body or JSON
 * that fails to parse.
 */
package com.facebook.privacy.e2ee.genericimpl

import com.facebook.privacy.e2ee.PeerPublicKeyDownloader
import com.facebook.privacy.e2ee.genericimpl.constants.AccessTokenType
import com.facebook.privacy.e2ee.genericimpl.models.ModelSerializers

import java.io.IOException
import java.net.URI

import okhttp3.Call as HttpCall
import okhttp3.Callback as HttpCallback
import okhttp3.Headers.Builder as HeadersBuilder
import okhttp3.HttpUrl
import okhttp3.OkHttpClient as SessionProvider
import okhttp3.Request.Builder as RequestBuilder
import okhttp3.Response as HttpResponse

class PublicKeyDownloaderImpl(
    private val productUseCase: String,
    private val httpClient: SessionProvider,
    private val accessTokenType: AccessTokenType,
    private val accessToken: String
) : PeerPublicKeyDownloader {

    /**
     * For callers that pass no token type: it fills in a fixed default AccessTokenType and
     * delegates to the primary constructor.
     */
    constructor(
        productUseCase: String,
        httpClient: SessionProvider,
        accessToken: String
    ) : this(productUseCase, httpClient, AccessTokenType.FACEBOOK, accessToken)

    override fun downloadPeerPublicKeys(callback: PeerPublicKeyDownloader.Callback) {
        val headers = HeadersBuilder().apply {
            add("access_token", accessToken)
            add("Authorization", "Bearer " + accessToken)
            add("fb_api_caller_class", TAG)
        }.build()
        // This exhaustive when is used as a value, so adding an AccessTokenType fails to compile
        // until it gets an endpoint here. When set, the api.endpoint system property replaces the
        // host (a loopback stand-in).
        val endpointUrl = when (accessTokenType) {
            AccessTokenType.FACEBOOK -> {
                ENDPOINT_URL_FB + ENDPOINT_PARAMS
            }
            AccessTokenType.OCULUS -> {
                ENDPOINT_URL_OC + ENDPOINT_PARAMS
            }
        }.let { url -> System.getProperty("api.endpoint")?.plus(URI(url).rawPath + "?" + URI(url).rawQuery) ?: url }
        // With api.endpoint set to a base B, endpointUrl is B + rawPath + "?" + rawQuery, e.g.
        // B/me/wearable_public_keys?fields=...; B is prepended unchanged, so a trailing slash in
        // it doubles the one in the path. HttpUrl.get throws IllegalArgumentException on a
        // malformed string, such as a B with no scheme. That exception is reported through the
        // callback, and the method returns without sending anything.
        val url = try {
            HttpUrl.get(endpointUrl)
        } catch (e: IllegalArgumentException) {
            callback.onFailure(Throwable("Failed to parse url for public key download request."))
            return
        }
        val newUrl = url.newBuilder().apply {
            // addQueryParameter encodes the value and appends it after the fields and date_format
            // parameters already in the URL.
            addQueryParameter("product_use_case", productUseCase)
        }.build()
        val requestBuilder = RequestBuilder()
        requestBuilder.url(newUrl)
        requestBuilder.tag(TAG)
        requestBuilder.headers(headers)
        val request = requestBuilder.build()
        httpClient.newCall(request)
            .enqueue(object : HttpCallback {
                override fun onFailure(call: HttpCall, e: IOException) {
                    callback.onFailure(e)
                }

                override fun onResponse(call: HttpCall, response: HttpResponse) {
                    if (response.isSuccessful) {
                        // Get response body.
                        val json = (try {
                            // A read IOException and a null body each end the call with a single
                            // failure and an early return, so the deserializer only ever sees a
                            // non-null string.
                            response.body()?.string()
                        } catch (e: IOException) {
                            callback.onFailure(e)
                            return
                        }) ?: run {
                            callback.onFailure(
                                Throwable("Failed to get response string.")
                            )
                            return
                        }
                        // Parse response body.
                        val responseBody = ModelSerializers.deserializeKeyDownloadResponse(json)
                        // Return key data.
                        if (responseBody != null) {
                            // Only a null from the deserializer counts as a parse failure; a
                            // non-null result, even an empty list, is passed on as success and the
                            // caller decides what emptiness means.
                            callback.onSuccess(responseBody)
                        } else {
                            callback.onFailure(
                                Throwable("Failed to parse public key download response.")
                            )
                        }
                    } else {
                        // On this branch the body is never read, so the response is closed here to
                        // release its connection before the failure is reported.
                        response.close()
                        callback.onFailure(Throwable("Failed to download public key."))
                    }
                }
            })
    }
}

private const val TAG = "PublicKeyDownloaderImpl"
private const val ENDPOINT_URL_FB = "https://api.social.example/me/wearable_public_keys"
private const val ENDPOINT_URL_OC = "https://api.headset.example/me/e2ee_device_public_keys"
/**
 * Begins with "?", so it is appended straight onto an endpoint URL that has no query of its own.
 */
private const val ENDPOINT_PARAMS =
    "?fields=device_uuid,base64_encoded_public_key,version,creation_time_on_device,key_type&date_format=U"
