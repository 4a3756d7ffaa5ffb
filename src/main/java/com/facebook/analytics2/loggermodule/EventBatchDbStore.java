/*
 * Stores logger batches as rows in a SQLite database instead of files. Each incoming params map is
 * scanned for its sampling rate, name and time, wrapped as an event whose session, identity, app
 * and device fields come from this store, and inserted in one transaction on a database executor
 * while the calling thread waits. Events with identical context fields share one event_context
 * row, whose id is cached under a string key so later writes can reuse it. a(BatchSession) must
 * run before any write, since the insert path reads the identity it sets; the batch-object methods
 * throw, and the other overrides return fixed values or do nothing.
 */
package com.facebook.analytics2.loggermodule;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteFullException;
import android.os.Build;
import android.text.TextUtils;

import com.facebook.analytics2.identity.BatchSession;
import com.facebook.analytics2.logger.BatchFixedMetadataHelper;
import com.facebook.analytics2.logger.CommonBatchFixedMetadataParams;
import com.facebook.analytics2.logger.EventBatchStore;
import com.facebook.crudolib.params.ParamsCollection;
import com.facebook.crudolib.params.ParamsCollectionMap;
import com.facebook.crudolib.params.ParamsJsonEncoder;
import com.facebook.debug.log.BLog;
import com.facebook.pigeon.common.protocol.AppInfoProvider;
import com.facebook.pigeon.common.protocol.DeviceIdProvider;
import com.facebook.pigeon.common.protocol.FamilyDeviceIdProvider;
import com.facebook.pigeonnest.persistence.EventContextHelper;
import com.facebook.pigeonnest.persistence.PersistenceManager;
import com.facebook.pigeonnest.transport.PigeonEventIdentifier;
import com.facebook.pigeonnest.transport.PigeonIdentity;
import com.facebook.pigeonnest.transport.PigeonNestEventBase;
import com.facebook.pigeonnest.transport.PigeonNestScalingFactor;

import java.io.File;
import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;

import javax.annotation.Nullable;

/**
 * DB implementation of {@link EventBatchStore}.
 *
 * <p>Events are converted to {@link PigeonNestEventBase} and written to the SQLite database of
 * {@link PersistenceManager} instead of batch files. The write path is synchronized to prevent
 * concurrent db writes.
 */
public class EventBatchDbStore extends EventBatchStore {

  /**
   * One File object shared by every instance and handed out by a(); this class never touches the
   * file on disk.
   */
  private final static File lockFile = new File("unused_as_lock");

  private static String logTag = "EventBatchDbStore";

  /**
   * Counts constructor calls across the process; a count above one only logs a warning, and
   * construction still proceeds.
   */
  private static final AtomicInteger instanceCount = new AtomicInteger(0);

  /**
   * Id passed with a null claim to build the fallback identity in getCachedIdentity.
   */
  final static Long zeroId = Long.valueOf(0);

  final Context context;
  final int maxEventsPerBatch;
  private final int batchSizeLimit;
  final Long appId;
  final String appVersion;
  final String deviceId;
  final int buildNumber;
  @Nullable
  String familyDeviceId;

  /**
   * Set by a(BatchSession). Events from createEvent read this and identity when their getters run,
   * not when the event is built, so the values stored are those current at insert time.
   */
  String sessionId;
  PigeonIdentity identity;
  @Nullable
  private static PigeonIdentity cachedIdentity;

