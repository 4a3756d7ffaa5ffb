/*
 * Turns booster parameters into an int array of chipset-specific values. collectFrequencies fills
 * a list through one of two hooks, addValue for a target level or addDefaults for mode 2, then
 * copies the list into an array. Subclasses override only the hooks, and a hook left empty yields
 * a zero-length array.
 */
package com.facebook.mobileboost.boosters.chipset.model;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.mobileboost.boosters.chipset.IModel;
import com.facebook.mobileboost.framework.common.IBoosterBuilder;
import com.facebook.mobileboost.framework.os.CPUModel;

import java.util.ArrayList;
import java.util.List;

@Nullsafe(Nullsafe.Mode.LOCAL)
abstract class BaseModel implements IModel {
  /**
   * Shared zero-length result, returned both for null parameters and for a list that stays empty.
   */
  static final int[] emptyArray = new int[0];
  protected final String name;
  protected final CPUModel cpuModel;
  BaseModel(String name, CPUModel cpuModel) {
    this.name = name;
    this.cpuModel = cpuModel;
  }

  @Override
  public int[] collectFrequencies(IBoosterBuilder.BoosterParameters params) {
    if (params == null) {
      return emptyArray;
    }
    List<Integer> freqList = new ArrayList<>();

    // Mode 2 asks for the model's default values instead of a target level
    if (params.mode == 2) {
      addDefaults(freqList);
    } else {
      int targetLevel = params.level;

      addValue(targetLevel, freqList);
    }

    if (freqList.isEmpty()) return emptyArray;
    int[] freqs = new int[freqList.size()];
    int index = 0;
    for (int freq : freqList) {
      freqs[index++] = freq;
    }
    return freqs;
  }

  void addValue(int targetLevel, List<Integer> freqList) {
  }

  void addDefaults(List<Integer> freqList) {
  }
}
