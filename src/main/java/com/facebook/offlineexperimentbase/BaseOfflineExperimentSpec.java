/*
 * Stores an offline experiment's name, grouping settings and dates, copied from a config at
 * construction. It maps a group index to a group name, using a fixed label for any index outside
 * the configured range. Subclasses decide whether the experiment is active.
 */
package com.facebook.offlineexperimentbase;

import com.facebook.infer.annotation.Nullsafe;

import java.util.Date;

@Nullsafe(Nullsafe.Mode.LOCAL)
public abstract class BaseOfflineExperimentSpec {
  /** Whether the experiment is active. */
  public abstract Boolean isActive();

  public String name;
  int groupSize;
  int groupCount;
  private String[] groupNames;
  Date startDate;
  Date endDate;

  public BaseOfflineExperimentSpec(final BaseOfflineExperimentSpecConfig config) {
    this.name = config.name;
    this.groupSize = config.groupSize;
    this.groupCount = config.groupCount;
    this.groupNames = config.groupNames;
    this.startDate = config.startDate;
    this.endDate = config.endDate;
  }

  public final String getGroupName(int groupIndex) {
    // Only indexes from 0 to groupCount - 1 read groupNames. With groupCount 2, index 2 or -1
    // yields "not_in_experiment". groupNames must therefore hold at least groupCount entries.
    String groupName =
        (groupIndex < 0 || groupIndex >= groupCount)
            ? "not_in_experiment"
            : groupNames[groupIndex];
    return groupName;
  }
}
