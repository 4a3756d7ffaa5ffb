package com.facebook.prefs.shared.storage

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.facebook.prefs.shared.PrefKey

/**
 * Keeps the preferences in the `preferences` table of the `prefs_db` database: one row per key with
 * the value's type and its text form.
 */
class FbSharedPreferencesDbStorage(context: Context) : FbSharedPreferencesStorage {

  private val helper =
      object : SQLiteOpenHelper(context, DATABASE_NAME, null, DATABASE_VERSION) {
        override fun onCreate(db: SQLiteDatabase) {
          db.execSQL(
              "CREATE TABLE $TABLE ($COLUMN_KEY TEXT PRIMARY KEY, $COLUMN_TYPE INTEGER, $COLUMN_VALUE TEXT)")
        }

        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
          db.execSQL("DROP TABLE IF EXISTS $TABLE")
          onCreate(db)
        }
      }

  override fun applyValues(values: MutableMap<String, Any>) {
    helper.readableDatabase
        .query(TABLE, arrayOf(COLUMN_KEY, COLUMN_TYPE, COLUMN_VALUE), null, null, null, null, null)
        .use { cursor ->
          while (cursor.moveToNext()) {
            val value = decode(cursor.getInt(1), cursor.getString(2)) ?: continue
            values[cursor.getString(0)] = value
          }
        }
  }

  override fun applyValuesAndRemove(values: Map<PrefKey, *>, removedKeys: Collection<PrefKey>) {
    val db = helper.writableDatabase
    db.beginTransaction()
    try {
      for (key in removedKeys) {
        db.delete(TABLE, "$COLUMN_KEY = ?", arrayOf(key.key))
      }
      for ((key, value) in values) {
        if (value == null) {
          db.delete(TABLE, "$COLUMN_KEY = ?", arrayOf(key.key))
          continue
        }
        val row = ContentValues()
        row.put(COLUMN_KEY, key.key)
        row.put(COLUMN_TYPE, typeOf(value))
        row.put(COLUMN_VALUE, value.toString())
        db.insertWithOnConflict(TABLE, null, row, SQLiteDatabase.CONFLICT_REPLACE)
      }
      db.setTransactionSuccessful()
    } finally {
      db.endTransaction()
    }
  }

  fun close() {
    helper.close()
  }

  companion object {
    const val DATABASE_NAME = "prefs_db"
    const val DATABASE_VERSION = 2
    const val TABLE = "preferences"
    const val COLUMN_KEY = "key"
    const val COLUMN_TYPE = "type"
    const val COLUMN_VALUE = "value"

    private const val TYPE_STRING = 1
    private const val TYPE_BOOLEAN = 2
    private const val TYPE_INT = 3
    private const val TYPE_LONG = 4
    private const val TYPE_FLOAT = 5
    private const val TYPE_DOUBLE = 6

    private fun typeOf(value: Any): Int =
        when (value) {
          is Boolean -> TYPE_BOOLEAN
          is Int -> TYPE_INT
          is Long -> TYPE_LONG
          is Float -> TYPE_FLOAT
          is Double -> TYPE_DOUBLE
          is String -> TYPE_STRING
          else -> throw IllegalArgumentException("Unsupported preference type: " + value.javaClass)
        }

    private fun decode(type: Int, text: String?): Any? {
      if (text == null) {
        return null
      }
      return when (type) {
        TYPE_STRING -> text
        TYPE_BOOLEAN -> text.toBoolean()
        TYPE_INT -> text.toInt()
        TYPE_LONG -> text.toLong()
        TYPE_FLOAT -> text.toFloat()
        TYPE_DOUBLE -> text.toDouble()
        else -> null
      }
    }
  }
}
