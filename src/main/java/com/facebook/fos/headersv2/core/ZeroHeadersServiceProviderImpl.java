/*
 * Assembles the headers service from its injected parts and forwards each query to one of two
 * controllers. The constructor wraps the funnel and event loggers in one
 * InternalHeadersFunnelLogger that both controllers share. It builds the storage controller first
 * so the request controller can be given it, and then registers the network listener. Entry
 * lookups, carrier data, counts, the enabled flag and the refresh decision are read from the
 * storage controller, and refreshHeaders goes to the request controller.
 */
package com.facebook.fos.headersv2.core;

import com.facebook.common.time.Clock;
import com.facebook.infer.annotation.Nullsafe;

import javax.annotation.Nullable;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class ZeroHeadersServiceProviderImpl implements ZeroHeadersServiceProvider {

  private final HeadersStorageControllerV2 storageController;
  private final HeadersRequestControllerV2 requestController;
  private final ZeroHeadersInitializer initializer;

  public ZeroHeadersServiceProviderImpl(
      HeadersErrorReporter headersErrorReporter,
      IHeadersStorageProvider headersStorageProvider,
      HeadersPlatformSettings headersPlatformSettings,
      Clock clock,
      IHeadersFunnelLogger headersFunnelLogger,
      HeadersEventLogger eventLogger,
      HeadersRequestProvider headersRequestProvider,
      ZeroHeadersInitializer zeroHeadersInitializer) {
    // A single wrapper is shared, so both controllers write through the same funnel and event
    // loggers.
    final InternalHeadersFunnelLogger internalHeadersFunnelLogger =
        new InternalHeadersFunnelLogger(headersFunnelLogger, eventLogger);
    this.storageController =
        new HeadersStorageControllerV2(
            headersErrorReporter, headersStorageProvider, clock, internalHeadersFunnelLogger);
    // Built after storageController because it takes that controller as its first argument.
    this.requestController =
        new HeadersRequestControllerV2(
            storageController,
            headersErrorReporter,
            clock,
            internalHeadersFunnelLogger,
            headersPlatformSettings,
            headersRequestProvider);
    this.initializer = zeroHeadersInitializer;
    // Runs during construction, so the listener is added as soon as the first provider is built,
    // and later calls do nothing.
    ensureInitialized();
  }

  @Override
  public final void ensureInitialized() {
    // getAndSet is atomic, so if several providers sharing one initializer call this at once, only
    // the thread that reads false adds a listener. The flag is set before the listener is added,
    // so a throw from addNetworkChangeListener is not retried on later calls.
    if (!initializer.initialized.getAndSet(true)) {
      initializer.platformSettings.addNetworkChangeListener(
          new ZeroHeadersNetworkChangeListenerImpl(initializer.clock, initializer.errorReporter));
    }
  }

  @Override
  public final @Nullable CarrierHeadersEntry getEntry(String key) {
    return storageController.getEntry(key);
  }

  @Override
  public final void refreshHeaders(String reason) {
    requestController.refreshHeaders(reason);
  }

  @Override
  public final @Nullable String getCarrierId() {
    return storageController.getCarrierId();
  }

  @Override
  public final int getRetryCount() {
    return storageController.getRetryCount();
  }

  @Override
  public final @Nullable String getCarrierName() {
    return storageController.getCarrierName();
  }

  @Override
  public final int getEntryCount() {
    return storageController.getEntryCount();
  }

  @Override
  public final boolean isHeadersEnabled() {
    return storageController.isHeadersEnabled();
  }

  @Override
  public final boolean shouldRefresh() {
    return storageController.shouldRefresh();
  }
}
