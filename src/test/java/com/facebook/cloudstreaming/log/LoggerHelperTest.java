package com.facebook.cloudstreaming.log;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import javax.annotation.Nullable;
import org.junit.Test;

public class LoggerHelperTest {

  private final List<String> names = new ArrayList<>();
  private final List<Map<String, String>> sent = new ArrayList<>();

  private final LoggerHelper logger =
      new LoggerHelper(
          new CloudStreamingLogger() {
            @Override
            public void logEvent(String eventName, Map<String, String> eventData) {
              names.add(eventName);
              sent.add(eventData);
            }

            @Override
            public void logEventWithException(
                String eventName, Map<String, String> eventData, @Nullable Exception exception) {
              names.add(eventName + (exception == null ? "" : " " + exception.getMessage()));
              sent.add(eventData);
            }

            @Override
            public void logMapEvent(Map<String, Object> eventData, Map<String, String> common) {}
          });

  @Test
  public void loadingEventsCarryTheTimeSinceEarlierOnesAndCommonParamsWin() {
    logger.putParam("session", "s1");
    logger.logSimpleEvent("CLIENT_GAME_START_LOAD");
    logger.logSimpleEvent("SOMETHING_ELSE");
    Map<String, String> params = new HashMap<>();
    params.put("session", "caller");
    logger.logEvent("GAME_READY", params);

    assertEquals(List.of("CLIENT_GAME_START_LOAD", "SOMETHING_ELSE", "GAME_READY"), names);
    assertFalse(sent.get(0).containsKey("since_GAME_READY"));
    assertFalse(sent.get(1).containsKey("since_CLIENT_GAME_START_LOAD"));
    assertTrue(Long.parseLong(sent.get(2).get("since_CLIENT_GAME_START_LOAD")) >= 0);
    assertEquals("s1", sent.get(2).get("session"));
    assertEquals("true", sent.get(2).get("native_player"));
  }

  @Test
  public void aFailingEventIsReportedAsAnError() {
    logger.logEvent("GAME_READY", java.util.Collections.emptyMap());
    assertEquals(1, names.size());
    assertTrue(names.get(0), names.get(0).startsWith("ERROR"));
  }

  @Test
  public void aDelegateThatAlwaysFailsIsTriedOnceMoreForTheError() {
    List<String> attempts = new ArrayList<>();
    LoggerHelper failing =
        new LoggerHelper(
            new CloudStreamingLogger() {
              @Override
              public void logEvent(String eventName, Map<String, String> eventData) {}

              @Override
              public void logEventWithException(
                  String eventName, Map<String, String> eventData, @Nullable Exception exception) {
                attempts.add(eventName);
                throw new IllegalStateException("backend unavailable");
              }

              @Override
              public void logMapEvent(Map<String, Object> eventData, Map<String, String> common) {}
            });
    failing.logStartGame(new HashMap<>());
    assertEquals(List.of("START_GAME", "ERROR"), attempts);
  }
}
