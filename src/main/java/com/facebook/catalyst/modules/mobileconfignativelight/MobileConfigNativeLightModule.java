/*
 * Exposes the native MobileConfig store to React Native JavaScript: typed parameter reads by name
 * or by a 64-bit stable specifier, exposure logging, local overrides, config refreshes and QE/GK
 * troubleshooting data. Every call is served by the MobileConfigNative instance and the two
 * providers held in the module's fields, which the injecting constructor fills from service
 * lookups. Reads come in a logged and an unlogged form that differ only in the ExposureMode passed
 * down. Update, QE and troubleshooting calls walk the unit types, look up each unit's internal API
 * and call ensureNetworkServiceSet before working with that unit's manager.
 */
package com.facebook.catalyst.modules.mobileconfignativelight;

import X.CollectionUtils;
import X.CoreUtils;
import X.ObjectHelper;
import X.HashHelper;
import javax.inject.Provider;
import X.ErrorLogger;
import X.ServiceProviders;
import X.UnitTypes;
import X.MobileConfigNative.ConfigSource;
import X.ServiceIds;
import X.Logger;
import com.facebook.mobileconfig.impl.MobileConfigInternalApi;
import X.ConfigUpdateParams;
import X.OverrideProvider;
import X.ManagerHolderFactory;
import com.facebook.mobileconfig.MobileConfigManagerHolder;
import X.ConfigIds;
import X.MobileConfigNative;
import X.Universe;
import X.QeParam;
import X.ExposureMode;
import X.Gatekeeper;
import com.facebook.mobileconfig.factory.MobileConfigOverridesTable;
import X.Experiment;
import X.ExperimentGroup;

