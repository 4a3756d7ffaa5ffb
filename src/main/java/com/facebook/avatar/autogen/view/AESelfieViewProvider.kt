package com.facebook.avatar.autogen.view

import android.graphics.Bitmap

/** The avatar autogen selfie camera; its listener hears what the camera captured. */
interface AESelfieViewProvider {
  interface Listener {
    fun onSelfieCaptured(selfie: Bitmap)

    fun onSelfieError(error: Throwable)
  }
}
