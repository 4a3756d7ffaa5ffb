package X

import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import java.io.File
import java.io.IOException

/** Turns a media path or URI from JS into a URI another app can be handed, with its MIME type. */
class MediaUriResolver {

  class Media(@JvmField val uri: Uri, @JvmField val mimeType: String)

  @Throws(IOException::class)
  fun resolve(media: String, context: Context): Media {
    val parsed = if (media.startsWith("/")) Uri.fromFile(File(media)) else Uri.parse(media)
    // A file goes out through the app's FileProvider: another app can read it only as a content URI.
    val uri = if (parsed.scheme == "file") FileProvider.getUriForFile(context, context.packageName + ".fileprovider", File(parsed.path.orEmpty())) else parsed
    if (uri.scheme == null) {
      throw IOException("Not a media path or URI: $media")
    }
    // A file's type still comes from its extension, as before it was handed out through the provider.
    val mimeType =
        context.contentResolver.getType(parsed)
            ?: MimeTypeMap.getSingleton()
                .getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(media).lowercase())
            ?: throw IOException("Unknown media type: $media")
    return Media(uri, mimeType)
  }
}
