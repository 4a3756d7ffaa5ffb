package X

typealias PrefKey = com.facebook.prefs.shared.PrefKey
