/*
 * Keeps one shared SecureContextHelper that hands out intent launchers, one per trust scope, and
 * registers dynamic broadcast receivers. Each public launcher getter builds its launcher on the
 * first call from the matching scope getter and the two plugin lists, then returns that same
 * object. Every scope is built from the same three static objects (enforcement, reporter and
 * logging configuration), so settings applied through configureInstance reach every scope holding
 * them. Launcher and scope getters lock the instance, singleton accessors lock the class, and the
 * static register methods need no instance at all.
 */
package com.facebook.secure.context;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.IntentFilter;

import com.facebook.annotations.OkToExtend;
import com.facebook.common.android.runtimereceivercompat.RuntimeReceiverCompat;
import com.facebook.secure.intent.AccessibleByAnyAppIntentScope;
import com.facebook.secure.intent.AnyIntentScope;
import com.facebook.secure.intent.ExternalIntentScope;
import com.facebook.secure.intent.FamilyIntentScope;
import com.facebook.secure.intent.InternalIntentScope;
import com.facebook.secure.intent.LaunchEnforcement;
import com.facebook.secure.intent.SameKeyIntentScope;
import com.facebook.secure.intent.ThirdPartyIntentScope;
import com.facebook.secure.intent.plugins.IntentLaunchObservingPluginHolder;
import com.facebook.secure.logger.LoggingConfiguration;
import com.facebook.secure.logger.Reporter;
import com.facebook.secure.receiver.FamilyDynamicBroadcastReceiver;
import com.facebook.secure.receiver.InternalDynamicBroadcastReceiver;
import com.facebook.secure.receiver.PublicDynamicBroadcastReceiver;
import com.facebook.secure.trustedapp.TrustedApp;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

/**
 * Singleton that lazily creates the scoped intent launchers and their scopes, and registers
 * dynamic broadcast receivers for all of their intent filters.
 */
@SuppressLint("InstanceMethodCanBeStatic")
@OkToExtend
public class SecureContextHelper {
  // Global security components used by all launchers in all scopes
  protected static final LaunchEnforcement launchEnforcement = new LaunchEnforcement();

  /**
   * Shared by every scope; configureInstance only calls setReporter on it and never replaces the
   * object, so scopes built earlier keep a reference to the same wrapper.
   */
  protected static final DelegatingReporter delegatingReporter = new DelegatingReporter();

  /**
   * Shared by every scope; configureInstance sets its level whenever a non-null level is passed,
   * and getInstance always passes LoggingConfiguration.DEFAULT_LOGGING_LEVEL, so each getInstance
   * call resets the level unless that constant is null.
   */
  protected static final LoggingConfiguration loggingConfiguration = new LoggingConfiguration();

  /**
   * Inside this class only configureInstance calls it, and only while instance is still null;
   * being protected, subclasses can also construct one.
   */
  protected SecureContextHelper() {
    // no init
  }

  /**
   * Holds the holder's list object itself rather than a copy, so every launcher built here
   * receives the very same list.
   */
  private final List<IntentLaunchingPlugin> launchingPlugins =
      IntentLaunchingPluginHolder.plugins;
  /**
   * Read-only view over the holder's list: launchers cannot add or remove through it, yet later
   * changes made directly to the holder's list still show through.
   */
  private final List<Object> launchObservingPlugins = Collections.unmodifiableList(
      IntentLaunchObservingPluginHolder.INTENT_LAUNCH_OBSERVING_PLUGINS);

  /**
   * Set once by configureInstance and never cleared; every static method that reads or writes it
   * is static synchronized, so all access holds the class lock.
   */
  private static @Nullable  SecureContextHelper instance = null;

  public static synchronized SecureContextHelper getInstance() {
    // Null enforce mode and null reporter leave the current ones in place; only the logging level
    // is applied, as the default level passed on by configureAndGetInstance.
    return SecureContextHelper.configureAndGetInstance(null, null);
  }

  /**
   * Construct the singleton SecureContextHelper instance with a particular enforcement mode and
   * reporter.
   */
  private synchronized static SecureContextHelper configureAndGetInstance(
      @Nullable LaunchEnforcement.EnforceMode defaultEnforceMode,
      @Nullable Reporter defaultReporter) {
    return SecureContextHelper.configureInstance(
        defaultEnforceMode, defaultReporter, LoggingConfiguration.DEFAULT_LOGGING_LEVEL);
  }

  /**
   * Creates the instance on the first call, then applies each non-null argument to the shared
   * static objects, where null means keep the current value. Example: (null, r, null) only swaps
   * the reporter, leaving enforcement mode and logging level unchanged.
   */
  private synchronized static SecureContextHelper configureInstance(
      final @Nullable LaunchEnforcement.EnforceMode enforceMode,
      final @Nullable Reporter reporter,
      final @Nullable LoggingConfiguration.LoggingLevel level) {
    if (instance == null) {
      instance = new SecureContextHelper();
    }
    if (level != null) {
      loggingConfiguration.setLoggingLevel(level);
    }
    if (enforceMode != null) {
      launchEnforcement.setEnforceMode(enforceMode);
    }
    if (reporter != null) {
      delegatingReporter.setReporter(reporter);
    }
    return instance;
  }

