/*
 * Builds a fixed catalog of PurposePolicy instances, each made once when the object is first used,
 * so a bad entry would fail PurposePolicy's init check at that point. @JvmField exposes each one
 * to Java as a plain static field with no getter. Each policy pairs a snake_case name, a version
 * and either a set of allowed Purpose values or allowAll. Several policies are unions of the
 * single-purpose ones, and some distinct names share the same purpose set. PurposePolicy does not
 * override equals, so such policies compare unequal and only their toString output shows the name.
 */
package com.facebook.privacy.zone.upf

import kotlin.jvm.JvmField

internal object PurposePolicies {
    /**
     * This is the union of the three single-purpose access token policies defined below, so it
     * admits each of their purposes.
     */
    @JvmField
    val accessTokenPolicy: PurposePolicy =
        PurposePolicy(
            "access_token",
            1,
            setOf(
                Purpose.ACCESS_TOKEN_CONSUMER_PRODUCTS,
                Purpose.ACCESS_TOKEN_LOGIN_AND_ACCOUNT_RECOVERY,
                Purpose.ACCESS_TOKEN_UNASSIGNED,
            ),
        )

    @JvmField
    val accessTokenConsumerProductsPolicy: PurposePolicy =
        PurposePolicy("access_token_consumer_products", 1, setOf(Purpose.ACCESS_TOKEN_CONSUMER_PRODUCTS))

    @JvmField
    val accessTokenLoginAndAccountRecoveryPolicy: PurposePolicy =
        PurposePolicy(
            "access_token_login_and_account_recovery",
            1,
            setOf(Purpose.ACCESS_TOKEN_LOGIN_AND_ACCOUNT_RECOVERY),
        )

    @JvmField
    val accessTokenUnassignedPolicy: PurposePolicy =
        PurposePolicy("access_token_unassigned", 1, setOf(Purpose.ACCESS_TOKEN_UNASSIGNED))

    /**
     * This is the only policy here built with allowAll and version 0. Its purpose set stays empty,
     * which the init check requires when allowAll is true.
     */
    @JvmField
    val allowPolicy: PurposePolicy = PurposePolicy("allow", 0, allowAll = true)

    /**
     * It lists 19 purposes. These cover the purpose of every fdid_* policy below, plus
     * FB_ANALYTICS, IG_ANALYTICS, GENERAL_LOGGABLE and GENERAL_ON_DEVICE_DEBUGGING. It does not
     * include GENERAL_CONSUMABLE or GENERAL_UNIT_TEST.
     */
    @JvmField
    val familyDeviceIdPolicy: PurposePolicy =
        PurposePolicy(
            "family_device_id",
            1,
            setOf(
                Purpose.FB_ANALYTICS,
                Purpose.FDID_ACCOUNT_LOGIN,
                Purpose.FDID_ACCOUNT_RECOVERY,
                Purpose.FDID_ACCOUNT_REGISTRATION,
                Purpose.FDID_ADS,
                Purpose.FDID_AUTHENTICATE,
                Purpose.FDID_CCU_JOB_LOG,
                Purpose.FDID_CLAIM_ACCOUNT,
                Purpose.FDID_CROSS_APP_FDID_SYNC,
                Purpose.FDID_DEVICE_TRACKING_POLICY,
                Purpose.FDID_OFFLINE_EXPERIMENT_FRAMEWORK,
                Purpose.FDID_PHONE_CONFIRMATION,
                Purpose.FDID_REQUEST,
                Purpose.GENERAL_ON_DEVICE_DEBUGGING,
                Purpose.GENERAL_LOGGABLE,
                Purpose.FDID_DISPLAY_NUX,
                Purpose.FDID_NUX_QUICK_PROMOTION,
                Purpose.IG_ANALYTICS,
                Purpose.FDID_CONTACT,
            ),
        )

    @JvmField
    val fbAnalyticsPolicy: PurposePolicy = PurposePolicy("fb_analytics", 1, setOf(Purpose.FB_ANALYTICS))

    @JvmField
    val fdidAccountLoginPolicy: PurposePolicy =
        PurposePolicy("fdid_account_login", 1, setOf(Purpose.FDID_ACCOUNT_LOGIN))

    @JvmField
    val fdidAccountRecoveryPolicy: PurposePolicy =
        PurposePolicy("fdid_account_recovery", 1, setOf(Purpose.FDID_ACCOUNT_RECOVERY))

    @JvmField
    val fdidAccountRegistrationPolicy: PurposePolicy =
        PurposePolicy("fdid_account_registration", 1, setOf(Purpose.FDID_ACCOUNT_REGISTRATION))

    @JvmField
    val fdidAdsPolicy: PurposePolicy = PurposePolicy("fdid_ads", 1, setOf(Purpose.FDID_ADS))

    @JvmField
    val fdidAuthenticatePolicy: PurposePolicy =
        PurposePolicy("fdid_authenticate", 1, setOf(Purpose.FDID_AUTHENTICATE))

    @JvmField
    val fdidCcuJobLogPolicy: PurposePolicy =
        PurposePolicy("fdid_ccu_job_log", 1, setOf(Purpose.FDID_CCU_JOB_LOG))

    @JvmField
    val fdidClaimAccountPolicy: PurposePolicy =
        PurposePolicy("fdid_claim_account", 1, setOf(Purpose.FDID_CLAIM_ACCOUNT))

