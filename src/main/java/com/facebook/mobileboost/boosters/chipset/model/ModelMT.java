/*
 * Produces core count and frequency pairs from the CPU model: four values for big-little chips and
 * two for the others.
 */
package com.facebook.mobileboost.boosters.chipset.model;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.mobileboost.framework.os.CPUModel;

import java.util.List;

/**
 * Maps the target level to MediaTek compatible boosting values: core count and frequency for the
 * big and the little clusters, or for a single cluster.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
public class ModelMT extends BaseModel {
  public ModelMT(String name, CPUModel cpuModel) {
    super(name, cpuModel);
  }

  @Override
  final void addValue(int targetLevel, List<Integer> freqList) {
    // Levels outside 0 to 100 add nothing, so collectFrequencies returns an empty array.
    if (targetLevel < 0 || targetLevel > 100) return;

    double ratio = targetLevel / 100d;
    // Each cluster frequency is raised to this floor. At level 60 with a cluster value of 900, the
    // floor 1000 wins and 1000000 is added.
    int freqThreshold = targetLevel >= 50 ? 1000 : 800;

    if (cpuModel.isBigLittle) {
      int maxFreqBoostBig = Math.max(cpuModel.getBigClusterFrequency(ratio), freqThreshold);
      int minFreqBoostBig = Math.max(cpuModel.getLittleClusterFrequency(ratio), freqThreshold);

      // The order is fixed as big count, big frequency, little count, little frequency, and the
      // platform helpers read the array by these positions.
      freqList.add(cpuModel.bigCoreCount);
      freqList.add(maxFreqBoostBig * 1000);
      freqList.add(cpuModel.littleCoreCount);
      freqList.add(minFreqBoostBig * 1000);
    } else {
      int maxFreqBoostLittle =
          Math.max(cpuModel.getFrequency(ratio), freqThreshold);
      freqList.add(cpuModel.coreCount);
      freqList.add(maxFreqBoostLittle * 1000);
    }
  }

  @Override
  public String toString() {
    return "mediatek";
  }
}
