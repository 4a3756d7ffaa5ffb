package com.facebook.quicklog.resilience;

import com.facebook.infer.annotation.Nullsafe;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.IntBuffer;

/**
 * Two-table cuckoo hash map of (eventId, startId) -> value records, three ints each, kept in a
 * buffer.
 *
 * During collision resolution: whatever is unsuccessfully written is lost.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
final class CuckooHashMapWithDataLoss {
  interface EventsVisitor {
    void visitEvent(int eventId, int startId, int offset);
  }

  interface EventsFilter {
    /** Returns true if event should be elinimated */
    boolean shouldDelete(int eventId, int startId, int offset);
  }

  /**
   * Three zero ints. Writing them at a record's offset clears the key, start id and value
   * together.
   */
  static final int[] EMPTY_RECORD = new int[3];
  final IntBuffer buffer;
  final int bucketCount;

  /** For visiting */
  public CuckooHashMapWithDataLoss(ByteBuffer buffer) {
    // Buckets per table come from the byte limit: 240 bytes give 60 ints, 20 records and 10
    // buckets per table. Leftover bytes are unused, and a limit under 24 bytes gives no buckets.
    this(buffer.limit() / Integer.BYTES / 3 /*int count per event*/ / 2 /*tables*/, buffer);
  }

  private CuckooHashMapWithDataLoss(int bucketCount, ByteBuffer buffer) {
    // The int view writes through to the given byte buffer.
    this.buffer = buffer.asIntBuffer();
    this.bucketCount = bucketCount;
  }

  /** Visits all non empty records */
  public static void visitEvents(
      ByteBuffer eventsBuffer, CuckooHashMapWithDataLoss.EventsVisitor visitor) {
    CuckooHashMapWithDataLoss map = new CuckooHashMapWithDataLoss(eventsBuffer);
    ((Buffer) map.buffer).position(0);
    // Reading sequentially matches computeOffset: all of table 0 comes first, then table 1.
    for (int i = 0; i < 2 /*tables*/; ++i) {
      for (int j = 0; j < map.bucketCount; ++j) {
        int eventId = map.buffer.get();
        int startId = map.buffer.get();
        int offset = map.buffer.get();
        // Records with event id 0 or value 0 are skipped. A zero start id is allowed.
        if (eventId != 0 && offset != 0) {
          visitor.visitEvent(eventId, startId, offset);
        }
      }
    }
  }

  /** Returns non zero event id if failed to store the value. */
  public final int put(int entityId, int startId, int value) {
    // get, remove and visitEvents treat 0 as absent, so 0 cannot be stored.
    if (value == 0) {
      throw new IllegalArgumentException("Value 0 is reserved and can't be put into the map");
    }
    // The result may be the id of an earlier record pushed out during kicks, not the one passed
    // in.
    return insertWithKicks(entityId, startId, value, 0, 0);
  }

  /** Removes specified entity from the map, returning its value or 0 if not found. */
  public final int remove(int entityKey, int startId) {
    for (int i = 0; i < 2; ++i) {
      int hash = hash(entityKey, startId, i);
      int offset = computeOffset(i, hash);
      ((Buffer) buffer).position(offset);

      int eventId = buffer.get();
      int eventStartId = buffer.get();
      int eventOffset = buffer.get();
      if (entityKey == eventId && startId == eventStartId) {
        ((Buffer) buffer).position(offset);
        buffer.put(EMPTY_RECORD); // Zeroes the whole record
        return eventOffset;
      }
    }
    return 0;
  }

  final int computeOffset(int tableId, int bucketIndex) {
    // The offset is in ints, not bytes. With 10 buckets, table 1 bucket 2 gives 3 * (10 + 2) = 36.
    return 3 * (tableId * bucketCount + bucketIndex);
  }

  /** Returns 0 if doesn't exist */
  public final int get(int event, int startId) {
    for (int i = 0; i < 2; ++i) {
      int hash = hash(event, startId, i);
      int offset = computeOffset(i, hash);
      ((Buffer) buffer).position(offset);
      int eventId = buffer.get();
      int eventStartId = buffer.get();
      if (event == eventId && startId == eventStartId) {
        return buffer.get();
      }
    }
    return 0;
  }

  private int insertWithKicks(int entityKey, int startId, int offset, int i, int kicksLeft) {
    // kicksLeft counts kicks made, starting from 0. After five placements the last displaced
    // record is given up.
    while (kicksLeft < 5) {
      // Check if updating
      for (int j = 0; j < 2; ++j) {
        int hash2 = hash(entityKey, startId, j);
        int offset2 = computeOffset(j, hash2);
        ((Buffer) buffer).position(offset2);

        int eventId = buffer.get();
        int eventStartId = buffer.get();

        if (entityKey == eventId && startId == eventStartId) {
          // After the two reads the position sits at the value slot, so only the value is
          // overwritten.
          buffer.put(offset);
          return 0; // we have updated successfully
        }
      }

      // Check if kicking
      int hash = hash(entityKey, startId, i);
      int offset1 = computeOffset(i, hash);

      ((Buffer) buffer).position(offset1);

      int existingKey = buffer.get();
      int existingStartId = buffer.get();
      int existingValue = buffer.get();

      ((Buffer) buffer).position(offset1);

      buffer.put(entityKey);
      buffer.put(startId);
      buffer.put(offset);

      // A slot is free when key and start id are both 0. The new record has already been written
      // there.
      if (existingKey == 0 && existingStartId == 0) {
        return 0; // we have put successfully
      }

      // move records, check new table
      entityKey = existingKey;
      startId = existingStartId;
      offset = existingValue;
      i = (i + 1) % 2;
      ++kicksLeft;
    }
    return entityKey; // couldn't store this one
  }

  private int hash(int i, int startId, int t) {
    switch (t) {
      case 0:
        // Table 0 takes the combined value modulo the bucket count, and table 1 takes its
        // quotient. With 10 buckets, i=5 and startId=1 give 36, which maps to buckets 6 and 3.
        return Math.abs((i + 31 * startId)) % bucketCount;
      case 1:
        return Math.abs((i + 31 * startId) / bucketCount) % bucketCount;
    }
    throw new IllegalArgumentException("Supporting only 2 hashes at the moment");
  }
}