  EventBatchDbStore(
      Context context,
      int maxEventsPerBatch,
      int batchSizeLimit,
      AppInfoProvider appInfoProvider,
      DeviceIdProvider deviceIdProvider,
      @Nullable FamilyDeviceIdProvider familyDeviceIdProvider) {
    super(maxEventsPerBatch, batchSizeLimit, 0, new BatchFixedMetadataHelper(
        new CommonBatchFixedMetadataParams(null, null, null, null,
            null), null), null, null);
    this.context = context;
    this.maxEventsPerBatch = maxEventsPerBatch;
    this.batchSizeLimit = batchSizeLimit;
    // Long.parseLong throws NumberFormatException if the provider's app id string is not numeric,
    // so construction fails.
    this.appId = Long.parseLong(appInfoProvider.a());
    this.appVersion = appInfoProvider.b();
    this.buildNumber = appInfoProvider.c();
    this.deviceId = deviceIdProvider.get();
    // Without a provider familyDeviceId stays null, and events then report null for it.
    if (familyDeviceIdProvider != null) {
      this.familyDeviceId = familyDeviceIdProvider.a();
    }
    int currCount = instanceCount.incrementAndGet();
    if (currCount > 1) {
      BLog.w(logTag, "DB store has been initialized %d times.", instanceCount.get());
    }

    // On the db executor: clear the upload_session field of all events and delete all contexts
    // that are not referenced by any events.
    DbOperationExecutorFactory.a().submit(new Runnable() {
      @Override
      public void run() {
        // The cleanup is submitted without waiting, so the constructor returns before it runs.
        PersistenceManager persistenceManager = PersistenceManager.a(context);
        SQLiteDatabase database = persistenceManager.a.getWritableDatabase();
        ContentValues eventsVals = new ContentValues();
        eventsVals.putNull("upload_session");
        // Sets upload_session to NULL on every row that has one, so no event keeps a session
        // marker from before this store was built.
        database.update("events", eventsVals, "upload_session IS NOT NULL", null);
        // Delete all contexts that is not referenced by any events.
        database.execSQL(
            " DELETE FROM event_context "
                + "WHERE NOT EXISTS(SELECT NULL FROM (SELECT DISTINCT context_id FROM events) e  "
                + "WHERE e.context_id = event_context._id)");
      }
    });
  }

  @Override
  public final void a(ParamsCollection[] batch, int start, int numPretendingItems) throws IOException {
    // The cast requires the array's runtime type to be ParamsCollectionMap[]; only entries start
    // through start + numPretendingItems - 1 are written, all in one transaction.
    writeBatch(toEvents(Arrays.asList((ParamsCollectionMap[]) batch), start, numPretendingItems));
  }

  @Override
  public final void a(ParamsCollection pretendingItem) throws IOException {
    // Writes a single item as a one-element batch in its own transaction.
    writeBatch(
        toEvents(
            Collections.singletonList((ParamsCollectionMap) pretendingItem), 0, 1));
  }

