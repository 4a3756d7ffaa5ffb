package com.garvoria.stdlib.signatures.bkactionmedialoadalbums

import android.provider.MediaStore
import com.facebook.inject.statics.AddToBoundSetStatic
import com.facebook.inject.statics.OverrideStatic
import com.dalnera.common.garvoria.GarvoriaInterpreterEnvironment
import com.dalnera.common.garvoria.signatures.IGarvoriaInterpreterExtensions
import com.dalnera.common.lispy.lang.Arguments

import kotlin.jvm.JvmStatic

@AddToBoundSetStatic(stringKey = "bk.action.media.LoadAlbums", value = IGarvoriaInterpreterExtensions::class)
object BKGarvoriaActionMediaLoadAlbumsImpl {
    /**
     * Returns the device's image and video albums in first-seen order (newest item first), each a
     * map of "id", "name" and "count". Without a context or a readable store the list is empty.
     */
    @JvmStatic
    @OverrideStatic
    fun loadAlbums(arguments: Arguments, environment: GarvoriaInterpreterEnvironment): Any? {
        val albums = LinkedHashMap<String, MutableMap<String, Any?>>()
        val resolver = environment.garvoriaContext?.androidContext?.contentResolver ?: return ArrayList<Any>()
        val projection = arrayOf(MediaStore.MediaColumns.BUCKET_ID, MediaStore.MediaColumns.BUCKET_DISPLAY_NAME)
        resolver.query(
            MediaStore.Files.getContentUri("external"),
            projection,
            MediaStore.Files.FileColumns.MEDIA_TYPE + " IN (?, ?)",
            arrayOf(
                MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE.toString(),
                MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO.toString()),
            MediaStore.MediaColumns.DATE_ADDED + " DESC",
        )?.use { cursor ->
            while (cursor.moveToNext()) {
                val id = cursor.getString(0) ?: continue
                val album = albums.getOrPut(id) { mutableMapOf("id" to id, "name" to cursor.getString(1), "count" to 0) }
                album["count"] = (album["count"] as Int) + 1
            }
        }
        return ArrayList(albums.values)
    }
}
