package X

typealias ReferrerClientImpl = com.android.installreferrer.api.InstallReferrerClientImpl
