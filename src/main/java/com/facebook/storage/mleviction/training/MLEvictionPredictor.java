/*
 * Picks a cache key to evict and reads predicted values through a Looper prediction session,
 * timing each call with a QuickPerformanceLogger marker. The session is created lazily, and only
 * while a user is logged in. When it is absent, callers end their marker with outcome 105 instead
 * of predicting. Every public method and the session setup are synchronized on the instance, so a
 * session is created and used by one thread at a time. Dependencies are fetched by slot index from
 * the InjectionContext each time they are needed.
 */
package com.facebook.storage.mleviction.training;

import com.facebook.auth.datastore.LoggedInUserAuthDataStore;
import com.facebook.auth.datastore.LoggedInUserAuthDataStoreModule;
import com.facebook.common.errorreporting.ErrorReportingModule;
import com.facebook.common.errorreporting.FbErrorReporter;
import com.facebook.common.identifiers.SafeUUIDGenerator;
import com.facebook.common.quicklog.QuickPerformanceLoggerModule;
import com.facebook.device_id.DeviceIdBootstrapModule;
import com.facebook.device_id.UniqueIdForDeviceHolder;
import com.facebook.infer.annotation.Nullsafe;
import com.facebook.inject.FbInjector;
import com.facebook.inject.InjectionContext;
import com.facebook.inject.InjectorLike;
import com.facebook.looper.api.Looper;
import com.facebook.looper.api.NumberPredictionSession;
import com.facebook.looper.api.PredictionOutput;
import com.facebook.looper.api.PredictionStatus;
import com.facebook.looper.inject.LooperInterfaceModule;
import com.facebook.looper.loopfeatures.msi_mleviction.MsiMlevictionFeatureExtractor;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.facebook.storage.cask.plugins.scope.OutOfScopeAccessCaskRuntimeException;
import com.facebook.storage.mleviction.db.CacheAccessInfo;
import com.facebook.ultralight.Dependencies;
import com.facebook.ultralight.Inject;

import javax.annotation.Nullable;

@Dependencies
@Nullsafe(Nullsafe.Mode.LOCAL)
public class MLEvictionPredictor {
  private InjectionContext injectionContext;
  /**
   * predictValue returns this when the key is null or no output comes back, so callers never get
   * null.
   */
  public static final Integer DEFAULT_PREDICTION = 1000;
  /**
   * Stays null while logged out or after a swallowed scope failure, so later calls try creation
   * again.
   */
  @Nullable private NumberPredictionSession session;

  @Inject
  public MLEvictionPredictor(InjectorLike injectorLike) {
    // Sized 5 to cover the slot indexes 0 to 4 passed to FbInjector.get in this class.
    this.injectionContext = new InjectionContext(5, injectorLike);
  }
  /**
   * Synchronized, so two threads cannot both see null and each build a session.
   */
  private synchronized void ensureSession() {
    if (session == null) {
      createSession();
    }
  }


  private synchronized void createSession() {
    LoggedInUserAuthDataStore loggedInUserAuthDataStore =
      ((LoggedInUserAuthDataStore)
       FbInjector.get(0, LoggedInUserAuthDataStoreModule.UL_id.b, injectionContext));
    // Returning here leaves session null, and the calling method takes its 105 outcome path.
    if (!loggedInUserAuthDataStore.isLoggedIn()) {
      return;
    }

    try {
      session = ((Looper)
          FbInjector.get(2, LooperInterfaceModule.UL_id.a, injectionContext)).a();
    } catch (RuntimeException e) {
      // Only scope-access failures, thrown directly or wrapped one level as the cause, are
      // reported and swallowed.
      if (e instanceof OutOfScopeAccessCaskRuntimeException
          || e.getCause() instanceof OutOfScopeAccessCaskRuntimeException) {
        ((FbErrorReporter)
         FbInjector.get(
           1, ErrorReportingModule.UL_id.FB_ERROR_REPORTER, injectionContext))
          .a("MLEvictionPredictor",
              "Could not init Looper Session due to OutOfScopeAccessCaskRuntimeException");
      } else {
        // Any other runtime failure reaches the caller, and the caller's finally block still ends
        // its marker with outcome 2.
        throw e;
      }
    }
  }

