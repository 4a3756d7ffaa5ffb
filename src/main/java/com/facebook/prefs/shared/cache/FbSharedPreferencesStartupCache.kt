/*
 * Keeps a small on-disk preference store for values read during startup, plus a key list saved
 * inside that same store under a reserved entry. Entries in that list that carry the prefix marker
 * stand for whole key prefixes rather than single keys. getData loads the store and the key list
 * once, and every lookup and update goes through it. The query methods answer from that loaded
 * Data, and applyChanges writes through only keys the list already covers. The companion encodes
 * and decodes the key list, checks whether values can be stored, and maps each value to the
 * editor's typed setters.
 */
package com.facebook.prefs.shared.cache

import android.app.Application
import com.facebook.common.time.MonotonicClock
import com.facebook.crudolib.prefs.LightSharedPreferences
import com.facebook.crudolib.prefs.LightSharedPreferencesFactory
import com.facebook.debug.log.BLog
import com.facebook.inject.ScopedOn
import com.facebook.inject.Ultralight
import com.facebook.kinject.ApplicationScope
import com.facebook.kinject.KInjector
import com.facebook.prefs.shared.PrefKey
import com.facebook.prefs.shared.config.FbSharedPreferencesConfig
import com.facebook.ultralight.Inject
import com.facebook.ultralight.UL
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.IOException
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.util.Collections
import java.util.LinkedHashMap
import java.util.SortedMap
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

/**
 * Disk-backed cache of preferences that are accessed during app startup.
 */