    @JvmField
    val fdidContactPolicy: PurposePolicy = PurposePolicy("fdid_contact", 1, setOf(Purpose.FDID_CONTACT))

    /**
     * The string name is fdid_cross_app_fdid_sync, taken from its purpose. Lookups by that string
     * will not match the field name.
     */
    @JvmField
    val fdidBrireNexFdidSyncPolicy: PurposePolicy =
        PurposePolicy("fdid_cross_app_fdid_sync", 1, setOf(Purpose.FDID_CROSS_APP_FDID_SYNC))

    @JvmField
    val fdidDeviceTrackingPolicyPolicy: PurposePolicy =
        PurposePolicy("fdid_device_tracking_policy", 1, setOf(Purpose.FDID_DEVICE_TRACKING_POLICY))

    @JvmField
    val fdidDisplayNuxPolicy: PurposePolicy = PurposePolicy("fdid_display_nux", 1, setOf(Purpose.FDID_DISPLAY_NUX))

    @JvmField
    val fdidNuxQuickPromotionPolicy: PurposePolicy =
        PurposePolicy("fdid_nux_quick_promotion", 1, setOf(Purpose.FDID_NUX_QUICK_PROMOTION))

    @JvmField
    val fdidOfflineExperimentFrameworkPolicy: PurposePolicy =
        PurposePolicy(
            "fdid_offline_experiment_framework",
            1,
            setOf(Purpose.FDID_OFFLINE_EXPERIMENT_FRAMEWORK),
        )

    @JvmField
    val fdidPhoneConfirmationPolicy: PurposePolicy =
        PurposePolicy(
            "fdid_phone_confirmation",
            1,
            setOf(Purpose.FDID_PHONE_CONFIRMATION),
        )

    @JvmField
    val fdidRequestPolicy: PurposePolicy = PurposePolicy("fdid_request", 1, setOf(Purpose.FDID_REQUEST))

    @JvmField
    val generalConsumablePolicy: PurposePolicy =
        PurposePolicy("general_consumable", 1, setOf(Purpose.GENERAL_CONSUMABLE))

    /**
     * This is the only version 2 policy. Its three purposes are those of generalConsumablePolicy,
     * loggingGeneralPolicy and the messaging thread policies. It does not contain
     * GENERAL_LOGGABLE, which loggablePolicy uses.
     */
    @JvmField
    val generalLoggablePolicy: PurposePolicy =
        PurposePolicy(
            "general_loggable",
            2,
            setOf(Purpose.GENERAL_CONSUMABLE, Purpose.PurposeV1_Messaging, Purpose.PurposeV1_Logging),
        )

    @JvmField
    val generalOnDeviceDebuggingPolicy: PurposePolicy =
        PurposePolicy("general_on_device_debugging", 1, setOf(Purpose.GENERAL_ON_DEVICE_DEBUGGING))

    @JvmField
    val igAnalyticsPolicy: PurposePolicy = PurposePolicy("ig_analytics", 1, setOf(Purpose.IG_ANALYTICS))

    @JvmField
    val infrastructureAnalyticsPolicy: PurposePolicy =
        PurposePolicy("infrastructure_analytics", 1, setOf(Purpose.INFRASTRUCTURE_ANALYTICS))

    @JvmField
    val loggablePolicy: PurposePolicy = PurposePolicy("loggable", 1, setOf(Purpose.GENERAL_LOGGABLE))

    /**
     * This is the union of loggablePolicy and generalUnitTestPolicy, two purposes in one set.
     */
    @JvmField
    val loggableUnitTestPolicy: PurposePolicy =
        PurposePolicy("loggable_unit_test", 1, setOf(Purpose.GENERAL_LOGGABLE, Purpose.GENERAL_UNIT_TEST))

    @JvmField
    val loggingGeneralPolicy: PurposePolicy = PurposePolicy("logging_general", 1, setOf(Purpose.PurposeV1_Logging))

    /**
     * This has the same purpose set as infrastructureAnalyticsPolicy and
     * messagingTrafficMetadataPolicy. Only the name differs.
     */
    @JvmField
    val messagingArmadilloMetadataPolicy: PurposePolicy =
        PurposePolicy("messaging_armadillo_metadata", 1, setOf(Purpose.INFRASTRUCTURE_ANALYTICS))

    /**
     * This policy, messagingThreadOpenPolicy and messagingThreadOpenIgdPolicy all allow only
     * PurposeV1_Messaging. They differ only by name.
     */
    @JvmField
    val messagingThreadE2eePolicy: PurposePolicy =
        PurposePolicy("messaging_thread_e2ee", 1, setOf(Purpose.PurposeV1_Messaging))

    @JvmField
    val messagingThreadOpenPolicy: PurposePolicy =
        PurposePolicy("messaging_thread_open", 1, setOf(Purpose.PurposeV1_Messaging))

    @JvmField
    val messagingThreadOpenIgdPolicy: PurposePolicy =
        PurposePolicy("messaging_thread_open_igd", 1, setOf(Purpose.PurposeV1_Messaging))

    @JvmField
    val generalUnitTestPolicy: PurposePolicy = PurposePolicy("general_unit_test", 1, setOf(Purpose.GENERAL_UNIT_TEST))

    @JvmField
    val messagingTrafficMetadataPolicy: PurposePolicy =
        PurposePolicy("messaging_traffic_metadata", 1, setOf(Purpose.INFRASTRUCTURE_ANALYTICS))
}
