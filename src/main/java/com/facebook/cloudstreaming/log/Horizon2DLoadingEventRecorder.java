/*
 * Keeps the first time each known loading milestone is seen, and reports how far a given milestone
 * lies from every other recorded one. Both methods synchronize on the instance, so recording and
 * reading can come from different threads. Names outside the fixed list are ignored.
 */
package com.facebook.cloudstreaming.log;

import com.facebook.infer.annotation.Nullsafe;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class Horizon2DLoadingEventRecorder {

  /**
   * Only these names are recorded; their order plays no part in the output.
   */
  private static final List<String> LOADING_EVENTS =
      Arrays.asList(
          "CLIENT_GAME_START_PRELOAD",
          "CLIENT_GAME_START_LOAD",
          "CLIENT_GAME_START_WEBRTC",
          "PEER_CONNECTION_CREATED",
          "CLIENT_SEND_SDP_OFFER",
          "CLIENT_RECEIVE_SDP_ANSWER",
          "PEER_CONNECTION_CONNECTED",
          "DATA_CHANNEL_OPENED",
          "GAME_READY",
          "HORIZON_READY_TO_TRAVEL",
          "HORIZON_FIRST_PERSONAL_SPACE_COMPLETE",
          "HORIZON_FIRST_PERSONAL_SPACE_START",
          "HORIZON_FIRST_TRAVEL_START",
          "HORIZON_FIRST_TRAVEL_COMPLETE",
          "HORIZON_RECONNECT_WITH_TRAVEL",
          "HORIZON_RECONNECT_WITHOUT_TRAVEL");

  private final Map<String, Long> timestamps = new HashMap<>();

  public final synchronized void recordEvent(String eventName, long timestamp) {
    // Only the first timestamp for a name is kept; later calls with the same name leave it
    // unchanged.
    if (LOADING_EVENTS.contains(eventName) && !timestamps.containsKey(eventName)) {
      timestamps.put(eventName, timestamp);
    }
  }

  public final synchronized Map<String, String> getElapsedSince(String eventName) {
    Map<String, String> elapsed = new HashMap<>();
    Long start = timestamps.get(eventName);

    // An unknown or unrecorded name yields an empty map.
    if (start != null) {
      for (String key : timestamps.keySet()) {
        if (!key.equals(eventName)) {
          Long temp = timestamps.get(key);
          if (temp != null) {
            // Start minus other. With GAME_READY at 5000 and DATA_CHANNEL_OPENED at 3500, this
            // gives since_DATA_CHANNEL_OPENED = 1500; an event first seen after the start gives a
            // negative value.
            long since = start.longValue() - temp.longValue();
            elapsed.put("since_" + key, String.valueOf(since));
          }
        }
      }
    }

    return elapsed;
  }
}
