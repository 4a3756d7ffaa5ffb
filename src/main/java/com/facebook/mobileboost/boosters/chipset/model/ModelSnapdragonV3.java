/*
 * Emits a flat list of key and value pairs, in which each hex constant is followed by its value. A
 * fixed pair comes first and level-dependent pairs follow, then desired cluster frequencies, with
 * a mid-cluster pair only when the CPU model has one. Mode 2 instead emits a single fixed pair
 * through addDefaults.
 */
package com.facebook.mobileboost.boosters.chipset.model;

import android.annotation.SuppressLint;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.mobileboost.framework.os.CPUModel;

import java.util.List;

@SuppressLint("HexColorValueUsage")
@Nullsafe(Nullsafe.Mode.LOCAL)
public final class ModelSnapdragonV3 extends BaseModel {
  private final boolean auto;
  /**
   * Applied only when capEnabled, to the value paired with 0x40800000 and to the mid-cluster
   * value.
   */
  private final int frequencyCap;
  private final boolean capEnabled;

  public ModelSnapdragonV3(String name, CPUModel cpuModel, boolean auto, boolean capEnabled) {
    super(name, cpuModel);
    this.frequencyCap = 1100;
    this.auto = auto;
    this.capEnabled = capEnabled;
  }

  @Override
  final void addValue(int targetLevel, List<Integer> freqList) {
    if (targetLevel < 0 || targetLevel > 100) return;
    double ratio = targetLevel / 100d;
    // Frequencies below this floor are raised to it, and unlike ModelMT they are added without
    // scaling by 1000.
    int freqThreshold = targetLevel >= 50 ? 1000 : 800;
    boolean strongBoost = targetLevel >= 50;
    boolean requestSlightPerformanceBoost = targetLevel >= 50 || targetLevel < 0;
    int desiredAverageFreqLittle = Math.max(cpuModel.getBigClusterFrequency(ratio), freqThreshold);
    int desiredAverageFreqBig = Math.max(cpuModel.getLittleClusterFrequency(ratio), freqThreshold);

    if (capEnabled && desiredAverageFreqLittle > frequencyCap) {
      desiredAverageFreqLittle = frequencyCap;
    }

    freqList.add(0x40C00000);
    freqList.add(1);

    // At level 70 the list starts 0x40C00000, 1, 0x41000000, bigCoreCount, 0x40400000, 1. Below 50
    // only the first pair comes before the frequency pairs.
    if (strongBoost) {
      freqList.add(0x41000000);
      freqList.add(cpuModel.bigCoreCount);
    }

    if (requestSlightPerformanceBoost) {
      freqList.add(0x40400000);
      freqList.add(1);
    }

    freqList.add(0x40800000);
    freqList.add(desiredAverageFreqLittle);

    freqList.add(0x40800100);
    freqList.add(desiredAverageFreqBig);

    if (cpuModel.hasMidCluster) {
      // Uses the static getClusterFrequency on midCluster with the same floor. For example, level
      // 80 with a result of 1300 and the cap on gives 1100.
      int desiredAverageFreqMiddle =
          Math.max(CPUModel.getClusterFrequency(cpuModel.midCluster, ratio), freqThreshold);
      if (capEnabled && desiredAverageFreqMiddle > frequencyCap) {
        desiredAverageFreqMiddle = frequencyCap;
      }
      // Mid Core
      freqList.add(0x40800200);
      freqList.add(desiredAverageFreqMiddle);
    }
  }

  @Override
  final void addDefaults(List<Integer> freqList) {
    freqList.add(0x42804000);
    freqList.add(1);
  }

  @Override
  public final String toString() {
    return auto ? "snapdragon_v3_auto" : "snapdragon_v3";
  }
}
