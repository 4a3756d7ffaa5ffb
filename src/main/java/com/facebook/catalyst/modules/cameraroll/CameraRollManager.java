package com.facebook.catalyst.modules.cameraroll;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.module.annotations.ReactModule;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Saves a photo or video to the device's gallery and lists the newest photos for JS. */
@ReactModule(name = CameraRollManager.NAME)
public class CameraRollManager extends ReactContextBaseJavaModule {
  public static final String NAME = "CameraRollManager";

  public CameraRollManager(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public String getName() {
    return NAME;
  }

  /** Copies the file at uri into the gallery ("video" type into Movies, else Pictures) and resolves its new URI. */
  @ReactMethod
  public void saveToCameraRoll(String uri, String type, Promise promise) {
    boolean video = "video".equals(type);
    Uri source = Uri.parse(uri);
    ContentResolver resolver = getReactApplicationContext().getContentResolver();
    ContentValues values = new ContentValues();
    String name = source.getLastPathSegment();
    values.put(MediaStore.MediaColumns.DISPLAY_NAME, name == null ? "media" : name);
    values.put(MediaStore.MediaColumns.RELATIVE_PATH, video ? "Movies" : "Pictures");
    Uri collection =
        video ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
    Uri target = resolver.insert(collection, values);
    if (target == null) {
      promise.reject("E_UNABLE_TO_SAVE", "Could not add to the gallery");
      return;
    }
    try (InputStream in = resolver.openInputStream(source);
        OutputStream out = resolver.openOutputStream(target)) {
      if (in == null || out == null) {
        throw new IOException("Could not open " + uri);
      }
      byte[] buffer = new byte[8192];
      int read;
      while ((read = in.read(buffer)) != -1) {
        out.write(buffer, 0, read);
      }
    } catch (IOException e) {
      resolver.delete(target, null, null);
      promise.reject("E_UNABLE_TO_SAVE", e);
      return;
    }
    promise.resolve(target.toString());
  }

  /** params: "first", the number of newest photos. Resolves {edges: [{node}], page_info: {has_next_page}}. */
  @ReactMethod
  public void getPhotos(ReadableMap params, Promise promise) {
    int first = params.getInt("first");
    Uri collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
    String[] projection = {
      MediaStore.Images.Media._ID,
      MediaStore.Images.Media.MIME_TYPE,
      MediaStore.Images.Media.WIDTH,
      MediaStore.Images.Media.HEIGHT,
      MediaStore.Images.Media.DATE_TAKEN
    };
    WritableArray edges = Arguments.createArray();
    boolean hasNextPage = false;
    try (Cursor cursor =
        getReactApplicationContext()
            .getContentResolver()
            .query(collection, projection, null, null, MediaStore.Images.Media.DATE_TAKEN + " DESC")) {
      if (cursor == null) {
        promise.reject("E_UNABLE_TO_LOAD", "Could not get photos");
        return;
      }
      while (cursor.moveToNext()) {
        if (edges.size() == first) {
          hasNextPage = true;
          break;
        }
        WritableMap image = Arguments.createMap();
        image.putString("uri", ContentUris.withAppendedId(collection, cursor.getLong(0)).toString());
        image.putInt("width", cursor.getInt(2));
        image.putInt("height", cursor.getInt(3));
        WritableMap node = Arguments.createMap();
        node.putString("type", cursor.getString(1));
        node.putDouble("timestamp", cursor.getLong(4) / 1000d);
        node.putMap("image", image);
        WritableMap edge = Arguments.createMap();
        edge.putMap("node", node);
        edges.pushMap(edge);
      }
    }
    WritableMap pageInfo = Arguments.createMap();
    pageInfo.putBoolean("has_next_page", hasNextPage);
    WritableMap result = Arguments.createMap();
    result.putArray("edges", edges);
    result.putMap("page_info", pageInfo);
    promise.resolve(result);
  }
}
