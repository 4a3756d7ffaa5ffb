package X

import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap
import java.io.File
import java.io.IOException

/** Turns a media path or URI from JS into a URI another app can be handed, with its MIME type. */
class MediaUriResolver {

  class Media(@JvmField val uri: Uri, @JvmField val mimeType: String)

  @Throws(IOException::class)
  fun resolve(media: String, context: Context): Media {
    val uri = if (media.startsWith("/")) Uri.fromFile(File(media)) else Uri.parse(media)
    if (uri.scheme == null) {
      throw IOException("Not a media path or URI: $media")
    }
    val mimeType =
        context.contentResolver.getType(uri)
            ?: MimeTypeMap.getSingleton()
                .getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(media).lowercase())
            ?: throw IOException("Unknown media type: $media")
    return Media(uri, mimeType)
  }
}
