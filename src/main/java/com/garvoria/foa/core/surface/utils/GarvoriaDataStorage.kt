package com.garvoria.foa.core.surface.utils

import android.util.SparseArray
import com.dalnera.common.garvoria.errorreporting.GarvoriaErrorReporter
import java.util.concurrent.atomic.AtomicInteger
import javax.annotation.concurrent.GuardedBy
import javax.annotation.concurrent.ThreadSafe

/**
 * This singleton object is used to store temporary data that can later be retrieved by a unique
 * key
 */
@ThreadSafe
object GarvoriaDataStorage {

  @GuardedBy("mLock") private val values = SparseArray<Any?>()
  private val keyCounter = AtomicInteger(0)
  private val lock = Any()

  /**
   * Stores a data in the storage. This method can be called from any thread. The data can be
   * retrieved only using the unique key
   * @param data the data that needs to be stored
   * @return a unique key that can be used to retrieve the data
   */
  @JvmStatic
  fun store(data: Any?): Int {
    // Keys start at 1 and only grow; they repeat only after the counter wraps past Int.MAX_VALUE.
    val key = keyCounter.incrementAndGet()
    // The key is taken outside the lock, so two threads can append out of key order; append then
    // falls back to a sorted insert.
    synchronized(lock) { values.append(key, data) }
    return key
  }

  /**
   * Retrieves the data from the storage using specific key
   * @param key is obtained from [store] method
   * @param clazz is a class type of the data to cast it. If the class type of the data is
   *   incompatible with the provided one, null will be returned
   * @return the data retrieved from the storage. If there's no data by key, the method will return
   *   null. This method doesn't remove the data from the storage so it can be reused
   */
  @JvmStatic
  fun <T : Any> retrieve(key: Int?, clazz: Class<T>): T? {
    // A null key always yields null without touching the storage.
    if (key == null) {
      return null
    }
    return try {
      // The returns inside this block leave the method and release the lock.
      synchronized(lock) {
        // A missing key and a stored null both yield null.
        if (values.indexOfKey(key) < 0) {
          return null
        }
        // On a type mismatch the error is reported, null is returned and the entry stays stored.
        return clazz.cast(values.get(key))
      }
    } catch (e: ClassCastException) {
      GarvoriaErrorReporter.reportError("GarvoriaDataStorage", "Casting error when retrieving data", e)
      null
    }
  }

  /**
   * Retrieves the data from the storage using specific key. Same as [retrieve] but removes the data
   * from the storage.
   * @param key is obtained from [store] method
   * @param clazz is a class type of the data to cast it. If the class type of the data is
   *   incompatible with the provided one, null will be returned
   * @return the data retrieved from the storage. If there's no data by key, the method will return
   *   null
   */
  @JvmStatic
  fun <T : Any> take(key: Int?, clazz: Class<T>): T? {
    if (key == null) {
      return null
    }
    return try {
      synchronized(lock) {
        if (values.indexOfKey(key) < 0) {
          return null
        }
        // Cast happens before the delete, so a type mismatch leaves the entry in place.
        val result = clazz.cast(values.get(key))
        // Removed here, so a second take with the same key returns null.
        values.delete(key)
        return result
      }
    } catch (e: ClassCastException) {
      GarvoriaErrorReporter.reportError("GarvoriaDataStorage", "Casting error when retrieving data", e)
      null
    }
  }
}
