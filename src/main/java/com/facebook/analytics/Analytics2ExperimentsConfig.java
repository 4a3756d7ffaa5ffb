/*
 * Declares analytics logging settings read as a cold-start experiment from the mobile config named
 * analytics_experiments_config. Each getter is bound by annotation to one field of that config and
 * returns it as a boolean, long or int.
 */
package com.facebook.analytics;

import com.facebook.common.coldstartexperiments.annotations.ColdStartExperiment;
import com.facebook.common.coldstartexperiments.annotations.MobileConfigValue;
import com.facebook.common.coldstartexperiments.experiments.FbColdStartExperiment;

@ColdStartExperiment(
    mc = "analytics_experiments_config"
)
public interface Analytics2ExperimentsConfig extends FbColdStartExperiment {
    /**
     * The field string, not the method name, picks the value, and the two differ in form:
     * isSqlitePersistenceEnabled reads is_sqlite_persistence_enabled while isAcsEnabled reads
     * acs_enabled.
     */
    @MobileConfigValue(field = "new_session_id_gen")
    boolean isNewSessionIdGen();

    @MobileConfigValue(field = "mb_rt_exempt_delay")
    long getMbRtExemptDelay();

    @MobileConfigValue(field = "mb_normal_exempt_delay")
    long getMbNormalExemptDelay();

    @MobileConfigValue(field = "mb_delay_window_mult")
    long getMbDelayWindowMult();

    @MobileConfigValue(field = "receiver_for_rt_alarm")
    boolean isReceiverForRtAlarm();

    @MobileConfigValue(field = "high_pri_alarm_delay")
    long getHighPriAlarmDelay();

    @MobileConfigValue(field = "new_session_for_login_logout")
    boolean isNewSessionForLoginLogout();

    @MobileConfigValue(field = "non_sticky_handling")
    boolean isNonStickyHandling();

    @MobileConfigValue(field = "batch_lock_retry_attempts")
    int getBatchLockRetryAttempts();

    @MobileConfigValue(field = "is_sqlite_persistence_enabled")
    boolean isSqlitePersistenceEnabled();

    @MobileConfigValue(field = "acs_enabled")
    boolean isAcsEnabled();

    @MobileConfigValue(field = "upload_on_login")
    boolean isUploadOnLogin();
}
