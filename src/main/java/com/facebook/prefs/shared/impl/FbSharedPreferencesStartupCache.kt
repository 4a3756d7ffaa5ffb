/*
 * Serves preference reads at startup from a LightSharedPreferences store named
 * "fbsharedprefs_startup_cache", and answers whether a key falls within the set of keys and
 * prefixes recorded in that store. On first use the data getter opens the store and decodes its
 * "__keys" entry into a key list, then collects the entries marked "p:" as prefixes, caching the
 * result under a double-checked lock. Every read records its key in accessed, with prefix reads
 * marked by "p:". applyChanges writes through, under writeLock, only those changes whose keys
 * canServe would accept. encodeKeys and decodeKeys turn a key list into a single string and back.
 */
package com.facebook.prefs.shared.impl

import android.app.Application
import com.facebook.common.time.MonotonicClock
import com.facebook.common.util.TriState
import com.facebook.crudolib.prefs.LightSharedPreferences
import com.facebook.crudolib.prefs.LightSharedPreferencesFactory
import com.facebook.debug.log.BLog
import com.facebook.inject.ScopedOn
import com.facebook.kinject.ApplicationScope
import com.facebook.kinject.KInjector
import com.facebook.prefs.shared.PrefKey
import com.facebook.prefs.shared.config.FbSharedPreferencesConfig
import com.facebook.ultralight.Inject
import com.facebook.ultralight.UL
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.IOException
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.util.Collections
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.SortedMap
import java.util.TreeMap
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

