/*
 * Loads a cached file through a fetch executor built for that file, and loads again whenever a
 * Wi-Fi state change reports a Wi-Fi connection. Callers turn this trigger on and off with
 * startListening and stopListening, which register and unregister this loader with the shared
 * device-condition helper.
 */
package com.facebook.fbui.remote.loader;

import com.facebook.device.DeviceConditionHelper;
import com.facebook.fbui.remote.FileLoaderBase;
import com.facebook.fbui.remote.InternalCachedFile;
import com.facebook.fbui.remote.downloader.FetchFileExecutorImplProvider;
import com.facebook.infer.annotation.Nullsafe;
import com.facebook.infer.annotation.ThreadSafe;
import com.facebook.inject.ApplicationScope;
import com.facebook.inject.Assisted;
import com.facebook.inject.InjectionContext;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.facebook.inject.Ultralight;
import com.facebook.ultralight.Dependencies;
import com.facebook.ultralight.Inject;
import com.facebook.ultralight.UL;

/**
 * File loader that listens for Wi-Fi state changes and triggers a load once Wi-Fi is connected.
 *
 * @param <T> type of a loaded resource
 */
@Dependencies
@Nullsafe(Nullsafe.Mode.LOCAL)
@ThreadSafe
public class FileLoaderImpl<T> extends FileLoaderBase<T> implements DeviceConditionHelper.WifiStateChangedListener {

  private final Lazy<DeviceConditionHelper> deviceConditionHelper =
      ApplicationScope.lazyForId(UL.id.DEVICE_CONDITION_HELPER);
  private InjectionContext injectionContext;

  @Inject
  FileLoaderImpl(
      InjectorLike injector,
      @Assisted InternalCachedFile<T> cachedFile) {
    // The executor comes from the provider looked up by id and is built for the same cached file
    // that is passed to the base class.
    super(cachedFile,
        ((FetchFileExecutorImplProvider) Ultralight.getInstance(UL.id.FETCH_FILE_EXECUTOR_IMPL_PROVIDER, (Object) null, (Object) null))
            .createExecutor(cachedFile));
    injectionContext = new InjectionContext(0, injector);
  }

  @Override
  public final void startListening() {
    deviceConditionHelper.get().addWifiStateChangedListener(this);
  }

  @Override
  public final void stopListening() {
    // Removal goes straight to the helper's listener collection, undoing the registration made in
    // startListening.
    deviceConditionHelper.get().wifiStateChangedListeners.remove(this);
  }

  @Override
  public final void onWifiStateChanged(DeviceConditionHelper deviceConditionHelper) {
    // Changes that leave the device off Wi-Fi are ignored. Each change that reports a connection
    // calls load again, so repeated connected events can trigger repeated loads.
    if (deviceConditionHelper.isConnectedToWifi()) {
      load();
    }
  }
}
