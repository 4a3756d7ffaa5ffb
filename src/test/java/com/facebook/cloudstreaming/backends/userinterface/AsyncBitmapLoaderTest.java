package com.facebook.cloudstreaming.backends.userinterface;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, manifest = Config.NONE)
public class AsyncBitmapLoaderTest {
  @Test
  public void aFailedDownloadIsReportedOnceAsAnErrorOnTheMainThread() throws Exception {
    List<String> calls = new ArrayList<>();
    AsyncBitmapLoader loader =
        new AsyncBitmapLoader(
            new AsyncBitmapLoader.ImageRequestListenerCallbackInterface() {
              @Override
              public void onBitmapLoaded(Bitmap bitmap) {
                calls.add("loaded " + bitmap);
              }

              @Override
              public void onError() {
                calls.add("error on main " + (Looper.myLooper() == Looper.getMainLooper()));
              }
            });

    loader.execute("https://127.0.0.1:1/shot.png").get();
    shadowOf(Looper.getMainLooper()).idle();

    assertEquals(List.of("error on main true"), calls);
  }
}