  /**
   * Synchronized so one writer at a time submits and waits; the caller blocks until the executor
   * finishes. A full database surfaces as IOException, while any other failure in the task, such
   * as a SQLException from insertOrThrow, reaches the caller as IllegalStateException.
   */
  private synchronized void writeBatch(List<PigeonNestEventBase> events) throws IOException {
    Future<Boolean> dbFullFuture = DbOperationExecutorFactory.a().submit(new Callable<Boolean> () {
      @Override
      public Boolean call() {
        return insertAll();
      }

      private Boolean insertAll() {
        try {
          PersistenceManager persistenceManager = PersistenceManager.a(context);
          SQLiteDatabase database = persistenceManager.a.getWritableDatabase();
          List<String> newContextHashes = new ArrayList<>();
          boolean successful = false;
          try {
            database.beginTransaction();
            for (PigeonNestEventBase event : events) {
              EventContextHelper contextHelper = persistenceManager.b;
              contextHelper.a(database);
              // Events sharing the same context values share one event_context row.
              String[] contextParts = new String[7];
              contextParts[0] = event.c();
              contextParts[1] = String.valueOf(event.a());
              contextParts[2] = event.b();
              contextParts[3] = event.i();
              contextParts[4] = event.j();
              PigeonIdentity eventIdentity = event.d();
              // Example: uid 42 gives "42"; otherwise account 5 and actor 9 give "5:9".
              contextParts[5] = eventIdentity.e == 0
                  ? String.valueOf(eventIdentity.a)
                  : eventIdentity.b + ":" + eventIdentity.c;
              contextParts[6] = String.valueOf(event.l());
              // Example key: session s1, app 123, version 1.0, device d1, family device f1, uid
              // 42, build 7 gives "s1|123|1.0|d1|f1|42|7".
              String contextHash = TextUtils.join("|", contextParts);
              // A cached id means a row for this key was already inserted; a miss inserts a new
              // event_context row and records the key.
              Long contextId = contextHelper.a.get(contextHash);
              if (contextId == null) {
                ContentValues contextValues = new ContentValues();
                contextValues.put("context_hash", contextHash);
                contextValues.put("session_id", event.c());
                contextValues.put("app_id", event.a());
                contextValues.put("app_version", event.b());
                contextValues.put("device_id", event.i());
                contextValues.put("family_device_id", event.j());
                // The fingerprint is stored on the row but is not part of the key.
                contextValues.put("fingerprint", Build.FINGERPRINT);
                contextValues.put("build_number", event.l());
                PigeonIdentity contextIdentity = event.d();
                if (contextIdentity.e == 0) {
                  contextValues.put("uid", contextIdentity.a);
                } else if (contextIdentity.e == 1) {
                  contextValues.put("account_id", contextIdentity.b);
                  contextValues.put("actor_id", contextIdentity.c);
                }
                contextValues.put("claim", contextIdentity.d);
                // insertOrThrow throws SQLException rather than returning -1, so a failed insert
                // aborts the transaction and no bad id enters the cache.
                contextId = database.insertOrThrow("event_context", null, contextValues);
                contextHelper.a.put(contextHash, contextId);
                // Tracked so the cache entry can be withdrawn if the transaction does not commit.
                newContextHashes.add(contextHash);
              }
              ContentValues eventValues = new ContentValues();
              eventValues.put("context_id", Long.valueOf(contextId.longValue()));
              PigeonEventIdentifier eventIdentifier = event.e();
              // Only kinds 0 and 1 set a column; any other kind leaves both name and identifier
              // unset. The scaling factor below follows the same rule.
              if (eventIdentifier.c == 0) {
                eventValues.put("name", eventIdentifier.a);
              } else if (eventIdentifier.c == 1) {
                eventValues.put("identifier", eventIdentifier.b);
              }
              eventValues.put("time", event.h());
              eventValues.put("extra", event.f());
              PigeonNestScalingFactor scalingFactor = event.g();
              if (scalingFactor.c == 0) {
                eventValues.put("scaling_factor_denominator", Long.valueOf(scalingFactor.a));
              } else if (scalingFactor.c == 1) {
                eventValues.put("scaling_factor_weight", Double.valueOf(scalingFactor.b));
              }
              eventValues.put("metadata", event.k());
              database.insertOrThrow("events", null, eventValues);
            }
            database.setTransactionSuccessful();
            successful = true;
          } finally {
            // endTransaction rolls back unless setTransactionSuccessful ran. If the transaction
            // did not commit, or endTransaction itself threw, the keys added in this call are
            // removed so the cache never points at rolled-back event_context rows.
            boolean ended = false;
            try {
              database.endTransaction();
              ended = true;
            } finally {
              if (!ended || !successful) {
                for (String hash : newContextHashes) {
                  persistenceManager.b.a.remove(hash);
                }
              }
            }
          }
          // false means the write finished without SQLiteFullException.
          return false;
        } catch (SQLiteFullException exception) {
          // A full database is reported through the return value; other SQLite errors propagate
          // out of call().
          return true;
        }
      }
    });

    try {
      if (dbFullFuture.get()) {
        BLog.w(logTag, "DB is full. Write to in-memory store.");
        throw new IOException("DB is full. Use in-memory store.");
      }
    } catch (ExecutionException e) {
      throw new IllegalStateException(e);
    } catch (InterruptedException e) {
      throw new IllegalStateException(e);
    }
  }

  private List<PigeonNestEventBase> toEvents(List<ParamsCollectionMap> batch,
      int start, int count) {
    List<PigeonNestEventBase> eventBases = new ArrayList();
    // Example: start 2 and count 3 convert entries 2, 3 and 4; an index past the list end throws
    // IndexOutOfBoundsException.
    for (int i = start; i < start + count; i++) {
      ParamsCollectionMap paramsCollectionMap = batch.get(i);
      // Absent keys leave these defaults: scaling factor 0, null name, time 0.
      long scalingFactor = 0;
      String eventName = null;
      long timeMs = 0;
      for (int j = 0; j < paramsCollectionMap.c; j++) {
        String key = paramsCollectionMap.b(j);
        switch (key) {
          case "sampling_rate":
            // sampling_rate must hold an Integer and time a Double, else ClassCastException; a
            // null value throws NullPointerException on unboxing.
            scalingFactor = (Integer) paramsCollectionMap.c(j);
            break;
          case "name":
            eventName = (String) paramsCollectionMap.c(j);
            break;
          case "time":
            // longValue truncates toward zero, so 1500.9 becomes 1500.
            timeMs = new Double((Double) paramsCollectionMap.c(j)).longValue();
            break;
        }
      }
      // The whole map, including the three keys read above, is also encoded as JSON for the extra
      // column.
      eventBases.add(createEvent(eventName, paramsCollectionMap, scalingFactor, timeMs));
    }
    return eventBases;
  }

