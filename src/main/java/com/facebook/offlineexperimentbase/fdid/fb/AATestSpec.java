/*
 * Defines an experiment spec from the A/A test config whose active state is fixed by the
 * constructor argument rather than computed.
 */
package com.facebook.offlineexperimentbase.fdid.fb;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.offlineexperimentbase.BaseOfflineExperimentSpec;
import com.facebook.offlineexperimentbase.BaseOfflineExperimentSpecConfig;

@Nullsafe(Nullsafe.Mode.LOCAL)
class AATestSpec extends BaseOfflineExperimentSpec {

  private final boolean value;

  public AATestSpec(boolean value) {
    super(BaseOfflineExperimentSpecConfig.AA_TEST_EXPERIMENT);
    this.value = value;
  }

  @Override
  public final Boolean isActive() {
    return value;
  }
}
