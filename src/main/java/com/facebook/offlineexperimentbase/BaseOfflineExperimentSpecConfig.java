package com.facebook.offlineexperimentbase;

import java.util.Date;

/** The name, group layout and dates an offline experiment spec is built from. */
public class BaseOfflineExperimentSpecConfig {
  public final String name;
  public final int groupSize;
  public final int groupCount;
  public final String[] groupNames;
  public final Date startDate;
  public final Date endDate;

  public BaseOfflineExperimentSpecConfig(
      String name, int groupSize, int groupCount, String[] groupNames, Date startDate, Date endDate) {
    this.name = name;
    this.groupSize = groupSize;
    this.groupCount = groupCount;
    this.groupNames = groupNames;
    this.startDate = startDate;
    this.endDate = endDate;
  }
}
