package X

import android.net.Uri

object DeeplinkUriParser {
    /** The URI of a deep link string; the second argument is an unused reporter slot. */
    @JvmStatic
    fun parse(uriString: String, reporter: Any?): Uri = Uri.parse(uriString)
}
