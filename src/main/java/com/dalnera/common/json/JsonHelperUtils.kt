/*
 * Wraps Jackson parsing: createParser returns a parser already moved to its first token, parse
 * runs a Helper on a parser, and readString takes the current value as a string and then advances,
 * so the parser rests on the next token.
 */
package com.dalnera.common.json

import android.annotation.SuppressLint
import com.fasterxml.jackson.core.JsonParser
import java.io.IOException
import kotlin.jvm.JvmStatic

object JsonHelperUtils {
    @JvmStatic
    @SuppressLint("CatchGeneralException")
    fun <T> parse(parser: JsonParser, helper: Helper<T>): T {
        return try {
            helper.deserialize(parser)
        } catch (e: IOException) {
            // IOExceptions pass through unchanged, and every other Exception is wrapped as
            // JsonDeserializationException.
            throw e
        } catch (e2: Exception) {
            throw JsonCallback.JsonDeserializationException(e2)
        }
    }

    @JvmStatic
    fun createParser(inputString: String): JsonParser {
        return JsonFactoryHolder.jsonFactory.createParser(inputString).apply {
            nextToken()
        }
    }

    @JvmStatic
    fun readString(parser: JsonParser): String? {
        return parser.valueAsString.also {
            parser.nextToken()
        }
    }

    interface Helper<T> {
        @Throws(IOException::class)
        fun deserialize(jp: JsonParser): T
    }
}
