package com.facebook.fbuploader;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class CompositeListenerTest {
  private static final class Recorder implements Listener {
    final List<String> events = new ArrayList<>();

    @Override
    public void onStart() {
      events.add("start");
    }

    @Override
    public void onProgress(float progress) {
      events.add("progress " + progress);
    }

    @Override
    public void onFailure(UploadFailureException error) {
      events.add("failure " + error.getMessage());
    }

    @Override
    public void onCancel() {
      events.add("cancel");
    }

    @Override
    public void onCompletion(UploadResult result) {
      events.add("done " + result.responseBody);
    }
  }

  @Test
  public void deliversOneTerminalEventPerStartToEveryListener() {
    Recorder first = new Recorder();
    Recorder second = new Recorder();
    CompositeListener composite = new CompositeListener(Arrays.<Listener>asList(first, second));

    composite.onStart();
    composite.onProgress(0.5f);
    composite.onFailure(new UploadFailureException("net"));
    composite.onCompletion(new UploadResult("{}"));
    composite.onCancel();
    composite.onStart();
    composite.onCompletion(new UploadResult("{\"h\":\"x\"}"));

    List<String> expected =
        Arrays.asList("start", "progress 0.5", "failure net", "start", "done {\"h\":\"x\"}");
    assertEquals(expected, first.events);
    assertEquals(expected, second.events);
  }
}
