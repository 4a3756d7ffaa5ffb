/*
 * Sends each HttpRequest asynchronously through the given OkHttpClient and reports the result to
 * an HttpCallback. A successful response hands its body text to onSuccess, while transport
 * failures, unreadable bodies and non-success status codes go to onError.
 */
package com.facebook.privacy.endtoendencryption.graphapimodules

import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import java.io.IOException

class OkHttpHandler(private val client: OkHttpClient) : IHttpHandler {
  override fun sendRequest(request: HttpRequest, callback: HttpCallback) {
    // Only the exact type "GET" is sent without a body, and any other value goes out as POST.
    val request: Request =
        if (request.type == "GET") {
          Request.Builder().url(request.url).build()
        } else {
          var jsonBody = RequestBody.create(MediaType.parse("application/json"), request.bodyAsJson)
          Request.Builder().url(request.url).method("POST", jsonBody).build()
        }

    // enqueue returns at once, and the Callback runs later on an OkHttp thread.
    client.newCall(request).enqueue(
        object : Callback {
          override fun onFailure(call: Call?, e: IOException?) {
            callback.onError("OkHttp Send Request Error: " + e)
          }

          override fun onResponse(call: Call, response: Response) {
            if (response.isSuccessful) {
              val body =
                  try {
                    checkNotNull(response.body()).string()
                  } catch (e: IOException) {
                    callback.onError("OkHttp Send Request Error: " + e)
                    // Returning here stops onSuccess from also firing.
                    return
                  }
              callback.onSuccess(body)
            } else {
              // Only the part of the response description before the url is reported
              var url = ""
              val index = response.toString().indexOf("url=")
              // If "url=" is missing, indexOf gives -1 and the message ends with no description.
              if (index > 0) {
                url = response.toString().substring(0, index)
              }
              // The body is not read on this path, so closing releases the connection.
              response.close()
              callback.onError("OkHttp Send Request Failure: $url")
            }
          }
        })
  }
}
