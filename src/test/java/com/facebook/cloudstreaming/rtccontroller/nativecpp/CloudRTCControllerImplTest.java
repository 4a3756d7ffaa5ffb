package com.facebook.cloudstreaming.rtccontroller.nativecpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.facebook.cloudstreaming.input.DataChannelEventSender;
import com.facebook.cloudstreaming.log.CloudStreamingLogger;
import com.facebook.cloudstreaming.log.LoggerHelper;
import com.facebook.cloudstreaming.request.CloudSessionResponse;
import com.facebook.cloudstreaming.rtccontroller.CloudRTCCallbacks;
import com.facebook.cloudstreaming.rtccontroller.CloudStreamingException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import zalnetra.nativeclient.android.CloudGamingSession;

@RunWith(RobolectricTestRunner.class)
public class CloudRTCControllerImplTest {
  private final List<String> events = new ArrayList<>();
  private final ExecutorService executor = Executors.newSingleThreadExecutor();

  private final CloudRTCCallbacks callbacks =
      new CloudRTCCallbacks() {
        @Override public void onStarted() { events.add("onStarted"); }
        @Override public void onStopped() { events.add("onStopped"); }
        @Override public void onConnected() { events.add("onConnected"); }
        @Override public void onDisconnected() { events.add("onDisconnected"); }
        @Override public void onReady() { events.add("onReady"); }
        @Override public void onMessage(String message) { events.add("onMessage " + message); }
        @Override public void onError(CloudStreamingException e) { events.add("onError " + e.getMessage()); }
        @Override public void onClosed() { events.add("onClosed"); }
        @Override public void onStatusChanged(String s) { events.add("onStatusChanged " + s); }
        @Override public void onDataChannelReady(DataChannelEventSender sender) { events.add("onDataChannelReady"); }
      };

  private CloudRTCControllerImpl controller() {
    return new CloudRTCControllerImpl(
        RuntimeEnvironment.getApplication(),
        "s1",
        null,
        executor,
        callbacks,
        null,
        new LoggerHelper(
            new CloudStreamingLogger() {
              @Override public void logEvent(String name, Map<String, String> data) {}
              @Override public void logEventWithException(String name, Map<String, String> data, Exception e) {}
              @Override public void logMapEvent(Map<String, Object> data, Map<String, String> common) {}
            }),
        null);
  }

  private void drain() throws Exception {
    executor.submit(() -> {}).get(5, TimeUnit.SECONDS);
  }

  @Test
  public void sessionResponseRulesAndNativeAnswer() throws Exception {
    CloudRTCControllerImpl controller = controller();
    controller.new SessionRequestCallback()
        .onSuccess(new CloudSessionResponse("", "in", "life", 1, 1, true));
    controller.new SessionRequestCallback()
        .onSuccess(new CloudSessionResponse("", "in", "life", 1, 1, false));
    drain();
    assertEquals("onStopped", events.get(0));
    assertEquals("onError null remote sdp answer", events.get(1));

    // A real answer goes to the native session, which is where the Java side ends.
    controller.session = new CloudGamingSession();
    try {
      controller.new SessionRequestCallback()
          .onSuccess(new CloudSessionResponse("v=0", "in", "life", 1, 1, false));
      fail();
    } catch (UnsatisfiedLinkError expected) {
      assertTrue(expected.getMessage(), expected.getMessage().contains("nativeSetRemoteAnswer"));
    }
    assertEquals("onClosed", events.get(2));

    // Once closed, late responses and errors are dropped. No native session is left to close here.
    controller.session = null;
    controller.connect();
    controller.new SessionRequestCallback()
        .onSuccess(new CloudSessionResponse("", "in", "life", 1, 1, true));
    controller.new SessionRequestCallback().onError(new CloudStreamingException("late"));
    drain();
    assertEquals(3, events.size());
  }

  @Test
  public void nativeUiCallbacksReachTheSessionCallbacksOnTheExecutor() throws Exception {
    CloudRTCControllerImpl controller = controller();
    CloudGamingUICallbacksWrapper wrapper =
        new CloudGamingUICallbacksWrapper(controller.new CloudGamingUICallbacksImpl(), executor);
    wrapper.onGameReady();
    wrapper.onReceiveSDKMessage("{}");
    wrapper.onConnectionErrorImpl("ICE", null, 3L);
    drain();
    drain();
    assertEquals("onConnected", events.get(0));
    assertEquals("onStatusChanged {}", events.get(1));
    assertEquals("onError ICE", events.get(2));
  }
}
