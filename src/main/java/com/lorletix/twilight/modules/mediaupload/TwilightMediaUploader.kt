/*
 * Starts image uploads off the calling thread. TwilightMediaUploader works out the file's MIME
 * type, builds the upload config and wraps the file as content. It then hands these to
 * UploadImageFileToEverstoreRunnable on an application executor, which reaches the uploader
 * singleton through a shared lazy wrapper. The caller's listener is passed along unchanged and
 * receives the outcome.
 */
package com.lorletix.twilight.modules.mediaupload

import android.webkit.MimeTypeMap
import com.facebook.fbuploader.Config
import com.facebook.fbuploader.Content
import com.facebook.fbuploader.Listener
import com.facebook.fbuploader.fbcommon.FbUploaderSingletonWrapper
import com.facebook.inject.ApplicationScope
import com.facebook.kinject.Lazy
import com.facebook.ultralight.UL
import java.io.File
import java.util.concurrent.ExecutorService

class TwilightMediaUploader {
  private val uploaderLazy: Lazy<FbUploaderSingletonWrapper> =
      Lazy(com.facebook.inject.Lazy { FbUploaderSingletonWrapper.instance })

  /**
   * Uploads the image file at [filePath] under the namespace named by [uploadType] on the default
   * executor; [listener] gets the outcome.
   */
  fun uploadImageFileToEverstore(
      uploadId: String,
      filePath: String,
      uploadType: String,
      accessToken: String?,
      listener: Listener
  ) {
    val file = File(filePath)
    // The MIME type is looked up from the file extension; an unknown or missing extension, such as
    // photo.xyz or photo, falls back to application/octet-stream.
    val mimeType =
        MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension) ?: "application/octet-stream"
    val builder = Config.Builder(Config.Namespace.getNamespaceFromString(uploadType))
    // With a null access token no Authorization header is added; otherwise the token is sent as
    // "OAuth " followed by the token.
    accessToken?.let { builder.extraParams["Authorization"] = "OAuth $it" }
    val executor = ApplicationScope.getInstance<ExecutorService>(UL.id.executorService)
    executor.execute(
        UploadImageFileToEverstoreRunnable(Content(file, mimeType, uploadId), Config(builder), listener, uploaderLazy))
  }

  companion object {
    /**
     * Resolves the uploader through the lazy, so the singleton is only fetched when an upload
     * actually runs on the executor.
     */
    @JvmStatic
    fun getUploader(uploaderLazy: Lazy<FbUploaderSingletonWrapper>): FbUploaderSingletonWrapper {
      val uploader by uploaderLazy
      return uploader
    }
  }
}
