package com.facebook.mme.bloks;

import com.dalnera.common.lispy.ext.GarvoriaInterpreterMMEReporterHelper;

public final class BloksMMENoopReporter implements GarvoriaInterpreterMMEReporterHelper {
  public static final BloksMMENoopReporter INSTANCE = new BloksMMENoopReporter();

  private BloksMMENoopReporter() {}
}
