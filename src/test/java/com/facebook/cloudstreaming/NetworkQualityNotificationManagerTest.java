package com.facebook.cloudstreaming;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.facebook.cloudstreaming.log.CloudStreamingLogger;
import com.facebook.cloudstreaming.log.LoggerHelper;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import javax.annotation.Nullable;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NetworkQualityNotificationManagerTest {

  private final List<String> notifications = new ArrayList<>();
  private final List<String> errors = new ArrayList<>();
  private final Map<String, String> networkInfo = new HashMap<>();

  private NetworkQualityNotificationManager newManager(boolean enabled, long packetThreshold) {
    CloudStreamingClientExperiment experiment =
        (CloudStreamingClientExperiment)
            Proxy.newProxyInstance(
                CloudStreamingClientExperiment.class.getClassLoader(),
                new Class<?>[] {CloudStreamingClientExperiment.class},
                (proxy, method, args) -> {
                  switch (method.getName()) {
                    case "isNetworkQualityNotificationEnabled": return enabled;
                    case "getNetworkQualitySignalThreshold": return -100L;
                    case "getNetworkQualityPacketThreshold": return packetThreshold;
                    case "getNetworkQualityNotificationIntervalSec": return 30L;
                    default: return null;
                  }
                });
    HorizonClientListener listener =
        (HorizonClientListener)
            Proxy.newProxyInstance(
                HorizonClientListener.class.getClassLoader(),
                new Class<?>[] {HorizonClientListener.class},
                (proxy, method, args) -> {
                  if (method.getName().equals("onNotification")) {
                    notifications.add((String) args[0]);
                  }
                  return null;
                });
    LoggerHelper logger =
        new LoggerHelper(
            new CloudStreamingLogger() {
              @Override public void logEvent(String eventName, Map<String, String> eventData) {}
              @Override public void logEventWithException(String eventName, Map<String, String> eventData, @Nullable Exception exception) {
                errors.add(eventName + " " + exception.getClass().getSimpleName());
              }
              @Override public void logMapEvent(Map<String, Object> eventData, Map<String, String> common) {}
            });
    return new NetworkQualityNotificationManager(listener, experiment, logger, () -> networkInfo);
  }

  private static void seconds(long s) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(s));
  }

  @Test
  public void poorQualityNotifiesOncePerIntervalUntilStopped() {
    NetworkQualityNotificationManager manager = newManager(true, 0);
    networkInfo.put("latency_connection_quality", "POOR");
    networkInfo.put("bandwidth_quality", "GOOD");
    manager.startMonitoring();

    seconds(1);
    assertEquals(List.of("NETWORK_QUALITY"), notifications);
    seconds(30);
    assertEquals(1, notifications.size());
    seconds(1);
    assertEquals(2, notifications.size());
    manager.stopMonitoring();
    seconds(60);
    assertEquals(2, notifications.size());
  }

  @Test
  public void weakSignalOrUnknownNamesAndDisabledChecks() {
    NetworkQualityNotificationManager disabled = newManager(false, 0);
    networkInfo.put("signal_strength", "-120");
    disabled.startMonitoring();
    seconds(2);
    assertEquals(List.of(), notifications);

    NetworkQualityNotificationManager manager = newManager(true, 0);
    networkInfo.put("signal_strength", "weak");
    networkInfo.put("latency_connection_quality", "FAIR");
    manager.startMonitoring();
    seconds(1);
    assertEquals(List.of(), notifications);
    assertEquals(List.of("ERROR IllegalArgumentException", "ERROR NumberFormatException"), errors);

    networkInfo.put("signal_strength", "-100");
    seconds(1);
    assertEquals(List.of("NETWORK_QUALITY"), notifications);
    manager.stopMonitoring();
  }

  @Test
  public void packetCountIsCheckedAgainstItsThresholdEverySixtyTicks() {
    NetworkQualityNotificationManager manager = newManager(true, 100);
    manager.startMonitoring();
    manager.packetCount = 150;
    seconds(59);
    assertEquals(List.of(), notifications);
    seconds(1);
    assertEquals(List.of("NETWORK_QUALITY"), notifications);
    manager.packetCount = 200;
    seconds(60);
    assertEquals(1, notifications.size());
    manager.stopMonitoring();
  }
}
