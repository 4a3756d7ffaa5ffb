// Stand-in for the Play age-signals library's manager, which asks the device's Play Store service.
package com.google.android.play.agesignals;

import com.google.android.gms.tasks.Task;

public interface AgeSignalsManager {
  Task<AgeSignalsResult> requestAgeSignals(AgeSignalsRequest request);
}
