/*
 * Stores byte blobs by string key in one SQLite table named "stash", fetching the database from
 * the supplier on every call and guarding all access with a single read-write lock. Modifying
 * methods take the write lock, and queries take the read lock. Reads of data go through
 * readWithCursor, which treats rows with a past eviction_time as misses and refreshes the
 * timestamp of a hit through touchKey while its read lock is still held. Each getBytes and
 * putBytes call is wrapped in two performance-logger markers, which end with a success, miss or
 * store-error outcome.
 */
package com.facebook.stash.sqlite

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import com.facebook.quicklog.LightweightQuickPerformanceLogger
import com.facebook.stash.core.Stash
import com.google.common.base.Supplier
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.InputStream
import java.io.OutputStream
import java.util.concurrent.locks.ReentrantReadWriteLock

/**
 * A Stash implementation backed by an SQLite database.
 *
 * There are three types of Longs used in the database:
 *
 * Timestamp: the time in Linux time that a particular cache entry was updated.
 * Eviction time: Linux time in which the entity becomes invalid
 * Eviction priority: ordering value for custom eviction ordering
 */
class SQLiteStash(
    private val name: String,
    private val dbSupplier: Supplier<SQLiteDatabase>,
    private val qpl: LightweightQuickPerformanceLogger,
) : Stash {

  /**
   * Queries share the read lock and modifications take the write lock. A ReentrantReadWriteLock
   * cannot upgrade a held read lock to a write lock, so every writer below first gives up the
   * calling thread's read holds.
   */
  private val lock = ReentrantReadWriteLock()

  /**
   * Computed once, so computeMarkerId only has to hash the key on each call.
   */
  private val nameHash: Int = name.hashCode()

  /**
   * Returns null both for an absent key and for an expired entry, because getBytes does.
   */
  override fun getInputStream(key: String): InputStream? {
    val data = getBytes(key)
    return if (data != null) ByteArrayInputStream(data) else null
  }

  override fun getBytes(key: String): ByteArray? =
      readWithCursor(key) { cursor -> cursor.getBlob(0) }

  /**
   * Bytes are buffered in memory and written only on close, so nothing is stored if the stream is
   * never closed, and each later close stores the whole buffer again.
   */
  override fun getOutputStream(key: String): OutputStream {
    return object : ByteArrayOutputStream() {
      override fun close() {
        val data = toByteArray()
        putBytes(key, data)
      }
    }
  }

  /**
   * A row with the same cacheKey is replaced as a whole, and eviction_time is reset to null, so
   * the new entry never expires in readWithCursor.
   */
  override fun putBytes(key: String, data: ByteArray) {
    val markerId = computeMarkerId(key)
    qpl.markerStart(PUT_DISK_MARKER_ID, markerId, STASH_NAME_TAG, name)
    qpl.markerStart(PUT_DISK_TOTAL_MARKER_ID, markerId, STASH_NAME_TAG, name)
    var failed = true
    try {
      val cv = ContentValues(3)
      cv.put("cacheKey", key)
      cv.put("timestamp", System.currentTimeMillis())
      cv.putNull("eviction_time")
      cv.put("data", data)
      val readLock = lock.readLock()
      // Read holds are counted only when the thread has no write hold; a write hold can be
      // re-entered directly. For example, if touchKey is reached from readWithCursor with one read
      // hold, that hold is released, the write lock is taken, and the hold is restored afterwards.
      val heldReadLocks = if (lock.writeHoldCount == 0) lock.readHoldCount else 0
      for (i in 0 until heldReadLocks) {
        readLock.unlock()
      }
      val writeLock = lock.writeLock()
      writeLock.lock()
      try {
        val db = dbSupplier.get()
        db.insertWithOnConflict("stash", null, cv, SQLiteDatabase.CONFLICT_REPLACE)
      } finally {
        // Read holds are taken back before the write lock is released, which the lock allows. The
        // caller returns with the same holds it had.
        for (i in 0 until heldReadLocks) {
          readLock.lock()
        }
        writeLock.unlock()
      }
      // Reached only if the insert did not throw; otherwise both markers end with STORE_ERROR.
      failed = false
    } finally {
      val outcome = if (failed) SQLiteStashDiskMarkerOutcome.STORE_ERROR else SQLiteStashDiskMarkerOutcome.SUCCESS
      qpl.markerEnd(PUT_DISK_MARKER_ID, markerId, outcome)
      qpl.markerEnd(PUT_DISK_TOTAL_MARKER_ID, markerId, outcome)
    }
  }

  /**
   * Updates only the timestamp and returns true when a row matched. It can be called while the
   * thread holds read locks, because it drops and restores them around the write.
   */
  private fun touchKey(key: String): Boolean {
    val cv = ContentValues(1)
    cv.put("timestamp", System.currentTimeMillis())
    val readLock = lock.readLock()
    val heldReadLocks = if (lock.writeHoldCount == 0) lock.readHoldCount else 0
    for (i in 0 until heldReadLocks) {
      readLock.unlock()
    }
    val writeLock = lock.writeLock()
    writeLock.lock()
    return try {
      val db = dbSupplier.get()
      db.update("stash", cv, "cacheKey = ?", arrayOf(key)) > 0
    } finally {
      for (i in 0 until heldReadLocks) {
        readLock.lock()
      }
      writeLock.unlock()
    }
  }

  /**
   * Deletes the row for key and returns true if one existed; the Int argument does not affect the
   * query.
   */
  override fun remove(key: String, i: Int): Boolean {
    val readLock = lock.readLock()
    val heldReadLocks = if (lock.writeHoldCount == 0) lock.readHoldCount else 0
    for (j in 0 until heldReadLocks) {
      readLock.unlock()
    }
    val writeLock = lock.writeLock()
    writeLock.lock()
    return try {
      val db = dbSupplier.get()
      db.delete("stash", "cacheKey = ?", arrayOf(key)) > 0
    } finally {
      for (j in 0 until heldReadLocks) {
        readLock.lock()
      }
      writeLock.unlock()
    }
  }

  override fun remove(key: String): Boolean = remove(key, 0)

  override fun hasKey(key: String): Boolean {
    val readLock = lock.readLock()
    readLock.lock()
    return try {
      // This matches expired entries too, unlike getBytes.
      dbSupplier.get().query("stash", arrayOf("1"), "cacheKey = ?", arrayOf(key), null, null, null).use { cursor ->
        cursor.moveToFirst()
      }
    } finally {
      readLock.unlock()
    }
  }

  /**
   * Returns -1 when the query yields no row.
   */
  override fun getItemCount(): Int {
    val readLock = lock.readLock()
    readLock.lock()
    return try {
      dbSupplier.get().query("stash", arrayOf("COUNT(1)"), null, null, null, null, null).use { cursor ->
        if (!cursor.moveToFirst()) -1 else cursor.getInt(0)
      }
    } finally {
      readLock.unlock()
    }
  }

  override fun getAllKeys(): Set<String> {
    val readLock = lock.readLock()
    readLock.lock()
    return try {
      dbSupplier.get().query("stash", arrayOf("cacheKey"), null, null, null, null, null).use { cursor ->
        if (!cursor.moveToFirst()) emptySet()
        else {
          val result = mutableSetOf<String>()
          // The cursor is walked row by row after the first move succeeded.
          while (!cursor.isAfterLast) {
            result.add(cursor.getString(0))
            cursor.moveToNext()
          }
          result
        }
      }
    } finally {
      readLock.unlock()
    }
  }

  override fun getSizeBytes(): Long {
    val readLock = lock.readLock()
    readLock.lock()
    return try {
      dbSupplier.get().query("stash", arrayOf("SUM(length(data))"), null, null, null, null, null).use { cursor ->
        if (!cursor.moveToFirst()) -1L else cursor.getLong(0)
      }
    } finally {
      readLock.unlock()
    }
  }

  /**
   * The where clause "1" matches every row. The result is true only if at least one row was
   * deleted.
   */
  override fun removeAll(): Boolean {
    val readLock = lock.readLock()
    val heldReadLocks = if (lock.writeHoldCount == 0) lock.readHoldCount else 0
    for (i in 0 until heldReadLocks) {
      readLock.unlock()
    }
    val writeLock = lock.writeLock()
    writeLock.lock()
    return try {
      val db = dbSupplier.get()
      db.delete("stash", "1", null) > 0
    } finally {
      for (i in 0 until heldReadLocks) {
        readLock.lock()
      }
      writeLock.unlock()
    }
  }

  /**
   * The timestamp is set by putBytes and refreshed by every successful read through touchKey.
   * Returns -1 for an absent key.
   */
  override fun getTimestamp(key: String): Long {
    val readLock = lock.readLock()
    readLock.lock()
    return try {
      dbSupplier.get()
          .query("stash", arrayOf("timestamp"), "cacheKey = ?", arrayOf(key), null, null, null)
          .use { cursor -> if (!cursor.moveToFirst()) -1L else cursor.getLong(0) }
    } finally {
      readLock.unlock()
    }
  }

  /**
   * Returns the blob length in bytes, or -1 when the key is absent.
   */
  override fun getEntrySize(key: String): Long {
    val readLock = lock.readLock()
    readLock.lock()
    return try {
      dbSupplier.get()
          .query("stash", arrayOf("length(data)"), "cacheKey = ?", arrayOf(key), null, null, null)
          .use { cursor -> if (!cursor.moveToFirst()) -1L else cursor.getLong(0) }
    } finally {
      readLock.unlock()
    }
  }

  override fun getBaseStoragePath_ForInternalUse(): File = File(dbSupplier.get().path)

  /**
   * The function receives the cursor positioned on the matching row, with data in column 0 and
   * eviction_time in column 1. Its result is returned only for a live entry.
   */
  private fun <T> readWithCursor(key: String, function: (Cursor) -> T): T? {
    // Stays STORE_ERROR unless the lookup finished as a hit or a miss.
    var outcome = SQLiteStashDiskMarkerOutcome.STORE_ERROR
    val markerId = computeMarkerId(key)
    qpl.markerStart(GET_DISK_MARKER_ID, markerId, STASH_NAME_TAG, name)
    qpl.markerStart(GET_DISK_TOTAL_MARKER_ID, markerId, STASH_NAME_TAG, name)
    try {
      val readLock = lock.readLock()
      readLock.lock()
      return try {
        val db = dbSupplier.get()
        db.query(
                "stash",
                arrayOf("data", "eviction_time"),
                "cacheKey = ?",
                arrayOf(key),
                null,
                null,
                null)
            .use { cursor ->
              if (!cursor.moveToFirst()) {
                outcome = SQLiteStashDiskMarkerOutcome.MISS
                return@use null
              }
              // A null eviction_time never expires. With eviction_time 1000 and a current time of
              // 2000 the entry counts as a MISS, but the row is left in place.
              if (!cursor.isNull(1) && cursor.getLong(1) < System.currentTimeMillis()) {
                outcome = SQLiteStashDiskMarkerOutcome.MISS
                return@use null
              }
              // Runs before function reads the cursor. It gives up this thread's read holds for
              // the write and restores them, so the finally below still has a hold to release.
              touchKey(key)
              val result = function(cursor)
              outcome = SQLiteStashDiskMarkerOutcome.SUCCESS
              result
            }
      } finally {
        readLock.unlock()
      }
    } finally {
      qpl.markerEnd(GET_DISK_MARKER_ID, markerId, outcome)
      qpl.markerEnd(GET_DISK_TOTAL_MARKER_ID, markerId, outcome)
    }
  }

  /**
   * The same name and key always give the same id, so each start pairs with its end. For example,
   * nameHash 0 and key hash 5 give (0 + 527) * 31 + 5 = 16342. Int overflow wraps silently.
   */
  private fun computeMarkerId(key: String): Int = (nameHash + 17 * 31) * 31 + key.hashCode()

  /**
   * Returns -1 both for an absent key and for a row with no eviction time.
   */
  fun getEvictionTime(key: String): Long {
    val readLock = lock.readLock()
    readLock.lock()
    return try {
      dbSupplier.get()
          .query("stash", arrayOf("eviction_time"), "cacheKey = ?", arrayOf(key), null, null, null)
          .use { cursor -> if (!cursor.moveToFirst() || cursor.isNull(0)) -1L else cursor.getLong(0) }
    } finally {
      readLock.unlock()
    }
  }

  /**
   * Returns 0 both for an absent key and for a null priority, so the two cases cannot be told
   * apart.
   */
  fun getEvictionPriority(key: String): Long {
    val readLock = lock.readLock()
    readLock.lock()
    return try {
      dbSupplier.get()
          .query(
              "stash",
              arrayOf("eviction_priority"),
              "cacheKey = ?",
              arrayOf(key),
              null,
              null,
              null)
          .use { cursor -> if (!cursor.moveToFirst() || cursor.isNull(0)) 0L else cursor.getLong(0) }
    } finally {
      readLock.unlock()
    }
  }

  /**
   * Outcome codes passed to markerEnd for both the get and the put markers.
   */
  private object SQLiteStashDiskMarkerOutcome {
    const val SUCCESS: Short = 2
    const val MISS: Short = 3
    const val STORE_ERROR: Short = 87
  }

  companion object {
    /**
     * Each get or put starts and ends two of these markers together with the same markerId.
     */
    private const val PUT_DISK_MARKER_ID: Int = 42991629
    private const val GET_DISK_MARKER_ID: Int = 42991628
    private const val GET_DISK_TOTAL_MARKER_ID: Int = 42991645
    private const val PUT_DISK_TOTAL_MARKER_ID: Int = 42991646
    private const val STASH_NAME_TAG: String = "stash_name"
  }
}
