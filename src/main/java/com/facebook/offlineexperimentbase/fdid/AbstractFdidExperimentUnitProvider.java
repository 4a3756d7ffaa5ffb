/*
 * Supplies the experiment unit id from the phone identifier a subclass returns, or null when there
 * is none, which the logger treats as not in the experiment.
 */
package com.facebook.offlineexperimentbase.fdid;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.offlineexperimentbase.BaseOfflineExperimentUnitProvider;
import com.facebook.phoneid.PhoneId;

import javax.annotation.Nullable;

@Nullsafe(Nullsafe.Mode.LOCAL)
public abstract class AbstractFdidExperimentUnitProvider extends BaseOfflineExperimentUnitProvider {

  @Nullable
  @Override
  public final String getUnitId() {
    PhoneId phoneId = getPhoneId();
    return (phoneId != null) ? phoneId.id : null;
  }

  @Nullable
  protected abstract PhoneId getPhoneId();
}
