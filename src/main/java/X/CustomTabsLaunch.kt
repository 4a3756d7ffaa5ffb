package X

typealias CustomTabsLaunch = androidx.browser.customtabs.CustomTabsIntent