  private @Nullable ScopedIntentLauncher.InternalScopedIntentLauncher internalIntentLauncher = null;

  /**
   * Synchronized on this, so concurrent first calls still create a single launcher; the nested
   * getInternalIntentScope call takes the same lock again, which works because Java monitors are
   * reentrant.
   */
  public final synchronized ScopedIntentLauncher.InternalScopedIntentLauncher getInternalLauncher() {
    if (internalIntentLauncher == null) {
      internalIntentLauncher = new ScopedIntentLauncher.InternalScopedIntentLauncher(
          getInternalIntentScope(),
          launchingPlugins,
          launchObservingPlugins);
    }
    return internalIntentLauncher;
  }

  private @Nullable ScopedIntentLauncher.SameKeyIntentLauncher sameKeyIntentLauncher = null;

  private @Nullable ScopedIntentLauncher.SameKeyIntentLauncher sameKeyOtherAppIntentLauncher = null;

  private @Nullable ScopedIntentLauncher.SameKeyIntentLauncher sameKeyFirstIntentLauncher = null;

  /**
   * Same lazy pattern as getInternalLauncher, using the scope returned by getSameKeyIntentScope.
   */
  public final synchronized ScopedIntentLauncher.SameKeyIntentLauncher getSameKeyLauncher() {
    if (sameKeyIntentLauncher == null) {
      sameKeyIntentLauncher = new ScopedIntentLauncher.SameKeyIntentLauncher(
          getSameKeyIntentScope(), launchingPlugins,
          launchObservingPlugins);
    }
    return sameKeyIntentLauncher;
  }

  private @Nullable ScopedIntentLauncher.FamilyIntentLauncher familyIntentLauncher = null;

  private @Nullable ScopedIntentLauncher.FamilyIntentLauncher familySameAppFirstIntentLauncher =
      null;

  private @Nullable ScopedIntentLauncher.FamilyIntentLauncher familyOtherAppFirstIntentLauncher =
      null;

  /**
   * Same lazy pattern, using the scope returned by getFamilyIntentScope.
   */
  public final synchronized ScopedIntentLauncher.FamilyIntentLauncher getFamilyLauncher() {
    if (familyIntentLauncher == null) {
      familyIntentLauncher = new ScopedIntentLauncher.FamilyIntentLauncher(
          getFamilyIntentScope(), launchingPlugins,
          launchObservingPlugins);
    }
    return familyIntentLauncher;
  }

  private @Nullable ScopedIntentLauncher.AccessibleByAnyAppIntentLauncher
      accessibleByAnyAppIntentLauncher = null;

  public final synchronized ScopedIntentLauncher.AccessibleByAnyAppIntentLauncher
      getAccessibleByAnyAppLauncher() {
    if (accessibleByAnyAppIntentLauncher == null) {
      accessibleByAnyAppIntentLauncher = new ScopedIntentLauncher.AccessibleByAnyAppIntentLauncher(
          getAccessibleByAnyAppIntentScope(), launchingPlugins, launchObservingPlugins);
    }
    return accessibleByAnyAppIntentLauncher;
  }

  private @Nullable ScopedIntentLauncher.ExternalIntentLauncher externalIntentLauncher = null;

  public final synchronized ScopedIntentLauncher.ExternalIntentLauncher getExternalLauncher() {
    if (externalIntentLauncher == null) {
      externalIntentLauncher = new ScopedIntentLauncher.ExternalIntentLauncher(
          getExternalIntentScope(),
          launchingPlugins,
          launchObservingPlugins);
    }
    return externalIntentLauncher;
  }

  private @Nullable ScopedIntentLauncher.ThirdPartyIntentLauncher thirdPartyIntentLauncher = null;

  public final synchronized ScopedIntentLauncher.ThirdPartyIntentLauncher getThirdPartyLauncher() {
    if (thirdPartyIntentLauncher == null) {
      thirdPartyIntentLauncher = new ScopedIntentLauncher.ThirdPartyIntentLauncher(
          getThirdPartyIntentScope(),
          launchingPlugins,
          launchObservingPlugins);
    }
    return thirdPartyIntentLauncher;
  }

  /**
   * Registers an {@link InternalDynamicBroadcastReceiver} for each of its {@link IntentFilter}s
   * with {@link RuntimeReceiverCompat}.
   * @param context the context
   * @param receiver the receiver
   * @return always true
   */
  public static boolean registerInternalReceiver(Context context,
      InternalDynamicBroadcastReceiver receiver) {
    // Registers the same receiver object once per filter, so a receiver with three filters yields
    // three registrations, and an empty filter list registers nothing.
    for (IntentFilter intentFilter : receiver.getIntentFilters()) {
      // The last argument is false here, while registerPublicReceiver and registerFamilyReceiver
      // pass true; that flag is the only difference between the three loops.
      RuntimeReceiverCompat.registerReceiver(context, receiver, intentFilter, false);
    }
    return true;
  }