import android.util.Pair;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.inject.Assisted;
import com.facebook.mobileconfig.MobileConfigDependenciesInFBApps;
import com.facebook.mobileconfig.MobileConfigManagerHolderImpl;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.mobileconfig.troubleshooting.MobileConfigQEInfoManagerHolder;
import com.facebook.mobileconfig.troubleshooting.MobileConfigValueExplainerHolder;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.bridge.WritableNativeArray;
import com.facebook.react.bridge.WritableNativeMap;
import com.facebook.react.module.annotations.ReactModule;
import com.facebook.react.turbomodule.core.interfaces.TurboModule;
import com.facebook.tigon.oktigon.OkTigonServiceHolder;
import com.facebook.ultralight.Inject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@Nullsafe(Nullsafe.Mode.LOCAL)
@ReactModule(canOverrideExistingModule = true, name = MobileConfigNativeLightModule.NAME)
public final class MobileConfigNativeLightModule
    extends ReactContextBaseJavaModule implements TurboModule {

  static final String NAME = "MobileConfigModule";
  /**
   * Backing store for every read, schema lookup, specifier parse and per-unit internal API in this
   * module; the injecting constructor sets it, the two-argument constructor leaves it null.
   */
  public MobileConfigNative mobileConfig;
  /**
   * Resolved again through get() on each override call, and its overrides table may be null, in
   * which case override calls do nothing and hasOverride reports false.
   */
  public Provider<OverrideProvider> overrideProvider;
  /**
   * Supplies the network service that ensureNetworkServiceSet installs on a unit's manager holder
   * the first time it finds none set.
   */
  public Provider<OkTigonServiceHolder> tigonServiceHolder;

  @Override
  public final boolean canOverrideExistingModule() {
    return true;
  }

  /**
   * No constants are exported; JavaScript reads values through the synchronous getters instead.
   */
  @Override
  @Nullable
  @DoNotStrip
  public final Map<String, Object> getConstants() {
    return CollectionUtils.newHashMap();
  }

  @Override
  @Nonnull
  public final String getName() {
    return MobileConfigNativeLightModule.NAME;
  }

  /**
   * Blocking synchronous methods return their value straight to the JS caller, so each read runs
   * on the JS thread. The Logged variants pass ExposureMode.LOGGED; the WithoutLogging variants
   * below are identical apart from ExposureMode.UNLOGGED.
   */
  @ReactMethod(isBlockingSynchronousMethod = true)
  @DoNotStrip
  public final boolean getBool(String configName) {
    return MobileConfigNative.getBoolByName(
        mobileConfig,
        ExposureMode.LOGGED,
        configName
    );
  }

  /**
   * JavaScript numbers cannot hold every 64-bit value exactly, so the stable specifier arrives as
   * two halves that combineHalves joins back into one long before the lookup.
   */
  @ReactMethod(isBlockingSynchronousMethod = true)
  @DoNotStrip
  public final boolean getBoolForStableSpec(double hash1, double hash2) {
    return MobileConfigNative.getBoolById(
        mobileConfig,
        ExposureMode.LOGGED,
        combineHalves(hash1, hash2)
    );
  }

  @ReactMethod(isBlockingSynchronousMethod = true)
  @DoNotStrip
  public boolean getBoolWithContextualId(double hash1, double hash2, String contextualId) {
    return false;
  }

  @ReactMethod(isBlockingSynchronousMethod = true)
  @DoNotStrip
  public final boolean getBoolWithoutLogging(String configName) {
    return MobileConfigNative.getBoolByName(
        mobileConfig,
        ExposureMode.UNLOGGED,
        configName
    );
  }

  @ReactMethod(isBlockingSynchronousMethod = true)
  @DoNotStrip
  public final boolean getBoolWithoutLoggingForStableSpec(double hash1, double hash2) {
    return MobileConfigNative.getBoolById(
        mobileConfig,
        ExposureMode.UNLOGGED,
        combineHalves(hash1, hash2)
    );
  }

  @ReactMethod(isBlockingSynchronousMethod = true)
  @DoNotStrip
  public boolean getBoolWithoutLoggingWithContextualId(
      double hash1,
      double hash2,
      String contextualId) {
    return false;
  }

  /**
   * Builds one entry per parameter holding defaultValue, paramId, configId and type. Each entry is
   * stored under its paramSpecs name and, when nameToId also holds a name for the same specifier,
   * under that name too.
   */
  @ReactMethod(isBlockingSynchronousMethod = true)
  @DoNotStrip
  public final WritableMap getSchema() {
    // The schema is only read when every unit type is ready, otherwise it is empty.
    Map<String, Long> idByStringMap;
    // Walks every unit type and falls through to the real nameToId map only if none reports
    // not-ready; the first unit that is not ready yields an empty map instead.
    Iterator<? extends Integer> unitIt = UnitTypes.iterator();
    while (true) {
      if (!unitIt.hasNext()) {
        idByStringMap = mobileConfig.schemaProvider.get().nameToId;
        break;
      }
      if (!MobileConfigNative.isUnitTypeReady(mobileConfig, HashHelper.nextInt(unitIt))) {
        idByStringMap = CollectionUtils.newHashMap();
        break;
      }
    }
    // Inverts nameToId so a specifier can be turned back into a name; if two names share an id,
    // the one iterated last wins.
    Map<Long, String> stringById = CollectionUtils.newHashMap();
    Iterator<? extends Map.Entry<String, Long>> iter =
        CoreUtils.entryIterator(idByStringMap);
    while (iter.hasNext()) {
      Map.Entry<String, Long> entry = ObjectHelper.nextEntry(iter);
      stringById.put(entry.getValue(), entry.getKey());
    }
    WritableMap map = new WritableNativeMap();
    Map<String, Pair<Long, Integer>> detailsById;
    // Repeats the readiness check for paramSpecs, so a unit that changes readiness between the two
    // loops can leave one map filled and the other empty.
    Iterator<? extends Integer> detailsUnitIt = UnitTypes.iterator();
    while (true) {
      if (!detailsUnitIt.hasNext()) {
        detailsById = mobileConfig.schemaProvider.get().paramSpecs;
        break;
      }
      if (!MobileConfigNative.isUnitTypeReady(mobileConfig, HashHelper.nextInt(detailsUnitIt))) {
        detailsById = CollectionUtils.newHashMap();
        break;
      }
    }
    Iterator<? extends Map.Entry<String, Pair<Long, Integer>>> entryIt =
        CoreUtils.entryIterator(detailsById);
    while (entryIt.hasNext()) {
      Map.Entry<String, Pair<Long, Integer>> detailsEntry = ObjectHelper.nextEntry(entryIt);
      WritableMap details = new WritableNativeMap();
      String name =
          CollectionUtils.keyString(detailsEntry);
      long specifier =
          detailsEntry.getValue().first;
      String typeName;
      // Param types: 1 bool, 2 int, 3 string, 4 double.
      if (ObjectHelper.typeOf(specifier) == 2) {
        // The long default is sent as a double, so defaults beyond 2^53 in magnitude lose
        // precision on the JS side.
        details.putDouble("defaultValue", mobileConfig.getDefaultLong(name));
        typeName = "i64Value";
      } else if (ObjectHelper.typeOf(specifier) == 4) {
        details.putDouble("defaultValue", mobileConfig.getDefaultDouble(name));
        typeName = "doubleValue";
      } else if (ObjectHelper.typeOf(specifier) == 1) {
        details.putBoolean("defaultValue", mobileConfig.getDefaultBool(name));
        typeName = "boolValue";
      } else if (ObjectHelper.typeOf(specifier) == 3) {
        details.putString("defaultValue", mobileConfig.getDefaultString(name));
        typeName = "stringValue";
      } else {
        details.putNull("defaultValue");
        typeName = "nullValue";
      }
      details.putInt("paramId", ConfigIds.paramIdOf(specifier));
      // configId is bits 32 to 47 of the specifier; for example 0x0005000700000009 shifted right
      // by 32 gives 0x00050007, and masking with 0xFFFF leaves 7.
      details.putInt("configId", (int) (specifier >>> 32 & 0xFFFF));
      details.putString("type", typeName);
      // Each key receives its own map instance, so the same details object is never placed in the
      // result twice.
      if (stringById.containsKey(specifier)) {
        map.putMap(String.valueOf(stringById.get(specifier)), details.copy());
      }
      // Stored under the paramSpecs name last, so if both names are the same string this entry
      // overwrites the copy put in just above.
      map.putMap(name, details);
    }
    return map;
  }

  @ReactMethod(isBlockingSynchronousMethod = true)
  @DoNotStrip
  public final double getDouble(String configName) {
    return MobileConfigNative.getDoubleByName(
        mobileConfig,
        ExposureMode.LOGGED,
        configName
    );
  }

  @ReactMethod(isBlockingSynchronousMethod = true)
  @DoNotStrip
  public final double getDoubleForStableSpec(double hash1, double hash2) {
    return MobileConfigNative.getDoubleById(
        mobileConfig,
        ExposureMode.LOGGED,
        combineHalves(hash1, hash2)
    );
  }

  @ReactMethod(isBlockingSynchronousMethod = true)
  @DoNotStrip
  public double getDoubleWithContextualId(double hash1, double hash2, String contextualId) {
    return 0;
  }

  @ReactMethod(isBlockingSynchronousMethod = true)
  @DoNotStrip
  public final double getDoubleWithoutLogging(String configName) {
    return MobileConfigNative.getDoubleByName(
        mobileConfig,
        ExposureMode.UNLOGGED,
        configName
    );
  }

  @ReactMethod(isBlockingSynchronousMethod = true)
  @DoNotStrip
  public final double getDoubleWithoutLoggingForStableSpec(double hash1, double hash2) {
    return MobileConfigNative.getDoubleById(
        mobileConfig,
        ExposureMode.UNLOGGED,
        combineHalves(hash1, hash2)
    );
  }

  @ReactMethod(isBlockingSynchronousMethod = true)
  @DoNotStrip
  public double getDoubleWithoutLoggingWithContextualId(
      double hash1,
      double hash2,
      String contextualId) {
    return 0;
  }

  /**
   * Returns the 64-bit value as a decimal string, so JavaScript gets every digit even past 2^53;
   * for example 9007199254740993 keeps its last digit, which a double would round to ...992.
   */
  @ReactMethod(isBlockingSynchronousMethod = true)
  @DoNotStrip
  public final String getIntAsString(String configName) {
    return String.valueOf(
        MobileConfigNative.getIntByName(
            mobileConfig,
            ExposureMode.LOGGED,
            configName
        ));
  }

  /**
   * Same string conversion as getIntAsString, but the param is found by the joined stable
   * specifier instead of by name.
   */
  @ReactMethod(isBlockingSynchronousMethod = true)
  @DoNotStrip
  public final String getIntAsStringForStableSpec(double hash1, double hash2) {
    return String.valueOf(
        MobileConfigNative.getIntById(
            mobileConfig,
            ExposureMode.LOGGED,
            combineHalves(hash1, hash2)
        ));
  }

  @ReactMethod(isBlockingSynchronousMethod = true)
  @DoNotStrip
  public String getIntAsStringWithContextualId(double hash1, double hash2, String contextualId) {
    return "";
  }

  @ReactMethod(isBlockingSynchronousMethod = true)
  @DoNotStrip
  public final String getIntAsStringWithoutLogging(String configName) {
    return String.valueOf(
        MobileConfigNative.getIntByName(
            mobileConfig,
            ExposureMode.UNLOGGED,
            configName
        ));
  }

  @ReactMethod(isBlockingSynchronousMethod = true)
  @DoNotStrip
  public final String getIntAsStringWithoutLoggingForStableSpec(double hash1, double hash2) {
    return String.valueOf(
        MobileConfigNative.getIntById(
            mobileConfig,
            ExposureMode.UNLOGGED,
            combineHalves(hash1, hash2)
        ));
  }

  @ReactMethod(isBlockingSynchronousMethod = true)
  @DoNotStrip
  public String getIntAsStringWithoutLoggingWithContextualId(
      double hash1,
      double hash2,
      String contextualId) {
    return "";
  }

  /**
   * Returns the value as a double together with isSafe, letting JavaScript tell whether the number
   * it received is exact.
   */
  @ReactMethod(isBlockingSynchronousMethod = true)
  @DoNotStrip
  public final WritableMap getIntSafe(String configName) {
    WritableMap writableMap = new WritableNativeMap();
    long returnedVal =
        MobileConfigNative.getIntByName(
            mobileConfig,
            ExposureMode.LOGGED,
            configName
        );
    // isSafe tests |value| against 2^53 (9007199254740992), the bound below which a double holds
    // every integer exactly; 2^53 itself compares equal, so it is reported as not safe.
    boolean isSafe = CoreUtils.isNegative(Long.compare(Math.abs(returnedVal), 1L << 53));
    writableMap.putBoolean("isSafe", isSafe);
    // Sent even when isSafe is false, in which case the double may differ from the stored long.
    writableMap.putDouble("value", returnedVal);

    return writableMap;
  }

  /**
   * Same isSafe test as getIntSafe, applied to a value looked up by the joined stable specifier.
   */
  @ReactMethod(isBlockingSynchronousMethod = true)
  @DoNotStrip
  public final WritableMap getIntSafeForStableSpec(double hash1, double hash2) {
    WritableMap writableMap = new WritableNativeMap();
    long returnedVal =
        MobileConfigNative.getIntById(
            mobileConfig,
            ExposureMode.LOGGED,
            combineHalves(hash1, hash2)
        );
    boolean isSafe = CoreUtils.isNegative(Long.compare(Math.abs(returnedVal), 1L << 53));
    writableMap.putBoolean("isSafe", isSafe);
    writableMap.putDouble("value", returnedVal);

    return writableMap;
  }

  @ReactMethod(isBlockingSynchronousMethod = true)
  @DoNotStrip
  public WritableMap getIntSafeWithContextualId(double hash1, double hash2, String contextualId) {
    return null;
  }

  /**
   * Unlogged form of getIntSafe; the isSafe bound and the double conversion are the same.
   */
  @ReactMethod(isBlockingSynchronousMethod = true)
  @DoNotStrip
  public final WritableMap getIntSafeWithoutLogging(String configName) {
    WritableMap writableMap = new WritableNativeMap();
    long returnedVal =
        MobileConfigNative.getIntByName(
            mobileConfig,
            ExposureMode.UNLOGGED,
            configName
        );
    boolean isSafe = CoreUtils.isNegative(Long.compare(Math.abs(returnedVal), 1L << 53));
    writableMap.putBoolean("isSafe", isSafe);
    writableMap.putDouble("value", returnedVal);

    return writableMap;
  }

  @ReactMethod(isBlockingSynchronousMethod = true)
  @DoNotStrip
  public final WritableMap getIntSafeWithoutLoggingForStableSpec(double hash1, double hash2) {
    WritableMap writableMap = new WritableNativeMap();
    long returnedVal =
        MobileConfigNative.getIntById(
            mobileConfig,
            ExposureMode.UNLOGGED,
            combineHalves(hash1, hash2)
        );
    boolean isSafe = CoreUtils.isNegative(Long.compare(Math.abs(returnedVal), 1L << 53));
    writableMap.putBoolean("isSafe", isSafe);
    writableMap.putDouble("value", returnedVal);

    return writableMap;
  }

  @ReactMethod(isBlockingSynchronousMethod = true)
  @DoNotStrip
  public WritableMap getIntSafeWithoutLoggingWithContextualId(
      double hash1,
      double hash2,
      String contextualId) {
    return null;
  }

  @ReactMethod(isBlockingSynchronousMethod = true)
  @DoNotStrip
  public final String getString(String configName) {
    return MobileConfigNative.getStringByName(
        mobileConfig,
        ExposureMode.LOGGED,
        configName
    );
  }

  @ReactMethod(isBlockingSynchronousMethod = true)
  @DoNotStrip
  public final String getStringForStableSpec(double hash1, double hash2) {
    return MobileConfigNative.getStringById(
        mobileConfig,
        ExposureMode.LOGGED,
        combineHalves(hash1, hash2)
    );
  }

  @ReactMethod(isBlockingSynchronousMethod = true)
  @DoNotStrip
  public String getStringWithContextualId(double hash1, double hash2, String contextualId) {
    return "";
  }

  @ReactMethod(isBlockingSynchronousMethod = true)
  @DoNotStrip
  public final String getStringWithoutLogging(String configName) {
    return MobileConfigNative.getStringByName(
        mobileConfig,
        ExposureMode.UNLOGGED,
        configName
    );
  }

  @ReactMethod(isBlockingSynchronousMethod = true)
  @DoNotStrip
  public final String getStringWithoutLoggingForStableSpec(double hash1, double hash2) {
    return MobileConfigNative.getStringById(
        mobileConfig,
        ExposureMode.UNLOGGED,
        combineHalves(hash1, hash2)
    );
  }

  @ReactMethod(isBlockingSynchronousMethod = true)
  @DoNotStrip
  public String getStringWithoutLoggingWithContextualId(
      double hash1,
      double hash2,
      String contextualId) {
    return "";
  }

  @ReactMethod
  @DoNotStrip
  public void fetchConfigsForContextualId(String contextualId, double timeoutMs, Promise promise) {
  }

  @ReactMethod(isBlockingSynchronousMethod = true)
  @DoNotStrip
  public boolean isFetchNeededForContextualId(String contextualId, double ttlSeconds) {
    return false;
  }

  /**
   * Requests a forced update from every unit type whose internal API is present; unit types
   * without one are skipped silently.
   */
  @ReactMethod
  @DoNotStrip
  public final void tryUpdateConfigs() {
    ConfigSource allConfigSourceToUpdate =
        MobileConfigNative.configSource;
    Iterator<? extends Integer> it =
        UnitTypes.iterator();
    while (it.hasNext()) {
      int unitType =
          HashHelper.nextInt(it);
      MobileConfigInternalApi internalApi = mobileConfig.getInternalApi(unitType);
      if (internalApi != null) {
        // Called before the manager is used so that the update has a network service to fetch
        // through.
        ensureNetworkServiceSet(unitType);
        MobileConfigManagerHolder manager = internalApi.getManager();
        ConfigUpdateParams params = new ConfigUpdateParams();
        params.forceUpdate = true;
        manager.updateConfigs(params);
      }
    }
  }

  /**
   * Same per-unit walk as tryUpdateConfigs, but each request is marked synchronous with a 10000 ms
   * timeout, applied per unit type.
   */
  @ReactMethod
  @DoNotStrip
  public final void updateConfigsSynchronouslyWithDefaultUpdater(@Nullable Callback callback) {
    ConfigSource allConfigSourceToUpdate =
        MobileConfigNative.configSource;
    Iterator<? extends Integer> it =
        UnitTypes.iterator();
    while (it.hasNext()) {
      int unitType =
          HashHelper.nextInt(it);
      MobileConfigInternalApi internalApi = mobileConfig.getInternalApi(unitType);
      if (internalApi != null) {
        ensureNetworkServiceSet(unitType);
        MobileConfigManagerHolder manager = internalApi.getManager();
        ConfigUpdateParams params = new ConfigUpdateParams();
        params.synchronous = true;
        params.timeoutMs = 10000;
        manager.updateConfigs(params);
      }
    }
    // The callback gets an empty argument list once every unit has been handled; it reports
    // nothing about whether any update succeeded.
    if (callback != null) {
      callback.invoke(CollectionUtils.newEmptyArray());
    }
  }

  /**
   * Collects gatekeepers and universes from every unit type's RN QE info JSON and returns them
   * through the callback as a single map. A unit that fails at any step is logged and skipped, and
   * the units already handled keep their results.
   */
  @ReactMethod
  @DoNotStrip
  public final void loadQEJson(@Nullable Callback callback) {
    WritableArray gkArray = new WritableNativeArray();
    WritableArray universeArray = new WritableNativeArray();

    ConfigSource allConfigSourceToUpdate =
        MobileConfigNative.configSource;
    Iterator<? extends Integer> it =
        UnitTypes.iterator();

    while (it.hasNext()) {
      int unitType =
          it.next();
      MobileConfigInternalApi internalApi = mobileConfig.getInternalApi(unitType);
      if (internalApi == null) {
        Logger.warn("ReactNative", "Failed to load QE Json, MC internalApi isn't set for unitType %d", unitType);
        continue;
      }
      // The manager must resolve to MobileConfigManagerHolderImpl, because the QE info reader is
      // built on that concrete holder.
      MobileConfigManagerHolderImpl managerHolder =
          ManagerHolderFactory.holderFor(internalApi.getManager());
      if (managerHolder == null) {
        Logger.warn("ReactNative", "Failed to load QE Json, MC manager not initialized for unitType %d", unitType);
        continue;
      }
      ensureNetworkServiceSet(unitType);

      String jsonInfo =
          new MobileConfigQEInfoManagerHolder(managerHolder).getRNQEInfo();
      if (jsonInfo == null) {
        Logger.warn("ReactNative", "Failed to load rn qe info for unitType %d", unitType);
        continue;
      }

      List<Universe> universeList;
      List<Gatekeeper> gatekeeperList;

      try {
        // Any JSONException from here through the gatekeepers section abandons this unit type
        // through the catch below, including a missing required key such as a universe or
        // gatekeeper name.
        JSONObject qeGkInfo = CollectionUtils.parseJsonObject(jsonInfo);

        universeList = CollectionUtils.newArrayList();
        gatekeeperList = CollectionUtils.newArrayList();

        HashMap<Integer, HashMap<Integer, String>> idNameMap =
            CollectionUtils.newHashMap();

        // Mapping failures are caught on their own, so a malformed id_to_names entry is logged and
        // universe and gatekeeper parsing still go on.
        try {
          JSONArray idNameMapping =
              qeGkInfo.optJSONArray("id_to_names");

          if (idNameMapping != null) {
            for (int i = 0; i < idNameMapping.length(); i++) {
              String idNamePairs =
                  idNameMapping.getString(i);

              if (idNamePairs == null) {
                continue;
              }

              // Each entry is colon-separated: the configuration id first, then a base name, then
              // pairs of id and name. The limit of -1 keeps empty trailing fields, so "12:feed:"
              // yields three parts, not two.
              String[] split = idNamePairs.split(":", -1);
              int configurationId = CollectionUtils.parseIdAt(0, split);

              String baseName = split[1];
              HashMap<Integer, String> value = CollectionUtils.newHashMap();
              CollectionUtils.putValue(baseName, value, -2);
              // Values after index 1 are in sets of two if they exist.
              for (int j = 2; j < split.length; j += 2) {
                // With a split of ["12", "feed", "3", "enabled"] this loop runs once, reading id 3
                // at index 2 and its name "enabled" at index 3.
                int specifier = CollectionUtils.parseIdAt(j, split);
                CollectionUtils.putValue(split[j + 1], value, specifier);
              }
              CollectionUtils.putValue(value, idNameMap, configurationId);
            }
          }
        } catch (JSONException | NumberFormatException e) {
          Logger.error("MobileConfigIdNameMappingLoader", "loadJsonResponseObject failed", e);
        }

        JSONArray universeInfo =
            qeGkInfo.optJSONArray("universes");

        if (universeInfo != null) {
          List<Universe> universes =
              CollectionUtils.newLinkedList();

          for (int i = 0; i < universeInfo.length(); i++) {
            JSONObject universeJson =
                universeInfo.getJSONObject(i);

            Universe universe = new Universe(0);

            // getString throws when "name" is missing, which ends parsing for the whole unit type;
            // the optString and optJSONArray reads below tolerate missing keys.
            universe.name = universeJson.getString("name");

            String currentExperiment =
                universeJson.optString("current_experiment");
            String currentGroup =
                universeJson.optString("current_group");

            JSONArray universeParamsJson =
                universeJson.optJSONArray("params");

            if (universeParamsJson != null) {
              universe.params = QeParam.parseParams(universeParamsJson);
            }

            JSONArray experimentsJson =
                universeJson.optJSONArray("experiments");

            if (experimentsJson != null) {
              List<Experiment> experiments =
                  CollectionUtils.newLinkedList();

              for (int j = 0; j < experimentsJson.length(); j++) {
                JSONObject experimentsObject =
                    experimentsJson.getJSONObject(j);

                Experiment experiment = new Experiment();

                experiment.name = experimentsObject.getString("name");

                if (experimentsObject.has("size")) {
                  int experimentSize = experimentsObject.getInt("size");
                }

                JSONArray experimentParms = experimentsObject.optJSONArray("params");

                if (experimentParms != null) {
                  experiment.params = QeParam.parseParams(experimentParms);
                }

                JSONArray experiementGroups =
                    experimentsObject.optJSONArray("groups");

                if (experiementGroups != null) {
                  List<ExperimentGroup> groups =
                      CollectionUtils.newLinkedList();

                  for (int k = 0; k < experiementGroups.length(); k++) {
                    JSONObject groupObject = experiementGroups.getJSONObject(k);
                    ExperimentGroup experimentGroup = new ExperimentGroup(0);
                    experimentGroup.name = groupObject.getString("name");

                    JSONArray groupParams = groupObject.optJSONArray("params");

                    if (groupParams != null) {
                      experimentGroup.params = QeParam.parseParams(groupParams);
                    }
                    groups.add(experimentGroup);
                  }
                  experiment.groups = groups;
                }
                experiments.add(experiment);
              }
              universe.experiments = experiments;
            }
            universes.add(universe);
          }

          universeList.addAll(universes);
        }

        // Only name and config from each gatekeeper object reach the JS result; param_name and key
        // must still be present, or getString and getInt throw.
        JSONArray gatekeeperInfo =
            qeGkInfo.optJSONArray("gatekeepers");

        if (gatekeeperInfo != null) {
          List<Gatekeeper> gatekeepers =
              CollectionUtils.newLinkedList();

          for (int i = 0; i < gatekeeperInfo.length(); i++) {
            JSONObject gk = gatekeeperInfo.getJSONObject(i);

            Gatekeeper gatekeeper = new Gatekeeper(0);

            gatekeeper.name = gk.getString("name");
            gatekeeper.config = gk.getString("config");

            String paramName = gk.getString("param_name");
            int buckettingKey = gk.getInt("key");

            gatekeepers.add(gatekeeper);
          }

          gatekeeperList.addAll(gatekeepers);
        }
      } catch (JSONException jsonException) {
        ErrorLogger.logError("QEGKDefinitions", "Failed to parse QE/GK definitions from JSON string", jsonException);
        continue;
      }

      // Gatekeepers and universes from each unit type are appended to the shared arrays, so the
      // result holds the entries of all units in unit-type order.
      for (Gatekeeper gatekeeper : gatekeeperList) {
        WritableMap gatekeeperMap = new WritableNativeMap();

        gatekeeperMap.putString("name", gatekeeper.name);
        gatekeeperMap.putString("config", gatekeeper.config);

        gkArray.pushMap(gatekeeperMap);
      }

      for (Universe universe : universeList) {
        WritableMap universeMap = new WritableNativeMap();
        WritableArray experimentArray = new WritableNativeArray();

        for (Experiment experiment : universe.experiments) {
          WritableMap experimentMap = new WritableNativeMap();
          WritableArray groupsArray = new WritableNativeArray();
          for (ExperimentGroup experimentGroup : experiment.groups) {
            WritableMap groupMap = new WritableNativeMap();
            WritableArray paramsArray = new WritableNativeArray();
            for (QeParam param : experimentGroup.params) {
              WritableMap paramMap = new WritableNativeMap();
              paramMap.putString("config", param.name);

              // Params are written as typed JS values; Long goes through doubleValue, so values
              // past 2^53 lose precision.
              Object value = param.value;
              if (value instanceof Boolean) {
                paramMap.putBoolean("value", CollectionUtils.toBoolean(value));
              } else if (value instanceof String) {
                paramMap.putString("value", (String) value);
              } else if (value instanceof Double) {
                paramMap.putDouble("value", (Double) value);
              } else if (value instanceof Long) {
                paramMap.putDouble("value", ((Long) value).doubleValue());
              } else if (value instanceof Integer) {
                paramMap.putInt("value", CollectionUtils.toInt(value));
              } else {
                // The param map is still pushed, carrying only its config name and no value.
                Logger.warn("ReactNative", "Unknown value type for param: %s", param.name);
              }

              paramsArray.pushMap(paramMap);
            }

            groupMap.putArray("params", paramsArray);
            groupMap.putString("name", experimentGroup.name);
            groupsArray.pushMap(groupMap);
          }

          experimentMap.putArray("groups", groupsArray);
          experimentMap.putString("name", experiment.name);
          experimentArray.pushMap(experimentMap);
        }

        universeMap.putArray("experiments", experimentArray);
        universeMap.putString("name", universe.name);

        universeArray.pushMap(universeMap);
      }
    }
    // Built once after all unit types, so the callback gets empty arrays when every unit failed or
    // had no data.
    if (callback != null) {
      WritableMap qeGkInfo = new WritableNativeMap();
      qeGkInfo.putArray("gatekeepers", gkArray);
      qeGkInfo.putArray("universes", universeArray);
      CollectionUtils.invokeCallback(callback, qeGkInfo);
    }
  }

  @ReactMethod
  @DoNotStrip
  public final void logRNConsistency() {
  }

  /**
   * A specifier of zero is never passed on; a non-zero specifier logs only when an unsafe context
   * is found for it.
   */
  @ReactMethod
  @DoNotStrip
  public final void logExposure(String configName) {
    long spec = CollectionUtils.toLong(mobileConfig.parseSpecifier(configName).first);
    if (spec != 0) {
      MobileConfigUnsafeContext unsatfe =
          MobileConfigNative.getUnsafeContext(mobileConfig, spec);
      if (unsatfe != null) {
        unsatfe.logExposure(spec);
      }
    }
  }

  /**
   * Only positive specifiers are logged; zero and negative ones, which include any whose top bit
   * was set by hash2, are reported with a warning.
   */
  @ReactMethod
  @DoNotStrip
  public final void logExposureForStableSpec(double hash1, double hash2) {
    long spec = combineHalves(hash1, hash2);
    MobileConfigUnsafeContext unsafe = null;

    if (spec > 0) {
      unsafe = MobileConfigNative.getUnsafeContext(mobileConfig, spec);
    } else {
      Logger.warn("MobileConfigNativeImpl", "logExposureForStableSpec receives invalid stable specifier %d",
          CoreUtils.boxLong(spec));
    }

    if (unsafe != null) {
      unsafe.logExposure(spec);
    }
  }

  /**
   * Each entry is a two-element array of parameter name and value; entries whose name is null are
   * skipped.
   */
  @ReactMethod
  @DoNotStrip
  public final void setOverrides(ReadableArray overrides) {
    for (int i = 0; i < overrides.size(); i++) {
      ReadableArray override =
          overrides.getArray(i);
      if (override.getString(0) != null) {
        long spec =
            CollectionUtils.toLong(mobileConfig.parseSpecifier(override.getString(0)).first);
        // The specifier's type picks the getter for the value, so the JS value must match the
        // param type, boolean for type 1 and so on.
        if (ObjectHelper.typeOf(spec) == 1) {
          OverrideProvider provider = overrideProvider.get();
          boolean value = override.getBoolean(1);
          MobileConfigOverridesTable requiredResult = provider.overrides;
          if (requiredResult != null) {
            requiredResult.setOverrideForParam(spec, value);
          }
          continue;
        }
        if (ObjectHelper.typeOf(spec) == 2) {
          OverrideProvider provider = overrideProvider.get();
          // getInt yields a 32-bit int that is widened to long, so only int-range values can be
          // set through this path.
          long value = override.getInt(1);
          MobileConfigOverridesTable requiredResult = provider.overrides;
          if (requiredResult != null) {
            requiredResult.setOverrideForParam(spec, value);
          }
          continue;
        }
        if (ObjectHelper.typeOf(spec) == 4) {
          OverrideProvider provider = overrideProvider.get();
          double value = override.getDouble(1);
          MobileConfigOverridesTable requiredResult = provider.overrides;
          if (requiredResult != null) {
            requiredResult.setOverrideForParam(spec, value);
          }
          continue;
        }
        if (ObjectHelper.typeOf(spec) == 3) {
          OverrideProvider provider = overrideProvider.get();
          String value = override.getString(1);
          MobileConfigOverridesTable requiredResult = provider.overrides;
          if (requiredResult != null) {
            requiredResult.setOverrideForParam(spec, value);
          }
        }
      }
    }
  }

  /**
   * Removes without checking the param type, unlike setOverrides and hasOverride.
   */
  @ReactMethod
  @DoNotStrip
  public final void removeOverride(String configName) {
    long spec = CollectionUtils.toLong(mobileConfig.parseSpecifier(configName).first);
    OverrideProvider provider = overrideProvider.get();

    MobileConfigOverridesTable requiredResult = provider.overrides;
    if (requiredResult != null) {
      requiredResult.removeOverrideForParam(spec);
    }
  }

  /**
   * Checks only the override kind that matches the param's type, so a stored override of another
   * kind is not reported.
   */
  @ReactMethod(isBlockingSynchronousMethod = true)
  @DoNotStrip
  public final boolean hasOverride(String configName) {
    long spec =
        CollectionUtils.toLong(mobileConfig.parseSpecifier(configName).first);
    if (ObjectHelper.typeOf(spec) == 1) {
      MobileConfigOverridesTable requiredResult = overrideProvider.get().overrides;
      if (requiredResult != null) {
        return requiredResult.hasBoolOverrideForParam(spec);
      }
      return false;
    }
    if (ObjectHelper.typeOf(spec) == 2) {
      MobileConfigOverridesTable requiredResult = overrideProvider.get().overrides;
      if (requiredResult != null) {
        return requiredResult.hasIntOverrideForParam(spec);
      }
      return false;
    }
    if (ObjectHelper.typeOf(spec) == 4) {
      MobileConfigOverridesTable requiredResult = overrideProvider.get().overrides;
      if (requiredResult != null) {
        return requiredResult.hasDoubleOverrideForParam(spec);
      }
      return false;
    }
    if (ObjectHelper.typeOf(spec) == 3) {
      MobileConfigOverridesTable requiredResult = overrideProvider.get().overrides;
      if (requiredResult != null) {
        return requiredResult.hasStringOverrideForParam(spec);
      }
      return false;
    }
    // Reached for any type code other than 1 to 4, including the case where the name did not
    // parse.
    return false;
  }

  /**
   * Reports true to the callback when at least one unit type's QE info was refreshed, and false
   * when none was.
   */
  @ReactMethod
  @DoNotStrip
  public final void refreshQEInfo(@Nullable Callback callback) {
    ConfigSource allConfigSourceToUpdate =
        MobileConfigNative.configSource;
    Iterator<? extends Integer> it =
        UnitTypes.iterator();
    boolean anyUnitRefreshed = false;
    Integer unitType;
    while (it.hasNext()) {
      unitType = it.next();

      MobileConfigInternalApi internalApi = mobileConfig.getInternalApi(unitType);
      if (internalApi == null) {
        Logger.warn("ReactNative", "Failed to load QE Json, MC internalApi isn't set for unitType %d", unitType);
        continue;
      }
      MobileConfigManagerHolderImpl managerHolder =
          ManagerHolderFactory.holderFor(internalApi.getManager());
      if (managerHolder == null) {
        Logger.warn("ReactNative", "Failed to refresh rn qe info, MC manager not initialized for unit type: %d", unitType);
        continue;
      }
      ensureNetworkServiceSet(unitType);

      boolean refreshed =
          new MobileConfigQEInfoManagerHolder(managerHolder).hasRefreshedQEInfo();
      if (!refreshed) {
        Logger.warn("ReactNative", "Failed to refresh rn qe info for unit type: %d", unitType);
        continue;
      }
      // Set once any unit refreshes; later failures do not clear it.
      anyUnitRefreshed = true;
    }
    // The single boolean is delivered once, after the loop, rather than per unit type.
    if (callback != null) {
      CollectionUtils.invokeCallback(
          callback,
          anyUnitRefreshed
      );
    }
  }

  /**
   * Both troubleshooting entry points share fetchTroubleshootingInfo and get the same callback
   * shape: a success flag followed by a message or the info text.
   */
  @ReactMethod
  @DoNotStrip
  public final void getGKTroubleshootingInfo(String contextualId, String specifier, Callback callback) {
    fetchTroubleshootingInfo(contextualId, callback);
  }

  @ReactMethod
  @DoNotStrip
  public final void getQETroubleshootingInfo(String contextualId, String specifier, Callback callback) {
    fetchTroubleshootingInfo(contextualId, callback);
  }

  /**
   * Expects a "configName:paramName" string. Each failure path fills args with false and a message
   * naming the step that failed, and the callback is invoked exactly once at the end.
   */
  private void fetchTroubleshootingInfo(String specifier, Callback callback) {
    Object[] args;

    long spec =
        CollectionUtils.toLong(mobileConfig.parseSpecifier(specifier).first);
    String info;
    // A zero specifier is treated as unparseable and stops here, before the string is split.
    if (spec == 0) {
      args =
          new Object[] {
              false,
              "getTroubleshootingInfo: invalid specifier"
          };
    } else {
      // Exactly one colon is required; "feed:enabled" passes, while "feed" or "a:b:c" are
      // rejected.
      String[] pair = specifier.split(":");
      if (pair.length != 2) {
        args =
            new Object[] {
                false,
                "getTroubleshootingInfo: incorrect configName/paramName",
            };
      } else {
        String configName = pair[0];
        String paramName = pair[1];
        Set<String> tempParams =
            CollectionUtils.newHashSet();
        tempParams.add(paramName);

        // The unit type is the six bits from 54 to 59 of the specifier; for example a specifier of
        // 3L << 54 gives unit type 3.
        int unitType = (int) (spec >>> 54 & 0x3F);
        MobileConfigInternalApi api = mobileConfig.getInternalApi(unitType);
        if (api == null) {
          args =
              new Object[] {
                  false,
                  "getTroubleshootingInfo: failed to get MC internal API"
              };
        } else {
          // Done before the explainer runs so that it has a network service for its request.
          ensureNetworkServiceSet(unitType);
          MobileConfigManagerHolder manager = api.getManager();
          MobileConfigManagerHolderImpl nativeManager =
              ManagerHolderFactory.holderFor(manager);

          if (nativeManager == null) {
            args =
                new Object[] {
                    false,
                    "getTroubleshootingInfo: failed to get native MC manager"
                };
          } else {
            MobileConfigValueExplainerHolder explainer =
                new MobileConfigValueExplainerHolder(nativeManager);
            info = explainer.getClientDrivenInfo(configName, tempParams, unitType);
            // Success is judged only by the text: any info containing "request timed out" is sent
            // with false, together with the info itself.
            boolean isSuccess = !info.contains("request timed out");
            args = new Object[] { isSuccess, info };
          }
        }
      }
    }
    callback.invoke(args);
  }

  /**
   * Installs the network service provider on a unit's native manager holder at most once, skipping
   * holders that already report one. It does nothing if the unit has no internal API or the
   * manager is not a MobileConfigManagerHolderImpl.
   */
  private void ensureNetworkServiceSet(int unitType) {
    MobileConfigInternalApi api = mobileConfig.getInternalApi(unitType);
    if (api != null) {
      MobileConfigManagerHolder manager = api.getManager();
      MobileConfigManagerHolderImpl holder = ManagerHolderFactory.holderFor(manager);
      if (holder != null && !holder.isNetworkServiceSet()) {
        boolean serviceSet = MobileConfigDependenciesInFBApps.setNetworkServiceInternal(
            holder, tigonServiceHolder.get(), true);
        // The signal is counted down only when setNetworkServiceInternal reports success, so
        // anything waiting on it is released only after a service is in place.
        if (serviceSet) {
          holder.SET_NETWORK_SERVICE_SIGNAL.countDown();
        }
      }
    }
  }

  /**
   * Joins two JS numbers into one 64-bit specifier: hash2 gives the high 32 bits and hash1 the low
   * 32 bits. For example, hash1 = 5 and hash2 = 3 give (3 << 32) | 5 = 12884901893.
   */
  public static long combineHalves(double hash1, double hash2) {
      // The double is cast to long before the shift, so any fractional part of hash2 is dropped.
      long highBytes = (long)hash2 << 32;
      return highBytes | (long) hash1;
  }

  /**
   * Entry point for dependency injection; it looks up the MobileConfig store and both providers
   * once, and every later call reuses them.
   */
  @Inject
  public MobileConfigNativeLightModule(@Assisted ReactApplicationContext context) {
    super(context);

    mobileConfig =
        (MobileConfigNative) CoreUtils.getService(ServiceIds.MOBILE_CONFIG_NATIVE);
    overrideProvider =
        ServiceProviders.getProvider(ServiceIds.OVERRIDE_PROVIDER);
    tigonServiceHolder =
        ServiceProviders.getProvider(ServiceIds.TIGON_SERVICE);
  }

  /**
   * Leaves mobileConfig and both providers null, so they must be assigned through the public
   * fields before any React method is called.
   */
  public MobileConfigNativeLightModule(ReactApplicationContext context, int ignored) {
    super(context);
  }
}
