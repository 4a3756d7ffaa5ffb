package X

typealias PeriodicWork = androidx.work.PeriodicWorkRequest
