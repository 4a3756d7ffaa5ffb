/*
 * Reads MobileBoost optimization and blacklist settings as MobileConfig string values and turns
 * them into parsed structures. Each read fetches the MobileConfig instance from the injector and
 * reads one key. The value "EMPTY" gives an empty result without parsing, and any other value goes
 * to OptimizationJSONParser or BlockListJSONParser. readDeviceOptimizations returns the raw
 * optimization string unparsed.
 */
package com.facebook.mobileboost.apps.extra;

import android.util.SparseArray;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.inject.FbInjector;
import com.facebook.inject.InjectionContext;
import com.facebook.inject.InjectorLike;
import com.facebook.mobileboost.framework.common.DeviceConfiguration;
import com.facebook.mobileboost.framework.common.IBoosterBuilderProvider;
import com.facebook.mobileboost.framework.data.BlockListJSONParser;
import com.facebook.mobileboost.framework.data.ConfigResult;
import com.facebook.mobileboost.framework.data.IDataReader;
import com.facebook.mobileboost.framework.data.OptimizationJSONParser;
import com.facebook.mobileconfig.factory.MobileConfig;
import com.facebook.mobileconfig.factory.module.MobileConfigFactoryModule;
import com.facebook.ultralight.Dependencies;
import com.facebook.ultralight.Inject;

import java.util.List;

@Dependencies
@Nullsafe(Nullsafe.Mode.LOCAL)
public class MobileConfigDataReader implements IDataReader {
    private InjectionContext injectionContext;

    @Inject
    public MobileConfigDataReader(InjectorLike injectorLike){
        // The context holds the injector, so each MobileConfig lookup is resolved through it when
        // a read is made, not at construction.
        this.injectionContext = new InjectionContext(1, injectorLike);
    }
    @Override
    public final ConfigResult parseConfig(IBoosterBuilderProvider boosterProvider) {
        String optimizations = this.readDeviceOptimizationsString();
        if (optimizations.equals("EMPTY")) {
            return new ConfigResult(new SparseArray(), 0);
        } else {
            OptimizationJSONParser parser = new OptimizationJSONParser(boosterProvider);
            return parser.parse(optimizations);
        }
    }
    @Override
    public final SparseArray<List<DeviceConfiguration>> readBlacklist() {
        String mobileConfig = ((MobileConfig)FbInjector.get(0, MobileConfigFactoryModule.UL_id.mobileConfigId, this.injectionContext)).getString(MC.mobileboost_blacklisted_configurations.key);
        SparseArray listOfDeviceConfigurations = new SparseArray();
        return mobileConfig.equals("EMPTY") ? listOfDeviceConfigurations : BlockListJSONParser.parse(mobileConfig);
    }
    private String readDeviceOptimizationsString() {
        return ((MobileConfig)FbInjector.get(0, MobileConfigFactoryModule.UL_id.mobileConfigId, this.injectionContext)).getString(MC.mobileboost_device_optimizations.key);
    }
    /**
     * Shares readDeviceOptimizationsString with parseConfig, so both read the same key, but this
     * method skips the "EMPTY" check and the parsing.
     */
    @Override
    public final String readDeviceOptimizations() {
        return this.readDeviceOptimizationsString();
    }
}
