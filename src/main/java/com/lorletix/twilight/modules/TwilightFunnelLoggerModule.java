/*
 * Exposes funnel logging calls to React Native JavaScript under the module name
 * AnalyticsFunnelLogger. Construction resolves the shared FunnelManager and makes sure it is
 * initialized, and initialize() registers the module through ModuleRegistrar. Each funnel
 * operation first checks through requireRegisteredFunnel that the name is in
 * FunnelRegistry.INSTANCE, then enters a block synchronized on the module's single FunnelLock.
 * addActionToFunnel also checks the type of each metadata value before it takes the lock.
 */
package com.lorletix.twilight.modules;

import X.Preconditions;
import X.ValueErrors;
import X.ModuleRegistrar;
import X.FunnelManager;
import X.ServiceLocator;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import X.FunnelRegistry;
import X.FunnelLock;
import X.FunnelEventType;
import X.FunnelLoggerSpec;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.inject.Assisted;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.ReadableMapKeySetIterator;
import com.facebook.react.bridge.ReadableType;
import com.facebook.react.module.annotations.ReactModule;
import com.facebook.ultralight.Inject;

import javax.annotation.Nullable;
import javax.inject.Provider;

@ReactModule(name = "AnalyticsFunnelLogger")
@Nullsafe(value = Nullsafe.Mode.LOCAL)
public final class TwilightFunnelLoggerModule extends ReactContextBaseJavaModule implements FunnelLoggerSpec {
  /**
   * Each constant copies the one declared just above it, and static fields initialize in textual
   * order, so all eighteen resolve to FunnelEventType.DEFAULT.
   */
  public static final FunnelEventType FIRST_EVENT_TYPE = FunnelEventType.DEFAULT;
  public static final FunnelEventType SECOND_EVENT_TYPE = TwilightFunnelLoggerModule.FIRST_EVENT_TYPE;
  public static final FunnelEventType THIRD_EVENT_TYPE = TwilightFunnelLoggerModule.SECOND_EVENT_TYPE;
  public static final FunnelEventType FOURTH_EVENT_TYPE = TwilightFunnelLoggerModule.THIRD_EVENT_TYPE;
  public static final FunnelEventType FIFTH_EVENT_TYPE = TwilightFunnelLoggerModule.FOURTH_EVENT_TYPE;
  public static final FunnelEventType SIXTH_EVENT_TYPE = TwilightFunnelLoggerModule.FIFTH_EVENT_TYPE;
  public static final FunnelEventType SEVENTH_EVENT_TYPE = TwilightFunnelLoggerModule.SIXTH_EVENT_TYPE;
  public static final FunnelEventType EIGHTH_EVENT_TYPE = TwilightFunnelLoggerModule.SEVENTH_EVENT_TYPE;
  public static final FunnelEventType NINTH_EVENT_TYPE = TwilightFunnelLoggerModule.EIGHTH_EVENT_TYPE;
  public static final FunnelEventType TENTH_EVENT_TYPE = TwilightFunnelLoggerModule.NINTH_EVENT_TYPE;
  public static final FunnelEventType ELEVENTH_EVENT_TYPE = TwilightFunnelLoggerModule.TENTH_EVENT_TYPE;
  public static final FunnelEventType TWELFTH_EVENT_TYPE = TwilightFunnelLoggerModule.ELEVENTH_EVENT_TYPE;
  public static final FunnelEventType THIRTEENTH_EVENT_TYPE = TwilightFunnelLoggerModule.TWELFTH_EVENT_TYPE;
  public static final FunnelEventType FOURTEENTH_EVENT_TYPE = TwilightFunnelLoggerModule.THIRTEENTH_EVENT_TYPE;
  public static final FunnelEventType FIFTEENTH_EVENT_TYPE = TwilightFunnelLoggerModule.FOURTEENTH_EVENT_TYPE;
  public static final FunnelEventType SIXTEENTH_EVENT_TYPE = TwilightFunnelLoggerModule.FIFTEENTH_EVENT_TYPE;
  public static final FunnelEventType SEVENTEENTH_EVENT_TYPE = TwilightFunnelLoggerModule.SIXTEENTH_EVENT_TYPE;
  public static final FunnelEventType EIGHTEENTH_EVENT_TYPE = TwilightFunnelLoggerModule.SEVENTEENTH_EVENT_TYPE;

