package com.facebook.cloudstreaming.backends.userinterface;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import androidx.annotation.Nullable;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

/**
 * Loads a bitmap from a URL in the background. This is a very simple implementation that does not
 * use a cache.
 */
public class AsyncBitmapLoader extends AsyncTask<String, Void, Bitmap> {
  /**
   * The listener is called on the main thread, once per load.
   */
  final ImageRequestListenerCallbackInterface listener;

  /** Set on the worker thread when the download fails; onPostExecute then reports onError. */
  private boolean failed;

  /**
   * Implement this interface in classes that are interested in receiving callback events when the
   * bitmap is successfully loaded.
   */
  public interface ImageRequestListenerCallbackInterface {
    /** Called when the bitmap is loaded. */
    void onBitmapLoaded(@Nullable Bitmap bitmap);

    /** Called when there was an error loading the bitmap */
    void onError();
  }

  /**
   * The system calls this to perform work in a worker thread and delivers it the parameters given
   * to AsyncBitmapLoader.execute()
   */
  @Nullable
  @Override
  protected Bitmap doInBackground(String... strings) {
    // Only the first parameter is used; execute must get at least one URL.
    return loadBitmap(strings[0]);
  }

  /**
   * The system calls this to perform post execution work in the main thread. This should not be
   * called manually.
   *
   * @param bitmap The bitmap to be passed along to the listener callback.
   */
  @Override
  protected void onPostExecute(@Nullable Bitmap bitmap) {
    if (failed) {
      listener.onError();
    } else {
      listener.onBitmapLoaded(bitmap);
    }
  }

  /**
   * Create a new instance of an AsyncBitmapLoader.
   *
   * @param listener A listener for classes that would like to know the loading result.
   */
  public AsyncBitmapLoader(ImageRequestListenerCallbackInterface listener) {
    this.listener = listener;
  }

  @Nullable
  private Bitmap loadBitmap(String imageUrl) {
    HttpsURLConnection connection = null;
    try {
      final URL url = new URL(imageUrl);
      // The URL must be https, because the connection is cast to HttpsURLConnection.
      connection = (HttpsURLConnection) url.openConnection();
      connection.setDoInput(true);
      connection.connect();
      try (InputStream input = connection.getInputStream()) {
        return BitmapFactory.decodeStream(input);
      }
    } catch (IOException ex) {
      failed = true;
      return null;
    } finally {
      if (connection != null) {
        connection.disconnect();
      }
    }
  }
}
