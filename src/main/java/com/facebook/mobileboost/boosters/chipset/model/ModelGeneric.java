/*
 * The result is just the requested level, so a level of 70 becomes the one-element array {70}.
 * Mode 2 gives an empty array because addDefaults is not overridden.
 */
package com.facebook.mobileboost.boosters.chipset.model;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.mobileboost.framework.os.CPUModel;

import java.util.List;

/** Passes the target level through unchanged */
@Nullsafe(Nullsafe.Mode.LOCAL)
public final class ModelGeneric extends BaseModel {
  public ModelGeneric(String name, CPUModel cpuModel) {
    super(name, cpuModel);
  }

  @Override
  final void addValue(int targetLevel, List<Integer> freqList) {
    freqList.add(targetLevel);
  }

  @Override
  public final String toString() {
    return "generic";
  }
}