@ScopedOn(Application::class)
class FbSharedPreferencesStartupCache @Inject constructor(
    private val kinjector: KInjector,
) {
    /** Stored data loaded from disk; null until the first load completes. */
    var data: Data? = null

    val fbSharedPreferencesCache: IFbSharedPreferencesCache by ApplicationScope.getLazy(UL.id.fbSharedPreferencesCache)
    val monotonicClock: MonotonicClock by ApplicationScope.getLazy(UL.id.monotonicClock)
    val config: FbSharedPreferencesConfig by ApplicationScope.getLazy(UL.id.fbSharedPreferencesConfig)

    /**
     * Serializes the first load so that concurrent callers build Data only once.
     */
    private val loadLock = ReentrantLock()

    /** Guards writes to the disk cache. */
    val editLock = ReentrantLock()

    /** Prefixes requested through [getKeysWithPrefix], stored with the [CACHE_KEY_PREFIX] marker. */
    val accessed = Collections.synchronizedMap(LinkedHashMap<String, Boolean>())

    /**
     * Uses double-checked loading: a fast read with no lock, then a second check under loadLock
     * before the store is opened and decoded.
     */
    fun getData(): Data {
        data?.let { return it }
        loadLock.withLock {
            data?.let { return it }
            // Opens the store named by CACHE_NAME through the light-preferences factory, resolved
            // from this instance's injection context.
            val cache = (Ultralight.get(UL.id.lightSharedPreferencesFactory, kinjector.injectionContext, null) as LightSharedPreferencesFactory)
                .get(CACHE_NAME)
            // A store with no saved key list gives null here, and decodeKeys turns that into an
            // empty map, so nothing counts as cached.
            val keys = decodeKeys(cache.get(KEYS_KEY, null))
            val keyPrefixes = extractKeyPrefixes(keys)
            val loaded = Data(cache, keys, keyPrefixes)
            data = loaded
            return loaded
        }
    }

    /**
     * A key is cached when it is listed exactly or starts with any listed prefix. For example, the
     * list {"a/b", "p:x/"} gives the prefixes {"x/"}, so both "a/b" and "x/y" are cached while
     * "a/c" is not.
     */
    fun isCached(prefKey: PrefKey): Boolean {
        if (getData().keys.containsKey(prefKey.toStringKey())) {
            return true
        }
        val string = prefKey.toStringKey()
        return getData().keyPrefixes.any { prefix ->
            string.startsWith(prefix)
        }
    }

    /**
     * Matches only a full listed prefix: "x/" is a prefix in the example above, but "x/y" is not.
     */
    fun isKeyPrefix(prefKey: PrefKey): Boolean =
        getData().keyPrefixes.contains(prefKey.toStringKey())

    /**
     * Records the request in accessed in the same "p:" form the key list uses, then scans every
     * entry actually present in the store rather than the key list. Requesting "x/" records
     * "p:x/".
     */
    fun getKeysWithPrefix(prefKey: PrefKey): Set<PrefKey> {
        accessed[CACHE_KEY_PREFIX + prefKey.toStringKey()] = true
        val prefix = prefKey.toStringKey()
        return getData().cache.all.keys.filter { it.startsWith(prefix) }.map {
            PrefKey(it)
        }.toSet()
    }

    fun applyChanges(
        modifiedPreferences: Map<PrefKey, Any?>,
        removedPreferences: Collection<PrefKey>,
        commit: Boolean,
    ) {
        // An empty batch returns before getData, so it never triggers the first load.
        if (modifiedPreferences.isEmpty() && removedPreferences.isEmpty()) return

        val copy = getData().cache.edit()
        editLock.withLock {
            for ((prefKey, value) in modifiedPreferences) {
                // Values for keys the list does not cover are dropped, so the store only ever
                // holds listed keys.
                if (isCached(prefKey)) {
                    copy.putValue(prefKey.toStringKey(), value)
                }
            }

            for (prefKey in removedPreferences) {
                if (isCached(prefKey)) {
                    // A null value makes putValue remove the entry.
                    copy.putValue(prefKey.toStringKey(), null)
                }
            }
            if (commit) copy.commit()
            else copy.apply()
        }
    }

    companion object {
        private const val CACHE_NAME: String = "fbsharedprefs_startup_cache"
        private const val TAG: String = "FbSharedPreferencesStartupCache"
        private const val KEYS_KEY: String = "__keys"

        private const val CACHE_KEY_PREFIX: String = "p:"

        /**
         * Returns true for null, Boolean, Int, Long, Float and Double. A String passes when
         * maxStringLength is zero or less, or when its length is at most the limit; with a limit
         * of 5, "abcde" passes and "abcdef" fails. Every other type fails.
         */
        fun isStorableValue(obj: Any?, maxStringLength: Long): Boolean {
            var length = true
            if (obj != null && !(obj is Boolean) && !(obj is Int)) {
                if (obj is Long) {
                    return true
                }
                if (obj is Float) {
                    return true
                }
                if (obj is Double) {
                    return true
                }
                if (obj is String) {
                    if (maxStringLength > 0) {
                        if (obj.length <= maxStringLength) {
                            return length
                        }
                        return false
                    }
                    return length
                }
                return false
            }
            return length
        }

        /** True if any of the values cannot be stored in the startup cache. */
        fun hasUnstorableValues(values: SortedMap<PrefKey, Any?>, maxStringLength: Long): Boolean =
            values.any { (_, value) -> !isStorableValue(value, maxStringLength) }

        /**
         * substring(2) drops the two characters of CACHE_KEY_PREFIX, so "p:x/" becomes "x/".
         */
        private fun extractKeyPrefixes(keys: Map<String, Boolean>): Set<String> {
            return keys.keys.filter { key ->
                key.startsWith(CACHE_KEY_PREFIX)
            }.map { key ->
                key.substring(2)
            }.toSet()
        }

        /**
         * Writes the count as an int and then each key with writeUTF, which adds a two-byte length
         * before modified UTF-8. ISO-8859-1 maps each byte to one char, so decoding with the same
         * charset gives back the exact bytes. On an IOException it logs and returns an empty
         * string.
         */
        fun encodeKeys(keys: LinkedHashMap<String, Boolean>): String {
            return try {
                ByteArrayOutputStream().use { baos ->
                    DataOutputStream(baos).use { output ->
                        output.writeInt(keys.size)
                        for (key in keys.keys) {
                            output.writeUTF(key)
                        }
                    }
                    baos.toString(StandardCharsets.ISO_8859_1.name())
                }
            } catch (exception: IOException) {
                BLog.e(TAG, "Failed to encode keys", exception)
                ""
            }
        }

        /**
         * Routes each value to the matching typed setter on the editor. Null removes the key, and
         * any other type is logged and left unchanged.
         */
        fun LightSharedPreferences.Editor.putValue(key: String, value: Any?) {
            when (value) {
                null -> {
                    remove(key)
                }

                is String -> {
                    putString(key, value)
                }

                is Boolean -> {
                    putBoolean(key, value)
                }

                is Int -> {
                    putInt(key, value)
                }

                is Long -> {
                    putLong(key, value)
                }

                is Float -> {
                    putFloat(key, value)
                }

                is Double -> {
                    putDouble(key, value)
                }

                else -> {
                    // Unsupported type; skip. The disk cache uses a typed editor API.
                    BLog.e(TAG, "Dropping unsupported %s value for %s", value.javaClass.name, key)
                }
            }
        }

        /**
         * Reverses encodeKeys. Every decoded key maps to true. Null input gives an empty map, and
         * a failed read (including a truncated one) gives an empty map instead of throwing. A list
         * that does not read as ISO-8859-1 is read again as UTF-8, the form key lists were stored in
         * before.
         */
        private fun decodeKeys(
            encodedKeys: String?,
            charset: Charset = StandardCharsets.ISO_8859_1
        ): LinkedHashMap<String, Boolean> {
            val emptyKeys = LinkedHashMap<String, Boolean>()
            return try {
                if (encodedKeys != null) {
                    // A return inside these inline use blocks leaves decodeKeys itself. Both
                    // streams are closed on the way out.
                    ByteArrayInputStream(encodedKeys.toByteArray(charset)).use { bais ->
                        DataInputStream(bais).use { input ->
                            val count = input.readInt()
                            val keys = LinkedHashMap<String, Boolean>(count)
                            for (index in 0 until count) {
                                val key = input.readUTF()
                                keys.put(key, true)
                            }
                            return keys
                        }
                    }
                } else {
                    emptyKeys
                }
            } catch (e: IOException) {
                // Retries exactly once with UTF-8. If that read fails too, it logs the error and
                // returns an empty map.
                if (charset != StandardCharsets.UTF_8) {
                    return decodeKeys(encodedKeys, StandardCharsets.UTF_8)
                }
                BLog.e(TAG, "Failed to decode keys", e)
                LinkedHashMap()
            }
        }
    }

    /** Loaded cache [data][cache], [keys], and derived [keyPrefixes] for lookups and updates. */
    class Data(
        val cache: LightSharedPreferences,
        val keys: LinkedHashMap<String, Boolean>,
        val keyPrefixes: Set<String>,
    )
}
