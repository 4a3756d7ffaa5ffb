/*
 * Maps an (event ID, session) pair of ints to a nonzero int, storing each record in a
 * ByteBuffer-backed cuckoo table as an 8-byte key followed by a 4-byte value. Zero is reserved to
 * mean "absent": put rejects it, and get and find return it when no record matches. A key of (0,
 * 0) marks an empty slot. The shared recordKey and recordValue objects are overwritten by every
 * put, get and find, so calls that run at the same time would corrupt each other's lookups.
 */
package com.facebook.quicklog.resilience;

import androidx.annotation.Nullable;

import com.facebook.infer.annotation.Nullsafe;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Locale;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class QuickEventCuckooHashMap {

  private final GenericCuckooHashMapWithDataLoss<RecordKey, RecordValue> table;

  /**
   * Scratch key and value reused by put, get and find to avoid an allocation per call.
   */
  private final RecordKey recordKey = new RecordKey();
  private final RecordValue recordValue = new RecordValue();

  /**
   * Null means put passes no handler to the table, so records it drops are not reported.
   */
  @Nullable
  private GenericCuckooHashMapWithDataLoss.RecordLostHandler<RecordKey, RecordValue>
      recordLostHandler;

  public QuickEventCuckooHashMap(ByteBuffer byteBuffer) {
    this.table =
        new GenericCuckooHashMapWithDataLoss<>(
            byteBuffer, 4, new RecordKey(), new RecordValue());
  }

  public final void setRecordLostHandler(@Nullable final RecordLostHandler recordLostHandler) {
    if (recordLostHandler == null) {
      this.recordLostHandler = null;
      return;
    }

    // Adapts the int-based handler to the generic one by unpacking the lost key's two fields and
    // the value.
    this.recordLostHandler =
        (GenericCuckooHashMapWithDataLoss.RecordLostHandler<RecordKey, RecordValue>)
            (key, lostValue) ->
                recordLostHandler.recordLost(key.first, key.second, lostValue.value);
  }

  /**
   * Put an event session record in to the map.
   *
   * @param eventId the event ID
   * @param session the session
   */
  public final void put(final int eventId, final int session, final int monitorPosition) {
    // Zero must stay free because get and find use it to signal that no record was found.
    if (monitorPosition == 0) {
      throw new IllegalArgumentException("Value 0 is reserved and can't be put into the map");
    }
    recordKey.set(eventId, session);
    recordValue.value = monitorPosition;
    table.put(recordKey, recordValue, recordLostHandler);
  }

  /**
   * Find an event session record.
   *
   * @param eventId the event ID
   * @param session the session to look up
   */
  public final int get(final int eventId, final int session) {
    // Probes both sub-tables directly instead of calling table.get, reading each candidate slot's
    // key straight from the buffer.
    recordKey.set(eventId, session);
    boolean found = false;
    // Probe the record's slot in each of the two tables.
    for (int tableIndex = 0; tableIndex < 2; tableIndex++) {
      int offset =
          table.getRecordOffset(tableIndex, table.getBucketIndex(recordKey, tableIndex));
      ((Buffer) table.buffer).position(offset);
      table.tempKey.readFrom(table.buffer);
      // Without the empty check, looking up (0, 0) would match an empty slot and return whatever
      // value bytes it holds.
      if (!table.tempKey.isEmpty() && recordKey.equals(table.tempKey)) {
        // The buffer position now sits just past the 8-byte key, so the value is read from the
        // same record.
        recordValue.readFrom(table.buffer);
        found = true;
        break;
      }
    }
    if (found) {
      return recordValue.value;
    }
    return 0;
  }

  public final void deleteMatching(final EventsFilter filter) {
    GenericCuckooHashMapWithDataLoss.RecordFilter<RecordKey, RecordValue> recordFilter =
        (RecordKey key, RecordValue value) ->
            filter.shouldDelete(key.first, key.second, value.value);
    ((Buffer) table.buffer).position(0);
    // Visits every slot of both sub-tables, reading the value only for occupied slots.
    for (int tableIndex = 0; tableIndex < 2; tableIndex++) {
      for (int slot = 0; slot < table.tableSize; slot++) {
        ((Buffer) table.buffer).position(table.getRecordOffset(tableIndex, slot));
        table.tempKey.readFrom(table.buffer);
        if (!table.tempKey.isEmpty()) {
          table.tempValue.readFrom(table.buffer);
          if (recordFilter.shouldDelete(table.tempKey, table.tempValue)) {
            // Overwrite the record with the empty record, then restore the position.
            int position = table.buffer.position();
            ((Buffer) table.buffer).position(table.getRecordOffset(tableIndex, slot));
            table.buffer.put(table.emptyRecord);
            ((Buffer) table.buffer).position(position);
          }
        }
      }
    }
  }

  /**
   * Find an event session record.
   *
   * @param eventId the event ID
   * @param session the session to look up
   * @return stored value for the event ID and session, or 0.
   */
  public final int find(final int eventId, final int session) {
    recordKey.set(eventId, session);
    // Unlike get, this delegates the two-table probe to the table itself.
    if (table.get(recordKey, recordValue)) {
      return recordValue.value;
    }
    return 0;
  }

  static class RecordKey implements GenericCuckooHashMapWithDataLoss.Key {
    int first;
    int second;

    @Override
    public final void readFrom(final ByteBuffer byteBuffer) {
      first = byteBuffer.getInt();
      second = byteBuffer.getInt();
    }

    @Override
    public final void writeTo(final ByteBuffer byteBuffer) {
      byteBuffer.putInt(first);
      byteBuffer.putInt(second);
    }

    @Override
    public int hashCode() {
      // For example, (3, 2) hashes to 3 + 2 * 31 = 65; large values wrap around in int arithmetic.
      return first + second * 31;
    }

    @Override
    public boolean equals(@Nullable final Object obj) {
      if (obj instanceof RecordKey) {
        final RecordKey other = (RecordKey) obj;
        return first == other.first && second == other.second;
      }
      return false;
    }

    @Override
    public final boolean isEmpty() {
      // An all-zero key is the empty-slot marker, so the pair (0, 0) cannot be told apart from a
      // free slot.
      return first == 0 && second == 0;
    }

    public final void set(int eventId, int session) {
      first = eventId;
      second = session;
    }

    @Override
    public String toString() {
      // A fixed locale keeps the digits in ASCII whatever the device locale is.
      return String.format(Locale.ENGLISH, "%d,%d", first, second);
    }
  }

  static class RecordValue implements GenericCuckooHashMapWithDataLoss.Value {
    int value;

    @Override
    public final void readFrom(final ByteBuffer byteBuffer) {
      value = byteBuffer.getInt();
    }

    @Override
    public final void writeTo(final ByteBuffer byteBuffer) {
      byteBuffer.putInt(value);
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }
  }

  /**
   * Receives the unpacked fields of a record that the table dropped while placing another.
   */
  interface RecordLostHandler {
    void recordLost(int eventId, int session, int monitorPosition);
  }

  /**
   * Returns true for each occupied record that deleteMatching should clear.
   */
  interface EventsFilter {
    boolean shouldDelete(int eventId, int session, int monitorPosition);
  }
}
