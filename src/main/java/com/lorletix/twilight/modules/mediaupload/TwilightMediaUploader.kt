package com.lorletix.twilight.modules.mediaupload

import com.facebook.fbuploader.fbcommon.FbUploaderSingletonWrapper
import com.facebook.kinject.Lazy

class TwilightMediaUploader {
  companion object {
    @JvmStatic
    fun getUploader(uploaderLazy: Lazy<FbUploaderSingletonWrapper>): FbUploaderSingletonWrapper {
      // The delegate resolves the lazy when it is first read, which happens at the return.
      val uploader by uploaderLazy
      return uploader
    }
  }
}
