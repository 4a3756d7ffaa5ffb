/*
 * Collects the settings used to set up a mailbox and answers them through getters. A builder
 * derived from BuilderBase holds defaults and caller-set values, and build() hands it to the
 * private constructor, which copies every field into final fields of the config. Most getters
 * check the matching FinalProvider first, call its get() if it is set, and otherwise return the
 * fixed field. Boolean and int getters pass the chosen value through Checks.checkNotNull before
 * unboxing, while reference-typed getters return the chosen value even when it is null. A few
 * getters supply a default of their own when both sources give null, and some read straight from
 * the InfraConfig environment.
 */
package com.facebook.msys.config.api;

import android.content.Context;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.msys.annotations.AppState;
import com.facebook.msys.config.infra.InfraConfig;
import com.facebook.msys.mca.ExperimentSyncConfig;
import com.facebook.msys.mca.Mailbox;
import com.facebook.msys.mca.MailboxCallback;
import com.facebook.msys.mcd.NonBridgedMqttClient;
import com.facebook.msys.mci.Database;
import com.facebook.msys.mci.DatabaseHealthMonitorFatalErrorCallback;
import com.facebook.msys.mci.DatabaseTableRelatedKeysMapRegisterer;
import com.facebook.msys.mci.DatabaseTableToProcedureNameMapRegisterer;
import com.facebook.msys.mci.network.common.MqttClientCallbacks;
import com.facebook.msys.mcs.DasmConfigCreator;
import com.facebook.msys.util.Checks;
import com.facebook.msys.util.FinalProvider;
import com.facebook.quicklog.LightweightQuickPerformanceLogger;
import com.facebook.quicklog.reliability.UserFlowLogger;

import java.io.File;
import java.util.List;
import java.util.concurrent.Executor;

import javax.annotation.Nullable;