  private PigeonNestEventBase createEvent(String eventName,
      ParamsCollection paramsCollectionMap,
      long scalingFactor,
      long timeMs) {
    StringWriter extra = new StringWriter();
    // Encoded once here, so later changes to the map do not alter the stored JSON.
    ParamsJsonEncoder.a().a(extra, paramsCollectionMap);
    // Unlike the JSON and the values read from the map, session and identity are read from the
    // store each time a getter runs.
    return new PigeonNestEventBase() {
      @Override
      public final Long a() {
        return appId;
      }

      @Override
      public final String b() {
        return appVersion;
      }

      @Override
      public final String c() {
        return sessionId;
      }

      @Override
      public final PigeonIdentity d() {
        return identity;
      }

      @Override
      public final PigeonEventIdentifier e() {
        return new PigeonEventIdentifier(eventName);
      }

      @Override
      public final String f() {
        return extra.toString();
      }

      @Override
      public final PigeonNestScalingFactor g() {
        return new PigeonNestScalingFactor(scalingFactor);
      }

      @Override
      public final Long h() {
        return timeMs;
      }

      @Override
      public final String i() {
        return deviceId;
      }

      @Override
      public final String j() {
        return familyDeviceId;
      }

      @Override
      @Nullable
      public final String k() {
        // No metadata is produced, so the metadata column is written as null.
        return null;
      }

      @Override
      public final Integer l() {
        return buildNumber;
      }
    };
  }

  @Override
  public final EventBatchStore.Batch a(@Nullable String name, @Nullable EventBatchStore.Batch batch) {
    // Rows are written directly, so no batch objects exist; any call here gets a RuntimeException.
    throw new RuntimeException(
        "Should not be used. We don't write to a Batch");
  }

  @Override
  public final EventBatchStore<File>.Batch d() {
    throw new RuntimeException(
        "Should not be used. We don't write to a Batch");
  }

  @Override
  public final void e() {
  }

  @Override
  public final void f() {
  }

  @Override
  public final Object a() {
    return lockFile;
  }

  /**
   * Returns its argument unchanged, e.g. 12 gives 12.
   */
  @Override
  public final int a(int numEvents) {
    return numEvents;
  }

  @Override
  public final boolean c() {
    return false;
  }

  /**
   * Reused for every b() call; runs on the database executor and compares the count from
   * persistenceManager.a() with maxEventsPerBatch.
   */
  private final Callable<Boolean> dbFullCheck = new Callable<Boolean>() {
    @Override
    public Boolean call() {
      PersistenceManager persistenceManager = PersistenceManager.a(context);
      long count = persistenceManager.a();
      // Example: with maxEventsPerBatch 100, counts 99 and 100 give false and true.
      return count >= maxEventsPerBatch;
    }
  };

  @Override
  public final boolean b() {
    // Blocks the caller until the check completes; executor failures and interrupts become
    // IllegalStateException.
    Future<Boolean> dbFullFuture = DbOperationExecutorFactory.a().submit(dbFullCheck);
    try {
      return dbFullFuture.get();
    } catch (ExecutionException e) {
      throw new IllegalStateException(e);
    } catch (InterruptedException e) {
      throw new IllegalStateException(e);
    }
  }

  @Override
  public final void a(BatchSession session) {
    this.sessionId = session.a;
    com.facebook.analytics2.identity.PigeonIdentity sessionIdentity = session.b;
    if (sessionIdentity == null) {
      // use same identity object as long as process is alive
      this.identity = getCachedIdentity();
      return;
    }
    // Matching first and second ids take the one-id factory with the parsed second id and c;
    // differing ids pass both parsed ids. A non-numeric id throws NumberFormatException.
    if (sessionIdentity.a.equals(sessionIdentity.b)) {
      this.identity = PigeonIdentity.a(Long.parseLong(sessionIdentity.b), sessionIdentity.c);
    } else {
      this.identity = PigeonIdentity
          .a(Long.parseLong(sessionIdentity.a), Long.parseLong(sessionIdentity.b),
              sessionIdentity.c);
    }
  }

  /**
   * Static and synchronized so threads racing on first use get the same instance.
   */
  private static synchronized PigeonIdentity getCachedIdentity() {
    if (cachedIdentity == null) {
      cachedIdentity = PigeonIdentity.a(zeroId, null);
    }
    return cachedIdentity;
  }
}
