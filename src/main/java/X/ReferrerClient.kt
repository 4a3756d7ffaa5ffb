package X

typealias ReferrerClient = com.android.installreferrer.api.InstallReferrerClient