@ScopedOn(Application::class)
class FbSharedPreferencesStartupCache @Inject constructor(kinjector: KInjector) :
    PreferenceSource {
  private val kinjector: KInjector

  val fbSharedPreferencesCache: FbSharedPreferencesTreeCache by
      ApplicationScope.getLazy(UL.id.fbSharedPreferencesTreeCache)
  val monotonicClock: MonotonicClock by ApplicationScope.getLazy(UL.id.monotonicClock)
  val config: FbSharedPreferencesConfig by
      ApplicationScope.getLazy(UL.id.fbSharedPreferencesConfig)

  /**
   * Loaded state: the store, the decoded key list in its stored order, and the prefixes taken from
   * the keys that start with "p:".
   */
  class Data(val cache: LightSharedPreferences,
      val keys: LinkedHashMap<String, Boolean>,
      val keyPrefixes: Set<String>)

  /**
   * Null until the data getter first runs; after that it is set once and reused by every read.
   */
  private var cachedData: Data? = null
  private val loadLock: ReentrantLock = ReentrantLock()
  /**
   * Public; applyChanges holds it while it fills and commits the editor.
   */
  val writeLock: ReentrantLock = ReentrantLock()

  init {
    this.kinjector = kinjector
  }

  /**
   * Keys read through this source, in order of first read, with prefix reads stored as "p:" plus
   * the prefix; this is the same form that decodeKeys yields and keyPrefixes parses.
   */
  val accessed: MutableMap<String, Boolean> = Collections.synchronizedMap(LinkedHashMap())

  private val data: Data
    get() {
      // Fast path
      cachedData?.let { return it }

      // Synchronized
      loadLock.withLock {
        // Checked again inside the lock because another thread may have finished loading while
        // this one waited; without this check the store would be decoded twice and cachedData
        // replaced.
        cachedData?.let { return it }

        val fb =
            com.facebook.inject.ApplicationScope.getInstance(UL.id.lightSharedPreferencesFactory)
                as LightSharedPreferencesFactory
        val cache = fb.get("fbsharedprefs_startup_cache")
        val encodedKeysStr = cache.getString("__keys", null)
        // When "__keys" is absent, getString returns null, decodeKeys returns an empty map, and
        // canServe is false for every key and prefix.
        val keys = decodeKeys(encodedKeysStr)
        // For example, the keys {"a/b", "p:c/"} give the prefix set {"c/"}.
        val keyPrefixes = keyPrefixes(keys)

        return Data(cache, keys, keyPrefixes).also { cachedData = it }
      }
    }

  fun canServe(prefKey: PrefKey, isPrefix: Boolean): Boolean = hasKey(prefKey, isPrefix)

  // With checkPrefix the key must itself be a cached prefix; otherwise it must be a cached key
  // or start with one of the cached prefixes.
  private fun hasKey(prefKey: PrefKey, checkPrefix: Boolean): Boolean {
    if (checkPrefix) {
      return data.keyPrefixes.contains(prefKey.getKey())
    } else {
      // Exact match against the recorded keys, for example "a/b".
      if (data.keys.containsKey(prefKey.getKey())) {
        return true
      }

      // A key under a recorded prefix is also served; with "c/" recorded, "c/d" matches even
      // though it is not listed.
      if (data.keyPrefixes.any { prefKey.getKey().startsWith(it) }) {
        return true
      }
      return false
    }
  }

  override fun contains(key: PrefKey): Boolean {
    assert(key.getKey() != null)
    // The read is recorded even when the store has no value for the key.
    accessed[key.getKey()] = true
    return data.cache.contains(key.getKey())
  }

  override fun getString(key: PrefKey, defaultValue: String): String {
    assert(key.getKey() != null)
    accessed[key.getKey()] = true
    // The elvis operator guards against the store returning null despite the non-null default.
    return data.cache.getString(key.getKey(), defaultValue) ?: defaultValue
  }

  override fun getStringOrNull(key: PrefKey): String? {
    assert(key.getKey() != null)
    accessed[key.getKey()] = true
    return data.cache.getString(key.getKey(), null)
  }

  override fun getBoolean(key: PrefKey, defaultValue: Boolean): Boolean {
    assert(key.getKey() != null)
    accessed[key.getKey()] = true
    return data.cache.getBoolean(key.getKey(), defaultValue)
  }

  override fun getTriState(key: PrefKey): TriState {
    assert(key.getKey() != null)
    accessed[key.getKey()] = true
    // An absent key gives UNSET; a present key maps its stored boolean through TriState.valueOf.
    return if (!data.cache.contains(key.getKey())) {
      TriState.UNSET
    } else TriState.valueOf(data.cache.getBoolean(key.getKey(), false))
  }

  override fun getInt(key: PrefKey, defaultValue: Int): Int {
    assert(key.getKey() != null)
    accessed[key.getKey()] = true
    return data.cache.getInt(key.getKey(), defaultValue)
  }

  override fun getLong(key: PrefKey, defaultValue: Long): Long {
    assert(key.getKey() != null)
    accessed[key.getKey()] = true
    return data.cache.getLong(key.getKey(), defaultValue)
  }

  override fun getFloat(key: PrefKey, defValue: Float): Float {
    assert(key.getKey() != null)
    accessed[key.getKey()] = true
    return data.cache.getFloat(key.getKey(), defValue)
  }

  override fun getValue(key: PrefKey): Any? {
    assert(key.getKey() != null)
    accessed[key.getKey()] = true
    // Looks the key up in the full map from getAll, so an absent key returns null.
    return data.cache.getAll()[key.getKey()]
  }

  override fun getEntriesWithPrefix(prefix: PrefKey): SortedMap<PrefKey, Any> {
    assert(prefix.getKey() != null)
    // Prefix reads are recorded with a "p:" marker
    accessed["p:" + prefix.getKey()] = true

    val prefixStr = prefix.getKey()
    val ans = TreeMap<PrefKey, Any>()
    for ((key, value) in data.cache.getAll()) {
      // Entries with null values are skipped, and the TreeMap orders the result by PrefKey.
      if (key.startsWith(prefixStr) && value != null) {
        ans[PrefKey(key)] = value
      }
    }
    return ans
  }

  override fun getKeys(prefix: PrefKey): Set<PrefKey> {
    assert(prefix.getKey() != null)
    accessed["p:" + prefix.getKey()] = true

    val prefixStr = prefix.getKey()
    val keys = HashSet<PrefKey>()
    for (key in data.cache.getAll().keys) {
      // Unlike getEntriesWithPrefix, this keeps keys regardless of their value.
      if (key.startsWith(prefixStr)) {
        keys.add(PrefKey(key))
      }
    }
    return keys
  }

  fun applyChanges(
      modifiedPreferences: Map<PrefKey, Any?>,
      removedPreferences: Collection<PrefKey>,
      commit: Boolean) {
    // Returning early avoids loading the data and creating an editor when there is nothing to
    // write.
    if (modifiedPreferences.isEmpty() && removedPreferences.isEmpty()) {
      return
    }

    val initialData = data
    // The data is loaded and the editor created before writeLock is taken; only the puts and the
    // commit or apply run under it.
    val editor = initialData.cache.edit()

    val writeLock = writeLock
    writeLock.withLock {
      for ((key, value) in modifiedPreferences) {
        // Changes to keys outside the recorded keys and prefixes are skipped, so this method
        // writes only keys that canServe accepts.
        if (hasKey(key, false)) {
          putValue(editor, key.getKey(), value)
        }
      }

      for (key in removedPreferences) {
        // A removal is passed to putValue as null, which turns it into editor.remove.
        if (hasKey(key, false)) {
          putValue(editor, key.getKey(), null)
        }
      }

      if (commit) {
        editor.commit()
      } else {
        editor.apply()
      }
    }
  }

  // region Util methods
  companion object {
    private fun putValue(
        editor: LightSharedPreferences.Editor,
        key: String,
        value: Any?) {
      // Each supported type goes to the matching typed put and null removes the key. Any other
      // type is logged and dropped, so the editor holds no change for that key.
      when (value) {
        null -> editor.remove(key)
        is String -> editor.putString(key, value)
        is Boolean -> editor.putBoolean(key, value)
        is Int -> editor.putInt(key, value.toInt())
        is Long -> editor.putLong(key, value.toLong())
        is Float -> editor.putFloat(key, value.toFloat())
        is Double -> editor.putDouble(key, value.toDouble())
        else ->
            BLog.e(
                "FbSharedPreferencesStartupCache",
                "Dropping unsupported %s value for %s",
                value.javaClass.name,
                key)
      }
    }

    fun hasInvalidValue(map: SortedMap<PrefKey, Any?>, maxStringLength: Long): Boolean {
      // False for an empty map; otherwise true as soon as one value fails isValidValue.
      if (map.isEmpty()) {
        return false
      }

      for (key in map.keys) {
        if (!isValidValue(map[key], maxStringLength)) {
          return true
        }
      }

      return false
    }

    private fun keyPrefixes(keys: Map<String, Boolean>): Set<String> {
      val prefixes: MutableSet<String> = HashSet()
      for (key in keys.keys) {
        if (key.startsWith("p:")) {
          val prefix = key.substring(2)
          prefixes.add(prefix)
        }
      }
      return prefixes
    }

    private fun isValidValue(value: Any?, maxStringLength: Long): Boolean {
      when (value) {
        null -> return true
        is Boolean -> return true
        is Int -> return true
        is Long -> return true
        is Float -> return true
        is Double -> return true
        is String -> return if (maxStringLength > 0 && value.length > maxStringLength) {
          false
        } else true
        else -> return false
      }
    }

    // Encoded as a key count followed by each key written with writeUTF.
    fun encodeKeys(map: LinkedHashMap<String, Boolean>): String {
      // Map values are ignored. ISO-8859-1 turns each output byte into one char, so decodeKeys
      // recovers the exact bytes by re-encoding with the same charset. writeUTF throws an
      // IOException for a key longer than 65535 encoded bytes, and this method then returns "".
      // decodeKeys cannot read a count from "", so that string decodes to an empty map.
      return try {
        java.io.ByteArrayOutputStream()
            .use { bos ->
              DataOutputStream(bos)
                  .use { dos ->
                    dos.writeInt(map.size)
                    for (key in map.keys) {
                      dos.writeUTF(key)
                    }
                    bos.toString(StandardCharsets.ISO_8859_1.name())
                  }
            }
      } catch (ex: IOException) {
        BLog.e("FbSharedPreferencesStartupCache", "Failed to encode keys", ex)
        ""
      }
    }
    /**
     * A null input gives an empty map, and any read failure is logged and also gives an empty map.
     * Every decoded key maps to true. A list that does not read as ISO-8859-1 is read again as
     * UTF-8, the form key lists were stored in before.
     */
    fun decodeKeys(
        encodedString: String?,
        charset: Charset = StandardCharsets.ISO_8859_1
    ): LinkedHashMap<String, Boolean> {
      if (encodedString == null) {
        return LinkedHashMap()
      }
      return try {
        encodedString.byteInputStream(charset)
            .use { bis ->
              DataInputStream(bis)
                  .use { dis ->
                    val size = dis.readInt()
                    val map = LinkedHashMap<String, Boolean>(size)

                    var i = 0
                    while (i < size) {
                      // If the input ends early, readUTF or readInt throws EOFException, which the
                      // catch block handles.
                      val key = dis.readUTF()
                      // A key listed twice becomes one entry that keeps the position of its first
                      // occurrence.
                      map[key] = true

                      i++
                    }

                    map
                  }
            }
      } catch (ex: IOException) {
        // The retry happens only once: on the UTF-8 pass the charset equals UTF_8, so a second
        // failure is logged and gives an empty map.
        if (charset != StandardCharsets.UTF_8) {
          return decodeKeys(encodedString, StandardCharsets.UTF_8)
        }
        BLog.e("FbSharedPreferencesStartupCache", "Failed to decode keys", ex)
        LinkedHashMap()
      }
    }
  }

  // endregion
}
