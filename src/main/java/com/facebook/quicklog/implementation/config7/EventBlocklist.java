/*
 * Holds blocked event ids and reads them from a config stream as an int count followed by that
 * many int ids; QPLConfigManager.isEventBlocked binary-searches the resulting array.
 */
package com.facebook.quicklog.implementation.config7;

import com.facebook.infer.annotation.Nullsafe;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.concurrent.atomic.AtomicReference;

@Nullsafe(Nullsafe.Mode.LOCAL)
class EventBlocklist {
  /**
   * QPLConfig.save writes at most 1024 ids, so a list it saved passes this check.
   */
  private final static int MAX_BLOCKLIST_SIZE = 1024;

  final int[] eventIds;

  public EventBlocklist(int[] eventIds) {
    this.eventIds = eventIds;
  }

  static EventBlocklist readBlocklist(
      ObjectInputStream objectInputStream, AtomicReference<?> stopSignal)
      throws IOException {
    int size = objectInputStream.readInt();

    if (size > MAX_BLOCKLIST_SIZE) {
      throw new IOException("Data is corruped: size is exceeding the limit");
    }

    int[] eventIds = new int[size];

    for (int i = 0; i < size; i++) {
      // A stop signal mid-read drops the ids read so far and returns an empty list, not null.
      if (stopSignal.get() != null) {
        return new EventBlocklist(new int[0]);
      }

      int eventId = objectInputStream.readInt();
      eventIds[i] = eventId;
    }

    return new EventBlocklist(eventIds);
  }
}
