// Stand-in for the image library's factory of image sources (by URI, or empty), over a settable implementation.
package com.facebook.fresco.vito.source

import android.net.Uri
import com.facebook.fresco.vito.core.impl.source.ImageSourceProviderImpl

object ImageSourceProvider {
  interface Implementation {
    fun forUri(uri: Uri): ImageSource

    fun emptySource(): ImageSource
  }

  private var implementation: Implementation = ImageSourceProviderImpl()

  /** Turns a URI string into a URI. */
  @JvmField var uriParser: (String) -> Uri = { Uri.parse(it) }

  @JvmStatic
  fun setImplementation(implementation: Implementation) {
    this.implementation = implementation
  }

  /** The source of the URI; the empty source when there is none. The extras are not kept. */
  @JvmStatic
  fun forUri(uri: Uri?, extras: Map<String, Any?>?): ImageSource =
      if (uri == null) implementation.emptySource() else implementation.forUri(uri)
}
