/*
 * Keeps live performance markers and their annotations in a memory-mapped file so they can be read
 * back later with loadEvents. storeSessionMarkers must run first: it writes a 16-byte header and
 * maps the header, a two-table hash region and a ring region, and until then insert, remove,
 * removeMarker, purgeDeleted and the annotation methods return without effect. Each hash entry
 * packs a sequence number, an annotation count and a flag bit into one int, and annotations
 * written to the ring are keyed by that sequence number. The static loadEvents reverses this,
 * joining ring annotations to hash entries by sequence and filling HealthStats from what it found.
 * State changes happen inside methods synchronized on the instance, which also guards the counters
 * mirrored into the header.
 */
package com.facebook.quicklog.resilience;

import androidx.annotation.GuardedBy;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.quicklog.HealthMonitor;
import com.facebook.quicklog.MarkersSparseArray;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.facebook.quicklog.QuicklogNameProvider;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.Buffer;
import java.nio.IntBuffer;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import javax.annotation.concurrent.ThreadSafe;
import javax.inject.Provider;

/**
 * Keeps currently started and annotated marker instances in data structures mmapped into a given
 * file, so that they can be read back with {@link #loadEvents}.
 *
 * <p>Structure: a CuckooHashMapWithDataLoss holds the marker instances and a RingBuffer holds
 * their annotations. Optional MarkersSparseArrays track the started markers so that their count
 * can be kept in the file header.
 *
 * <p>Thread safety: the state is guarded by a single lock on this.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
@ThreadSafe
public class ResilientMarkersStorage2 implements IResilientMarkersStorage {
  // -------------------- file format of the storage buffer -----------------------------------
  // | version | offset of ring buffer | markers count | reserved | hashtable | ring |
  @GuardedBy("this")
  @Nullable
  private CuckooHashMapWithDataLoss cuckooMap;

  /**
   * Ring region of the file, holding annotation records keyed by an entry's sequence number; it
   * stays null when ringCapacity is 12 or less or mapping failed, and then annotation slots are
   * still counted in the entry but nothing is written.
   */
  @GuardedBy("this")
  @Nullable
  private RingBuffer ringBuffer;

  /**
   * View of the 16-byte header as four ints; syncCounts writes the live marker total into index 2,
   * which loadEvents reads back as the third header int.
   */
  @GuardedBy("this")
  @Nullable
  private IntBuffer headerBuffer;

  /** Sequence number assigned to the next inserted marker */
  @GuardedBy("this")
  @VisibleForTesting
  int sequence = 1;

  /**
   * These counters are only changed inside synchronized methods, so the lock on this covers them
   * even without a GuardedBy annotation.
   */
  private int persistentCount = 0;
  private int transientCount = 0;
  /**
   * Size in bytes of the hash region, not an entry count: 100 entries give 100 * 2 * 3 * 4 = 2400
   * bytes, and insert divides it back to 100 when reporting.
   */
  private final int cuckooCapacity;
  /**
   * Size in bytes of the ring region, mapped right after the hash region.
   */
  private final int ringCapacity;
  @Nullable private final Provider<HealthMonitor> healthMonitorProvider;
  @Nullable private final Provider<QuicklogNameProvider> nameProvider;
  /**
   * Both arrays are created together or both are null, depending on useSparseArrays; every user
   * checks both before touching either array or counter.
   */
  @Nullable private final MarkersSparseArray transientMarkers;
  @Nullable private final MarkersSparseArray persistentMarkers;

  /**
   * @param cuckooHashMapEntries number of entries of the cuckoo hash map
   * @param ringCapacity size of the whole ring buffer mmap area
   * @param healthMonitorProvider health monitor
   * @param useSparseArrays whether to use MarkersSparseArray
   * @param nameProvider provides name for markers
   */
  public ResilientMarkersStorage2(final int cuckooHashMapEntries,
                                  final int ringCapacity,
                                  @Nullable final Provider<HealthMonitor> healthMonitorProvider,
                                  final boolean useSparseArrays,
                                  @Nullable final Provider<QuicklogNameProvider> nameProvider) {
    // two tables of entries made of three 4-byte ints
    this.cuckooCapacity = cuckooHashMapEntries * 2 * 3 * 4;
    this.ringCapacity = ringCapacity;
    this.healthMonitorProvider = healthMonitorProvider;
    this.nameProvider = nameProvider;
    if (useSparseArrays) {
      this.transientMarkers = new MarkersSparseArray();
      this.persistentMarkers = new MarkersSparseArray();
    } else {
      this.transientMarkers = null;
      this.persistentMarkers = null;
    }
  }

  /**
   * Plain string concatenation with a forward slash, so directory /tmp/q and name abc give
   * /tmp/q/qpl_v2_abc.
   */
  public static String getStoragePath(final File directory, final String markerName) {
    return directory.getAbsolutePath() + "/qpl_v2_" + markerName;
  }

  /** Parses a storage file and returns the markers recorded in it. */
  public static RecordedEvent[] loadEvents(
      final String fileName, final HealthStats healthStats) {
    // Set up front; the catch block below resets it to 0 when parsing fails.
    healthStats.sessionCount = 2;

    // collect all retrieved records by their sequence number
    final Map<Integer, RecordedEvent> allRetrieved = new HashMap<>();
    // AtomicInteger is used so that the callbacks below, which cannot assign captured locals, can
    // still update these counts.
    final AtomicInteger eventWriteCounter = new AtomicInteger();
    final AtomicInteger eventFlushCounter = new AtomicInteger();
    try {
      final RandomAccessFile file = new RandomAccessFile(fileName, "r");
      try {
        final int version = file.readInt();
        // Any other version means a layout this parser does not read, so nothing is returned and
        // only sessionCount has been set.
        if (version != 2) {
          return new RecordedEvent[0];
        }

        // Header ints in write order: version, ring offset (hash size plus 16), then the live
        // marker count kept by syncCounts, which is -1 if never updated.
        final int ringOffset = file.readInt();
        final int sessionNumber = file.readInt();
        final MappedByteBuffer hashRegion;
        // The hash region spans bytes 16 up to ringOffset; with a zero-size table the offset is 16
        // and nothing is mapped.
        if (ringOffset - 16 > 0) {
          hashRegion =
              file.getChannel().map(FileChannel.MapMode.READ_ONLY, 16, ringOffset - 16);
        } else {
          hashRegion = null;
        }

        final MappedByteBuffer ringRegion;
        // The ring region runs from ringOffset to end of file, so its size comes from the file
        // length, not from any stored capacity.
        if (file.length() - ringOffset > 0) {
          ringRegion =
              file.getChannel().map(FileChannel.MapMode.READ_ONLY, ringOffset, file.length() - ringOffset);
        } else {
          ringRegion = null;
        }

        if (hashRegion != null) {
          CuckooHashMapWithDataLoss.visitEvents(
              hashRegion,
              (markerId, markerKey, markerEntry) -> {
                // The low 28 bits of the entry are the sequence number, which is also the key the
                // ring uses for this marker's annotations.
                allRetrieved.put(markerEntry & 0x0fffffff,
                        new RecordedEvent(markerId, markerKey));
                // Bits 28 to 30 hold how many annotation slots were reserved for this marker;
                // summed over all markers this becomes writeCount.
                eventWriteCounter.addAndGet((markerEntry & 0x70000000) >>> 28);
              });
        }

        if (ringRegion != null) {
          RingBuffer.visitValues(
              ringRegion,
              new RingBuffer.ValuesVisitor() {
                @Override
                public final void onStringValue(
                    final int markerKey,
                    @Nullable final String key,
                    @Nullable final String value) {
                  // Annotations whose sequence matches no hash entry are dropped and not counted
                  // in flushCount.
                  final RecordedEvent marker =
                      allRetrieved.get(markerKey);
                  if (marker != null) {
                    // Lists are created lazily, so a marker with no string annotations keeps null
                    // lists, which equals treats as different from empty ones.
                    if (marker.strAnnotationKeys == null) {
                      marker.strAnnotationKeys = new ArrayList<>();
                    }
                    if (marker.strAnnotationValues == null) {
                      marker.strAnnotationValues = new ArrayList<>();
                    }
                    marker.strAnnotationKeys.add(key);
                    marker.strAnnotationValues.add(value);
                    eventFlushCounter.incrementAndGet();
                  }
                }

                @Override
                public final void onIntValue(
                    final int markerKey, @Nullable final String key, final int value) {
                  // Same lazy join as for strings, keyed by the marker's sequence number.
                  final RecordedEvent marker =
                      allRetrieved.get(markerKey);
                  if (marker != null) {
                    if (marker.intAnnotationKeys == null) {
                      marker.intAnnotationKeys = new ArrayList<>();
                    }
                    if (marker.intAnnotationValues == null) {
                      marker.intAnnotationValues = new ArrayList<>();
                    }
                    marker.intAnnotationKeys.add(key);
                    marker.intAnnotationValues.add(value);
                    eventFlushCounter.incrementAndGet();
                  }
                }
              });
        }
        healthStats.consistent = true;
        final RecordedEvent[] retrievedMarkers =
            allRetrieved.values().toArray(new RecordedEvent[0]);
        healthStats.errorCount = retrievedMarkers.length;
        // When the header count was written at least once, sessionDuration is that count minus the
        // markers found: a count of 7 with 5 retrieved gives 2. A header still at -1 leaves
        // sessionDuration untouched.
        if (sessionNumber != -1) {
          healthStats.sessionDuration = sessionNumber - healthStats.errorCount;
        }
        healthStats.eventCount = healthStats.droppedCount = healthStats.errorCount;
        healthStats.maxDepth = -1;
        healthStats.writeCount = eventWriteCounter.get();
        healthStats.flushCount = eventFlushCounter.get();
        // Both passes walk the array in HashMap iteration order, so runs are formed by neighbours
        // in that order.
        countRuns(healthStats, retrievedMarkers);
        recordRunLengths(retrievedMarkers, healthStats);
        return retrievedMarkers;
      } finally {
        file.close();
      }
    } catch (Throwable error) {
      // something happened. Either the storage is not consistent or it throws some exception
      // anyway, the data retrieved will not be usable
      healthStats.lastErrorMessage = null;
      // Any failure, such as a bad offset making map throw, clears the stats so the caller gets an
      // inconsistent, empty result carrying the exception's message.
      healthStats.sessionCount = 0;
      healthStats.consistent = false;
      healthStats.eventCount = 0;
      healthStats.droppedCount = 0;
      healthStats.errorCount = 0;
      healthStats.retryCount = 0;
      healthStats.sessionDuration = -1;
      Arrays.fill(healthStats.runMarkerIds, 0);
      Arrays.fill(healthStats.runLengths, 0);
      Arrays.fill(healthStats.distribution, 0);
      Arrays.fill(healthStats.runLengths, 0);
      healthStats.maxDepth = 0;
      healthStats.writeCount = 0;
      healthStats.flushCount = 0;
      healthStats.consistent = false;
      final String message = error.getMessage();
      healthStats.lastErrorMessage = message;
      return new RecordedEvent[0];
    }
  }

  /**
   * Adds one to retryCount per change of markerId between neighbours, starting from -1 so the
   * first record counts unless its id is -1; ids 3, 3, 5, 3 add 3.
   */
  private static void countRuns(final HealthStats stats,
                                final RecordedEvent[] retrievedMarkers) {
    int prevId = -1;
    for (final RecordedEvent record : retrievedMarkers) {
      if (prevId != record.markerId) {
        stats.retryCount++;
      }
      prevId = record.markerId;
    }
  }

  /** Collects run-lengths of same events in immediately going one by one */
  private static void recordRunLengths(
      final RecordedEvent[] retrievedMarkers, final HealthStats stats) {
    // Uses 0 as the previous id before any record, so a run is flushed only after a non-zero id
    // has been seen; ids 3, 3, 5, 3 give insertSorted(3, 2), then (5, 1), and after the loop (3,
    // 1).
    int prevId = 0x00000000;
    int runLength = 1;
    for (final RecordedEvent record : retrievedMarkers) {
      if (record.markerId == prevId) {
        runLength++;
      } else {
        if(prevId != 0x00000000) {
          stats.insertSorted(prevId, runLength);
          runLength = 1;
        }
      }
      prevId = record.markerId;
    }
    // don't forget the last one
    stats.insertSorted(prevId, runLength);
  }

  @Override
  public final void storeSessionMarkers(final File directory, final String key) {
    // Maps the file for this key; the other recording methods return early until this has mapped
    // the hash region.
    final String path = ResilientMarkersStorage2.getStoragePath(directory, key);
    createMappedFile(path);
  }

  @VisibleForTesting
  private synchronized void createMappedFile(final String fileName) {
    try {
      // The ring starts right after the 16-byte header and the hash region; with 2400 hash bytes
      // it begins at byte 2416.
      final int recordingEndOffset = cuckooCapacity + 16;

      final RandomAccessFile file = new RandomAccessFile(fileName, "rw");
      try {
        // The header is written through the file first so its four ints exist before the same 16
        // bytes are mapped.
        file.writeInt(2);
        file.writeInt(recordingEndOffset);
        file.writeInt(-1); // markers count, kept up to date through headerBuffer
        file.writeInt(-1); // reserved

        MappedByteBuffer headerRegion =
            file.getChannel().map(FileChannel.MapMode.READ_WRITE, 0, 16);
        // Mapping in READ_WRITE mode grows the file as needed, and the mappings stay valid after
        // the file is closed below, which is what lets later writes reach the file.
        headerBuffer = headerRegion.asIntBuffer();
        // With zero entries no table is mapped and cuckooMap stays null, so this storage records
        // nothing.
        if (cuckooCapacity > 0) {
          final MappedByteBuffer hashRegion =
              file.getChannel().map(FileChannel.MapMode.READ_WRITE, 16, cuckooCapacity);
          cuckooMap =
              new CuckooHashMapWithDataLoss(
                  hashRegion);
        }
        // A ring of 12 bytes or less is not mapped, leaving ringBuffer null.
        if (ringCapacity > 12) {
          final MappedByteBuffer ringRegion =
              file.getChannel().map(FileChannel.MapMode.READ_WRITE, recordingEndOffset, ringCapacity);
          ringBuffer = new RingBuffer(ringRegion, ringCapacity);
        }
      } finally {
        file.close();
      }
    } catch (IOException e) {
      // the storage stays unmapped
    }
  }

  /**
   * Stores a fresh entry carrying the next sequence number and zero annotations, then keeps the
   * header count in step.
   */
  @Override
  public final synchronized void insert(
          final int markerId,
          final int instanceKey,
          final boolean isPersistent) {
    if (cuckooMap == null) {
      return;
    }
    // Incremented before use, so the first marker gets 2. Once the counter reaches 0x10000000 it
    // would spill into the count bits, so it restarts at 1; only 28 bits hold the sequence.
    sequence++;
    if ((sequence & 0x70000000) != 0) {
      sequence = 1;
    }
    final int key = cuckooMap.put(markerId, instanceKey, encodeEntry(sequence, 0, isPersistent));
    // A non-zero return from put is forwarded to the health monitor together with the entry count
    // recovered from the byte size.
    if (key != 0 && healthMonitorProvider != null) {
      final HealthMonitor hm = healthMonitorProvider.get();
      hm.reportCapacityIssue(
          key,
          2,
          cuckooCapacity / 4 / 3 / 2,
          ringCapacity);
    }
    // isPersistent selects which sparse array and counter take the marker; the header then
    // receives their sum.
    if (persistentMarkers != null && transientMarkers != null) {
      if (isPersistent) {
        transientCount++;
        transientMarkers.add(markerId, instanceKey);
      } else {
        persistentCount++;
        persistentMarkers.add(markerId, instanceKey);
      }
      syncCounts();
    }
  }

  /**
   * Keeps the entry's sequence and annotation count but rewrites its top bit from isPersistent, so
   * an entry flagged this way is wiped by a later purgeDeleted. An absent entry, seen as 0 from
   * remove, is not re-added.
   */
  @Override
  public final synchronized void removeMarker(
          final int markerId, final int instanceKey, final boolean isPersistent) {
    if (cuckooMap == null) {
      return;
    }
    final int oldValue = cuckooMap.remove(markerId, instanceKey);
    if (oldValue != 0) {
      cuckooMap.put(
              markerId,
              instanceKey,
              encodeEntry(
                      oldValue & 0x0fffffff, /* sequence */
                      (oldValue & 0x70000000) >>> 28, /* count */
                      isPersistent));
    }

    // The marker is taken out of whichever array holds it and re-added according to isPersistent,
    // so the total count ends where it started when the marker was already tracked.
    if (persistentMarkers != null && transientMarkers != null) {
      if (transientMarkers.remove(markerId, instanceKey)) {
        transientCount--;
      }
      if (persistentMarkers.remove(markerId, instanceKey)) {
        persistentCount--;
      }
      syncCounts();
      if (isPersistent) {
        transientCount++;
        transientMarkers.add(markerId, instanceKey);
      } else {
        persistentCount++;
        persistentMarkers.add(markerId, instanceKey);
      }
      syncCounts();
    }
  }

  /**
   * Writes the live total into the third header int; does nothing before the file is mapped.
   */
  private void syncCounts() {
    if (headerBuffer != null) {
      headerBuffer.put(2, persistentCount + transientCount);
    }
  }

  /**
   * Drops the hash entry outright, unlike removeMarker, and untracks the marker from both arrays.
   */
  @Override
  public final synchronized void remove(final int markerId, final int instanceKey) {
    if (cuckooMap == null) {
      return;
    }
    cuckooMap.remove(markerId, instanceKey);

    if (persistentMarkers != null && transientMarkers != null) {
      if (transientMarkers.remove(markerId, instanceKey)) {
        transientCount--;
      }
      if (persistentMarkers.remove(markerId, instanceKey)) {
        persistentCount--;
      }
      syncCounts();
    }
  }

  @Override
  public final void onEventDropped(
          final int markerId, final int instanceId, final String annotation) {
    // do nothing
  }

  /**
   * Delegates so both entry points share the same lock and bookkeeping.
   */
  @Override
  public final void removeMarkerKey(final int markerId, final int instanceKey) {
    remove(markerId, instanceKey);
  }

  /**
   * A slot is reserved first, which also bumps the entry's annotation count; the string is then
   * written as type 0, its bytes taken in the platform default charset.
   */
  @Override
  public final synchronized void addStrAnnotation(
          final int markerId, final int instanceKey, @Nullable final String key, @Nullable final String value) {
    final int markerIndex = reserveAnnotationSlot(markerId, instanceKey, key);
    if (markerIndex != -1 && ringBuffer != null) {
      if (value != null) {
        final int result =
                ringBuffer.write(markerIndex, key, 0, value.getBytes());
        reportAnnotationIssues(markerId, key, result);
      } else {
        // A null value is stored as the text null, so loadEvents reads it back as that string, not
        // as a null value.
        final int result =
                ringBuffer.write(markerIndex, key, 0, "null".getBytes());
        reportAnnotationIssues(markerId, key, result);
      }
    }
  }

  @Override
  public final synchronized void addIntAnnotation(
          final int markerId, final int instanceKey, @Nullable final String key, final int value) {
    final int markerIndex = reserveAnnotationSlot(markerId, instanceKey, key);
    if (markerIndex != -1 && ringBuffer != null) {
      ((Buffer) RingBuffer.intValueBuffer).position(0);
      RingBuffer.intValueBuffer.putInt(value);
      // Type 1 marks an int value, whose bytes come from the buffer's backing array.
      final int result =
              ringBuffer.write(markerIndex, key, 1, RingBuffer.intValueBuffer.array());
      reportAnnotationIssues(markerId, key, result);
    }
  }

  /**
   * Returns the marker's sequence number to use as its ring key, or -1 when storage is unmapped,
   * the marker is unknown, or it already has 5 annotations. For entry 0x20000009 it returns 9 and
   * stores 0x30000009, keeping the top bit.
   */
  private int reserveAnnotationSlot(final int markerId, final int instanceKey, @Nullable final String key) {
    if (cuckooMap == null) {
      return -1;
    }
    final int entry = cuckooMap.get(markerId, instanceKey);
    if (entry == 0) {
      return -1;
    }
    final int annotationsCount = (entry & 0x70000000) >>> 28;
    if (annotationsCount >= 5) {
      if (healthMonitorProvider != null) {
        healthMonitorProvider.get().reportAnnotationDropped(markerId, key, "exceeded number of annotations per event");
      }
      return -1;
    }
    final int markerIndex = entry & 0x0fffffff;
    final boolean isPersistent = hasDeleteFlag(entry);
    cuckooMap.put(
            markerId, instanceKey, encodeEntry(markerIndex, annotationsCount + 1, isPersistent));
    return markerIndex;
  }

  /**
   * Bit 2 of the ring write result is reported as key truncation and bit 4 as value truncation;
   * one write can report both.
   */
  private void reportAnnotationIssues(
          final int eventType, @Nullable final String qpAnnotationName, int result) {
    if (healthMonitorProvider != null) {
      if ((result & 2) != 0) {
        healthMonitorProvider
                .get()
                .reportAnnotationTruncated(eventType, qpAnnotationName, "key");
      }
      if ((result & 4) != 0) {
        healthMonitorProvider
                .get()
                .reportAnnotationTruncated(eventType, qpAnnotationName, "value");
      }
    }
  }

  @Override
  public final void attachLogger(final QuickPerformanceLogger qpl) {
    // intentionally doing nothing
  }

  /**
   * Scans both tables slot by slot through the hash map's int buffer, overwrites each entry whose
   * top bit is set with the empty record, then resets the transient tracking.
   */
  @Override
  public final synchronized void purgeDeleted() {
    if (cuckooMap == null) {
      return;
    }
    final CuckooHashMapWithDataLoss.EventsFilter filter =
        (markerId, instanceKey, markerEntry) -> {
          if (hasDeleteFlag(markerEntry)) {
            return true;
          } else {
            return false;
          }
        };
    ((Buffer) cuckooMap.buffer).position(0);
    // Reads run sequentially from position 0, matching a layout of two tables of bucketCount
    // slots, each three ints: marker id, marker key, entry.
    for (int i = 0; i < 2; ++i) {
      for (int j = 0; j < cuckooMap.bucketCount; ++j) {
        final int markerId = cuckooMap.buffer.get();
        final int markerKey = cuckooMap.buffer.get();
        final int markerEntry = cuckooMap.buffer.get();
        // A slot with id 0 or entry 0 counts as empty and is skipped.
        if (markerId != 0 && markerEntry != 0) {
          if (filter.shouldDelete(markerId, markerKey, markerEntry)) {
            // The read position is saved and restored around the clearing write so the sequential
            // scan resumes at the next slot.
            final int oldPos = cuckooMap.buffer.position();
            ((Buffer) cuckooMap.buffer).position(cuckooMap.computeOffset(i, j));
            cuckooMap.buffer.put(CuckooHashMapWithDataLoss.EMPTY_RECORD);
            ((Buffer) cuckooMap.buffer).position(oldPos);
          }
        }
      }
    }
    if (persistentMarkers != null && transientMarkers != null) {
      // Only the transient side is reset, by setting the array's size to 0 directly.
      transientCount = 0;
      transientMarkers.size = 0;
      syncCounts();
    }
  }

  ///////////////////////// COMMON UTILITY /////////////////////////////////////////////

  @VisibleForTesting
  private static boolean hasDeleteFlag(int cuckooValue) {
    // Bit 31 is the flag encodeEntry sets for isPersistent and purgeDeleted clears by wiping the
    // entry.
    return (cuckooValue & 0x80000000) != 0;
  }

  @VisibleForTesting
  private static int encodeEntry(int sequenceNumber, int annotationsCountValue, boolean isPersistent) {
    // Sequence sits in bits 0 to 27 and the count is shifted to bit 28 without masking; sequence
    // 5, count 2 and the flag give 0xA0000005.
    int entry = sequenceNumber | (annotationsCountValue << 28);
    if (isPersistent) {
      entry = entry | 0x80000000;
    }
    return entry;
  }

  /**
   * One marker read back from a file, its annotations in parallel key and value lists in the order
   * read; instances sort by markerId, then instanceKey.
   */
  static final class RecordedEvent
      implements Comparable {
    public final int markerId;
    public final int instanceKey;
    @javax.annotation.Nullable List<String> strAnnotationKeys;
    @javax.annotation.Nullable List<String> strAnnotationValues;
    @javax.annotation.Nullable List<String> intAnnotationKeys;
    @javax.annotation.Nullable List<Integer> intAnnotationValues;

    @Override
    public final int compareTo(final Object another) {
      final RecordedEvent otherEvent = (RecordedEvent) another;
      final int markerComparison = Integer.compare(markerId, otherEvent.markerId);
      if (markerComparison == 0) {
        return Integer.compare(instanceKey, otherEvent.instanceKey);
      } else {
        return markerComparison;
      }
    }

    /**
     * The first argument becomes markerId and the second instanceKey, the order loadEvents passes
     * them in.
     */
    public RecordedEvent(final int key, final int id) {
      this.markerId = key;
      this.instanceKey = id;
    }

    /**
     * Getters return read-only views, or null when no annotation of that kind was read.
     */
    @javax.annotation.Nullable
    public final List<String> getStrAnnotationKeys() {
      if (strAnnotationKeys != null) {
        return Collections.unmodifiableList(strAnnotationKeys);
      } else {
        return null;
      }
    }

    @javax.annotation.Nullable
    public final List<String> getStrAnnotationValues() {
      if (strAnnotationValues != null) {
        return Collections.unmodifiableList(strAnnotationValues);
      } else {
        return null;
      }
    }

    @javax.annotation.Nullable
    public final List<String> getIntAnnotationKeys() {
      if (intAnnotationKeys != null) {
        return Collections.unmodifiableList(intAnnotationKeys);
      } else {
        return null;
      }
    }

    @javax.annotation.Nullable
    public final List<Integer> getIntAnnotationValues() {
      if (intAnnotationValues != null) {
        return Collections.unmodifiableList(intAnnotationValues);
      } else return null;
    }

    /**
     * Ids and all four lists must match; a null list only equals a null list.
     */
    @Override
    public final boolean equals(@Nullable @javax.annotation.Nullable final Object o) {
      if (this == o) return true;
      if (o == null || getClass() != o.getClass()) return false;
      final RecordedEvent that = (RecordedEvent) o;
      if (!(markerId == that.markerId && instanceKey == that.instanceKey)) return false;
      if (strAnnotationKeys == null) {
        if (that.strAnnotationKeys != null) return false;
      } else {
        if (!strAnnotationKeys.equals(that.strAnnotationKeys)) return false;
      }
      if (strAnnotationValues == null) {
        if (that.strAnnotationValues != null) return false;
      } else {
        if (!strAnnotationValues.equals(that.strAnnotationValues)) return false;
      }

      if (intAnnotationKeys == null) {
        if (that.intAnnotationKeys != null) return false;
      } else {
        if (!intAnnotationKeys.equals(that.intAnnotationKeys)) return false;
      }
      if (intAnnotationValues == null) {
        if (that.intAnnotationValues != null) return false;
      } else {
        if (!intAnnotationValues.equals(that.intAnnotationValues)) return false;
      }
      return true;
    }

    @Override
    public final int hashCode() {
      // Null lists are skipped, which stays consistent with equals because equal events have the
      // same lists null.
      int result = 217 + markerId;
      result = result * 31 + instanceKey;
      if (strAnnotationKeys != null) result = result * 31 + strAnnotationKeys.hashCode();
      if (strAnnotationValues != null) result = result * 31 + strAnnotationValues.hashCode();
      if (intAnnotationKeys != null) result = result * 31 + intAnnotationKeys.hashCode();
      if (intAnnotationValues != null) result = result * 31 + intAnnotationValues.hashCode();
      return result;
    }

    @Override
    public final String toString() {
      return "MarkerRecord{"
          + "markerId="
          + markerId
          + ", instanceKey="
          + instanceKey
          + ", strAnnotationKeys="
          + strAnnotationKeys
          + ", strAnnotationValues="
          + strAnnotationValues
          + ", intAnnotationKeys="
          + intAnnotationKeys
          + ", intAnnotationValues="
          + intAnnotationValues
          + '}';
    }
  }
}
