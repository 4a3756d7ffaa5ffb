package com.facebook.analytics2.metaconfig.parsing

import java.util.HashSet
import kotlin.jvm.JvmStatic
import org.json.JSONArray
import org.json.JSONException

class JsonParsing {

    companion object {
        /**
         * Parses a JSON array of strings into a set. An empty input gives an empty set;
         * any non-string element throws a [JSONException].
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun parseStringArray(serializedJson: String): Set<String> {
            // Duplicates collapse, so ["a","a"] yields one element.
            val strings = HashSet<String>()
            // An empty string gives an empty set instead of letting JSONArray throw.
            if (serializedJson.isEmpty()) {
                return strings
            }
            val nonNullResult: JSONArray = JSONArray(serializedJson)
            for (i in 0 until nonNullResult.length()) {
                val itemObject = nonNullResult[i]
                // JSON null, numbers and nested values all fail this check.
                if (itemObject !is String) {
                    throw JSONException("Expecting array of strings.")
                }
                strings.add(itemObject)
            }
            return strings
        }
    }
}
