package com.facebook.analytics2.metaconfig.parsing

import android.util.Base64
import java.io.BufferedReader
import java.io.ByteArrayInputStream
import java.io.EOFException
import java.io.IOException
import java.io.InputStreamReader
import java.util.zip.GZIPInputStream
import java.util.zip.InflaterInputStream
import kotlin.io.use
import kotlin.jvm.JvmStatic
import kotlin.text.Charsets
import kotlin.text.startsWith

class CompressedConfigHandling {

    companion object {
        private const val HEADER_PREFIX = "falcob64gzj:"

        /**
         * Decodes a value that starts with [HEADER_PREFIX]: the rest is base64 encoded data,
         * gzip or deflate compressed UTF-8 text. Values without the prefix are returned unchanged.
         * If the decoded data can't be decompressed, it is returned as plain UTF-8 text.
         */
        @JvmStatic
        @Suppress("ReplaceNegatedIsEmptyWithIsNotEmpty")
        fun decodeCompressedConfig(value: String): String {
            // Validate input
            if (value.isEmpty() || !value.startsWith(HEADER_PREFIX)) {
                return value
            }

            val encodedData = value.substring(HEADER_PREFIX.length)
            if (encodedData.isEmpty()) {
                // A bare prefix with nothing after it decodes to an empty string.
                return ""
            }
            val binaryData = Base64.decode(encodedData, Base64.DEFAULT)
            try {
                ByteArrayInputStream(binaryData).use { byteArrayInputStream ->
                    val firstByte = byteArrayInputStream.read()
                    val secondByte = byteArrayInputStream.read()
                    // For a ByteArrayInputStream, reset() returns to position 0 unless mark() was
                    // called, so the decompressor below also reads the two peeked bytes.
                    byteArrayInputStream.reset()
                    // read() gives -1 at end of data; fewer than two bytes throws, which the catch
                    // turns into plain text.
                    if (secondByte == -1 || firstByte == -1) {
                        throw EOFException()
                    }
                    // gzip magic bytes 0x1f 0x8b, combined little-endian
                    val gzipByteList2 = secondByte shl 8 or firstByte
                    // 0x8b shl 8 or 0x1f = 0x8B1F = 35615, the gzip magic read little-endian.
                    val isGzip = gzipByteList2 == 35615
                    if (isGzip) {
                        GZIPInputStream(byteArrayInputStream)
                    } else {
                        // Anything that is not gzip is read as zlib-wrapped deflate; a bad header
                        // throws ZipException, an IOException.
                        InflaterInputStream(byteArrayInputStream)
                    }.use { unzippedStream ->
                        BufferedReader(
                            InputStreamReader(unzippedStream, Charsets.UTF_8),
                            8 * 1024
                        ).use { reader -> return reader.readText() }
                    }
                }
            } catch (e: IOException) {
                // Not a compressed payload; return the decoded bytes as text.
                return String(binaryData, Charsets.UTF_8)
            }
        }
    }
}
