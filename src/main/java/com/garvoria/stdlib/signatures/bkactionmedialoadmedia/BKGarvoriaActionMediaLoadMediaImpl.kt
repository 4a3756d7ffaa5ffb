package com.garvoria.stdlib.signatures.bkactionmedialoadmedia

import android.content.ContentUris
import android.provider.MediaStore
import com.facebook.inject.statics.AddToBoundSetStatic
import com.facebook.inject.statics.OverrideStatic
import com.dalnera.common.garvoria.GarvoriaInterpreterEnvironment
import com.dalnera.common.garvoria.signatures.IGarvoriaInterpreterExtensions
import com.dalnera.common.lispy.lang.Arguments

import kotlin.jvm.JvmStatic

@AddToBoundSetStatic(stringKey = "bk.action.media.LoadMediaV3", value = IGarvoriaInterpreterExtensions::class)
object BKGarvoriaActionMediaLoadMediaImpl {
    /**
     * Arguments: album id (null for every album), page size, offset. Returns the page of images and
     * videos, newest first, each a map of "uri", "media_type" ("image" or "video"), "mime_type",
     * "width", "height" and "date_added".
     */
    @JvmStatic
    @OverrideStatic
    fun loadMedia(arguments: Arguments, environment: GarvoriaInterpreterEnvironment): Any? {
        val albumId = arguments.getOrNull(0) as String?
        val limit = (arguments.getOrNull(1) as Number?)?.toInt() ?: Int.MAX_VALUE
        val offset = (arguments.getOrNull(2) as Number?)?.toInt() ?: 0
        val items = ArrayList<Map<String, Any?>>()
        val resolver = environment.garvoriaContext?.androidContext?.contentResolver ?: return items
        val contentUri = MediaStore.Files.getContentUri("external")
        val projection = arrayOf(
            MediaStore.Files.FileColumns._ID,
            MediaStore.Files.FileColumns.MEDIA_TYPE,
            MediaStore.MediaColumns.MIME_TYPE,
            MediaStore.MediaColumns.WIDTH,
            MediaStore.MediaColumns.HEIGHT,
            MediaStore.MediaColumns.DATE_ADDED)
        var selection = MediaStore.Files.FileColumns.MEDIA_TYPE + " IN (?, ?)"
        val selectionArgs = arrayListOf(
            MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE.toString(),
            MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO.toString())
        if (albumId != null) {
            selection += " AND " + MediaStore.MediaColumns.BUCKET_ID + " = ?"
            selectionArgs.add(albumId)
        }
        resolver.query(contentUri, projection, selection, selectionArgs.toTypedArray(), MediaStore.MediaColumns.DATE_ADDED + " DESC")
            ?.use { cursor ->
                if (!cursor.moveToPosition(offset)) {
                    return items
                }
                do {
                    val isVideo = cursor.getInt(1) == MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO
                    items.add(mapOf(
                        "uri" to ContentUris.withAppendedId(contentUri, cursor.getLong(0)).toString(),
                        "media_type" to if (isVideo) "video" else "image",
                        "mime_type" to cursor.getString(2),
                        "width" to cursor.getInt(3),
                        "height" to cursor.getInt(4),
                        "date_added" to cursor.getLong(5)))
                } while (items.size < limit && cursor.moveToNext())
            }
        return items
    }
}
