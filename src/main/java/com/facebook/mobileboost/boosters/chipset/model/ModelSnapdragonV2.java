/*
 * Encodes a target level as a run of per-core codes followed by fixed packed codes. The frequency
 * requested from the CPU model sets an offset, which is added to each entry of
 * CONTROL_CODE.primaryCodes, with one entry per core up to the table length. The level then
 * decides which extra codes follow.
 */
package com.facebook.mobileboost.boosters.chipset.model;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.mobileboost.framework.os.CPUModel;

import java.util.List;

/**
 * Snapdragon platform v2
 *
 * <p>Each entry combines a hard-coded control code with an offset derived from the requested
 * frequency, followed by fixed codes chosen by the target level.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
public final class ModelSnapdragonV2 extends BaseModel {

  /**
   * Only changes the name reported by toString.
   */
  private final boolean auto;

  public ModelSnapdragonV2(String name, CPUModel cpuModel, boolean auto) {
    super(name, cpuModel);
    this.auto = auto;
  }

  @Override
  final void addValue(int targetLevel, List<Integer> freqList) {
    if (targetLevel < 0 || targetLevel > 100) return;

    double ratio = targetLevel / 100d;
    int freqThreshold = targetLevel >= 50 ? 1000 : 800;
    boolean strongBoost = targetLevel >= 50;

    int hfaMajorCode = strongBoost ? 3 : 0;
    int edMajorCode = targetLevel >= 50 ? 1 : 0;

    int requestedFreq = Math.max(cpuModel.getFrequency(ratio), freqThreshold);

    int maxLittleClusterCores = cpuModel.coreCount;
    int maxPresets = CONTROL_CODE.primaryCodes.length;
    // At most eight entries, the length of primaryCodes, so a four-core model adds four.
    int targetLittleClusterCores = Math.min(maxLittleClusterCores, maxPresets);
    // Each 100 above 1000 raises the code by one
    int freqIndex = (requestedFreq - 1000) / 100;
    // Levels below 50 can request under 1000, which gives a negative index that is clamped to 0. A
    // request of 1350 gives 3, so 0x20a becomes 0x20d.
    freqIndex = freqIndex < 0 ? 0 : freqIndex;
    for (int i = 0; i < targetLittleClusterCores; ++i) {
      int primaryCode = CONTROL_CODE.primaryCodes[i];
      freqList.add(primaryCode + freqIndex);
    }

    // Packs 30 into the bits above the low byte and 1 into the low byte. The next two codes use
    // the same layout and are added only at level 50 or more.
    freqList.add(30 << 8 | 1);
    if (edMajorCode != 0) {
      freqList.add(62 << 8 | edMajorCode);
    }
    if (hfaMajorCode != 0) {
      freqList.add(7 << 8 | hfaMajorCode);
    }
  }

  @Override
  public final String toString() {
    return auto ? "snapdragon_v2_auto" : "snapdragon_v2";
  }

  static final class CONTROL_CODE {
    private CONTROL_CODE() {}

    static final int[] primaryCodes = {
      0x20a, 0x30a, 0x40a, 0x50a, 0x150a, 0x160a, 0x170a, 0x180a
    };
    static final int[] secondaryCodes = {
      0x1f0a, 0x200a, 0x210a, 0x220a, 0x230a, 0x240a, 0x250a, 0x260a
    };
    static final int[] tertiaryCodes = {
      0x2FE, 0x3FE, 0x4FE, 0x5FE, 0x1FFE, 0x20FE, 0x21FE, 0x22FE
    };
  }
}
