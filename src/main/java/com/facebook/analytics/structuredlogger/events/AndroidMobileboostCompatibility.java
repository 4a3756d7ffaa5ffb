package com.facebook.analytics.structuredlogger.events;

import javax.annotation.Nullable;

/**
* ANDROID_MOBILEBOOST_COMPATIBILITY: whether the device's booster is supported, with its hardware.
*/
public interface AndroidMobileboostCompatibility {

  boolean shouldLog();

  AndroidMobileboostCompatibility setIsSupported(@Nullable Boolean isSupported);

  AndroidMobileboostCompatibility setBoostPlatform(@Nullable String boostPlatform);

  AndroidMobileboostCompatibility setBoostModel(@Nullable String boostModel);

  AndroidMobileboostCompatibility setProduct(@Nullable String product);

  AndroidMobileboostCompatibility setDevice(@Nullable String device);

  AndroidMobileboostCompatibility setBoard(@Nullable String board);

  AndroidMobileboostCompatibility setManufacturer(@Nullable String manufacturer);

  AndroidMobileboostCompatibility setBrand(@Nullable String brand);

  AndroidMobileboostCompatibility setModel(@Nullable String model);

  AndroidMobileboostCompatibility setDeviceProperties(@Nullable String deviceProperties);

  AndroidMobileboostCompatibility setHardwareInfo(@Nullable String hardwareInfo);

  void log();
}
