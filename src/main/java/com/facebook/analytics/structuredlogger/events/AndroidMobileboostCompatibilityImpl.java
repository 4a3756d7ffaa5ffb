package com.facebook.analytics.structuredlogger.events;

import com.facebook.analytics.structuredlogger.base.TypedEvent;
import com.facebook.analytics.structuredlogger.base.TypedEventBase;

import javax.annotation.Nullable;

public final class AndroidMobileboostCompatibilityImpl extends TypedEventBase implements AndroidMobileboostCompatibility {
  public AndroidMobileboostCompatibilityImpl(TypedEvent base) {
    super(base);
  }

  @Override
  public final boolean shouldLog() {
    return isSampled();
  }

  @Override
  public final void log() {
    super.log();
  }

  @Override
  public final AndroidMobileboostCompatibility setIsSupported(@Nullable Boolean isSupported) {
    this.setField("is_supported", isSupported);
    return this;
  }

  @Override
  public final AndroidMobileboostCompatibility setBoostPlatform(@Nullable String boostPlatform) {
    this.setField("boost_platform", boostPlatform);
    return this;
  }

  @Override
  public final AndroidMobileboostCompatibility setBoostModel(@Nullable String boostModel) {
    this.setField("boost_model", boostModel);
    return this;
  }

  @Override
  public final AndroidMobileboostCompatibility setProduct(@Nullable String product) {
    this.setField("product", product);
    return this;
  }

  @Override
  public final AndroidMobileboostCompatibility setDevice(@Nullable String device) {
    this.setField("device", device);
    return this;
  }

  @Override
  public final AndroidMobileboostCompatibility setBoard(@Nullable String board) {
    this.setField("board", board);
    return this;
  }

  @Override
  public final AndroidMobileboostCompatibility setManufacturer(@Nullable String manufacturer) {
    this.setField("manufacturer", manufacturer);
    return this;
  }

  @Override
  public final AndroidMobileboostCompatibility setBrand(@Nullable String brand) {
    this.setField("brand", brand);
    return this;
  }

  @Override
  public final AndroidMobileboostCompatibility setModel(@Nullable String model) {
    this.setField("model", model);
    return this;
  }

  @Override
  public final AndroidMobileboostCompatibility setDeviceProperties(@Nullable String deviceProperties) {
    this.setField("device_properties", deviceProperties);
    return this;
  }

  @Override
  public final AndroidMobileboostCompatibility setHardwareInfo(@Nullable String hardwareInfo) {
    this.setField("hardware_info", hardwareInfo);
    return this;
  }
}
