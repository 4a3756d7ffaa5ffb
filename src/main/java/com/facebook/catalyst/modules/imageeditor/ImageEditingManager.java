package com.facebook.catalyst.modules.imageeditor;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Rect;
import android.net.Uri;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.module.annotations.ReactModule;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Crops an image to a rectangle, optionally scales it, and hands JS the file it wrote. */
@ReactModule(name = ImageEditingManager.NAME)
public class ImageEditingManager extends ReactContextBaseJavaModule {
  public static final String NAME = "ImageEditingManager";

  public ImageEditingManager(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public String getName() {
    return NAME;
  }

  /**
   * options: "offset" {x, y} and "size" {width, height} in source pixels, and an optional
   * "displaySize" {width, height} to scale the crop to. success gets the written file's URI.
   */
  @ReactMethod
  public void cropImage(String uri, ReadableMap options, Callback success, Callback error) {
    if (!options.hasKey("offset") || !options.hasKey("size")) {
      error.invoke("Please specify offset and size");
      return;
    }
    if (uri == null || uri.isEmpty()) {
      error.invoke("Please specify a URI");
      return;
    }
    ReadableMap offset = options.getMap("offset");
    ReadableMap size = options.getMap("size");
    int x = (int) offset.getDouble("x");
    int y = (int) offset.getDouble("y");
    int width = (int) size.getDouble("width");
    int height = (int) size.getDouble("height");
    try {
      Bitmap cropped;
      try (InputStream in = openUri(uri)) {
        BitmapRegionDecoder decoder = BitmapRegionDecoder.newInstance(in);
        try {
          cropped = decoder.decodeRegion(new Rect(x, y, x + width, y + height), new BitmapFactory.Options());
        } finally {
          decoder.recycle();
        }
      }
      if (cropped == null) {
        error.invoke("Cannot decode bitmap: " + uri);
        return;
      }
      if (options.hasKey("displaySize") && !options.isNull("displaySize")) {
        ReadableMap displaySize = options.getMap("displaySize");
        cropped =
            Bitmap.createScaledBitmap(
                cropped, (int) displaySize.getDouble("width"), (int) displaySize.getDouble("height"), true);
      }
      File file = File.createTempFile("ReactNative_cropped_image_", ".jpg", getReactApplicationContext().getCacheDir());
      try (OutputStream out = new FileOutputStream(file)) {
        cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
      }
      success.invoke(Uri.fromFile(file).toString());
    } catch (IOException | IllegalArgumentException e) {
      error.invoke(e.getMessage());
    }
  }

  private InputStream openUri(String uri) throws IOException {
    InputStream in = getReactApplicationContext().getContentResolver().openInputStream(Uri.parse(uri));
    if (in == null) {
      throw new IOException("Cannot open " + uri);
    }
    return in;
  }
}
