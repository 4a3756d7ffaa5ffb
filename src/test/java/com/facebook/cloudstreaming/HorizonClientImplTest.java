package com.facebook.cloudstreaming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.facebook.cloudstreaming.base.appinfo.AppInfoProvider;
import com.facebook.cloudstreaming.input.DataChannelEventSender;
import com.facebook.cloudstreaming.log.CloudStreamingLogger;
import com.facebook.cloudstreaming.log.LoggerHelper;
import com.facebook.cloudstreaming.messages.IMEEvent;
import com.facebook.cloudstreaming.messages.IMEInputEventSource;
import com.facebook.cloudstreaming.messages.SocialOverlayEvent;
import com.facebook.cloudstreaming.request.CloseSessionRequester;
import com.facebook.cloudstreaming.request.CloudGenLimboRequester;
import com.facebook.cloudstreaming.request.CloudQueueCheckRequester;
import com.facebook.cloudstreaming.request.CloudRequestCallback;
import com.facebook.cloudstreaming.request.CloudSessionRequester;
import com.facebook.cloudstreaming.request.CloudSessionRequesterFactory;
import com.facebook.cloudstreaming.request.CloudSocialOverlayContentRequester;
import com.facebook.cloudstreaming.request.CloudWorldContentRequester;
import com.facebook.cloudstreaming.request.QueueCheckResult;
import com.facebook.cloudstreaming.request.UpdateRequester;
import com.facebook.cloudstreaming.rtccontroller.CloudRTCCallbacks;
import com.facebook.cloudstreaming.rtccontroller.CloudRTCController;
import com.facebook.cloudstreaming.rtccontroller.CloudStreamingException;
import com.facebook.cloudstreaming.rtccontroller.ResourceClosedCode;
import com.facebook.cloudstreaming.thread.DefaultExecutorServiceFactory;
import com.facebook.cloudstreaming.thread.ExecutorType;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nullable;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HorizonClientImplTest {

  /** Stands in for the native-backed controller; records what the session asks of it. */
  static final class RecordingController implements CloudRTCController {
    final List<String> calls = new ArrayList<>();
    final CloudRTCCallbacks callbacks;

    RecordingController(CloudRTCCallbacks callbacks) {
      this.callbacks = callbacks;
    }

    @Override public void disconnect() { calls.add("disconnect"); }
    @Override public void pause() { calls.add("pause"); }
    @Override public void resume() { calls.add("resume"); }
    @Override public void connect() { calls.add("connect"); }
    @Override public void setMuted(boolean mute) { calls.add("setMuted " + mute); }
    @Override public void setEnabled(boolean enabled, int type) { calls.add("setEnabled " + enabled + " " + type); }
    @Override public void setResolution(int width, int height) { calls.add("setResolution"); }
    @Override public void sendMessage(String message) { calls.add("sendMessage " + message); }
    @Override public void close(ResourceClosedCode reason) { calls.add("close " + reason); }
    @Override public void sendEvent(String type, JSONObject data) { calls.add("sendEvent " + type); }
    @Override public void sendSocialOverlayEvent(SocialOverlayEvent event) { calls.add("overlay " + event.eventType); }
  }

  static final class Experiment implements CloudStreamingClientExperiment {
    boolean silentRetries;
    List<String> excluded = Collections.emptyList();
    long maxRetries;

    @Override public boolean isSilentRetriesEnabled() { return silentRetries; }
    @Override public List<String> getSilentRetriesExcludedErrors() { return excluded; }
    @Override public long getSilentRetriesMaxCount() { return maxRetries; }
    @Override public long getSilentRetriesDelayMs() { return 0; }
    @Override public boolean isNetworkQualityNotificationEnabled() { return false; }
    @Override public long getNetworkQualitySignalThreshold() { return 0; }
    @Override public long getNetworkQualityPacketThreshold() { return 0; }
    @Override public long getNetworkQualityNotificationIntervalSec() { return 30; }
    @Override public boolean disableHardwareNoiseSuppressor() { return false; }
    @Override public boolean disableHardwareEchoCanceler() { return false; }
    @Override public long getGameReadyTimeout() { return 0; }
    @Override public long getReadyToInteractTimeout() { return 0; }
    @Override public long getConnectionEstablishTimeout() { return 0; }
    @Override public boolean useEchoDetector() { return false; }
    @Override public boolean useFakeAudioCapture() { return false; }
  }

  private final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
  private final ExecutorService executor =
      new DefaultExecutorServiceFactory()
          .createExecutorService(ExecutorType.UI_THREAD, HorizonClientSDK.uncaughtExceptionHandler);
  private final ExecutorService worker = Executors.newSingleThreadExecutor();
  private final List<RecordingController> controllers = new ArrayList<>();
  private final List<String> events = Collections.synchronizedList(new ArrayList<>());
  private final List<String> queueChecks = new ArrayList<>();
  @Nullable private CloudRequestCallback queueCallback;
  private final Experiment experiment = new Experiment();

  @After
  public void tearDown() {
    scheduler.shutdownNow();
    worker.shutdownNow();
  }

  private HorizonClientImpl newClient() {
    Context context = RuntimeEnvironment.getApplication();
    HorizonClientListener listener =
        (HorizonClientListener)
            Proxy.newProxyInstance(
                HorizonClientListener.class.getClassLoader(),
                new Class<?>[] {HorizonClientListener.class},
                (InvocationHandler)
                    (proxy, method, args) -> {
                      events.add(
                          method.getName() + (args == null ? "" : " " + Arrays.toString(args)));
                      return null;
                    });
    HorizonClientParams.Builder builder = new HorizonClientParams.Builder();
    builder.primaryToken = "app-1";
    builder.secondaryToken = "game-1";
    builder.experiment = experiment;
    builder.appInfoProvider =
        new AppInfoProvider() {
          @Override public String getAppVersion() { return "1"; }
          @Override public String getAppId() { return "mobile"; }
          @Override public String getLanguage() { return "en_US"; }
        };
    builder.rtcControllerProvider =
        (appContext, sessionId, params, ioExecutor, callbacks, videoView, logger, quality) -> {
          RecordingController controller = new RecordingController(callbacks);
          controllers.add(controller);
          return controller;
        };
    builder.sessionRequesterFactory =
        new CloudSessionRequesterFactory() {
          @Override public CloudSessionRequester createSessionRequester() { return null; }
          @Override public UpdateRequester createUpdateRequester() { return null; }
          @Override public CloudQueueCheckRequester createQueueCheckRequester() {
            return (appId, sessionId, requestId, callback) -> {
              queueChecks.add(appId + " " + sessionId + " " + requestId);
              queueCallback = callback;
            };
          }
          @Override public CloudWorldContentRequester createWorldContentRequester() { return null; }
          @Override public CloseSessionRequester createCloseSessionRequester() { return null; }
          @Override public CloudSocialOverlayContentRequester createSocialOverlayContentRequester() { return null; }
          @Override public CloudGenLimboRequester createGenLimboRequester() { return null; }
        };
    HorizonClientParams params = new HorizonClientParams(builder, (byte) 0);
    LoggerHelper logger =
        new LoggerHelper(
            new CloudStreamingLogger() {
              @Override public void logEvent(String eventName, java.util.Map<String, String> eventData) {}
              @Override public void logEventWithException(String eventName, java.util.Map<String, String> eventData, @Nullable Exception exception) {}
              @Override public void logMapEvent(java.util.Map<String, Object> eventData, java.util.Map<String, String> common) {}
            });
    return new HorizonClientImpl(context, "session-1", listener, logger, params, scheduler, executor);
  }

  private void drain() throws Exception {
    for (int i = 0; i < 3; i++) {
      scheduler.submit(() -> {}).get(5, TimeUnit.SECONDS);
      shadowOf(Looper.getMainLooper()).idle();
    }
  }

  /** start() waits for the video view built on the main thread, so it runs off it as in the app. */
  private void start(HorizonClientImpl client) throws Exception {
    Future<?> started = worker.submit(client::start);
    while (!started.isDone()) {
      shadowOf(Looper.getMainLooper()).idle();
    }
    started.get();
  }

  private static String sdkMessage(String data) throws Exception {
    return new JSONObject()
        .put("sdkMessage", new JSONObject().put("data", data))
        .toString();
  }

  @Test
  public void sessionRunsFromStartThroughPauseResumeToClose() throws Exception {
    HorizonClientImpl client = newClient();
    start(client);
    assertEquals(HorizonClientImpl.State.LOADING_STARTED, client.state);
    RecordingController controller = controllers.get(0);
    assertEquals(Arrays.asList("setEnabled false 0"), controller.calls);

    List<String> sent = new ArrayList<>();
    controller.callbacks.onDataChannelReady(
        new DataChannelEventSender() {
          @Override public void sendTouchEvent(float x, float y, int type, int pointerId) {}
          @Override public void sendKeyEvent(int key, int timeDelta) {}
          @Override public void sendImeEvent(IMEEvent event) { sent.add(event.text); }
        });
    controller.callbacks.onStatusChanged(
        sdkMessage("{\"type\":\"clientData\",\"requestID\":\"r1\",\"data\":{\"updateWorldInfo\":{\"navigationStatus\":\"INITIAL\",\"worldID\":\"null\"}}}"));
    controller.callbacks.onStatusChanged(
        sdkMessage("{\"type\":\"clientData\",\"requestID\":\"r2\",\"data\":{\"updateWorldInfo\":{\"navigationStatus\":\"COMPLETE\",\"worldID\":\"null\"}}}"));
    assertEquals(HorizonClientImpl.State.IN_GAME, client.state);
    assertTrue(events.contains("onReadyToInteract"));
    assertTrue(controller.calls.contains("sendEvent r2"));

    client.handleImeEvent(new IMEEvent(IMEInputEventSource.VIRTUAL_KEYBOARD, "hi"));
    client.handleImeEvent(new IMEEvent(IMEInputEventSource.VIRTUAL_KEYBOARD, ""));
    assertEquals(Arrays.asList("hi"), sent);
    client.handleSocialOverlayEvent(new SocialOverlayEvent("open", "menu", ""));
    assertTrue(controller.calls.contains("overlay open"));

    client.pause();
    assertEquals(HorizonClientImpl.State.IN_GAME_PAUSED, client.state);
    client.resume();
    assertEquals(HorizonClientImpl.State.IN_GAME, client.state);

    client.close("user_exit");
    assertEquals(HorizonClientImpl.State.CLOSED, client.state);
    assertEquals(
        Arrays.asList(
            "setEnabled false 0",
            "sendEvent r1",
            "sendEvent r2",
            "overlay open",
            "disconnect",
            "pause",
            "close WINDOW_CLOSED",
            "connect"),
        controller.calls);
    assertTrue(events.contains("onSessionClosed [user_exit]"));
  }

  @Test
  public void expiredQueueCheckEndsInSessionErrorAndPendingPollsAgain() throws Exception {
    HorizonClientImpl client = newClient();
    start(client);
    RecordingController controller = controllers.get(0);

    controller.callbacks.onStopped();
    assertEquals(Arrays.asList("app-1 session-1 game-1"), queueChecks);
    queueCallback.onSuccess(new QueueCheckResult("PENDING", 3));
    drain();
    assertTrue(events.contains("onQueuePositionUpdated [3]"));
    assertNotNull(client.scheduledRetry);

    queueCallback.onSuccess(new QueueCheckResult("EXPIRED", 0));
    drain();
    assertNull(client.scheduledRetry);
    assertEquals(HorizonClientImpl.State.ERROR, client.state);
    String error = events.stream().filter(e -> e.startsWith("onSessionError")).findFirst().get();
    assertTrue(error, error.contains("Queue Check status EXPIRED"));
  }

  @Test
  public void silentRetryBuildsNewControllerUntilBudgetIsSpent() throws Exception {
    experiment.silentRetries = true;
    experiment.maxRetries = 1;
    experiment.excluded = Arrays.asList("FATAL");
    HorizonClientImpl client = newClient();
    start(client);

    controllers.get(0).callbacks.onError(new CloudStreamingException("ICE_FAILED"));
    drain();
    assertEquals(2, controllers.size());
    assertEquals(Arrays.asList("connect"), controllers.get(0).calls.subList(1, 2));
    assertEquals(Arrays.asList("setEnabled true 1"), controllers.get(1).calls);
    assertEquals(HorizonClientImpl.State.LOADING_STARTED, client.state);

    controllers.get(1).callbacks.onError(new CloudStreamingException("ICE_FAILED"));
    drain();
    assertEquals(2, controllers.size());
    assertTrue(events.stream().anyMatch(e -> e.startsWith("onSessionError")));
  }

  @Test
  public void excludedErrorIsNotRetried() throws Exception {
    experiment.silentRetries = true;
    experiment.maxRetries = 3;
    experiment.excluded = Arrays.asList("FATAL");
    HorizonClientImpl client = newClient();
    start(client);

    controllers.get(0).callbacks.onError(new CloudStreamingException("FATAL"));
    drain();
    assertEquals(1, controllers.size());
    assertTrue(events.stream().anyMatch(e -> e.startsWith("onSessionError")));
  }

  @Test
  public void closeBeforeStartReportsTheSessionClosed() {
    HorizonClientImpl client = newClient();
    client.close("user_exit");
    assertEquals(HorizonClientImpl.State.CLOSED, client.state);
    assertTrue(events.contains("onSessionClosed [user_exit]"));
  }

  @Test
  public void controllerErrorAfterCloseStartsNoRetry() throws Exception {
    experiment.silentRetries = true;
    experiment.maxRetries = 1;
    HorizonClientImpl client = newClient();
    start(client);
    client.close("user_exit");

    controllers.get(0).callbacks.onError(new CloudStreamingException("ICE_FAILED"));
    drain();
    assertEquals(1, controllers.size());
    assertEquals(HorizonClientImpl.State.CLOSED, client.state);
  }
}
