/*
 * Converts a string to an Android Uri with SecureUriParser's encoded RFC 2396 parsing, passing
 * null as its second argument.
 */
package com.facebook.fresco.vito.internal

import android.net.Uri
import com.facebook.secure.uriparser.SecureUriParser

internal object StringToUriFunction : (String) -> Uri {
    override fun invoke(uriString: String): Uri {
      return SecureUriParser.parseEncodedRFC2396(uriString, null)
    }
}
