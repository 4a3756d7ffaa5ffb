/*
 * Performs one upload on an executor thread: it starts the upload with the given content, config
 * and listener, then asks for the result using the handle that the start returned.
 */
package com.lorletix.twilight.modules.mediaupload

import com.facebook.debug.log.BLog
import com.facebook.fbuploader.Config
import com.facebook.fbuploader.Content
import com.facebook.fbuploader.Listener
import com.facebook.fbuploader.UploadFailureException
import com.facebook.fbuploader.fbcommon.FbUploaderSingletonWrapper
import com.facebook.kinject.Lazy

class UploadImageFileToEverstoreRunnable(
    private val content: Content,
    private val config: Config,
    private val listener: Listener,
    private val uploaderLazy: Lazy<FbUploaderSingletonWrapper>
) : Runnable {
  override fun run() {
    try {
      // The handle returned by upload is what identifies this particular upload when its result is
      // requested on the next line.
      val handle =
          TwilightMediaUploader.getUploader(uploaderLazy).uploader.upload(content, config, listener)
      TwilightMediaUploader.getUploader(uploaderLazy).uploader.getResult(handle)
    } catch (error: UploadFailureException) {
      BLog.error("TwilightMediaUploader", error, "fbuploader upload error")
      // An upload that cannot start reaches the listener like any other failure.
      listener.onFailure(error)
    }
  }
}
