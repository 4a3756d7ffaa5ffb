package com.lorletix.twilight.modules.trimming;

import static org.junit.Assert.assertTrue;

import android.net.Uri;

import com.facebook.react.bridge.PromiseImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, manifest = Config.NONE)
public class VideoTrimTaskTest {
  @Test
  public void aSourceWithoutAnExtensionStillSettlesThePromise() {
    TrimmingActivity trimming = TrimmingActivity.getInstance();
    PromiseImpl promise = new PromiseImpl();
    trimming.promise = promise;

    new VideoTrimTask(trimming, 0, 1, Uri.parse("content://media/external/video/media/42")).run();

    assertTrue(promise.isSettled());
  }
}
