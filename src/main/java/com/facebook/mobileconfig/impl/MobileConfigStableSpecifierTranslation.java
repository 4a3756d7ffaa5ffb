/*
 * Maps stable parameter specifiers to current specifiers using lookup maps built from a
 * ParamsMapList. Building State is deferred into a lambda wrapped by MobileConfigMemorized, which
 * runs the first time the state provider is asked. Specifiers that are not stable pass through
 * unchanged, and any failed lookup yields 0.
 */
package com.facebook.mobileconfig.impl;

import com.facebook.debug.log.BLog;
import com.facebook.infer.annotation.Nullsafe;
import com.facebook.mobileconfig.metadata.MobileConfigMemorized;
import com.facebook.mobileconfig.metadata.ParamsMapEntry;
import com.facebook.mobileconfig.metadata.ParamsMapList;
import com.facebook.mobileconfig.specifier.MobileConfigSpecifierUtil;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.inject.Provider;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class MobileConfigStableSpecifierTranslation
    implements MobileConfigSpecifierTranslationBase {
  static class State {
    /**
     * Keys come from makeStableKey(stableClassId, stableConfigIndex) and map to configId. On
     * duplicate keys HashMap.put keeps the last entry.
     */
    Map<Integer, Integer> specifierIndex = new HashMap();
    /**
     * Maps stableClassId to classId. Entries for the same stable class write this key repeatedly,
     * and the last write wins.
     */
    Map<Integer, Integer> tableIndex = new HashMap();
    boolean loaded;

    State(Provider<ParamsMapList> provider) {
      ParamsMapList paramsMapList = provider.get();
      // On a null list both maps stay empty and loaded stays false, so every stable specifier then
      // translates to 0.
      if (paramsMapList == null) {
        BLog.logMessage("MobileConfigStableSpecifierTranslation", "Failed to create state. The ParamsMapList was null");
        return;
      }
      Iterator<ParamsMapEntry> it = paramsMapList.entries.iterator();
      while (it.hasNext()) {
        ParamsMapEntry paramsMapEntry = it.next();
        this.specifierIndex.put(MobileConfigSpecifierUtil.makeStableKey(paramsMapEntry.stableClassId, paramsMapEntry.stableConfigIndex), paramsMapEntry.configId);
        this.tableIndex.put(paramsMapEntry.stableClassId, paramsMapEntry.classId);
      }
      // Set only after every entry has been indexed.
      this.loaded = true;
    }
  }

  private Provider<State> stateProvider;

  public MobileConfigStableSpecifierTranslation(Provider<ParamsMapList> mobileConfig) {
    this.stateProvider = new MobileConfigMemorized(() -> {
      return new State(mobileConfig);
    });
  }

  @Override
  public final MobileConfigSpecifierTranslationBase.ClassTag getClassTag() {
    return MobileConfigSpecifierTranslationBase.ClassTag.STABLE_SPECIFIER;
  }

  @Override
  public final long translate(long specifierOrHash) {
    if (!MobileConfigSpecifierUtil.isStableSpecifier(specifierOrHash)) {
      return specifierOrHash;
    }
    // The later lookups below each call get() again rather than reusing this State.
    if (!stateProvider.get().loaded) {
      return 0;
    }
    Map<Integer, Integer> configIds = this.stateProvider.get().specifierIndex;
    Map<Integer, Integer> classIds = this.stateProvider.get().tableIndex;
    Integer configId = configIds.get(MobileConfigSpecifierUtil.getStableKey(specifierOrHash));
    // A stable key with no entry yields 0 rather than the input specifier.
    if (configId == null) {
      return 0;
    }
    // The upper bits of the stable key identify the stable class.
    Integer classId = classIds.get(MobileConfigSpecifierUtil.getStableKey(specifierOrHash) >> 12);
    if (classId == null) {
      return 0;
    }
    // Keeps the param type, unit type, slot type and flags of the input and replaces only the
    // class and config ids; the other boolean argument is passed as false.
    return MobileConfigSpecifierUtil.buildSpecifier(MobileConfigSpecifierUtil.getParamType(specifierOrHash), classId.intValue(), MobileConfigSpecifierUtil.getUnitType(specifierOrHash), configId.intValue(), MobileConfigSpecifierUtil.getSlotType(specifierOrHash), false, MobileConfigSpecifierUtil.getFlags(specifierOrHash));
  }
}
