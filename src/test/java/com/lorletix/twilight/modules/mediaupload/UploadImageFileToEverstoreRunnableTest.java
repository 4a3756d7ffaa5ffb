package com.lorletix.twilight.modules.mediaupload;

import static org.junit.Assert.assertEquals;

import com.facebook.fbuploader.Config;
import com.facebook.fbuploader.Content;
import com.facebook.fbuploader.Listener;
import com.facebook.fbuploader.UploadFailureException;
import com.facebook.fbuploader.UploadResult;
import com.facebook.fbuploader.fbcommon.FbUploaderSingletonWrapper;
import com.facebook.kinject.Lazy;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(sdk = 35, manifest = org.robolectric.annotation.Config.NONE)
public class UploadImageFileToEverstoreRunnableTest {
  @Test
  public void aMissingFileIsReportedToTheListener() {
    List<UploadFailureException> failures = new ArrayList<>();
    Listener listener = new Listener() {
      @Override public void onStart() {}
      @Override public void onProgress(float progress) {}
      @Override public void onFailure(UploadFailureException error) { failures.add(error); }
      @Override public void onCancel() {}
      @Override public void onCompletion(UploadResult result) {}
    };
    Content content = new Content(new File("/no/such/image.jpg"), "image/jpeg", "1");
    Config config = new Config(new Config.Builder(Config.Namespace.getNamespaceFromString("up")));

    new UploadImageFileToEverstoreRunnable(
            content, config, listener, new Lazy<>(FbUploaderSingletonWrapper::getInstance))
        .run();

    assertEquals(1, failures.size());
  }
}
