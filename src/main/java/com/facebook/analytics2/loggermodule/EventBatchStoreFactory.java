/*
 * Builds the database-backed event store from the injected context and providers and hands out one
 * store for the whole process. The maximum-events provider supplies two values: a() as the
 * per-batch event limit and b() as the batch size limit.
 */
package com.facebook.analytics2.loggermodule;

import android.content.Context;

import com.facebook.analytics2.logger.EventBatchStore;
import com.facebook.analytics2.logger.EventBatchStoreProvider;
import com.facebook.analytics2.logger.MaxEventsPerBatchProvider;
import com.facebook.infer.annotation.Nullsafe;
import com.facebook.pigeon.common.protocol.AppInfoProvider;
import com.facebook.pigeon.common.protocol.DeviceIdProvider;
import com.facebook.pigeon.common.protocol.FamilyDeviceIdProvider;

/**
 * Factory class for EventBatchStore which holds the dependencies used for building a database store.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
public class EventBatchStoreFactory implements EventBatchStoreProvider {

  private final Context context;
  private final MaxEventsPerBatchProvider maxEventsProvider;
  private final AppInfoProvider appInfoProvider;
  private final DeviceIdProvider deviceIdProvider;
  private final FamilyDeviceIdProvider familyDeviceIdProvider;

  /**
   * Static, so the store is shared by all factory instances; the first factory to call a() fixes
   * its dependencies.
   */
  private static EventBatchDbStore dbStore;

  /*package*/ EventBatchStoreFactory(Context context,
      MaxEventsPerBatchProvider maxEventsProvider,
      AppInfoProvider appInfoProvider,
      DeviceIdProvider deviceIdProvider,
      FamilyDeviceIdProvider familyDeviceIdProvider) {
    this.context = context;
    this.maxEventsProvider = maxEventsProvider;
    this.appInfoProvider = appInfoProvider;
    this.deviceIdProvider = deviceIdProvider;
    this.familyDeviceIdProvider = familyDeviceIdProvider;
  }

  @Override
  public final EventBatchStore a() {
    // Later calls, even from a factory built with other providers, return the existing store
    // unchanged.
    if (dbStore == null) {
      dbStore = new EventBatchDbStore(
          context,
          maxEventsProvider.a(),
          maxEventsProvider.b(),
          appInfoProvider,
          deviceIdProvider,
          familyDeviceIdProvider);
    }
    return dbStore;
  }
}