/**
 * Configuration for a Mailbox. Most settings hold a fixed value and an optional provider; when the
 * provider is set, its value takes precedence over the fixed one.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
public final class MailboxConfig {

  /**
   * Copied from the builder's name field; read directly, with no provider or getter to override
   * it.
   */
  public final @Nullable String mailboxName;
  /**
   * These Integer fields box the builder's primitive int fields, so they are never null on a
   * config made by build(); getPriority, getConcurrency and getBatchSize read them only when the
   * matching provider is null.
   */
  private final Integer fallbackPriority;
  private final Integer fallbackConcurrency;
  private final Integer fallbackBatchSize;
  private final boolean fallbackSyncEnabled;
  public final @Nullable DasmConfigCreator dasmConfigCreator;
  /**
   * Nullable, unlike the boxed primitives above; getCacheSize returns it as is, null included,
   * when cacheSizeProvider is not set.
   */
  private final @Nullable Long fallbackCacheSize;
  private final @Nullable DatabaseHealthMonitorFatalErrorCallback fallbackHealthCallback;
  public final @Nullable Database.InitializedCallback databaseInitializedCallback;
  private final @Nullable Database.OpenCallback databaseOpenCallback;
  private final @Nullable DatabaseTableToProcedureNameMapRegisterer procedureNameMapRegisterer;
  private final @Nullable DatabaseTableRelatedKeysMapRegisterer relatedKeysMapRegisterer;
  private final @Nullable Long fallbackSessionTtl;
  /**
   * Boxed from the builder. Flags one to five and eight box primitives, so they cannot be null;
   * six, seven and nine start in the builder as Boolean.FALSE.
   */
  private final Boolean fallbackFlagOne;
  private final Boolean fallbackFlagTwo;
  private final Boolean fallbackFlagThree;
  private final Boolean fallbackFlagFour;
  private final Boolean fallbackFlagFive;
  private final Boolean fallbackFlagSix;
  private final Boolean fallbackFlagSeven;
  private final Boolean fallbackFlagEight;
  private final Boolean fallbackFlagNine;
  /**
   * Primitive booleans; isFlagTen and isFlagEleven box them again before Checks.checkNotNull, so
   * the fixed branch always yields a value.
   */
  private final boolean fallbackFlagTen;
  private final boolean fallbackFlagEleven;
  /**
   * Public with no getter here; reading this field directly ignores fallbackFlagTwelveProvider,
   * and a caller must do that check itself.
   */
  public final boolean fallbackFlagTwelve;
  private final Boolean fallbackFlagThirteen;
  private final @Nullable String fallbackStringA;
  /**
   * Read by getFallbackIntA only when fallbackIntProvider is null; boxed from a builder int,
   * default 0.
   */
  private final Integer fallbackIntA;
  /**
   * These public fields default to 0 in the builder, and no method here weighs them against
   * fallbackLongProviderA to F, so callers get the fixed value unless they check the providers
   * themselves.
   */
  public final Integer fallbackIntB;
  public final Integer fallbackIntC;
  public final Integer fallbackIntD;
  public final Integer fallbackIntE;
  public final Integer fallbackIntF;
  public final Integer fallbackIntG;
  /**
   * Read by getFallbackIntB, together with fallbackLongProviderG, when that provider is null.
   */
  private final Integer fallbackIntH;
  private final @Nullable String secondaryName;
  /**
   * Not nullable; getContext, getPerformanceLogger, getUserFlowLogger and isFlagEight all go
   * through it without a null check.
   */
  public final InfraConfig infraConfig;
  private final @Nullable Executor callbackExecutor;
  /**
   * Public and nullable with no provider; the builder leaves it null unless a subclass assigns it.
   */
  public final @Nullable Integer maxCacheSize;
  public final @Nullable MailboxCallback<Mailbox> mailboxCallback;
  private final @Nullable RegisterNetworkSessionPluginCallback networkSessionPluginCallback;
  private final @Nullable File cacheDirectory;
  private final @Nullable MqttClientCallbacks mqttClientCallbacks;
  private final @Nullable NonBridgedMqttClient nonBridgedMqttClient;
  private final @Nullable Float fallbackFloatA;
  private final @Nullable Integer fallbackImageWidthScale;
  private final @Nullable Integer fallbackImageHeightScale;
  /**
   * Holds the same List object the builder held, since the constructor only assigns the reference.
   */
  public final @Nullable List<Integer> fallbackIntegerList;
  private final @Nullable Integer fallbackCacheLimit;
  private final @Nullable Float fallbackFloatB;
  public final @Nullable List<Integer> fallbackPriorityList;
  private final boolean fallbackFlagFourteen;
  public final boolean fallbackFlagFifteen;
  private final boolean fallbackFlagSixteen;
  public final @Nullable List<Integer> fallbackIntegerListB;
  /**
   * Public fixed value, 2 unless the builder changes it; appStateProvider is a separate public
   * field, and no getter here chooses between the two.
   */
  public final @AppState int appState;
  public final boolean fallbackFlagSeventeen;
  public final boolean fallbackFlagEighteen;
  private final boolean fallbackFlagNineteen;
  private final boolean fallbackFlagTwenty;
  private final @Nullable String defaultStringB;
  private final @Nullable Integer fallbackIntI;
  public final boolean fallbackFlagTwentyOne;
  private final @Nullable Integer fallbackIntJ;
  public final @Nullable Runnable fallbackRunnable;
  private final @Nullable Long fallbackSessionId;
  private final @Nullable String fallbackStringC;
  private final boolean fallbackFlagTwentyTwo;
  private final Boolean fallbackFlagTwentyThree;
  private final int fallbackIntK;
  public final @Nullable ExperimentSyncConfig experimentSyncConfig;
  /**
   * Each provider below is null unless the builder set it; when a getter finds one set, it calls
   * get() on every read and ignores the fixed field.
   */
  public final @Nullable FinalProvider<String> stringProvider;
  private final @Nullable FinalProvider<Integer> priorityProvider;
  private final @Nullable FinalProvider<Integer> concurrencyProvider;
  private final @Nullable FinalProvider<Integer> batchSizeProvider;
  private final @Nullable FinalProvider<Boolean> syncEnabledProvider;
  public final @Nullable FinalProvider<DasmConfigCreator> dasmConfigCreatorProvider;
  private final @Nullable FinalProvider<Long> cacheSizeProvider;
  private final @Nullable FinalProvider<DatabaseHealthMonitorFatalErrorCallback> healthCallbackProvider;
  public final @Nullable FinalProvider<Database.InitializedCallback> initializedCallbackProvider;

  private final @Nullable FinalProvider<Database.OpenCallback> openCallbackProvider;
  private final @Nullable FinalProvider<DatabaseTableToProcedureNameMapRegisterer> procedureNameMapRegistererProvider;
  private final @Nullable FinalProvider<DatabaseTableRelatedKeysMapRegisterer> relatedKeysMapRegistererProvider;
  private final @Nullable FinalProvider<Long> sessionTtlProvider;
  private final @Nullable FinalProvider<Boolean> fallbackFlagOneProvider;
  private final @Nullable FinalProvider<Boolean> fallbackFlagTwoProvider;
  private final @Nullable FinalProvider<Boolean> fallbackFlagThreeProvider;
  private final @Nullable FinalProvider<Boolean> fallbackFlagFourProvider;
  private final @Nullable FinalProvider<Boolean> fallbackFlagFiveProvider;
  private final @Nullable FinalProvider<Boolean> fallbackFlagSixProvider;
  private final @Nullable FinalProvider<Boolean> fallbackFlagSevenProvider;
  private final @Nullable FinalProvider<Boolean> fallbackFlagEightProvider;
  private final @Nullable FinalProvider<Boolean> fallbackFlagNineProvider;
  private final @Nullable FinalProvider<Boolean> fallbackFlagTenProvider;
  private final @Nullable FinalProvider<Boolean> fallbackFlagElevenProvider;
  public final @Nullable FinalProvider<Boolean> fallbackFlagTwelveProvider;
  private final @Nullable FinalProvider<Boolean> fallbackFlagThirteenProvider;
  private final @Nullable FinalProvider<String> fallbackStringProvider;
  private final @Nullable FinalProvider<Long> fallbackIntProvider;
  /**
   * Public Long providers with no getter here; their fixed counterparts are the public int fields
   * fallbackIntB to fallbackIntG.
   */
  public final @Nullable FinalProvider<Long> fallbackLongProviderA;
  public final @Nullable FinalProvider<Long> fallbackLongProviderB;
  public final @Nullable FinalProvider<Long> fallbackLongProviderC;
  public final @Nullable FinalProvider<Long> fallbackLongProviderD;
  public final @Nullable FinalProvider<Long> fallbackLongProviderE;
  public final @Nullable FinalProvider<Long> fallbackLongProviderF;
  /**
   * Private and used only by getFallbackIntB, which narrows its Long result to an int.
   */
  private final @Nullable FinalProvider<Long> fallbackLongProviderG;
  /**
   * Filled from the builder's secondaryNameProvider, and read by getSecondaryName ahead of
   * secondaryName.
   */
  private final @Nullable FinalProvider<String> fallbackStringProviderB;
  private final @Nullable FinalProvider<Executor> executorProvider;
  public final @Nullable FinalProvider<Integer> fallbackIntProviderB;
  public final @Nullable FinalProvider<MailboxCallback<Mailbox>> mailboxCallbackProvider;
  private final @Nullable FinalProvider<RegisterNetworkSessionPluginCallback> networkSessionPluginCallbackProvider;
  private final @Nullable FinalProvider<File> cacheDirectoryProvider;
  private final @Nullable FinalProvider<MqttClientCallbacks> mqttClientCallbacksProvider;
  private final @Nullable FinalProvider<NonBridgedMqttClient> nonBridgedMqttClientProvider;
  private final @Nullable FinalProvider<Float> fallbackFloatProvider;
  private final @Nullable FinalProvider<Integer> imageWidthScaleProvider;
  private final @Nullable FinalProvider<Integer> imageHeightScaleProvider;
  public final @Nullable FinalProvider<List<Integer>> integerListProvider;
  private final @Nullable FinalProvider<Integer> cacheLimitProvider;
  private final @Nullable FinalProvider<Float> fallbackFloatProviderB;
  public final @Nullable FinalProvider<List<Integer>> integerListProviderB;
  private final @Nullable FinalProvider<Boolean> fallbackFlagFourteenProvider;
  public final @Nullable FinalProvider<Boolean> fallbackFlagFifteenProvider;
  private final @Nullable FinalProvider<Boolean> fallbackFlagSixteenProvider;
  public final @Nullable FinalProvider<List<Integer>> integerListProviderC;
  public final @Nullable @AppState FinalProvider<Integer> appStateProvider;
  public final @Nullable FinalProvider<Boolean> fallbackFlagSeventeenProvider;
  public final @Nullable FinalProvider<Boolean> fallbackFlagEighteenProvider;
  private final @Nullable FinalProvider<Boolean> fallbackFlagNineteenProvider;
  private final @Nullable FinalProvider<Boolean> fallbackFlagTwentyProvider;
  private final @Nullable FinalProvider<String> defaultStringProvider;
  private final @Nullable FinalProvider<Integer> fallbackIntProviderC;
  public final @Nullable FinalProvider<Boolean> fallbackFlagTwentyOneProvider;
  private final @Nullable FinalProvider<Integer> fallbackIntProviderD;
  public final @Nullable FinalProvider<Runnable> runnableProvider;
  private final @Nullable FinalProvider<Long> sessionIdProvider;
  private final @Nullable FinalProvider<String> fallbackStringProviderC;
  private final @Nullable FinalProvider<Boolean> fallbackFlagTwentyTwoProvider;
  private final @Nullable FinalProvider<Boolean> fallbackFlagTwentyThreeProvider;
  private final @Nullable FinalProvider<Integer> fallbackIntProviderE;
  public final @Nullable FinalProvider<ExperimentSyncConfig> experimentSyncConfigProvider;

  /**
   * Copies each builder field into the final field of the same meaning. Some names differ between
   * the two sides, such as cacheSize to fallbackCacheSize, defaultStringA to fallbackStringA and
   * fallbackFloat to fallbackFloatA. A new builder field needs both a field here and a line here,
   * or build() drops it. The builder stays mutable, so each build() call takes a snapshot of its
   * fields at that moment.
   */
  private MailboxConfig(BuilderBase<?> builder) {
    mailboxName = builder.name;
    fallbackPriority = builder.fallbackPriority;
    fallbackConcurrency = builder.fallbackConcurrency;
    fallbackBatchSize = builder.fallbackBatchSize;
    fallbackSyncEnabled = builder.fallbackSyncEnabled;
    dasmConfigCreator = builder.dasmConfigCreator;
    fallbackCacheSize = builder.cacheSize;
    fallbackHealthCallback = builder.healthCallback;
    databaseInitializedCallback = builder.initializedCallback;
    databaseOpenCallback = builder.openCallback;
    procedureNameMapRegisterer = builder.procedureNameMapRegisterer;
    relatedKeysMapRegisterer = builder.relatedKeysMapRegisterer;
    fallbackSessionTtl = builder.sessionTtl;
    fallbackFlagOne = builder.fallbackFlagOne;
    fallbackFlagTwo = builder.fallbackFlagTwo;
    fallbackFlagThree = builder.fallbackFlagThree;
    fallbackFlagFour = builder.fallbackFlagFour;
    fallbackFlagFive = builder.fallbackFlagFive;
    fallbackFlagSix = builder.fallbackFlagSix;
    fallbackFlagSeven = builder.fallbackFlagSeven;
    fallbackFlagEight = builder.fallbackFlagEight;
    fallbackFlagNine = builder.fallbackFlagNine;
    fallbackFlagTen = builder.fallbackFlagTen;
    fallbackFlagEleven = builder.fallbackFlagEleven;
    fallbackFlagTwelve = builder.fallbackFlagTwelve;
    fallbackFlagThirteen = builder.fallbackFlagThirteen;
    fallbackStringA = builder.defaultStringA;
    fallbackIntA = builder.fallbackIntA;
    fallbackIntB = builder.fallbackIntB;
    fallbackIntC = builder.fallbackIntC;
    fallbackIntD = builder.fallbackIntD;
    fallbackIntE = builder.fallbackIntE;
    fallbackIntF = builder.fallbackIntF;
    fallbackIntG = builder.fallbackIntG;
    fallbackIntH = builder.fallbackIntH;
    // Assigned from the builder's final infraConfig, which was set in the BuilderBase constructor.
    infraConfig = builder.infraConfig;
    secondaryName = builder.secondaryName;
    callbackExecutor = builder.callbackExecutor;
    maxCacheSize = builder.maxCacheSize;
    mailboxCallback = builder.mailboxCallback;
    networkSessionPluginCallback = builder.networkSessionPluginCallback;
    cacheDirectory = builder.cacheDirectory;
    mqttClientCallbacks = builder.mqttClientCallbacks;
    nonBridgedMqttClient = builder.nonBridgedMqttClient;
    fallbackFloatA = builder.fallbackFloat;
    fallbackImageWidthScale = builder.imageWidthScale;
    fallbackImageHeightScale= builder.imageHeightScale;
    fallbackIntegerList = builder.integerList;
    fallbackCacheLimit = builder.cacheLimit;
    fallbackFloatB = builder.fallbackFloatB;
    fallbackPriorityList = builder.priorityList;
    fallbackFlagFourteen = builder.fallbackFlagFourteen;
    fallbackFlagFifteen = builder.fallbackFlagFifteen;
    fallbackFlagSixteen = builder.fallbackFlagSixteen;
    fallbackIntegerListB = builder.integerListB;
    appState = builder.appState;
    fallbackFlagSeventeen = builder.fallbackFlagSeventeen;
    fallbackFlagEighteen = builder.fallbackFlagEighteen;
    fallbackFlagNineteen = builder.fallbackFlagNineteen;
    fallbackFlagTwenty = builder.fallbackFlagTwenty;
    defaultStringB = builder.defaultStringB;
    fallbackIntI = builder.fallbackIntI;
    fallbackFlagTwentyOne = builder.fallbackFlagTwentyOne;
    fallbackIntJ = builder.fallbackIntJ;
    fallbackRunnable = builder.fallbackRunnable;
    fallbackSessionId = builder.fallbackSessionId;
    fallbackStringC = builder.fallbackStringC;
    fallbackFlagTwentyTwo = builder.fallbackFlagTwentyTwo;
    fallbackFlagTwentyThree = builder.fallbackFlagTwentyThree;
    fallbackIntK = builder.fallbackIntK;

    // The provider fields are copied after the fixed values; their order does not matter, because
    // each line only assigns a reference.
    experimentSyncConfig = builder.experimentSyncConfig;
    stringProvider = builder.stringProvider;
    priorityProvider = builder.priorityProvider;
    concurrencyProvider = builder.concurrencyProvider;
    batchSizeProvider = builder.batchSizeProvider;
    syncEnabledProvider = builder.syncEnabledProvider;
    dasmConfigCreatorProvider = builder.dasmConfigCreatorProvider;
    cacheSizeProvider = builder.cacheSizeProvider;
    healthCallbackProvider = builder.healthCallbackProvider;
    initializedCallbackProvider = builder.initializedCallbackProvider;
    openCallbackProvider = builder.openCallbackProvider;
    procedureNameMapRegistererProvider = builder.procedureNameMapRegistererProvider;
    relatedKeysMapRegistererProvider = builder.relatedKeysMapRegistererProvider;
    sessionTtlProvider = builder.sessionTtlProvider;
    fallbackFlagOneProvider = builder.fallbackFlagOneProvider;
    fallbackFlagTwoProvider = builder.fallbackFlagTwoProvider;
    fallbackFlagThreeProvider = builder.fallbackFlagThreeProvider;
    fallbackFlagFourProvider = builder.fallbackFlagFourProvider;
    fallbackFlagFiveProvider = builder.fallbackFlagFiveProvider;
    fallbackFlagSixProvider = builder.fallbackFlagSixProvider;
    fallbackFlagSevenProvider = builder.fallbackFlagSevenProvider;
    fallbackFlagEightProvider = builder.fallbackFlagEightProvider;
    fallbackFlagNineProvider = builder.fallbackFlagNineProvider;
    fallbackFlagTenProvider = builder.fallbackFlagTenProvider;
    fallbackFlagElevenProvider = builder.fallbackFlagElevenProvider;
    fallbackFlagTwelveProvider = builder.fallbackFlagTwelveProvider;
    fallbackFlagThirteenProvider = builder.fallbackFlagThirteenProvider;
    fallbackStringProvider = builder.fallbackStringProvider;
    fallbackIntProvider = builder.fallbackIntProvider;
    fallbackLongProviderA = builder.fallbackLongProviderA;
    fallbackLongProviderB = builder.fallbackLongProviderB;
    fallbackLongProviderC = builder.fallbackLongProviderC;
    fallbackLongProviderD = builder.fallbackLongProviderD;
    fallbackLongProviderE = builder.fallbackLongProviderE;
    fallbackLongProviderF = builder.fallbackLongProviderF;
    fallbackLongProviderG = builder.fallbackLongProviderG;
    // Name differs across the two sides: the builder's secondaryNameProvider becomes
    // fallbackStringProviderB, which getSecondaryName reads.
    fallbackStringProviderB = builder.secondaryNameProvider;
    executorProvider = builder.executorProvider;
    fallbackIntProviderB = builder.fallbackIntProviderB;
    mailboxCallbackProvider = builder.mailboxCallbackProvider;
    networkSessionPluginCallbackProvider = builder.networkSessionPluginCallbackProvider;
    cacheDirectoryProvider = builder.cacheDirectoryProvider;
    mqttClientCallbacksProvider = builder.mqttClientCallbacksProvider;
    nonBridgedMqttClientProvider = builder.nonBridgedMqttClientProvider;
    fallbackFloatProvider = builder.fallbackFloatProvider;
    imageWidthScaleProvider = builder.imageWidthScaleProvider;
    imageHeightScaleProvider = builder.imageHeightScaleProvider;
    integerListProvider = builder.integerListProvider;
    cacheLimitProvider = builder.cacheLimitProvider;
    fallbackFloatProviderB = builder.fallbackFloatProviderB;
    integerListProviderB = builder.integerListProviderB;
    fallbackFlagFourteenProvider = builder.fallbackFlagFourteenProvider;
    fallbackFlagFifteenProvider = builder.fallbackFlagFifteenProvider;
    fallbackFlagSixteenProvider = builder.fallbackFlagSixteenProvider;
    integerListProviderC = builder.integerListProviderC;
    appStateProvider = builder.appStateProvider;
    fallbackFlagSeventeenProvider = builder.fallbackFlagSeventeenProvider;
    fallbackFlagEighteenProvider = builder.fallbackFlagEighteenProvider;
    fallbackFlagNineteenProvider = builder.fallbackFlagNineteenProvider;
    fallbackFlagTwentyProvider = builder.fallbackFlagTwentyProvider;
    defaultStringProvider = builder.defaultStringProvider;
    fallbackIntProviderC = builder.fallbackIntProviderC;
    fallbackFlagTwentyOneProvider = builder.fallbackFlagTwentyOneProvider;
    fallbackIntProviderD = builder.fallbackIntProviderD;
    runnableProvider = builder.runnableProvider;
    sessionIdProvider = builder.sessionIdProvider;
    fallbackStringProviderC = builder.fallbackStringProviderC;
    fallbackFlagTwentyTwoProvider = builder.fallbackFlagTwentyTwoProvider;
    fallbackFlagTwentyThreeProvider = builder.fallbackFlagTwentyThreeProvider;
    fallbackIntProviderE = builder.fallbackIntProviderE;
    experimentSyncConfigProvider = builder.experimentSyncConfigProvider;
  }

  /**
   * Reaches through infraConfig.environment with no null check; getImageWidthScale and
   * getImageHeightScale use it to find the display density.
   */
  public Context getContext() {
    return infraConfig.environment.context;
  }

  /**
   * Uses syncEnabledProvider when it is set, otherwise fallbackSyncEnabled, which defaults to
   * false. Checks.checkNotNull guards the value before it is unboxed to the boolean return.
   */
  public boolean isSyncEnabled() {
    return Checks.checkNotNull(
        syncEnabledProvider != null ? syncEnabledProvider.get() : fallbackSyncEnabled);
  }

  /**
   * Same provider-or-field pattern as the other nullable getters. A set provider wins even if its
   * get() returns null, because the fixed field is not consulted at all in that case.
   */
  public @Nullable Long getCacheSize() {
    if (cacheSizeProvider != null) {
      return cacheSizeProvider.get();
    }
    return fallbackCacheSize;
  }

  public @Nullable Long getSessionTtl() {
    if (sessionTtlProvider != null) {
      return sessionTtlProvider.get();
    }
    return fallbackSessionTtl;
  }

  /**
   * Returns the provider's callback if healthCallbackProvider is set, otherwise the fixed callback
   * from the builder, which may be null.
   */
  public @Nullable DatabaseHealthMonitorFatalErrorCallback getHealthCallback() {
    if (healthCallbackProvider != null) {
      return healthCallbackProvider.get();
    }
    return fallbackHealthCallback;
  }

  /**
   * If no provider is set, returns databaseOpenCallback, which EagerBuilder.setOpenCallback fills.
   */
  public @Nullable Database.OpenCallback getOpenCallback() {
    if (openCallbackProvider != null) {
      return openCallbackProvider.get();
    }
    return databaseOpenCallback;
  }

  /**
   * If no provider is set, returns the fixed registerer, which
   * EagerBuilder.setProcedureNameMapRegisterer fills.
   */
  public @Nullable DatabaseTableToProcedureNameMapRegisterer getProcedureNameMapRegisterer() {
    if (procedureNameMapRegistererProvider != null) {
      return procedureNameMapRegistererProvider.get();
    }
    return procedureNameMapRegisterer;
  }

  public @Nullable DatabaseTableRelatedKeysMapRegisterer getRelatedKeysMapRegisterer() {
    if (relatedKeysMapRegistererProvider != null) {
      return relatedKeysMapRegistererProvider.get();
    }
    return relatedKeysMapRegisterer;
  }

  /**
   * With no provider, this returns the builder default: fallbackPriority -10000 is boxed in the
   * constructor and unboxed here, giving -10000.
   */
  public int getPriority() {
    return Checks.checkNotNull(
        priorityProvider != null ? priorityProvider.get() : fallbackPriority);
  }

  /**
   * With no provider and no builder change, this returns 0.
   */
  public int getConcurrency() {
    return Checks.checkNotNull(
        concurrencyProvider != null ? concurrencyProvider.get() : fallbackConcurrency);
  }

  /**
   * With no provider and no builder change, this returns -1.
   */
  public int getBatchSize() {
    return Checks.checkNotNull(
        batchSizeProvider != null ? batchSizeProvider.get() : fallbackBatchSize);
  }

  /**
   * Resolves to true by default, because both the builder's starting value and
   * EagerBuilder.enableFlagOne set fallbackFlagOne to true.
   */
  public boolean isFlagOne() {
    return Checks.checkNotNull(
        fallbackFlagOneProvider != null ? fallbackFlagOneProvider.get() : fallbackFlagOne);
  }

  /**
   * Default true from the builder when no provider is set.
   */
  public boolean isFlagTwo() {
    return Checks.checkNotNull(
        fallbackFlagTwoProvider != null ? fallbackFlagTwoProvider.get() : fallbackFlagTwo);
  }

  public boolean isFlagThree() {
    return Checks.checkNotNull(
        fallbackFlagThreeProvider != null ? fallbackFlagThreeProvider.get() : fallbackFlagThree);
  }

  public boolean isFlagFour() {
    return Checks.checkNotNull(
        fallbackFlagFourProvider != null ? fallbackFlagFourProvider.get() : fallbackFlagFour);
  }

  public boolean isFlagFive() {
    return Checks.checkNotNull(
        fallbackFlagFiveProvider != null ? fallbackFlagFiveProvider.get() : fallbackFlagFive);
  }

  public boolean isFlagSix() {
    return Checks.checkNotNull(
        fallbackFlagSixProvider != null ? fallbackFlagSixProvider.get() : fallbackFlagSix);
  }

  public boolean isFlagSeven() {
    return Checks.checkNotNull(
        fallbackFlagSevenProvider != null ? fallbackFlagSevenProvider.get() : fallbackFlagSeven);
  }

  // The infrastructure config can force this flag on regardless of the mailbox setting.
  public boolean isFlagEight() {
    // The || short-circuits, so when forceFlagEight is true the provider's get() is never called
    // and its value cannot turn the flag off.
    return infraConfig.forceFlagEight
        || Checks.checkNotNull(
            fallbackFlagEightProvider != null ? fallbackFlagEightProvider.get() : fallbackFlagEight);
  }

  public boolean isFlagNine() {
    return Checks.checkNotNull(
        fallbackFlagNineProvider != null ? fallbackFlagNineProvider.get() : fallbackFlagNine);
  }

  /**
   * Default true from the builder when no provider is set.
   */
  public boolean isFlagTen() {
    return Checks.checkNotNull(
        fallbackFlagTenProvider != null ? fallbackFlagTenProvider.get() : fallbackFlagTen);
  }

  public boolean isFlagEleven() {
    return Checks.checkNotNull(
        fallbackFlagElevenProvider != null ? fallbackFlagElevenProvider.get() : fallbackFlagEleven);
  }

  public boolean isFlagThirteen() {
    return Checks.checkNotNull(
        fallbackFlagThirteenProvider != null ? fallbackFlagThirteenProvider.get() : fallbackFlagThirteen);
  }

  /**
   * The fixed fallback is fallbackStringA, copied from the builder's defaultStringA; both may be
   * null.
   */
  public @Nullable String getFallbackString() {
    if (fallbackStringProvider != null) {
      return fallbackStringProvider.get();
    }
    return fallbackStringA;
  }

  /**
   * The provider's Long and the widened int fallback are boxed as a Long, checked, then narrowed
   * by intValue(), which keeps only the low 32 bits. For example, a provider value of 4294967297
   * becomes 1, and a fallback of 0 stays 0. A null from the provider throws at longValue() before
   * the check is reached.
   */
  public Integer getFallbackIntA() {
    return Checks.checkNotNull(Long.valueOf(fallbackIntProvider != null
            ? fallbackIntProvider.get().longValue()
            : fallbackIntA.intValue())).intValue();
  }

  /**
   * Same widening and narrowing as getFallbackIntA, but the sources are fallbackLongProviderG and
   * fallbackIntH, not the public fallbackIntB field.
   */
  public Integer getFallbackIntB() {
    return Checks.checkNotNull(Long.valueOf(fallbackLongProviderG != null
            ? fallbackLongProviderG.get().longValue()
            : fallbackIntH.intValue())).intValue();
  }

  /**
   * Non-null result: the provider or the fixed secondaryName, both from the BuilderBase
   * constructor, must supply a value or Checks.checkNotNull rejects it. EagerBuilder passes a null
   * provider, so there only the fixed name counts.
   */
  public String getSecondaryName() {
    return Checks.checkNotNull(fallbackStringProviderB != null
            ? fallbackStringProviderB.get()
            : secondaryName);
  }


  /**
   * Returns the provider's executor when one is set, otherwise the builder's callbackExecutor;
   * either may be null.
   */
  public @Nullable Executor getCallbackExecutor() {
    if (executorProvider != null) {
      return executorProvider.get();
    }
    return callbackExecutor;
  }

  /**
   * Returns the provider's callback when set, otherwise the fixed one; the callback type is the
   * empty interface declared below.
   */
  public @Nullable RegisterNetworkSessionPluginCallback getNetworkSessionPluginCallback() {
    if (networkSessionPluginCallbackProvider != null) {
      return networkSessionPluginCallbackProvider.get();
    }
    return networkSessionPluginCallback;
  }

  /**
   * Returns the provider's directory when set, otherwise the fixed cacheDirectory, which may be
   * null.
   */
  public @Nullable File getCacheDirectory() {
    if (cacheDirectoryProvider != null) {
      return cacheDirectoryProvider.get();
    }
    return cacheDirectory;
  }

  /**
   * If no provider is set, returns the callbacks stored by EagerBuilder.setMqttClientCallbacks, or
   * null.
   */
  public @Nullable MqttClientCallbacks getMqttClientCallbacks() {
    if (mqttClientCallbacksProvider != null) {
      return mqttClientCallbacksProvider.get();
    }
    return mqttClientCallbacks;
  }

  /**
   * Returns the provider's client when set, otherwise the fixed nonBridgedMqttClient, which may be
   * null.
   */
  public @Nullable NonBridgedMqttClient getNonBridgedMqttClient() {
    if (nonBridgedMqttClientProvider != null) {
      return nonBridgedMqttClientProvider.get();
    }
    return nonBridgedMqttClient;
  }

  /**
   * Returns the provider's value when set, otherwise fallbackFloatA, copied from the builder's
   * fallbackFloat.
   */
  public @Nullable Float getFallbackFloat() {
    if (fallbackFloatProvider != null) {
      return fallbackFloatProvider.get();
    }
    return fallbackFloatA;
  }

  /**
   * Unlike the plain nullable getters, a null from the chosen source is not returned; it falls
   * through to a default based on display density.
   */
  public Integer getImageWidthScale() {
    Integer value = imageWidthScaleProvider != null
            ? imageWidthScaleProvider.get()
            : fallbackImageWidthScale;

    // Only reached when both sources give null. The density is multiplied by 100 and cast to int,
    // which truncates: density 2.0 gives 200, and density 2.625 gives 262.5, truncated to 262.
    if (value != null) {
      return value;
    }

    // Default scales with the screen density.
    return (int)(getContext().getResources().getDisplayMetrics().density * 100.0F);
  }

  /**
   * Same pattern as getImageWidthScale, with a factor of 60 for the default.
   */
  public Integer getImageHeightScale() {
    Integer value = imageHeightScaleProvider != null
            ? imageHeightScaleProvider.get()
            : fallbackImageHeightScale;

    // Only reached when both sources give null. For example, density 2.0 gives 120, and density
    // 2.625 gives 157.5, truncated to 157.
    if (value != null) {
      return value;
    }

    // Default scales with the screen density.
    return (int)(getContext().getResources().getDisplayMetrics().density * 60.0F);
  }

  /**
   * Read from the infra environment, not from the builder; it may be null.
   */
  public @Nullable LightweightQuickPerformanceLogger getPerformanceLogger() {
    return infraConfig.environment.performanceLogger;
  }

  /**
   * A null from the provider or the fixed field falls through to the fixed default below.
   */
  public Integer getCacheLimit() {
    Integer value = cacheLimitProvider != null
            ? cacheLimitProvider.get()
            : fallbackCacheLimit;

    if (value != null) {
      return value;
    }

    // 250 * 1024 * 1024 = 262144000. That fits in an int, whose maximum is 2147483647, so the
    // multiplication does not overflow.
    return 250 * 1024 * 1024;
  }

  /**
   * Returns the provider's value when set, otherwise the fixed fallbackFloatB, which may be null.
   */
  public @Nullable Float getFallbackFloatB() {
    if (fallbackFloatProviderB != null) {
      return fallbackFloatProviderB.get();
    }
    return fallbackFloatB;
  }

  /**
   * The builder field is an uninitialized boolean, so without a provider this is false.
   */
  public boolean isFlagFourteen() {
    return Checks.checkNotNull(
        fallbackFlagFourteenProvider != null ? fallbackFlagFourteenProvider.get() : fallbackFlagFourteen);
  }

  public boolean isFlagSixteen() {
    return Checks.checkNotNull(
        fallbackFlagSixteenProvider != null ? fallbackFlagSixteenProvider.get() : fallbackFlagSixteen);
  }

  /**
   * Without a provider this returns the builder's primitive field, false unless changed.
   */
  public boolean isFlagNineteen() {
    return Checks.checkNotNull(
        fallbackFlagNineteenProvider != null ? fallbackFlagNineteenProvider.get() : fallbackFlagNineteen);
  }

  public boolean isFlagTwenty() {
    return Checks.checkNotNull(
        fallbackFlagTwentyProvider != null ? fallbackFlagTwentyProvider.get() : fallbackFlagTwenty);
  }

  /**
   * Non-null result chosen from defaultStringProvider or defaultStringB; both come from the
   * BuilderBase constructor, and EagerBuilder passes a null provider.
   */
  public String getDefaultString() {
    return Checks.checkNotNull(
            defaultStringProvider != null
                    ? defaultStringProvider.get()
                    : defaultStringB);
  }

  /**
   * Same fallback as getCacheLimit: when both sources give null, this returns 262144000.
   */
  public Integer getFallbackIntI() {
    Integer value = fallbackIntProviderC != null
            ? fallbackIntProviderC.get()
            : fallbackIntI;
    if (value != null) {
      return value;
    }

    return 250 * 1024 * 1024;
  }

  /**
   * Read from the infra environment like the performance logger; it may be null.
   */
  public @Nullable UserFlowLogger getUserFlowLogger() {
    return infraConfig.environment.userFlowLogger;
  }

  /**
   * No default of its own: a null from the chosen source is returned to the caller.
   */
  public @Nullable Integer getFallbackIntJ() {
    if (fallbackIntProviderD != null) {
      return fallbackIntProviderD.get();
    }
    return fallbackIntJ;
  }

  /**
   * Returns the provider's id when set, otherwise fallbackSessionId; either may be null.
   */
  public @Nullable Long getSessionId() {
    if (sessionIdProvider != null) {
      return sessionIdProvider.get();
    }
    return fallbackSessionId;
  }

  public @Nullable String getFallbackStringC() {
    if (fallbackStringProviderC != null) {
      return fallbackStringProviderC.get();
    }
    return fallbackStringC;
  }

  /**
   * Unboxes a primitive fallback that is false unless changed, or the provider's Boolean after
   * Checks.checkNotNull.
   */
  public boolean isFlagTwentyTwo() {
    return Checks.checkNotNull(
            fallbackFlagTwentyTwoProvider != null
                    ? fallbackFlagTwentyTwoProvider.get()
                    : fallbackFlagTwentyTwo);
  }

  /**
   * The fixed fallback starts as Boolean.FALSE in the builder, so without a provider this is
   * false.
   */
  public boolean isFlagTwentyThree() {
    return Checks.checkNotNull(
            fallbackFlagTwentyThreeProvider != null
                    ? fallbackFlagTwentyThreeProvider.get()
                    : fallbackFlagTwentyThree);
  }

  /**
   * Declares no methods, so it serves only as the type held by networkSessionPluginCallback and
   * its provider.
   */
  public interface RegisterNetworkSessionPluginCallback {
  }

  /**
   * Concrete builder that binds T to itself, so the inherited setAppStateProvider returns
   * EagerBuilder and calls can be chained.
   */
  public static final class EagerBuilder extends BuilderBase<EagerBuilder> {
    /**
     * Private, so instances can be created only from code inside MailboxConfig. It passes null for
     * the three provider arguments, so configs from this builder always use the fixed
     * dasmConfigCreator, secondaryName and defaultStringB.
     */
    private EagerBuilder(DasmConfigCreator dasmConfigCreator, String secondaryName, String defaultStringB, InfraConfig infraConfig) {
      super(dasmConfigCreator, secondaryName, defaultStringB, null, null, null, infraConfig);
    }

    /**
     * Sets the fixed callback; getOpenCallback still prefers openCallbackProvider if one is set.
     */
    public EagerBuilder setOpenCallback(Database.OpenCallback openCallback) {
      this.openCallback = openCallback;
      return this;
    }

    /**
     * Sets the fixed registerer, which getProcedureNameMapRegisterer returns when no provider is
     * set.
     */
    public EagerBuilder setProcedureNameMapRegisterer(
        DatabaseTableToProcedureNameMapRegisterer procedureNameMapRegisterer) {
      this.procedureNameMapRegisterer = procedureNameMapRegisterer;
      return this;
    }

    /**
     * Sets fallbackFlagOne to true, which is also the builder's starting value; isFlagOne still
     * prefers fallbackFlagOneProvider if one is set.
     */
    public EagerBuilder enableFlagOne() {
      this.fallbackFlagOne = true;
      return this;
    }

    /**
     * Sets the fixed callback, which the public mailboxCallback field exposes directly.
     */
    public EagerBuilder setMailboxCallback(MailboxCallback<Mailbox> mailboxCallback) {
      this.mailboxCallback = mailboxCallback;
      return this;
    }

    public EagerBuilder setMqttClientCallbacks(MqttClientCallbacks mqttClientCallbacks) {
      this.mqttClientCallbacks = mqttClientCallbacks;
      return this;
    }

    /**
     * Returns this, so the base class can hand back the concrete type from its setters.
     */
    @Override
    protected EagerBuilder self() {
      return this;
    }

    /**
     * Delegates to the base setter, which stores the provider and returns self(), which is this
     * builder.
     */
    @Override
    public EagerBuilder setAppStateProvider(@AppState FinalProvider<Integer> appStateProvider) {
      return super.setAppStateProvider(appStateProvider);
    }

    /**
     * Delegates to the base build(), so every field set so far is copied into the new config.
     */
    @Override
    public MailboxConfig build() {
      return super.build();
    }
  }

  /**
   * Generic builder base: T is the concrete subclass, and setters return T through self(). The
   * private constructor means only classes nested in MailboxConfig can extend it.
   */
  public abstract static class BuilderBase<T extends BuilderBase<T>> {
    protected @Nullable String name;
    /**
     * Defaults used when no setter or provider changes them: priority -10000, concurrency 0, batch
     * size -1 and sync disabled. The getters return these values when the providers are null.
     */
    protected int fallbackPriority = -10000;
    protected int fallbackConcurrency = 0;
    protected int fallbackBatchSize = -1;
    protected boolean fallbackSyncEnabled = false;
    protected @Nullable Long cacheSize;
    protected @Nullable DatabaseHealthMonitorFatalErrorCallback healthCallback;
    protected @Nullable Database.InitializedCallback initializedCallback;
    protected final @Nullable DasmConfigCreator dasmConfigCreator;
    protected @Nullable Database.OpenCallback openCallback;
    protected @Nullable DatabaseTableToProcedureNameMapRegisterer procedureNameMapRegisterer;
    protected @Nullable DatabaseTableRelatedKeysMapRegisterer relatedKeysMapRegisterer;
    protected @Nullable Long sessionTtl;
    /**
     * Flags one, two and ten start true, and the rest start false. Flags six, seven and nine are
     * Boolean objects initialized to Boolean.FALSE, so they are non-null from the start.
     */
    protected boolean fallbackFlagOne = true;
    protected boolean fallbackFlagTwo = true;
    protected boolean fallbackFlagThree = false;
    protected boolean fallbackFlagFour = false;
    protected boolean fallbackFlagFive = false;
    protected Boolean fallbackFlagSix = Boolean.FALSE;
    protected Boolean fallbackFlagSeven = Boolean.FALSE;
    protected boolean fallbackFlagEight = false;
    protected Boolean fallbackFlagNine = Boolean.FALSE;
    protected boolean fallbackFlagTen = true;
    protected boolean fallbackFlagEleven = false;
    protected boolean fallbackFlagTwelve = false;
    protected boolean fallbackFlagThirteen = false;
    /**
     * The config exposes this field as fallbackStringA through getFallbackString.
     */
    protected @Nullable String defaultStringA;
    protected int fallbackIntA = 0;
    protected int fallbackIntB = 0;
    protected int fallbackIntC = 0;
    protected int fallbackIntD = 0;
    protected int fallbackIntE = 0;
    protected int fallbackIntF = 0;
    protected int fallbackIntG = 0;
    protected int fallbackIntH = 0;
    /**
     * These final values, together with dasmConfigCreator, are fixed by the constructor; no setter
     * can change them after construction.
     */
    protected final @Nullable String secondaryName;
    protected final @Nullable String defaultStringB;
    protected final InfraConfig infraConfig;
    protected @Nullable Executor callbackExecutor;
    protected @Nullable Integer maxCacheSize;
    protected @Nullable MailboxCallback<Mailbox> mailboxCallback;
    protected @Nullable RegisterNetworkSessionPluginCallback networkSessionPluginCallback;
    protected @Nullable File cacheDirectory;
    protected @Nullable MqttClientCallbacks mqttClientCallbacks;
    protected @Nullable NonBridgedMqttClient nonBridgedMqttClient;
    protected @Nullable Float fallbackFloat;
    protected @Nullable Integer imageWidthScale;
    protected @Nullable Integer imageHeightScale;
    protected @Nullable List<Integer> integerList;
    protected @Nullable Integer cacheLimit;
    protected @Nullable Float fallbackFloatB;
    protected @Nullable List<Integer> priorityList;
    protected boolean fallbackFlagFourteen;
    protected boolean fallbackFlagFifteen;
    protected boolean fallbackFlagSixteen;
    protected @Nullable List<Integer> integerListB;
    /**
     * Default app state 2 is copied into the config's public appState field.
     */
    protected @AppState int appState = 2;
    protected boolean fallbackFlagSeventeen;
    protected boolean fallbackFlagEighteen;
    protected boolean fallbackFlagNineteen;
    protected boolean fallbackFlagTwenty;
    protected @Nullable Integer fallbackIntI;
    protected @Nullable Integer fallbackIntJ;
    protected boolean fallbackFlagTwentyTwo;
    protected boolean fallbackFlagTwentyOne;
    protected @Nullable Runnable fallbackRunnable;
    protected @Nullable Long fallbackSessionId;
    protected @Nullable String fallbackStringC;
    /**
     * Boxed FALSE, so isFlagTwentyThree still gets a non-null fixed value.
     */
    protected Boolean fallbackFlagTwentyThree = Boolean.FALSE;
    /**
     * The only int default here that is 1 and not 0.
     */
    protected int fallbackIntK = 1;
    protected @Nullable ExperimentSyncConfig experimentSyncConfig;

    protected @Nullable FinalProvider<String> stringProvider;
    protected @Nullable FinalProvider<Integer> priorityProvider;
    protected @Nullable FinalProvider<Integer> concurrencyProvider;
    protected @Nullable FinalProvider<Integer> batchSizeProvider;
    protected @Nullable FinalProvider<Boolean> syncEnabledProvider;
    /**
     * These three providers are final and set only through the constructor, so EagerBuilder's null
     * arguments stay in place.
     */
    protected final @Nullable FinalProvider<DasmConfigCreator> dasmConfigCreatorProvider;
    protected final @Nullable FinalProvider<String> secondaryNameProvider;
    protected final @Nullable FinalProvider<String> defaultStringProvider;
    protected @Nullable FinalProvider<Long> cacheSizeProvider;
    protected @Nullable FinalProvider<DatabaseHealthMonitorFatalErrorCallback> healthCallbackProvider;
    protected @Nullable FinalProvider<Database.InitializedCallback> initializedCallbackProvider;
    protected @Nullable FinalProvider<Database.OpenCallback> openCallbackProvider;
    protected @Nullable FinalProvider<DatabaseTableToProcedureNameMapRegisterer>
        procedureNameMapRegistererProvider;
    protected @Nullable FinalProvider<DatabaseTableRelatedKeysMapRegisterer>
        relatedKeysMapRegistererProvider;
    protected @Nullable FinalProvider<Long> sessionTtlProvider;
    protected @Nullable FinalProvider<Boolean> fallbackFlagOneProvider;
    protected @Nullable FinalProvider<Boolean> fallbackFlagTwoProvider;
    protected @Nullable FinalProvider<Boolean> fallbackFlagThreeProvider;
    protected @Nullable FinalProvider<Boolean> fallbackFlagFourProvider;
    protected @Nullable FinalProvider<Boolean> fallbackFlagFiveProvider;
    protected @Nullable FinalProvider<Boolean> fallbackFlagSixProvider;
    protected @Nullable FinalProvider<Boolean> fallbackFlagSevenProvider;
    protected @Nullable FinalProvider<Boolean> fallbackFlagEightProvider;
    protected @Nullable FinalProvider<Boolean> fallbackFlagNineProvider;
    protected @Nullable FinalProvider<Boolean> fallbackFlagTenProvider;
    protected @Nullable FinalProvider<Boolean> fallbackFlagElevenProvider;
    protected @Nullable FinalProvider<Boolean> fallbackFlagTwelveProvider;
    protected @Nullable FinalProvider<Boolean> fallbackFlagThirteenProvider;
    protected @Nullable FinalProvider<String> fallbackStringProvider;
    protected @Nullable FinalProvider<Long> fallbackIntProvider;
    protected @Nullable FinalProvider<Long> fallbackLongProviderA;
    protected @Nullable FinalProvider<Long> fallbackLongProviderB;
    protected @Nullable FinalProvider<Long> fallbackLongProviderC;
    protected @Nullable FinalProvider<Long> fallbackLongProviderD;
    protected @Nullable FinalProvider<Long> fallbackLongProviderE;
    protected @Nullable FinalProvider<Long> fallbackLongProviderF;
    protected @Nullable FinalProvider<Long> fallbackLongProviderG;
    protected @Nullable FinalProvider<Executor> executorProvider;
    protected @Nullable FinalProvider<Integer> fallbackIntProviderB;
    protected @Nullable FinalProvider<MailboxCallback<Mailbox>> mailboxCallbackProvider;
    protected @Nullable FinalProvider<RegisterNetworkSessionPluginCallback> networkSessionPluginCallbackProvider;
    protected @Nullable FinalProvider<File> cacheDirectoryProvider;
    protected @Nullable FinalProvider<MqttClientCallbacks> mqttClientCallbacksProvider;
    protected @Nullable FinalProvider<NonBridgedMqttClient> nonBridgedMqttClientProvider;
    protected @Nullable FinalProvider<Float> fallbackFloatProvider;
    protected @Nullable FinalProvider<Integer> imageWidthScaleProvider;
    protected @Nullable FinalProvider<Integer> imageHeightScaleProvider;
    protected @Nullable FinalProvider<List<Integer>> integerListProvider;
    protected @Nullable FinalProvider<Integer> cacheLimitProvider;
    protected @Nullable FinalProvider<Float> fallbackFloatProviderB;
    protected @Nullable FinalProvider<List<Integer>> integerListProviderB;
    protected @Nullable FinalProvider<Boolean> fallbackFlagFourteenProvider;
    protected @Nullable FinalProvider<Boolean> fallbackFlagFifteenProvider;
    protected @Nullable FinalProvider<Boolean> fallbackFlagSixteenProvider;
    protected @Nullable FinalProvider<List<Integer>> integerListProviderC;
    protected @Nullable @AppState FinalProvider<Integer> appStateProvider;
    protected @Nullable FinalProvider<Boolean> fallbackFlagSeventeenProvider;
    protected @Nullable FinalProvider<Boolean> fallbackFlagEighteenProvider;
    protected @Nullable FinalProvider<Boolean> fallbackFlagNineteenProvider;
    protected @Nullable FinalProvider<Boolean> fallbackFlagTwentyProvider;
    protected @Nullable FinalProvider<Boolean> fallbackFlagTwentyTwoProvider;
    protected @Nullable FinalProvider<Integer> fallbackIntProviderC;
    protected @Nullable FinalProvider<Integer> fallbackIntProviderD;
    protected @Nullable FinalProvider<Boolean> fallbackFlagTwentyOneProvider;
    protected @Nullable FinalProvider<Runnable> runnableProvider;
    protected @Nullable FinalProvider<Long> sessionIdProvider;
    protected @Nullable FinalProvider<String> fallbackStringProviderC;
    protected @Nullable FinalProvider<Boolean> fallbackFlagTwentyThreeProvider;
    protected @Nullable FinalProvider<Integer> fallbackIntProviderE;
    protected @Nullable FinalProvider<ExperimentSyncConfig> experimentSyncConfigProvider;

    /**
     * Stores the seven constructor-only values; every other field keeps its initializer until a
     * setter or a subclass changes it.
     */
    private BuilderBase(
        @Nullable DasmConfigCreator dasmConfigCreator,
        @Nullable String secondaryName,
        @Nullable String defaultStringB,
        @Nullable FinalProvider<DasmConfigCreator> dasmConfigCreatorProvider,
        @Nullable FinalProvider<String> secondaryNameProvider,
        @Nullable FinalProvider<String> defaultStringProvider,
        InfraConfig infraConfig) {
      this.dasmConfigCreator = dasmConfigCreator;
      this.secondaryName = secondaryName;
      this.defaultStringB = defaultStringB;
      this.dasmConfigCreatorProvider = dasmConfigCreatorProvider;
      this.infraConfig = infraConfig;
      this.secondaryNameProvider = secondaryNameProvider;
      this.defaultStringProvider = defaultStringProvider;
    }
    
    /**
     * Stores the provider and returns self(), so a subclass gets its own type back for chaining.
     */
    public T setAppStateProvider(@AppState FinalProvider<Integer> appStateProvider) {
      this.appStateProvider = appStateProvider;
      return self();
    }

    /**
     * Each subclass returns itself here; returning any other object would make chained setters act
     * on that object instead.
     */
    protected abstract T self();

    /**
     * Passes this builder to the private MailboxConfig constructor; calling it again after more
     * changes gives a separate config that reflects those changes.
     */
    public MailboxConfig build() {
      return new MailboxConfig(this);
    }
  }
}
