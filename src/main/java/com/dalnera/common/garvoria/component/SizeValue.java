package com.dalnera.common.garvoria.component;

/** A parsed size: a number of px or a percentage of the container. */
public final class SizeValue {
  public enum SizeUnit {
    PIXEL,
    PERCENT,
  }

  public final float value;
  public final SizeUnit unit;

  public SizeValue(float value, SizeUnit unit) {
    this.value = value;
    this.unit = unit;
  }
}