  @Nullable
  public final synchronized String predictEvictionKey(CacheAccessInfo cacheAccessInfo) {
    // A random instance id keeps concurrent markers with the same marker id apart. Math.random()
    // is below 1, so the cast stays between 0 and Integer.MAX_VALUE - 1.
    int markerId = (int) (Math.random() * Integer.MAX_VALUE);
    ((QuickPerformanceLogger)
     FbInjector.get(
       4, QuickPerformanceLoggerModule.UL_id.a, injectionContext)).
      markerStart(43006695, markerId);
    // These -1 sentinels are what gets annotated when there is no session or the status is
    // rejected.
    double value = -1;
    int status = -1;
    String evictionKey = null;
    // Marker outcome; stays 2 when an exception escapes
    short outcome = 2;
    try {
      ensureSession();
      if (session != null) {
        String sessionId = SafeUUIDGenerator.a().toString()
          + ((UniqueIdForDeviceHolder) FbInjector.get(
            3, DeviceIdBootstrapModule.UL_id.a, injectionContext)).getDeviceId();
        MsiMlevictionFeatureExtractor featureExtractor =
            new MsiMlevictionFeatureExtractor(cacheAccessInfo);
        PredictionOutput predictionOutput = session.a();
        status = predictionOutput.b();
        // Both success and model-not-available supply a value and key. Any other status leaves
        // evictionKey null and sets outcome 3.
        if (predictionOutput.b() == PredictionStatus.SUCCESS.getCode()
            || predictionOutput.b() == PredictionStatus.MODEL_NOT_AVAILABLE.getCode()) {
          value = predictionOutput.a();
          evictionKey = predictionOutput.c();
        } else {
          outcome = 3;
        }
      } else {
        outcome = 105;
      }
    } finally {
      ((QuickPerformanceLogger)
       FbInjector.get(
         4, QuickPerformanceLoggerModule.UL_id.a, injectionContext))
        .markerAnnotate(43006695, markerId, "status",
            status);

      ((QuickPerformanceLogger)
       FbInjector.get(
         4, QuickPerformanceLoggerModule.UL_id.a, injectionContext))
        .markerAnnotate(43006695, markerId, "value",
            value);
      ((QuickPerformanceLogger)
       FbInjector.get(
         4, QuickPerformanceLoggerModule.UL_id.a, injectionContext))
        .markerEnd(
            43006695,
            markerId,
            outcome);
    }
    // This is null when there is no session or the status was rejected.
    return evictionKey;
  }

  /**
   * Unlike the other methods, this neither checks nor creates the session.
   */
  public final synchronized Integer predictValue(@Nullable String key) {
    Integer value = DEFAULT_PREDICTION;
    if (key != null) {
      PredictionOutput output = ((Looper)
          FbInjector.get(2, LooperInterfaceModule.UL_id.a, injectionContext)).b();
      if (output != null) {
        // The int cast narrows the output before boxing. With a null key, the result stays 1000.
        value = (int)output.a();
      }
    }
    return value;
  }

  public final synchronized void recordOutcome(
      CacheAccessInfo lastAccessInfo, Integer operationNumberDelta) {
    int markerId = (int) (Math.random() * Integer.MAX_VALUE);
    ((QuickPerformanceLogger)
     FbInjector.get(
       4, QuickPerformanceLoggerModule.UL_id.a, injectionContext))
      .markerStart(43004693, markerId);
    // Marker outcome; stays 2 when an exception escapes
    short outcome = 2;
    try {
      // This does the same lazy creation as ensureSession, but inside the try, so a thrown failure
      // still ends the marker.
      if (session == null) {
        createSession();
      }
      String lastAccessKey = lastAccessInfo.n;
      // Outcome 105 covers both a missing session and a null access key on lastAccessInfo.
      if (session != null && lastAccessKey != null) {
        PredictionOutput outcomeRecord = ((Looper)
            FbInjector.get(2, LooperInterfaceModule.UL_id.a, injectionContext)).b();
        // A null record gives outcome 3.
        if (outcomeRecord != null) {
          operationNumberDelta.intValue();
        } else {
          outcome = 3;
        }
      } else {
        outcome = 105;
      }
    } finally {
      ((QuickPerformanceLogger)
       FbInjector.get(
         4, QuickPerformanceLoggerModule.UL_id.a, injectionContext))
        .markerEnd(43004693, markerId,
            outcome);
    }
  }
}