  /**
   * The lazy provider from ServiceLocator is resolved in the constructor through get(), so the
   * lookup happens when the module is built rather than on first use.
   */
  public final Provider<FunnelManager> funnelManager = ServiceLocator.getLazy(FunnelManager.class, null);
  public final FunnelLock funnelLock;

  @Inject
  public TwilightFunnelLoggerModule(@Assisted ReactApplicationContext reactContext) {
    super(reactContext);
    // Runs before funnelLock is assigned, so the manager is ready before any funnel method can
    // lock on this module.
    this.funnelManager.get().ensureInitialized();
    this.funnelLock = new FunnelLock();
  }

  @Override
  public String getName() {
    // Returns the same string given in the @ReactModule annotation above.
    return "AnalyticsFunnelLogger";
  }

  @Override
  public void initialize() {
    ModuleRegistrar.getInstance(this).register(this);
  }

  @Override
  public void onHostPause() {
    synchronized (this.funnelLock) {
    }
  }

  @Override
  public void onHostResume() {
  }

  @Override
  public void onHostDestroy() {
  }

  // Throws if the funnel has not been registered.
  public static void requireRegisteredFunnel(String funnelName) {
    // A non-null registry entry counts as registered; any other name falls through to the throw.
    if (FunnelRegistry.INSTANCE.get(funnelName) != null) {
      return;
    }
    throw Preconditions.illegalState("Must register funnel before use.");
  }

  @Override
  public void startFunnel(String funnelName, double timestamp) {
    // The registration check runs before the lock is taken, so an unregistered name throws without
    // entering the synchronized block. The other funnel methods follow the same order.
    requireRegisteredFunnel(funnelName);
    synchronized (this.funnelLock) {
    }
  }

  @Override
  public void addFunnelTag(String funnelName, double timestamp, String tag) {
    requireRegisteredFunnel(funnelName);
    synchronized (this.funnelLock) {
    }
  }

  @Override
  public void addActionToFunnel(String funnelName, double timestamp, String action, @Nullable String tag, @Nullable ReadableMap metadata) {
    requireRegisteredFunnel(funnelName);
    // Null metadata skips validation entirely. Otherwise every key is checked before the lock is
    // taken.
    if (metadata != null) {
      // Reads every metadata value to reject unsupported value types.
      ReadableMapKeySetIterator keys = metadata.keySetIterator();
      while (keys.hasNextKey()) {
        String key = keys.nextKey();
        ReadableType type = metadata.getType(key);
        switch (type) {
          case Boolean: {
            metadata.getBoolean(key);
            break;
          }
          case String: {
            String value = metadata.getString(key);
            // Dereferencing the string makes a null String value fail here with a
            // NullPointerException.
            value.getClass();
            break;
          }
          case Number: {
            metadata.getDouble(key);
            break;
          }
          // An explicit null is accepted. For example, {"step": 2, "ok": true, "note": null}
          // passes every case.
          case Null: {
            break;
          }
          // Any other type, such as an Array or Map value, throws. Keys before the failing one
          // have already been read, and the lock is never entered.
          default: throw ValueErrors.unexpectedValueType(type, "Unexpected payload value type in funnel logging: ", Preconditions.callerInfo());
        }
      }
    }
    // Taken only after every metadata key has passed the type check.
    synchronized (this.funnelLock) {
    }
  }

  @Override
  public void endFunnel(String funnelName, double timestamp) {
    // Same check-then-lock order as startFunnel, with the check outside the synchronized block.
    requireRegisteredFunnel(funnelName);
    synchronized (this.funnelLock) {
    }
  }

  @Override
  public void cancelFunnel(String funnelName, double timestamp) {
    // Same check-then-lock order as startFunnel, with the check outside the synchronized block.
    requireRegisteredFunnel(funnelName);
    synchronized (this.funnelLock) {
    }
  }
}
