package com.facebook.fbuploader.fbcommon

import com.facebook.fbuploader.Config
import com.facebook.fbuploader.Content
import com.facebook.fbuploader.FbUploader
import com.facebook.fbuploader.Listener
import com.facebook.fbuploader.UploadFailureException
import com.facebook.fbuploader.UploadResult
import java.io.IOException
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody

/**
 * Holds the app's one uploader. An upload is one POST of the content's bytes to
 * `<upload host>/<namespace path>/<content name>`, with the config's extra params as headers; the
 * host comes from the `upload.endpoint` system property.
 */
class FbUploaderSingletonWrapper {
  val uploader: FbUploader = HttpUploader(OkHttpClient())

  private class Handle(val result: UploadResult?) : FbUploader.FbUploadJobHandle

  private class HttpUploader(private val client: OkHttpClient) : FbUploader {
    override fun upload(content: Content, config: Config, listener: Listener?): FbUploader.FbUploadJobHandle {
      val file = content.file
      if (file == null || !file.isFile) {
        throw UploadFailureException("Upload content is not a readable file: $file")
      }
      listener?.onStart()
      val request =
          Request.Builder()
              .url(
                  System.getProperty("upload.endpoint", "https://graph.lorletix.com") +
                      "/" + config.namespace.uriPathElement + "/" + content.contentName)
              .apply { config.extraParams.forEach { (name, value) -> header(name, value) } }
              .post(RequestBody.create(MediaType.parse(content.contentType), file))
              .build()
      try {
        client.newCall(request).execute().use { response ->
          val body = response.body()?.string() ?: ""
          if (!response.isSuccessful) {
            listener?.onFailure(UploadFailureException("Upload failed with HTTP ${response.code()}: $body"))
            return Handle(null)
          }
          val result = UploadResult(body)
          listener?.onProgress(1f)
          listener?.onCompletion(result)
          return Handle(result)
        }
      } catch (e: IOException) {
        listener?.onFailure(UploadFailureException("Upload failed: ${e.message}", e))
        return Handle(null)
      }
    }

    override fun getResult(jobHandle: FbUploader.FbUploadJobHandle): UploadResult? =
        (jobHandle as Handle).result
  }

  companion object {
    @JvmStatic val instance: FbUploaderSingletonWrapper by lazy { FbUploaderSingletonWrapper() }
  }
}