  /**
   * Registers a {@link PublicDynamicBroadcastReceiver} for each of its {@link IntentFilter}s
   * with {@link RuntimeReceiverCompat}.
   * @param context the context
   * @param receiver the receiver
   * @return always true
   */
  public static boolean registerPublicReceiver(Context context,
      PublicDynamicBroadcastReceiver receiver) {
    for (final IntentFilter filter : receiver.getIntentFilters()) {
      RuntimeReceiverCompat.registerReceiver(context, receiver, filter, true);
    }
    return true;
  }

  /**
   * Registers a {@link FamilyDynamicBroadcastReceiver} for each of its {@link IntentFilter}s
   * with {@link RuntimeReceiverCompat}.
   * @param context the context
   * @param receiver the receiver
   * @return always true
   */
  public static boolean registerFamilyReceiver(Context context,
      FamilyDynamicBroadcastReceiver receiver) {
    for (final IntentFilter filter : receiver.getIntentFilters()) {
      RuntimeReceiverCompat.registerReceiver(context, receiver, filter, true);
    }
    return true;
  }

  /**
   * Scope fields are filled on first request by their getters and kept for the life of the
   * instance; each launcher getter calls its scope getter, so a scope exists once its launcher
   * does.
   */
  @Nullable
  private InternalIntentScope internalIntentScope = null;

  private synchronized InternalIntentScope getInternalIntentScope() {
    if (internalIntentScope == null) {
      internalIntentScope = new InternalIntentScope(launchEnforcement, delegatingReporter,
          loggingConfiguration);
    }
    return internalIntentScope;
  }

  @Nullable
  private SameKeyIntentScope sameKeyIntentScope = null;

  private synchronized SameKeyIntentScope getSameKeyIntentScope() {
    if (sameKeyIntentScope == null) {
      sameKeyIntentScope = new SameKeyIntentScope(launchEnforcement, delegatingReporter,
          loggingConfiguration);
    }
    return sameKeyIntentScope;
  }

  @Nullable
  private SameKeyIntentScope sameKeyOtherAppIntentScope = null;

  @Nullable
  private SameKeyIntentScope sameKeyFirstIntentScope = null;

  @Nullable
  private FamilyIntentScope familyIntentScope = null;

  private synchronized FamilyIntentScope getFamilyIntentScope() {
    if (familyIntentScope == null) {
      familyIntentScope = new FamilyIntentScope(launchEnforcement, delegatingReporter,
          loggingConfiguration);
    }
    return familyIntentScope;
  }

  @Nullable
  private FamilyIntentScope familySameAppFirstIntentScope = null;

  @Nullable
  private FamilyIntentScope familyOtherAppFirstIntentScope = null;

  private @Nullable AccessibleByAnyAppIntentScope accessibleByAnyAppIntentScope = null;

  private synchronized AccessibleByAnyAppIntentScope getAccessibleByAnyAppIntentScope() {
    if (accessibleByAnyAppIntentScope == null) {
      accessibleByAnyAppIntentScope = new AccessibleByAnyAppIntentScope(
          launchEnforcement,
          delegatingReporter,
          loggingConfiguration);
    }
    return accessibleByAnyAppIntentScope;
  }

  private @Nullable ExternalIntentScope externalIntentScope = null;

  private synchronized ExternalIntentScope getExternalIntentScope() {
    if (externalIntentScope == null) {
      externalIntentScope = new ExternalIntentScope(launchEnforcement, delegatingReporter,
          loggingConfiguration);
    }
    return externalIntentScope;
  }

  private @Nullable ThirdPartyIntentScope thirdPartyIntentScope = null;

  private synchronized ThirdPartyIntentScope getThirdPartyIntentScope() {
    if (thirdPartyIntentScope == null) {
      thirdPartyIntentScope = new ThirdPartyIntentScope(launchEnforcement, delegatingReporter,
          loggingConfiguration);
    }
    return thirdPartyIntentScope;
  }

  private @Nullable AnyIntentScope anyIntentScope = null;

  private @Nullable ScopedIntentLauncher anyIntentLauncher = null;

  /**
   * HashMap keys, so lookups depend on the equals and hashCode of TrustedApp.
   */
  private Map<TrustedApp, Object> trustedAppValues = new HashMap<>();
  private Map<TrustedApp, Object> trustedAppStates = new HashMap<>();

  /**
   * Final fixes which map object is used, not the entries it holds.
   */
  private final Map<TrustedApp, ScopedIntentLauncher> trustedAppLauncherMap = new HashMap<>();
  private final Map<TrustedApp, ScopedIntentLauncher> trustedAppSameKeyLaunchers = new HashMap<>();
}
